/*
 * Binds a list of download entries to RecyclerView rows that show a cover thumbnail, name, size,
 * progress bar, status text and, for active downloads, a speed string. The caller passes the
 * entries together with a speeds list through setData. The speeds list is read and written at the
 * same index as its entry, so the two lists must keep the same length and order. updateSpeed and
 * updateProgress find entries by mid, change the held data and ask for rows to be redrawn, and
 * onBindViewHolder then reads that data back. Taps and long presses on a row go to the
 * ItemActionListener, if one is set.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.FileUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.glide2.ImageLoader;

public class DowningVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied, so changes the caller makes to the list show up on the
     * next bind; null counts as an empty list.
     */
    private List<FileInfo> fileInfos;
    /**
     * Speed text for each row, indexed like fileInfos; it is read only for entries whose status is
     * 1.
     */
    private List<String> speeds;
    private LayoutInflater inflater;
    private Context context;
    private ItemActionListener itemActionListener;
    private boolean enabled = false;

    public interface ItemActionListener {
        void onItemClick(View view, int pos, FileInfo fileInfo);

        boolean onItemLongClick(View view, int pos, FileInfo fileInfo);
    }

    public DowningVideoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces both lists and redraws every row; passing null for fileInfos makes getItemCount
     * return 0.
     */
    public void setData(List<FileInfo> fileInfos, List<String> speeds) {
        this.fileInfos = fileInfos;
        this.speeds = speeds;
        notifyDataSetChanged();
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Multiplies speed by 1024, formats the result as a size and appends "/s", so 300 becomes
     * formatFileSize(307200) + "/s". Only an entry with status 1 and a matching mid gets the new
     * text, but every row is marked changed, so all visible rows rebind.
     */
    public void updateSpeed(long mid, long speed) {
        String s = String.format("%s/s", FileUtils.formatFileSize(speed * 1024));
        if (fileInfos != null && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                FileInfo fileInfo = fileInfos.get(i);
                if (fileInfo.getStatus() == 1) {
                    if (fileInfo.getMid() == mid) {
                        // indexOf finds the entry again by equals and returns the first match;
                        // that index is the slot in speeds that receives the text.
                        int index = fileInfos.indexOf(fileInfo);
                        speeds.set(index, s);
                    }
                }
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Stores the progress on every entry with the given mid, whatever its status, and marks each
     * row changed so onBindViewHolder redraws the bar from the stored value.
     */
    public void updateProgress(long mid, int progress) {
        if (fileInfos != null && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                FileInfo fileInfo = fileInfos.get(i);
                if (fileInfo.getMid() == mid) {
                    fileInfo.setProgress(progress); // 更新数据的进度值
                }
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return fileInfos != null ? fileInfos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadingVideoViewHolder viewHolder = (DownloadingVideoViewHolder) holder;
        FileInfo fileInfo = fileInfos.get(position);
        // Sizes the thumbnail on every bind to a quarter of the screen width across and a sixth of
        // it high; a 1080 px wide screen gives 270 by 180.
        ViewGroup.LayoutParams lp = viewHolder.thumbnail.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context) / 4;
        lp.height = ScreenUtils.getScreenWidth(context) / 6;
        viewHolder.thumbnail.setLayoutParams(lp);

        // The default cover is shown if the cover image fails to load.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover);
        ImageLoader.with(context).load(fileInfo.getCover()).apply(options).into(viewHolder.thumbnail);

        viewHolder.titleView.setText(fileInfo.getName());
        viewHolder.sizeView.setText(AppUtils.formatCacheSize(context, fileInfo.getLength()));

        // 95% and above is shown as a full bar
        if (fileInfo.getProgress() >= 95 && fileInfo.getProgress() <= 100) {
            // A stored value of 97 draws a full bar here, 50 falls to the next branch and draws
            // 50, and 0 or a negative value ends in the last branch and draws 0.
            viewHolder.progressBar.setProgress(100);
        } else if (fileInfo.getProgress() > 0) {
            viewHolder.progressBar.setProgress(fileInfo.getProgress());
        } else {
            viewHolder.progressBar.setProgress(0);
        }

        // Status 1 shows the downloading label with the speed text from the matching slot in
        // speeds, 2 shows the error label, and any other value shows the finished label. The speed
        // view is set to empty in the last two cases so a recycled row does not keep an earlier
        // speed.
        if (fileInfo.getStatus() == 1) {
            viewHolder.statusView.setText("下载中");
            viewHolder.speedView.setText(speeds.get(position));
        } else if (fileInfo.getStatus() == 2) {
            viewHolder.statusView.setText("下载出错");
            viewHolder.speedView.setText("");
        } else {
            viewHolder.statusView.setText("下载完成");
            viewHolder.speedView.setText("");
        }

        // 设置监听
        viewHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and fileInfo are captured when the row is bound and reach the listener
                // as they were at that time.
                if (itemActionListener != null) {
                    itemActionListener.onItemClick(view, position, fileInfo);
                }
            }
        });

        viewHolder.videoLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemActionListener != null) {
                    itemActionListener.onItemLongClick(view, position, fileInfo);
                }
                // Returns true whatever the listener returns, so the long press is consumed and
                // the row's click listener does not also fire.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new DownloadingVideoViewHolder(inflater.inflate(R.layout.rv_item_downloading_video_layout, parent, false));
    }

    /**
     * Looks up each row view once by id, so later binds do not search the view tree again.
     */
    public static class DownloadingVideoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout videoLayout;
        public RoundedImageView thumbnail;
        public FrameLayout container;
        public TextView titleView;
        public LinearLayout contentLayout;
        public ProgressBar progressBar;
        public TextView statusView;
        public TextView speedView;
        public TextView sizeView;

        public DownloadingVideoViewHolder(View view) {
            super(view);
            videoLayout = view.findViewById(R.id.ll_video_layout);
            thumbnail = view.findViewById(R.id.riv_video_thum);
            container = view.findViewById(R.id.fl_video_container);
            titleView = view.findViewById(R.id.tv_downloading_title);
            contentLayout = view.findViewById(R.id.ll_video_content);
            progressBar = view.findViewById(R.id.pb_accuracy_progressBar);
            statusView = view.findViewById(R.id.tv_down_status);
            speedView = view.findViewById(R.id.tv_down_speed);
            sizeView = view.findViewById(R.id.tv_down_size);
        }
    }
}
