/*
 * Declares callbacks that receive AboutUs inside a BaseResponse, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.AboutUs;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.mvp.MvpView;

public interface AboutUsView extends MvpView {
    void showAboutUs(BaseResponse<AboutUs> aboutUs);

    void refreshFailed(String msg);
}
