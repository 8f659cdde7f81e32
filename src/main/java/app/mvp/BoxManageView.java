/*
 * Gathers the callbacks for one box-management screen: paged Box lists, single-Box results, app
 * config, user update and info, image upload, paged MediaMusic and BoxUpload data. Paged data
 * comes as BaseResponse around BasePageResp, while ImageUpload and UserResp arrive bare.
 */
package app.mvp;

import com.cyterel.dj.bean.AppBasicConfig;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.MvpView;

public interface BoxManageView extends MvpView {
    /**
     * showBoxPage and refreshBoxListSuccess take identical paged Box responses, so the method
     * called is the only thing that tells the two apart.
     */
    void showBoxPage(BaseResponse<BasePageResp<Box>> basePageResp);

    /**
     * Delete, add and update results for a single box share BaseResponse<Box>.
     */
    void showBoxDeleteResult(BaseResponse<Box> baseResp);

    void showAppConfig(BaseResponse<AppBasicConfig> basicConfig);

    void showUserUpdate(BaseResponse<UpdateUser> updateUser);

    void showImageUpload(ImageUpload imageUpload);

    void showMediaMusic(BaseResponse<BasePageResp<MediaMusic>> basePageResp);

    void showUserInfo(UserResp userResp);

    void refreshAddBoxSuccess(BaseResponse<Box> baseResp);

    void refreshBoxListSuccess(BaseResponse<BasePageResp<Box>> baseResp);

    void refreshFailed(String msg);

    void showBoxUpload(BaseResponse<BoxUpload> baseResp);

    void showBoxUpdateResult(BaseResponse<Box> baseResp);

}
