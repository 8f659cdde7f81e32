/*
 * Shows collected BoxMedia items as rows. onBaseCreateViewHolder inflates the cycle row layout
 * into a CCViewHolder. onBaseBindViewHolder sizes and loads the cover, then fills the name, track
 * count, time, class name and type label from the item at the given position. The rank and pay
 * label end hidden on every bind, and no click listener is attached to the row.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class CollectionCycleAdapter extends BaseRecyclerAdapter<BoxMedia, CollectionCycleAdapter.CCViewHolder> {

    public CollectionCycleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CCViewHolder viewHolder, int position) {
        final BoxMedia collectionMusic = mDatas.get(position);
        ViewGroup.LayoutParams thumLayoutParams = viewHolder.rivThum.getLayoutParams();
        // On a 1080-pixel screen this gives 270 pixels wide and 270 pixels plus 5 dp, converted to
        // pixels, high, with the division truncating. It is set on every bind because rows are
        // recycled.
        thumLayoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        thumLayoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 5.0F);
        viewHolder.rivThum.setLayoutParams(thumLayoutParams);

        // The rank is hidden on every bind, whatever state the recycled row was left in.
        viewHolder.tvRank.setVisibility(View.GONE);

        // 封面展示
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext).load(collectionMusic.getCover()).apply(options).into(viewHolder.rivThum);

        viewHolder.tvAlbumName.setText(collectionMusic.getMediaName());
        // The track count is followed by the suffix 首, so a count of 12 reads as 12首.
        viewHolder.tvMusicType.setText(collectionMusic.getMusicCount() + "首");
        viewHolder.tvCycleDate.setText(collectionMusic.getMediaTime());

        viewHolder.tvMediaStyle.setText(collectionMusic.getClassName());
        // is_pay is a string here: "1" picks the paid-download label, "2" picks the VIP label, and
        // any other value hides the label.
        String vipType = collectionMusic.getIs_pay();
        if (vipType.equals("1")) {
            viewHolder.tvCycleClub.setVisibility(View.VISIBLE);
            viewHolder.tvCycleClub.setText("付费下载");
        } else if (vipType.equals("2")) {
            viewHolder.tvCycleClub.setText("VIP下载");
            viewHolder.tvCycleClub.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCycleClub.setVisibility(View.GONE);
        }
        // 隐藏会员
        viewHolder.tvCycleClub.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null and empty the same way, so a missing type name hides the
        // label instead of showing a blank tag.
        if (!TextUtils.isEmpty(collectionMusic.getTypeName())) {
            viewHolder.tvAlbumType.setVisibility(View.VISIBLE);
            viewHolder.tvAlbumType.setText(collectionMusic.getTypeName());
        } else {
            viewHolder.tvAlbumType.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CCViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CCViewHolder(mInflater.inflate(R.layout.rv_item_music_box_cycle_layout, parent, false));
    }

    static class CCViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.riv_other_music_thum)
        RoundedImageView rivThum;
        @BindView(R.id.fl_album_thum)
        FrameLayout flAlbumThum;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_cycle_club)
        TintTextView tvCycleClub;
        @BindView(R.id.tv_cycle_date)
        TextView tvCycleDate;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_album_type)
        TintTextView tvAlbumType;
        @BindView(R.id.tvMediaStyle)
        TextView tvMediaStyle;

        public CCViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
