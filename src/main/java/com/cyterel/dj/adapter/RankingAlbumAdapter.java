/*
 * Binds a list of AlbumRanking items into ranking rows: a numbered rank, a cover thumbnail sized
 * from the screen width, a name, a description, a count and an optional download label. The
 * inherited mDatas, mContext and mInflater come from the base adapter. onBaseCreateViewHolder
 * inflates a row, and the holder binds its views through ButterKnife; onBaseBindViewHolder then
 * fills them for each position. Row clicks go to the single listener set with
 * setOnItemClickListener, if one is set.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.rankinglist.AlbumRanking;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class RankingAlbumAdapter extends BaseRecyclerAdapter<AlbumRanking, RankingAlbumAdapter.AlbumRankingViewHolder> {

    /**
     * Receiver of row clicks; while it is null, clicks are ignored.
     */
    private OnAlbumRankingClickListener itemClickListener;

    public RankingAlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(AlbumRankingViewHolder holder, final int position) {
        final AlbumRanking albumRanking = mDatas.get(position);

        ViewGroup.LayoutParams layoutParams = holder.layoutThum.getLayoutParams();
        // The frame is a quarter of the screen width wide and slightly taller: on a 1080 px wide
        // screen, width is 270 and height is 270 plus ScreenUtils.dp2px(mContext, 5.0F). It is set
        // on every bind because holders are recycled.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 5.0F);
        holder.layoutThum.setLayoutParams(layoutParams);
        int rank = position + 1;
        // Rank is one-based, so positions 0 to 2 become ranks 1 to 3 and take the theme colour,
        // while position 3 (rank 4) and beyond take R.color.color_ff999; both branches set a
        // colour, so a recycled row never keeps the previous colour.
        if (rank < 1 || rank > 3) {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999));
        } else {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
        }
        holder.tvRank.setText(String.valueOf(position + 1));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();

        ImageLoader.with(mContext).load(albumRanking.getAlbumCover())
                .apply(options)
                .into(holder.rivThum);
        holder.tvAlbumName.setText(albumRanking.getAlbumName());
        holder.tvAlbumDes.setText(albumRanking.getDescrible());
        // The music count is shown as plain digits in the view named tvMusicType.
        holder.tvMusicType.setText(String.valueOf(albumRanking.getMusicCount()));

        int isPay = albumRanking.getIs_pay();
        // A value of 1 shows "付费下载" (paid download) and 2 shows "VIP下载" (VIP download); any other
        // value hides the view with GONE so it takes no space. Every branch sets visibility, so
        // recycled rows are reset.
        if (isPay == 1) {
            holder.tvAlbumType.setVisibility(View.VISIBLE);
            holder.tvAlbumType.setText("付费下载");
        } else if (isPay == 2) {
            holder.tvAlbumType.setVisibility(View.VISIBLE);
            holder.tvAlbumType.setText("VIP下载");
        } else {
            holder.tvAlbumType.setVisibility(View.GONE);
        }

        // itemClickListener is read at click time, so a listener set after binding still receives
        // clicks; position and albumRanking are the values captured by this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, albumRanking);
                }
            }
        });
    }

    @NonNull
    @Override
    public AlbumRankingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewGroup is passed
        // so the row's layout params are built for that parent.
        return new AlbumRankingViewHolder(mInflater.inflate(R.layout.rv_item_album_ranking_layout
                , viewGroup
                , false));
    }

    public void setOnItemClickListener(OnAlbumRankingClickListener listener) {
        itemClickListener = listener;
    }

    static class AlbumRankingViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_album_des)
        TextView tvAlbumDes;
        @BindView(R.id.fl_album_thum)
        FrameLayout layoutThum;
        @BindView(R.id.riv_other_music_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_album_type)
        TextView tvAlbumType;

        AlbumRankingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAlbumRankingClickListener {

        void onItemClick(View v, int position, AlbumRanking albumRanking);
    }
}
