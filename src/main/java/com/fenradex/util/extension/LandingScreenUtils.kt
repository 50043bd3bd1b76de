/*
 * Turns a landing-screen description from a server response into an Intent for the matching
 * activity, and starts that activity. buildLandingScreenIntent switches on the response's type,
 * reads the payload object for that type and copies its fields into Intent extras. It returns null
 * for NONE, or when a needed config flag is off. navigateToLandingScreen calls it and starts an
 * activity only when it gets an Intent back. Some branches pick between two activities by reading
 * a boolean from FenradexConfigManager at call time, so the same response can open different
 * screens as config changes.
 */
package com.fenradex.util.extension

import android.content.Context
import android.content.Intent
import com.fenradex.MainActivity
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.bundle.BundleSettingsActivity
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.controller.coupons.presentation.main.container.CouponsContainerActivity
import com.fenradex.controller.estimator.EstimatorActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.controller.favorites.FavoriteProductsActivity
import com.fenradex.controller.finance.FinanceActivity
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.helpCenter.conversationList.HelpCenterConversationListActivity
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.personalisation.PersonalisationActivity
import com.fenradex.controller.premiumPanel.main.PremiumActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoActivity
import com.fenradex.controller.settingsRemake.blockList.SettingsBlockListActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.settingsRemake.main.SettingsActivity
import com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordActivity
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoActivity
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.controller.settingsRemake.showCity.SettingsShowCityActivity
import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeActivity
import com.fenradex.controller.wallet.extracts.WalletExtractsActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.controller.wishlist.WishlistActivity
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType.*
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters

/**
 * The when is an expression with no else branch, so a new type value will not compile until it
 * gets a branch here.
 */
fun Context.buildLandingScreenIntent(targetScreen: LandingScreenResponse): Intent? = when (targetScreen.type) {
    // A null result makes navigateToLandingScreen do nothing.
    NONE -> null

    HOME -> Intent(this, MainActivity::class.java)

    // Both types open the same screen with no extras, so that screen cannot tell them apart.
    ADD_ITEM, NEW_PRODUCT -> {
        Intent(this, NewProductRemakeActivity::class.java)
    }

    PREMIUM_DASHBOARD -> Intent(this, PremiumActivity::class.java)

    PERSONALISATION -> Intent(this, SettingsPersonalisationActivity::class.java)

    // NOTIFICATIONS and MESSAGES both reuse MainActivity and differ only in which boolean extra is
    // set to true.
    NOTIFICATIONS -> Intent(this, MainActivity::class.java)
        .putExtra("isNotificationsTabActive", true)

    // Payload fields are read with !!, so a REVIEWS response whose reviews object is null throws a
    // NullPointerException instead of returning null. Every branch that reads a payload behaves
    // the same way.
    REVIEWS -> Intent(this, ProfileRemakeActivity::class.java)
        .putExtra("profileId", targetScreen.reviews!!.profileUid)
        .putExtra("showReviewsBottomSheet", true)

    PROFILE -> Intent(this, ProfileRemakeActivity::class.java)
        .putExtra("profileId", targetScreen.profile!!.profileUid)

    BLOCKED_ACCOUNTS -> Intent(this, SettingsBlockListActivity::class.java)

    // Comparing with == true treats any other value, including null, as disabled, so a missing
    // flag falls back to BoostActivity.
    BOOSTS -> if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED) == true) {
        Intent(this, BoostRemakeProductActivity::class.java)
    } else {
        Intent(this, BoostActivity::class.java)
    }

    // Unlike BOOSTS, this branch has no fallback screen. When the flag is not true it returns null
    // and navigation is skipped.
    CLOSET_PROMOTIONS -> {
        if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED) == true) {
            Intent(this, ClosetPromotionMasterActivity::class.java)
        } else {
            null
        }
    }

    CELEBRITY_LIST -> Intent(this, CelebrityFenradexActivity::class.java)

    MESSAGES -> Intent(this, MainActivity::class.java)
        .putExtra("isMessagesTabActive", true)

    // The conversation id is the only extra, so the chat screen gets no other context from here.
    CHAT_LOG -> Intent(this, ChatLog::class.java)
        .putExtra("conversationId", targetScreen.chatLog!!.conversationId)

    FAVORITES -> Intent(this, FavoriteProductsActivity::class.java)

    WISHLIST -> Intent(this, WishlistActivity::class.java)

    ORDERS -> Intent(this, OrderListActivity::class.java)

    // Both extras come from the same orderDetails payload. If that payload is null, the first !!
    // throws before either extra is added.
    ORDER_DETAILS -> Intent(
        this,
        OrderDetailsActivity::class.java
    ).putExtra(
        "orderToken",
        targetScreen.orderDetails!!.orderToken
    ).putExtra(
        "orderRelatedId",
        targetScreen.orderDetails!!.orderRelatedId
    )

    // The product page receives both pid and puid under separate keys.
    PRODUCT -> Intent(this, ProductPage::class.java)
        .putExtra("productId", targetScreen.product!!.pid)
        .putExtra("productUId", targetScreen.product!!.puid)

    // The remake screen gets only pid, wrapped in an Update screen-type object. The legacy screen
    // gets pid, puid and isUpdate=true as separate extras.
    UPDATE_PRODUCT -> if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED) == true) {
        Intent(
            this,
            NewProductRemakeActivity::class.java
        ).putExtra(
            "screenType",
            NewProductRemakeScreenType.Update(pid = targetScreen.updateProduct!!.pid)
        )
    } else {
        Intent(this, NewProduct::class.java)
            .putExtra("pid", targetScreen.updateProduct!!.pid)
            .putExtra("puid", targetScreen.updateProduct!!.puid)
            .putExtra("isUpdate", true)
    }

    // A campaign opens the product list filtered only by campaignId, with no title extra.
    CAMPAIGN -> Intent(
        this,
        ExploreRemakeProductActivity::class.java
    ).putExtra(
        "campaignId",
        targetScreen.campaign!!.campaignId
    )

    // CATEGORY, SUB_CATEGORY and SEARCH all open ExploreRemakeProductActivity with
    // "preSelectedFilters" and "title" extras. Here the filter is built from catId through
    // selectedCat.
    CATEGORY -> Intent(
        this,
        ExploreRemakeProductActivity::class.java
    ).putExtra(
        "preSelectedFilters",
        ExploreRemakeSearchSelectedFilters.selectedCat(targetScreen.category!!.catId)
    ).putExtra(
        "title",
        targetScreen.category!!.name
    )

    // Same as CATEGORY, but the filter is built from subCatId through selectedSubCat.
    SUB_CATEGORY -> Intent(
        this,
        ExploreRemakeProductActivity::class.java
    ).putExtra(
        "preSelectedFilters",
        ExploreRemakeSearchSelectedFilters.selectedSubCat(targetScreen.subCategory!!.subCatId)
    ).putExtra(
        "title",
        targetScreen.subCategory!!.name
    )

    // CASHOUT_HISTORY and WALLET_HISTORY open the same activity with no extras, so the destination
    // cannot tell them apart.
    CASHOUT_HISTORY -> Intent(this, WalletExtractsActivity::class.java)

    WALLET_HISTORY -> Intent(this, WalletExtractsActivity::class.java)

    // The url is passed through unchanged from the payload.
    WEBVIEW -> Intent(this, WebViewActivity2::class.java).putExtra(
        "url",
        targetScreen.webview!!.url
    )

    HELP -> Intent(this, HelpCenterActivity::class.java)

    // This opens the conversation list, not the chat log itself, and passes the conversation id
    // along.
    HELP_CONVERSATION -> Intent(this, HelpCenterConversationListActivity::class.java)
        .putExtra("conversationId", targetScreen.helpConversation!!.conversationId)

    // This branch needs no payload. It always starts a new conversation through the INIT_NEW type.
    NEW_HELP_CONVERSATION -> Intent(this, HelpCenterChatLogActivity::class.java)
        .putExtra("conversationType", HelpCenterChatLogActivity.ConversationType.INIT_NEW)

    SETTINGS -> Intent(this, SettingsActivity::class.java)

    PERSONAL_INFO_SETTINGS -> Intent(this, SettingsPersonalInfoActivity::class.java)

    PASSWORD_SETTINGS -> Intent(this, SettingsUpdatePasswordActivity::class.java)

    ADDRESS_SETTINGS -> Intent(this, SettingsAddressInfoActivity::class.java)

    // The "from" extra tells SettingsIbanActivity that it was opened from settings.
    IBAN_SETTINGS -> Intent(this, SettingsIbanActivity::class.java)
        .putExtra("from", SettingsIbanActivity.NavigationFrom.SETTINGS)

    // With SETTINGS_REMAKE_ENABLED anything other than true, the legacy BundleSettingsActivity is
    // used.
    BUNDLE_SETTINGS -> if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED) == true) {
        Intent(this, SettingsBundleDiscountActivity::class.java)
    } else {
        Intent(this, BundleSettingsActivity::class.java)
    }

    LOCATION_SETTINGS -> Intent(this, SettingsShowCityActivity::class.java)

    // PERSONALISATION above always opens SettingsPersonalisationActivity. This type opens the
    // legacy screen unless SETTINGS_REMAKE_ENABLED is true.
    PERSONALIZATION_SETTINGS -> if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED) == true) {
        Intent(this, SettingsPersonalisationActivity::class.java)
    } else {
        Intent(this, PersonalisationActivity::class.java)
    }

    VACATION_SETTINGS -> Intent(this, SettingsVacationModeActivity::class.java)

    DONATION_SETTINGS -> Intent(this, SettingsDonationActivity::class.java)

    PRIVACY_SETTINGS -> Intent(this, SettingsPrivacyActivity::class.java)

    FEEDBACK -> Intent(this, OnboardingRateActivity::class.java)

    // Unlike CATEGORY, the filters object comes straight from the response rather than being built
    // here.
    SEARCH -> Intent(
        this,
        ExploreRemakeProductActivity::class.java
    ).putExtra(
        "preSelectedFilters",
        targetScreen.search!!.filters
    ).putExtra(
        "title",
        targetScreen.search!!.searchTitle
    )

    NEW_SEARCH -> Intent(this, ExploreRemakeSearchMasterActivity::class.java)

    IMAGE_SEARCH -> Intent(this, ExploreRemakeImageSearchCameraActivity::class.java)

    REVENUE_ESTIMATOR -> Intent(this, EstimatorActivity::class.java)

    SELLER_VERIFICATION -> Intent(this, SellerVerificationActivity::class.java)

    LOAN_COMPARISON -> Intent(this, FinanceActivity::class.java)

    COUPONS -> Intent(this, CouponsContainerActivity::class.java)
}

/**
 * Any exception from a !! in buildLandingScreenIntent reaches the caller. A null Intent is dropped
 * without any error.
 */
fun Context.navigateToLandingScreen(targetScreen: LandingScreenResponse) {
    buildLandingScreenIntent(targetScreen)?.let { startActivity(it) }
}
