/*
 * Shows Classify items as tag labels in a RecyclerView. Each label's text comes from either the
 * class name or the type name, depending on displayMode, and its colors and background come from
 * the item's isChoosed flag.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.Classify;

public class FlexBoxLabelAdapter extends BaseRecyclerAdapter<Classify, FlexBoxLabelAdapter.TagViewHolder> {

  static class TagViewHolder extends BaseViewHolder {
    TintTextView label;

    public TagViewHolder(@NonNull View itemView) {
      super(itemView);
      label = itemView.findViewById(R.id.tvLabelName);
    }
  }

  /**
   * Mode 1 shows class names; any other value shows type names.
   */
  private int displayMode = 1;
  private int selectedIndex = 0;

  public FlexBoxLabelAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBaseBindViewHolder(TagViewHolder holder, int position) {
    Classify item = getItem(position);
    // For example, after setDisplayMode(2) a rebound label shows getTypeName().
    if (displayMode == 1) {
      holder.label.setText(item.getClassName());
    } else {
      holder.label.setText(item.getTypeName());
    }
    // Chosen tags use white text on the selected background; the others use the tag color on the
    // normal background.
    if (item.isChoosed) {
      holder.label.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      holder.label.setBackgroundResource(R.drawable.label_cate_select_bg);
    } else {
      holder.label.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
      holder.label.setBackgroundResource(R.drawable.label_cate_bg);
    }
  }

  @NonNull
  @Override
  public TagViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new TagViewHolder(mInflater.inflate(R.layout.item_flow_layout, parent, false));
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  /**
   * Does not refresh the list, so rows already on screen keep their old text until the caller
   * triggers a rebind.
   */
  public void setDisplayMode(int displayMode) {
    this.displayMode = displayMode;
  }
}
