/*
 * Lists ITask items, each as a line with the task name, reward number and progress, plus a check
 * image that shows whether the task's flag is set. Rows carry no click handling, and data comes
 * from the base adapter's mDatas list.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.ITask;

public class MyTaskAdapter extends BaseRecyclerAdapter<ITask, MyTaskAdapter.MTaskViewHolder> {

    public MyTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(MTaskViewHolder holder, int position) {
        ITask iTask = mDatas.get(position);
        // Builds one string from name, number, time and allTime. For name "Share", number 10, time
        // 2 and allTime 5, the text is Share, the reward word, 10, the points word and (2/5).
        holder.tvTaskName.setText(iTask.getName()+"奖励" + iTask.getNumber()+"积分（" + iTask.getTime()+"/" + iTask.getAllTime()+"）");
        // A set flag shows the checked drawable, otherwise the unchecked one. Both branches set an
        // image, so a recycled row never keeps the previous item's state.
        if (iTask.isFlag()) {
            holder.ivIsFinish.setImageResource(R.drawable.icon_download_check_p);
        } else {
            holder.ivIsFinish.setImageResource(R.drawable.icon_download_check_n);
        }
    }

    @NonNull
    @Override
    public MTaskViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, leaving the RecyclerView to add the row.
        return new MTaskViewHolder(mInflater.inflate(R.layout.rv_item_my_task_layout, parent, false));
    }

    static class MTaskViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_task_name)
        TextView tvTaskName;
        @BindView(R.id.tv_task_des)
        TextView tvTaskDes;
        @BindView(R.id.iv_is_finish)
        ImageView ivIsFinish;

        public MTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
