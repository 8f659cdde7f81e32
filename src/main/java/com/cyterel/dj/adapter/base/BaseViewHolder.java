/*
 * Common RecyclerView view holder type that the base adapter requires as its holder bound; it adds
 * nothing to the item view.
 */
package com.cyterel.dj.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 ViewHolder 的基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
