/*
 * Shows a user's profile screen. It has a collapsing header with counts, rating and action
 * buttons, above two pager tabs. The header is filled from a details request and a
 * blocked-by-visitor check, which run side by side. onCreate inflates the binding and calls
 * initialize; initialize wires views and listeners, fires makeRequests, and subscribes to fragment
 * results and the view model's filter. The details response fills profileDetails, and
 * updateProfileDetails then chooses between the blocked and not-blocked layouts; reloadData resets
 * the filter and repeats the pager, tab and request setup. The app-bar offset drives the toolbar
 * follow label, the swap between the menu and filter buttons, and whether swipe-to-refresh is
 * allowed.
 */
package com.fenradex.controller.profilePageRemake.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.boostRemake.popup.BoostRemakePopupFragment
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeEditBottomSheet
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeProfilePictureDialogFragment
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeSwitchDetailsBottomSheet
import com.fenradex.controller.profilePageRemake.filterSort.ProfileRemakeFilterSortBottomSheet
import com.fenradex.controller.profilePageRemake.follow.ProfileRemakeFollowActivity
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewReportBottomSheet
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsActivity
import com.fenradex.controller.profilePageRemake.shopping.ProfileRemakeShoppingActivity
import com.fenradex.databinding.ActivityProfileRemakeBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.menuBottomSheet.FenradexMenuBottomSheet
import com.fenradex.library.menuBottomSheet.FenradexMenuItem
import com.fenradex.library.menuBottomSheet.FenradexMenuItems
import com.fenradex.library.network.Request
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.model.messages.newMessage.MessageCreationType
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel
import com.fenradex.model.profilePageRemake.edit.SwitchType
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import com.fenradex.model.profilePageRemake.main.ProfileRemakeDetailsResponseModel
import com.fenradex.model.profilePageRemake.main.ProfileRemakePagerAdapter
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.addReadMoreText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.abs

/**
 * Most methods touch binding, so binding must be set in onCreate before anything else runs.
 * Methods that read profileDetails may only run after the details request has succeeded, because
 * profileDetails is lateinit and throws until then.
 */
@AndroidEntryPoint
class ProfileRemakeActivity : Hilt_ProfileRemakeActivity() {

    /**
     * Assigned in onCreate before initialize. Every setter below that touches views depends on it
     * being set first.
     */
    private lateinit var binding: ActivityProfileRemakeBinding

    // region Model
    internal val viewModel: ProfileRemakeViewModel by viewModels { ProfileRemakeViewModel.Factory }
    // endregion

    // region Follow Status Logic
    private val followStatusHandler = Handler(Looper.getMainLooper())

    /**
     * Lets the toolbar follow label show while the app bar is collapsed. The setter returns early
     * on an unchanged value, so repeated assignments do not restart the fade animation. A real
     * change re-evaluates visibility with a fade-out.
     */
    private var canShowFollowStatus = true
        set(value) {
            if (field == value) {
                return
            }
            field = value
            handleFollowStatusVisibility(showFollow = value, withFadeOutAnimation = true)
        }

    /**
     * Local follow state. toggleFollowStatus flips it before the server answers and flips it back
     * on failure. The label texts and the follow-change result sent back to the caller read it.
     */
    internal var isFollowing = false

    /**
     * Decides whether following hides the toolbar label at once (false) or after a 2-second delay
     * (true). prepareFollowStatusTextView sets it to false around the first setFollowing call, so
     * a profile that is already followed never flashes the label.
     */
    private var isFollowingInitialized = false

    /**
     * The JvmName is needed because the isFollowing property already has a JVM setter named
     * setFollowing with the same signature. Renaming this method on the JVM side avoids the clash.
     */
    @JvmName("applyFollowing")
    internal fun setFollowing(value: Boolean) {
        isFollowing = value
        // Drops any hide still pending from an earlier call, so a quick follow-then-unfollow
        // cannot hide the label after the unfollow.
        followStatusHandler.removeCallbacksAndMessages(null)
        // Resetting to true first means every call starts from a visible label. For an unfollow,
        // that is where it stays.
        canShowFollowStatus = true
        if (value) {
            if (isFollowingInitialized) {
                // For example, tapping to follow while the app bar is collapsed shows the followed
                // text for 2000 ms; the posted runnable then sets the flag to false, and the
                // setter fades the label out.
                followStatusHandler.postDelayed({ canShowFollowStatus = false }, 2000L)
            } else {
                canShowFollowStatus = false
            }
        }
    }
    // endregion

    // region AppBar State
    private var isAppBarCollapsed = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            handleFollowStatusVisibility(isCollapsed = value)
            switchBetweenMenuAndFilterButton(isCollapsed = value)
        }

    /**
     * True only at offset 0. Swipe-to-refresh is allowed only at the top, and a refresh spinner in
     * progress is cancelled as soon as the bar starts to collapse.
     */
    private var isAppBarFullyExpanded = true
        set(value) {
            if (field != value) {
                field = value
                binding.swipeRefreshLayout.isEnabled = value
                if (!value) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    // endregion

    internal lateinit var profileDetails: ProfileRemakeDetailsResponseModel

    /**
     * Read once by prepareReviewsBottomSheet during initialize, so the reviews screen opens on
     * first creation only.
     */
    private var shouldShowReviewsBottomSheet = false

    /**
     * The defaults read current state, so callers pass only the input that changed. The label
     * shows only when all four conditions hold: collapsed, allowed to show, not blocked, and not
     * the owner. Otherwise it is hidden. A fade-out is used only while collapsed and when
     * requested, which is the delayed hide after following.
     */
    private fun handleFollowStatusVisibility(
        isCollapsed: Boolean = isAppBarCollapsed,
        showFollow: Boolean = canShowFollowStatus,
        withFadeOutAnimation: Boolean = false,
    ) {
        if (isCollapsed && showFollow && !viewModel.isBlocked.value && !viewModel.isOwner) {
            binding.toolbarFollowStatusTV.visibility = VISIBLE
            // Resetting alpha to 0 before animating makes each show a fresh fade-in, even when the
            // label was already visible.
            binding.toolbarFollowStatusTV.alpha = 0f
            binding.toolbarFollowStatusTV.animate()
                .alpha(1f)
                .start()
        } else {
            // Uses INVISIBLE rather than GONE, so the label keeps its layout space and the toolbar
            // does not shift when it appears.
            fun hide() { binding.toolbarFollowStatusTV.visibility = INVISIBLE }
            if (isCollapsed && withFadeOutAnimation) {
                // The label is forced visible at full alpha so the fade-out has something to
                // animate. hide() runs only when the animation ends.
                binding.toolbarFollowStatusTV.visibility = VISIBLE
                binding.toolbarFollowStatusTV.alpha = 1f
                binding.toolbarFollowStatusTV.animate()
                    .alpha(0f)
                    .withEndAction { hide() }
                    .start()
            } else {
                hide()
            }
        }
    }

    /**
     * setEnabled is called with false before the request and with true on both success and
     * failure, so the triggering control is locked while the call is in flight. Callers decide
     * which view it affects.
     */
    private fun sendMessage(setEnabled: (Boolean) -> Unit, placeholderMessage: String? = null) {
        val messageCreationDataModel = NewMessageCreationDataModel(
            messageCreationType = MessageCreationType.PROFILE,
            placeholder = placeholderMessage
        )
        // The placeholder is stored in the data model, but only the creation type name and the
        // profile id are posted.
        val request = Request("https://chat.shop.example/messages/new-conversation-header-info")
            .withLifecycle(this)
        request.addPostData("creationType", messageCreationDataModel.messageCreationType.name)
        request.addPostData("toUid", viewModel.profileId.toString())
        setEnabled(false)
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                setEnabled(true)
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                setEnabled(true)
                // On failure, the error message returned by the request is shown in an error
                // snackbar. Nothing else changes.
                FenradexSnackbarRemake.Builder(this@ProfileRemakeActivity)
                    .setType(FenradexSnackbarRemake.Type.ERROR)
                    .setTitle("Bir hata oluştu")
                    .setMessage(errorMessage)
                    .show()
            }
        })
    }

    /**
     * Each default reads current state, so callers override only the input that just changed. For
     * example, onFilterChanged passes isFiltered before the view model's value may be relied on.
     */
    internal fun switchBetweenMenuAndFilterButton(
        isAllowed: Boolean = viewModel.allowToFilter.value,
        isFiltered: Boolean = viewModel.filter.value.isAnySelected,
        isCollapsed: Boolean = isAppBarCollapsed,
        isBlocked: Boolean = viewModel.isBlocked.value
    ) {
        // For example, with filtering allowed and the profile not blocked: expanded and unfiltered
        // shows the menu button; collapsing, or any active filter, shows the filter button. When
        // filtering is not allowed, or the profile is blocked, the menu button is always shown.
        val isFilterMode = isAllowed && !isBlocked && (isFiltered || isCollapsed)
        binding.profileToolbar.toolbarMenuBtn.visibility = if (isFilterMode) GONE else VISIBLE
        binding.profileToolbar.toolbarFilterBtn.visibility = if (isFilterMode) VISIBLE else GONE
    }

    /**
     * Maps tab positions to ProfileTab values. Only positions 0 and 1 exist; any other position
     * throws IllegalStateException through error(). The mapping must match TAB_ICONS and the pager
     * adapter's page order.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val selectedTab = when (tab.position) {
                0 -> ProfileRemakePageFragment.ProfileTab.LISTINGS
                1 -> ProfileRemakePageFragment.ProfileTab.FAVORITES
                else -> error("Invalid tab position")
            }
            viewModel.updateSelectedTab(selectedTab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Tapping the current tab again collapses the app bar before telling the view model,
            // so the reselect handling starts with the header out of the way.
            binding.appBarLayout.setExpanded(false)
            val selectedTab = when (tab.position) {
                0 -> ProfileRemakePageFragment.ProfileTab.LISTINGS
                1 -> ProfileRemakePageFragment.ProfileTab.FAVORITES
                else -> error("Invalid tab position")
            }
            viewModel.onTabReselected(selectedTab)
        }
    }

    /**
     * Swipe-to-refresh is turned off while the pager is dragging or settling. This keeps a
     * horizontal page swipe from starting a refresh. It turns back on only when the pager is idle
     * and the app bar is fully expanded.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            binding.swipeRefreshLayout.isEnabled = isAppBarFullyExpanded && state == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    /**
     * Disabling the label once followed means tapping it can only follow, never unfollow.
     * prepareFollowStatusTextView's setEnabled lambda repeats the same !isFollowing rule.
     */
    internal fun displayFollowStatusText() {
        binding.toolbarFollowStatusTV.text = buildSpannedString {
            underline {
                append( if (isFollowing) "Takiptesin" else "Takip Et")
            }
        }
        binding.toolbarFollowStatusTV.isEnabled = !isFollowing
    }

    /**
     * The owner always gets the edit label. Visitors get a label that depends on isFollowing. It
     * is re-run after each optimistic toggle and each revert.
     */
    internal fun displayPrimaryActionButtonText() {
        binding.profileHeader.primaryActionBtn.text =
            if (viewModel.isOwner) "Profili Düzenle"
            else if (isFollowing) "Takiptesin"
            else "Takip Et"
    }

    private fun displayUsername() {
        binding.profileToolbar.toolbarUsernameTV.text = viewModel.username
    }

    /**
     * Being blocked by the profile's owner only greys out the profile. Unlike the visitor case, no
     * unblock action is offered.
     */
    private fun handleBlockedByOwnerCase() {
        handleProfileEnabledCase(false)
    }

    /**
     * Turns the primary button into an unblock button. A successful unblock finishes this screen,
     * so the profile is next shown fresh. The button is dimmed to 0.5 alpha while the request
     * runs.
     */
    internal fun handleBlockedByVisitorCase() {
        handleProfileEnabledCase(false)
        binding.profileHeader.primaryActionBtn.visibility = VISIBLE
        binding.profileHeader.primaryActionBtn.text = "Engellemeyi Kaldır"
        val setEnabled = { isEnabled: Boolean ->
            binding.profileHeader.primaryActionBtn.isEnabled = isEnabled
            binding.profileHeader.primaryActionBtn.alpha = if (isEnabled) 1f else 0.5f
        }
        binding.profileHeader.primaryActionBtn.setOnClickListener { updateBlockStatus(false, setEnabled) }
    }

    private fun handleNotBlockedCase() {
        handleProfileEnabledCase(true)
    }

    /**
     * Enables or disables the profile's interactive parts as one unit: the tabs and their icons,
     * pager swiping, the follow label, the photo and the count areas. When disabled, all three
     * counts read "0" and the info group is hidden.
     */
    private fun handleProfileEnabledCase(isEnabled: Boolean) {
        val listOfTabViews = listOfNotNull(
            binding.tabLayout.getTabAt(0)?.view,
            binding.tabLayout.getTabAt(1)?.view,
        )
        for (tabView in listOfTabViews) {
            tabView.isEnabled = isEnabled
            // Each tab icon is an ImageView child of the tab view. It must be disabled as well so
            // the disabled-state tint below applies to it.
            for (i in 0 until tabView.childCount) {
                when (val child = tabView.getChildAt(i)) {
                    is ImageView -> {
                        child.isEnabled = isEnabled
                    }
                }
            }
        }
        // A ColorStateList picks the first state set that matches. So a disabled tab gets the
        // first color even when selected, a selected enabled tab gets the second, and the empty
        // set catches every remaining case.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            -0x69696a, // #969696
            -0xc98c,   // #FF3674
            -0x69696a, // #969696
        )
        binding.tabLayout.setTabIconTint(ColorStateList(colorStates, colors))
        // The indicator goes grey together with the icons when the profile is disabled.
        binding.tabLayout.setSelectedTabIndicatorColor(if (isEnabled) -0xc98c else -0x69696a) // #FF3674, #969696
        // onFilterChanged writes this same flag later, so the last caller wins.
        binding.viewPager2.isUserInputEnabled = isEnabled
        binding.toolbarFollowStatusTV.isEnabled = isEnabled
        binding.profileHeader.profilePhotoImg.isEnabled = isEnabled
        binding.profileHeader.userFenradexLayer.isEnabled = isEnabled
        binding.profileHeader.userFollowersLayer.isEnabled = isEnabled
        binding.profileHeader.userShoppingLayer.isEnabled = isEnabled
        if (!isEnabled) {
            binding.profileHeader.userFenradexCountTV.text = "0"
            binding.profileHeader.userFollowersCountTV.text = "0"
            binding.profileHeader.userShoppingCountTV.text = "0"
        }
        binding.profileHeader.profileInfoGroup.visibility = if (isEnabled) VISIBLE else GONE
    }

    /**
     * Undoes showHeaderShimmer. The toolbar menu button, which showHeaderShimmer made INVISIBLE,
     * is restored through switchBetweenMenuAndFilterButton rather than set directly, so a
     * collapsed or filtered state shows the filter button instead.
     */
    private fun hideHeaderShimmer() {
        binding.profileHeader.root.visibility = VISIBLE
        binding.tabLayout.visibility = VISIBLE
        binding.tabDivider.visibility = VISIBLE
        binding.viewPager2.visibility = VISIBLE
        switchBetweenMenuAndFilterButton()
        binding.shimmerLayout.visibility = GONE
        // Also ends a pull-to-refresh spinner, since a refresh reaches here through reloadData and
        // makeProfileDetailsRequest.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Order matters here. prepareViewPager must set the adapter before prepareTabLayout attaches
     * the TabLayoutMediator, because attach throws when the pager has no adapter. The requests
     * start before the result and flow listeners are registered; their callbacks arrive on later
     * main-thread turns, so nothing is missed.
     */
    private fun initialize() {
        displayUsername()
        prepareBackButton()
        prepareBoostOnboardPopup()
        prepareViewPager()
        prepareTabLayout()
        prepareSwipeRefreshLayout()
        prepareAppBarLayout()
        prepareToolbarMenuButton()
        prepareToolbarFilterButton()
        prepareReviewsLayer()
        prepareReviewsBottomSheet()
        prepareHeaderCountViews()
        makeRequests()
        listenFragmentEvents()
        listenFlows()
    }

    private fun listenFlows() {
        // Collection stops when the activity drops below STARTED and restarts when it returns.
        // Filter changes made while stopped reach onFilterChanged on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filter.collect { onFilterChanged(it) }
            }
        }
    }

    /**
     * Each listener is tied to this activity's lifecycle, and results are delivered only while it
     * is at least STARTED. Senders must supply the keys read here: a missing "filter", "type" or
     * "item" parcelable makes the !! throw a NullPointerException.
     */
    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onVacationNotifyWhenReturnClicked", this) { _, _ ->
            notifyWhenUserReturned()
        }
        supportFragmentManager.setFragmentResultListener("onFilterApplied", this) { _, result ->
            val filter = result.getParcelable<ProfileFilterSortManager>("filter")!!
            // Only the view model is updated here. The UI reacts through the filter flow collected
            // in listenFlows.
            viewModel.updateFilter(filter)
        }
        supportFragmentManager.setFragmentResultListener("onProfileEditChange", this) { _, _ ->
            reloadData()
        }
        supportFragmentManager.setFragmentResultListener("onSwitchUpdate", this) { _, result ->
            val type = result.getParcelable<SwitchType>("type")!!
            val isChecked = result.getBoolean("isChecked")
            when (type) {
                SwitchType.VacationMode -> {
                    // Edits the cached details directly instead of reloading. Only the vacation
                    // card is redrawn, and any other SwitchType is ignored.
                    profileDetails.vacationMode = isChecked
                    prepareVacationModeCardView()
                }
                else -> { /* not supported */ }
            }
        }
        supportFragmentManager.setFragmentResultListener("onProfileMenuItemClick", this) { _, result ->
            val menuItem = result.getParcelable<FenradexMenuItem>("item")!!
            onMenuItemClick(menuItem)
        }
        supportFragmentManager.setFragmentResultListener("onFenradexBoostChange", this) { _, _ ->
            reloadData()
        }
    }

    /**
     * Only the owner asks whether to show the boost popup. The popup is shown only when the
     * response's "show" flag is true and no other "dialog_fragment" is open. Failures are silent.
     */
    private fun makeBoostShowPopupRequest() {
        if (viewModel.isOwner) {
            Request("https://payment.shop.example/api/boost/show-popup")
                .withLifecycle(this)
                .fullyLifecycleAware()
                .execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        val shouldShow = response.getBoolean("show")
                        if (shouldShow) {
                            val fm = supportFragmentManager
                            // "dialog_fragment" is shared by every sheet and dialog in this
                            // activity, so only one of them can be open at a time. A second
                            // request while one is showing is dropped.
                            if (fm.findFragmentByTag("dialog_fragment") == null) {
                                try {
                                    BoostRemakePopupFragment.newInstance().show(fm, "dialog_fragment")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    }
                })
        }
    }

    /**
     * Runs alongside the details request, and either may answer first. The result is stored in the
     * view model; if the profile is blocked here, the UI switches at once. updateProfileDetails
     * skips its own layout when this flag is already set, so the blocked UI survives a later
     * details response.
     */
    private fun makeProfileBlockedByVisitorRequest() {
        val request = Request("https://api.shop.example/V3/settings/block-user/is-blocked")
            .withLifecycle(this)
            .fullyLifecycleAware()
        request.addPostData("profileId", viewModel.profileId.toString())
        request.addPostData("reverseCheck", "true")
        request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    val isProfileBlocked = response!!.getBoolean("isUserBlocked")
                    viewModel.updateIsBlockedByVisitor(isProfileBlocked)
                    if (isProfileBlocked) {
                        handleBlockedByVisitorCase()
                    }
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // Uses the application context, so the toast still shows if this activity is
                    // finishing.
                    Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Shows the shimmer first. On success it hides it, parses the response with Gson into
     * profileDetails, then pushes the username to the view model before building the header. On
     * failure, the alert's accept button closes the screen, because the profile cannot be drawn
     * without details.
     */
    private fun makeProfileDetailsRequest() {
        showHeaderShimmer()
        val request = Request("https://api.shop.example/V3/profile-legacy/details")
            .withLifecycle(this@ProfileRemakeActivity)
            .fullyLifecycleAware()
        request.addPostData("profileId", viewModel.profileId.toString())
        request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    hideHeaderShimmer()
                    profileDetails = Gson().fromJson(response.toString(), ProfileRemakeDetailsResponseModel::class.java)
                    viewModel.updateUsername(profileDetails.username)
                    updateProfileDetails()
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    val builder = FenradexAlert.Builder(this@ProfileRemakeActivity)
                        .setMessage(errorMessage)
                    builder.setAcceptButton("Tamam") {
                        finish()
                    }.show()
                }
            })
    }

    /**
     * The two requests are independent and run concurrently. Their callbacks meet through
     * viewModel.isBlockedByVisitor, as described in updateProfileDetails.
     */
    private fun makeRequests() {
        makeProfileDetailsRequest()
        makeProfileBlockedByVisitorRequest()
    }

    private fun notifyWhenUserReturned() {
        val placeholderMessage = "Merhaba, hesabınız tatil modunda olduğu için istediğim ürünü şu an alamıyorum. Tatil modunu kapattığınızda bana haber verebilirseniz, ürünü satın alabilirim."
        // Only the vacation card is locked during the request, dimmed to 0.5 alpha. The message
        // text is passed on as the placeholder.
        sendMessage(setEnabled = { isEnabled ->
            binding.profileHeader.vacationModeCard.isEnabled = isEnabled
            binding.profileHeader.vacationModeCard.alpha = if (isEnabled) 1f else 0.5f
        }, placeholderMessage)
    }

    /**
     * Updates the filter icon and badge; for example, three selected options show an active icon
     * and a badge reading "3". Page swiping is disabled while any filter is active or the profile
     * is blocked, so the filter stays on the current tab.
     */
    internal fun onFilterChanged(filter: ProfileFilterSortManager) {
        val isFiltered = filter.isAnySelected
        switchBetweenMenuAndFilterButton(isFiltered = isFiltered)
        binding.profileToolbar.toolbarFilterImg.setImageResource(if (isFiltered) R.drawable.ic_profile_filter_active else R.drawable.ic_profile_filter_inactive)
        binding.profileToolbar.toolbarFilterBadgeTV.visibility = if (isFiltered) VISIBLE else GONE
        binding.profileToolbar.toolbarFilterBadgeTV.text = "${filter.selectedCount}"
        binding.viewPager2.isUserInputEnabled = !viewModel.isBlocked.value && !isFiltered
    }

    private fun onMenuItemClick(menuItem: FenradexMenuItem) {
        when (menuItem) {
            FenradexMenuItems.Share -> shareProfile()
            FenradexMenuItems.Report -> reportProfile()
            FenradexMenuItems.Block,
            FenradexMenuItems.Unblock -> updateBlockStatus(block = !viewModel.isBlockedByVisitor.value, setEnabled = {})
            FenradexMenuItems.EditProfile -> openProfileEditBottomSheet()
            else -> { /* menu item not supported */ }
        }
    }

    /**
     * Opens the edit sheet only if no other "dialog_fragment" is showing. Any exception from show
     * is caught and printed instead of crashing.
     */
    private fun openProfileEditBottomSheet() {
        val fm = this.supportFragmentManager
        if (fm.findFragmentByTag("dialog_fragment") == null) {
            try {
                ProfileRemakeEditBottomSheet().show(fm, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The primary button must be prepared before the secondary one only in the sense that both
     * read viewModel.isOwner; they are otherwise independent.
     */
    private fun prepareActionButtons() {
        preparePrimaryActionButton()
        prepareSecondaryActionButton()
    }

    private fun prepareAppBarLayout() {
        // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when fully
        // collapsed. For example, with a range of 300: offset 0 means expanded; -150 means neither
        // collapsed nor fully expanded; -300 means collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Before layout the range can be 0. Then abs(0) >= 0 would wrongly report a collapsed
            // bar, so those callbacks are skipped.
            if (totalScrollRange == 0) {
                return@OnOffsetChangedListener
            }
            isAppBarCollapsed = abs(verticalOffset) >= totalScrollRange
            isAppBarFullyExpanded = verticalOffset == 0
        })
    }

    private fun prepareBackButton() {
        binding.profileToolbar.backButton.setOnClickListener { finish() }
    }

    /**
     * The boost popup check runs only when the PAYMENT_REMAKE_ENABLED config key is on.
     */
    private fun prepareBoostOnboardPopup() {
        if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            makeBoostShowPopupRequest()
        }
    }

    /**
     * Runs for every profile, blocked or not: the toolbar name, the verified badge, the photo and
     * its tap-to-enlarge dialog. The counts are written only when not blocked, because
     * handleProfileEnabledCase(false) sets them to "0".
     */
    private fun prepareCommonViews() {
        binding.profileToolbar.toolbarUsernameTV.text = profileDetails.username
        binding.profileToolbar.toolbarVerifiedImg.visibility = if (profileDetails.isVerified) VISIBLE else GONE

        // Glide is given the application context rather than the activity.
        Glide.with(FenradexApplication.getInstance())
            .load(profileDetails.profileImg)
            .into(binding.profileHeader.profilePhotoImg)
        binding.profileHeader.profilePhotoImg.setOnClickListener {
            val fm = this.supportFragmentManager
            if (fm.findFragmentByTag("dialog_fragment") == null) {
                try {
                    ProfileRemakeProfilePictureDialogFragment.newInstance(profileDetails.profileImg).show(fm, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!viewModel.isBlocked.value) {
            binding.profileHeader.userFenradexCountTV.text = profileDetails.listingCount
            binding.profileHeader.userFollowersCountTV.text = profileDetails.followMetrics.followerCount
            binding.profileHeader.userShoppingCountTV.text = profileDetails.shoppingCount
        }
    }

    private fun prepareDonationActiveTextView() {
        if (profileDetails.isDonationActive) {
            binding.profileHeader.donationActiveTV.visibility = VISIBLE
            binding.profileHeader.donationActiveTV.text = "Satın aldığın her ürün bağışa dönüşüyor"
        } else {
            binding.profileHeader.donationActiveTV.visibility = GONE
        }
    }

    /**
     * Re-run on every details load. Because of the flag handling around setFollowing, a followed
     * profile gets an already-hidden label rather than a 2-second one.
     */
    private fun prepareFollowStatusTextView() {
        // at first below function prevents showing follow status. so be aware that it may affect the change animation
        isFollowingInitialized = false
        setFollowing(profileDetails.isFollowing)
        isFollowingInitialized = true
        displayFollowStatusText()
        // While a request runs, the label is dimmed to 0.5 alpha. Afterwards it becomes clickable
        // again only if the profile is still not followed.
        val setEnabled = { isEnabled: Boolean ->
            binding.toolbarFollowStatusTV.isEnabled = !isFollowing && isEnabled
            binding.toolbarFollowStatusTV.alpha = if (isEnabled) 1.0f else 0.5f
        }
        binding.toolbarFollowStatusTV.setOnClickListener { toggleFollowStatus(setEnabled) }
    }

    /**
     * Hands the follower and following counts from the cached details to the follow screen, so it
     * can show them without another request.
     */
    private fun prepareFollowersCountView() {
        binding.profileHeader.userFollowersLayer.setOnClickListener {
            val intent = Intent(this, ProfileRemakeFollowActivity::class.java)
            intent.putExtra("profileId", viewModel.profileId)
            intent.putExtra("followerCount", profileDetails.followMetrics.followerCount)
            intent.putExtra("followingCount", profileDetails.followMetrics.followCount)
            startActivity(intent)
        }
    }

    private fun prepareFenradexCountView() {
        binding.profileHeader.userFenradexLayer.setOnClickListener {
            // Tapping the listing count jumps to tab 0. Through the mediator, this also updates
            // the pager and the view model.
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    private fun prepareHeaderCountViews() {
        prepareFenradexCountView()
        prepareFollowersCountView()
        prepareShoppingCountView()
    }

    /**
     * An empty bio hides the view. Otherwise the text goes through the addReadMoreText extension
     * with the arguments shown.
     */
    private fun prepareInfoTextView() {
        val profileInfo = profileDetails.bio
        if (profileInfo.isEmpty()) {
            binding.profileHeader.profileInfoTV.visibility = GONE
        } else {
            binding.profileHeader.profileInfoTV.visibility = VISIBLE
            binding.profileHeader.profileInfoTV.addReadMoreText(profileInfo, 2, "devamını gör")
        }
    }

    private fun prepareJoinInfoTextView() {
        if (profileDetails.registeredAgo.isNotEmpty()) {
            binding.profileHeader.userJoinInfoTV.visibility = VISIBLE
            binding.profileHeader.userJoinInfoTV.text = profileDetails.registeredAgo
        } else {
            binding.profileHeader.userJoinInfoTV.visibility = GONE
        }
    }

    private fun prepareLastSeenTextView() {
        if (profileDetails.lastSeen.isNotEmpty()) {
            binding.profileHeader.lastSeenTV.visibility = VISIBLE
            binding.profileHeader.lastSeenTV.text = profileDetails.lastSeen
        } else {
            binding.profileHeader.lastSeenTV.visibility = GONE
        }
    }

    private fun prepareLocationTextView() {
        if (profileDetails.isLocationVisible)  {
            binding.profileHeader.userLocationTV.visibility = VISIBLE
            binding.profileHeader.userLocationTV.text = profileDetails.location
        } else {
            binding.profileHeader.userLocationTV.visibility = GONE
        }
    }

    /**
     * Order is mostly independent, but prepareFollowStatusTextView must run before
     * prepareActionButtons. The primary button's text reads the isFollowing value that it sets.
     */
    private fun prepareNotBlockedViews() {
        prepareFollowStatusTextView()
        prepareRatingBar()
        prepareReviewsTextView()
        prepareVerifiedByPhoneTextView()
        prepareJoinInfoTextView()
        prepareLocationTextView()
        prepareDonationActiveTextView()
        prepareLastSeenTextView()
        prepareInfoTextView()
        prepareVerifiedImageView()
        prepareVacationModeCardView()
        prepareActionButtons()
    }

    /**
     * Owners get the edit sheet. Visitors toggle follow, and the button is dimmed to 0.5 alpha and
     * disabled while the follow request runs.
     */
    private fun preparePrimaryActionButton() {
        displayPrimaryActionButtonText()
        val setEnabled = { isEnabled: Boolean ->
            binding.profileHeader.primaryActionBtn.isEnabled = isEnabled
            binding.profileHeader.primaryActionBtn.alpha = if (isEnabled) 1.0f else 0.5f
        }
        binding.profileHeader.primaryActionBtn.setOnClickListener {
            if (viewModel.isOwner) {
                openProfileEditBottomSheet()
            } else {
                toggleFollowStatus(setEnabled)
            }
        }
    }

    private fun prepareRatingBar() {
        binding.profileHeader.profileRatingBar.rating = profileDetails.reviewMetrics.avgRating
    }

    /**
     * Runs only when the opening intent asked for it on first creation. It launches the reviews
     * screen right after setup.
     */
    private fun prepareReviewsBottomSheet() {
        if (shouldShowReviewsBottomSheet) {
            showReviewsBottomSheet()
        }
    }

    private fun prepareReviewsLayer() {
        binding.profileHeader.reviewsLayer.setOnClickListener {
            showReviewsBottomSheet()
        }
    }

    /**
     * Zero reviews leaves the text empty. Otherwise, for example, 12 reviews produce "12 "
     * followed by the label, underlined to look like a link.
     */
    private fun prepareReviewsTextView() {
        val reviewCount = profileDetails.reviewMetrics.totalReviews
        if (reviewCount == 0) {
            binding.profileHeader.reviewsTV.text = ""
        } else {
            binding.profileHeader.reviewsTV.text = buildSpannedString {
                underline {
                    append("${reviewCount} değerlendirme")
                }
            }
        }
    }

    /**
     * Owners get a create-listing action, and the LISTING_REMAKE_ENABLED config key chooses which
     * screen opens. Visitors get a message action that locks this button while sendMessage runs.
     */
    private fun prepareSecondaryActionButton() {
        binding.profileHeader.secondaryActionBtn.text = if (viewModel.isOwner) "Hemen Sat" else "Mesaj Gönder"
        val setEnabled = { it: Boolean ->
            binding.profileHeader.secondaryActionBtn.isEnabled = it
            binding.profileHeader.secondaryActionBtn.alpha = if (it) 1f else 0.5f
        }
        binding.profileHeader.secondaryActionBtn.setOnClickListener {
            if (viewModel.isOwner) {
                if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                    val intent = Intent(this, NewProductRemakeActivity::class.java)
                    newProductLauncher.launch(intent)
                } else {
                    val intent = Intent(this, NewProduct::class.java)
                    newProductLauncher.launch(intent)
                }
            } else {
                sendMessage(setEnabled = setEnabled)
            }
        }
    }

    /**
     * Passes the bought and sold counts along so the shopping screen starts with them.
     */
    private fun prepareShoppingCountView() {
        binding.profileHeader.userShoppingLayer.setOnClickListener {
            val intent = Intent(this, ProfileRemakeShoppingActivity::class.java)
            intent.putExtra("profileId", viewModel.profileId)
            intent.putExtra("purchasedCount", profileDetails.boughtCount)
            intent.putExtra("soldCount", profileDetails.soldCount)
            startActivity(intent)
        }
    }

    /**
     * Subtracting the spinner diameter makes the circle's bottom edge start at 75dp. The spinner
     * then comes to rest at 139dp, clear of the toolbar.
     */
    private fun prepareSwipeRefreshLayout() {
        val start = 75.dp() - binding.swipeRefreshLayout.progressCircleDiameter
        val end = 139.dp()
        binding.swipeRefreshLayout.setProgressViewOffset(true, start, end)
        binding.swipeRefreshLayout.setOnRefreshListener { reloadData() }
    }

    /**
     * Safe to call again on reload. The listener is removed before the mediator attaches, so it is
     * never registered twice. It is re-added afterwards, and setCurrentItem without animation
     * restores the tab stored in the view model.
     */
    private fun prepareTabLayout() {
        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2,
        ) { tab, position -> tab.setIcon(TAB_ICONS[position]) }
            .attach()
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // The when is exhaustive over the two ProfileTab values. A new tab needs a branch here, in
        // the selection listener and in TAB_ICONS.
        val index = when (viewModel.selectedTab.value) {
            ProfileRemakePageFragment.ProfileTab.LISTINGS -> 0
            ProfileRemakePageFragment.ProfileTab.FAVORITES -> 1
        }
        binding.viewPager2.setCurrentItem(index, false)
    }

    /**
     * For premium stores, the filter button opens the explore screen preset to premium products
     * instead of the filter sheet. The sheet receives the current profile, tab and filter, and it
     * answers through the "onFilterApplied" result.
     */
    private fun prepareToolbarFilterButton() {
        binding.profileToolbar.toolbarFilterBtn.setOnClickListener {
            if (profileDetails.isPremiumStore) {
                val intent = Intent(this, ExploreRemakeProductActivity::class.java)
                intent.putExtra("preSelectedFilters", ExploreRemakeSearchSelectedFilters.premiumProducts())
                intent.putExtra("title", "Premium ürünleri")
                startActivity(intent)
            } else {
                val fm = this.supportFragmentManager
                if (fm.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeFilterSortBottomSheet.newInstance(viewModel.profileId, viewModel.selectedTab.value, viewModel.filter.value).show(fm, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun prepareToolbarMenuButton() {
        binding.profileToolbar.toolbarMenuBtn.setOnClickListener {
            // The menu needs profileDetails, so taps before the first successful details response
            // are ignored.
            if (!this::profileDetails.isInitialized) return@setOnClickListener
            val fm = this.supportFragmentManager
            if (fm.findFragmentByTag("menu_dialog") == null) {
                try {
                    val menuItems = mutableListOf<FenradexMenuItem>()
                    // A blocked profile gets a header with no info block. Otherwise the rating is
                    // shown with one decimal only when there are reviews; for example, 4.67
                    // becomes "4.7" in the default locale's decimal format, and zero reviews show
                    // "0".
                    menuItems.add(FenradexMenuItem.ProfileHeader(
                        profileDetails.profileImg,
                        profileDetails.username,
                        profileDetails.isVerified,
                        if (viewModel.isBlocked.value) null else FenradexMenuItem.ProfileHeader.Info(
                            profileDetails.shoppingCount,
                            if (profileDetails.reviewMetrics.totalReviews > 0) "%.1f".format(profileDetails.reviewMetrics.avgRating) else "0",
                            "${profileDetails.reviewMetrics.totalReviews}"
                        )
                    ))
                    menuItems.add(FenradexMenuItems.Share)
                    // The owner sees Share and EditProfile. A non-premium visitor sees Share, then
                    // Block or Unblock depending on the current state, then Report. A premium
                    // store's visitor sees only Share.
                    if (viewModel.isOwner) {
                        menuItems.add(FenradexMenuItems.EditProfile)
                    } else if (!profileDetails.isPremiumStore) {
                        if (viewModel.isBlockedByVisitor.value) {
                            menuItems.add(FenradexMenuItems.Unblock)
                        } else {
                            menuItems.add(FenradexMenuItems.Block)
                        }
                        menuItems.add(FenradexMenuItems.Report)
                    }
                    // The menu uses its own "menu_dialog" tag, so it is not blocked by an open
                    // "dialog_fragment". It sends clicks back under "onProfileMenuItemClick".
                    FenradexMenuBottomSheet
                        .newInstance("onProfileMenuItemClick", menuItems)
                        .show(fm, "menu_dialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The card is hidden and gets no click handler when vacation mode is off. When on, the owner
     * opens the vacation switch sheet, which reports through "onSwitchUpdate", and visitors get
     * the info sheet.
     */
    private fun prepareVacationModeCardView() {
        val isVacationModeActive = profileDetails.vacationMode
        binding.profileHeader.vacationModeCard.visibility = if (isVacationModeActive) VISIBLE else GONE
        if (!isVacationModeActive) return
        binding.profileHeader.vacationModeCard.setOnClickListener {
            val fm = this.supportFragmentManager
            if (viewModel.isOwner) {
                if (fm.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeSwitchDetailsBottomSheet
                            .newInstance(SwitchType.VacationMode, true)
                            .show(fm, "dialog_fragment")
                    } catch (e: Exception) { e.printStackTrace() }
                }
            } else {
                if (fm.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeVacationModeInfoBottomSheet().show(fm, "dialog_fragment")
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    private fun prepareVerifiedByPhoneTextView() {
        if (profileDetails.isPhoneVerified) {
            binding.profileHeader.verifiedByPhoneTV.visibility = VISIBLE
            binding.profileHeader.verifiedByPhoneTV.text = "Telefonla doğrulandı"
        } else {
            binding.profileHeader.verifiedByPhoneTV.visibility = GONE
        }
    }

    /**
     * When verified, both username margins grow to leave room beside the badge; otherwise they
     * shrink back. This runs on each details load.
     */
    private fun prepareVerifiedImageView() {
        val verified = profileDetails.isVerified
        binding.profileToolbar.toolbarVerifiedImg.visibility = if (verified) View.VISIBLE else GONE
        binding.profileToolbar.toolbarUsernameTV.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = (if (verified) 40 else 7).dp()
            marginEnd = (if (verified) 36 else 3).dp()
        }
    }

    /**
     * Unregistering first keeps reloads from stacking duplicate callbacks. A new adapter is
     * created each time, so the pages are rebuilt on reload.
     */
    private fun prepareViewPager() {
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.viewPager2.adapter = ProfileRemakePagerAdapter(this)
        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Reached from pull-to-refresh, profile edits and boost changes. The filter and its permission
     * are reset before the pager and tabs are rebuilt, so the new pages start unfiltered. Both
     * requests are then re-sent.
     */
    internal fun reloadData() {
        viewModel.resetFilter()
        viewModel.resetAllowToFilter()
        prepareViewPager()
        prepareTabLayout()
        makeRequests()
    }

    private fun reportProfile() {
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("dialog_fragment") == null) {
            try {
                ProfileRemakeReviewReportBottomSheet
                    .newInstance(viewModel.profileId.toString())
                    .show(fm, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each successful follow change overwrites the result, so the caller receives only the latest
     * profile id and follow state when this screen closes.
     */
    internal fun setFollowStatusChangeResult() {
        val intent = Intent()
            .putExtra(
                "result",
                ProfileRemakeResult.FollowStatusChanged(viewModel.profileId, isFollowing),
            )
        setResult(RESULT_OK, intent)
    }

    /**
     * Shares the profile URL as plain text through the system chooser.
     */
    private fun shareProfile() {
        ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setChooserTitle("Paylaş")
            .setText(profileDetails.profileUrl)
            .startChooser()
    }

    /**
     * Hides all content and shows the shimmer while details load. The menu button is INVISIBLE
     * rather than GONE, which keeps the toolbar layout steady.
     */
    private fun showHeaderShimmer() {
        binding.profileHeader.root.visibility = GONE
        binding.tabLayout.visibility = GONE
        binding.tabDivider.visibility = GONE
        binding.viewPager2.visibility = GONE
        binding.profileToolbar.toolbarMenuBtn.visibility = INVISIBLE
        binding.shimmerLayout.visibility = VISIBLE
    }

    /**
     * Launches the reviews activity for a result, so that an error message it returns can be shown
     * here.
     */
    private fun showReviewsBottomSheet() {
        val intent = Intent(this, ProfileRemakeReviewsActivity::class.java)
        intent.putExtra("profileId", viewModel.profileId.toString())
        reviewsErrorCallbackLauncher.launch(intent)
    }

    /**
     * Registered as a field initializer, which meets the rule that launchers be registered before
     * the activity is STARTED. Only an OK result carrying "errorMessage" produces a snackbar.
     */
    private val reviewsErrorCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val message = result.data?.getStringExtra("errorMessage")
            if (message != null) {
                FenradexSnackbarRemake.Builder(this)
                    .setType(FenradexSnackbarRemake.Type.ERROR)
                    .setTitle("Bir hata oluştu")
                    .setMessage(message)
                    .show()
            }
        }
    }

    /**
     * A newly published listing closes this profile screen. Any other outcome leaves it open.
     */
    private val newProductLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("OnNewProductPublished", false) == true) {
                finish()
            }
        }
    }

    /**
     * Optimistic update: the state and texts flip before the request, and the action sent follows
     * the new value. For example, when not following, the label flips at once and FOLLOW is sent;
     * on failure it flips back and shows the error. The result for the caller is set only on
     * success.
     */
    private fun toggleFollowStatus(setEnabled: (Boolean) -> Unit) {
        setEnabled(false)
        setFollowing(!isFollowing)
        displayFollowStatusText()
        displayPrimaryActionButtonText()
        val request = Request("https://api.shop.example/V3/profile-legacy/follow")
            .withLifecycle(this).fullyLifecycleAware()
        request.addPostData("profileId", viewModel.profileId.toString())
        request.addPostData("action", if (isFollowing) "FOLLOW" else "UNFOLLOW")
        request.execute(object  : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    setEnabled(true)
                    setFollowStatusChangeResult()
                }
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    FenradexSnackbarRemake.Builder(this@ProfileRemakeActivity)
                        .setType(FenradexSnackbarRemake.Type.ERROR)
                        .setTitle("Takip Et")
                        .setMessage(errorMessage)
                        .show()
                    setEnabled(true)
                    setFollowing(!isFollowing)
                    displayFollowStatusText()
                    displayPrimaryActionButtonText()
                }
            })
    }

    /**
     * Successful blocking updates the view model and switches to the blocked-by-visitor UI in
     * place. A successful unblock instead closes this screen. A failure only shows an error and
     * unlocks the control.
     */
    private fun updateBlockStatus(block: Boolean, setEnabled: (Boolean) -> Unit) {
        setEnabled(false)
        val request = Request("https://api.shop.example/V3/settings/block-user")
            .withLifecycle(this)
            .fullyLifecycleAware()
        request.addPostData("profileId", viewModel.profileId.toString())
        request.addPostData("action", if (block) "BLOCK" else "UNBLOCK")
        request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    if (block) {
                        viewModel.updateIsBlockedByVisitor(true)
                        handleBlockedByVisitorCase()
                        setEnabled(true)
                    } else {
                        setEnabled(true)
                        finish()
                    }
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // show error
                    FenradexSnackbarRemake.Builder(this@ProfileRemakeActivity)
                        .setType(FenradexSnackbarRemake.Type.ERROR)
                        .setTitle(if (block) "Kullanıcıyı engelle" else "Engel Kaldır")
                        .setMessage(errorMessage)
                        .show()
                    setEnabled(true)
                }
            })
    }

    /**
     * The common views are always drawn, and the owner-block flag is stored. If the parallel block
     * check already found a visitor block, the method stops there and keeps that UI. Otherwise it
     * chooses the owner-blocked layout, or the full not-blocked layout with its actions.
     */
    private fun updateProfileDetails() {
        prepareCommonViews()
        viewModel.updateIsBlockedByOwner(profileDetails.blockedByOwner)
        if (viewModel.isBlockedByVisitor.value) {
            return
        }
        if (profileDetails.blockedByOwner) {
            handleBlockedByOwnerCase()
        } else {
            handleNotBlockedCase()
            prepareNotBlockedViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileRemakeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation, savedInstanceState is non-null and the flag stays false. This keeps
        // the reviews screen from opening again on rotation.
        if (savedInstanceState == null) {
            shouldShowReviewsBottomSheet = intent.getBooleanExtra("showReviewsBottomSheet", false)
        }
        initialize()
    }

    companion object {
        /**
         * Indexed by tab position in the mediator, so the order must match the 0 = LISTINGS, 1 =
         * FAVORITES mapping used elsewhere.
         */
        private val TAB_ICONS = arrayOf(
            R.drawable.ic_profile_tab_fenradex,
            R.drawable.ic_profile_tab_favorites,
        )
    }
}
