/*
 * Shows dance-cycle entries as cards built from the same AlbumInfo type as the album adapter. Each
 * bind sets the cover height, loads the cover, shows the name and last edit time, and opens the
 * song list on tap with the type "cycle".
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

/**
 * 舞曲串烧的adapter
 * <p>
 * Title: RecommendCycleAdapter
 */
public class RecommendCycleAdapter extends BaseRecyclerAdapter<AlbumInfo, RecommendCycleAdapter.CycleViewHolder> {
    public RecommendCycleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CycleViewHolder holder, int position) {
        final AlbumInfo info = mDatas.get(position);
        final ViewGroup.LayoutParams params = holder.ivThum.getLayoutParams();
        // Exactly a third of the screen width with integer division, e.g. 1080 gives 360; unlike
        // album cards, no extra margin is added.
        params.height = ScreenUtils.getScreenWidth(mContext) / 3;
        holder.ivThum.setLayoutParams(params);
        // Only an error image is set, no placeholder; a failed load shows the default cover.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext).load(info.getCover()).apply(options).into(holder.ivThum);
        holder.tvCycleName.setText(info.getName());
        // The author view receives the last edit time, not an author name.
        holder.tvCycleAuthor.setText(info.getLast_edit_time());
        holder.itemView.setOnClickListener(view -> openCycle(info, view));
    }

    private void openCycle(AlbumInfo info, View view) {
        // Same launcher as album cards, but the "cycle" type tells the song list which kind of
        // entry the id belongs to.
        AlbumSonglistActivity.Launcher.launch(mContext, String.valueOf(info.getId()), info.getCover(), "cycle");
    }

    @NonNull
    @Override
    public CycleViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CycleViewHolder(mInflater.inflate(R.layout.rv_item_dance_cycle_layout, parent, false));
    }

    static class CycleViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_cycle_thum)
        ImageView ivThum;
        @BindView(R.id.tv_cycle_name)
        TextView tvCycleName;
        @BindView(R.id.tv_cycle_author)
        TextView tvCycleAuthor;
        
        public CycleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
