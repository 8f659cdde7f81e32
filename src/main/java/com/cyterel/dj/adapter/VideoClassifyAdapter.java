/*
 * Inflates one classify row layout for each entry in an integer list, so the row count always
 * equals that list's size. The inflater is built lazily from the context of the first parent
 * passed in. A bound row gets no data from the list.
 */
package com.cyterel.dj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;

import java.util.ArrayList;
import java.util.List;

public class VideoClassifyAdapter extends RecyclerView.Adapter<VideoClassifyAdapter.ClassifyViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list, so the adapter reports zero rows until entries are added.
     */
    private List<Integer> items = new ArrayList<>();

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflater is taken from the parent's context when the first row is created.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself.
        return new ClassifyViewHolder(inflater.inflate(R.layout.rv_item_video_classify_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps only the row view; as a non-static inner class each holder also holds a reference to
     * its adapter.
     */
    class ClassifyViewHolder extends RecyclerView.ViewHolder {

        public ClassifyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
