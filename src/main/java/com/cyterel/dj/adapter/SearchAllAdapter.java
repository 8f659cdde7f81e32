/*
 * Declares a RecyclerView adapter whose item count follows a list of integers. The list starts
 * empty and nothing here adds to it, so the adapter reports zero rows.
 */
package com.cyterel.dj.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
