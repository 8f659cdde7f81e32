/*
 * Shows a list of LeaveUser conversations in a RecyclerView through the shared
 * BaseRecyclerAdapter. onBaseCreateViewHolder inflates one row layout, and ButterKnife fills the
 * holder's fields. onBaseBindViewHolder copies the avatar, nickname, content, time and unread
 * count into the row, then attaches two click handlers. Those handlers route through the dispatch
 * methods to an optional OnConversationClickListener that is set with setOnItemClickListener.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import image.AvatarLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.nearby.LeaveUser;
import com.cyterel.dj.widget.UnreadCountTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationListAdapter extends BaseRecyclerAdapter<LeaveUser, ConversationListAdapter.ConversationViewHolder> {

    /**
     * Callbacks for row clicks; both receive the clicked view, the adapter position at bind time,
     * and the bound LeaveUser.
     */
    public interface OnConversationClickListener {

        void onAvatarClick(View v, int pos, LeaveUser data);

        void onItemClick(View v, int pos, LeaveUser data);
    }

    static class ConversationViewHolder extends BaseViewHolder {

        @BindView(R.id.civUserFace)
        CircleImageView civUserFace;
        @BindView(R.id.tvMsgName)
        TextView tvMsgName;
        @BindView(R.id.tvMsgContent)
        TextView tvMsgContent;
        @BindView(R.id.tvMsgTime)
        TextView tvMsgTime;
        @BindView(R.id.unread_message_badge)
        UnreadCountTextView unreadCount;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives their clicks.
     */
    private OnConversationClickListener listener;

    public ConversationListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(ConversationViewHolder holder, int position) {
        LeaveUser item = getItem(position);
        AvatarLoader.load(mContext, item.OBJECT_HEADURL, holder.civUserFace);
        holder.tvMsgName.setText(item.OBJECT_NICKNAME);
        holder.tvMsgContent.setText(item.content);
        holder.tvMsgTime.setText(item.createAt);
        // Any nonzero count shows the badge with that number, for example 5 shows "5", while 0
        // hides it with GONE so it takes no space in the row.
        if (item.noViewNumber != 0) {
            holder.unreadCount.setVisibility(View.VISIBLE);
            holder.unreadCount.setText(String.valueOf(item.noViewNumber));
        } else {
            holder.unreadCount.setVisibility(View.GONE);
        }

        // The lambdas capture position and item as they were when this row was bound; rebinding
        // replaces both listeners, so recycled rows never report an old item.
        holder.civUserFace.setOnClickListener(v -> dispatchAvatarClick(position, item, v));
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, item, v));
    }

    /**
     * When no listener is set the click is ignored.
     */
    private void dispatchAvatarClick(int position, LeaveUser data, View v) {
        if (listener != null) {
            listener.onAvatarClick(v, position, data);
        }
    }

    /**
     * Same null guard as the avatar path, but for a click anywhere on the row.
     */
    private void dispatchItemClick(int position, LeaveUser data, View itemView) {
        if (listener != null) {
            listener.onItemClick(itemView, position, data);
        }
    }

    @NonNull
    @Override
    public ConversationViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationViewHolder(mInflater.inflate(R.layout.rv_item_conversation_list_layout, parent, false));
    }

    public void setOnItemClickListener(OnConversationClickListener listener) {
        this.listener = listener;
    }
}
