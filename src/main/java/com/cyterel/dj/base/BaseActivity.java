/*
 * Sets up and tears down the shared plumbing of the app's screens. onCreate registers the activity
 * with EventBus, the activity stack and the play service, applies the entry animation and hands
 * intent extras to the subclass. It then measures the screen, sets the layout and calls the
 * subclass init hooks, and onDestroy undoes each registration. EventBus events arrive on the main
 * thread and go to overridable hooks for action messages, track metadata, progress and play
 * status, and a connectivity receiver posts network changes back into the same bus. Subclasses
 * also get counted loading dialogs, permission requests with per-request-code listeners, and
 * header helpers that work through headerView.
 */
package com.cyterel.dj.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.cyterel.dj.IMusicService;
import com.cyterel.dj.R;
import com.cyterel.dj.constants.Constants;
import com.cyterel.dj.mvp.MvpView;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.utils.CustomToast;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.NetworkUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.dialog.AudioLoadingDialog;
import app.dialog.LoadingDialogs;
import app.glide2.ActivityStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import event.EventMessage;
import event.PlayMetaEvent;
import event.PlayProgressEvent;
import event.PlayStatusEvent;

import widget.VaryViewHelperController;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * describe: Activity的基类
 */
public abstract class BaseActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks, MvpView, ServiceConnection {
    /**
     * Static, so one value is shared by every subclass; BaseFastActivity logs action events under
     * it.
     */
    protected static String tag = "BaseActivity";
    /**
     * Assigned this in onCreate; showToast, showLoadingDialog and setHeaderTextButton read it, so
     * it is null before onCreate.
     */
    protected Context activity = null;
    /**
     * The same context as activity; subclasses use both names.
     */
    protected Context mContext = null;
    /**
     * Filled from the default display's metrics in onCreate before setContentView, so all three
     * are 0 until then.
     */
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected float screenDensity = 0.0f;
    /**
     * Created in onCreate on the thread running it, the main thread, so runnables posted to it run
     * on the UI thread.
     */
    protected Handler handler;
    /**
     * Set in initImmersionBar.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * At most one instance is kept; showLoadingDialog dismisses a showing one before replacing it.
     */
    private AudioLoadingDialog loadingDialog;
    private VaryViewHelperController viewHelper = null;
    /**
     * Non-null only between a bind in onCreate and unbindPlayService, which nulls it so a second
     * unbind does nothing.
     */
    private PlayManager.ServiceToken serviceToken;
    private ConnectivityReceiver connectivityReceiver;
    private InputMethodManager inputMethodManager;
    private Unbinder unbinder;
    /**
     * Both maps are keyed by request code and created lazily by requestPermissions, only when the
     * system dialog is needed. Entries are never removed, so a later request with the same code
     * replaces the earlier listener and permission array.
     */
    private Map<Integer, PermissionResultListener> permissionCallbacks = null;
    private Map<Integer, String[]> pendingPermissions = null;
    private boolean serviceBound = false;
    /**
     * Counts nested showGlobalLoading calls so the shared dialog is shown on the first call and
     * dismissed only when the count falls back to 0.
     */
    private int loadingCount;
    /**
     * True before onStart and after onStop, false while the activity is started.
     */
    public Boolean isStopped = true;
    /**
     * Looked up as R.id.headerView in onCreate; the header helpers below dereference it, so a
     * layout without that id needs setHeaderView before they are used.
     */
    private View headerView;

    /**
     * Calls made from initData, initViews or initView stick, because onCreate looks up the header
     * just before those hooks; an earlier call is overwritten by that lookup.
     */
    protected void setHeaderView(View view) {
        headerView = view;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void showAudioLoading(boolean isShow) {
        // The flag reaches showLoadingDialog as the dialog's cancelable setting; the audio dialog
        // is shown either way.
        showLoadingDialog(isShow);
    }

    @Override
    public void showLoading(boolean isShow) {
        // Uses the counted global loading dialog with a fixed message, passing isShow on to
        // LoadingDialogs; each call needs a matching hideLoading.
        showGlobalLoading("加载中...", isShow);
    }

    protected abstract View getContentView();

    /**
     * 处理事件
     */
    protected abstract void handleActionEvent(EventMessage actionEvent);

    protected abstract void handleIntentExtras(Bundle extras);

    /**
     * 是否开启沉浸式状态栏支持，开启即使用沉浸式管理
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Both service hooks run from onServiceConnected, onServiceReady first, after the binder has
     * been stored in PlayManager.mService.
     */
    protected void onServiceAttached() {

    }

    protected void onServiceReady() {

    }

    /**
     * Called from the EventBus subscribers below on the main thread; empty by default so
     * subclasses override only what they need.
     */
    public void onMetaChanged(PlayMetaEvent metaChangedEvent) {

    }

    public void onPlayProgressChanged(PlayProgressEvent playProgressEvent) {
    }

    public void onPlayStatusChanged(PlayStatusEvent playStatusEvent) {
    }

    /**
     * Looks up the listener and permissions stored by requestPermissions under this code; codes
     * not issued there are ignored. The granted list is the requested array minus the denied ones,
     * e.g. requesting CAMERA, RECORD_AUDIO and STORAGE with STORAGE denied passes denied [STORAGE]
     * and granted [CAMERA, RECORD_AUDIO].
     */
    @Override
    public void onPermissionsDenied(int requestCode, final List<String> deniedPermissions) {
        if (permissionCallbacks != null
                && permissionCallbacks.containsKey(requestCode)) {
            if (pendingPermissions != null && pendingPermissions.containsKey(requestCode)) {

                List<String> grantedPermissions = new ArrayList<>();
                for (String p : pendingPermissions.get(requestCode)) {
                    if (!deniedPermissions.contains(p)) {
                        grantedPermissions.add(p);
                    }
                }

                // The last argument tells the listener whether a denial is permanent, so it can
                // offer showSettingsDialog rather than asking again.
                if (EasyPermissions.somePermissionPermanentlyDenied(BaseActivity.this, deniedPermissions)) { // 权限永久被拒绝
                    permissionCallbacks.get(requestCode)
                            .onPermissionResult(deniedPermissions, grantedPermissions, true);
                } else {
                    permissionCallbacks.get(requestCode)
                            .onPermissionResult(deniedPermissions, grantedPermissions, false);
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, final List<String> perms) {
        if (permissionCallbacks != null
                && permissionCallbacks.containsKey(requestCode)) {
            if (pendingPermissions != null && pendingPermissions.containsKey(requestCode)) {
                // Fires only when the granted count equals the number requested; with 3 requested
                // and 2 granted nothing happens here and the partial result is handled in
                // onPermissionsDenied.
                if (pendingPermissions.get(requestCode).length == perms.size()) {
                    permissionCallbacks.get(requestCode)
                            .onAllPermissionsGranted(Arrays.asList(pendingPermissions.get(requestCode))); // 全部权限被授予
                }
            }
        }
    }

    public void openActivity(Class<?> cls) {
        this.openActivity(cls, null);
    }

    /**
     * Extras are copied only when bundle is non-null; a target extending this class receives them
     * through handleIntentExtras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {

    }

    public void showToast(int msgId) {
        ToastUtils.showLongResToast(msgId);
    }

    public void showToast(String msg) {
        // Reads the activity field, so it must not be called before onCreate.
        CustomToast.makeToast(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showGlobalLoading() {
        loadingCount += 1;
        if (loadingCount == 1) {
            LoadingDialogs.showLoading(this);
        }
    }

    /**
     * Only the first of nested calls shows a dialog, so the message and flag of later calls are
     * ignored; e.g. two calls raise the count to 2 and show one dialog.
     */
    public void showGlobalLoading(String background, boolean isShowLoading) {
        loadingCount += 1;
        if (loadingCount == 1) {
            LoadingDialogs.showLoadingWithMessage(this, background, isShowLoading);
        }
    }

    /**
     * Dismisses only when the count reaches exactly 0: from 2, one call leaves the dialog up and a
     * second dismisses it. Dismissal is skipped while the activity is finishing.
     */
    public void hideGlobalLoading() {
        loadingCount -= 1;
        if (loadingCount == 0) {
            if (!isFinishing()) {
                LoadingDialogs.dismissLoading();
            }
        }
    }

    @Override
    public void hideLoading() {
        hideGlobalLoading();
    }

    @Override
    public void hideAudioLoading() {
        dismissLoadingDialog();
    }

    /**
     * Also called from onDestroy; the token check makes repeated calls harmless.
     */
    public void unbindPlayService() {
        if (serviceToken != null) {
            PlayManager.unbindFromService(serviceToken);
            serviceToken = null;
            serviceBound = false;
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Gives MvpView callers RxLifecycle's transformer, which ends their streams with this
        // activity's lifecycle.
        return bindToLifecycle();
    }

    /**
     * Sends the user to the app's system settings after a permanent denial; the variant below also
     * sets the request code the result comes back with.
     */
    protected void showSettingsDialog(String rationale) {
        new AppSettingsDialog
                .Builder(this)
                .setRationale(rationale)
                .setTitle(getString(R.string.title_settings_dialog))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel))
                .build()
                .show();
    }

    protected void showSettingsDialog(String rationale, int requestCode) {
        new AppSettingsDialog
                .Builder(this)
                .setRationale(rationale)
                .setTitle(getString(R.string.title_settings_dialog))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel))
                .setRequestCode(requestCode)
                .build()
                .show();
    }


    /**
     * Stops the audio dialog only while it is showing; the field keeps the instance until
     * showLoadingDialog replaces it.
     */
    public void dismissLoadingDialog() {
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.stopLoading();
        }
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so overridePendingTransition applies to the
        // closing transition; the mode-to-resource mapping is the same as in onCreate.
        super.finish();

        hideKeyboard();

        if (hasTransition()) {
            switch (getTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.top_in, R.anim.top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
    }

    /**
     * Caches the InputMethodManager on first use (onDestroy clears it) and does nothing when no
     * view has focus, since the window token comes from the focused view.
     */
    protected void hideKeyboard() {
        View v = getCurrentFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null && v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Makes the navigation bar transparent; setTitleBar later reuses the same instance.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(R.color.transparent)
                .init();
    }

    /**
     * 处理数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化控件
     */

    protected abstract void initViews();

    /**
     * Runs last in onCreate, after initData and initViews, and gets the saved state; empty by
     * default.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Each activity gives its layout through getLayoutId.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * @return 是否具有转换动画
     */
    protected abstract boolean hasTransition();

    /**
     * 获取转换的动画效果
     */
    protected abstract TransitionMode getTransitionMode();

    /**
     * Whether this activity receives the EventBus events handled below.
     */
    protected boolean useEventBus() {
        return true;
    }

    /**
     * When overridden to false, onCreate skips binding, so the service hooks never run for that
     * activity.
     */
    protected boolean shouldBindPlayService() {
        return true;
    }


    /**
     * The order of steps matters. Extras are handled before setContentView, so handleIntentExtras
     * must not touch views. initData, initViews and initView run last, after views are bound and
     * headerView has been looked up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = mContext = this;
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Paired with ActivityStack.getInstance().removeActivity(this) in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        // serviceBound is set as soon as the bind is requested, before onServiceConnected arrives.
        if (shouldBindPlayService()) {
            // Bind to the service
            serviceToken = PlayManager.bindToService(this, this);
            serviceBound = true;
        }
        handler = new Handler();
        // The enter animation is chosen here so it applies to the opening transition; each mode
        // maps to a paired in/out resource, e.g. FADE to fade_in and fade_out.
        if (hasTransition()) {
            switch (getTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.top_in, R.anim.top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handleIntentExtras(extras);
        }

        // Sizes are pixel values of the default display taken once at creation and not refreshed
        // afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenDensity = dm.density;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        Log.i("TAG", "mScreenWidth:" + screenWidth + "mScreenHeight:" + screenHeight);
        // Goes through the override below, which also binds views and builds the state helper.
        setContentView(getLayoutId());
        // Unregistered in onDestroy; every network change it sees becomes an EventMessage posted
        // to EventBus.
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        // mImmersionBar stays null when this returns false, and setTitleBar then cannot be used.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        headerView = this.findViewById(R.id.headerView);
        initData(savedInstanceState);
        initViews();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // super runs first, then each resource taken in onCreate is released: the audio dialog,
        // view bindings, the keyboard manager, the connectivity receiver, the play service,
        // EventBus and the activity stack entry.
        super.onDestroy();
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        this.inputMethodManager = null;
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        unbindPlayService();
        // Checks isRegistered rather than useEventBus, so an activity that never registered is
        // skipped without error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage actionEvent) {
        // Null messages are dropped before they reach the subclass.
        if (actionEvent != null) {
            handleActionEvent(actionEvent);
        }
    }

    /**
     * 播放双歌的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(PlayMetaEvent metaChangedEvent) {
        Log.i("TAG", "MetaChangedEvent:" + metaChangedEvent.getMusic());
        onMetaChanged(metaChangedEvent);
    }

    /**
     * 播放双歌的进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayProgressChangedEvent(PlayProgressEvent playProgressEvent) {
        onPlayProgressChanged(playProgressEvent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what calls onPermissionsGranted and onPermissionsDenied
        // above with this request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // PlayManager.mService is static, so the latest connection from any activity sets it for
        // the whole app, and a disconnect clears it for all.
        PlayManager.mService = IMusicService.Stub.asInterface(service);
        onServiceReady();
        onServiceAttached();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PlayManager.mService = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bound after super.setContentView so the layout's views already exist; the Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // The state helper is created only when the subclass supplies a content view; otherwise
        // viewHelper stays null.
        if (getContentView() != null) {
            viewHelper = new VaryViewHelperController(getContentView());
        }
    }

    public void showLoadingDialog(boolean cancelable) {
        // Replacing a showing dialog keeps at most one audio loading dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {// 如果已存在实例则关闭
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new AudioLoadingDialog(this.activity);
        loadingDialog.setMessage("正在加载...");
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        // startLoading can throw BadTokenException when the activity's window is no longer valid;
        // it is printed and the call returns normally.
        try {
            loadingDialog.startLoading();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayStatus(PlayStatusEvent playStatusEvent) {
        LogUtils.error("TAG", "updatePlayStatus：" + playStatusEvent.getStatus());
        onPlayStatusChanged(playStatusEvent);
    }

    protected void requestPermissions(@NonNull String rationale,
                                      int requestCode,
                                      @NonNull String[] permissions,
                                      @NonNull PermissionResultListener callbacks) {
        // If every permission is already held the listener is called at once and nothing is stored
        // or shown. Otherwise the listener and array are saved under requestCode for the callbacks
        // above before EasyPermissions asks.
        if (EasyPermissions.hasPermissions(this, permissions)) { // 权限已经被授予
            callbacks.onAllPermissionsGranted(Arrays.asList(permissions));
        } else {
            if (permissionCallbacks == null) {
                permissionCallbacks = new HashMap<>();
            }
            permissionCallbacks.put(requestCode, callbacks);
            if (pendingPermissions == null) {
                pendingPermissions = new HashMap<>();
            }
            pendingPermissions.put(requestCode, permissions);
            EasyPermissions.requestPermissions(BaseActivity.this, rationale, requestCode, permissions);
        }
    }

    /**
     * 设置标题栏图标
     */
    public void setHeaderRightIcon(Constants.Position position, int iconId, boolean tintWhite, View.OnClickListener listener) {
        ImageView headerIcon;
        // Any position other than LEFT, including CENTER, targets the right icon.
        switch (position) {
            case LEFT:
                headerIcon = (ImageView) headerView.findViewById(R.id.iv_header_left);
                break;
            default:
                headerIcon = (ImageView) headerView.findViewById(R.id.iv_header_right);
        }
        headerIcon.setImageResource(iconId);
        // The white tint is only added, never cleared, and a null listener leaves any earlier
        // click listener in place.
        if (tintWhite) {
            headerIcon.setColorFilter(Color.WHITE);
        }
        if (listener != null)
            headerIcon.setOnClickListener(listener);
    }

    /**
     * 设置标题栏文字按钮
     */
    public void setHeaderTextButton(Constants.Position position, String text, int textColor, int drawableId, boolean tintWhite, View.OnClickListener listener) {
        LinearLayout layout = null;
        ImageView headerIcon = null;
        TextView header_title = null;
        // CENTER matches neither case, so all three views stay null and the call changes nothing.
        switch (position) {
            case LEFT:
                layout = (LinearLayout) headerView.findViewById(R.id.ll_header_text_left);
                headerIcon = (ImageView) headerView.findViewById(R.id.iv_header_text_left);
                header_title = (TextView) headerView.findViewById(R.id.tv_left_text_title);
                break;
            case RIGHT:
                layout = (LinearLayout) headerView.findViewById(R.id.ll_header_text_right);
                headerIcon = (ImageView) headerView.findViewById(R.id.iv_header_text_right);
                header_title = (TextView) headerView.findViewById(R.id.tv_left_text_right);
                break;
        }
        if (layout != null)
            layout.setVisibility(View.VISIBLE);
        if (header_title != null) {
            header_title.setText(text);
            // textColor is a color resource id resolved through ContextCompat, not a packed color
            // value.
            header_title.setTextColor(ContextCompat.getColor(activity, textColor));
        }
        if (headerIcon != null) {
            headerIcon.setImageResource(drawableId);
            if (tintWhite) {
                headerIcon.setColorFilter(Color.WHITE);
            }
        }
        if (listener != null && layout != null) {
            // The listener goes on the whole layout, so both the icon and the text respond to
            // clicks.
            layout.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题
     */
    public void setHeaderTitle(String headerTitle) {
        setHeaderTitleAligned(headerTitle, Constants.Position.CENTER);
    }

    /**
     * 设置标题
     */
    public void setHeaderTitleAligned(String headerTitle, Constants.Position position) {
        TextView header_title = (TextView) headerView.findViewById(R.id.tv_header_title);
        // Each case sets the horizontal alignment and keeps the title vertically centred.
        switch (position) {
            case LEFT:
                header_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                break;
            case CENTER:
                header_title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                break;
            case RIGHT:
                header_title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
        }
        // A null title clears the text rather than being passed to setText.
        if (headerTitle == null) {
            header_title.setText("");
        } else {
            header_title.setText(headerTitle);
        }
    }

    /**
     * 设置状态栏颜色
     */
    protected void setTitleBar(int color) {
        // Needs the mImmersionBar created in onCreate, so this is usable only when
        // isImmersionBarEnabled returned true.
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(color)
                .init();
    }

    /**
     * 页面切换动画类型
     */
    public enum TransitionMode {
        /**
         * onCreate and finish map each value to a pair of anim resources named after it, e.g. LEFT
         * to left_in and left_out.
         */
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        SCALE,
        FADE
    }

    /**
     * Callbacks for requestPermissions: onAllPermissionsGranted when every requested permission is
     * held, onPermissionResult when at least one is denied, with EasyPermissions' permanent-denial
     * flag.
     */
    public interface PermissionResultListener {
        void onAllPermissionsGranted(List<String> granted);

        void onPermissionResult(List<String> denied, List<String> granted, Boolean isPermanentlyDenied);
    }

    /**
     * Static, so it holds no reference to the activity; it only posts to the default EventBus,
     * where each registered activity receives the message through onEventBus and
     * handleActionEvent.
     */
    static class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only CONNECTIVITY_ACTION is handled; 10001 is posted when no network is connected
            // and 10002 otherwise.
            if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    // 网络已断开
                    EventBus.getDefault().post(new EventMessage<>(10001));
                } else {
                    // 网络已连接
                    EventBus.getDefault().post(new EventMessage<>(10002));
                }
            }
        }
    }
}
