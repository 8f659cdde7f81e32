/*
 * Callback contract through which a view receives the loaded configuration, or an error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ConfigureBean;
import com.cyterel.dj.mvp.MvpView;

/**
 * 配置
 *
 */

public interface ConfigView extends MvpView {

    void onConfigLoaded(BaseResponse<ConfigureBean> configureBeanBaseResponse);

    void refreshFailed(String errorMsg);
}
