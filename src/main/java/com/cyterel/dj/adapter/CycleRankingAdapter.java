/*
 * Shows a ranked list of RankingMusic items as rows with a cover image, rank number, name and
 * update time. onBaseCreateViewHolder inflates the row layout, and the holder gets its views
 * through ButterKnife. onBaseBindViewHolder then fills those views from getItem(position). A
 * listener set through setItemClickListener receives taps on whole rows; it is read only when a
 * tap happens, so it can be set or replaced at any time.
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
import com.cyterel.dj.bean.rankinglist.RankingMusic;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class CycleRankingAdapter extends BaseRecyclerAdapter<RankingMusic, CycleRankingAdapter.AlbumRankingViewHolder> {

    private ItemClickListener itemClickListener;

    public CycleRankingAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(final AlbumRankingViewHolder holder, final int position) {
        RankingMusic albumItem = getItem(position);

        // The cover frame is resized from the screen width on every bind: on a 1080 px wide screen
        // it becomes 270 px wide and 270 px plus 5 dp tall.
        ViewGroup.LayoutParams layoutParams = holder.layoutThum.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 5);
        holder.layoutThum.setLayoutParams(layoutParams);
        // Positions are zero-based, so position 0 shows rank 1; ranks 1 to 3 take the theme color
        // and every later rank uses the grey color.
        int rank = position + 1;// 名次
        if (rank >= 1 && rank <= 3) {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
        } else {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff999));
        }
        // Concatenating with an empty string turns the int into text, since passing an int to
        // setText would make it look up a string resource id.
        holder.tvRank.setText(rank + "");
        // The same drawable is shown while loading and after a failed load, and the image is
        // center-cropped to fill the rounded view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_images2)
                .error(R.drawable.icon_images2)
                .centerCrop();
        ImageLoader.with(mContext)
                .load(albumItem.getCover())
                .apply(options).into(holder.rivThum);
        holder.tvAlbumName.setText(albumItem.getClassName());
        holder.tvDate.setText(albumItem.getUpdateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and item passed on are the ones captured when this row was last
                // bound, and a tap is ignored while no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, albumItem);
                }
            }
        });
    }

    @NonNull
    @Override
    public AlbumRankingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumRankingViewHolder(mInflater.inflate(R.layout.rv_item_cycle_ranking_layout, parent, false));
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, so field names
     * and ids here must match the assignments made there.
     */
    static class AlbumRankingViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_album_thum)
        FrameLayout layoutThum;
        @BindView(R.id.riv_other_music_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_cycle_club)
        TextView tvCycleClub;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_album_type)
        TextView tvAlbumType;

        public AlbumRankingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {

        void onItemClick(View v, int position, RankingMusic music);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
