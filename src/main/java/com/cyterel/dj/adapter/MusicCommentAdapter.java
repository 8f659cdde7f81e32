/*
 * Lists comments on a track, each row showing the commenter's avatar, name, text, date and like
 * count. The like icon reflects whether the comment is liked. A tap on the like area goes to an
 * optional listener. A tap on the avatar opens the commenter's profile directly through
 * OtherUserInfoActivity's launcher. The base adapter holds the comment list, the context and the
 * inflater.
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
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.widget.CircleImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class MusicCommentAdapter extends BaseRecyclerAdapter<Comment, MusicCommentAdapter.CommentViewHolder> {

    /**
     * Null until setOnZanClickListener is called. Like taps are then ignored, while avatar taps
     * still open the profile.
     */
    private OnCommentZanListener listener;

    public MusicCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = mDatas.get(position);

        // The avatar is sized to one eighth of the screen width on both sides. For example, a 720
        // pixel wide screen gives 90 by 90 pixels.
        ViewGroup.LayoutParams params = holder.civUserHeader.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(mContext) / 8;
        params.height = ScreenUtils.getScreenWidth(mContext) / 8;
        holder.civUserHeader.setLayoutParams(params);

        // The default cover shows while the avatar loads and again if the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover).centerCrop();
        ImageLoader.with(mContext).load(comment.getHEADURL()).apply(options).into(holder.civUserHeader);
        holder.tvCommentUsername.setText(comment.getNICKNAME());
        holder.tvCommentContent.setText(comment.getContent());
        holder.tvCommentDate.setText(comment.getCreated());
        // The count is turned into a String because TextView.setText with an int would treat the
        // number as a resource id.
        holder.tvCommentZan.setText(String.valueOf(comment.getZan()));
        // A liked comment gets the pressed icon tinted with the theme's primary color. Otherwise
        // the plain icon is set.
        if (comment.isZan()) {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_p);
            // This setter takes a color resource id, not a resolved color.
            holder.ivCommentZan.setImageTintList(R.color.theme_color_primary);
        } else {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_n);
        }
        holder.llCommentZan.setOnClickListener(view -> onZanClicked(position, comment, view));
        // The avatar handler needs no position, only the comment's sender id.
        holder.civUserHeader.setOnClickListener(view -> onUserHeaderClicked(comment, view));
    }

    private void onZanClicked(int position, Comment comment, View view) {
        if (listener != null) {
            listener.onZanClick(view, position, comment);
        }
    }

    private void onUserHeaderClicked(Comment comment, View view) {
        // Uses the adapter's stored context to start the profile screen for the comment's sender
        // uid.
        OtherUserInfoActivity.Launcher.start(mContext, comment.getFromUid());
    }

    @NonNull
    @Override
    public CommentViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(mInflater.inflate(R.layout.rv_item_music_comment_layout, parent, false));
    }

    static class CommentViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_nearby_user_header)
        CircleImageView civUserHeader;
        @BindView(R.id.tv_comment_username)
        TextView tvCommentUsername;
        @BindView(R.id.tv_comment_zan)
        TextView tvCommentZan;
        @BindView(R.id.iv_comment_zan)
        TintImageView ivCommentZan;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.ll_comment_zan)
        LinearLayout llCommentZan;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCommentZanListener {

        /**
         * The position is the one captured when the row was bound. The comment is the object shown
         * in that row.
         */
        void onZanClick(View view, int position, Comment comment);

    }

    public void setOnZanClickListener(OnCommentZanListener listener) {
        this.listener = listener;
    }
}
