/*
 * Pairs a ClassifyResp with paged MusicBean results and the box-list callbacks;
 * refreshAddBoxSuccess and refreshBoxListSuccess have the same signatures as in BoxMusicView.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

public interface ClassifyBoxView extends MvpView {
    void showMusicPage(BaseResponse<BasePageResp<MusicBean>> basePageResp);

    void showClassify(ClassifyResp baseResp);

    void refreshAddBoxSuccess(BaseResponse<Box> baseResp);

    void refreshBoxListSuccess(BaseResponse<BasePageResp<Box>> baseResp);

    void refreshFailed(String msg);
}
