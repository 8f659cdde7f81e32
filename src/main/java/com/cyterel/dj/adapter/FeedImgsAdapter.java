/*
 * Shows a list of image URLs as centre-cropped thumbnails loaded through ImageLoader. It uses the
 * gv_filter_image row layout and hides that layout's delete button and duration label on every
 * bind.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class FeedImgsAdapter extends BaseRecyclerAdapter<String, FeedImgsAdapter.ImageViewHolder> {
    public FeedImgsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(ImageViewHolder holder, int position) {
        String imgUrl = getItem(position);
        // Both extra views are hidden on every bind, so each row shows only the image.
        holder.deleteButton.setVisibility(View.GONE);
        holder.durationText.setVisibility(View.GONE);
        // A flat colour fills the image view until the URL has loaded.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_ffD0);
        ImageLoader.with(mContext).load(imgUrl).apply(options).into(holder.image);
    }

    @NonNull
    @Override
    public ImageViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    static class ImageViewHolder extends BaseViewHolder {
        ImageView image;
        ImageView deleteButton;
        TextView durationText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }
}
