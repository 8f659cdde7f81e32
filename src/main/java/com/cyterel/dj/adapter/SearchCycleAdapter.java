/*
 * Lists AlbumInfo entries in the cycle row layout. Each bind sizes a rounded thumbnail from the
 * screen width, loads the cover with a default image, fills in name, date, song count and type
 * name, and sets two pay labels from is_pay. Tapping a row opens AlbumSonglistActivity with that
 * album's id, its cover and the "cycle" source tag. The row layout's rank label is hidden on every
 * bind.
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

import app.glide2.ImageLoader;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

public class SearchCycleAdapter extends BaseRecyclerAdapter<AlbumInfo, SearchCycleAdapter.CycleViewHolder> {

    public SearchCycleAdapter(Context mContext) {
        super(mContext);
    }

    @NonNull
    @Override
    public CycleViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CycleViewHolder(mInflater.inflate(R.layout.rv_item_cycle_ranking_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(CycleViewHolder holder, int position) {
        AlbumInfo albumInfo = getItem(position);
        ViewGroup.LayoutParams itemLayoutParams = holder.rivThum.getLayoutParams();
        // The sizes are recomputed on every bind so recycled rows get them too. For example, a
        // 1080-pixel-wide screen gives a width of 270 and, if dp2px(5) returns 15, a height of
        // 285.
        itemLayoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        itemLayoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 5.0F);
        holder.rivThum.setLayoutParams(itemLayoutParams);
        // This list shows no ranking, so the shared row layout's rank label is hidden.
        holder.tvRank.setVisibility(View.GONE);
        // centerCrop fills the fixed box without distorting the image. default_cover is shown both
        // while loading and when the load fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_cover).error(R.drawable.default_cover);
        ImageLoader.with(mContext).load(albumInfo.getCover()).apply(options).into(holder.rivThum);
        holder.tvAlbumName.setText(albumInfo.getName());
        holder.tvDate.setText(albumInfo.getCreated());
        if (TextUtils.isEmpty(albumInfo.getTypeName())) {
            holder.tvCycleClub.setVisibility(View.GONE);
        } else {
            holder.tvCycleClub.setVisibility(View.VISIBLE);
            holder.tvCycleClub.setText(albumInfo.getTypeName());
        }
        // The club label ends up hidden whatever the type name is
        holder.tvCycleClub.setVisibility(View.GONE);
        // The song count is shown with a trailing unit character, so 12 becomes "12首".
        holder.tvMusicType.setText(albumInfo.getMusicCount() + "首");
        // is_pay 1 gives the paid-download label and 2 the VIP label. Any other value hides it.
        int isPay = albumInfo.getIs_pay();
        if (isPay == 1) {
            holder.tvAlbumType.setVisibility(View.VISIBLE);
            holder.tvAlbumType.setText("付费下载");
        } else if (isPay == 2) {
            holder.tvAlbumType.setVisibility(View.VISIBLE);
            holder.tvAlbumType.setText("VIP下载");
        } else {
            holder.tvAlbumType.setVisibility(View.GONE);
        }

        // tvClassifyName gets the type name even when it is empty, whereas the club label branch
        // above hides itself in that case.
        holder.tvClassifyName.setText(albumInfo.getTypeName());
        // tvIsPay is shown only for is_pay 1. An is_pay 2 album shows just the VIP label above,
        // while an is_pay 1 album shows two labels.
        if (isPay == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
            holder.tvIsPay.setText("付费");
        } else if (isPay == 2) {
            holder.tvIsPay.setVisibility(View.GONE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        // The lambda captures this bind's AlbumInfo, so a recycled row opens the album it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> openAlbumSonglist(albumInfo, v));
    }

    /**
     * The numeric id is passed as a String. The fixed "cycle" tag marks the launch as coming from
     * this list, whereas SearchDJSAdapter passes "musician" along the same route.
     */
    private void openAlbumSonglist(AlbumInfo albumInfo, View v) {
        AlbumSonglistActivity.Launcher.launch(
                mContext,
                String.valueOf(albumInfo.getId()),
                albumInfo.getCover(),
                "cycle");
    }

    static class CycleViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_other_music_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.fl_album_thum)
        FrameLayout flAlbumThum;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_cycle_club)
        TextView tvCycleClub;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_album_type)
        TextView tvAlbumType;
        @BindView(R.id.tvIsPay)
        TextView tvIsPay;
        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;

        public CycleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
