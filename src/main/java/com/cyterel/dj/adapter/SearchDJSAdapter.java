/*
 * Lists AlbumInfo entries in the musician search row layout. Each bind sizes a square thumbnail,
 * loads the cover with a default image, and shows name, description, last edit time and play
 * count. Tapping a row opens AlbumSonglistActivity with the album's id, its cover and the
 * "musician" source tag. It shares AlbumInfo and the launch route with SearchCycleAdapter but
 * reads different fields.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class SearchDJSAdapter extends BaseRecyclerAdapter<AlbumInfo, SearchDJSAdapter.DJSViewHolder> {

    public SearchDJSAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public DJSViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DJSViewHolder(mInflater.inflate(R.layout.rv_item_search_djs_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(DJSViewHolder holder, int position) {
        AlbumInfo albumInfo = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // Width and height use the same formula, so the thumbnail is square. For example, on a
        // 1080-pixel screen where dp2px(16) returns 48, it comes out 318 by 318.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 16.0F);
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 16.0F);
        holder.rivThum.setLayoutParams(layoutParams);
        // default_cover shows while the image loads and stays if the load fails. centerCrop fills
        // the square box.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_cover).error(R.drawable.default_cover);
        ImageLoader.with(mContext).load(albumInfo.getCover()).apply(options).into(holder.rivThum);
        holder.tvAlbumName.setText(albumInfo.getName());
        holder.tvAlbumDes.setText(albumInfo.getDescrible());
        holder.tvAlbumDate.setText(albumInfo.getLast_edit_time());
        // The view named for comments shows the play count here. The count is concatenated with an
        // empty string so that setText takes text, not an int resource id.
        holder.tvAlbumComment.setText(albumInfo.getPlayCount() + "");
        // Captures this bind's AlbumInfo, so the launch uses the album the row was last bound to.
        holder.itemView.setOnClickListener(v -> openMusicianSonglist(albumInfo, v));
    }

    private void openMusicianSonglist(AlbumInfo albumInfo, View v) {
        AlbumSonglistActivity.Launcher.launch(
                mContext,
                String.valueOf(albumInfo.getId()),
                albumInfo.getCover(),
                "musician");
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, and their ids must match those
     * looked up by the binding class.
     */
    static class DJSViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_djs_thumbail)
        RoundedImageView rivThum;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_album_des)
        TextView tvAlbumDes;
        @BindView(R.id.tv_album_date)
        TextView tvAlbumDate;
        @BindView(R.id.tv_album_comment)
        TextView tvAlbumComment;

        public DJSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
