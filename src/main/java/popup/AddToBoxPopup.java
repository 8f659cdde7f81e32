/*
 * Shows a dialog that lists the user's boxes so that a track can be added to one of them, or a new
 * box can be created. The single static method builds the dialog and fills an AddMusicBoxAdapter
 * with the given list. It wires two actions, and each one calls the BoxSelectListener before
 * dismissing the dialog.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.AddMusicBoxAdapter;
import com.cyterel.dj.bean.box.Box;

import listener.BoxSelectListener;

import java.util.List;

/**
 * 添加到收藏夹弹框
 */
public class AddToBoxPopup {
    /**
     * 添加到收藏夹弹框
     */
    public static void showAddToBoxDialog(Context context, List<Box> boxList, BoxSelectListener listener) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.popup_add_music_box);
        TextView tvAdd = (TextView) dialog.findViewById(R.id.tv_add_music_box);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.mine_box_recyclerView);
        Window dialogWindow = dialog.getWindow();
        // The width is 80% of the screen width, truncated to an int, so a 1080-pixel display gives
        // 864 pixels; the height follows the content.
        int dialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // getWindow can return null, and in that case the dialog keeps the size set by its style.
        if (dialogWindow != null) {
            dialogWindow.setLayout(dialogWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddMusicBoxAdapter boxAdapter = new AddMusicBoxAdapter(context);
        boxAdapter.addDatas(boxList);
        recyclerView.setAdapter(boxAdapter);

        tvAdd.setOnClickListener(v -> addBoxClicked(listener, dialog, v));

        boxAdapter.setOnItemClickListener((view, position, data) -> addMusicToBoxClicked(listener, dialog, view, position, data));
        dialog.show();
    }

    /**
     * Runs with the tapped Box. The listener is called first, so it handles the choice while the
     * dialog is still on screen.
     */
    private static void addMusicToBoxClicked(BoxSelectListener listener, Dialog dialog, View view, int position, Box data) {
        listener.addMusicToBox(data);
        dialog.dismiss();
    }

    private static void addBoxClicked(BoxSelectListener listener, Dialog dialog, View v) {
        listener.addBox(v);
        dialog.dismiss();
    }
}
