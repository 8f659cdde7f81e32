/*
 * Shows Box entries as cards that are half the screen width minus 10dp, backed by the base
 * adapter's item list. Each bind sets the card size, the name, and either a special upload-icon
 * look or a loaded cover with a count and more button. Taps on the card and on its more button go
 * through the one optional MineCustomBoxActionListener set with setOnBoxActionListener, together
 * with the bound position, item and view. If no listener is set, the taps do nothing.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class MineCustomBoxAdapter extends BaseRecyclerAdapter<Box, MineCustomBoxAdapter.MineCustomBoxViewHolder> {
    private MineCustomBoxActionListener listener;

    public MineCustomBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(MineCustomBoxViewHolder holder, int position) {
        final Box item = getItem(position);
        ViewGroup.LayoutParams param = holder.rootLayout.getLayoutParams();
        // Each card is half the screen width minus 10dp. For example, on a 1080px screen with
        // dp2px(10) giving 30, the width is 540 - 30 = 510px. The height follows the card's
        // content.
        param.width = ScreenUtils.getScreenWidth(mContext) / 2 -
                ScreenUtils.dp2px(mContext, 10.0F);
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.rootLayout.setLayoutParams(param);
        holder.nameText.setText(item.getBoxName());
        // The "addBox" type picks the placeholder look. getBoxType() must not be null, because
        // equals is called on it.
        if (item.getBoxType().equals("addBox")) {
            // Clears any image load still attached to this recycled view first, so a cover
            // requested for an earlier item cannot later replace the upload icon.
            ImageLoader.with(mContext).clear(holder.coverImage);
            holder.coverImage.setImageResource(R.drawable.icon_bind_upload);
            holder.collectionText.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
        } else {
            // Both branches set the visibility of the count and the more button explicitly. A
            // recycled holder may still carry the other branch's state.
            holder.collectionText.setVisibility(View.VISIBLE);
            holder.moreButton.setVisibility(View.VISIBLE);
            final RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover);
            ImageLoader.with(mContext)
                    .load(item.getCover())
                    .apply(options)
                    .into(holder.coverImage);
            // The count text is the media count followed by "首". For example, 12 becomes "12首".
            holder.collectionText.setText(item.getMediaCount() + "首");
        }
        // The lambdas capture the position and item from this bind, and these are what reach the
        // listener.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, item, v));
        holder.moreButton.setOnClickListener(v -> dispatchMoreClick(position, item, v));
    }

    /**
     * Forwards a card tap only when a listener has been set.
     */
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
    public MineCustomBoxViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineCustomBoxViewHolder(mInflater.inflate(R.layout.rv_item_custom_box_layout, parent, false));
    }

    public void setOnBoxActionListener(MineCustomBoxActionListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up its child views by id once, when the holder is created. Later binds then reuse
     * those references.
     */
    static
    class MineCustomBoxViewHolder extends BaseViewHolder {
        LinearLayout rootLayout;

        RoundedImageView coverImage;
        TextView nameText;
        TextView collectionText;
        TintImageView moreButton;

        public MineCustomBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.itemBoxRootLayout);
            coverImage = itemView.findViewById(R.id.iv_box_cover);
            nameText = itemView.findViewById(R.id.tv_box_name);
            collectionText = itemView.findViewById(R.id.tv_box_collection);
            moreButton = itemView.findViewById(R.id.tiv_box_more);
        }
    }

    /**
     * Implemented by the screen that owns the list. It gets the tapped view, the bound position
     * and the Box for a card tap or a more-button tap.
     */
    public interface MineCustomBoxActionListener {
        void onBoxClick(View v, int position, Box item);

        void onBoxMoreClick(View v, int position, Box item);
    }
}
