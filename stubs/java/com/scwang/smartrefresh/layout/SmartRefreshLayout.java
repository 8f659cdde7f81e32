// Stand-in for SmartRefreshLayout 1.x: holds one content view, drags it to refresh or load more and calls the listeners.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mHeader;
    private View mFooter;
    private View mContent;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private int mSpinner;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private ScrollBoundaryDecider mDecider = new ScrollBoundaryDeciderAdapter();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDragDirection;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = child;
            } else if (child instanceof RefreshFooter) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = (View) sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = (View) sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, unspecified);
            }
            width = Math.max(width, child.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mContent) {
                child.layout(left, top, left + w, top + h);
            } else if (child == mHeader) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mDownY;
                if (mDragDirection == 0 && mState == IDLE && Math.abs(dy) > mTouchSlop
                        && Math.abs(dy) > Math.abs(e.getX() - mDownX)) {
                    if (dy > 0 && mEnableRefresh && mHeader != null && mDecider.canRefresh(mContent)) {
                        mDragDirection = 1;
                    } else if (dy < 0 && mEnableLoadMore && !mNoMoreData && mFooter != null
                            && mDecider.canLoadMore(mContent)) {
                        mDragDirection = -1;
                    }
                    if (mDragDirection != 0) {
                        mDownY = e.getY();
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragDirection != 0) {
                    int offset = (int) ((e.getY() - mDownY) / 2);
                    moveSpinner(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                    if (mDragDirection > 0) {
                        setTitle(mHeader, mSpinner >= mHeader.getHeight() ? "释放立即刷新" : "下拉可以刷新");
                    } else {
                        setTitle(mFooter, -mSpinner >= mFooter.getHeight() ? "释放立即加载" : "上拉加载更多");
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    release();
                    mDragDirection = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void release() {
        if (mDragDirection > 0 && mSpinner >= mHeader.getHeight()) {
            mState = REFRESHING;
            mNoMoreData = false;
            animateSpinner(mHeader.getHeight());
            setTitle(mHeader, "正在刷新...");
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mDragDirection < 0 && -mSpinner >= mFooter.getHeight()) {
            mState = LOADING;
            animateSpinner(-mFooter.getHeight());
            setTitle(mFooter, "正在加载...");
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        } else {
            animateSpinner(0);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private static void setTitle(View view, String title) {
        if (view instanceof InternalClassics) {
            ((InternalClassics) view).setTitle(title);
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            animateSpinner(0);
            setTitle(mHeader, "下拉可以刷新");
        }
    }

    @Override
    public void finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            animateSpinner(0);
            setTitle(mFooter, "上拉加载更多");
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        setTitle(mFooter, "没有更多数据了");
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public void setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        mDecider = decider;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    /**
     * Ignored in this stub; in SmartRefreshLayout it lets the content be dragged past its ends
     * even when refresh or load-more is off.
     */
    public void setEnableOverScrollDrag(boolean enabled) {
    }

    /**
     * Ignored here; the library's version lets a fling that reaches the content's end bounce past
     * it.
     */
    public void setEnableOverScrollBounce(boolean enabled) {
    }

    /**
     * Ignored here, as this stub only reads the touch events it dispatches itself, while the
     * library can also take part in nested scrolling.
     */
    public void setEnableNestedScroll(boolean enabled) {
    }

    /**
     * Ignored here, so load-more starts only from a pull past the footer's height; the library can
     * start it once the list scrolls to its end.
     */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /**
     * Ignored here; the library can scroll the content up to show the new items when a load
     * finishes.
     */
    public void setEnableScrollContentWhenLoaded(boolean enabled) {
    }
}
