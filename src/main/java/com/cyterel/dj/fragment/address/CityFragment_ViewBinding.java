/*
 * Binds CityFragment's list view: the constructor looks up refresh_list_city and fails if it is
 * missing or not a ListView, and unbind clears the field, throwing if it is called a second time.
 */
package com.cyterel.dj.fragment.address;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class CityFragment_ViewBinding implements Unbinder {
    private CityFragment target;

    @UiThread
    public CityFragment_ViewBinding(CityFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_city, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field so a second unbind hits the guard above.
        this.target = null;

        target.mListView = null;
    }
}
