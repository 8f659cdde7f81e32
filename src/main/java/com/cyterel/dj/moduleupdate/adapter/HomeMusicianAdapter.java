/*
 * Binds album entries into square musician cards for a RecyclerView. ButterKnife fills
 * MusicianViewHolder's six views from the @BindView ids. onBaseBindViewHolder sizes the card,
 * shows a flag icon only when a country logo is present, then loads the cover and fills in the
 * play count, name and description.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMusicianAdapter extends BaseRecyclerAdapter<AlbumInfo, HomeMusicianAdapter.MusicianViewHolder> {
    public HomeMusicianAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onBaseBindViewHolder(MusicianViewHolder holder, int position) {
        AlbumInfo albumInfo = getItem(position);
        ViewGroup.LayoutParams lp = holder.mContainer.getLayoutParams();
        // This is the same quarter-width-plus-18dp square as the other home cards: a 1080px screen
        // gives 270px plus the pixel value of 18dp, which is 54px at density 3, for 324px in all.
        lp.width = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);
        lp.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 18.0F);

        holder.mContainer.setLayoutParams(lp);
        // TextUtils.isEmpty treats null and "" alike, so both hide the flag. Setting visibility on
        // both paths matters because a recycled holder would otherwise keep the flag from its
        // earlier album.
        if(!TextUtils.isEmpty(albumInfo.getCountryLogo())){
            holder.ivFlagIcon.setVisibility(View.VISIBLE);
            ImageLoader.with(mContext).load(albumInfo.getCountryLogo()).into(holder.ivFlagIcon);
        }else{
            holder.ivFlagIcon.setVisibility(View.GONE);
        }
        ImageLoader.with(mContext).load(albumInfo.getCover()).into(holder.rivCover);
        holder.tvPlayNum.setText(albumInfo.getPlayCount() + "");
        holder.tvMusicianTitle.setText(albumInfo.getName());
        holder.tvMusicianDesc.setText(albumInfo.getDescrible());
    }

    @NonNull
    @Override
    public MusicianViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicianViewHolder(mInflater.inflate(R.layout.rv_item_home_musician_layout, parent, false));
    }

    static class MusicianViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_cover)
        RoundedImageView rivCover;
        @BindView(R.id.ivFlagIcon)
        CircleImageView ivFlagIcon;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.fl_musician_container)
        RadiusFrameLayout mContainer;
        @BindView(R.id.tvMusicianTitle)
        TextView tvMusicianTitle;
        @BindView(R.id.tvMusicianDesc)
        TextView tvMusicianDesc;

        public MusicianViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
