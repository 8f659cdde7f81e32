/*
 * Bridges the Fragmentation library into the BaseFragment hierarchy through one
 * SupportFragmentDelegate. Lifecycle callbacks call the delegate first and then the superclass, so
 * the delegate's state is updated before BaseFragment's code runs; setUserVisibleHint and
 * onHiddenChanged follow the same order. Navigation calls such as start, pop, replaceFragment and
 * fragment results forward unchanged, and _mActivity is filled in onAttach for subclasses.
 */
package com.cyterel.dj.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseDelegateFragment extends BaseFragment implements ISupportFragment {
    /**
     * Created with the fragment, so it exists before any lifecycle call reaches it.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    /**
     * Null until onAttach; it holds the activity as returned by the delegate.
     */
    protected FragmentActivity _mActivity;

    public BaseDelegateFragment() {
    }

    public void enqueueAction(Runnable runnable) {
        mDelegate.enqueueAction(runnable);
    }


    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }


    /**
     * Searches the child fragment manager, so only fragments nested in this one are considered.
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public FragmentAnimator getFragmentAnimator() {
        return this.mDelegate.getFragmentAnimator();
    }

    public SupportFragmentDelegate getSupportDelegate() {
        return this.mDelegate;
    }

    protected void hideSoftInput() {
        this.mDelegate.hideSoftInput();
    }

    public boolean isSupportVisible() {
        return this.mDelegate.isSupportVisible();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        this.mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mDelegate.onActivityCreated(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Uses the Activity overload; _mActivity is assigned after the delegate has seen the activity
     * and before BaseFragment.onAttach runs.
     */
    public void onAttach(Activity activity) {
        mDelegate.onAttach(activity);
        _mActivity = mDelegate.getActivity();
        super.onAttach(activity);
    }

    public boolean onBackPressedSupport() {
        return this.mDelegate.onBackPressedSupport();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the delegate's animation instead of the superclass result.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return this.mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return this.mDelegate.onCreateFragmentAnimator();
    }

    public void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }

    public void onDestroyView() {
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    /**
     * This and onLazyInitView, onSupportVisible and onSupportInvisible are hooks for subclasses;
     * an override that does not call super skips the delegate's handling.
     */
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        this.mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * Receives the result a fragment started with startForResult sets through setFragmentResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    public void onHiddenChanged(boolean hidden) {
        mDelegate.onHiddenChanged(hidden);
        super.onHiddenChanged(hidden);
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        this.mDelegate.onLazyInitView(savedInstanceState);
    }

    public void onNewBundle(Bundle args) {
        this.mDelegate.onNewBundle(args);
    }

    public void onPause() {
        mDelegate.onPause();
        super.onPause();
    }

    public void onResume() {
        mDelegate.onResume();
        super.onResume();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        mDelegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void onSupportInvisible() {
        this.mDelegate.onSupportInvisible();
    }

    public void onSupportVisible() {
        this.mDelegate.onSupportVisible();
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void post(Runnable runnable) {
        this.mDelegate.post(runnable);
    }

    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mDelegate.setUserVisibleHint(isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected void showSoftInput(View view) {
        mDelegate.showSoftInput(view);
    }

    /**
     * Starts toFragment from this fragment; the overload below takes a launch mode.
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * Starts toFragment and pops this one; startWithPopTo instead pops back to
     * targetFragmentClass, optionally removing it too.
     */
    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * Overload that also decides whether the root goes on the back stack and whether it animates.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }
}
