// Stand-in for Fragmentation: the fragment side, with visibility callbacks and navigation on the FragmentManager.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private static final String ARG_REQUEST_CODE = "fragmentation_request_code";
    private static final String ARG_FROM_TAG = "fragmentation_from_tag";

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mSavedInstanceState;
    private boolean mVisible;
    private boolean mLazyInitDone;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void onAttach(Activity activity) {
        mActivity = (FragmentActivity) activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onResume() {
        if (!mFragment.isHidden() && mFragment.getUserVisibleHint() && isParentVisible()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment.isResumed()) {
            dispatchVisible(!hidden && isParentVisible());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed()) {
            dispatchVisible(isVisibleToUser && isParentVisible());
        }
    }

    public void onDestroyView() {
        dispatchVisible(false);
        mLazyInitDone = false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        Bundle args = mFragment.getArguments();
        FragmentManager fragmentManager = mFragment.getFragmentManager();
        if (args != null && args.containsKey(ARG_REQUEST_CODE) && fragmentManager != null) {
            Fragment from = fragmentManager.findFragmentByTag(args.getString(ARG_FROM_TAG));
            if (from instanceof ISupportFragment) {
                ((ISupportFragment) from).onFragmentResult(args.getInt(ARG_REQUEST_CODE), mResultCode, mResultData);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Gives no animation in this stub, so fragments change without the enter and exit animations
     * that Fragmentation takes from the fragment's FragmentAnimator.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mVisible;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        Bundle args = mFragment.getArguments();
        if (args != null) {
            args.putAll(newBundle);
        }
    }

    public void enqueueAction(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Gives an ExtraTransaction with no options in this stub, unlike Fragmentation, where it sets
     * a tag, custom animations and similar options for the next transaction.
     */
    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void hideSoftInput() {
        View view = mFragment.getView();
        if (view != null && mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null || mActivity == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /**
     * allowAnimation is ignored in this stub, unlike Fragmentation, which uses it to decide
     * whether the root fragment enters with its animation.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        commit(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        commit(mFragment.getParentFragmentManager(), mFragment.getId(), toFragment, addToBackStack);
    }

    public void start(ISupportFragment toFragment) {
        commit(mFragment.getParentFragmentManager(), mFragment.getId(), toFragment, true);
    }

    /**
     * launchMode is ignored in this stub, so each call pushes a new instance, unlike
     * Fragmentation, which applies SINGLETOP and SINGLETASK by reusing an instance of the same
     * class already on the stack.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments() != null ? to.getArguments() : new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_FROM_TAG, mFragment.getTag());
        to.setArguments(args);
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        pop();
        start(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    public void pop() {
        mFragment.getParentFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mFragment.getParentFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Uses replace in this stub, so the fragment started from leaves the container and loses its
     * view while it sits on the back stack, unlike Fragmentation's start, which adds the new
     * fragment and only hides the current one.
     */
    private static void commit(FragmentManager fragmentManager, int containerId, ISupportFragment toFragment, boolean addToBackStack) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, (Fragment) toFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchVisible(boolean visible) {
        if (mVisible == visible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSavedInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment && child.isResumed() && !child.isHidden()
                    && child.getUserVisibleHint()) {
                ((ISupportFragment) child).getSupportDelegate().dispatchVisible(visible);
            }
        }
    }
}
