/*
 * Generic RecyclerView adapter base that holds a data list, an inflater made from the context, and
 * optional click and long-click listeners. RecyclerView's create and bind callbacks are forwarded
 * to the subclass's onBaseCreateViewHolder and onBaseBindViewHolder, after which per-item
 * listeners are attached. The list may be null until data arrives. add, add-at-position, remove
 * and clear then do nothing, while addAll and both addDatas first create an empty ArrayList. Each
 * mutation that runs ends with notifyDataSetChanged, so the whole list is rebound rather than
 * single rows.
 */
package com.cyterel.dj.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象基类的适配器
 */
public abstract class BaseRecyclerAdapter<T, BVH extends BaseViewHolder> extends RecyclerView.Adapter<BVH> {

    // 上下文
    protected Context mContext;
    // 容器
    protected List<T> mDatas;
    // 布局加载器
    protected LayoutInflater mInflater;
    /**
     * 自定义 item 的 OnClick 事件
     */
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * 自定义 item 的 OnLongClick 事件
     */
    protected OnItemLongClickListener<T> mOnItemLongClickListener;
    /**
     * 列表是否正在滑动
     */
    protected boolean isScrolling = false;

    /**
     * Set only through bindToRecyclerView and null until then.
     */
    private RecyclerView mRecyclerView;

    public BaseRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public BaseRecyclerAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mInflater = LayoutInflater.from(mContext);
    }

    private void checkNotNull() {
        if (getRecyclerView() == null) {
            throw new RuntimeException("please bind recyclerView first!");
        }
    }


    private void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * 添加一条目标数据
     *
     * @param t 目标数据
     */
    public void add(T t) {
        // A null list or a null item is ignored, and no refresh is sent.
        if (mDatas == null || t == null) {
            return;
        }
        mDatas.add(t);
        notifyDataSetChanged();
    }

    /**
     * 添加一条目标数据 至集合指定位置
     *
     * @param t 目标数据
     */
    public void add(int position, T t) {
        if (mDatas == null || t == null) {
            return;
        }
        // position must lie in 0..size, otherwise List.add throws IndexOutOfBoundsException; with
        // 3 items, position 3 appends and 4 throws.
        mDatas.add(position, t);
        notifyDataSetChanged();
    }

    /**
     * 添加集合数据
     *
     * @param ts 添加的集合
     */
    public void addAll(List<T> ts) {
        // Unlike add, a null list is replaced by a new ArrayList, so this works on an adapter
        // built without data; a null ts still triggers a refresh.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (ts != null) {
            mDatas.addAll(ts);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加(刷新)数据
     *
     * @param ts 指定集合
     */
    public void addDatas(List<T> ts) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // This replaces the contents rather than appending to them. The existing list object is
        // cleared and refilled, so a list passed earlier to setDatas or the constructor is changed
        // in place.
        mDatas.clear();
        if (ts != null) {
            mDatas.addAll(ts);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加集合数据 至集合指定位置
     *
     * @param ts 添加的集合
     */
    public void addDatas(int position, List<T> ts) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (ts != null) {
            // The same 0..size range applies to position as in add(int, T).
            mDatas.addAll(position, ts);
        }
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {

        // A second bind throws, even with the same RecyclerView. Passing null stores null, and the
        // setAdapter call below then fails.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }


    /**
     * 清空数据
     */
    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 得到指定集合所有数据
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public T getItem(int position) {
        // mDatas must be non-null here. A position at or past the size gives null, e.g. position 5
        // in a 5-item list.
        if (position < mDatas.size()) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull BVH holder, int position) {
        // Subclass binding runs before the listeners are set. This happens on every bind,
        // including rebinds of recycled holders.
        onBaseBindViewHolder(holder, position);
        onBindItemClickListener(holder, position);
    }

    @NonNull
    @Override
    public BVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onBaseCreateViewHolder(parent, viewType);
    }


    /**
     * BaseViewHolder 中的注册 item 条目的点击事件
     *
     * @param holder
     */
    protected void onBindItemClickListener(BVH holder, final int position) {

        // Listeners reach a row only if they were registered before that row was bound; a listener
        // set later takes effect as rows are rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the list at click time, at the position captured when
                    // the row was bound.
                    mOnItemClickListener.onItemClick(v, position, mDatas.get(position));
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    mOnItemLongClickListener.onItemLongClick(v, position, mDatas.get(position));
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
    }

    public abstract void onBaseBindViewHolder(BVH holder, int position);

    @NonNull
    public abstract BVH onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * 删除一条目标数据
     *
     * @param t 目标数据
     */
    public void remove(T t) {
        if (mDatas == null) {
            return;
        }
        // List.remove(Object) drops only the first equal element; an item that is not present
        // still triggers a refresh.
        mDatas.remove(t);
        notifyDataSetChanged();
    }

    /**
     * 设置指定集合数据
     *
     * @param data 指定集合
     */
    public void setDatas(List<T> data) {
        // Stores the caller's list itself, so later changes made by the caller show after the next
        // notify. Passing null empties the view because getItemCount then reports 0.
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Only stores the flag in the protected field for subclasses to read.
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    /**
     * item 的 click 点击事件接口
     *
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        /**
         * position is the adapter index captured at bind time, and itemData is the list element at
         * that index when the click happens.
         */
        void onItemClick(View view, int position, T itemData);
    }

    /**
     * item 的 longclick 点击事件接口
     *
     * @param <T>
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, int position, T itemData);
    }
}
