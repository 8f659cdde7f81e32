/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method becomes one request whose result arrives as an RxJava
 * Observable. Most calls are form-encoded POSTs that take their fields from a map the caller
 * builds. Each resolves its relative path against the base URL of the Retrofit instance, and the
 * converter registered there parses the body into the declared response type. Uploads use
 * multipart parts, and four GET methods take a full URL through @Url. Several paths are declared
 * by more than one method with different response types (getPlayUrl, getBoxMediaList, orderPay,
 * rechargeGold, buyVipById), so the chosen method decides how the same reply is parsed; with the
 * RxJava 2 adapter nothing is sent until subscription, and each new subscription sends the request
 * again.
 */
package api;

import com.cyterel.dj.bean.AboutUs;
import com.cyterel.dj.bean.AlbumClassifyResp;
import com.cyterel.dj.bean.AppBasicConfig;
import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BaseListResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ConfigureBean;
import com.cyterel.dj.bean.CountryData;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.LoginResp;
import com.cyterel.dj.bean.LogisticsResp;
import com.cyterel.dj.bean.MTheme;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.Register;
import com.cyterel.dj.bean.UpResp;
import com.cyterel.dj.bean.UserInfo;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.alipay.AlipayResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.music.IsCollection;
import com.cyterel.dj.bean.music.PlayUrl;
import com.cyterel.dj.bean.nearby.LeaveMsg;
import com.cyterel.dj.bean.nearby.LeaveUser;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.bean.nearby.Nearby;
import com.cyterel.dj.bean.order.Order;
import com.cyterel.dj.bean.order.OrderResp;
import com.cyterel.dj.bean.rankinglist.AlbumRanking;
import com.cyterel.dj.bean.rankinglist.RankingMusic;
import com.cyterel.dj.bean.rankinglist.RankingResp;
import com.cyterel.dj.bean.rankinglist.Rankinglist;
import com.cyterel.dj.bean.search.HotWords;
import com.cyterel.dj.bean.shop.GoodsDetailResp;
import com.cyterel.dj.bean.shop.OrderAlipay;
import com.cyterel.dj.bean.shop.OrderCreate;
import com.cyterel.dj.bean.shop.ShopResp;
import com.cyterel.dj.bean.shop.ShoppingCart;
import com.cyterel.dj.bean.user.AddresResp;
import com.cyterel.dj.bean.user.Attention;
import com.cyterel.dj.bean.user.Bank;
import com.cyterel.dj.bean.user.Feed;
import com.cyterel.dj.bean.user.FeedInfo;
import com.cyterel.dj.bean.user.GoldInfo;
import com.cyterel.dj.bean.user.ITask;
import com.cyterel.dj.bean.user.MDownload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.bean.user.VipGroup;
import com.cyterel.dj.bean.user.WithdrawResp;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.moduleupdate.bean.RecSonglist;
import com.cyterel.dj.wxapi.RefreshToken;
import com.cyterel.dj.wxapi.WXAccessTokenEntity;
import com.cyterel.dj.wxapi.WXUserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 请求接口
 */

public interface ApiService {

    /*---------------歌曲相关----------------*/

    /**
     * 获取音乐列表
     *
     * @param count
     * @return
     */
    @FormUrlEncoded
    @POST("api/randMusic")
    Observable<BaseDataListResp<MusicBean>> getRandomMusic(@Field("count") int count);

    /**
     * 获得广告轮播
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/banner/list")
    Observable<BaseResponse<BasePageResp<Banner>>> getBanners(@FieldMap Map<String, Object> map);

    /**
     * 添加或者移除收藏
     *
     * @param map
     * @return
     */
    @POST("api/giveZan")
    @FormUrlEncoded
    Observable<BaseResp> giveZan(@FieldMap Map<String, Object> map);

    /**
     * 添加或者移除收藏
     *
     * @param map
     * @return
     */
    @POST("api/cancelZan")
    @FormUrlEncoded
    Observable<BaseResp> cancelZan(@FieldMap Map<String, Object> map);

    /**
     * 是否收藏
     *
     * @param map
     * @return
     */
    @POST("api/isZan")
    @FormUrlEncoded
    Observable<BaseResponse<IsLike>> isZan(@FieldMap Map<String, Object> map);

    /**
     * 根据类别获取列表
     *
     * @param map
     * @return
     */
    @POST("api/findIdGetMusicList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<MusicBean>>> findMusicListById(@FieldMap Map<String, Object> map);


    /**
     * 根据关键字查询
     *
     * @return
     */
    @POST("api/findConditionMusicList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<MusicBean>>> findConditionMusicList(@FieldMap Map<String, Object> map);

    /**
     * 根据关键字查询
     *
     * @return
     */
    @POST("api/findConditionVideoList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Video>>> findConditionVideoList(@FieldMap Map<String, Object> map);

    /**
     * 获取热词板
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/hot/topList")
    Observable<BaseDataListResp<HotWords>> getHotTopList(@FieldMap Map<String, Object> map);

    /**
     * 获取搜索热词
     *
     * @param keywords
     * @return
     */
    @FormUrlEncoded
    @POST("api/findAllList")
    Observable<BaseDataListResp<String>> findAllKeywords(@Field("KEYWORDS") String keywords);


    /*---------------排行榜相关----------------*/

    /**
     * 获取排行列表
     *
     * @param map
     * @return
     */
    @POST("api/findRankingList")
    @FormUrlEncoded
    Observable<RankingResp<Rankinglist>> getRankingList(@FieldMap Map<String, Object> map);

    /**
     * 根据排行榜id查看详情
     *
     * @param map
     * @return
     */
    @POST("api/findRankingDetails")
    @FormUrlEncoded
    Observable<BaseResponse<AlbumInfo>> findRankingDetails(@FieldMap HashMap<String, Object> map);

    /**
     * 推荐排行榜
     *
     * @param map
     * @return
     */
    @POST("api/findRankIngRecommendList")
    @FormUrlEncoded
    Observable<BaseDataListResp<RecSonglist>> getRankingRecommendList(@FieldMap Map<String, String> map);

    /**
     * 根据排行榜id获取排行音乐
     *
     * @param map
     * @return
     */
    @POST("api/findRankingMusicVideoList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<RankingMusic>>> findRankingMusicVideoList(@FieldMap Map<String, Object> map);

    /*---------------歌曲其它----------------*/

    /**
     * 查看视频详情
     *
     * @param map
     * @return
     */
    @POST("api/findVideoId")
    @FormUrlEncoded
    Observable<BaseResponse<Video>> findVideoId(@FieldMap Map<String, Object> map);

    /**
     * 查看首页资源-相关视频
     *
     * @param map
     * @return
     */
    @POST("api/findVideoIdByList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Video>>> findVideoIdByList(@FieldMap Map<String, Object> map);

    /**
     * 查看首页资源详情
     *
     * @param map
     * @return
     */
    @POST("api/findMusicId")
    @FormUrlEncoded
    Observable<BaseResponse<MusicBean>> findMusicById(@FieldMap Map<String, Object> map);

    /**
     * 根据MusicId获取-板头音乐
     *
     * @param map
     * @return
     */
    @POST("api/findAlbumByMusicList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<MusicBean>>> findAlbumByMusicList(@FieldMap Map<String, Object> map);

    /**
     * 上传歌单
     *
     * @param map
     * @param file
     * @return
     */

    @POST("api/boxUpload")
    @Multipart
    Observable<BaseResponse<BoxUpload>> uploadBox(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 查看首页资源-专辑分类
     *
     * @return
     */
    @POST("api/getAlbumTypeList")
    @FormUrlEncoded
    Observable<BaseResponse<AlbumClassifyResp>> getAlbumTypeList(@FieldMap Map<String, Object> map);

    /**
     * 根据当前分类id查看下级音乐分类
     *
     * @param map
     * @return
     */
    @POST("api/findClassByParentId")
    @FormUrlEncoded
    Observable<ClassifyResp> findClassByParentId(@FieldMap Map<String, Object> map);

    /**
     * 根据分类查看板头音乐列表
     *
     * @param map
     * @return
     */
    @POST("api/findClassIdGetAlbumLis")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<AlbumInfo>>> findAlbumsByClassId(@FieldMap Map<String, Object> map);

    /**
     * 根据板头查看详情
     *
     * @param map
     * @return
     */
    @POST("api/findAlbumId")
    @FormUrlEncoded
    Observable<BaseResponse<AlbumInfo>> findAlbumId(@FieldMap Map<String, Object> map);

    /**
     * 根据板头获取歌曲列表
     * @param map
     * @return
     */
    @POST("api/getAlbumRankingList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<AlbumRanking>>> getAlbumRankingList(@FieldMap Map<String, Object> map);

    /**
     * Fetches the current user's uploaded tracks, with every map entry sent as a form field.
     * Unlike most list calls here, the page is wrapped in BaseDataPageResp rather than
     * BasePageResp, so the server's JSON for this path must match that wrapper's shape or the
     * converter will fail or leave fields empty. Retrofit rejects a null key or null value in the
     * field map, and the request then fails instead of being sent. An empty map sends an empty
     * form body.
     */
    @POST("api/myUploadList")
    @FormUrlEncoded
    Observable<BaseResponse<BaseDataPageResp<MusicBean>>> getMyUploadList(@FieldMap Map<String, Object> map);

    /**
     * Fetches the user's download history as a BaseDataPageResp page of MDownload records. The
     * path is matched by the server exactly as spelled here, and that spelling differs from the
     * method name, so search for the path string rather than the method name when tracing this
     * call. Changing the spelling to match the method would request a different endpoint. Map
     * values go through Retrofit's string conversion before form encoding.
     */
    @POST("api/myDowloadList")
    @FormUrlEncoded
    Observable<BaseResponse<BaseDataPageResp<MDownload>>> getMyDownloadList(@FieldMap Map<String, Object> map);

    /*---------------资源盒子相关----------------*/

    /**
     * 上传歌曲
     *
     * @param map
     * @param file
     * @return
     */

    @Multipart
    @POST("music/userMusicUpload")
    Observable<UpResp> uploadUserMusic(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 获取用户资源盒子列表
     *
     * @param map
     * @return
     */
    @POST("api/getUserDefineBoxList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Box>>> getUserDefineBoxList(@FieldMap Map<String, Object> map);

    /**
     * 获取资源盒子列表
     *
     * @param map
     * @return
     */
    @POST("api/getBoxList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Box>>> getBoxList(@FieldMap Map<String, Object> map);

    /**
     * 创建资源盒子
     *
     * @param map
     * @return
     */
    @POST("api/addBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> addBox(@FieldMap Map<String, Object> map);

    /**
     * 修改盒子信息
     *
     * @param map
     * @return
     */
    @POST("api/updateBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> updateBox(@FieldMap Map<String, Object> map);

    /**
     * 删除盒子
     *
     * @param map
     * @return
     */
    @POST("api/deleteBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> deleteBox(@FieldMap Map<String, Object> map);

    /**
     * 根据盒子类1，2，3分页获取音乐
     *
     * @param map
     * @return
     */
    @POST("api/getBoxMediaList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<BoxMedia>>> getBoxMediaPage(@FieldMap Map<String, Object> map);

    /**
     * 根据盒子类型建音乐板头音乐
     *
     * @param map
     * @return
     */
    @POST("api/getBoxMediaList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<MediaMusic>>> getBoxMediaMusicList(@FieldMap Map<String, Object> map);

    /**
     * 移除音乐
     *
     * @param map
     * @return
     */
    @POST("api/removeMediaFromBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> removeMediaFromBox(@FieldMap Map<String, Object> map);

    /**
     * 添加音乐到盒子
     *
     * @param map
     * @return
     */
    @POST("api/addMusicToBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> addMusicToBox(@FieldMap Map<String, Object> map);

    /**
     * 添加视频到盒子
     *
     * @param map
     * @return
     */
    @POST("api/addVideoToBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> addVideoToBox(@FieldMap Map<String, Object> map);

    /**
     * 添加板头到盒子
     *
     * @param map
     * @return
     */
    @POST("api/addAlbumToBox")
    @FormUrlEncoded
    Observable<BaseResponse<Box>> addAlbumToBox(@FieldMap Map<String, Object> map);

    /*---------------账户相关----------------*/

    /**
     * 播放获取URL
     *
     * @param map
     * @return
     */
    @POST("api/getPlayUrl")
    @FormUrlEncoded
    Observable<BaseResponse<PlayUrl>> getPlayUrl(@FieldMap Map<String, Object> map);

    /**
     * Hits the same endpoint as getPlayUrl and parses the reply into the same PlayUrl wrapper, but
     * also sends an HTTP Range header built from the range argument. An argument of
     * "bytes=0-1023", for example, goes out verbatim as the header value; Retrofit does not check
     * its syntax. When range is null, Retrofit omits the header entirely, so the request is then
     * the same as getPlayUrl with the same map. Keep both methods on the same path if either
     * changes.
     */
    @POST("api/getPlayUrl")
    @FormUrlEncoded
    Observable<BaseResponse<PlayUrl>> getPlayUrlWithRange(@Header("Range") String range, @FieldMap Map<String, Object> map);

    /**
     * 获取下载权限
     *
     * @param map
     * @return
     */
    @POST("api/getDownloadPower")
    @FormUrlEncoded
    Observable<String> getDownloadPower(@FieldMap Map<String, Object> map);



    /**
     * 获取批量下载权限
     *
     * @param map
     * @return
     */
    @POST("api/getBatchDownloadPower")
    @FormUrlEncoded
    Observable<String> getBatchDownloadPower(@FieldMap Map<String, Object> map);

    /**
     * 播放时判断收藏
     *
     * @param map
     * @return
     */
    @POST("api/isCollection")
    @FormUrlEncoded
    Observable<BaseResponse<IsCollection>> isCollection(@FieldMap Map<String, Object> map);

    /**
     * 用户回顾
     *
     * @param map
     * @return
     */
    @POST("api/myPlaysList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<ListenMusic>>> getMyPlaysList(@FieldMap Map<String, Object> map);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @POST("m/user/login")
    @FormUrlEncoded
    Observable<LoginResp> login(@FieldMap Map<String, Object> map);

    /**
     * APP注册
     *
     * @param map
     * @return
     */
    @POST("m/user/register")
    @FormUrlEncoded
    Observable<BaseResponse<Register>> register(@FieldMap Map<String, Object> map);

    /**
     * 微信登录
     *
     * @param map
     * @return
     */
    @POST("m/user/appWxLogin")
    @FormUrlEncoded
    Observable<LoginResp> loginWithWx(@FieldMap Map<String, Object> map);

    /**
     * QQ counterpart of login and loginWithWx: all three return LoginResp, so one response handler
     * can serve every login route, while the path and the field map decide which one the server
     * runs. The caller fills the map with whatever fields this path expects, since nothing here
     * names them. Because the method is form-encoded, each entry is URL-encoded into the body, and
     * a null key or value makes Retrofit fail the request before it is sent.
     */
    @POST("m/user/appQQLogin")
    @FormUrlEncoded
    Observable<LoginResp> loginWithQq(@FieldMap Map<String, Object> map);

    /**
     * POST with no parameters and no form encoding, so Retrofit sends an empty request body, since
     * POST requires one. The reply is parsed into the same ConfigureBean wrapper that getConfigure
     * uses, so both calls must stay compatible with that type if it changes. Unlike getConfigure,
     * no id is sent, so the server alone decides which record comes back.
     */
    @POST("m/sys/getVersion")
    Observable<BaseResponse<ConfigureBean>> getVersion();

    /**
     * 更新客户端/登陆用户信息
     *
     * @param map
     * @return
     */
    @POST("m/user/updateAppUser")
    @FormUrlEncoded
    Observable<BaseResponse<UpdateUser>> updateAppUser(@FieldMap Map<String, Object> map);

    /**
     * 上传图片
     *
     * @param map
     * @param file
     * @return
     */
    @POST("m/upload")
    @Multipart
    Observable<ImageUpload> uploadImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 会员权益
     *
     * @param map
     * @return
     */
    @POST("m/vip/vipInfo")
    @FormUrlEncoded
    Observable<BaseDataListResp<GoldInfo>> getVipInfo(@FieldMap Map<String, Object> map);

    /**
     * 金币记录
     *
     * @param map
     * @return
     */
    @POST("m/vip/goldInfo")
    @FormUrlEncoded
    Observable<BaseDataListResp<GoldInfo>> getGoldInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取会员组列表
     *
     * @param map
     * @return
     */
    @POST("m/vip/vipGroupInfo")
    @FormUrlEncoded
    Observable<BaseDataListResp<VipGroup>> getVipGroupInfo(@FieldMap Map<String, Object> map);

    /**
     * 绑定手机号
     *
     * @param map
     * @return
     */
    @POST("m/user/bindingPhone")
    @FormUrlEncoded
    Observable<BaseResp> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * APP关注
     *
     * @param map
     * @return
     */
    @POST("m/user/pointFollow")
    @FormUrlEncoded
    Observable<BaseResp> pointFollow(@FieldMap Map<String, Object> map);

    /**
     * 获取发送验证码
     *
     * @param map
     * @return
     */
    @POST("m/sms/getIdentifyingCode")
    @FormUrlEncoded
    Observable<BaseResp> sendIdentifyingCode(@FieldMap Map<String, Object> map);

    /**
     * 提现
     *
     * @param map
     * @return
     */
    @POST("m/user/withdraw")
    @FormUrlEncoded
    Observable<BaseResp> withdraw(@FieldMap Map<String, Object> map);

    /**
     * 提现列表
     *
     * @param map
     * @return
     */
    @POST("m/user/withdrawList")
    @FormUrlEncoded
    Observable<WithdrawResp> getWithdrawList(@FieldMap Map<String, Object> map);

    /**
     * 查询信息
     *
     * @param map
     * @return
     */
    @POST("m/user/info")
    @FormUrlEncoded
    Observable<UserResp> getUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 根据userId查询用户信息
     *
     * @param map
     * @return
     */
    @POST("m/user/atherUser")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> getOtherUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 更换手机号密码等
     *
     * @param map
     * @return
     */
    @POST("m/user/changePsw")
    @FormUrlEncoded
    Observable<BaseResp> changePassword(@FieldMap Map<String, Object> map);

    /**
     * 忘记密码
     *
     * @param map
     * @return
     */
    @POST("m/user/forgot")
    @FormUrlEncoded
    Observable<BaseResp> forgotPassword(@FieldMap Map<String, Object> map);

    /**
     * 验证短信验证码是否正确
     *
     * @param map
     * @return
     */
    @POST("m/sms/checkCode")
    @FormUrlEncoded
    Observable<BaseResp> checkSmsCode(@FieldMap Map<String, Object> map);

    /**
     * Adds a shipping address from the map's form fields. The reply is only a BaseResp, not an
     * address list, so a screen that shows addresses has to call getAddressList afterwards to see
     * the new entry. Of the four address calls, only getAddressList returns address data. A null
     * key or value in the map fails the request before it is sent.
     */
    @POST("m/user/addAddress")
    @FormUrlEncoded
    Observable<BaseResp> addAddress(@FieldMap Map<String, Object> map);

    /**
     * Lists the user's saved addresses, parsed straight into AddresResp rather than a BaseResponse
     * wrapper, so status and data are read from that type's own fields. It is the only address
     * call that returns addresses, so it is what callers refresh from after addAddress,
     * editAddress or deleteAddress. The map's entries become the form fields, and an empty map
     * sends an empty form body.
     */
    @POST("m/user/addressList")
    @FormUrlEncoded
    Observable<AddresResp> getAddressList(@FieldMap Map<String, Object> map);

    /**
     * Edits an existing address. Which record is changed depends entirely on the fields the caller
     * puts in the map, because the method takes no typed id. Like addAddress, it returns only a
     * BaseResp, so any list the screen shows stays stale until getAddressList is called again.
     */
    @POST("m/user/editAddress")
    @FormUrlEncoded
    Observable<BaseResp> editAddress(@FieldMap Map<String, Object> map);

    /**
     * Deletes an address selected by the map's fields and returns a BaseResp without data. Sending
     * the same map twice issues two separate requests: each subscription to the returned
     * Observable sends the call again, so a screen should avoid subscribing more than once for one
     * user action.
     */
    @POST("m/user/delAddress")
    @FormUrlEncoded
    Observable<BaseResp> deleteAddress(@FieldMap Map<String, Object> map);

    /**
     * One of the few GET methods with a fixed relative path: it takes no parameters, so Retrofit
     * sends no query string and no body. The result is parsed into a BaseResponse wrapping
     * CountryData. Every subscription sends a fresh request, so repeated use of the country list
     * should keep the first result instead of subscribing again.
     */
    @GET("api/getCountryList")
    Observable<BaseResponse<CountryData>> getCountryList();

    /**
     * 喜欢资讯
     *
     * @param map
     * @return
     */
    @POST("m/information/like")
    @FormUrlEncoded
    Observable<BaseResp> likeInformation(@FieldMap Map<String, Object> map);

    /**
     * 取消收藏资讯
     *
     * @param map
     * @return
     */
    @POST("m/information/cancelLike")
    @FormUrlEncoded
    Observable<BaseResp> cancelInformationLike(@FieldMap Map<String, Object> map);

    /**
     * 提交意见反馈
     *
     * @param map
     * @return
     */
    @POST("m/feedback/addFeedback")
    @FormUrlEncoded
    Observable<BaseResp> addFeedback(@FieldMap Map<String, Object> map);

    /**
     * 取消关注
     *
     * @param map
     * @return
     */
    @POST("m/user/cancelFollow")
    @FormUrlEncoded
    Observable<BaseResp> cancelFollow(@FieldMap Map<String, Object> map);

    /**
     * 添加聊天记录给对方
     *
     * @param map
     * @return
     */
    @POST("m/chat/save")
    @FormUrlEncoded
    Observable<BaseResp> saveChat(@FieldMap Map<String, Object> map);

    /**
     * 根据userId查询聊天记录
     *
     * @param map
     * @return
     */
    @POST("m/chat/list")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<LeaveMsg>>> listChatMessages(@FieldMap Map<String, Object> map);

    /**
     * 聊天用户列表
     *
     * @param map
     * @return
     */
    @POST("m/chat/listUser")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<LeaveUser>>> listChatUsers(@FieldMap Map<String, Object> map);

    /**
     * 资讯是否点赞
     *
     * @param id
     * @return
     */
    @POST("m/information/isZan")
    @FormUrlEncoded
    Observable<IsLike> isInformationLiked(@Field("id") String id);

    // ---------------------------------圈子----------------------------------

    /**
     * 资讯列表
     *
     * @param map
     * @return
     */
    @POST("m/information/list")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Information>>> listInformation(@FieldMap Map<String, Object> map);

    /**
     * Fetches one Information item as a BaseResponse, unlike listInformation, which returns a
     * BasePageResp page of the same type. The like state of the item comes from a separate call,
     * isInformationLiked, which sends a single "id" field, and changes to it go through
     * likeInformation and cancelInformationLike. The map's entries are URL-encoded into the form
     * body.
     */
    @FormUrlEncoded
    @POST("m/information/view")
    Observable<BaseResponse<Information>> viewInformation(@FieldMap Map<String, Object> map);

    /**
     * 提交评论
     *
     * @param map
     * @return
     */
    @POST("m/comment/sub")
    @FormUrlEncoded
    Observable<BaseResp> submitComment(@FieldMap Map<String, Object> map);

    /**
     * 根据userId查询消息列表
     *
     * @param map
     * @return
     */
    @POST("m/comment/list")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Comment>>> listComments(@FieldMap Map<String, Object> map);

    /**
     * 给评论点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("m/comment/like")
    Observable<BaseResp> likeComment(@FieldMap Map<String, Object> map);

    /**
     * 取消给评论点赞点赞
     *
     * @param id
     * @return
     */
    @POST("m/comment/cancelZan")
    @FormUrlEncoded
    Observable<BaseResp> cancelCommentLike(@Field("id") int id);

    /**
     * 关注资讯作者 的列表
     *
     * @param map
     * @return
     */
    @POST("m/user/findFollowByUserId")
    @FormUrlEncoded
    Observable<BaseDataListResp<Attention>> findFollowByUserId(@FieldMap Map<String, Object> map);

    /**
     * 完成每日任务
     *
     * @param type
     * @param token
     * @return
     */
    @POST("m/user/completeDayTask")
    @FormUrlEncoded
    Observable<BaseResp> completeDayTask(@Field("type") int type, @Field("token") String token);

    // ----------------------------------附近----------------------------------

    /**
     * 获取附近音乐
     *
     * @param map
     * @return
     */
    @POST("api/music/foundNearby")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Nearby>>> findNearbyMusic(@FieldMap Map<String, Object> map);

    // ----------------------------------系统----------------------------------

    /**
     * 获取系统参数
     *
     * @param id
     * @return
     */
    @POST("api/appToConfigure")
    @FormUrlEncoded
    Observable<BaseResponse<ConfigureBean>> getConfigure(@Field("id") int id);

    /**
     * Web获取网站基本功能
     *
     * @param id
     * @return
     */
    @POST("api/webBasic")
    @FormUrlEncoded
    Observable<BaseResponse<AppBasicConfig>> getWebBasicConfig(@Field("id") int id);

    /**
     * App查询关于我们信息
     *
     * @param id
     * @return
     */
    @POST("api/aboutUs")
    @FormUrlEncoded
    Observable<BaseResponse<AboutUs>> getAboutUs(@Field("id") int id);

    // ----------------------------------其它----------------------------------

    /**
     * 通用下载接口
     *
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * 获取微信用户信息
     *
     * @param fileUrl
     * @return
     */
    @GET
    Observable<WXUserInfo> getWxUserInfo(@Url String fileUrl);


    /**
     * 获取微信的AccessToken
     *
     * @param fileUrl
     * @return
     */
    @GET
    Observable<WXAccessTokenEntity> getWxAccessToken(@Url String fileUrl);


    /**
     * 刷新token
     *
     * @param fileUrl
     * @return
     */
    @GET
    Observable<RefreshToken> refreshToken(@Url String fileUrl);

    // ----------------------------------商城相关----------------------------------

    /**
     * 获取商品列表
     *
     * @param id
     * @return
     */
    @POST("m/goods/main")
    @FormUrlEncoded
    Observable<ShopResp> getGoods(@FieldMap Map<String, Object> id);

    /**
     * 获取商品详情
     *
     * @param id
     * @return
     */
    @POST("m/goods/view")
    @FormUrlEncoded
    Observable<GoodsDetailResp> getGoodsView(@FieldMap Map<String, Object> id);

    /**
     * 加入购物车
     *
     * @param map
     * @return
     */
    @POST("m/shopcart/add")
    @FormUrlEncoded
    Observable<BaseResp> addToCart(@FieldMap Map<String, Object> map);

    /**
     * 删除购物车
     *
     * @param map
     * @return
     */
    @POST("m/shopcart/delete")
    @FormUrlEncoded
    Observable<BaseResp> deleteFromCart(@FieldMap Map<String, Object> map);

    /**
     * 购物车列表
     *
     * @param map
     * @return
     */
    @POST("m/shopcart/list")
    @FormUrlEncoded
    Observable<BaseListResp<ShoppingCart>> getCartList(@FieldMap Map<String, Object> map);

    /**
     * 提交订单
     *
     * @param map
     * @return
     */
    @POST("m/order/createOrder")
    @FormUrlEncoded
    Observable<OrderCreate> createOrder(@FieldMap Map<String, Object> map);

    /**
     * 订单支付
     *
     * @param map
     * @return
     */
    @POST("m/order/orderPay")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAlipay>> payOrder(@FieldMap Map<String, Object> map);

    /**
     * 订单列表
     *
     * @param map
     * @return
     */
    @POST("m/order/getOrderInfo")
    @FormUrlEncoded
    Observable<OrderResp> getOrderList(@FieldMap Map<String, Object> map);

    /**
     * 根据id 查询订单
     *
     * @param map
     * @return
     */
    @POST("m/order/getOneOrderInfo")
    @FormUrlEncoded
    Observable<BaseResponse<Order>> getOrderInfoById(@FieldMap Map<String, Object> map);

    /**
     * 删除订单
     *
     * @param map
     * @return
     */
    @POST("m/order/deleteOrder")
    @FormUrlEncoded
    Observable<BaseResp> deleteOrder(@FieldMap Map<String, Object> map);

    /**
     * Changes item counts in the shopping cart from the fields in params and returns only a
     * BaseResp, so the cart shown to the user must be reloaded through getCartList, the only cart
     * call here that returns ShoppingCart items. Numeric values in the map are turned into strings
     * by Retrofit's string conversion before form encoding, so a count of 3 is sent as the text
     * "3".
     */
    @POST("m/shopcart/updateCounts")
    @FormUrlEncoded
    Observable<BaseResp> updateCartCounts(@FieldMap Map<String, Object> params);

    /**
     * 提醒发货
     *
     * @param map
     * @return
     */
    @POST("m/order/sendRmind")
    @FormUrlEncoded
    Observable<BaseResp> sendOrderReminder(@FieldMap Map<String, Object> map);

    /**
     * 查询物流信息
     *
     * @return
     */
    @POST("m/order/courierQuery")
    @FormUrlEncoded
    Observable<BaseResponse<LogisticsResp>> queryLogistics(@Field("orderNo") String orderNo);

    /**
     * 直接购买
     *
     * @param map
     * @return
     */
    @POST("m/order/directlyOrder")
    @FormUrlEncoded
    Observable<OrderCreate> createDirectOrder(@FieldMap Map<String, Object> map);

    // ----------------------------------积分兑换相关----------------------------------

    /**
     * 会员组购买
     *
     * @param map
     * @return
     */
    @POST("m/vip/buyVipById")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAlipay>> buyVipWithAlipay(@FieldMap Map<String, Object> map);

    /**
     * 充值金币
     *
     * @param map
     * @return
     */
    @POST("m/pay/rechargeGold")
    @FormUrlEncoded
    Observable<AlipayResp> rechargeGoldWithAlipay(@FieldMap Map<String, Object> map);

    /**
     * 获取银行列表
     *
     * @param params
     * @return
     */
    @POST("m/user/getBankList")
    @FormUrlEncoded
    Observable<BaseDataListResp<Bank>> getBankList(@FieldMap Map<String, Object> params);

    /**
     * 添加提现的银行卡信息
     *
     * @param params
     * @return
     */
    @POST("m/user/addBankInfo")
    @FormUrlEncoded
    Observable<BaseResp> addBankInfo(@FieldMap Map<String, Object> params);

    // //////////////////////////////////////金币//////////////////////////////////////////////

    /**
     * 返回微信下单信息
     *
     * @param params
     * @return
     */
    @POST("m/vip/buyVipById")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayResp>> buyVipWithWxPay(@FieldMap Map<String, Object> params);

    /**
     * 功能描述: APP使用微信支付下单充值金币**
     */
    @POST("m/pay/rechargeGold")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayResp>> rechargeGoldWithWx(@FieldMap Map<String, Object> params);

    /**
     * 功能描述: APP使用微信支付订单**
     */
    @POST("m/order/orderPay")
    @FormUrlEncoded
    Observable<BaseResponse<WxPayResp>> payOrderWithWx(@FieldMap Map<String, Object> params);

    /**
     * Returns the user's task list as a BaseDataListResp of ITask, parsed from the fields sent in
     * params. Task completion is a separate call, completeDayTask, which sends typed "type" and
     * "token" fields instead of a map. Refreshing this list after completing a task means
     * subscribing to a new call, because each subscription sends its own request.
     */
    @POST("m/user/getTaskInfo")
    @FormUrlEncoded
    Observable<BaseDataListResp<ITask>> getTaskInfo(@FieldMap Map<String, Object> params);

    /**
     * Pages through submitted feedback as BasePageResp of Feed inside a BaseResponse. Entries are
     * created through addFeedback, which returns only a BaseResp, so this list is the way to see a
     * new entry. Paging fields, if the server uses them, travel in params like any other form
     * field, because the method declares no typed page argument.
     */
    @POST("m/feedback/getFeedbackList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageResp<Feed>>> getFeedbackList(@FieldMap Map<String, Object> params);

    /**
     * Loads one feedback entry in detail as FeedInfo, a different type from the Feed items that
     * getFeedbackList returns, so a list item cannot simply be reused as the detail model. The
     * entry is selected only through the fields in params. A null key or value in the map makes
     * Retrofit fail the request instead of sending it.
     */
    @POST("m/feedback/getFeedbackView")
    @FormUrlEncoded
    Observable<BaseResponse<FeedInfo>> getFeedbackView(@FieldMap Map<String, Object> params);

    /**
     * 获取沉底贴图主题
     */
    @POST("api/getSink")
    Observable<BaseDataListResp<MTheme>> getSinkThemes();


}
