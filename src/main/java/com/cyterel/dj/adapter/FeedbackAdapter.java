/*
 * Lists feedback records, one row each, showing the time the record was created and a details link
 * that opens FeedbackDetailsActivity for that record. Items come from BaseRecyclerAdapter through
 * getItem.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.Feed;
import com.cyterel.dj.modules.mine.feedback.FeedbackDetailsActivity;

public class FeedbackAdapter extends BaseRecyclerAdapter<Feed, FeedbackAdapter.FeedViewHolder> {

    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(FeedViewHolder holder, int position) {
        Feed feed = getItem(position);
        // Builds the line from the record's created value; it reads roughly "you received a
        // feedback at <created>".
        holder.tvDes.setText("您于" + feed.getCreated() + "收到一条反馈");
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is turned into a String because the launcher is passed the id as
                // text; feed is the record captured from this bind.
                FeedbackDetailsActivity.Launcher.launch(mContext, String.valueOf(feed.getId()));
            }
        });
    }

    @NonNull
    @Override
    public FeedViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(mInflater.inflate(R.layout.rv_item_feedback_layout, parent, false));
    }

    static class FeedViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_feedback_des)
        TextView tvDes;
        @BindView(R.id.tv_feedback_details)
        TextView tvDetails;

        public FeedViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills tvDes and tvDetails from the view, so neither field can be
            // read before this constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
