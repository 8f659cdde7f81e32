/*
 * Callback contract for editing a profile: it reports the updated user and each uploaded image,
 * with one shared failure callback.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.MvpView;

/**
 * 个人信息编辑
 *
 */

public interface ProfileUpdateView extends MvpView {

    void onProfileUpdated(BaseResponse<UpdateUser> updateUserBaseResponse);

    void onImageUploaded(ImageUpload imageUpload);

    void refreshFailed(String errorMsg);
}
