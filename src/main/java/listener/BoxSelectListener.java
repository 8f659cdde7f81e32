package listener;

import android.view.View;

import com.cyterel.dj.bean.box.Box;

/**
 * Answers the "add to box" picker: a new box is asked for, or a box is chosen.
 */
public interface BoxSelectListener {

    void addBox(View view);

    void addMusicToBox(Box box);
}
