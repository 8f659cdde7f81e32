package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.Attention;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.widget.CircleImageView;
import com.bumptech.glide.request.RequestOptions;
import app.glide2.ImageLoader;

/**
 * Each row shows an avatar, nickname and sign, plus a "more" view whose taps go to the listener.
 */
public class AttentionAdapter extends BaseRecyclerAdapter<Attention, AttentionAdapter.AttentionViewHolder> {

    public AttentionAdapter(Context context) {
        super(context);
    }

    /**
     * A tap on "more" is dropped when no listener has been set.
     */
    private void dispatchItemClick(int position, Attention attention, View view) {
        if (listener != null) {
            listener.onAttentionMoreClick(view, position, attention);
        }
    }

    @Override
    public void onBaseBindViewHolder(AttentionViewHolder holder, int position) {
        Attention attention = mDatas.get(position);

        // The avatar is kept square at one eighth of the screen width. For example, a 1080 px wide
        // screen gives 135 x 135.
        ViewGroup.LayoutParams layoutParams = holder.ivHeader.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 8;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 8;
        // Assigning the params again asks for a new layout, so the new size takes effect before
        // the image loads.
        holder.ivHeader.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_images2)
                .error(R.drawable.icon_images2);
        // 设置默认图片并显示
        ImageLoader.with(mContext).load(attention.getHEADURL())
                .apply(requestOptions)
                .into(holder.ivHeader);

        holder.tvUsername.setText(attention.getNICKNAME());
        holder.tvContent.setText(attention.getSIGN());

        // The position and item are captured when the row is bound, and they keep those values
        // until the row is bound again.
        holder.tvMore.setOnClickListener(view -> dispatchItemClick(position, attention, view));
    }

    @NonNull
    @Override
    public AttentionViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttentionViewHolder(mInflater.inflate(R.layout.rv_item_attention_layout, parent, false));
    }

    static class AttentionViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_attention_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_attention_username)
        TextView tvUsername;
        @BindView(R.id.tv_attention_content)
        TextView tvContent;
        @BindView(R.id.ll_attention_content)
        RelativeLayout llContent;
        @BindView(R.id.tv_attention_more)
        TextView tvMore;

        public AttentionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and null turns the callbacks off.
     */
    private OnAttentionClickListener listener;

    public void setOnItemClickListener(OnAttentionClickListener listener) {
        this.listener = listener;
    }

    public interface OnAttentionClickListener {
        void onAttentionMoreClick(View view, int position, Attention attention);
    }
}
