/*
 * Shows AlbumInfo albums as rows. onBaseCreateViewHolder inflates the home cycle row into an
 * RAViewHolder. onBaseBindViewHolder sets the cover height, loads the cover, and fills the name,
 * description, type, edit time, track count and pay label from the item at the given position. A
 * tap on a row opens AlbumSonglistActivity with the album's numeric id converted to a string.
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
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class CycleMusicsAdapter extends BaseRecyclerAdapter<AlbumInfo, CycleMusicsAdapter.RAViewHolder> {

    public CycleMusicsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(RAViewHolder viewHolder, int position) {
        final AlbumInfo album = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = viewHolder.rivThum.getLayoutParams();
        // Only the height is changed, so the width stays as the layout declares it. On a
        // 1080-pixel screen the height is 360 pixels plus 10 dp, converted to pixels.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 10.0F);
        viewHolder.rivThum.setLayoutParams(layoutParams);

        // 封面展示
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext).load(album.getCover()).apply(options).into(viewHolder.rivThum);
        viewHolder.tvAlbumName.setText(album.getName());
        viewHolder.tvAlbumAuthor.setText(album.getDescrible());
        // The type label is hidden when StringUtils.isEmptyOrNull reports the type name as empty
        // or null.
        if (!StringUtils.isEmptyOrNull(album.getTypeName())) {
            viewHolder.tvTypeName.setVisibility(View.VISIBLE);
            viewHolder.tvTypeName.setText(album.getTypeName());
        } else {
            viewHolder.tvTypeName.setVisibility(View.GONE);
        }
        viewHolder.tvAlbumDate.setText(album.getLast_edit_time());
        // The track count is followed by the suffix 首, so 8 tracks reads as 8首.
        viewHolder.tvPlayNum.setText(album.getMusicCount() + "首");
        // is_pay is an int here, unlike the string in BoxMedia: 1 shows the paid-download label, 2
        // shows the VIP label, and other values hide it. Every branch sets the visibility, so a
        // recycled row never keeps an old label.
        int vipType = album.getIs_pay();
        if (vipType == 1) {
            viewHolder.tvDownType.setVisibility(View.VISIBLE);
            viewHolder.tvDownType.setText("付费下载");
        } else if (vipType == 2) {
            viewHolder.tvDownType.setVisibility(View.VISIBLE);
            viewHolder.tvDownType.setText("VIP下载");
        } else {
            viewHolder.tvDownType.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, so a tap opens the album this row shows now.
        viewHolder.itemView.setOnClickListener(v -> openAlbum(album, v));
    }

    @NonNull
    @Override
    public RAViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RAViewHolder(mInflater.inflate(R.layout.rv_item_home_cycle_layout, parent, false));
    }

    static class RAViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_cycle_music_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_down_type)
        TextView tvDownType;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;

        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_album_author)
        TextView tvAlbumAuthor;
        @BindView(R.id.tv_album_date)
        TextView tvAlbumDate;

        public RAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void openAlbum(AlbumInfo album, View v) {
        // The numeric id is converted to a string for the launcher. The source tag passed here is
        // cycle, where CollectionAlbumAdapter passes musician.
        AlbumSonglistActivity.Launcher.launch(mContext, String.valueOf(album.getId()), album.getCover(), "cycle");
    }
}
