/*
 * Receives an UpdateUser result in BaseResponse, a bare ImageUpload and a bare UserResp, the same
 * parameter types BoxManageView takes for user update, image upload and user info.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.MvpView;

public interface UpdateUserView extends MvpView {
    void showUpdateUser(BaseResponse<UpdateUser> baseResp);

    void showImageUpload(ImageUpload imageUpload);

    void refreshFailed(String msg);

    void refreshUserInfoSuccess(UserResp user);
}
