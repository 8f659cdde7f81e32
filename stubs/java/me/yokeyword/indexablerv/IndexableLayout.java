// Stand-in for IndexableRecyclerView: a RecyclerView that shows the adapter's items grouped under their index letters.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView mRecyclerView;
    private Rows<?> mRows;
    private int mCompareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mRows != null) {
            mRows.detach();
        }
        mRows = new Rows<>(adapter);
        mRecyclerView.setAdapter(mRows);
    }

    /**
     * This stub draws no side letter bar and this overlay setting does nothing, whereas the
     * library shows a letter bar and, with this style, a large letter in the middle while the bar
     * is touched.
     */
    public void setOverlayStyle_Center() {
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        if (mRows != null) {
            mRows.rebuild();
        }
    }

    /**
     * Only an uppercased first character from A to Z forms a group here, and anything else,
     * Chinese text included, goes under "#", whereas the library files Chinese entries under the
     * first letter of their pinyin.
     */
    private static String indexOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(field.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static final class Entry<T> {
        final int originalPosition;
        final T entity;

        Entry(int originalPosition, T entity) {
            this.originalPosition = originalPosition;
            this.entity = entity;
        }
    }

    private final class Rows<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final IndexableAdapter<T> mAdapter;
        private final List<Object> mItems = new ArrayList<>();
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }
        };

        Rows(IndexableAdapter<T> adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(mObserver);
            build();
        }

        void detach() {
            mAdapter.unregisterDataSetObserver(mObserver);
        }

        void rebuild() {
            build();
            notifyDataSetChanged();
        }

        private void build() {
            Map<String, List<Entry<T>>> groups = new TreeMap<>((a, b) -> {
                if (a.equals(b)) {
                    return 0;
                }
                return a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b);
            });
            List<T> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                String index = indexOf(entity);
                List<Entry<T>> group = groups.get(index);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(index, group);
                }
                group.add(new Entry<>(i, entity));
            }
            mItems.clear();
            for (Map.Entry<String, List<Entry<T>>> group : groups.entrySet()) {
                if (mCompareMode == 1) {
                    Collections.sort(group.getValue(), (a, b) -> String.valueOf(a.entity.getFieldIndexBy())
                            .compareToIgnoreCase(String.valueOf(b.entity.getFieldIndexBy())));
                }
                mItems.add(group.getKey());
                mItems.addAll(group.getValue());
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder;
            if (viewType == TYPE_TITLE) {
                holder = mAdapter.onCreateTitleViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (mAdapter.mTitleClickListener != null && position != RecyclerView.NO_POSITION) {
                        mAdapter.mTitleClickListener.onItemClick(v, position, (String) mItems.get(position));
                    }
                });
            } else {
                holder = mAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (mAdapter.mContentClickListener != null && position != RecyclerView.NO_POSITION) {
                        Entry<T> entry = entryAt(position);
                        mAdapter.mContentClickListener.onItemClick(v, entry.originalPosition, position, entry.entity);
                    }
                });
                holder.itemView.setOnLongClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (mAdapter.mContentLongClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    Entry<T> entry = entryAt(position);
                    return mAdapter.mContentLongClickListener.onItemLongClick(v, entry.originalPosition, position, entry.entity);
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = mItems.get(position);
            if (item instanceof String) {
                mAdapter.onBindTitleViewHolder(holder, (String) item);
            } else {
                mAdapter.onBindContentViewHolder(holder, entryAt(position).entity);
            }
        }

        @SuppressWarnings("unchecked")
        private Entry<T> entryAt(int position) {
            return (Entry<T>) mItems.get(position);
        }
    }
}
