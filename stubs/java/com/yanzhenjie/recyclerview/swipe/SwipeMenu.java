// Stand-in for SwipeRecyclerView (old package): the items on one side of a swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> items() {
        return mItems;
    }

    int width() {
        int width = 0;
        for (SwipeMenuItem item : mItems) {
            width += item.width;
        }
        return width;
    }
}
