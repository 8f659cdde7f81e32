package contract;

import app.mvp.AlbumView;

/**
 * 套曲专区，与 AlbumView 相同
 */
public interface IAlbum2View extends AlbumView {
}
