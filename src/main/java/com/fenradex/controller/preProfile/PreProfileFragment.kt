/*
 * Shows a profile hub: a list built from a server response, a header of shortcut buttons, and
 * routing from each tapped list item to the screen its type names. When the view is created,
 * initialize wires up the header, the list and pull-to-refresh, then fetches the data. Each fetch
 * shows a shimmer placeholder, which both the success and failure paths hide again; a successful
 * response is parsed into responseModel and turned into adapter items. The list is fetched again
 * on swipe, on a child fragment result, and when some launched screens return RESULT_OK. Remote
 * config flags choose between remake screens and older screens or a web view.
 */
package com.fenradex.controller.preProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.MainActivityViewModel
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.boostRemake.main.BoostRemakeActivity
import com.fenradex.controller.bundle.BundleSettingsActivity
import com.fenradex.controller.certificate.FenradexCertificateActivity
import com.fenradex.controller.coupons.presentation.main.container.CouponsContainerActivity
import com.fenradex.controller.estimator.EstimatorActivity
import com.fenradex.controller.favorites.FavoriteProductsActivity
import com.fenradex.controller.finance.FinanceActivity
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.lastVisited.LastVisitedActivity
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.personalisation.PersonalisationActivity
import com.fenradex.controller.premiumPanel.main.PremiumActivity
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeSwitchDetailsBottomSheet
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.settingsRemake.main.SettingsActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeActivity
import com.fenradex.controller.wallet.main.WalletActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.controller.wishlist.WishlistActivity
import com.fenradex.databinding.FragmentPreProfileBinding
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.Request
import com.fenradex.model.preProfile.PreProfileAdapter
import com.fenradex.model.preProfile.PreProfileResponseModel
import com.fenradex.model.preProfile.toPreProfileItems
import com.fenradex.model.profilePageRemake.edit.SwitchType
import com.fenradex.others.ui.fragment.BaseFragment
import com.fenradex.others.util.PerstntSharedPref
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Shares MainActivityViewModel with its host activity through activityViewModels, so the data
 * binding sees the same instance as the activity.
 */
class PreProfileFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentPreProfileBinding? = null
    private val binding get() = _binding!!

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Both are set later: adapter in prepareRecyclerView, and responseModel only in onSuccess, so
     * updateUIData may run only after a successful response.
     */
    private lateinit var adapter: PreProfileAdapter
    private lateinit var responseModel: PreProfileResponseModel

    /**
     * Undoes showShimmer by making the list opaque again and removing the placeholder from layout.
     */
    private fun hideShimmer() {
        binding.preProfileRV.alpha = 1F
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * The adapter is created before makeRequest starts, so the asynchronous success callback
     * always finds an adapter to fill.
     */
    private fun initialize() {
        prepareHeaderArea()
        prepareRecyclerView()
        prepareSwipeRefreshLayout()
        makeRequest()

        listenFragmentEvents()
    }

    /**
     * Fetches again whenever a child fragment sets a result under "onSwitchUpdate"; the result
     * bundle is ignored. The vacation-mode bottom sheet is shown on this same
     * childFragmentManager.
     */
    private fun listenFragmentEvents() {
        childFragmentManager.setFragmentResultListener("onSwitchUpdate", this) { _, _ ->
            makeRequest()
        }
    }

    // Reloads the pre-profile data when the launched screen reports a change
    private val vacationModeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK)
            makeRequest()
    }

    private val sellerVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Used for orders, settings, wallet and seller verification. It reloads only on RESULT_OK
        // with a returned intent whose isSellerVerified extra is true; a missing extra counts as
        // false, so nothing reloads.
        if (it.resultCode == Activity.RESULT_OK && it.data != null && it.data!!.getBooleanExtra("isSellerVerified", false))
            makeRequest()
    }

    /**
     * Each call builds a new Request tied to this fragment through withLifecycle, and hides the
     * list behind the shimmer before sending it.
     */
    private fun makeRequest() {
        val request = Request("https://api.marketplace.example/V1.1/profileV2/pre-profile").withLifecycle(this)
        showShimmer()

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                hideShimmer()
                // A swipe also calls makeRequest, so both callbacks stop the refresh spinner
                // whether the call worked or not.
                binding.swipeRefreshLayout.isRefreshing = false
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(response: JSONObject?) {
                hideShimmer()
                binding.swipeRefreshLayout.isRefreshing = false
                // Each success replaces the whole model, and the adapter is then refilled from it
                // rather than merged.
                responseModel = Gson().fromJson(response.toString(), PreProfileResponseModel::class.java)
                updateUIData()
            }
        })
    }

    /**
     * Dispatches on item.opens. Destinations whose changes should show up here go through a result
     * launcher, the rest use plain startActivity, and a null type is only reported to
     * FenradexLogger.
     */
    fun navigate(item: PreProfileResponseModel.ListItem) {
        when (item.opens) {
            PreProfileResponseModel.Type.PROFILE -> {
                val intent = Intent(activity, ProfileRemakeActivity::class.java)
                // Sends the same id and username extras as onProfileClick, both read from
                // PerstntSharedPref.
                intent.putExtra("profileId", PerstntSharedPref.getUserId().toInt())
                intent.putExtra("username", PerstntSharedPref.getUsername())
                startActivity(intent)
            }
            PreProfileResponseModel.Type.DONATION -> {
                // With SETTINGS_REMAKE_ENABLED on, the native donation screen opens; with it off,
                // the item's webUrl loads in the web view.
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED))
                    Intent(activity, SettingsDonationActivity::class.java)
                else
                    Intent(activity, WebViewActivity2::class.java).putExtra("url", item.webUrl)
                startActivity(intent)
            }
            PreProfileResponseModel.Type.PREMIUM_PANEL -> startActivity(Intent(activity, PremiumActivity::class.java))
            PreProfileResponseModel.Type.ORDERS -> {
                val intent = Intent(activity, OrderListActivity::class.java)
                // Launched for a result so that returning with isSellerVerified set to true
                // triggers a fresh fetch.
                sellerVerificationLauncher.launch(intent)
            }
            PreProfileResponseModel.Type.LAST_VISITED_ITEMS -> startActivity(Intent(activity, LastVisitedActivity::class.java))
            PreProfileResponseModel.Type.BOOSTED_ITEMS -> {
                // PAYMENT_REMAKE_ENABLED selects the remake screen; the older BoostActivity needs
                // showBoostedItems set to true for this entry.
                if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED))
                    startActivity(Intent(activity, BoostRemakeActivity::class.java))
                else {
                    val intent = Intent(activity, BoostActivity::class.java)
                    intent.putExtra("showBoostedItems", true)
                    startActivity(intent)
                }
            }
            PreProfileResponseModel.Type.SETTINGS -> {
                // Chooses the native settings screen or the item's webUrl in the web view, and in
                // both cases launches through sellerVerificationLauncher.
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED))
                    Intent(activity, SettingsActivity::class.java)
                else
                    Intent(activity, WebViewActivity2::class.java).putExtra("url", item.webUrl)
                sellerVerificationLauncher.launch(intent)
            }
            PreProfileResponseModel.Type.WEBVIEW -> {
                val intent = Intent(activity, WebViewActivity2::class.java)
                intent.putExtra("url", item.webUrl)
                startActivity(intent)
            }
            PreProfileResponseModel.Type.HELP_CENTER -> startActivity(Intent(activity, HelpCenterActivity::class.java))
            PreProfileResponseModel.Type.FEEDBACK -> startActivity(Intent(activity, OnboardingRateActivity::class.java))
            PreProfileResponseModel.Type.PERSONALISATION -> {
                startActivity(if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED))
                    Intent(activity, SettingsPersonalisationActivity::class.java)
                else
                    Intent(activity, PersonalisationActivity::class.java))
            }
            PreProfileResponseModel.Type.BUNDLE_SETTINGS -> {
                startActivity(if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED))
                    Intent(activity, SettingsBundleDiscountActivity::class.java)
                else
                    Intent(activity, BundleSettingsActivity::class.java))
            }
            PreProfileResponseModel.Type.WALLET -> {
                val intent = Intent(activity, WalletActivity::class.java)
                sellerVerificationLauncher.launch(intent)
            }
            PreProfileResponseModel.Type.VACATION_MODE -> {
                // if settings remake is enabled, no need to use bottom sheet
                if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
                    // The settings-style screen reloads this list through vacationModeLauncher on
                    // RESULT_OK.
                    val intent = Intent(activity, SettingsVacationModeActivity::class.java)
                    vacationModeLauncher.launch(intent)
                } else { // otherwise, use bottom sheet
                    // The bottom sheet is shown on childFragmentManager, which is the manager
                    // listenFragmentEvents listens on.
                    val fragmentManager = childFragmentManager
                    val dialogTag = "dialog_fragment"

                    // The tag lookup stops repeated taps from stacking a second sheet while one is
                    // still attached.
                    if (fragmentManager.findFragmentByTag(dialogTag) == null) {
                        try {
                            val sheet = ProfileRemakeSwitchDetailsBottomSheet.newInstance(SwitchType.VacationMode)
                            sheet.show(fragmentManager, dialogTag)
                        } catch (e: Exception) {
                            // Any exception from creating or showing the sheet is printed and
                            // swallowed, so the tap simply does nothing.
                            e.printStackTrace()
                        }
                    }
                }
            }
            PreProfileResponseModel.Type.REVENUE_ESTIMATOR -> {
                startActivity(Intent(activity, EstimatorActivity::class.java))
            }
            PreProfileResponseModel.Type.SELLER_VERIFICATION -> {
                val intent = Intent(activity, SellerVerificationActivity::class.java)
                sellerVerificationLauncher.launch(intent)
            }
            PreProfileResponseModel.Type.FENRADEX_CERTIFICATE -> {
                startActivity(Intent(activity, FenradexCertificateActivity::class.java))
            }
            PreProfileResponseModel.Type.LOAN_COMPARISON -> {
                startActivity(Intent(activity, FinanceActivity::class.java))
            }
            PreProfileResponseModel.Type.COUPONS -> {
                startActivity(Intent(activity, CouponsContainerActivity::class.java))
            }
            // The when covers null so it stays exhaustive; an unknown or missing type opens
            // nothing.
            null -> FenradexLogger.capture(IllegalArgumentException("Unexpected opens type in pre profile!"))
        }
    }

    /**
     * Passed to the adapter as its first callback and opens the same screen as the PROFILE entry.
     */
    fun onProfileClick() {
        val intent = Intent(activity, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", PerstntSharedPref.getUserId().toInt())
        intent.putExtra("username", PerstntSharedPref.getUsername())
        startActivity(intent)
    }

    /**
     * Header buttons open their screens directly, with no result handling and no reload on return.
     */
    private fun prepareHeaderArea() {
        binding.favoritesIconBtn.setOnClickListener {
            startActivity(Intent(requireContext(), FavoriteProductsActivity::class.java))
        }

        binding.basketIconBtn.setOnClickListener {
            startActivity(Intent(requireContext(), WishlistActivity::class.java))
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.preProfileRV.apply {
            this.layoutManager = layoutManager
        }

        // The adapter gets three callbacks: the profile click, then navigate for both of the other
        // click slots.
        adapter = PreProfileAdapter(::onProfileClick, ::navigate, ::navigate)
        binding.preProfileRV.adapter = adapter
    }

    private fun prepareSwipeRefreshLayout() {
        // A pull runs a full makeRequest, shimmer included; the spinner is cleared by whichever
        // callback fires.
        binding.swipeRefreshLayout.setOnRefreshListener { makeRequest() }
    }

    /**
     * Uses alpha rather than visibility, so the list keeps its layout and scroll position while
     * hidden.
     */
    private fun showShimmer() {
        binding.preProfileRV.alpha = 0F
        binding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun updateUIData() {
        // Converts the whole response with toPreProfileItems and hands the resulting list to the
        // adapter.
        adapter.updateData(responseModel.toPreProfileItems())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentPreProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variables are set before initialize, and viewLifecycleOwner limits the binding's
        // observers to the view's lifetime.
        binding.mainViewModel = activityViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
    }
}
