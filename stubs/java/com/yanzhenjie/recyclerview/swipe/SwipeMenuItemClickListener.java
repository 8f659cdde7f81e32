// Stand-in for SwipeRecyclerView (old package): hears taps on swipe-menu items.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
