/*
 * Binds home menu entries, each an icon, a label and an unread badge, for a RecyclerView.
 * MenuViewHolder finds the three views once. onBaseBindViewHolder picks either a bundled drawable
 * or a loaded cover for the icon, and decides whether the badge shows.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.widget.UnreadCountTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMenuAdapter extends BaseRecyclerAdapter<Classify, HomeMenuAdapter.MenuViewHolder> {

    public HomeMenuAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onBaseBindViewHolder(MenuViewHolder holder, int position) {
        Classify classify = getItem(position);
        holder.desc.setText(classify.getClassName());
        // Class codes "100" and "101" use the drawable resource id held by the Classify itself,
        // with no network load; every other code loads its cover URL. A null class code throws
        // here.
        if(classify.getClassCode().equals("100")||classify.getClassCode().equals("101")){
            holder.avatar.setImageResource(classify.getResId());
        }else{
            ImageLoader.with(mContext).load(classify.getCover()).into(holder.avatar);
        }
        // The item at index 3 never shows a badge, whatever its newNumber. Elsewhere only zero
        // hides the badge, and the number is shown as plain text, so 7 appears as "7". Visibility
        // is set on every path because holders are recycled.
        if(position==3){
            holder.badge.setVisibility(View.GONE);
        }else{
            if(classify.newNumber==0){
                holder.badge.setVisibility(View.GONE);
            }else{
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(classify.newNumber+"");
            }
        }

    }

    @NonNull
    @Override
    public MenuViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(mInflater.inflate(R.layout.rv_item_home_menu_layout, parent, false));
    }

    static class MenuViewHolder extends BaseViewHolder {
        UnreadCountTextView badge;
        CircleImageView avatar;
        TextView desc;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            badge = itemView.findViewById(R.id.unread_message_badge);
            avatar = itemView.findViewById(R.id.tiv_name);
            desc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
