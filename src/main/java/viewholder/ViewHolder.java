/*
 * Holds one item view and an int-keyed view map that starts empty. The private constructor leaves
 * the static create factory as the only way to build an instance.
 */
package viewholder;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private View itemView;
    private SparseArray<View> views;

    private ViewHolder(View itemView){
        this.itemView = itemView;
        // A new map is made for each holder, so two holders never share cached entries.
        views = new SparseArray<>();
    }

    public static ViewHolder create(View itemView){
        return new ViewHolder(itemView);
    }
}
