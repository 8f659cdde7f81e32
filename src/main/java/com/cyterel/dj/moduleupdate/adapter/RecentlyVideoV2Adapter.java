/*
 * Lists recently viewed videos, one row per ListenMusic, with a thumbnail, title, class name,
 * update time, download count and play count. In edit mode each row shows a checkbox whose state
 * is written back to the item's chosen flag, and a tap on the row's more button is forwarded to an
 * optional OnMoreClickListener with the position and item. setEditMode only stores the flag, so
 * rows pick it up when they are next bound.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class RecentlyVideoV2Adapter extends BaseRecyclerAdapter<ListenMusic, RecentlyVideoV2Adapter.RecentlyViewHolder> {

    /**
     * Read in onBaseBindViewHolder to show or hide each row's checkbox.
     */
    private boolean editMode = false;

    public RecentlyVideoV2Adapter(Context context) {
        super(context);
    }

    /**
     * Copies the clicked checkbox's checked state into the item, so the choice survives the row
     * being recycled and bound again.
     */
    private static void onCheckBoxChecked(ListenMusic data, RecentlyViewHolder holder, View view) {
        CheckBox checkBox = (CheckBox) view;
        data.setChoosed(checkBox.isChecked());
        holder.checkBox.setChecked(checkBox.isChecked());
    }

    @Override
    public void onBaseBindViewHolder(final RecentlyViewHolder holder, final int position) {
        final ListenMusic adapterData = this.getItem(position);
        ViewGroup.LayoutParams params = holder.rivThum.getLayoutParams();
        // The thumbnail size follows the screen width with integer division: a 1080 px wide screen
        // gives 270 by 180.
        params.width = ScreenUtils.getScreenWidth(mContext) / 4;
        params.height = ScreenUtils.getScreenWidth(mContext) / 6;
        holder.rivThum.setLayoutParams(params);
        RequestOptions options = new RequestOptions().centerCrop();

        ImageLoader.with(mContext).load(adapterData.getCover()).apply(options).into(holder.rivThum);
        holder.tvTitle.setText(adapterData.getVideoName());
        holder.tvClassify.setText(adapterData.getSecClassName());
        holder.tvDate.setText(adapterData.getUpdateTime());
        // The counts are turned into strings first; passing an int to setText would be read as a
        // string resource id.
        holder.tvDownloadNum.setText(adapterData.getDownloads() + "");
        holder.tvPlayNum.setText(adapterData.getPlays() + "");
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checked state is restored from the item on every bind because holders are reused for
        // other items; a click listener rather than a change listener is used, so this
        // programmatic setChecked does not write back to the data.
        holder.checkBox.setChecked(adapterData.isChoosed());
        holder.checkBox.setOnClickListener(view -> onCheckBoxChecked(adapterData, holder, view));
        // position is captured at bind time, so the listener receives the adapter position the row
        // had when it was last bound.
        holder.tvDownloadMore.setOnClickListener(view -> notifyMoreClick(position, adapterData, view));
    }

    @NonNull
    @Override
    public RecentlyViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentlyViewHolder(mInflater.inflate(R.layout.rv_item_local_video_layout, parent, false));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    static class RecentlyViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.tv_downloading_title)
        TextView tvTitle;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.ll_video_content)
        LinearLayout llVideoContent;
        @BindView(R.id.pb_accuracy_progressBar)
        ProgressBar pProgressBar;
        @BindView(R.id.tv_video_classify)
        TextView tvClassify;
        @BindView(R.id.tv_video_date)
        TextView tvDate;
        @BindView(R.id.tv_download_num)
        TextView tvDownloadNum;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;

        public RecentlyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(View v, int position, ListenMusic adapterData);
    }

    private OnMoreClickListener listener;

    public void setListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void notifyMoreClick(int position, ListenMusic data, View view) {
        if (listener != null) {
            listener.onMoreClick(view, position, data);
        }
    }
}
