package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.mvp.MvpView;

import java.util.List;

/**
 * Box list and add-to-box results of the local songs page.
 */
public interface BoxView2 extends MvpView {
    void showBoxList(List<Box> boxes);

    void refreshAddBoxSuccess(BaseResponse<Box> resp);

    void refreshFailed(String msg);
}
