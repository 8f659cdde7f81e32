/*
 * Creates presenters and binds them to fragments. Each inject method of FragmentComponent forwards
 * to a private populate method, which builds a presenter and passes the fragment and that
 * presenter to FragmentPresenterBinder.bindPresenter. Every presenter except LeaveUserPresenter is
 * built from the Context that the ContextProvider returns, and that Context is read again, and
 * null-checked, at each injection. BoxPresenter3 takes a second step after construction, in which
 * it receives a model derived from ActivityModule2. Each presenter method returns a new object, so
 * no presenter is shared between fragments or between two injections of the same fragment. A
 * component can only be made through builder(), and both modules must be supplied before build().
 */
package app.di;

import android.app.Activity;

import com.cyterel.dj.base.FragmentPresenterBinder;
import com.cyterel.dj.fragment.DanceFragment;
import com.cyterel.dj.fragment.FindFragment;
import com.cyterel.dj.fragment.HomeFragment;
import com.cyterel.dj.fragment.MineFragment;
import com.cyterel.dj.fragment.MineNewFragment;
import com.cyterel.dj.fragment.ShopFragment;
import com.cyterel.dj.fragment.download.HaveDownloadFragment;
import com.cyterel.dj.fragment.download.HavePurchasedFragment;
import com.cyterel.dj.fragment.home.HomeOwnerFragment;
import com.cyterel.dj.fragment.home.HomeSingleFragment;
import com.cyterel.dj.fragment.home.baidadj.HomeBaidaDjFragment;
import com.cyterel.dj.fragment.home.baidadj.HomeDjMusicianFragment;
import com.cyterel.dj.fragment.local.SongsFragment;
import com.cyterel.dj.fragment.member.PayFragment;
import com.cyterel.dj.fragment.member.SuperVIPFragment;
import com.cyterel.dj.fragment.member.VIPMemberFragment;
import com.cyterel.dj.fragment.music.CorrelationMusicFragment;
import com.cyterel.dj.fragment.music.CoverFragment;
import com.cyterel.dj.fragment.music.MusicCommentFragment;
import com.cyterel.dj.fragment.nearby.NearbyChildFragment;
import com.cyterel.dj.fragment.nearby.UserListenFragment;
import com.cyterel.dj.fragment.nearby.UserMusicsFragment;
import com.cyterel.dj.fragment.photo.PhotoFragment;
import com.cyterel.dj.fragment.ranking.AlbumRankingFragment;
import com.cyterel.dj.fragment.ranking.ClassifyRankingFragment;
import com.cyterel.dj.fragment.ranking.CycleRankingFragment;
import com.cyterel.dj.fragment.ranking.ListeningRankingFragment;
import com.cyterel.dj.fragment.ranking.VideoRankingFragment;
import com.cyterel.dj.fragment.recently.RcentlyMusicsFragment;
import com.cyterel.dj.fragment.recently.RecentlySongsFragment;
import com.cyterel.dj.fragment.recently.RecentlyVideosFragment;
import com.cyterel.dj.fragment.search.CycleFragment;
import com.cyterel.dj.fragment.search.DJSFragment;
import com.cyterel.dj.fragment.search.SearchAllFragment;
import com.cyterel.dj.fragment.search.SearchFindFragment;
import com.cyterel.dj.fragment.search.SingleFragment;
import com.cyterel.dj.fragment.search.VideoFragment;
import com.cyterel.dj.moduleupdate.fragment.RanklistChildFragment;
import com.cyterel.dj.moduleupdate.fragment.member.MemberFragment;
import com.cyterel.dj.moduleupdate.fragment.member.MemberSuperVipFragment;
import com.cyterel.dj.moduleupdate.fragment.member.MemberVipFragment;
import com.cyterel.dj.moduleupdate.fragment.nearby.LeaveConversationFragment;
import com.cyterel.dj.mvp.presenter.AlbumRankingPresenter;
import com.cyterel.dj.mvp.presenter.BoxListPresenter;
import com.cyterel.dj.mvp.presenter.BoxPresenter;
import com.cyterel.dj.mvp.presenter.BoxPresenter3;
import com.cyterel.dj.mvp.presenter.BoxPresenterFactory;
import com.cyterel.dj.mvp.presenter.BoxPresenterInjector;
import com.cyterel.dj.mvp.presenter.ContextOnlyPresenter;
import com.cyterel.dj.mvp.presenter.DiscoverPresenter;
import com.cyterel.dj.mvp.presenter.DownloadPresenter;
import com.cyterel.dj.mvp.presenter.FindPresenter;
import com.cyterel.dj.mvp.presenter.InteractionPresenter2;
import com.cyterel.dj.mvp.presenter.LeaveUserPresenter;
import com.cyterel.dj.mvp.presenter.ListenMusicPresenter2;
import com.cyterel.dj.mvp.presenter.MusicListPresenter;
import com.cyterel.dj.mvp.presenter.MusicListPresenter2;
import com.cyterel.dj.mvp.presenter.NearbyPresenter;
import com.cyterel.dj.mvp.presenter.NearbyPresenter2;
import com.cyterel.dj.mvp.presenter.PlayPresenter;
import com.cyterel.dj.mvp.presenter.RankingPresenter;
import com.cyterel.dj.mvp.presenter.ShopPresenter2;
import com.cyterel.dj.mvp.presenter.UserCenterPresenter;
import com.cyterel.dj.mvp.presenter.UserPresenter;
import com.cyterel.dj.mvp.presenter.UserUpdatePresenter;
import com.cyterel.dj.mvp.presenter.VipPresenter;
import com.cyterel.dj.player.control.PlayControlFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import module.ActivityContextFactory;
import module.ActivityModule2;
import module.ActivityModuleFactory2;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once, in initialize, from the ActivityModule2. DoubleCheck wraps the factory so the first
   * get() computes the Activity and every later get() on this component returns that same result.
   */
  private Provider<Activity> activityProvider;

  /**
   * Supplies the Context for presenter constructors. getContext() is called each time a presenter
   * is built, so a null returned later fails that one injection with a NullPointerException
   * instead of failing at build().
   */
  private final ContextProvider contextModule;

  /**
   * Kept so that injectPresenter can pass it to ActivityContextFactory.create whenever a
   * BoxPresenter3 is built.
   */
  private final ActivityModule2 activityModule;

  private final DaggerFragmentComponent self = this;

  /**
   * Used only for AlbumRankingFragment, with a new instance on every call.
   */
  private AlbumRankingPresenter albumRankingPresenter() {
    return new AlbumRankingPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns UserCenterPresenter. MemberFragment and PayFragment both use it, and each gets its own
   * instance.
   */
  private UserCenterPresenter memberPresenter() {
    return new UserCenterPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * The only way to obtain a component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds in two steps. BoxPresenterFactory.create makes the presenter from the Context, then
   * injectPresenter adds the activity-derived model. Callers therefore always receive a presenter
   * with both steps done. MineFragment and MineNewFragment use this path.
   */
  private BoxPresenter3 minePresenter() {
    return injectPresenter(BoxPresenterFactory.create(Preconditions.checkNotNullFromComponent(contextModule.getContext())));
  }

  /**
   * Presenter for MusicCommentFragment only.
   */
  private InteractionPresenter2 musicCommentPresenter() {
    return new InteractionPresenter2(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns UserPresenter, used only for CoverFragment.
   */
  private UserPresenter coverPresenter() {
    return new UserPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns MusicListPresenter2, used for DanceFragment and HomeFragment. homeDjPresenter returns
   * the other list type, MusicListPresenter, so the two methods are not interchangeable.
   */
  private MusicListPresenter2 homePresenter() {
    return new MusicListPresenter2(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Presenter for CorrelationMusicFragment only.
   */
  private ContextOnlyPresenter correlationMusicPresenter() {
    return new ContextOnlyPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Presenter for FindFragment only.
   */
  private FindPresenter findPresenter() {
    return new FindPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns NearbyPresenter, used only for NearbyChildFragment. UserListenFragment and
   * UserMusicsFragment get NearbyPresenter2 from nearbyPresenter instead.
   */
  private NearbyPresenter nearbyChildPresenter() {
    return new NearbyPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * HaveDownloadFragment and HavePurchasedFragment both call this, and each call creates a
   * separate DownloadPresenter.
   */
  private DownloadPresenter downloadPresenter() {
    return new DownloadPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns NearbyPresenter2, not NearbyPresenter, for UserListenFragment and UserMusicsFragment.
   */
  private NearbyPresenter2 nearbyPresenter() {
    return new NearbyPresenter2(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns MusicListPresenter for the four home fragments: HomeBaidaDjFragment,
   * HomeDjMusicianFragment, HomeOwnerFragment and HomeSingleFragment.
   */
  private MusicListPresenter homeDjPresenter() {
    return new MusicListPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Returns UserUpdatePresenter, used only for PhotoFragment.
   */
  private UserUpdatePresenter photoPresenter() {
    return new UserUpdatePresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Runs from the constructor after both fields are assigned, and reads the activityModule
   * parameter directly. Context-based presenters need no setup here because they read
   * contextModule on demand.
   */
  private void initialize(final ActivityModule2 activityModule, final ContextProvider contextModuleParam) {
    this.activityProvider = DoubleCheck.provider(ActivityModuleFactory2.create(activityModule));
  }

  /**
   * PlayControlFragment's presenter, built from the Context like most of the others.
   */
  private PlayPresenter playPresenter() {
    return new PlayPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  /**
   * Every populate method follows this pattern: build a presenter, bind it to the given fragment,
   * and return that same fragment. The inject methods ignore the returned value.
   */
  private AlbumRankingFragment populateAlbumRankingFragment(AlbumRankingFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, albumRankingPresenter());
    return instance;
  }

  /**
   * Returns BoxPresenter. ClassifyRankingFragment, CycleRankingFragment, RanklistChildFragment and
   * VideoRankingFragment all use it, one instance per injection. RankingPresenter itself comes
   * from listeningRankingPresenter.
   */
  private BoxPresenter rankingPresenter() {
    return new BoxPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private ClassifyRankingFragment populateClassifyRankingFragment(ClassifyRankingFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, rankingPresenter());
    return instance;
  }

  /**
   * Returns RankingPresenter, used only for ListeningRankingFragment.
   */
  private RankingPresenter listeningRankingPresenter() {
    return new RankingPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private CorrelationMusicFragment populateCorrelationMusicFragment(CorrelationMusicFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, correlationMusicPresenter());
    return instance;
  }

  /**
   * Used for RcentlyMusicsFragment, RecentlySongsFragment and RecentlyVideosFragment. Injecting
   * all three creates three separate ListenMusicPresenter2 objects.
   */
  private ListenMusicPresenter2 recentlyPresenter() {
    return new ListenMusicPresenter2(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private CoverFragment populateCoverFragment(CoverFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, coverPresenter());
    return instance;
  }

  /**
   * Returns DiscoverPresenter for six search fragments: CycleFragment, DJSFragment,
   * SearchAllFragment, SearchFindFragment, SingleFragment and VideoFragment. For example,
   * injecting SearchAllFragment and then VideoFragment creates two DiscoverPresenter objects, each
   * bound to one fragment.
   */
  private DiscoverPresenter searchPresenter() {
    return new DiscoverPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private CycleFragment populateCycleFragment(CycleFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * Returns ShopPresenter2, used only for ShopFragment.
   */
  private ShopPresenter2 shopPresenter() {
    return new ShopPresenter2(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private CycleRankingFragment populateCycleRankingFragment(CycleRankingFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, rankingPresenter());
    return instance;
  }

  /**
   * Returns BoxListPresenter, used only for SongsFragment.
   */
  private BoxListPresenter songsPresenter() {
    return new BoxListPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private DJSFragment populateDJSFragment(DJSFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * Used for four member fragments: MemberSuperVipFragment, MemberVipFragment, SuperVIPFragment
   * and VIPMemberFragment.
   */
  private VipPresenter vipPresenter() {
    return new VipPresenter(Preconditions.checkNotNullFromComponent(contextModule.getContext()));
  }

  private DanceFragment populateDanceFragment(DanceFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homePresenter());
    return instance;
  }

  private FindFragment populateFindFragment(FindFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, findPresenter());
    return instance;
  }

  /**
   * Shares the presenter type with HavePurchasedFragment but not the instance.
   */
  private HaveDownloadFragment populateHaveDownloadFragment(HaveDownloadFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, downloadPresenter());
    return instance;
  }

  private HavePurchasedFragment populateHavePurchasedFragment(HavePurchasedFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, downloadPresenter());
    return instance;
  }

  /**
   * Binds MusicListPresenter, like the other three fragments that use homeDjPresenter.
   */
  private HomeBaidaDjFragment populateHomeBaidaDjFragment(HomeBaidaDjFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homeDjPresenter());
    return instance;
  }

  private HomeDjMusicianFragment populateHomeDjMusicianFragment(HomeDjMusicianFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homeDjPresenter());
    return instance;
  }

  private HomeFragment populateHomeFragment(HomeFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homePresenter());
    return instance;
  }

  private HomeOwnerFragment populateHomeOwnerFragment(HomeOwnerFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homeDjPresenter());
    return instance;
  }

  private HomeSingleFragment populateHomeSingleFragment(HomeSingleFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, homeDjPresenter());
    return instance;
  }

  /**
   * The only binding that does not read the Context. LeaveUserPresenter is built with its
   * no-argument constructor, so this injection works whatever ContextProvider returns.
   */
  private LeaveConversationFragment populateLeaveConversationFragment(LeaveConversationFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, new LeaveUserPresenter());
    return instance;
  }

  private ListeningRankingFragment populateListeningRankingFragment(ListeningRankingFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, listeningRankingPresenter());
    return instance;
  }

  private MemberFragment populateMemberFragment(MemberFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, memberPresenter());
    return instance;
  }

  private MemberSuperVipFragment populateMemberSuperVipFragment(MemberSuperVipFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, vipPresenter());
    return instance;
  }

  private MemberVipFragment populateMemberVipFragment(MemberVipFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, vipPresenter());
    return instance;
  }

  /**
   * Takes the BoxPresenter3 path, so this fragment's presenter also depends on ActivityModule2.
   */
  private MineFragment populateMineFragment(MineFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, minePresenter());
    return instance;
  }

  private MineNewFragment populateMineNewFragment(MineNewFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, minePresenter());
    return instance;
  }

  /**
   * Second step of the BoxPresenter3 path. It passes the already-built presenter and the result of
   * ActivityContextFactory.create(activityModule) to BoxPresenterInjector.injectModel, then
   * returns the same instance. The factory is called anew on each build rather than going through
   * activityProvider.
   */
  private BoxPresenter3 injectPresenter(BoxPresenter3 instance) {
    BoxPresenterInjector.injectModel(instance, ActivityContextFactory.create(activityModule));
    return instance;
  }

  private MusicCommentFragment populateMusicCommentFragment(MusicCommentFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, musicCommentPresenter());
    return instance;
  }

  private NearbyChildFragment populateNearbyChildFragment(NearbyChildFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, nearbyChildPresenter());
    return instance;
  }

  private PayFragment populatePayFragment(PayFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, memberPresenter());
    return instance;
  }

  private PhotoFragment populatePhotoFragment(PhotoFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, photoPresenter());
    return instance;
  }

  /**
   * PlayControlFragment comes from the player.control package but is bound the same way as the
   * others.
   */
  private PlayControlFragment populatePlayControlFragment(PlayControlFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, playPresenter());
    return instance;
  }

  /**
   * Uses the BoxPresenter from rankingPresenter, like the ranking-package fragments.
   */
  private RanklistChildFragment populateRanklistChildFragment(RanklistChildFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, rankingPresenter());
    return instance;
  }

  private RcentlyMusicsFragment populateRcentlyMusicsFragment(RcentlyMusicsFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, recentlyPresenter());
    return instance;
  }

  private RecentlySongsFragment populateRecentlySongsFragment(RecentlySongsFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, recentlyPresenter());
    return instance;
  }

  private RecentlyVideosFragment populateRecentlyVideosFragment(RecentlyVideosFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, recentlyPresenter());
    return instance;
  }

  /**
   * One of six fragments that receive a DiscoverPresenter.
   */
  private SearchAllFragment populateSearchAllFragment(SearchAllFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  private SearchFindFragment populateSearchFindFragment(SearchFindFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  private ShopFragment populateShopFragment(ShopFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, shopPresenter());
    return instance;
  }

  private SingleFragment populateSingleFragment(SingleFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  private SongsFragment populateSongsFragment(SongsFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, songsPresenter());
    return instance;
  }

  private SuperVIPFragment populateSuperVIPFragment(SuperVIPFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, vipPresenter());
    return instance;
  }

  /**
   * Receives NearbyPresenter2, like UserMusicsFragment.
   */
  private UserListenFragment populateUserListenFragment(UserListenFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, nearbyPresenter());
    return instance;
  }

  private UserMusicsFragment populateUserMusicsFragment(UserMusicsFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, nearbyPresenter());
    return instance;
  }

  private VIPMemberFragment populateVIPMemberFragment(VIPMemberFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, vipPresenter());
    return instance;
  }

  private VideoFragment populateVideoFragment(VideoFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * Last of the four fragments bound to a BoxPresenter.
   */
  private VideoRankingFragment populateVideoRankingFragment(VideoRankingFragment instance) {
    FragmentPresenterBinder.bindPresenter(instance, rankingPresenter());
    return instance;
  }

  /**
   * Private, so every instance comes from Builder.build, which has already rejected missing
   * modules. The fields are assigned before initialize runs.
   */
  private DaggerFragmentComponent(ActivityModule2 activityModuleParam, ContextProvider contextModuleParam) {
    this.contextModule = contextModuleParam;
    this.activityModule = activityModuleParam;
    initialize(activityModuleParam, contextModuleParam);
  }

  /**
   * Each of the 43 inject methods only forwards to its populate method. Calling one twice on the
   * same fragment binds a second, newly built presenter.
   */
  @Override
  public void injectHaveDownloadFragment(HaveDownloadFragment fragment) {
    populateHaveDownloadFragment(fragment);
  }

  @Override
  public void injectCycleRankingFragment(CycleRankingFragment fragment) {
    populateCycleRankingFragment(fragment);
  }

  @Override
  public void injectShopFragment(ShopFragment fragment) {
    populateShopFragment(fragment);
  }

  @Override
  public void injectCorrelationMusicFragment(CorrelationMusicFragment fragment) {
    populateCorrelationMusicFragment(fragment);
  }

  @Override
  public void injectMusicCommentFragment(MusicCommentFragment fragment) {
    populateMusicCommentFragment(fragment);
  }

  @Override
  public void injectAlbumRankingFragment(AlbumRankingFragment fragment) {
    populateAlbumRankingFragment(fragment);
  }

  @Override
  public void injectHomeOwnerFragment(HomeOwnerFragment fragment) {
    populateHomeOwnerFragment(fragment);
  }

  @Override
  public void injectNearbyChildFragment(NearbyChildFragment fragment) {
    populateNearbyChildFragment(fragment);
  }

  @Override
  public void injectRecentlyVideosFragment(RecentlyVideosFragment fragment) {
    populateRecentlyVideosFragment(fragment);
  }

  @Override
  public void injectHomeBaidaDjFragment(HomeBaidaDjFragment fragment) {
    populateHomeBaidaDjFragment(fragment);
  }

  @Override
  public void injectSuperVIPFragment(SuperVIPFragment fragment) {
    populateSuperVIPFragment(fragment);
  }

  @Override
  public void injectClassifyRankingFragment(ClassifyRankingFragment fragment) {
    populateClassifyRankingFragment(fragment);
  }

  /**
   * Injects PlayControlFragment with a new PlayPresenter built from the Context.
   */
  @Override
  public void injectPlayControlFragment(PlayControlFragment fragment) {
    populatePlayControlFragment(fragment);
  }

  @Override
  public void injectMemberSuperVipFragment(MemberSuperVipFragment fragment) {
    populateMemberSuperVipFragment(fragment);
  }

  @Override
  public void injectMineNewFragment(MineNewFragment fragment) {
    populateMineNewFragment(fragment);
  }

  @Override
  public void injectRcentlyMusicsFragment(RcentlyMusicsFragment fragment) {
    populateRcentlyMusicsFragment(fragment);
  }

  @Override
  public void injectVideoFragment(VideoFragment fragment) {
    populateVideoFragment(fragment);
  }

  @Override
  public void injectDanceFragment(DanceFragment fragment) {
    populateDanceFragment(fragment);
  }

  @Override
  public void injectDJSFragment(DJSFragment fragment) {
    populateDJSFragment(fragment);
  }

  @Override
  public void injectSearchFindFragment(SearchFindFragment fragment) {
    populateSearchFindFragment(fragment);
  }

  @Override
  public void injectHomeDjMusicianFragment(HomeDjMusicianFragment fragment) {
    populateHomeDjMusicianFragment(fragment);
  }

  @Override
  public void injectPayFragment(PayFragment fragment) {
    populatePayFragment(fragment);
  }

  @Override
  public void injectListeningRankingFragment(ListeningRankingFragment fragment) {
    populateListeningRankingFragment(fragment);
  }

  @Override
  public void injectSearchAllFragment(SearchAllFragment fragment) {
    populateSearchAllFragment(fragment);
  }

  @Override
  public void injectFindFragment(FindFragment fragment) {
    populateFindFragment(fragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    populateHomeFragment(fragment);
  }

  @Override
  public void injectUserListenFragment(UserListenFragment fragment) {
    populateUserListenFragment(fragment);
  }

  @Override
  public void injectHomeSingleFragment(HomeSingleFragment fragment) {
    populateHomeSingleFragment(fragment);
  }

  @Override
  public void injectCoverFragment(CoverFragment fragment) {
    populateCoverFragment(fragment);
  }

  @Override
  public void injectVideoRankingFragment(VideoRankingFragment fragment) {
    populateVideoRankingFragment(fragment);
  }

  /**
   * Calls ActivityContextFactory.create as well as reading the Context, so both modules are
   * involved.
   */
  @Override
  public void injectMineFragment(MineFragment fragment) {
    populateMineFragment(fragment);
  }

  @Override
  public void injectMemberVipFragment(MemberVipFragment fragment) {
    populateMemberVipFragment(fragment);
  }

  @Override
  public void injectMemberFragment(MemberFragment fragment) {
    populateMemberFragment(fragment);
  }

  @Override
  public void injectSingleFragment(SingleFragment fragment) {
    populateSingleFragment(fragment);
  }

  @Override
  public void injectUserMusicsFragment(UserMusicsFragment fragment) {
    populateUserMusicsFragment(fragment);
  }

  @Override
  public void injectCycleFragment(CycleFragment fragment) {
    populateCycleFragment(fragment);
  }

  @Override
  public void injectPhotoFragment(PhotoFragment fragment) {
    populatePhotoFragment(fragment);
  }

  /**
   * Still succeeds if getContext() returns null, because this path never calls it.
   */
  @Override
  public void injectLeaveConversationFragment(LeaveConversationFragment fragment) {
    populateLeaveConversationFragment(fragment);
  }

  @Override
  public void injectSongsFragment(SongsFragment fragment) {
    populateSongsFragment(fragment);
  }

  @Override
  public void injectRanklistChildFragment(RanklistChildFragment fragment) {
    populateRanklistChildFragment(fragment);
  }

  @Override
  public void injectHavePurchasedFragment(HavePurchasedFragment fragment) {
    populateHavePurchasedFragment(fragment);
  }

  @Override
  public void injectRecentlySongsFragment(RecentlySongsFragment fragment) {
    populateRecentlySongsFragment(fragment);
  }

  /**
   * Last delegation. It binds a VipPresenter, as the three other member fragments receive.
   */
  @Override
  public void injectVIPMemberFragment(VIPMemberFragment fragment) {
    populateVIPMemberFragment(fragment);
  }

  /**
   * Collects the two required modules. Each setter rejects null immediately with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule2 activityModule;
    private ContextProvider contextModule;
    private Builder() {
    }
    public Builder activityModule(ActivityModule2 activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder contextModule(ContextProvider contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
    /**
     * Throws IllegalStateException if either module was never set, checking ActivityModule2 first.
     * Every call returns a new component that holds the current module references.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule2.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextProvider.class);
      return new DaggerFragmentComponent(activityModule, contextModule);
    }
  }
}
