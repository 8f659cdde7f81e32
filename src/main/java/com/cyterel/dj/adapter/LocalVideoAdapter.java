/*
 * Shows a list of strings as thumbnails: each entry is given to ImageLoader as an image source and
 * drawn center-cropped. Each bind sizes the thumbnail from the current screen width. setDatas
 * swaps the backing list that getItemCount and onBindViewHolder read.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.HaveViewHolder> {
    private LayoutInflater inflater;
    /**
     * Starts empty, so the adapter reports zero items until setDatas is called.
     */
    private List<String> datas = new ArrayList<>();
    private Context context;
    private boolean enabled = false;

    public LocalVideoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HaveViewHolder(inflater.inflate(R.layout.rv_item_local_video_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HaveViewHolder holder, int position) {
        String s = datas.get(position);
        final ViewGroup.LayoutParams lp = holder.rivThum.getLayoutParams();
        // Integer division truncates before the dp offset is added. For example, on a 1080 px wide
        // screen where 16 dp is 48 px, the width is 270 + 48 = 318 px and the height is 180 px.
        lp.width = ScreenUtils.getScreenWidth(context) / 4 + ScreenUtils.dp2px(context, 16.0F);
        lp.height = ScreenUtils.getScreenWidth(context) / 6;
        // The changed params are set back on the view so that the new size is applied.
        holder.rivThum.setLayoutParams(lp);
        RequestOptions options = new RequestOptions()
                .centerCrop();
        ImageLoader.with(context)
                .load(s)
                .apply(options)
                .into(holder.rivThum);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Stores the given list itself and does not notify the RecyclerView, so the caller must
     * trigger a refresh for the new items to appear.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    /**
     * Being an inner class, each holder keeps a reference to its enclosing adapter.
     */
    class HaveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;

        public HaveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
