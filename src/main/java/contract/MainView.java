package contract;

/**
 * 主页，带播放信息
 */
public interface MainView extends PlayView {
}
