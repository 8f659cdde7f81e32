/*
 * Binds the province ListView of a ProvinceFragment to its field when constructed, and clears that
 * field again on unbind; a second unbind throws.
 */
package com.cyterel.dj.fragment.address;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ProvinceFragment_ViewBinding implements Unbinder {
    private ProvinceFragment target;

    @UiThread
    public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
        this.target = target;

        // The required lookup throws if the layout has no view with this id, or if that view is
        // not a ListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_province, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
