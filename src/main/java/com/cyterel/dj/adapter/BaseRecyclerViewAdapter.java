/*
 * Base for RecyclerView adapters that keep their items in a list and pass row clicks and long
 * clicks from holders on to AdapterView-style listeners. A holder routes each event to the adapter
 * through its adapter field. The adapter then calls the listener with a null parent, the holder's
 * row view, its adapter position and its item id. The item count is the list's size.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, V extends BaseRecyclerViewAdapter.BaseViewHolder> extends RecyclerView.Adapter<V> {

    private List<T> items = new ArrayList<T>();

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public static class BaseViewHolder<T extends BaseRecyclerViewAdapter> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        protected T adapter;

        protected BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            // The adapter field must be assigned before a click arrives, otherwise this throws
            // NullPointerException.
            adapter.dispatchItemClick(this);
        }

        @Override
        public boolean onLongClick(View v) {
            adapter.dispatchItemLongClick(this);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        }
    }

    protected void dispatchItemClick(V viewHolder) {
        if (onItemClickListener != null) {
            // The parent argument is always null here, and the position can be
            // RecyclerView.NO_POSITION (-1) if the holder was removed.
            onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    protected void dispatchItemLongClick(V viewHolder) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
