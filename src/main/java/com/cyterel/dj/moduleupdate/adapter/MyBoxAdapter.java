/*
 * Shows Box entries as fixed-size tiles whose width and height come from the screen width. Each
 * bind sets the tile size, loads the app cover with a center crop and a default image, and fills
 * the name and song count. Taps on the tile container and on the more button go to an optional
 * MyBoxActionListener, together with the bound position and item.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class MyBoxAdapter extends BaseRecyclerAdapter<Box, MyBoxAdapter.MyBoxViewHolder> {
    private MyBoxActionListener listener;

    public MyBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(MyBoxViewHolder holder, int position) {
        final Box item = getItem(position);
        final ViewGroup.LayoutParams param = holder.container.getLayoutParams();
        // The width is a quarter of the screen width plus 20dp. For example, on 1080px with
        // dp2px(20) giving 60, it is 270 + 60 = 330px.
        param.width = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 20.0F);
        // The height is a third of the screen width plus 18dp. On 1080px with dp2px(18) giving 54,
        // it is 360 + 54 = 414px.
        param.height = ScreenUtils.getScreenWidth(mContext) / 3 + ScreenUtils.dp2px(mContext, 18.0F);
        holder.container.setLayoutParams(param);
        // The default cover is shown while the image loads and also if the load fails.
        final RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover);
        // Uses the getCoverAPP() image, not getCover().
        ImageLoader.with(mContext)
                .load(item.getCoverAPP())
                .apply(options)
                .into(holder.coverImage);
        holder.nameText.setText(item.getBoxName());
        // The count is the media count followed by "首".
        holder.countText.setText(item.getMediaCount() + "首");
        // The click is set on the container view, not on itemView. Taps therefore register only
        // inside the sized tile.
        holder.container.setOnClickListener(v -> dispatchItemClick(position, item, v));
        holder.moreButton.setOnClickListener(v -> dispatchMoreClick(position, item, v));
    }

    private void dispatchItemClick(int position, Box item, View v) {
        if (listener != null) {
            listener.onBoxClick(v, position, item);
        }
    }

    private void dispatchMoreClick(int position, Box item, View v) {
        if (listener != null) {
            listener.onBoxMoreClick(v, position, item);
        }
    }

    @NonNull
    @Override
    public MyBoxViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyBoxViewHolder(mInflater.inflate(R.layout.rv_item_my_box_layout, parent, false));
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being forwarded.
     */
    public void setOnBoxActionListener(MyBoxActionListener listener) {
        this.listener = listener;
    }

    static
    class MyBoxViewHolder extends BaseViewHolder {
        FrameLayout container;
        RoundedImageView coverImage;
        TextView nameText;
        TextView countText;
        TintImageView moreButton;

        public MyBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_box_container);
            coverImage = itemView.findViewById(R.id.riv_box_cover);
            nameText = itemView.findViewById(R.id.tvBoxName);
            countText = itemView.findViewById(R.id.tvBoxCount);
            moreButton = itemView.findViewById(R.id.tiv_box_more);
        }
    }

    public interface MyBoxActionListener {

        void onBoxClick(View v, int position, Box item);

        void onBoxMoreClick(View v, int position, Box item);
    }
}
