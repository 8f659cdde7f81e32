/*
 * Shows RankingMusic items as ranked rows with a thumbnail sized from the screen width, a rank
 * number, a name, a duration and a play count. The rank is the position plus one, and the first
 * three ranks take the theme colour. Tapping a row opens VideoPlayActivity for that item's id.
 * Views come from VideoRankingViewHolder, which ButterKnife.bind fills when each row is created.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.rankinglist.RankingMusic;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;
import app.glide2.ImageLoader;

public class VideoRankingAdapter extends BaseRecyclerAdapter<RankingMusic, VideoRankingAdapter.VideoRankingViewHolder> {

    public VideoRankingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(VideoRankingViewHolder holder, final int position) {
        final RankingMusic item = getItem(position);

        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // The thumbnail is a third of the screen width wide and a fifth of it tall plus 16 dp in
        // pixels; on a 1080 px screen at density 3 that is 360 by 216+48=264.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 3;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 16.0F);
        holder.rivThum.setLayoutParams(layoutParams);

        // No placeholder is set, only default_cover for a failed load, with the image cropped to
        // fill.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_cover)
                .centerCrop();

        ImageLoader.with(mContext)
                .load(item.getCover())
                .apply(options)
                .into(holder.rivThum);
        // Ranks start at 1, so positions 0, 1 and 2 are the top three.
        int rank = position + 1;
        // the top three ranks use the theme colour
        if (rank >= 1 && rank <= 3) {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
        } else {
            // The colour is set in both branches because recycled rows keep their last text
            // colour.
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999));
        }
        // Appending an empty string turns the number into text instead of a resource id.
        holder.tvRank.setText(rank + "");
        holder.tvDes.setText(item.getVideoName());
        holder.tvDuration.setText(item.getTimes());
        // String.valueOf likewise keeps the play count from being read as a resource id.
        holder.tvPlayNums.setText(String.valueOf(item.getPlays()));

        // The item is captured when the row is bound, so the tap plays that item.
        holder.itemView.setOnClickListener(view -> playVideo(item, view));
    }

    @NonNull
    @Override
    public VideoRankingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoRankingViewHolder(mInflater.inflate(R.layout.rv_item_video_ranking_layout, parent, false));
    }

    private void playVideo(RankingMusic item, View view) {
        // The video is opened with the "net_video" tag and the item id as a string; the tapped
        // view is not used.
        VideoPlayActivity.Companion.start(mContext, "net_video", String.valueOf(item.getId()));
    }

    static class VideoRankingViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_album_des)
        TextView tvDes;
        @BindView(R.id.tv_video_duration)
        TextView tvDuration;
        @BindView(R.id.tv_video_play_nums)
        TextView tvPlayNums;

        public VideoRankingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
