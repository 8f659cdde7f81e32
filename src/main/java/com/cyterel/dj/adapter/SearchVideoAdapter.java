/*
 * Lists search results of type Video in a RecyclerView, each row with a sized container, cover
 * image, title, play count, class name, update time, likes and downloads. onBaseCreateViewHolder
 * inflates the rows and SearchVideoViewHolder binds their views. onBaseBindViewHolder reads the
 * item straight from mDatas, sizes the container from the screen width, loads the cover through
 * ImageLoader and fills in the text. A tap opens VideoPlayActivity for that video.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class SearchVideoAdapter extends BaseRecyclerAdapter<Video, SearchVideoAdapter.SearchVideoViewHolder> {
    public SearchVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(SearchVideoAdapter.SearchVideoViewHolder viewHolder, int position) {
        // Reads mDatas directly instead of calling getItem, so position must lie within that list.
        Video video = mDatas.get(position);
        ViewGroup.LayoutParams params = viewHolder.flContainer.getLayoutParams();
        // Both sides are a fraction of the screen width plus 16 dp. On a 1080-pixel screen where
        // dp2px gives 48, the width is 360 + 48 = 408 and the height is 216 + 48 = 264 pixels.
        int itemWidth = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 16.0F);
        int itemHeight = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 16.0F);
        params.width = itemWidth;
        params.height = itemHeight;
        viewHolder.flContainer.setLayoutParams(params);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_images2)
                .error(R.drawable.icon_images2);
        ImageLoader.with(mContext)
                .load(video.getCover())
                .apply(options)
                .into(viewHolder.rivThum);
        viewHolder.tvVideoTitle.setText(video.getVideoName());
        // String.valueOf here and + "" below turn the counts into text before setText. A bare int
        // passed to setText would be read as a string resource id.
        viewHolder.tvPlayNum.setText(String.valueOf(video.getPlays()));
        viewHolder.tvClassifyName.setText(video.getClassName());
        viewHolder.tvVideoDate.setText(video.getUpdateTime());
        viewHolder.tvZan.setText(video.getZan() + "");
        viewHolder.tvDownload.setText(video.getDownloads() + "");
        // The lambda captures this row's video, so a recycled row always opens the video it
        // currently shows.
        viewHolder.itemView.setOnClickListener(view -> openVideo(video, view));
    }

    private void openVideo(Video video, View view) {
        // Passes the fixed source tag net_video together with the video id to the player screen.
        VideoPlayActivity.Companion.start(mContext, "net_video", video.getId());
    }

    @NonNull
    @Override
    public SearchVideoViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself. parent still supplies
        // the layout params that bind later resizes.
        return new SearchVideoViewHolder(mInflater.inflate(R.layout.rv_item_search_video_layout, parent, false));
    }

    static class SearchVideoViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_video_container)
        FrameLayout flContainer;
        @BindView(R.id.riv_search_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_video_plays_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;
        @BindView(R.id.tv_video_date)
        TextView tvVideoDate;
        @BindView(R.id.tv_video_dan)
        TextView tvZan;
        @BindView(R.id.tv_downloads)
        TextView tvDownload;


        public SearchVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
