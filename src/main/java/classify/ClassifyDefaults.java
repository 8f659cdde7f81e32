package classify;

import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.bean.home.SongFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries the screens add to the server's lists: the "all" classify, the two home menu entries
 * (codes 100 newest and 101 ranking, which HomeFragment opens itself), the new-box placeholder,
 * and the song filters. A filter with id 0 means "no filter".
 */
public class ClassifyDefaults {

    private static Classify classify(String code, String name, String type) {
        Classify classify = new Classify();
        classify.id = code;
        classify.classCode = code;
        classify.className = name;
        classify.classType = type;
        return classify;
    }

    /**
     * The "all" entry, chosen when a screen opens.
     */
    public static Classify defaultClassify() {
        Classify classify = classify("", "全部", null);
        classify.isChoosed = true;
        return classify;
    }

    public static Classify noClassify() {
        return defaultClassify();
    }

    public static Classify allClassify() {
        return defaultClassify();
    }

    public static Classify addAllClassify() {
        return defaultClassify();
    }

    public static Classify addMenuNewest() {
        return classify("100", "最新上架", Classify.MUSIC);
    }

    public static Classify addMenuRank() {
        return classify("101", "排行榜", Classify.MUSIC);
    }

    public static Classify create(String id, String name) {
        return classify(id, name, Classify.MUSIC);
    }

    public static Box createAddBox() {
        return new Box("新建收藏盒");
    }

    private static List<SongFilter> filters(String... names) {
        List<SongFilter> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SongFilter filter = new SongFilter();
            filter.id = i;
            filter.sort = i;
            filter.name = names[i];
            filter.isChoosed = i == 0;
            list.add(filter);
        }
        return list;
    }

    public static List<SongFilter> getSongFilters() {
        return getSortFilters();
    }

    public static List<SongFilter> getSortFilters() {
        return filters("综合排序", "最新上架", "最多播放");
    }

    public static List<SongFilter> getSpeedFilters() {
        return filters("全部", "慢速", "中速", "快速");
    }

    public static List<SongFilter> getToneFilters() {
        return filters("全部", "C", "D", "E", "F", "G", "A", "B");
    }
}
