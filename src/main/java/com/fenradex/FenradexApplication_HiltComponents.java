/*
 * Wires the application's Dagger Hilt object graph as a tree of components: SingletonC at the
 * root, ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent learns
 * of a child through a small builder module. That module's @Binds maps Hilt's builder interface
 * onto the child's Builder, and the parent then hands that builder out through an entry-point
 * interface it implements. Screens get members injection because the component at their level
 * implements their injector interface. ViewModels are registered twice: once as a key module in
 * ActivityRetainedC and once as a binds module in ViewModelC.
 */
package com.fenradex;

import com.fenradex.controller.campaigns.presentation.CampaignsActivity_GeneratedInjector;
import com.fenradex.controller.campaigns.presentation.CampaignsViewModel_HiltModules;
import com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseBottomSheet_GeneratedInjector;
import com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel_HiltModules;
import com.fenradex.controller.coupons.presentation.info.CouponsInfoBottomSheet_GeneratedInjector;
import com.fenradex.controller.coupons.presentation.main.container.CouponsContainerActivity_GeneratedInjector;
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel_HiltModules;
import com.fenradex.controller.coupons.presentation.main.content.CouponsPageFragment_GeneratedInjector;
import com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel_HiltModules;
import com.fenradex.controller.estimator.EstimatorActivity_GeneratedInjector;
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingBottomSheet_GeneratedInjector;
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingViewModel_HiltModules;
import com.fenradex.controller.estimator.main.presentation.EstimatorMainFragment_GeneratedInjector;
import com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel_HiltModules;
import com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsFragment_GeneratedInjector;
import com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel_HiltModules;
import com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListActivity_GeneratedInjector;
import com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListViewModel_HiltModules;
import com.fenradex.controller.exploreRemake.explore.ExploreRemakeFragment_GeneratedInjector;
import com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel_HiltModules;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel_HiltModules;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheet_GeneratedInjector;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraActivity_GeneratedInjector;
import com.fenradex.controller.finance.FinanceActivity_GeneratedInjector;
import com.fenradex.controller.finance.bankOffers.FinanceBankOffersFragment_GeneratedInjector;
import com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel_HiltModules;
import com.fenradex.controller.finance.info.FinanceInfoBottomSheet_GeneratedInjector;
import com.fenradex.controller.finance.main.presentation.cards.FinanceCreditCardsContentFragment_GeneratedInjector;
import com.fenradex.controller.finance.main.presentation.container.FinanceMainContainerFragment_GeneratedInjector;
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel_HiltModules;
import com.fenradex.controller.finance.main.presentation.loan.FinanceLoanCreditContentFragment_GeneratedInjector;
import com.fenradex.controller.finance.results.FinanceCalculateAgainBottomSheet_GeneratedInjector;
import com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel_HiltModules;
import com.fenradex.controller.finance.results.FinanceCreditResultsFragment_GeneratedInjector;
import com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel_HiltModules;
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment_GeneratedInjector;
import com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel_HiltModules;
import com.fenradex.controller.finance.webview.presentation.redirection.FinanceRedirectionWebViewFragment_GeneratedInjector;
import com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel_HiltModules;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementActivity_GeneratedInjector;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel_HiltModules;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheet_GeneratedInjector;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel_HiltModules;
import com.fenradex.controller.inAppMessage.presentation.listingAdvices.InAppMessageListingAdvicesBottomSheet_GeneratedInjector;
import com.fenradex.controller.inAppMessage.presentation.listingAdvices.InAppMessageListingAdvicesViewModel_HiltModules;
import com.fenradex.controller.inAppMessage.presentation.offer.InAppMessageOfferBottomSheet_GeneratedInjector;
import com.fenradex.controller.inAppMessage.presentation.offer.InAppMessageOfferViewModel_HiltModules;
import com.fenradex.controller.inAppMessage.presentation.product.InAppMessageProductsBottomSheet_GeneratedInjector;
import com.fenradex.controller.inAppMessage.presentation.product.InAppMessageProductsViewModel_HiltModules;
import com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerFragment_GeneratedInjector;
import com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel_HiltModules;
import com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentFragment_GeneratedInjector;
import com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesBottomSheet_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel_HiltModules;
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessFragment_GeneratedInjector;
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel_HiltModules;
import com.fenradex.controller.notifications.remake.NotificationListRemakeFragment_GeneratedInjector;
import com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel_HiltModules;
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity_GeneratedInjector;
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules;
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheet_GeneratedInjector;
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel_HiltModules;
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailsActivity_GeneratedInjector;
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules;
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheet_GeneratedInjector;
import com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel_HiltModules;
import com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheet_GeneratedInjector;
import com.fenradex.controller.productPage.ProductPage_GeneratedInjector;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity_GeneratedInjector;
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsActivity_GeneratedInjector;
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel_HiltModules;
import com.fenradex.controller.promotedClosets.ClosetPromotionListActivity_GeneratedInjector;
import com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneFragment_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormFragment_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel_HiltModules;
import com.fenradex.controller.sellerVerification.presentation.starting.SellerVerificationStartingFragment_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewActivity_GeneratedInjector;
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel_HiltModules;
import com.fenradex.controller.settingsRemake.ai.SettingsAiActivity_GeneratedInjector;
import com.fenradex.controller.settingsRemake.ai.SettingsAiTabPageFragment_GeneratedInjector;
import com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel_HiltModules;
import com.fenradex.core.di.coroutine.dispatcher.CoroutineDispatcherModule;
import com.fenradex.core.di.coroutine.scope.CoroutinesScopesModule;
import com.fenradex.library.pushNotification.FenradexFirebaseMessagingService_GeneratedInjector;
import com.fenradex.others.ui.welcome.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Holds no state or logic of its own and only namespaces the component and module types;
 * SingletonC is the Dagger component that owns the whole graph. Adding an injected screen or
 * ViewModel means editing the lists inside the nested components, not this outer class.
 */
public final class FenradexApplication_HiltComponents {
  /**
   * The constructor is private and empty, so the holder is never instantiated and callers reach
   * only its nested static types.
   */
  private FenradexApplication_HiltComponents() {}

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC
     * implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which returns
     * that Hilt type. Without this binding the entry point would have nothing to return, and
     * Dagger would reject the graph at build time.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Registers FragmentC as a child of ActivityC, the only component that lists this module.
   * Fragment-scoped objects can therefore depend on activity, retained and singleton bindings, but
   * those outer levels cannot depend on fragment-scoped ones.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC. Hilt's
     * fragment manager asks the activity component for a FragmentComponentBuilder and receives
     * FragmentC.Builder through this alias, then builds a FragmentC from it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC directly under ActivityC, which lists this module next to
   * FragmentCBuilderModule. ViewC therefore sees activity bindings but none of FragmentC's, unlike
   * ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC exposes through
     * ViewComponentManager.ViewComponentBuilderEntryPoint; that entry point is the only route to a
     * ViewC here.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC rather than of ActivityC. A ViewModel's
   * dependencies therefore come from retained and singleton scope only, never from an activity
   * instance that a configuration change can replace.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelComponentBuilder inside ActivityRetainedC, and so inside its child
     * ActivityC as well. ActivityC's HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint is
     * how HiltViewModelFactory reaches this builder when it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC, so each activity component can reach the retained
   * component's saved-state module, lifecycle module and ViewModel key set.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Feeds ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements. Hilt therefore obtains the retained component first and asks it for the activity
     * builder, so a retained parent must exist before any ActivityC can be created.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Registers ActivityRetainedC under SingletonC. SingletonC also lists ServiceCBuilderModule, so
   * retained and service components are siblings that share only what the root provides.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the Hilt builder type that SingletonC returns through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     * This is the first step on the chain from the application down to any activity, fragment or
     * ViewModel component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ServiceC under SingletonC. No other module installs it, so a service component sees
   * root bindings and nothing from the activity side of the tree.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC return
     * ServiceC.Builder whenever an injected service asks for its component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the graph: modules listed here, including the application context module and the two
   * coroutine modules, are visible to every component below. The class carries both
   * jakarta.inject.Singleton and javax.inject.Singleton, so a binding marked with either scope is
   * held once for the life of this component. Its interfaces give the application injector its
   * inject method and expose the builders for retained and service components plus the fragment
   * context flag. Dropping the retained-builder entry point would leave activities with no path to
   * their components.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CoroutineDispatcherModule.class,
          CoroutinesScopesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FenradexApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CampaignsActivity_GeneratedInjector,
      CouponsContainerActivity_GeneratedInjector,
      EstimatorActivity_GeneratedInjector,
      ExploreRemakeCategoryListActivity_GeneratedInjector,
      ExploreRemakeImageSearchCameraActivity_GeneratedInjector,
      FinanceActivity_GeneratedInjector,
      InAppMessageAnnouncementActivity_GeneratedInjector,
      NewProductRemakeActivity_GeneratedInjector,
      OrderDetailsActivity_GeneratedInjector,
      OrderRemakeShippingDetailsActivity_GeneratedInjector,
      ProductPage_GeneratedInjector,
      ProfileRemakeActivity_GeneratedInjector,
      ProfileRemakeReviewsActivity_GeneratedInjector,
      ClosetPromotionListActivity_GeneratedInjector,
      SellerVerificationActivity_GeneratedInjector,
      SellerVerificationWebViewActivity_GeneratedInjector,
      SettingsAiActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods itself: its setters and build method come from ActivityComponentBuilder.
    // Each build call yields a fresh ActivityC with its own @ActivityScoped instances, so two
    // activities never share activity-scoped objects.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained-scope component that outlives the individual ActivityC instances built from it.
   * Besides the builder, saved-state and lifecycle modules, it installs one KeyModule per Hilt
   * ViewModel, and Hilt reads that key set to decide whether a requested ViewModel class is
   * created through ViewModelC. The KeyModule list here and the BindsModule list in ViewModelC
   * name the same ViewModels in the same order. A ViewModel must appear in both lists to be
   * recognised and constructed.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          CampaignsViewModel_HiltModules.KeyModule.class,
          ClosetPromotionListViewModel_HiltModules.KeyModule.class,
          CouponsContainerViewModel_HiltModules.KeyModule.class,
          CouponsHowToUseViewModel_HiltModules.KeyModule.class,
          CouponsPageViewModel_HiltModules.KeyModule.class,
          EstimatorAverageSellingViewModel_HiltModules.KeyModule.class,
          EstimatorMainViewModel_HiltModules.KeyModule.class,
          EstimatorSellerStatsViewModel_HiltModules.KeyModule.class,
          ExploreRemakeCategoryListViewModel_HiltModules.KeyModule.class,
          ExploreRemakeImageSearchBottomSheetViewModel_HiltModules.KeyModule.class,
          ExploreRemakeViewModel_HiltModules.KeyModule.class,
          FinanceBankOffersViewModel_HiltModules.KeyModule.class,
          FinanceCalculateAgainViewModel_HiltModules.KeyModule.class,
          FinanceCreditResultsViewModel_HiltModules.KeyModule.class,
          FinanceDetailWebViewViewModel_HiltModules.KeyModule.class,
          FinanceMainContainerViewModel_HiltModules.KeyModule.class,
          FinanceRedirectionWebViewViewModel_HiltModules.KeyModule.class,
          InAppMessageAnnouncementBottomSheetViewModel_HiltModules.KeyModule.class,
          InAppMessageAnnouncementViewModel_HiltModules.KeyModule.class,
          InAppMessageListingAdvicesViewModel_HiltModules.KeyModule.class,
          InAppMessageOfferViewModel_HiltModules.KeyModule.class,
          InAppMessageProductsViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainFeedContainerViewModel_HiltModules.KeyModule.class,
          MainFeedContentViewModel_HiltModules.KeyModule.class,
          NewProductRemakeActivityViewModel_HiltModules.KeyModule.class,
          NewProductRemakeBrandViewModel_HiltModules.KeyModule.class,
          NewProductRemakeCameraViewModel_HiltModules.KeyModule.class,
          NewProductRemakeCategoryViewModel_HiltModules.KeyModule.class,
          NewProductRemakeColorViewModel_HiltModules.KeyModule.class,
          NewProductRemakeConditionViewModel_HiltModules.KeyModule.class,
          NewProductRemakeDeniedReasonViewModel_HiltModules.KeyModule.class,
          NewProductRemakePriceViewModel_HiltModules.KeyModule.class,
          NewProductRemakePublishLoadingViewModel_HiltModules.KeyModule.class,
          NewProductRemakeSimilarProductPricesViewModel_HiltModules.KeyModule.class,
          NewProductRemakeSizeViewModel_HiltModules.KeyModule.class,
          NewProductRemakeSuccessViewModel_HiltModules.KeyModule.class,
          NewProductRemakeViewModel_HiltModules.KeyModule.class,
          NotificationListRemakeViewModel_HiltModules.KeyModule.class,
          OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules.KeyModule.class,
          OrderRemakeShippingDetailViewModel_HiltModules.KeyModule.class,
          OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules.KeyModule.class,
          OrderRemakeSummaryBottomSheetViewModel_HiltModules.KeyModule.class,
          ProfileRemakeReviewsViewModel_HiltModules.KeyModule.class,
          SellerVerificationDialogViewModel_HiltModules.KeyModule.class,
          SellerVerificationFormViewModel_HiltModules.KeyModule.class,
          SellerVerificationOtpViewModel_HiltModules.KeyModule.class,
          SellerVerificationPhoneViewModel_HiltModules.KeyModule.class,
          SellerVerificationViewModel_HiltModules.KeyModule.class,
          SellerVerificationWebViewViewModel_HiltModules.KeyModule.class,
          SettingsAiViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder; ActivityRetainedC instances are built
    // through it after SingletonC's entry point hands it out.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules, so a service sees only singleton bindings plus anything it adds itself.
   * FenradexFirebaseMessagingService is the only service with an inject method; any other injected
   * service must also be added to the implements list.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FenradexFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component for the fragments, dialog fragments and bottom sheets whose injector
   * interfaces are listed here. It installs only ViewWithFragmentCBuilderModule and sees
   * everything from ActivityC and above. DefaultViewModelFactories.FragmentEntryPoint sends a
   * fragment's ViewModel requests through the same Hilt factory that activities use.
   * ViewWithFragmentComponentBuilderEntryPoint hands out builders for views that belong to a
   * fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements CouponsHowToUseBottomSheet_GeneratedInjector,
      CouponsInfoBottomSheet_GeneratedInjector,
      CouponsPageFragment_GeneratedInjector,
      EstimatorAverageSellingBottomSheet_GeneratedInjector,
      EstimatorMainFragment_GeneratedInjector,
      EstimatorSellerStatsFragment_GeneratedInjector,
      ExploreRemakeFragment_GeneratedInjector,
      ExploreRemakeImageSearchBottomSheet_GeneratedInjector,
      FinanceBankOffersFragment_GeneratedInjector,
      FinanceInfoBottomSheet_GeneratedInjector,
      FinanceCreditCardsContentFragment_GeneratedInjector,
      FinanceMainContainerFragment_GeneratedInjector,
      FinanceLoanCreditContentFragment_GeneratedInjector,
      FinanceCalculateAgainBottomSheet_GeneratedInjector,
      FinanceCreditResultsFragment_GeneratedInjector,
      FinanceDetailWebViewFragment_GeneratedInjector,
      FinanceRedirectionWebViewFragment_GeneratedInjector,
      InAppMessageAnnouncementBottomSheet_GeneratedInjector,
      InAppMessageListingAdvicesBottomSheet_GeneratedInjector,
      InAppMessageOfferBottomSheet_GeneratedInjector,
      InAppMessageProductsBottomSheet_GeneratedInjector,
      MainFeedContainerFragment_GeneratedInjector,
      MainFeedContentFragment_GeneratedInjector,
      NewProductRemakeBrandFragment_GeneratedInjector,
      NewProductRemakeCameraFragment_GeneratedInjector,
      NewProductRemakeCategoryFragment_GeneratedInjector,
      NewProductRemakeColorFragment_GeneratedInjector,
      NewProductRemakeConditionFragment_GeneratedInjector,
      NewProductRemakeDeniedReasonFragment_GeneratedInjector,
      NewProductRemakeDialogFragment_GeneratedInjector,
      NewProductRemakeFragment_GeneratedInjector,
      NewProductRemakePriceFragment_GeneratedInjector,
      NewProductRemakeSimilarProductPricesBottomSheet_GeneratedInjector,
      NewProductRemakePublishLoadingFragment_GeneratedInjector,
      NewProductRemakeSizeFragment_GeneratedInjector,
      NewProductRemakeSuccessFragment_GeneratedInjector,
      NotificationListRemakeFragment_GeneratedInjector,
      OrderRemakeCalculatePackageBottomSheet_GeneratedInjector,
      OrderRemakeShippingOptionsBottomSheet_GeneratedInjector,
      OrderRemakeSummaryBottomSheet_GeneratedInjector,
      SellerVerificationPhoneFragment_GeneratedInjector,
      SellerVerificationDialogFragment_GeneratedInjector,
      SellerVerificationFormFragment_GeneratedInjector,
      SellerVerificationOtpBottomSheet_GeneratedInjector,
      SellerVerificationStartingFragment_GeneratedInjector,
      SettingsAiTabPageFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its setters and build method from FragmentComponentBuilder. Each built FragmentC
    // holds its own @FragmentScoped instances, so two fragments in one activity share
    // activity-scoped objects but not fragment-scoped ones.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-scoped child of ActivityC with no modules and no injector interfaces listed. It therefore
   * adds no bindings beyond what ActivityC and its ancestors supply.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its contract from ViewWithFragmentComponentBuilder and is bound inside FragmentC by
     * ViewWithFragmentCBuilderModule, so it can be obtained only below a fragment component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          CampaignsViewModel_HiltModules.BindsModule.class,
          ClosetPromotionListViewModel_HiltModules.BindsModule.class,
          CouponsContainerViewModel_HiltModules.BindsModule.class,
          CouponsHowToUseViewModel_HiltModules.BindsModule.class,
          CouponsPageViewModel_HiltModules.BindsModule.class,
          EstimatorAverageSellingViewModel_HiltModules.BindsModule.class,
          EstimatorMainViewModel_HiltModules.BindsModule.class,
          EstimatorSellerStatsViewModel_HiltModules.BindsModule.class,
          ExploreRemakeCategoryListViewModel_HiltModules.BindsModule.class,
          ExploreRemakeImageSearchBottomSheetViewModel_HiltModules.BindsModule.class,
          ExploreRemakeViewModel_HiltModules.BindsModule.class,
          FinanceBankOffersViewModel_HiltModules.BindsModule.class,
          FinanceCalculateAgainViewModel_HiltModules.BindsModule.class,
          FinanceCreditResultsViewModel_HiltModules.BindsModule.class,
          FinanceDetailWebViewViewModel_HiltModules.BindsModule.class,
          FinanceMainContainerViewModel_HiltModules.BindsModule.class,
          FinanceRedirectionWebViewViewModel_HiltModules.BindsModule.class,
          InAppMessageAnnouncementBottomSheetViewModel_HiltModules.BindsModule.class,
          InAppMessageAnnouncementViewModel_HiltModules.BindsModule.class,
          InAppMessageListingAdvicesViewModel_HiltModules.BindsModule.class,
          InAppMessageOfferViewModel_HiltModules.BindsModule.class,
          InAppMessageProductsViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainFeedContainerViewModel_HiltModules.BindsModule.class,
          MainFeedContentViewModel_HiltModules.BindsModule.class,
          NewProductRemakeActivityViewModel_HiltModules.BindsModule.class,
          NewProductRemakeBrandViewModel_HiltModules.BindsModule.class,
          NewProductRemakeCameraViewModel_HiltModules.BindsModule.class,
          NewProductRemakeCategoryViewModel_HiltModules.BindsModule.class,
          NewProductRemakeColorViewModel_HiltModules.BindsModule.class,
          NewProductRemakeConditionViewModel_HiltModules.BindsModule.class,
          NewProductRemakeDeniedReasonViewModel_HiltModules.BindsModule.class,
          NewProductRemakePriceViewModel_HiltModules.BindsModule.class,
          NewProductRemakePublishLoadingViewModel_HiltModules.BindsModule.class,
          NewProductRemakeSimilarProductPricesViewModel_HiltModules.BindsModule.class,
          NewProductRemakeSizeViewModel_HiltModules.BindsModule.class,
          NewProductRemakeSuccessViewModel_HiltModules.BindsModule.class,
          NewProductRemakeViewModel_HiltModules.BindsModule.class,
          NotificationListRemakeViewModel_HiltModules.BindsModule.class,
          OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules.BindsModule.class,
          OrderRemakeShippingDetailViewModel_HiltModules.BindsModule.class,
          OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules.BindsModule.class,
          OrderRemakeSummaryBottomSheetViewModel_HiltModules.BindsModule.class,
          ProfileRemakeReviewsViewModel_HiltModules.BindsModule.class,
          SellerVerificationDialogViewModel_HiltModules.BindsModule.class,
          SellerVerificationFormViewModel_HiltModules.BindsModule.class,
          SellerVerificationOtpViewModel_HiltModules.BindsModule.class,
          SellerVerificationPhoneViewModel_HiltModules.BindsModule.class,
          SellerVerificationViewModel_HiltModules.BindsModule.class,
          SellerVerificationWebViewViewModel_HiltModules.BindsModule.class,
          SettingsAiViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its setters and build method from ViewModelComponentBuilder. The factory supplies
    // the per-ViewModel inputs through those setters before calling build, so every ViewModelC
    // starts from the inputs of the ViewModel being created.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
