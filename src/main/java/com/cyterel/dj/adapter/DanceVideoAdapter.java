/*
 * Lists Video items in a RecyclerView with an optional single header at position 0.
 * getItemViewType tags the header position, onCreateViewHolder picks the holder type by that tag,
 * and onBindViewHolder fills only video rows, using indices shifted by getRealPosition. addDatas
 * swaps in a new video list, and tapping a row starts the video play screen for that video's id.
 * When the layout manager is a grid, the header spans the full width.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class DanceVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Video> videos = new ArrayList<>();
    private Context context;
    private View headerView;

    public DanceVideoAdapter(Context c) {
        context = c;
    }

    /**
     * With a header present, adapter position 1 maps to video index 0; without one, positions are
     * used as they are.
     */
    private int getRealPosition(int position) {
        if (headerView != null) {
            return position - 1;
        } else {
            return position;
        }
    }

    private void bindItem(NormalViewHolder holder, int position) {
        final int realPosition = getRealPosition(position);
        final Video video = videos.get(realPosition);

        // Only the height is changed; it is a quarter of the screen width plus 10 dp, for example
        // 270 px plus 10 dp on a 1080 px wide screen.
        ViewGroup.LayoutParams layoutParams = holder.rivVideoThum.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(context) / 4 + ScreenUtils.dp2px(context, 10);
        holder.rivVideoThum.setLayoutParams(layoutParams);

        // Only an error drawable is given, so no placeholder is set for the time the image is
        // loading.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.icon_images2);
        ImageLoader.with(context)
                .load(video.getCover())
                .apply(requestOptions).into(holder.rivVideoThum);
        holder.tvVideoName.setText(video.getVideoName());
        // Counts are turned into text before setText, because an int argument would be taken as a
        // string resource id.
        holder.tvVideoUpload.setText(video.getDownloads() + "");
        holder.tvVideoPlayNum.setText(String.valueOf(video.getPlays()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play screen gets the fixed "net_video" argument and the id of the video
                // captured at bind time.
                VideoPlayActivity.Companion.start(context,"net_video", video.getId());
            }
        });
    }

    /**
     * A null list keeps the current videos but still refreshes all rows, while a non-null list
     * (even an empty one) replaces them.
     */
    public void addDatas(List<Video> datas) {
        if (datas != null) {
            videos.clear();
            videos.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        final int count = videos.size();
        // The header adds one item, so 8 videos with a header give a count of 9.
        return headerView != null ? count + 1 : count;
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0 && headerView != null) {
            return 0x2710;
        }
        return 0x2711;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Replaces the grid's span lookup so that the header fills every span of its row and
            // each video takes one cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0x2710 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder wraps an already built view, so binding skips it.
        if (holder instanceof DanceVideoHeaderViewHolder) {
            return;
        } else if (holder instanceof NormalViewHolder) {
            bindItem((NormalViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0x2710) {
            return new DanceVideoHeaderViewHolder(headerView);
        } else {
            return new NormalViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.rv_item_dance_video_layout, parent, false));
        }
    }

    /**
     * This holder is an inner class, so it keeps a reference to its adapter; ButterKnife.bind
     * fills its fields through the matching _ViewBinding class.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivVideoThum;
        @BindView(R.id.tv_video_type)
        TextView tvVideoType;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_upload)
        TextView tvVideoUpload;
        @BindView(R.id.tv_video_play_num)
        TextView tvVideoPlayNum;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DanceVideoHeaderViewHolder extends RecyclerView.ViewHolder {

        public DanceVideoHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
