/*
 * Feeds a RecyclerView list of Comment entries showing the writer's avatar, name, text, date and
 * like count. onBaseCreateViewHolder inflates one comment layout into CommentViewHolder, which
 * binds its views through ButterKnife. onBaseBindViewHolder then fills those views from the
 * inherited data list. No screen is opened here: like and avatar clicks are only forwarded to an
 * optional CommentActionListener.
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

public class NearbyCommentAdapter extends BaseRecyclerAdapter<Comment, NearbyCommentAdapter.CommentViewHolder> {

    /**
     * While this is null, like and avatar clicks are ignored; the handlers read it at click time,
     * so it can be set after binding.
     */
    private CommentActionListener actionListener;

    public NearbyCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = mDatas.get(position);
        // Square avatar one eighth of the screen width by integer division, so a 720 px screen
        // gives 90 by 90.
        ViewGroup.LayoutParams headerLp = holder.civUserHeader.getLayoutParams();
        headerLp.width = ScreenUtils.getScreenWidth(mContext) / 8;
        headerLp.height = ScreenUtils.getScreenWidth(mContext) / 8;
        holder.civUserHeader.setLayoutParams(headerLp);

        // default_cover shows while the avatar loads and if loading fails, and the image is
        // center-cropped.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .centerCrop();
        ImageLoader.with(mContext)
                .load(comment.getHEADURL())
                .apply(options)
                .into(holder.civUserHeader);

        holder.tvCommentUsername.setText(comment.getNICKNAME());
        holder.tvCommentContent.setText(comment.getContent());
        // The created value is shown as given, without any date formatting.
        holder.tvCommentDate.setText(comment.getCreated());
        // The like count is turned into text with String.valueOf before display.
        holder.tvCommentZan.setText(String.valueOf(comment.getZan()));
        // A liked comment shows icon_zan_p tinted with the theme primary color; otherwise only
        // icon_zan_n is set.
        if (comment.isZan()) {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_p);
            holder.ivCommentZan.setImageTintList(R.color.theme_color_primary);
        } else {
            holder.ivCommentZan.setImageResource(R.drawable.icon_zan_n);
        }

        // Both handlers pass the position captured when this row was bound, together with its
        // comment.
        holder.llCommentZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCommentZanClick(v, position, comment);
                }
            }
        });

        holder.civUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onUserHeaderClick(v, position, comment);
                }
            }
        });
    }

    /**
     * Every row uses one layout and viewType is unused; the view is not attached to parent here.
     */
    @NonNull
    @Override
    public CommentViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.rv_item_nearby_comment_layout, parent, false);
        return new CommentViewHolder(itemView);
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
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

        /**
         * Views are bound in the constructor, so they are set before the first bind reads them.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the tapped view, the bound position and the comment.
     */
    public interface CommentActionListener {
        void onCommentZanClick(View view, int position, Comment comment);
        void onUserHeaderClick(View view, int position, Comment comment);
    }

}
