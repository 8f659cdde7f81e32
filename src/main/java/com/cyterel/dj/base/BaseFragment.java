/*
 * Base fragment for MVP views that inflates the subclass layout, binds views with ButterKnife,
 * listens on the EventBus for playback events and turns lifecycle and user-visible-hint changes
 * into first-visible, visible and invisible callbacks. onViewCreated runs the setup in a fixed
 * order that ends in initView. Loading UI comes in three kinds: a shared, reference-counted
 * loading dialog behind showLoading and hideLoading, this fragment's own ProgressDialog and
 * AudioLoadingDialog, and the VaryViewHelperController overlay used by the toggle methods. Header
 * and permission helpers forward to the host BaseActivity.
 */
package com.cyterel.dj.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyterel.dj.R;
import com.cyterel.dj.constants.Constants;
import com.cyterel.dj.mvp.MvpView;
import com.cyterel.dj.utils.CustomToast;
import com.cyterel.dj.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.dialog.AudioLoadingDialog;
import app.dialog.LoadingDialogs;

import event.EventMessage;
import event.PlayMetaEvent;
import event.PlayProgressEvent;
import event.PlayStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import widget.VaryViewHelperController;

public abstract class BaseFragment extends RxFragment implements MvpView {

  /**
   * Static and not final, so one value is shared by BaseFragment and all subclasses; assigning it
   * anywhere changes it for all.
   */
  protected static String TAG = BaseFragment.class.getSimpleName();
  protected Context mContext = null;
  /**
   * Set in onAttach and cleared in onDetach; the dialogs and screen metrics read it, so they need
   * an attached fragment.
   */
  protected Activity mActivity = null;
  /**
   * The three screen values stay zero until onViewCreated reads the display metrics.
   */
  protected int mScreenWidth = 0;
  protected int mScreenHeight = 0;
  protected float mScreenDensity = 0;
  protected View mRootView;
  protected ImmersionBar mImmersionBar;//状态栏
  /**
   * Cast in onViewCreated; the header setters use it, so they work only after the view is created
   * and only under a BaseActivity host.
   */
  BaseActivity baseActivity;
  private Unbinder mUnbinder;
  private boolean isFirstResume = true;
  private boolean isFirstVisible = true;
  private boolean isFirstInvisible = true;
  /**
   * False until the first initPrepare call; see initPrepare.
   */
  private boolean isPrepared;
  private ProgressDialog mProgressDialog;
  /**
   * Nesting depth of the shared loading dialog: the dialog shows when it becomes 1 and closes when
   * it returns to 0.
   */
  private int count;
  private AudioLoadingDialog mAudioDialog;
  /**
   * Stays null unless getLoadingTargetView returns a view, and every toggle method then throws.
   */
  private VaryViewHelperController mVaryViewHelperController = null;
  /**
   * Null if the layout has no view with the id headerView.
   */
  private View mHeaderView;

  /**
   * Does nothing if the host is not a BaseActivity.
   */
  public void alertAppSetPermission(String permission) {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).showSettingsDialog(permission);
    }
  }

  /**
   * Lets Rx streams end at the fragment lifecycle event matching the one at which they were bound,
   * through RxLifecycle.
   */
  @Override
  public <T> LifecycleTransformer<T> bindToLife() {
    return this.bindToLifecycle();
  }

  /**
   * Stops the animation without dropping the reference; showAudioLoadingDialog replaces the
   * instance later.
   */
  public void dismissAudioLoadingDialog() {
    if (mAudioDialog != null && mAudioDialog.isShowing()) {
      mAudioDialog.stopLoading();
    }
  }

  public void dismissProgressLoadingDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  @Nullable
  public Context getCurrentContext() {
    return super.getContext();
  }

  @Override
  public void hideAudioLoading() {
    dismissAudioLoadingDialog();
  }

  /**
   * Goes through the counted dialog, so every showLoading must be paired with exactly one
   * hideLoading.
   */
  @Override
  public void hideLoading() {
    stopProgressDialog();
  }

  protected abstract int getLayoutId();

  protected abstract void initView(Bundle savedInstanceState);

  /**
   * 子类可根据需求重写
   *
   * @return 是否启用沉浸式，默认 false
   */
  protected boolean isImmersionBarEnabled() {
    return false;
  }

  /**
   * Kept in mImmersionBar so onHiddenChanged can apply it again; keyboardEnable makes the layout
   * adjust for the soft keyboard.
   */
  protected void initImmersionBar() {
    mImmersionBar = ImmersionBar.with(this);
    mImmersionBar
        .keyboardEnable(true)
        .navigationBarWithKitkatEnable(false)
        .init();
  }

  /**
   * One of two callers of initPrepare, the other being the first true visible hint; whichever
   * arrives second fires onFirstUserVisible.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initPrepare();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Assumes the context is an Activity; any other context throws ClassCastException.
    this.mActivity = (Activity) context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration succeeds because this class declares @Subscribe methods; it is undone at the
    // end of onDestroy.
    EventBus.getDefault().register(this);//注册事件
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    mRootView = inflater.inflate(getLayoutId(), container, false);
    return mRootView;
  }

  /**
   * Dialogs are dismissed before the base teardown, then views are unbound and the EventBus
   * subscription dropped.
   */
  @Override
  public void onDestroy() {
    dismissProgressLoadingDialog();
    dismissAudioLoadingDialog();
    super.onDestroy();
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    EventBus.getDefault().unregister(this);//反注册事件
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.mActivity = null;
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(EventMessage event) {
    if (event == null) {
      return;
    }
    onEventDispose(event);
  }

  protected abstract void onEventDispose(EventMessage event);


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // On a show transaction the status bar styling is applied again.
    if (!hidden) {
      if (null != mImmersionBar) {
        mImmersionBar.init();
      }
    }
  }

  /**
   * Delegates to onPlayMetaChanged, which does nothing unless a subclass overrides it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMetaChangedEvent(PlayMetaEvent event) {
    Log.i("TAG", "MetaChangedEvent:" + event.getMusic());
    onPlayMetaChanged(event);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing counts as becoming invisible only while the visible hint is true.
    if (getUserVisibleHint()) {
      onUserInvisible();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPlayProgressChangedEvent(PlayProgressEvent event) {
    onPlayProgressChanged(event);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume is skipped because first visibility is reported through initPrepare;
    // resumes after that, with the hint true, call onUserVisible.
    if (isFirstResume) {
      isFirstResume = false;
      return;
    }
    if (getUserVisibleHint()) {
      onUserVisible();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * 当View创建完成之后初始化数据
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are bound first so getLoadingTargetView and initView can use bound fields.
    mUnbinder = ButterKnife.bind(this, view);
    mContext = getActivity();
    if (getLoadingTargetView() != null) {
      mVaryViewHelperController = new VaryViewHelperController(getLoadingTargetView());
    }
    mHeaderView = mRootView.findViewById(R.id.headerView);
    this.baseActivity = (BaseActivity) getActivity();
    if (this.isImmersionBarEnabled()) {
      initImmersionBar();
    }
    // Arguments reach getBundleExtras before initView, so initView may rely on them.
    if (getArguments() != null) {
      getBundleExtras(getArguments());
    }
    DisplayMetrics dm = new DisplayMetrics();
    // These metrics give the area available to the app, which can leave out system bars.
    mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

    mScreenDensity = dm.density;
    mScreenHeight = dm.heightPixels;
    mScreenWidth = dm.widthPixels;
    initView(savedInstanceState);
  }

  protected abstract View getLoadingTargetView();

  protected abstract void getBundleExtras(Bundle extras);

  /**
   * If the host is not a BaseActivity, the request is never made and the listener never called.
   */
  public void performCodeWithPermission(String permission, int permissionRequestCode,
      @NonNull String[] expectedPermission,
      @NonNull BaseActivity.PermissionResultListener listener) {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity())
          .requestPermissions(permission, permissionRequestCode, expectedPermission, listener);
    }
  }

  public void setHeaderImage(Constants.Position position, int iconResId, boolean isClick,
      View.OnClickListener onClickListener) {
    // Points the activity's header handling at this fragment's header view before changing it; the
    // same holds for setHeaderTitle.
    baseActivity.setHeaderView(mHeaderView);
    baseActivity.setHeaderRightIcon(position, iconResId, isClick, onClickListener);
  }

  public void setHeaderTitle(String headerTitle, Constants.Position position) {
    baseActivity.setHeaderView(mHeaderView);
    baseActivity.setHeaderTitleAligned(headerTitle, position);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Example in a pager: the first true hint only reaches initPrepare, later true hints call
    // onUserVisible, the first false hint goes to the no-op onFirstUserInvisible and later false
    // hints call onUserInvisible.
    if (isVisibleToUser) {
      if (isFirstVisible) {
        isFirstVisible = false;
        initPrepare();
      } else {
        onUserVisible();
      }
    } else {
      if (isFirstInvisible) {
        isFirstInvisible = false;
        onFirstUserInvisible();
      } else {
        onUserInvisible();
      }
    }
  }

  @Override
  public void showAudioLoading(boolean isCancel) {
    showAudioLoadingDialog(isCancel);
  }

  /**
   * A dialog still showing is dismissed and replaced; BadTokenException, raised when the window
   * token is no longer valid, is caught so a showing failure does not crash.
   */
  public void showAudioLoadingDialog(boolean isCancel) {
    if (mAudioDialog != null && mAudioDialog.isShowing()) {
      mAudioDialog.dismiss();
      mAudioDialog = null;
    }
    mAudioDialog = new AudioLoadingDialog(mActivity);
    mAudioDialog.setMessage("正在加载...");
    mAudioDialog.setCancelable(isCancel);
    mAudioDialog.setCanceledOnTouchOutside(false);
    try {
      mAudioDialog.startLoading();
    } catch (WindowManager.BadTokenException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showLoading(boolean isCancel) {
    // Uses the shared counted dialog; isCancel becomes its canceled-on-touch-outside flag.
    startProgressDialog("加载中...", isCancel);
  }

  /**
   * Cannot be cancelled, unlike the overload that takes a message.
   */
  public void showProgressLoadingDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
    mProgressDialog = new ProgressDialog(mActivity);
    mProgressDialog.setMessage("正在加载...");
    mProgressDialog.setCancelable(false);
    mProgressDialog.setCanceledOnTouchOutside(false);
    try {
      mProgressDialog.show();
    } catch (WindowManager.BadTokenException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showMessage(String message) {
  }

  public void showFailed() {
  }

  public void showRetry() {
  }

  public void showShortToast(String content) {
    CustomToast.makeToast(mContext, content, Toast.LENGTH_SHORT).show();
  }

  public void showShortToastCenter(String content) {
    CustomToast.makeToast(mContext, content, Toast.LENGTH_SHORT).show();
  }

  public void showSuccess() {
  }

  public void startActivity(Class<?> cls) {
    startActivity(cls, null);
  }

  /**
   * With a null bundle the intent carries no extras.
   */
  public void startActivity(Class<?> cls, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(getActivity(), cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }

  public void startActivityForResult(Class<?> cls, int requestCode) {
    startActivityForResult(cls, null, requestCode);
  }

  public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
    Intent intent = new Intent();
    intent.setClass(getActivity(), cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivityForResult(intent, requestCode);
  }

  /**
   * Example: start, start, stop leaves count at 1 and the dialog shown; the next stop reaches 0
   * and dismisses it. Starts and stops must balance, or count never returns to 0 or 1 at the right
   * time.
   */
  public void startProgressDialog() {
    count++;
    if (count == 1) {
      LoadingDialogs.showLoading(getActivity());
    }
  }

  public void stopProgressDialog() {
    count--;
    if (count == 0) {
      LoadingDialogs.dismissLoading();
    }
  }

  /**
   * Each toggle method needs a non-null getLoadingTargetView and throws otherwise; passing false
   * hides whichever state view is shown.
   */
  protected void toggleNetworkError(boolean toggle, View.OnClickListener onClickListener) {
    if (mVaryViewHelperController == null) {
      throw new IllegalArgumentException("You must return a right target view for loading");
    }

    if (toggle) {
      mVaryViewHelperController.showNetworkError(onClickListener);
    } else {
      mVaryViewHelperController.hide();
    }
  }

  protected void toggleShowEmpty(boolean toggle, String emptyContent,
      View.OnClickListener onClickListener) {
    if (mVaryViewHelperController == null) {
      throw new IllegalArgumentException("You must return a right target view for loading");
    }

    if (toggle) {
      mVaryViewHelperController.showEmpty(emptyContent, onClickListener);
    } else {
      mVaryViewHelperController.hide();
    }
  }

  protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClickListener) {
    if (mVaryViewHelperController == null) {
      throw new IllegalArgumentException("You must return a right target view for loading");
    }

    if (toggle) {
      mVaryViewHelperController.showError(msg, onClickListener);
    } else {
      mVaryViewHelperController.hide();
    }
  }

  protected void toggleShowLoading(boolean toggle, String msg) {
    if (mVaryViewHelperController == null) {
      throw new IllegalArgumentException("You must return a right target view for loading");
    }

    if (toggle) {
      mVaryViewHelperController.showLoading(msg);
    } else {
      mVaryViewHelperController.hide();
    }
  }

  /**
   * Called from initPrepare once the view exists and the fragment has first been made visible.
   */
  protected abstract void onFirstUserVisible();

  protected abstract void onUserVisible();

  protected abstract void onUserInvisible();

  /**
   * Private and empty, so subclasses cannot react to the first false hint.
   */
  private void onFirstUserInvisible() {
  }

  public void alertAppSetPermission(String permission, int permissionRequestCode) {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity())
          .showSettingsDialog(permission, permissionRequestCode);
    }
  }

  /**
   * Only the call that moves count to 1 shows the dialog, so the message and flag of nested calls
   * are ignored.
   */
  public void startProgressDialog(String msg, boolean isCanceledOnTouchOutside) {
    count++;
    if (count == 1) {
      LoadingDialogs.showLoadingWithMessage(getActivity(), msg, isCanceledOnTouchOutside);
    }
  }

  /**
   * Empty hooks for the playback events received below; subclasses override the ones they need.
   */
  public void onPlayProgressChanged(PlayProgressEvent playProgressEvent) {

  }

  public void onPlayMetaChanged(PlayMetaEvent playMetaEvent) {

  }

  public void onPlayStatusChanged(PlayStatusEvent playStatusEvent) {

  }

  /**
   * Unlike the no-argument version, this dialog can be cancelled with the back button.
   */
  public void showProgressLoadingDialog(String msg) {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
    mProgressDialog = new ProgressDialog(mActivity);
    mProgressDialog.setMessage(msg);
    mProgressDialog.setCancelable(true);
    mProgressDialog.setCanceledOnTouchOutside(false);
    try {
      mProgressDialog.show();
    } catch (WindowManager.BadTokenException e) {
      e.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updatePlayStatus(PlayStatusEvent playStatusEvent) {
    LogUtils.info("TAG", "updatePlayStatus：" + playStatusEvent.getStatus());
    onPlayStatusChanged(playStatusEvent);
  }

  /**
   * The first call only marks the fragment as prepared; every later call fires onFirstUserVisible,
   * including ones from onActivityCreated running again for a new view.
   */
  private synchronized void initPrepare() {
    if (isPrepared) {
      onFirstUserVisible();
    } else {
      isPrepared = true;
    }
  }
}
