package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.mvp.MvpView;

public interface PhotoUploadView extends MvpView {

    void onPhotoUploaded(ImageUpload imageUpload);

    void onFeedbackAdded(BaseResp baseResp);

    /**
     * Shared by photo upload and feedback; the failing call is not identified.
     */
    void refreshFailed(String errorMsg);
}
