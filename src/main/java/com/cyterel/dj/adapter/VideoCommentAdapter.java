/*
 * Shows a list of Comment items as rows with a sized avatar, name, text, date and like count. The
 * like icon reflects whether the comment is liked. onBaseBindViewHolder reads each comment from
 * mDatas, loads the avatar through ImageLoader, and wires the like area and the avatar to the one
 * OnCommentClickListener held by the adapter. The listener must be set through
 * setOnCommentClickListener before taps are forwarded. Each tap passes the position and Comment
 * captured when the row was bound.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.widget.CircleImageView;
import com.bumptech.glide.request.RequestOptions;
import app.glide2.ImageLoader;

public class VideoCommentAdapter extends BaseRecyclerAdapter<Comment, VideoCommentAdapter.CommentViewHolder> {

    private OnCommentClickListener listener;

    public VideoCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CommentViewHolder holder, final int position) {
        // Reads mDatas directly, so position must be inside the list or this throws.
        final Comment comment = mDatas.get(position);

        ViewGroup.LayoutParams layoutParams = holder.civUserHeader.getLayoutParams();
        // The avatar is made square at an eighth of the screen width; a 1080 px wide screen gives
        // 135 by 135.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 8;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 8;
        holder.civUserHeader.setLayoutParams(layoutParams);

        // icon_header is shown while loading and also when the load fails, and the image is
        // cropped to fill the view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_header)
                .error(R.drawable.icon_header)
                .centerCrop();

        // Glide-style chain: a null or broken HEADURL ends in the error drawable rather than an
        // empty view.
        ImageLoader.with(mContext)
                .load(comment.getHEADURL())
                .apply(options)
                .into(holder.civUserHeader);
        holder.tvCommentUsername.setText(comment.getNICKNAME());
        holder.tvCommentContent.setText(comment.getContent());
        holder.tvCommentDate.setText(comment.getCreated());
        // Appending an empty string turns the int count into text; passing the int itself would
        // make setText look it up as a string resource.
        holder.tvCommentZan.setText(comment.getZan() + "");

        // Liked comments get the filled icon tinted with the primary theme colour.
        if (comment.isZan()) {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_p);
            holder.ivCommentZan.setImageTintList(R.color.theme_color_primary);
        } else {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_n);
        }

        holder.llCommentZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position and comment are the values captured at bind time.
                    listener.onLikeClick(v, position, comment);
                }
            }
        });

        holder.civUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The avatar tap is forwarded separately from the like tap, through
                    // onHeaderClick.
                    listener.onHeaderClick(v, position, comment);
                }
            }
        });
    }

    @NonNull
    @Override
    public CommentViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CommentViewHolder(mInflater.inflate(R.layout.rv_item_nearby_comment_layout, parent, false));
    }

    static class CommentViewHolder extends BaseViewHolder {
        @BindView(R.id.civ_nearby_user_header)
        CircleImageView civUserHeader;
        @BindView(R.id.tv_comment_username)
        TextView tvCommentUsername;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.iv_comment_zan)
        TintImageView ivCommentZan;
        @BindView(R.id.tv_comment_zan)
        TextView tvCommentZan;
        @BindView(R.id.ll_comment_zan)
        LinearLayout llCommentZan;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it and null turns forwarding off.
     */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks get the tapped view, the bound position and the Comment of that row.
     */
    public interface OnCommentClickListener {

        void onLikeClick(View v, int position, Comment comment);

        void onHeaderClick(View v, int position, Comment comment);
    }
}
