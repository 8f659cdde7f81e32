/*
 * Shows a list of plain search keyword strings, one TextView per row. Rows are inflated from
 * rv_item_search_keywords_layout and SearchWordsViewHolder binds their view through ButterKnife.
 * Each bind writes the string at that position, taken from the BaseRecyclerAdapter data, into the
 * title. No click handling is set here.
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

public class SearchWordsAdapter extends BaseRecyclerAdapter<String, SearchWordsAdapter.SearchWordsViewHolder> {
    public SearchWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(SearchWordsViewHolder viewHolder, int position) {
        // A null entry goes to setText as is and shows as empty text.
        String searchStr = getItem(position);
        viewHolder.tvSearchTitle.setText(searchStr);
    }

    @NonNull
    @Override
    public SearchWordsViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent gives the row its layout params, and attachToRoot false leaves adding the row
        // to RecyclerView.
        return new SearchWordsViewHolder(mInflater.inflate(R.layout.rv_item_search_keywords_layout, parent, false));
    }

    static class SearchWordsViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;

        public SearchWordsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
