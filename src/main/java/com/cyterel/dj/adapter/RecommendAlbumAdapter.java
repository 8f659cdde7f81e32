/*
 * Shows recommended albums as cards. Each bind sizes the cover to about a third of the screen
 * width, loads the cover image, fills name, description, date and song count, and makes the whole
 * card open the album's song list. Items come from the base adapter's list, indexed by the bind
 * position.
 */
package com.cyterel.dj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

/**
 * 推荐合辑
 * <p>
 * Title: RecommendAlbumAdapter
 */
public class RecommendAlbumAdapter extends BaseRecyclerAdapter<AlbumInfo, RecommendAlbumAdapter.RAViewHolder> {
    public RecommendAlbumAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBaseBindViewHolder(RAViewHolder holder, int position) {
        final AlbumInfo info = mDatas.get(position);
        final ViewGroup.LayoutParams params = holder.rivThum.getLayoutParams();
        // Screen width divided by three with integer division, plus 10 dp converted through
        // ScreenUtils; e.g. a width of 1080 and dp2px returning 30 give 360 + 30 = 390.
        params.height = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 10.0F);
        holder.rivThum.setLayoutParams(params);
        // The default cover shows while loading and when loading fails; centerCrop fills the
        // resized box, cropping what overflows.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext).load(info.getCover()).apply(options).into(holder.rivThum);
        holder.tvAlbumName.setText(info.getName());
        holder.tvAlbumAuthor.setText(info.getDescrible());
        holder.tvAlbumDate.setText(info.getLast_edit_time());
        // Song count followed by the unit character, e.g. 12 becomes "12首".
        holder.tvPlayNum.setText(info.getMusicCount() + "首");
        holder.itemView.setOnClickListener(view -> openAlbum(info, view));
    }

    /**
     * Opens the song list with the numeric id as text, the cover, and the type "musician", which
     * differs from the "cycle" type used by the cycle adapter.
     */
    private void openAlbum(AlbumInfo info, View view) {
        AlbumSonglistActivity.Launcher.launch(mContext, String.valueOf(info.getId()), info.getCover(), "musician");
    }

    @NonNull
    @Override
    public RAViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RAViewHolder(mInflater.inflate(R.layout.rv_item_album_recommend_layout, parent, false));
    }

    static class RAViewHolder extends BaseViewHolder {
        @BindView(R.id.civ_msuician_thumbail)
        RoundedImageView rivThum;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_album_author)
        TextView tvAlbumAuthor;
        @BindView(R.id.tv_album_date)
        TextView tvAlbumDate;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        
        public RAViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
