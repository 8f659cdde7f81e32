/*
 * Declares one void inject method per screen activity, each named inject plus that activity's
 * simple class name and taking an instance of exactly that class. A caller hands over an activity
 * object that already exists and gets nothing back, so any effect of a call lands on the instance
 * passed in. The methods share no state here and no order of calls is fixed among them; the
 * implementing class decides what each call does. Because every parameter type differs, the
 * compiler picks the method from the argument's static type.
 */
package app.di;

import com.cyterel.dj.modules.find.InfoDetailsActivity;
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity;
import com.cyterel.dj.modules.home.cycle.CycleMusicsActivity;
import com.cyterel.dj.modules.home.djs.MusicianActivity;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.home.music.PlayActivity;
import com.cyterel.dj.modules.home.newest.NewestMusicActivity;
import com.cyterel.dj.modules.home.ranking.VideoRankingActivity;
import com.cyterel.dj.modules.home.recommend.AlbumDetailActivity;
import com.cyterel.dj.modules.home.recommend.AlbumRecommendActivity;
import com.cyterel.dj.modules.home.recommend.VideoRecommendActivity;
import com.cyterel.dj.modules.home.search.SearchActivity;
import com.cyterel.dj.modules.home.theme.ThemeActivity;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.modules.mine.UserInfoActivity;
import com.cyterel.dj.modules.mine.about.AboutUsActivity;
import com.cyterel.dj.modules.mine.address.AddAddressActivity;
import com.cyterel.dj.modules.mine.address.AddressManageActivity;
import com.cyterel.dj.modules.mine.attention.MyAttentionActivity;
import com.cyterel.dj.modules.mine.box.AlbumBoxActivity;
import com.cyterel.dj.modules.mine.box.BoxChildMusicsActivity;
import com.cyterel.dj.modules.mine.box.CustomBoxActivity;
import com.cyterel.dj.modules.mine.box.CycleBoxActivity;
import com.cyterel.dj.modules.mine.box.MusicBoxActivity;
import com.cyterel.dj.modules.mine.collection.BoxVideoActivity;
import com.cyterel.dj.modules.mine.collection.CollectionVideoActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackDetailsActivity;
import com.cyterel.dj.modules.mine.feedback.HistoryFeedbackActivity;
import com.cyterel.dj.modules.mine.local.ScanMusicsActivity;
import com.cyterel.dj.modules.mine.member.MemberCenterActivity;
import com.cyterel.dj.modules.mine.order.LogisticsActivity;
import com.cyterel.dj.modules.mine.order.ObligationActivity;
import com.cyterel.dj.modules.mine.order.OrderConfirmActivity;
import com.cyterel.dj.modules.mine.order.OrderDetailsActivity;
import com.cyterel.dj.modules.mine.order.PaymentActivity;
import com.cyterel.dj.modules.mine.order.SendOutActivity;
import com.cyterel.dj.modules.mine.order.ShoppingCartActivity;
import com.cyterel.dj.modules.mine.reward.RewardsActivity;
import com.cyterel.dj.modules.mine.task.TaskCenterActivity;
import com.cyterel.dj.modules.mine.upload.UploadMusicActivity;
import com.cyterel.dj.modules.mine.user.UpdatePhoneActivity;
import com.cyterel.dj.modules.mine.user.UpdatePwdActivity;
import com.cyterel.dj.modules.mine.user.VerifyMobileActivity;
import com.cyterel.dj.modules.mine.wallet.AddBankActivity;
import com.cyterel.dj.modules.mine.wallet.BankActivity;
import com.cyterel.dj.modules.mine.wallet.BindWxActivity;
import com.cyterel.dj.modules.mine.wallet.WalletActivity;
import com.cyterel.dj.modules.mine.wallet.WithdrawAccountActivity;
import com.cyterel.dj.modules.mine.wallet.WithdrawActivity;
import com.cyterel.dj.modules.mine.wallet.WithdrawRecordActivity;
import com.cyterel.dj.modules.nearby.NearbyDynamicActivity;
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.cyterel.dj.modules.nearby.UserCustomMusicActivity;
import com.cyterel.dj.modules.nearby.UserCycleActivity;
import com.cyterel.dj.modules.nearby.UserMusicianActivity;
import com.cyterel.dj.modules.nearby.UserUploadActivity;
import com.cyterel.dj.modules.nearby.UserVideoActivity;
import com.cyterel.dj.modules.shop.GoodsDetailActivity;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.moduleupdate.CategoryAllActivity;
import com.cyterel.dj.moduleupdate.NewestSonglistActivity;
import com.cyterel.dj.moduleupdate.PlaySongActivity;
import com.cyterel.dj.moduleupdate.home.CycleCategoryActivity;
import com.cyterel.dj.moduleupdate.home.CyclelistActivity;
import com.cyterel.dj.moduleupdate.home.MusicianlistActivity;
import com.cyterel.dj.moduleupdate.home.RanklistChildActivity;
import com.cyterel.dj.moduleupdate.home.SongCategoryListActivity;
import com.cyterel.dj.moduleupdate.home.VideoCategoryActivity;
import com.cyterel.dj.moduleupdate.message.ConversationListActivity;
import com.cyterel.dj.moduleupdate.message.MessageListActivity;
import com.cyterel.dj.moduleupdate.user.MemberActivity;
import com.cyterel.dj.ui.AdvertisementActivity;
import com.cyterel.dj.ui.AgreementActivity;
import com.cyterel.dj.ui.BindPhoneActivity;
import com.cyterel.dj.ui.ForgetPasswordActivity;
import com.cyterel.dj.ui.LoginActivity;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.ui.MainActivity;
import com.cyterel.dj.ui.RegisterActivity;
import com.cyterel.dj.ui.SplashActivity;

/**
 * Any concrete class implementing this interface must supply all eighty-one methods, so adding an
 * activity here forces a matching method in every implementer before the build succeeds;
 * ContextComponent in this package implements ContextProvider, not this interface.
 */
public interface ActivityInjector {

  /**
   * Methods follow neither alphabetical nor package order, so find an activity by searching for
   * its class name rather than by position.
   */
  void injectBindWxActivity(BindWxActivity bindWxActivity);

  void injectVideoRecommendActivity(VideoRecommendActivity videoRecommendActivity);

  void injectMyAttentionActivity(MyAttentionActivity myAttentionActivity);

  /**
   * CategoryAllActivity comes from the moduleupdate package itself, not one of its home, message
   * or user subpackages.
   */
  void injectCategoryAllActivity(CategoryAllActivity categoryAllActivity);

  void injectWalletActivity(WalletActivity walletActivity);

  /**
   * WithdrawRecordActivity, WithdrawActivity and WithdrawAccountActivity are three distinct wallet
   * types with separate methods, so each needs its own call.
   */
  void injectWithdrawRecordActivity(WithdrawRecordActivity withdrawRecordActivity);

  void injectFeedbackDetailsActivity(FeedbackDetailsActivity feedbackDetailsActivity);

  /**
   * MemberActivity from the moduleupdate user package and MemberCenterActivity from the mine
   * member package each have a method; passing one where the other is declared does not compile
   * unless one type extends the other.
   */
  void injectMemberActivity(MemberActivity memberActivity);

  /**
   * Cycle-named activities come from four packages (mine box, moduleupdate home, home cycle and
   * nearby), and each of the five has a separate method here.
   */
  void injectCycleBoxActivity(CycleBoxActivity cycleBoxActivity);

  /**
   * HistoryFeedbackActivity, FeedbackActivity and FeedbackDetailsActivity all come from the mine
   * feedback package but are separate types with separate methods.
   */
  void injectHistoryFeedbackActivity(HistoryFeedbackActivity historyFeedbackActivity);

  void injectAgreementActivity(AgreementActivity agreementActivity);

  void injectBoxChildMusicsActivity(BoxChildMusicsActivity boxChildMusicsActivity);

  void injectCustomBoxActivity(CustomBoxActivity customBoxActivity);

  void injectUpdatePwdActivity(UpdatePwdActivity updatePwdActivity);

  /**
   * MusicianlistActivity, MusicianActivity and UserMusicianActivity come from the moduleupdate
   * home, home djs and nearby packages respectively.
   */
  void injectMusicianlistActivity(MusicianlistActivity musicianlistActivity);

  void injectSongCategoryListActivity(SongCategoryListActivity songCategoryListActivity);

  void injectNearbyDynamicActivity(NearbyDynamicActivity nearbyDynamicActivity);

  void injectMemberCenterActivity(MemberCenterActivity memberCenterActivity);

  void injectMusicClassifyActivity(MusicClassifyActivity musicClassifyActivity);

  void injectAlbumSonglistActivity(AlbumSonglistActivity albumSonglistActivity);

  void injectPaymentActivity(PaymentActivity paymentActivity);

  /**
   * RanklistChildActivity is from the moduleupdate home package, while VideoRankingActivity
   * further down is from home ranking.
   */
  void injectRanklistChildActivity(RanklistChildActivity ranklistChildActivity);

  /**
   * VideoPlayActivity from the home video package is unrelated by type to PlayActivity and
   * PlaySongActivity, so it needs its own call.
   */
  void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity);

  void injectAddressManageActivity(AddressManageActivity addressManageActivity);

  void injectSendOutActivity(SendOutActivity sendOutActivity);

  void injectUserUploadActivity(UserUploadActivity userUploadActivity);

  void injectUserVideoActivity(UserVideoActivity userVideoActivity);

  void injectAlbumRecommendActivity(AlbumRecommendActivity albumRecommendActivity);

  void injectAdvertisementActivity(AdvertisementActivity advertisementActivity);

  void injectWithdrawActivity(WithdrawActivity withdrawActivity);

  void injectObligationActivity(ObligationActivity obligationActivity);

  void injectScanMusicsActivity(ScanMusicsActivity scanMusicsActivity);

  void injectAddBankActivity(AddBankActivity addBankActivity);

  void injectVerifyMobileActivity(VerifyMobileActivity verifyMobileActivity);

  void injectConversationListActivity(ConversationListActivity conversationListActivity);

  void injectUserInfoActivity(UserInfoActivity userInfoActivity);

  void injectUploadMusicActivity(UploadMusicActivity uploadMusicActivity);

  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);

  void injectOrderConfirmActivity(OrderConfirmActivity orderConfirmActivity);

  /**
   * LoginNewActivity and LoginActivity both come from the ui package and each has its own method;
   * an activity reaches only the method whose parameter matches its declared type, so switching
   * login screens means calling the other method.
   */
  void injectLoginNewActivity(LoginNewActivity loginNewActivity);

  void injectRewardsActivity(RewardsActivity rewardsActivity);

  void injectCycleCategoryActivity(CycleCategoryActivity cycleCategoryActivity);

  void injectMusicBoxActivity(MusicBoxActivity musicBoxActivity);

  /**
   * BoxVideoActivity is imported from the mine collection package, not the mine box package that
   * holds the other Box activities.
   */
  void injectBoxVideoActivity(BoxVideoActivity boxVideoActivity);

  /**
   * NewestMusicActivity from home newest and NewestSonglistActivity from moduleupdate are separate
   * types; an implementer has to handle both.
   */
  void injectNewestMusicActivity(NewestMusicActivity newestMusicActivity);

  void injectLogisticsActivity(LogisticsActivity logisticsActivity);

  void injectAddAddressActivity(AddAddressActivity addAddressActivity);

  void injectTaskCenterActivity(TaskCenterActivity taskCenterActivity);

  void injectShoppingCartActivity(ShoppingCartActivity shoppingCartActivity);

  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

  /**
   * The older-named login screen shares the ui package with LoginNewActivity; both methods stay
   * required of every implementer.
   */
  void injectLoginActivity(LoginActivity loginActivity);

  void injectUpdatePhoneActivity(UpdatePhoneActivity updatePhoneActivity);

  void injectAlbumBoxActivity(AlbumBoxActivity albumBoxActivity);

  void injectUserCustomMusicActivity(UserCustomMusicActivity userCustomMusicActivity);

  void injectBankActivity(BankActivity bankActivity);

  void injectUserMusicianActivity(UserMusicianActivity userMusicianActivity);

  void injectSplashActivity(SplashActivity splashActivity);

  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);

  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);

  void injectFeedbackActivity(FeedbackActivity feedbackActivity);

  void injectGoodsDetailActivity(GoodsDetailActivity goodsDetailActivity);

  void injectMessageListActivity(MessageListActivity messageListActivity);

  void injectVideoCategoryActivity(VideoCategoryActivity videoCategoryActivity);

  void injectNewestSonglistActivity(NewestSonglistActivity newestSonglistActivity);

  /**
   * PlayActivity comes from the home music package and PlaySongActivity, further down, from
   * moduleupdate; both remain declared, so both must be implemented.
   */
  void injectPlayActivity(PlayActivity playActivity);

  void injectWithdrawAccountActivity(WithdrawAccountActivity withdrawAccountActivity);

  void injectSearchActivity(SearchActivity searchActivity);

  void injectUserCycleActivity(UserCycleActivity userCycleActivity);

  void injectCycleMusicsActivity(CycleMusicsActivity cycleMusicsActivity);

  void injectVideoRankingActivity(VideoRankingActivity videoRankingActivity);

  void injectCyclelistActivity(CyclelistActivity cyclelistActivity);

  void injectInfoDetailsActivity(InfoDetailsActivity infoDetailsActivity);

  void injectMusicCommentActivity(MusicCommentActivity musicCommentActivity);

  void injectMainActivity(MainActivity mainActivity);

  void injectThemeActivity(ThemeActivity themeActivity);

  void injectRegisterActivity(RegisterActivity registerActivity);

  void injectOtherUserInfoActivity(OtherUserInfoActivity otherUserInfoActivity);

  void injectMusicianActivity(MusicianActivity musicianActivity);

  void injectAlbumDetailActivity(AlbumDetailActivity albumDetailActivity);

  void injectPlaySongActivity(PlaySongActivity playSongActivity);

  /**
   * Appending a new activity method here is as good as anywhere else, since callers resolve
   * methods by name and parameter type, not by position.
   */
  void injectCollectionVideoActivity(CollectionVideoActivity collectionVideoActivity);

}
