/*
 * Takes plain Lists of MediaMusic and Box, with no response wrapper, plus a failure message.
 */
package app.mvp;

import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.mvp.MvpView;

import java.util.List;

public interface MediaBoxListView extends MvpView {
    void showMediaList(List<MediaMusic> mediaMusicList);

    void refreshFailed(String msg);

    void showBoxList(List<Box> boxList);
}
