/*
 * Shows Box items as rows with a name, a cover image loaded through ImageLoader, and a count line
 * whose wording depends on the media type. onBaseBindViewHolder fills a row and routes taps on the
 * row and on its more view through two private dispatch methods. These forward to the listener
 * from setListener only when one is set.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.Box;
import com.bumptech.glide.request.RequestOptions;

public class MyBoxAdapter extends BaseRecyclerAdapter<Box, MyBoxAdapter.AlbumViewHolder> {
    public MyBoxAdapter(Context context) {
        super(context);
    }

    private OnBoxClickListener listener;

    public interface OnBoxClickListener {
        void onMoreClick(View v, int pos, Box box);

        void onItemClick(View v, int pos, Box box);
    }

    @Override
    public void onBaseBindViewHolder(AlbumViewHolder holder, final int position) {
        final Box box = mDatas.get(position);
        holder.tvBoxName.setText(box.getBoxName());
        // The same placeholder drawable covers both loading and a failed load. centerCrop fills
        // the thumbnail while keeping the image's aspect ratio.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_goods_iamges)
                .error(R.drawable.icon_goods_iamges);
        // Each bind starts a load of the current box's cover into this row's thumbnail, so a
        // recycled row gets the new cover.
        ImageLoader.with(mContext)
                .load(box.getCover())
                .apply(options)
                .into(holder.ivBoxThumbnail);
        // Only a media type exactly equal to "album" gets the album wording; any other type,
        // including a different letter case, gets the track wording. For example, mediaCount 3
        // with type album puts 3 inside the album phrase.
        if (box.getMediaType().equals("album")) {
            holder.tvBoxCollection.setText("已收藏" + box.getMediaCount() + "张专辑");
        } else {
            holder.tvBoxCollection.setText("已收藏" + box.getMediaCount() + "首舞曲");
        }
        // Both handlers capture this bind's position and box and go through the dispatch methods,
        // which do the null check on the listener.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, box, v));
        holder.tvMusicBoxMore.setOnClickListener(v -> dispatchMoreClick(position, box, v));
    }

    /**
     * Does nothing when no listener is set, so taps before setListener are lost rather than
     * queued.
     */
    private void dispatchItemClick(int position, Box box, View view) {
        if (listener != null) {
            listener.onItemClick(view, position, box);
        }
    }

    private void dispatchMoreClick(int position, Box box, View view) {
        if (listener != null) {
            listener.onMoreClick(view, position, box);
        }
    }

    public void setListener(OnBoxClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row; the parent supplies the
        // layout params.
        return new AlbumViewHolder(mInflater.inflate(R.layout.rv_item_music_box_album_layout, parent, false));
    }

    static class AlbumViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_box_thumbnail)
        ImageView ivBoxThumbnail;
        @BindView(R.id.tv_box_name)
        TextView tvBoxName;
        @BindView(R.id.tv_box_collection)
        TextView tvBoxCollection;
        @BindView(R.id.tv_music_box_more)
        TextView tvMusicBoxMore;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
