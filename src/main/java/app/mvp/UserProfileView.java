/*
 * Callback contract for a profile screen. Loading the user, saving edits and uploading an avatar
 * each report back through their own callback.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.MvpView;

/**
 * 个人信息
 *
 */

public interface UserProfileView extends MvpView {

    void onUserLoaded(UserResp userResp);

    void onUserUpdated(BaseResponse<UpdateUser> updateUserBaseResponse);

    void onAvatarUploaded(ImageUpload imageUpload);

    /**
     * One failure callback covers all three calls.
     */
    void refreshFailed(String errorMsg);
}
