/*
 * Shows a RecyclerView list of BoxMedia albums. onBaseCreateViewHolder inflates each row, and the
 * CAViewHolder binds its three views. onBaseBindViewHolder then fills them from the item at the
 * given position, using mDatas, mContext and mInflater from BaseRecyclerAdapter. Tapping a row
 * opens AlbumSonglistActivity with that album's id and cover.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class CollectionAlbumAdapter extends BaseRecyclerAdapter<BoxMedia, CollectionAlbumAdapter.CAViewHolder> {

    public CollectionAlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CAViewHolder viewHolder, int position) {
        final BoxMedia collectionAlbum = mDatas.get(position);
        ViewGroup.LayoutParams boxCoverParams = viewHolder.ivBoxThum.getLayoutParams();
        // The size is reset on every bind because holders are recycled. Integer division
        // truncates, so a 1080-pixel-wide screen gives 216 pixels wide and 216 pixels plus 10 dp,
        // converted to pixels, high.
        boxCoverParams.width = ScreenUtils.getScreenWidth(mContext) / 5;
        boxCoverParams.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10.0F);
        viewHolder.ivBoxThum.setLayoutParams(boxCoverParams);

        // 封面展示
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_cover);
        // Only an error drawable is set, so default_cover appears when the cover fails to load.
        // centerCrop fills the resized view.
        ImageLoader.with(mContext)
                .load(collectionAlbum.getCover())
                .apply(options)
                .into(viewHolder.ivBoxThum);

        viewHolder.tvAlbumTitle.setText(collectionAlbum.getMediaName());
        viewHolder.tvAlbumDes.setText(collectionAlbum.getDescrible());

        // The listener is replaced on each bind, so a recycled row opens the album it shows now,
        // not one it showed earlier.
        viewHolder.itemView.setOnClickListener(v -> openAlbum(collectionAlbum, v));
    }

    @NonNull
    @Override
    public CAViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CAViewHolder(mInflater.inflate(R.layout.rv_item_box_album_layout, parent, false));
    }

    static class CAViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_box_album_thum)
        RoundedImageView ivBoxThum;
        @BindView(R.id.tv_album_title)
        TextView tvAlbumTitle;
        @BindView(R.id.tv_album_des)
        TextView tvAlbumDes;

        public CAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void openAlbum(BoxMedia collectionAlbum, View v) {
        AlbumSonglistActivity.Launcher.launch(mContext, collectionAlbum.getAlbumId(), collectionAlbum.getCover(), "musician");
    }
}
