package contract;

import app.mvp.DanceHomeView;

/**
 * 舞曲首页，与 DanceHomeView 相同
 */
public interface DanceView extends DanceHomeView {
}
