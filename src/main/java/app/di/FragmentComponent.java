/*
 * Declares one inject method per fragment type that needs a presenter. DaggerFragmentComponent
 * implements each one by building the matching presenter and binding it to the fragment passed in.
 * Callers obtain an instance through DaggerFragmentComponent.builder() with ActivityModule2 and
 * ContextProvider set, then call the method for their fragment type once the fragment exists.
 */
package app.di;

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
import com.cyterel.dj.player.control.PlayControlFragment;

public interface FragmentComponent {
    /**
     * The implementation binds NearbyPresenter here, while UserListenFragment and
     * UserMusicsFragment receive NearbyPresenter2.
     */
    void injectNearbyChildFragment(NearbyChildFragment fragment);

    /**
     * Binds UserCenterPresenter, the same type that MemberFragment gets.
     */
    void injectPayFragment(PayFragment fragment);

    /**
     * One of four fragments whose implementation binds a BoxPresenter.
     */
    void injectVideoRankingFragment(VideoRankingFragment fragment);

    void injectShopFragment(ShopFragment fragment);

    void injectListeningRankingFragment(ListeningRankingFragment fragment);

    /**
     * MineFragment and MineNewFragment are the only targets whose presenter also gets a model from
     * ActivityModule2 after construction.
     */
    void injectMineFragment(MineFragment fragment);

    void injectFindFragment(FindFragment fragment);

    void injectMemberVipFragment(MemberVipFragment fragment);

    void injectMemberFragment(MemberFragment fragment);

    void injectSingleFragment(SingleFragment fragment);

    void injectUserMusicsFragment(UserMusicsFragment fragment);

    /**
     * Receives its own DownloadPresenter, the same type as HaveDownloadFragment.
     */
    void injectHavePurchasedFragment(HavePurchasedFragment fragment);

    void injectCycleFragment(CycleFragment fragment);

    void injectPhotoFragment(PhotoFragment fragment);

    /**
     * Binds a VipPresenter, one of four member fragments that do so.
     */
    void injectVIPMemberFragment(VIPMemberFragment fragment);

    void injectDanceFragment(DanceFragment fragment);

    void injectSongsFragment(SongsFragment fragment);

    void injectMineNewFragment(MineNewFragment fragment);

    void injectCycleRankingFragment(CycleRankingFragment fragment);

    void injectRecentlyVideosFragment(RecentlyVideosFragment fragment);

    void injectSuperVIPFragment(SuperVIPFragment fragment);

    /**
     * Shares the MusicListPresenter type with the other three home fragments.
     */
    void injectHomeDjMusicianFragment(HomeDjMusicianFragment fragment);

    void injectMemberSuperVipFragment(MemberSuperVipFragment fragment);

    void injectHomeOwnerFragment(HomeOwnerFragment fragment);

    /**
     * Receives a DiscoverPresenter, like the five other search fragments.
     */
    void injectSearchAllFragment(SearchAllFragment fragment);

    void injectDJSFragment(DJSFragment fragment);

    void injectCoverFragment(CoverFragment fragment);

    void injectHaveDownloadFragment(HaveDownloadFragment fragment);

    void injectRcentlyMusicsFragment(RcentlyMusicsFragment fragment);

    void injectVideoFragment(VideoFragment fragment);

    void injectHomeFragment(HomeFragment fragment);

    void injectHomeSingleFragment(HomeSingleFragment fragment);

    void injectSearchFindFragment(SearchFindFragment fragment);

    void injectHomeBaidaDjFragment(HomeBaidaDjFragment fragment);

    void injectRanklistChildFragment(RanklistChildFragment fragment);

    /**
     * The only method whose implementation builds its presenter without a Context, so it does not
     * depend on what ContextProvider returns.
     */
    void injectLeaveConversationFragment(LeaveConversationFragment fragment);

    void injectCorrelationMusicFragment(CorrelationMusicFragment fragment);

    void injectMusicCommentFragment(MusicCommentFragment fragment);

    void injectUserListenFragment(UserListenFragment fragment);

    /**
     * Gets a ListenMusicPresenter2, the type used by all three recently fragments.
     */
    void injectRecentlySongsFragment(RecentlySongsFragment fragment);

    void injectAlbumRankingFragment(AlbumRankingFragment fragment);

    /**
     * Binds a PlayPresenter built from the Context.
     */
    void injectPlayControlFragment(PlayControlFragment fragment);

    /**
     * Gets a BoxPresenter, whereas AlbumRankingFragment and ListeningRankingFragment each get a
     * presenter of their own type.
     */
    void injectClassifyRankingFragment(ClassifyRankingFragment fragment);
}
