/*
 * Shows a list of strings as rows with a round avatar image. Each string is loaded with Glide as
 * the image source. Tapping any row opens the nearby dynamic screen. The list is replaced
 * wholesale through setDatas, and getItemCount and onBindViewHolder both read from it. Row
 * creation always produces a MessageViewHolder, which the bind step then relies on.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.modules.nearby.NearbyDynamicActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.widget.CircleImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This starts as an empty list, so the adapter reports zero rows until setDatas is called.
     */
    private List<String> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(inflater.inflate(R.layout.rv_item_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder only ever returns MessageViewHolder
        // instances.
        MessageViewHolder viewHolder = (MessageViewHolder) holder;

        ViewGroup.LayoutParams params = viewHolder.ivMessageHeader.getLayoutParams();
        // The avatar is sized to one eighth of the screen width on both sides. For example, a 1080
        // pixel wide screen gives a 135 by 135 pixel image.
        params.width = ScreenUtils.getScreenWidth(context) / 8;
        params.height = ScreenUtils.getScreenWidth(context) / 8;
        viewHolder.ivMessageHeader.setLayoutParams(params);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_header)
                .error(R.drawable.icon_header).centerCrop();
        // The string at this position is the image source. The header icon shows while it loads
        // and again if the load fails, and centerCrop fills the square view.
        ImageLoader.with(context).load(datas.get(position)).apply(options).into(viewHolder.ivMessageHeader);

        // The intent carries no extras, so every row opens the same screen regardless of its data.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NearbyDynamicActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The adapter keeps the given list itself. It must not be null, because getItemCount calls
     * size on it.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message_header)
        CircleImageView ivMessageHeader;
        @BindView(R.id.tv_message_username)
        TextView tvMessageUsername;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.ll_message_content)
        RelativeLayout llMessageContent;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
