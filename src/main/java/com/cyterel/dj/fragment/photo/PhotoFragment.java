/*
 * Displays one image in a zoomable PhotoView. When opened with source "photo_user", it also lets
 * the user replace that image with a new profile picture. newInstance stores the url and source as
 * arguments, getBundleExtras reads them into fields, and initView loads the image and chooses what
 * a tap does. For "photo_user" a tap opens a bottom popup; its camera or gallery choice first
 * requests permissions and then opens the picture selector. For any other source a tap finishes
 * the activity. Each picked image is converted to PNG and uploaded through the presenter. A
 * successful upload calls updateUser with the returned path, and a successful update posts an
 * EventBus message.
 */
package com.cyterel.dj.fragment.photo;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import com.cyterel.dj.R;
import com.cyterel.dj.base.BaseMvpFragment;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.presenter.UserUpdatePresenter;
import com.cyterel.dj.utils.FileUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.utils.StringUtils;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;

import event.EventMessage;

import app.glide2.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvp.ProfileUpdateView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permission.PermissionOptions;

import picture.PictureSelectorHelper;

import popup.CustomPopup;

/**
 * Implements ProfileUpdateView to receive the presenter's upload and profile-update results, and
 * CustomPopup.BaseListView so the bottom popup's content view reaches getChildView.
 */
public class PhotoFragment extends
        BaseMvpFragment<UserUpdatePresenter> implements ProfileUpdateView, CustomPopup.BaseListView {

    /**
     * Assigned in initView from mRootView, so it is null until the view has been created.
     */
    private PhotoView photoView;
    /**
     * 来源
     */
    private String source;
    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 弹窗视图
     */
    private CustomPopup popupWindow;

    /**
     * 已选择的图片列表
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The keys "url" and "from" must match the ones getBundleExtras reads.
     */
    public static PhotoFragment newInstance(String url, String source) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("from", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // A null bundle leaves imageUrl and source null; initView copes with a null source.
        if (bundle != null) {
            imageUrl = bundle.getString("url");
            source = bundle.getString("from");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_img;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().injectPhotoFragment(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        photoView = mRootView.findViewById(R.id.photoview);
        // Only the exact value "photo_user" turns the view into a square as wide as the screen,
        // for example 1080 by 1080 on a 1080-pixel-wide display.
        if (!StringUtils.isEmptyOrNull(source)) {
            if (source.equals("photo_user")) {
                ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth(mActivity);
                layoutParams.height = ScreenUtils.getScreenWidth(mActivity);
                photoView.setLayoutParams(layoutParams);
            }
        }
        photoView.setScaleType(ImageView.ScaleType.CENTER);
        // Returning true consumes long presses, so no other long-click handling runs.
        photoView.setOnLongClickListener(view -> true);
        photoView.setOnPhotoTapListener((view, x, y) -> {
            // Putting the constant first keeps this check from throwing when source is null.
            if ("photo_user".equals(source)) {
                showPopup();
            } else {
                getActivity().finish();
            }
        });
        // No fade-in, a default cover when loading fails, and a centre-crop transform.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mActivity).load(imageUrl).apply(options).into(photoView);
    }


    /**
     * Refresh failures are ignored here, so the user gets no message for them.
     */
    @Override
    public void refreshFailed(String message) {
    }

    public void openSinglePicker() {
        // The current selection is passed along; a null result is dropped, and cancelling changes
        // nothing.
        PictureSelectorHelper.Companion.selectSingle(this, selectedMedia, new PictureSelectorHelper.PictureSelectCallback() {
            @Override
            public void onResult(@Nullable ArrayList<LocalMedia> result) {
                if (result != null) {
                    handleSelectedMedia(result);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void openCamera() {
        // Handles the callback the same way as the gallery picker, so both paths end in
        // handleSelectedMedia.
        PictureSelectorHelper.Companion.openCamera(this, selectedMedia, new PictureSelectorHelper.PictureSelectCallback() {
            @Override
            public void onResult(@Nullable ArrayList<LocalMedia> result) {
                if (result != null) {
                    handleSelectedMedia(result);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void handleSelectedMedia(ArrayList<LocalMedia> result) {
        // The result list replaces the previous selection. Each item is shown from its compressed
        // path but uploaded from its original path. With two items, two uploads start and the view
        // ends up showing the second.
        selectedMedia = result;
        for (LocalMedia media : selectedMedia) {
            Log.i("图片-----》", media.getPath());
            ImageLoader.with(mContext).load(media.getCompressPath()).into(photoView);
            uploadImage(new File(media.getPath()));
        }
    }

    private void showPopup() {
        // A new popup is built on every tap and stored in popupWindow, so the button handlers can
        // dismiss it. This fragment is passed as the listener, and its getChildView below wires
        // those buttons.
        popupWindow = new CustomPopup.Builder(mContext)
                .setView(R.layout.popup_bottom_up)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundAlpha(0.9f)
                .setListener(this)
                .create();
        // Anchored at the bottom of the activity's content view.
        popupWindow.showAtLocation(requireActivity().<View>findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View contentView, int layoutResId) {
        // Only the bottom-up layout gets button handlers.
        if (layoutResId == R.layout.popup_bottom_up) {
            TextView tvCamera = contentView.findViewById(R.id.tv_camera);
            TextView tvPictures = contentView.findViewById(R.id.tv_pictures);
            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The permission request completes later, so the popup is dismissed without
                    // waiting for the user's answer.
                    requestCameraPermission();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            tvPictures.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestStoragePermission();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    private void requestStoragePermission() {
        XXPermissions.with(this)
                // 请求存储权限（SD卡读写）
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .interceptor(new PermissionOptions())
                .request((permissions, isAll) -> onStorageGranted(permissions, isAll));
    }

    private void onStorageGranted(List permissions, boolean isAll) {
        // If any permission is refused, the method returns silently and the picker does not open.
        if (!isAll) return;
        // 权限全部授予后才打开选择器
        openSinglePicker();
    }

    private void requestCameraPermission() {
        // The camera path asks for storage permissions as well as CAMERA, and opens the camera
        // only if all three are granted.
        XXPermissions.with(this)
                // 请求存储与相机权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionOptions())
                .request((permissions, isAll) -> onCameraGranted(permissions, isAll));
    }

    private void onCameraGranted(List permissions, boolean isAll) {
        if (!isAll) return;
        // 权限全部授予后才打开相机
        openCamera();
    }

    private void uploadImage(File file) {
        // When conversion returns null, nothing is uploaded and no message is shown.
        File pngFile = FileUtils.convertJpegToPng(file);
        if (pngFile != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pngFile);
            // 创建文件上传
            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            // The server receives the PNG under the form field "file"; paramsMap is sent empty.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", pngFile.getName(), requestBody);
            mPresenter.uploadImage(paramsMap, filePart, true, true);
        }
    }

    @Override
    public void onProfileUpdated(BaseResponse<UpdateUser> baseResponse) {
        // Both branches show the server message; only a success broadcasts event code 1003 over
        // EventBus.
        if (baseResponse.isSuccess()) {
            showShortToast(baseResponse.getMessage());
            EventBus.getDefault().post(new EventMessage<>(1003));
        } else {
            showShortToast(baseResponse.getMessage());
        }
    }

    @Override
    public void onImageUploaded(ImageUpload imageUpload) {
        if (imageUpload.isSuccess()) {
            showShortToast(imageUpload.getMessage());
            Log.i("TAG", "ImageUpload：" + imageUpload.getPATH() + "\nurl:" + imageUpload.getURL());
            HashMap<String, Object> params = new HashMap<>();
            // The uploaded file's PATH, not its URL, is saved as the user's HEADURL, and
            // updateUser's result comes back through onProfileUpdated.
            params.put("HEADURL", imageUpload.getPATH());
            mPresenter.updateUser(params, true, true);
        } else {
            showShortToast(imageUpload.getMessage());
        }
    }
}
