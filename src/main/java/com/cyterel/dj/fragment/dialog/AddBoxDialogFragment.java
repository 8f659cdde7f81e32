/*
 * Shows a centered dialog for creating a box from a cover image and a name. Tapping the foreground
 * area checks storage permissions, then opens the gallery picker. Each picked file is shown in the
 * thumbnail, passed through FileUtils.convertJpegToPng and uploaded, and a successful upload
 * stores the returned src in coverSrc. The confirm button reads the name and sends the create
 * request, then dismisses, only when both coverSrc and the name are non-empty. The host activity
 * is kept between onAttach and onDetach, and onStart uses it to size the window.
 */
package com.cyterel.dj.fragment.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import picture.PictureSelectorHelper;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.utils.FileUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.media.MediaApi;
import app.glide2.ImageLoader;
import frame.core.base.net.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AddBoxDialogFragment extends DialogFragment {

    /**
     * Read from the name input each time confirm is tapped; createBox sends whatever value it last
     * held.
     */
    private String boxName;
    /**
     * Set only by the upload callbacks: the server src on success, which may itself be null or
     * empty, and null on error. Only a non-empty value lets confirm go on to createBox.
     */
    private String coverSrc;
    /**
     * Holds the last list returned by the picker and is passed back into openGallery on the next
     * pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach; onStart reads the screen metrics from it.
     */
    private Activity hostActivity;
    private LinearLayout foregroundLayout;
    private ImageView thumbnailView;
    private TintTextView titleText;
    private EditText nameInput;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Uploads the cover. On success the returned src goes into coverSrc, which confirm requires
     * before it calls createBox. The thumbnail is reloaded from the returned URL. The error
     * callback clears coverSrc and shows the message.
     */
    private void uploadCover(File cover) {
        MediaApi.INSTANCE.uploadBoxFile(cover, new ResultCallback<BoxUpload>() {
            @Override
            public void success(BoxUpload boxUpload) {
                // A null response leaves coverSrc and the thumbnail as they were. The thumbnail
                // reloads from the returned URL even when src is empty, and in that case confirm
                // still asks for a cover.
                if (boxUpload != null) {
                    coverSrc = boxUpload.getSrc();
                    if (!StringUtils.isEmptyOrNull(coverSrc)) {
                        ToastUtils.showShortToast("上传成功");
                    }
                    ImageLoader.with(getActivity()).load(boxUpload.getUrl())
                            .apply(new RequestOptions())
                            .into(thumbnailView);
                }
            }

            @Override
            public void error(String msg) {
                coverSrc = null;
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void createBox() {
        // The created Box is not read, and only a toast reports the outcome. Confirm dismisses the
        // dialog right after starting this request, so both callbacks run after the dialog has
        // closed.
        MediaApi.INSTANCE.createBox(coverSrc, boxName, new ResultCallback<Box>() {
            @Override
            public void success(Box box) {
                ToastUtils.showShortToast("添加成功");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void initViews(View root) {
        foregroundLayout = root.findViewById(R.id.ll_box_foreground);
        titleText = root.findViewById(R.id.tiv_addbox_title);
        thumbnailView = root.findViewById(R.id.iv_box_thumbnail);
        nameInput = root.findViewById(R.id.et_box_name);
        cancelButton = root.findViewById(R.id.tv_box_cancel);
        confirmButton = root.findViewById(R.id.tv_box_confirm);

        titleText.setBackgroundTintList(R.color.theme_color_primary);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored before validation, so it is kept even when confirm is
                // refused. The cover is checked first, so if both the cover and the name are
                // missing, only the cover prompt appears.
                boxName = nameInput.getText().toString();
                if (StringUtils.isEmptyOrNull(coverSrc)) {
                    ToastUtils.showShortToast("请上传封面");
                } else if (StringUtils.isEmptyOrNull(boxName)) {
                    ToastUtils.showShortToast("请输入名称");
                } else {
                    createBox();
                    dismiss();
                }
            }
        });
        // Tapping the cover area starts the permission check, which then leads to the picker.
        foregroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });
    }

    /**
     * The arguments bundle is empty; the dialog takes no input when it is created.
     */
    public static AddBoxDialogFragment newInstance() {
        Bundle args = new Bundle();
        AddBoxDialogFragment fragment = new AddBoxDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EasyPermissions calls this method again once request 1001 is granted, using the result
     * passed on in onRequestPermissionsResult. For that to work, the code in the annotation must
     * match the one given to requestPermissions. When both permissions are already held, the
     * method goes straight to the picker.
     */
    @AfterPermissionGranted(1001)
    private void requestStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(requireActivity(), perms)) {
            pickMedia();
        } else {
            EasyPermissions.requestPermissions(this, "权限申请", 1001, perms);
        }
    }

    /**
     * Each selection is shown in the thumbnail and, if its file exists, uploaded. With several
     * selections the uploads run in turn, and whichever success callback arrives last sets
     * coverSrc. A file missing on disk is shown but not uploaded.
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> selections) {
        selectedMedia = selections;
        for (LocalMedia media : selections) {
            Log.i("图片-----》", media.getPath());
            if (thumbnailView != null) {
                ImageLoader.with(requireActivity()).load(media.getPath()).into(thumbnailView);
            }
            File file = new File(media.getPath());
            if (file.exists()) {
                // The converted file, not the picked one, is what gets uploaded.
                file = FileUtils.convertJpegToPng(file);
                uploadCover(file);
            }
        }
    }

    public void pickMedia() {
        PictureSelectorHelper.openGallery(this, selectedMedia, 1, 9, false, new PictureSelectorHelper.PictureSelectCallback() {
            @Override
            public void onResult(@Nullable ArrayList<LocalMedia> result) {
                // A null result is ignored, as is a cancel, so the previous selection and coverSrc
                // stay unchanged.
                if (result != null) {
                    handleSelectedMedia(result);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the context to Activity, so attaching to any other kind of context throws
        // ClassCastException here.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features are requested here, before the layout is inflated and set as content,
        // because Android requires that order for requestFeature.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View v = inflater.inflate(R.layout.dialog_add_music_box, container, false);
        initViews(v);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.hostActivity = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            DisplayMetrics dm = hostActivity.getResources().getDisplayMetrics();
            // Width is 80% of the screen width, truncated: 1080 px gives 864 px. The height wraps
            // the content.
            int w = (int) (dm.widthPixels * 0.8);
            int h = dm.heightPixels;
            if (window != null) {
                window.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.BottomAnimation);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the dialog through the activity's support FragmentManager under the tag "AddBox".
     */
    public void showIt(AppCompatActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        this.show(manager, "AddBox");
    }
}
