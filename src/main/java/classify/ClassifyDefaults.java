package classify;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.bean.home.SongFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed entries the lists add to what the server sends: the "all" category, the two home
 * menu shortcuts, the add-box tile, and the sort, speed and tone filters.
 */
public final class ClassifyDefaults {

    private ClassifyDefaults() {
    }

    /**
     * The "all" entry at the head of a category list: no id, so no category filter is sent.
     */
    public static Classify defaultClassify() {
        Classify classify = new Classify();
        classify.setId("");
        classify.setClassName("全部");
        classify.setTypeName("全部");
        classify.setChoosed(true);
        return classify;
    }

    public static Classify addMenuNewest() {
        return menu("100", "最新上架", R.drawable.ic_home_newest);
    }

    public static Classify addMenuRank() {
        return menu("101", "排行榜", R.drawable.ic_home_rank);
    }

    /** HomeMenuAdapter shows these two entries with their local drawable. */
    private static Classify menu(String classCode, String name, int resId) {
        Classify classify = new Classify();
        classify.setClassCode(classCode);
        classify.setClassName(name);
        classify.setResId(resId);
        classify.setClassType(Classify.MUSIC);
        return classify;
    }

    public static Classify create(String id, String name) {
        Classify classify = new Classify();
        classify.setId(id);
        classify.setClassName(name);
        classify.setTypeName(name);
        classify.setClassType(Classify.MUSIC);
        return classify;
    }

    public static Box createAddBox() {
        Box box = new Box("");
        box.setBoxType("addBox");
        return box;
    }

    public static List<SongFilter> getSongFilters() {
        List<SongFilter> filters = new ArrayList<>();
        filters.add(filter(1, "综合排序", 0));
        filters.add(filter(2, "最新", 1));
        filters.add(filter(3, "最热", 2));
        filters.get(0).isChoosed = true;
        return filters;
    }

    public static List<SongFilter> getSpeedFilters() {
        List<SongFilter> filters = new ArrayList<>();
        filters.add(filter(0, "全部", 0));
        filters.add(filter(1, "慢速", 1));
        filters.add(filter(2, "中速", 2));
        filters.add(filter(3, "快速", 3));
        return filters;
    }

    public static List<SongFilter> getToneFilters() {
        List<SongFilter> filters = new ArrayList<>();
        String[] tones = {"全部", "C", "D", "E", "F", "G", "A", "B"};
        for (int i = 0; i < tones.length; i++) {
            filters.add(filter(i, tones[i], i));
        }
        return filters;
    }

    private static SongFilter filter(int id, String name, int sort) {
        SongFilter filter = new SongFilter();
        filter.id = id;
        filter.name = name;
        filter.sort = sort;
        return filter;
    }
}
