/*
 * Binds recommended song lists into square cards for a RecyclerView. The holder finds the card
 * views once, and each bind resizes the card from the screen width, loads the cover through
 * ImageLoader, and fills the count, last-edit time, rank name and description from the RecSonglist
 * at that position.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.moduleupdate.bean.RecSonglist;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

public class HomRecommendAdapter extends BaseRecyclerAdapter<RecSonglist, HomRecommendAdapter.RecommendViewHolder> {
    public HomRecommendAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onBaseBindViewHolder(RecommendViewHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.container.getLayoutParams();
        // The card side is a quarter of the screen width, truncated, plus 18dp in pixels. On a
        // 1080px screen that is 270px plus the converted 18dp, for instance 54px at density 3,
        // giving 324px.
        lp.width = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);
        lp.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);

        holder.container.setLayoutParams(lp);
        RecSonglist recSonglist = getItem(position);
        ImageLoader
                .with(mContext)
                .load(recSonglist.getCover()).into(holder.cover);
        // Concatenating with an empty string hands setText text whatever the value's type, and
        // turns a null into the word null. The description below is handled the same way.
        holder.count.setText(recSonglist.getMaxCount()+"");
        holder.updateDate.setText(recSonglist.getLast_edit_time());
        holder.name.setText(recSonglist.getRankName());
        holder.desc.setText(recSonglist.getDescrible()+"");
    }

    @NonNull
    @Override
    public RecommendViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params for the inflated card, while attaching it is left to
        // the RecyclerView.
        return new RecommendViewHolder(mInflater.inflate(R.layout.rv_item_home_recommend_layout, parent, false));
    }

    static class RecommendViewHolder extends BaseViewHolder {
        FrameLayout container;
        RoundedImageView cover;
        TextView name;
        TextView count;
        TextView updateDate;
        TextView desc;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_rec_container);
            cover = itemView.findViewById(R.id.riv_cover);
            name = itemView.findViewById(R.id.tv_name);
            count = itemView.findViewById(R.id.tv_count);
            updateDate = itemView.findViewById(R.id.tvUpdateDate);
            desc = itemView.findViewById(R.id.tvDesc);
        }
    }
}
