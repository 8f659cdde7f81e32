/*
 * Receives three data sets, each wrapped in BaseResponse: a page of Banner, a page of AlbumInfo
 * and a CountryData object; failures arrive as a message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.CountryData;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.mvp.MvpView;

public interface CountryView extends MvpView {
    void showBanners(BaseResponse<BasePageResp<Banner>> basePageResp);

    void showAlbumPage(BaseResponse<BasePageResp<AlbumInfo>> basePageResp);

    void showCountries(BaseResponse<CountryData> baseResp);

    void refreshFailed(String msg);
}
