/*
 * Shows LeaveMsg entries as a chat-style list with two row layouts. Messages whose uid equals
 * UserManager's current user id use the right-hand layout, and all others use the left-hand one.
 * getItemViewType returns 1 or 2 per position, onBaseCreateViewHolder inflates the matching holder
 * for that code, and onBaseBindViewHolder dispatches on the holder's class to fill the time,
 * avatar and text. The codes in getItemViewType and in the switch must stay in step, because
 * binding expects every holder to be one of the two classes.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.nearby.LeaveMsg;

import app.glide2.UserManager;
import image.AvatarLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveMessageListAdapter extends BaseRecyclerAdapter<LeaveMsg, BaseViewHolder> {

    public LeaveMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by view type. Any holder that is not a left
        // one is cast to a right one.
        if (holder instanceof LeftMsgViewHolder) {
            bindLeftViewHolder((LeftMsgViewHolder) holder, position);
        } else {
            bindRightViewHolder((RightMsgViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Type 1 maps to the right layout and type 2 to the left, matching the codes returned by
        // getItemViewType.
        switch (viewType) {
            case 1:
                holder = new RightMsgViewHolder(mInflater.inflate(R.layout.rv_item_leave_msg_right_layout, parent, false));
                break;
            case 2:
                holder = new LeftMsgViewHolder(mInflater.inflate(R.layout.rv_item_leave_msg_left_layout, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Both bind methods read mDatas directly and fill the same three fields. They differ only in
     * the holder class, and so in which view ids were looked up.
     */
    private void bindLeftViewHolder(LeftMsgViewHolder holder, int position) {
        LeaveMsg msg = mDatas.get(position);
        holder.timeView.setText(msg.createAt);
        // The avatar is loaded from the message's HEADURL field into the round header view through
        // AvatarLoader.
        AvatarLoader.load(mContext, msg.HEADURL, holder.headerView);
        holder.contentView.setText(msg.content);
    }

    private void bindRightViewHolder(RightMsgViewHolder holder, int position) {
        LeaveMsg msg = mDatas.get(position);
        holder.timeView.setText(msg.createAt);
        AvatarLoader.load(mContext, msg.HEADURL, holder.headerView);
        holder.contentView.setText(msg.content);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: if position 3 holds a message whose uid equals getUserId(), the method returns
        // 1 and the row gets the right layout. Any other uid returns 2. With no data list, the
        // left type 2 is returned.
        if (mDatas != null) {
            String uid = mDatas.get(position).uid;
            if (uid.equals(UserManager.getInstance().getUserId())) {
                return 1;
            } else {
                return 2;
            }
        }
        return 2;
    }

    /**
     * Holder for messages from other users. Its three views are found by the left-layout ids.
     */
    static class LeftMsgViewHolder extends BaseViewHolder {

        TextView timeView;
        CircleImageView headerView;
        TextView contentView;

        public LeftMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvLeftMsgTime);
            headerView = itemView.findViewById(R.id.civLeftHeader);
            contentView = itemView.findViewById(R.id.tvLeftMsgContent);
        }
    }

    /**
     * Holder for the current user's own messages. Its three views are found by the right-layout
     * ids.
     */
    static class RightMsgViewHolder extends BaseViewHolder {

        TextView timeView;
        CircleImageView headerView;
        TextView contentView;

        public RightMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvRightMsgTime);
            headerView = itemView.findViewById(R.id.civRightHeader);
            contentView = itemView.findViewById(R.id.tvRightMsgContent);
        }
    }

}
