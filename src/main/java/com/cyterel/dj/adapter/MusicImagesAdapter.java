/*
 * Supplies one row per entry in an Integer list, each inflated from the same music image layout.
 * The item count follows the list size. The inflater is created lazily from the parent's context,
 * because neither constructor receives a Context.
 */
package com.cyterel.dj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyterel.dj.R;

import java.util.ArrayList;
import java.util.List;

public class MusicImagesAdapter extends RecyclerView.Adapter<MusicImagesAdapter.ImageViewHolder> {

    /**
     * Starts empty when the no-argument constructor is used, which gives zero rows. The other
     * constructor stores the given list itself.
     */
    private List<Integer> images = new ArrayList<>();
    private LayoutInflater inflater;

    public MusicImagesAdapter() {
    }

    public MusicImagesAdapter(List<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built on the first call and reused afterwards, taking its context from
        // the RecyclerView parent.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ImageViewHolder(inflater.inflate(R.layout.rv_item_music_images_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The holder declares no bound views, so this bind assigns no fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
