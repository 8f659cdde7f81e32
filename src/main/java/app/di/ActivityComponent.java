/*
 * Connects each supported activity to its presenter. A caller gets a Builder from builder(),
 * supplies an ActivityModule and a ContextProvider, calls build(), and then calls the inject
 * method that matches the activity. Each public inject method forwards to a private injectX2
 * method. That method asks a provide method for a presenter and passes the activity and the
 * presenter to ActivityPresenterBinder.bindPresenter. The provide methods read the Context from
 * the shared contextProvider at call time, so the constructor-based ones build a separate
 * presenter on every injection, even where several activities use the same provide method. The
 * only state set up ahead of time is the two constructor inputs and the memoized activity provider
 * created in initialize.
 */
package app.di;

import android.app.Activity;

import app.module.ActivityModule;
import app.module.ActivityModuleFactory;
import app.module.ActivityScopeHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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
import com.cyterel.dj.mvp.presenter.PlayPresenter;
import com.cyterel.dj.mvp.presenter.ScanMusicsPresenter;
import com.cyterel.dj.mvp.presenter.ShopPresenter;
import com.cyterel.dj.mvp.presenter.AlbumPresenter;
import com.cyterel.dj.mvp.presenter.BoxPresenter;
import com.cyterel.dj.mvp.presenter.InteractionPresenter;
import com.cyterel.dj.mvp.presenter.LeaveMsgPresenter;
import com.cyterel.dj.mvp.presenter.LoginPresenter;
import com.cyterel.dj.mvp.presenter.LogisticsPresenter;
import com.cyterel.dj.mvp.presenter.RegisterPresenter;
import com.cyterel.dj.mvp.presenter.UserCenterPresenter;
import com.cyterel.dj.mvp.presenter.AttentionPresenter;
import com.cyterel.dj.mvp.presenter.HotWordsPresenter;
import com.cyterel.dj.mvp.presenter.BankPresenter2;
import com.cyterel.dj.mvp.presenter.CommonActionPresenter;
import com.cyterel.dj.mvp.presenter.ShoppingCartPresenter;
import com.cyterel.dj.mvp.presenter.UserInfoPresenter;
import com.cyterel.dj.mvp.presenter.BoxPresenter4;
import com.cyterel.dj.mvp.presenter.BoxMediaPresenter;
import com.cyterel.dj.mvp.presenter.ThemePresenter;
import com.cyterel.dj.mvp.presenter.MediaPresenter;
import com.cyterel.dj.mvp.presenter.ResultPresenter;
import com.cyterel.dj.mvp.presenter.BoxUploadPresenter;
import com.cyterel.dj.mvp.presenter.HomePresenter;
import com.cyterel.dj.mvp.presenter.FeedbackPresenter;
import com.cyterel.dj.mvp.presenter.ClassifyPresenter;
import com.cyterel.dj.mvp.presenter.TaskPresenter;
import com.cyterel.dj.mvp.presenter.ClassifyUploadPresenter;
import com.cyterel.dj.mvp.presenter.InteractionPresenter2;
import com.cyterel.dj.mvp.presenter.LikeCommentPresenter;
import com.cyterel.dj.mvp.presenter.MediaBoxPresenter;
import com.cyterel.dj.mvp.presenter.ConfigurePresenter;
import com.cyterel.dj.mvp.presenter.UserPresenter2;
import com.cyterel.dj.mvp.presenter.ConfigurePresenterFactory;
import com.cyterel.dj.mvp.presenter.DancePresenter;
import com.cyterel.dj.mvp.presenter.DancePageDataPresenter;
import com.cyterel.dj.mvp.presenter.LeaveUserPresenter;
import com.cyterel.dj.mvp.presenter.OrderCreatePresenter;
import com.cyterel.dj.mvp.presenter.ActionPresenter;
import com.cyterel.dj.mvp.presenter.DancePresenter2;
import com.cyterel.dj.mvp.presenter.OrderPresenter;
import com.cyterel.dj.mvp.presenter.MusicDetailPresenter;
import com.cyterel.dj.mvp.presenter.MusicListPresenter2;
import com.cyterel.dj.mvp.presenter.BoxVideoPresenter;
import com.cyterel.dj.mvp.presenter.RecommendVideoPresenter;
import com.cyterel.dj.mvp.presenter.FeedbackDetailsPresenter;
import com.cyterel.dj.mvp.presenter.HistoryFeedbackPresenter;
import com.cyterel.dj.mvp.presenter.OtherUserPresenter;
import com.cyterel.dj.mvp.presenter.WalletPresenter;
import com.cyterel.dj.mvp.presenter.FeedbackPresenter2;
import com.cyterel.dj.mvp.presenter.AlbumPresenter2;
import com.cyterel.dj.mvp.presenter.WithdrawPresenter;
import com.cyterel.dj.mvp.presenter.PaymentPresenter;
import com.cyterel.dj.mvp.presenter.ForgetPasswordPresenter;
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
 * Injects a freshly built presenter into each activity.
 */
public final class ActivityComponent implements ActivityInjector {
    /**
     * Kept only for injectCommonPresenter, which hands it to ActivityScopeHelper.provide each time
     * an AboutUsPresenter is built. No other method in the injection path reads this field after
     * construction.
     */
    private final ActivityModule activityModule;

    private final ActivityComponent component = this;

    /**
     * Source of the Context given to every provide method. It is read on each provide call rather
     * than once at construction, so a presenter receives whatever getContext() returns at
     * injection time. A null result makes checkNotNullFromComponent throw a NullPointerException
     * instead of producing a presenter with no context.
     */
    private final ContextProvider contextProvider;

    /**
     * Assigned once in initialize to a DoubleCheck-wrapped provider. That provider computes its
     * Activity on the first get() and returns the same instance afterwards, so nothing is computed
     * while the component is being built.
     */
    private Provider<Activity> activityProvider;

    /**
     * Private, so the only way to create a component is Builder.build, which has already rejected
     * a missing module or context provider. Both fields are assigned before initialize runs. The
     * provide methods and injectCommonPresenter rely on these fields being non-null whenever an
     * inject method is called.
     */
    private ActivityComponent(ActivityModule activityModuleParam, ContextProvider contextProviderParam) {
        this.contextProvider = contextProviderParam;
        this.activityModule = activityModuleParam;
        initialize(activityModuleParam, contextProviderParam);
    }


    /**
     * Returns a new, empty Builder on each call. Builders are never shared, so two callers
     * configuring components at the same time cannot overwrite each other's inputs.
     */
    public static Builder builder() {
        return new Builder();
    }

/**
 * Collects the two required inputs. The setters may be called in any order and more than once, and
 * the last value passed wins. Only build() checks that both inputs were actually supplied.
 */
public static final class Builder {
        private ActivityModule activityModule;

        private ContextProvider contextProvider;

        /**
         * Private, so a Builder can only be obtained through ActivityComponent.builder().
         */
        private Builder() {}

        /**
         * Rejects null at the moment of the call, because Preconditions.checkNotNull throws a
         * NullPointerException. A null module therefore cannot be stored through this setter. The
         * setter returns the same Builder so calls can be chained.
         */
        public Builder activityModule(ActivityModule activityModuleParam) {
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        /**
         * Follows the same null rule as activityModule. Without a context provider, every provide
         * method would fail at injection time, so this setter moves that failure to configuration
         * time.
         */
        public Builder contextProvider(ContextProvider contextProviderParam) {
            this.contextProvider = Preconditions.checkNotNull(contextProviderParam);
            return this;
        }

        /**
         * Returns the component typed as ActivityInjector, so callers see only the public inject
         * methods and none of the private provide or injectX2 helpers.
         */
        public ActivityInjector build() {
            // Both values go to Preconditions.checkBuilderRequirement along with their class before
            // the component is made. The constructor itself does no checking of its own.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            // Reached only when both fields are non-null: the setters refuse null, and the two
            // checks above throw IllegalStateException for a field that was never set. Calling
            // build() twice on one Builder gives two independent components that share the same
            // module and context provider objects.
            return new ActivityComponent(activityModule, contextProvider);
        }
    }

    /**
     * Called once from the constructor. Only the module argument is used here. The context
     * provider is instead read through its field by each provide method when an injection happens.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final ContextProvider contextProviderParam) {
        // ActivityModuleFactory.create gives a provider backed by the module, and
        // DoubleCheck.provider makes that provider compute its value at most once. Repeated get()
        // calls therefore return the same Activity object for the lifetime of this component.
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(activityModuleParam));
    }

    /**
     * Builds the presenter used by AboutUsActivity, RewardsActivity and AgreementActivity. Unlike
     * the other provide methods, it goes through AboutUsPresenterFactory.newInstance and then a
     * second step, injectCommonPresenter. The context is null-checked before the factory sees it,
     * so a null context throws before any presenter exists.
     */
    private com.cyterel.dj.mvp.presenter.AboutUsPresenter provideCommonPresenter(
        ) {
        return injectCommonPresenter(com.cyterel.dj.mvp.presenter.AboutUsPresenterFactory
                .newInstance(Preconditions.checkNotNullFromComponent(contextProvider.getContext())));
    }

    /**
     * Second stage for AboutUsPresenter: part of its setup is applied after construction rather
     * than through its constructor. Returning the same instance lets provideCommonPresenter chain
     * construction and injection in one expression. Construction must come first, because
     * injectModel needs a built instance.
     */
    private com.cyterel.dj.mvp.presenter.AboutUsPresenter injectCommonPresenter(
        com.cyterel.dj.mvp.presenter.AboutUsPresenter instance) {
        // Calls ActivityScopeHelper.provide with the stored module on every build, so each
        // AboutUsPresenter receives a value produced at that moment. This is the only use of the
        // activityModule field.
        com.cyterel.dj.mvp.presenter.AboutUsPresenterInjector.injectModel(instance, ActivityScopeHelper.provide(activityModule));
        return instance;
    }

    /**
     * Returns BankPresenter, a different type from the BankPresenter2 that provideBankPresenter2
     * returns. Only WithdrawAccountActivity uses this method; AddBankActivity and BankActivity use
     * the other one.
     */
    private com.cyterel.dj.mvp.presenter.BankPresenter provideWithdrawAccountPresenter(
        ) {
        return new com.cyterel.dj.mvp.presenter.BankPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used by both LoginActivity and LoginNewActivity. Each call constructs its own
     * LoginPresenter, so the two screens never share state through it.
     */
    private LoginPresenter provideLoginPresenter() {
        return new LoginPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Shared by AddAddressActivity and AddressManageActivity, with one new AddressPresenter per
     * injection.
     */
    private com.cyterel.dj.mvp.presenter.AddressPresenter provideAddressPresenter() {
        return new com.cyterel.dj.mvp.presenter.AddressPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by LogisticsActivity.
     */
    private LogisticsPresenter provideLogisticsPresenter() {
        return new LogisticsPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns BoxPresenter2 rather than an album-named type. Its two callers are
     * AlbumDetailActivity and AlbumSonglistActivity, so changing the return type here changes what
     * both of those screens receive.
     */
    private com.cyterel.dj.mvp.presenter.BoxPresenter2 provideAlbumPresenter() {
        return new com.cyterel.dj.mvp.presenter.BoxPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Builds a UserCenterPresenter for both MemberActivity and MemberCenterActivity, with a
     * separate instance for each injection.
     */
    private UserCenterPresenter provideMemberPresenter() {
        return new UserCenterPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by MyAttentionActivity.
     */
    private AttentionPresenter provideAttentionPresenter() {
        return new AttentionPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns BoxPresenter4, not ClassifyPresenter; ClassifyPresenter comes from
     * provideCategoryPresenter instead. The callers are MusicClassifyActivity,
     * NewestSonglistActivity and SongCategoryListActivity. Swapping the bodies of these two
     * methods would give those three screens a different presenter type.
     */
    private BoxPresenter4 provideClassifyPresenter() {
        return new BoxPresenter4(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Serves AddBankActivity and BankActivity. Each gets its own BankPresenter2, which is a
     * distinct type from the BankPresenter used for the withdraw-account screen.
     */
    private BankPresenter2 provideBankPresenter2() {
        return new BankPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns a HomePresenter for MusicianActivity and MusicianlistActivity.
     */
    private HomePresenter provideMusicianPresenter() {
        return new HomePresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Builds a CommonActionPresenter, used only by BindPhoneActivity.
     */
    private CommonActionPresenter provideBindPhonePresenter() {
        return new CommonActionPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by TaskCenterActivity.
     */
    private TaskPresenter provideTaskPresenter() {
        return new TaskPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns UserInfoPresenter, but only BindWxActivity uses it. UserInfoActivity gets a
     * UserPresenter2 from provideUserInfoPresenter instead.
     */
    private UserInfoPresenter provideBindWxPresenter() {
        return new UserInfoPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns a LikeCommentPresenter for NearbyDynamicActivity.
     */
    private LikeCommentPresenter provideNearbyPresenter() {
        return new LikeCommentPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Serves AlbumBoxActivity, BoxVideoActivity and CycleBoxActivity. Each of the three injections
     * constructs its own BoxMediaPresenter, which is a different type from the MediaBoxPresenter
     * built in provideUserCustomPresenter.
     */
    private BoxMediaPresenter provideBoxMediaPresenter(
        ) {
        return new BoxMediaPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns DancePresenter for NewestMusicActivity. The cycle screens use the separate
     * DancePresenter2 type from provideCyclePresenter.
     */
    private DancePresenter provideNewestPresenter() {
        return new DancePresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Shared by BoxChildMusicsActivity and CollectionVideoActivity.
     */
    private MediaPresenter provideMediaPresenter() {
        return new MediaPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by OrderConfirmActivity.
     */
    private OrderCreatePresenter provideOrderCreatePresenter() {
        return new OrderCreatePresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Shared by MusicBoxActivity and CustomBoxActivity.
     */
    private BoxUploadPresenter provideBoxUploadPresenter() {
        return new BoxUploadPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Serves ObligationActivity, OrderDetailsActivity and SendOutActivity. Each receives its own
     * OrderPresenter, so order data loaded by one screen's presenter is not visible to another
     * through this component.
     */
    private OrderPresenter provideOrderPresenter() {
        return new OrderPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Serves UserCycleActivity, UserMusicianActivity and UserVideoActivity, with three separate
     * instances of the same type.
     */
    private BoxVideoPresenter provideBoxVideoPresenter() {
        return new BoxVideoPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns ClassifyPresenter for CategoryAllActivity and VideoCategoryActivity. The song
     * classification screens instead receive BoxPresenter4 from provideClassifyPresenter.
     */
    private ClassifyPresenter provideCategoryPresenter() {
        return new ClassifyPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by OtherUserInfoActivity.
     */
    private OtherUserPresenter provideOtherUserPresenter() {
        return new OtherUserPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns InteractionPresenter2 for MusicCommentActivity. InfoDetailsActivity uses the
     * separate InteractionPresenter type.
     */
    private InteractionPresenter2 provideMusicCommentPresenter() {
        return new InteractionPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by AlbumRecommendActivity.
     */
    private AlbumPresenter2 provideAlbumRecommendPresenter() {
        return new AlbumPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Uses ConfigurePresenterFactory.create instead of a constructor. The context is null-checked
     * first, so the factory never receives null from here. Only SplashActivity uses this method.
     */
    private ConfigurePresenter provideSplashPresenter() {
        return ConfigurePresenterFactory.create(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by PaymentActivity.
     */
    private PaymentPresenter providePaymentPresenter() {
        return new PaymentPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns DancePresenter2 for CycleCategoryActivity, CycleMusicsActivity and
     * CyclelistActivity.
     */
    private DancePresenter2 provideCyclePresenter() {
        return new DancePresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Serves MainActivity, PlayActivity and PlaySongActivity. Each injection constructs its own
     * PlayPresenter, so any state held by the presenter of one screen is not reachable from
     * another screen's presenter through this component.
     */
    private PlayPresenter providePlayPresenter() {
        return new PlayPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns MusicListPresenter2 for AdvertisementActivity.
     */
    private MusicListPresenter2 provideAdvertisementPresenter(
        ) {
        return new MusicListPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns AlbumPresenter for RanklistChildActivity; the album screens themselves use
     * BoxPresenter2 and AlbumPresenter2 instead.
     */
    private AlbumPresenter provideRanklistPresenter(
        ) {
        return new AlbumPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by FeedbackDetailsActivity.
     */
    private FeedbackDetailsPresenter provideFeedbackDetailsPresenter() {
        return new FeedbackDetailsPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns BoxPresenter for VideoRankingActivity.
     */
    private BoxPresenter provideVideoRankingPresenter(
        ) {
        return new BoxPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by HistoryFeedbackActivity.
     */
    private HistoryFeedbackPresenter provideHistoryFeedbackPresenter() {
        return new HistoryFeedbackPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by RegisterActivity.
     */
    private RegisterPresenter provideRegisterPresenter() {
        return new RegisterPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns FeedbackPresenter2 for FeedbackActivity. The plain FeedbackPresenter type goes to
     * UpdatePwdActivity through provideUpdatePwdPresenter.
     */
    private FeedbackPresenter2 provideFeedbackPresenter2() {
        return new FeedbackPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by ScanMusicsActivity.
     */
    private ScanMusicsPresenter provideScanMusicsPresenter() {
        return new ScanMusicsPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by ForgetPasswordActivity.
     */
    private ForgetPasswordPresenter provideForgetPasswordPresenter() {
        return new ForgetPasswordPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns HotWordsPresenter for SearchActivity.
     */
    private HotWordsPresenter provideSearchPresenter() {
        return new HotWordsPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns ShopPresenter for GoodsDetailActivity.
     */
    private ShopPresenter provideGoodsDetailPresenter() {
        return new ShopPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by ShoppingCartActivity.
     */
    private ShoppingCartPresenter provideShoppingCartPresenter() {
        return new ShoppingCartPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns InteractionPresenter for InfoDetailsActivity.
     */
    private InteractionPresenter provideInteractionPresenter() {
        return new InteractionPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by ThemeActivity.
     */
    private ThemePresenter provideThemePresenter() {
        return new ThemePresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns ResultPresenter for UpdatePhoneActivity.
     */
    private ResultPresenter provideUpdatePhonePresenter() {
        return new ResultPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns FeedbackPresenter, and UpdatePwdActivity is its only caller.
     */
    private FeedbackPresenter provideUpdatePwdPresenter() {
        return new FeedbackPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns ClassifyUploadPresenter for UploadMusicActivity.
     */
    private ClassifyUploadPresenter provideUploadPresenter() {
        return new ClassifyUploadPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns MediaBoxPresenter for UserCustomMusicActivity. Note the reversed word order compared
     * with BoxMediaPresenter, which is a different type.
     */
    private MediaBoxPresenter provideUserCustomPresenter() {
        return new MediaBoxPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns UserPresenter2 for UserInfoActivity.
     */
    private UserPresenter2 provideUserInfoPresenter() {
        return new UserPresenter2(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns DancePageDataPresenter for UserUploadActivity.
     */
    private DancePageDataPresenter provideUserUploadPresenter() {
        return new DancePageDataPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns ActionPresenter for VerifyMobileActivity.
     */
    private ActionPresenter provideVerifyMobilePresenter() {
        return new ActionPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Returns MusicDetailPresenter for VideoPlayActivity.
     */
    private MusicDetailPresenter provideVideoPlayPresenter() {
        return new MusicDetailPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by VideoRecommendActivity.
     */
    private RecommendVideoPresenter provideVideoRecommendPresenter(
        ) {
        return new RecommendVideoPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Used only by WalletActivity.
     */
    private WalletPresenter provideWalletPresenter() {
        return new WalletPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Shared by WithdrawActivity and WithdrawRecordActivity.
     */
    private WithdrawPresenter provideWithdrawPresenter() {
        return new WithdrawPresenter(Preconditions.checkNotNullFromComponent(contextProvider.getContext()));
    }

    /**
     * Most private injectX2 methods follow this shape: get a presenter from a provide method, pass
     * the activity and presenter to ActivityPresenterBinder.bindPresenter, then return the same
     * activity. The presenter is built before binding, so a null context throws inside the provide
     * method and bindPresenter is never reached for that activity.
     */
    private GoodsDetailActivity injectGoodsDetailActivity2(GoodsDetailActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideGoodsDetailPresenter());
        return instance;
    }

    /**
     * Takes its presenter from provideWithdrawAccountPresenter, which returns BankPresenter.
     */
    private WithdrawAccountActivity injectWithdrawAccountActivity2(WithdrawAccountActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideWithdrawAccountPresenter());
        return instance;
    }

    private HistoryFeedbackActivity injectHistoryFeedbackActivity2(HistoryFeedbackActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideHistoryFeedbackPresenter());
        return instance;
    }

    /**
     * For example, if WithdrawActivity is injected and then WithdrawRecordActivity,
     * provideWithdrawPresenter runs twice and two distinct WithdrawPresenter objects are bound,
     * one per activity.
     */
    private WithdrawActivity injectWithdrawActivity2(WithdrawActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideWithdrawPresenter());
        return instance;
    }

    /**
     * Receives InteractionPresenter, not the InteractionPresenter2 used for MusicCommentActivity.
     */
    private InfoDetailsActivity injectInfoDetailsActivity2(InfoDetailsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideInteractionPresenter());
        return instance;
    }

    private WithdrawRecordActivity injectWithdrawRecordActivity2(WithdrawRecordActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideWithdrawPresenter());
        return instance;
    }

    /**
     * LoginActivity and LoginNewActivity both go through provideLoginPresenter, each with a fresh
     * instance.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideLoginPresenter());
        return instance;
    }

    private LoginNewActivity injectLoginNewActivity2(LoginNewActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideLoginPresenter());
        return instance;
    }

    private LogisticsActivity injectLogisticsActivity2(LogisticsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideLogisticsPresenter());
        return instance;
    }

    /**
     * Receives the same presenter type as PlayActivity and PlaySongActivity, but never the same
     * object.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, providePlayPresenter());
        return instance;
    }

    /**
     * MemberActivity and MemberCenterActivity both bind a UserCenterPresenter from
     * provideMemberPresenter.
     */
    private MemberActivity injectMemberActivity2(MemberActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMemberPresenter());
        return instance;
    }

    private MemberCenterActivity injectMemberCenterActivity2(MemberCenterActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMemberPresenter());
        return instance;
    }

    /**
     * Constructs LeaveMsgPresenter with no arguments instead of calling a provide method. This
     * injection therefore never reads contextProvider and cannot fail on a null context.
     */
    private MessageListActivity injectMessageListActivity2(MessageListActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, new LeaveMsgPresenter());
        return instance;
    }

    private MusicBoxActivity injectMusicBoxActivity2(MusicBoxActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxUploadPresenter());
        return instance;
    }

    /**
     * Takes BoxPresenter4 through provideClassifyPresenter, as do NewestSonglistActivity and
     * SongCategoryListActivity.
     */
    private MusicClassifyActivity injectMusicClassifyActivity2(MusicClassifyActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideClassifyPresenter());
        return instance;
    }

    private MusicCommentActivity injectMusicCommentActivity2(MusicCommentActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMusicCommentPresenter());
        return instance;
    }

    private MusicianActivity injectMusicianActivity2(MusicianActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMusicianPresenter());
        return instance;
    }

    private MusicianlistActivity injectMusicianlistActivity2(MusicianlistActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMusicianPresenter());
        return instance;
    }

    private MyAttentionActivity injectMyAttentionActivity2(MyAttentionActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAttentionPresenter());
        return instance;
    }

    private NearbyDynamicActivity injectNearbyDynamicActivity2(NearbyDynamicActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideNearbyPresenter());
        return instance;
    }

    private NewestMusicActivity injectNewestMusicActivity2(NewestMusicActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideNewestPresenter());
        return instance;
    }

    /**
     * Uses the same provide method as MusicClassifyActivity, so both screens receive BoxPresenter4
     * objects.
     */
    private NewestSonglistActivity injectNewestSonglistActivity2(NewestSonglistActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideClassifyPresenter());
        return instance;
    }

    /**
     * ObligationActivity, OrderDetailsActivity and SendOutActivity all bind OrderPresenter
     * instances from the same provide method.
     */
    private ObligationActivity injectObligationActivity2(ObligationActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideOrderPresenter());
        return instance;
    }

    private OrderConfirmActivity injectOrderConfirmActivity2(OrderConfirmActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideOrderCreatePresenter());
        return instance;
    }

    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideOrderPresenter());
        return instance;
    }

    private OtherUserInfoActivity injectOtherUserInfoActivity2(OtherUserInfoActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideOtherUserPresenter());
        return instance;
    }

    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, providePaymentPresenter());
        return instance;
    }

    private PlayActivity injectPlayActivity2(PlayActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, providePlayPresenter());
        return instance;
    }

    private PlaySongActivity injectPlaySongActivity2(PlaySongActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, providePlayPresenter());
        return instance;
    }

    /**
     * Goes through provideCommonPresenter, so this injection also reads activityModule through
     * injectCommonPresenter. Most injectX2 methods touch only contextProvider.
     */
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCommonPresenter());
        return instance;
    }

    private RanklistChildActivity injectRanklistChildActivity2(RanklistChildActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideRanklistPresenter());
        return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideRegisterPresenter());
        return instance;
    }

    private AddAddressActivity injectAddAddressActivity2(AddAddressActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAddressPresenter());
        return instance;
    }

    /**
     * Shares the AboutUsPresenter path with AboutUsActivity and AgreementActivity, including the
     * extra injectModel step.
     */
    private RewardsActivity injectRewardsActivity2(RewardsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCommonPresenter());
        return instance;
    }

    private AddBankActivity injectAddBankActivity2(AddBankActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBankPresenter2());
        return instance;
    }

    private ScanMusicsActivity injectScanMusicsActivity2(ScanMusicsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideScanMusicsPresenter());
        return instance;
    }

    private AddressManageActivity injectAddressManageActivity2(AddressManageActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAddressPresenter());
        return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideSearchPresenter());
        return instance;
    }

    /**
     * Binds MusicListPresenter2, whose provide method is named provideAdvertisementPresenter.
     */
    private AdvertisementActivity injectAdvertisementActivity2(AdvertisementActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAdvertisementPresenter());
        return instance;
    }

    private SendOutActivity injectSendOutActivity2(SendOutActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideOrderPresenter());
        return instance;
    }

    /**
     * Third user of provideCommonPresenter, so its presenter is likewise completed by
     * injectCommonPresenter before binding.
     */
    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCommonPresenter());
        return instance;
    }

    private ShoppingCartActivity injectShoppingCartActivity2(ShoppingCartActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideShoppingCartPresenter());
        return instance;
    }

    /**
     * AlbumBoxActivity, BoxVideoActivity and CycleBoxActivity all receive BoxMediaPresenter
     * objects.
     */
    private AlbumBoxActivity injectAlbumBoxActivity2(AlbumBoxActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxMediaPresenter());
        return instance;
    }

    private SongCategoryListActivity injectSongCategoryListActivity2(
        SongCategoryListActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideClassifyPresenter());
        return instance;
    }

    private AlbumDetailActivity injectAlbumDetailActivity2(AlbumDetailActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAlbumPresenter());
        return instance;
    }

    /**
     * The only injection whose presenter comes from ConfigurePresenterFactory.create instead of a
     * constructor or AboutUsPresenterFactory.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideSplashPresenter());
        return instance;
    }

    private AlbumRecommendActivity injectAlbumRecommendActivity2(AlbumRecommendActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAlbumRecommendPresenter());
        return instance;
    }

    private TaskCenterActivity injectTaskCenterActivity2(TaskCenterActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideTaskPresenter());
        return instance;
    }

    private AlbumSonglistActivity injectAlbumSonglistActivity2(AlbumSonglistActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideAlbumPresenter());
        return instance;
    }

    private ThemeActivity injectThemeActivity2(ThemeActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideThemePresenter());
        return instance;
    }

    private BankActivity injectBankActivity2(BankActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBankPresenter2());
        return instance;
    }

    private UpdatePhoneActivity injectUpdatePhoneActivity2(UpdatePhoneActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUpdatePhonePresenter());
        return instance;
    }

    private BindPhoneActivity injectBindPhoneActivity2(BindPhoneActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBindPhonePresenter());
        return instance;
    }

    private UpdatePwdActivity injectUpdatePwdActivity2(UpdatePwdActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUpdatePwdPresenter());
        return instance;
    }

    /**
     * Binds UserInfoPresenter, which is not the presenter type UserInfoActivity receives.
     */
    private BindWxActivity injectBindWxActivity2(BindWxActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBindWxPresenter());
        return instance;
    }

    private UploadMusicActivity injectUploadMusicActivity2(UploadMusicActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUploadPresenter());
        return instance;
    }

    /**
     * Shares provideMediaPresenter with CollectionVideoActivity.
     */
    private BoxChildMusicsActivity injectBoxChildMusicsActivity2(BoxChildMusicsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMediaPresenter());
        return instance;
    }

    private CollectionVideoActivity injectCollectionVideoActivity2(CollectionVideoActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideMediaPresenter());
        return instance;
    }

    private UserCustomMusicActivity injectUserCustomMusicActivity2(UserCustomMusicActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUserCustomPresenter());
        return instance;
    }

    private BoxVideoActivity injectBoxVideoActivity2(BoxVideoActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxMediaPresenter());
        return instance;
    }

    /**
     * UserCycleActivity, UserMusicianActivity and UserVideoActivity all bind BoxVideoPresenter
     * instances.
     */
    private UserCycleActivity injectUserCycleActivity2(UserCycleActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxVideoPresenter());
        return instance;
    }

    /**
     * Binds ClassifyPresenter, which comes from provideCategoryPresenter.
     */
    private CategoryAllActivity injectCategoryAllActivity2(CategoryAllActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCategoryPresenter());
        return instance;
    }

    /**
     * Binds UserPresenter2 through provideUserInfoPresenter; BindWxActivity is the one that gets
     * UserInfoPresenter.
     */
    private UserInfoActivity injectUserInfoActivity2(UserInfoActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUserInfoPresenter());
        return instance;
    }

    /**
     * Like MessageListActivity, this builds its presenter directly with a no-argument constructor,
     * so no Context is read and no null check runs.
     */
    private ConversationListActivity injectConversationListActivity2(
        ConversationListActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, new LeaveUserPresenter());
        return instance;
    }

    private UserMusicianActivity injectUserMusicianActivity2(UserMusicianActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxVideoPresenter());
        return instance;
    }

    private CustomBoxActivity injectCustomBoxActivity2(CustomBoxActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxUploadPresenter());
        return instance;
    }

    private UserUploadActivity injectUserUploadActivity2(UserUploadActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideUserUploadPresenter());
        return instance;
    }

    private CycleBoxActivity injectCycleBoxActivity2(CycleBoxActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxMediaPresenter());
        return instance;
    }

    private UserVideoActivity injectUserVideoActivity2(UserVideoActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideBoxVideoPresenter());
        return instance;
    }

    /**
     * CycleCategoryActivity, CycleMusicsActivity and CyclelistActivity share provideCyclePresenter
     * and so all receive DancePresenter2 objects.
     */
    private CycleCategoryActivity injectCycleCategoryActivity2(CycleCategoryActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCyclePresenter());
        return instance;
    }

    private VerifyMobileActivity injectVerifyMobileActivity2(VerifyMobileActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideVerifyMobilePresenter());
        return instance;
    }

    private CycleMusicsActivity injectCycleMusicsActivity2(CycleMusicsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCyclePresenter());
        return instance;
    }

    private VideoCategoryActivity injectVideoCategoryActivity2(VideoCategoryActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCategoryPresenter());
        return instance;
    }

    private CyclelistActivity injectCyclelistActivity2(CyclelistActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideCyclePresenter());
        return instance;
    }

    private VideoPlayActivity injectVideoPlayActivity2(VideoPlayActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideVideoPlayPresenter());
        return instance;
    }

    /**
     * Receives FeedbackPresenter2, while UpdatePwdActivity receives the plain FeedbackPresenter.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideFeedbackPresenter2());
        return instance;
    }

    private VideoRankingActivity injectVideoRankingActivity2(VideoRankingActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideVideoRankingPresenter());
        return instance;
    }

    private FeedbackDetailsActivity injectFeedbackDetailsActivity2(FeedbackDetailsActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideFeedbackDetailsPresenter());
        return instance;
    }

    private VideoRecommendActivity injectVideoRecommendActivity2(VideoRecommendActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideVideoRecommendPresenter());
        return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity2(ForgetPasswordActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideForgetPasswordPresenter());
        return instance;
    }

    private WalletActivity injectWalletActivity2(WalletActivity instance) {
        com.cyterel.dj.base.ActivityPresenterBinder.bindPresenter(instance, provideWalletPresenter());
        return instance;
    }

    /**
     * Public entry points required by ActivityInjector. Each forwards to its private counterpart
     * and drops the returned activity, since the binding has already been applied to the object
     * passed in. The order of these methods carries no meaning. Calling one twice on the same
     * activity calls bindPresenter again with another presenter from the provide method.
     */
    @Override
    public void injectBindWxActivity(BindWxActivity arg0) {
        injectBindWxActivity2(arg0);
    }

    @Override
    public void injectVideoRecommendActivity(VideoRecommendActivity arg0) {
        injectVideoRecommendActivity2(arg0);
    }

    @Override
    public void injectMyAttentionActivity(MyAttentionActivity arg0) {
        injectMyAttentionActivity2(arg0);
    }

    @Override
    public void injectCategoryAllActivity(CategoryAllActivity arg0) {
        injectCategoryAllActivity2(arg0);
    }

    @Override
    public void injectWalletActivity(WalletActivity arg0) {
        injectWalletActivity2(arg0);
    }

    @Override
    public void injectWithdrawRecordActivity(WithdrawRecordActivity arg0) {
        injectWithdrawRecordActivity2(arg0);
    }

    @Override
    public void injectFeedbackDetailsActivity(FeedbackDetailsActivity arg0) {
        injectFeedbackDetailsActivity2(arg0);
    }

    /**
     * Gets the same UserCenterPresenter type as MemberCenterActivity, through
     * provideMemberPresenter.
     */
    @Override
    public void injectMemberActivity(MemberActivity arg0) {
        injectMemberActivity2(arg0);
    }

    @Override
    public void injectCycleBoxActivity(CycleBoxActivity arg0) {
        injectCycleBoxActivity2(arg0);
    }

    @Override
    public void injectHistoryFeedbackActivity(HistoryFeedbackActivity arg0) {
        injectHistoryFeedbackActivity2(arg0);
    }

    /**
     * Leads to provideCommonPresenter and therefore to ActivityScopeHelper.provide with the stored
     * module.
     */
    @Override
    public void injectAgreementActivity(AgreementActivity arg0) {
        injectAgreementActivity2(arg0);
    }

    @Override
    public void injectBoxChildMusicsActivity(BoxChildMusicsActivity arg0) {
        injectBoxChildMusicsActivity2(arg0);
    }

    @Override
    public void injectCustomBoxActivity(CustomBoxActivity arg0) {
        injectCustomBoxActivity2(arg0);
    }

    @Override
    public void injectUpdatePwdActivity(UpdatePwdActivity arg0) {
        injectUpdatePwdActivity2(arg0);
    }

    @Override
    public void injectMusicianlistActivity(MusicianlistActivity arg0) {
        injectMusicianlistActivity2(arg0);
    }

    @Override
    public void injectSongCategoryListActivity(SongCategoryListActivity arg0) {
        injectSongCategoryListActivity2(arg0);
    }

    @Override
    public void injectNearbyDynamicActivity(NearbyDynamicActivity arg0) {
        injectNearbyDynamicActivity2(arg0);
    }

    @Override
    public void injectMemberCenterActivity(MemberCenterActivity arg0) {
        injectMemberCenterActivity2(arg0);
    }

    @Override
    public void injectMusicClassifyActivity(MusicClassifyActivity arg0) {
        injectMusicClassifyActivity2(arg0);
    }

    @Override
    public void injectAlbumSonglistActivity(AlbumSonglistActivity arg0) {
        injectAlbumSonglistActivity2(arg0);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity arg0) {
        injectPaymentActivity2(arg0);
    }

    @Override
    public void injectRanklistChildActivity(RanklistChildActivity arg0) {
        injectRanklistChildActivity2(arg0);
    }

    @Override
    public void injectVideoPlayActivity(VideoPlayActivity arg0) {
        injectVideoPlayActivity2(arg0);
    }

    @Override
    public void injectAddressManageActivity(AddressManageActivity arg0) {
        injectAddressManageActivity2(arg0);
    }

    @Override
    public void injectSendOutActivity(SendOutActivity arg0) {
        injectSendOutActivity2(arg0);
    }

    @Override
    public void injectUserUploadActivity(UserUploadActivity arg0) {
        injectUserUploadActivity2(arg0);
    }

    @Override
    public void injectUserVideoActivity(UserVideoActivity arg0) {
        injectUserVideoActivity2(arg0);
    }

    @Override
    public void injectAlbumRecommendActivity(AlbumRecommendActivity arg0) {
        injectAlbumRecommendActivity2(arg0);
    }

    @Override
    public void injectAdvertisementActivity(AdvertisementActivity arg0) {
        injectAdvertisementActivity2(arg0);
    }

    @Override
    public void injectWithdrawActivity(WithdrawActivity arg0) {
        injectWithdrawActivity2(arg0);
    }

    @Override
    public void injectObligationActivity(ObligationActivity arg0) {
        injectObligationActivity2(arg0);
    }

    @Override
    public void injectScanMusicsActivity(ScanMusicsActivity arg0) {
        injectScanMusicsActivity2(arg0);
    }

    @Override
    public void injectAddBankActivity(AddBankActivity arg0) {
        injectAddBankActivity2(arg0);
    }

    @Override
    public void injectVerifyMobileActivity(VerifyMobileActivity arg0) {
        injectVerifyMobileActivity2(arg0);
    }

    /**
     * One of the two entry points whose injection reads neither contextProvider nor
     * activityModule; it depends only on the LeaveUserPresenter constructor.
     */
    @Override
    public void injectConversationListActivity(ConversationListActivity arg0) {
        injectConversationListActivity2(arg0);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity arg0) {
        injectUserInfoActivity2(arg0);
    }

    @Override
    public void injectUploadMusicActivity(UploadMusicActivity arg0) {
        injectUploadMusicActivity2(arg0);
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity arg0) {
        injectForgetPasswordActivity2(arg0);
    }

    @Override
    public void injectOrderConfirmActivity(OrderConfirmActivity arg0) {
        injectOrderConfirmActivity2(arg0);
    }

    @Override
    public void injectLoginNewActivity(LoginNewActivity arg0) {
        injectLoginNewActivity2(arg0);
    }

    @Override
    public void injectRewardsActivity(RewardsActivity arg0) {
        injectRewardsActivity2(arg0);
    }

    @Override
    public void injectCycleCategoryActivity(CycleCategoryActivity arg0) {
        injectCycleCategoryActivity2(arg0);
    }

    @Override
    public void injectMusicBoxActivity(MusicBoxActivity arg0) {
        injectMusicBoxActivity2(arg0);
    }

    @Override
    public void injectBoxVideoActivity(BoxVideoActivity arg0) {
        injectBoxVideoActivity2(arg0);
    }

    @Override
    public void injectNewestMusicActivity(NewestMusicActivity arg0) {
        injectNewestMusicActivity2(arg0);
    }

    @Override
    public void injectLogisticsActivity(LogisticsActivity arg0) {
        injectLogisticsActivity2(arg0);
    }

    @Override
    public void injectAddAddressActivity(AddAddressActivity arg0) {
        injectAddAddressActivity2(arg0);
    }

    @Override
    public void injectTaskCenterActivity(TaskCenterActivity arg0) {
        injectTaskCenterActivity2(arg0);
    }

    @Override
    public void injectShoppingCartActivity(ShoppingCartActivity arg0) {
        injectShoppingCartActivity2(arg0);
    }

    /**
     * Besides the context, this path uses the ActivityModule supplied to the Builder, through
     * injectCommonPresenter.
     */
    @Override
    public void injectAboutUsActivity(AboutUsActivity arg0) {
        injectAboutUsActivity2(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
        injectLoginActivity2(arg0);
    }

    @Override
    public void injectUpdatePhoneActivity(UpdatePhoneActivity arg0) {
        injectUpdatePhoneActivity2(arg0);
    }

    @Override
    public void injectAlbumBoxActivity(AlbumBoxActivity arg0) {
        injectAlbumBoxActivity2(arg0);
    }

    @Override
    public void injectUserCustomMusicActivity(UserCustomMusicActivity arg0) {
        injectUserCustomMusicActivity2(arg0);
    }

    @Override
    public void injectBankActivity(BankActivity arg0) {
        injectBankActivity2(arg0);
    }

    @Override
    public void injectUserMusicianActivity(UserMusicianActivity arg0) {
        injectUserMusicianActivity2(arg0);
    }

    /**
     * Needs a non-null Context from the context provider before ConfigurePresenterFactory is
     * called; otherwise checkNotNullFromComponent throws and no presenter is bound.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
        injectSplashActivity2(arg0);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity arg0) {
        injectOrderDetailsActivity2(arg0);
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity arg0) {
        injectBindPhoneActivity2(arg0);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
        injectFeedbackActivity2(arg0);
    }

    @Override
    public void injectGoodsDetailActivity(GoodsDetailActivity arg0) {
        injectGoodsDetailActivity2(arg0);
    }

    /**
     * Does not depend on the context provider, because the presenter is built with no arguments.
     */
    @Override
    public void injectMessageListActivity(MessageListActivity arg0) {
        injectMessageListActivity2(arg0);
    }

    @Override
    public void injectVideoCategoryActivity(VideoCategoryActivity arg0) {
        injectVideoCategoryActivity2(arg0);
    }

    @Override
    public void injectNewestSonglistActivity(NewestSonglistActivity arg0) {
        injectNewestSonglistActivity2(arg0);
    }

    @Override
    public void injectPlayActivity(PlayActivity arg0) {
        injectPlayActivity2(arg0);
    }

    @Override
    public void injectWithdrawAccountActivity(WithdrawAccountActivity arg0) {
        injectWithdrawAccountActivity2(arg0);
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
        injectSearchActivity2(arg0);
    }

    @Override
    public void injectUserCycleActivity(UserCycleActivity arg0) {
        injectUserCycleActivity2(arg0);
    }

    @Override
    public void injectCycleMusicsActivity(CycleMusicsActivity arg0) {
        injectCycleMusicsActivity2(arg0);
    }

    @Override
    public void injectVideoRankingActivity(VideoRankingActivity arg0) {
        injectVideoRankingActivity2(arg0);
    }

    @Override
    public void injectCyclelistActivity(CyclelistActivity arg0) {
        injectCyclelistActivity2(arg0);
    }

    @Override
    public void injectInfoDetailsActivity(InfoDetailsActivity arg0) {
        injectInfoDetailsActivity2(arg0);
    }

    @Override
    public void injectMusicCommentActivity(MusicCommentActivity arg0) {
        injectMusicCommentActivity2(arg0);
    }

    /**
     * MainActivity and PlayActivity both bind PlayPresenter objects, but each call here builds a
     * separate one.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
        injectMainActivity2(arg0);
    }

    @Override
    public void injectThemeActivity(ThemeActivity arg0) {
        injectThemeActivity2(arg0);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
        injectRegisterActivity2(arg0);
    }

    @Override
    public void injectOtherUserInfoActivity(OtherUserInfoActivity arg0) {
        injectOtherUserInfoActivity2(arg0);
    }

    @Override
    public void injectMusicianActivity(MusicianActivity arg0) {
        injectMusicianActivity2(arg0);
    }

    @Override
    public void injectAlbumDetailActivity(AlbumDetailActivity arg0) {
        injectAlbumDetailActivity2(arg0);
    }

    @Override
    public void injectPlaySongActivity(PlaySongActivity arg0) {
        injectPlaySongActivity2(arg0);
    }

    /**
     * Last of the public entry points; like the others, it only delegates, so all the binding
     * behaviour lives in injectCollectionVideoActivity2 and provideMediaPresenter.
     */
    @Override
    public void injectCollectionVideoActivity(CollectionVideoActivity arg0) {
        injectCollectionVideoActivity2(arg0);
    }
}
