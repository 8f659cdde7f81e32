/*
 * Binds album entries into square owner cards for a RecyclerView. OwnerViewHolder finds seven
 * views once by id. onBaseBindViewHolder sizes the card from the screen width, fills the title,
 * paid marker, last-edit time and music count, always hides the count view, and loads the cover
 * through ImageLoader last.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

public class HomeOwnerAdapter extends BaseRecyclerAdapter<AlbumInfo, HomeOwnerAdapter.OwnerViewHolder> {
    public HomeOwnerAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onBaseBindViewHolder(OwnerViewHolder holder, int position) {
        AlbumInfo albumInfo = getItem(position);
        ViewGroup.LayoutParams lp = holder.container.getLayoutParams();
        // The square side is a quarter of the screen width, truncated, plus 18dp in pixels. A
        // 1081px-wide screen gives 270px for the first part, because integer division drops the
        // remainder.
        lp.width = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);
        lp.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);

        holder.container.setLayoutParams(lp);
        holder.ownerTitle.setText(albumInfo.getName()+"\n" + albumInfo.getName());
        // Only an is_pay value of exactly 1 shows the paid marker; 0 or any other value hides it.
        // Both branches run, so recycled holders are reset.
        if (albumInfo.getIs_pay() == 1) {
            holder.isPay.setVisibility(View.VISIBLE);
        } else {
            holder.isPay.setVisibility(View.GONE);
        }
        holder.updateDate.setText(albumInfo.getLast_edit_time());
        // The music count goes into the view named playCount, turned into text by concatenation
        // with an empty string.
        holder.playCount.setText(albumInfo.getMusicCount()+"");
        // tv_count is hidden on every bind, so it never shows in this list.
        holder.count.setVisibility(View.GONE);
        ImageLoader
                .with(mContext)
                .load(albumInfo.getCover()).into(holder.cover);

    }

    @NonNull
    @Override
    public OwnerViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OwnerViewHolder(mInflater.inflate(R.layout.rv_item_home_owner_layout, parent, false));
    }

    static class OwnerViewHolder extends BaseViewHolder {
        RadiusFrameLayout container;
        RoundedImageView cover;
        TextView count;
        TextView updateDate;
        TextView isPay;
        TextView ownerTitle;
        TextView playCount;

        public OwnerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_owner_container);
            cover = itemView.findViewById(R.id.riv_cover);
            count = itemView.findViewById(R.id.tv_count);
            isPay = itemView.findViewById(R.id.tvIsPay);
            updateDate = itemView.findViewById(R.id.tvUpdateDate);
            playCount = itemView.findViewById(R.id.tv_playCount);
            ownerTitle = itemView.findViewById(R.id.tvOwnerTitle);
        }
    }
}
