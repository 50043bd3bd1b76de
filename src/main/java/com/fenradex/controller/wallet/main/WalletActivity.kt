/*
 * Loads the wallet summary from the server and fills the screen from it, then sends each tap to an
 * info sheet, another screen or a second request for cash-out data. responseModel is the shared
 * state: only a successful summary load sets it, and handlers that read it first check that it is
 * initialized. Results from the cash-out and IBAN screens, and callbacks from the sheets, reload
 * the summary without the full-screen progress. Fragment results from the TEB sheet choose between
 * the IBAN screen and the standard cash-out, and one helper shows sheets one at a time.
 */
package com.fenradex.controller.wallet.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.wallet.cashout.WalletCashoutActivity
import com.fenradex.controller.wallet.editIban.WalletEditIbanBottomSheet
import com.fenradex.controller.wallet.extracts.WalletExtractsActivity
import com.fenradex.controller.wallet.info.ConfirmedBalanceInfoBottomSheet
import com.fenradex.controller.wallet.info.NoCommissionEarningsInfoBottomSheet
import com.fenradex.controller.wallet.info.PendingBalanceInfoBottomSheet
import com.fenradex.controller.wallet.teb.TebCashDrawBottomSheet
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.model.wallet.cashout.CashoutDisplayResponseModel
import com.fenradex.model.wallet.main.MyWalletResponseModel
import com.fenradex.util.extension.setFragmentResultListener
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The wallet: total earnings, confirmed and pending balance, the last cash-out request, the bank
 * account and the way to cash out (standard or, for accounts without fast pay, the TEB offer
 * first). A seller verification reported by the cash-out screen is passed on to the caller.
 */
class WalletActivity : BaseActivity() {

    /**
     * Set only in the summary request's onSuccess and replaced whole on each success. A failed
     * refresh keeps the last loaded value, so the screen stays filled.
     */
    private lateinit var responseModel: MyWalletResponseModel

    /**
     * All views are bound once in findViews, which must run before the click listeners or any
     * request touch them.
     */
    private lateinit var backButton: View
    private lateinit var helpButton: View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var contentView: View
    private lateinit var progressBar: ProgressBar
    private lateinit var totalEarningsTextView: TextView
    private lateinit var confirmedBalanceTextView: TextView
    private lateinit var confirmedBalanceInfoButton: View
    private lateinit var pendingBalanceTextView: TextView
    private lateinit var pendingBalanceInfoButton: View
    private lateinit var extraEarningLayout: View
    private lateinit var extraEarningTitleTextView: TextView
    private lateinit var extraEarningTextView: TextView
    private lateinit var lastCashoutLayout: View
    private lateinit var lastCashoutStatusTextView: TextView
    private lateinit var lastCashoutAmountTextView: TextView
    private lateinit var lastCashoutTimeTextView: TextView
    private lateinit var lastCashoutInfoTextView: TextView
    private lateinit var accountNameTextView: TextView
    private lateinit var accountNumberTextView: TextView
    private lateinit var editIbanButton: View
    private lateinit var cashoutButton: View
    private lateinit var extractsButton: View
    private lateinit var bannerImageView: ImageView
    private lateinit var rateUsLayout: View
    private lateinit var rateUsTitleTextView: TextView
    private lateinit var rateUsButton: TextView

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. A canceled result does nothing, and RESULT_OK always reloads quietly.
     */
    private val cashoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The cash-out screen forwards a seller verification result; the caller reloads on it.
            if (result.data?.getBooleanExtra("isSellerVerified", false) == true) {
                // The cash-out screen's Intent is passed on as it is, so this activity's caller
                // gets the same extras when this screen finishes.
                setResult(Activity.RESULT_OK, result.data)
            }
            // The reload runs for every OK result, whether or not the verification flag was set.
            makeRequest(false)
        }
    }

    /**
     * A change made on the IBAN screen comes back as RESULT_OK, and the reload then shows the new
     * account in the account rows.
     */
    private val ibanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) makeRequest(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        initialize()
    }

    private fun initialize() {
        findViews()
        prepareClickListeners()
        listenFragmentEvents()
        // Only this first load hides the content behind the spinner. Later loads keep the content
        // visible.
        makeRequest(true)
    }

    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        helpButton = findViewById(R.id.helpBtn)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        contentView = findViewById(R.id.contentScrollView)
        progressBar = findViewById(R.id.progressBar)
        totalEarningsTextView = findViewById(R.id.totalEarningsTV)
        confirmedBalanceTextView = findViewById(R.id.confirmedBalanceTV)
        confirmedBalanceInfoButton = findViewById(R.id.confirmedBalanceInfo)
        pendingBalanceTextView = findViewById(R.id.pendingBalanceTV)
        pendingBalanceInfoButton = findViewById(R.id.pendingBalanceInfo)
        extraEarningLayout = findViewById(R.id.extraEarningLayout)
        extraEarningTitleTextView = findViewById(R.id.extraEarningTitleTV)
        extraEarningTextView = findViewById(R.id.extraEarningTV)
        lastCashoutLayout = findViewById(R.id.lastCashoutLayout)
        lastCashoutStatusTextView = findViewById(R.id.lastCashoutStatusTV)
        lastCashoutAmountTextView = findViewById(R.id.lastCashoutAmountTV)
        lastCashoutTimeTextView = findViewById(R.id.lastCashoutTimeTV)
        lastCashoutInfoTextView = findViewById(R.id.lastCashoutInfoTV)
        accountNameTextView = findViewById(R.id.accountNameTV)
        accountNumberTextView = findViewById(R.id.accountNumberTV)
        editIbanButton = findViewById(R.id.editIbanBtn)
        cashoutButton = findViewById(R.id.cashoutBtn)
        extractsButton = findViewById(R.id.extractsBtn)
        bannerImageView = findViewById(R.id.bannerImg)
        rateUsLayout = findViewById(R.id.rateUsLayout)
        rateUsTitleTextView = findViewById(R.id.rateUsTitleTV)
        rateUsButton = findViewById(R.id.rateUsBtn)
    }

    // region Network

    private fun makeRequest(showProgress: Boolean) {
        if (showProgress) {
            // The content is faded out, not removed, so its layout stays in place; hideProgress
            // sets alpha back to 1.
            contentView.alpha = 0f
            progressBar.visibility = View.VISIBLE
        }

        Request("https://api.marketplace.example/V1.1/shop/myWallet")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // Both outcomes call hideProgress first, which also ends a pull-to-refresh
                    // indicator if the user started one.
                    hideProgress()
                    // Without a first load there is nothing to show, so accepting closes the screen.
                    FenradexAlert.Builder(this@WalletActivity)
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam") { if (!::responseModel.isInitialized) finish() }
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideProgress()
                    // updateUIData then redraws every section from the new model, so a section
                    // hides again when its data is absent from the latest response.
                    responseModel = Gson().fromJson(response.toString(), MyWalletResponseModel::class.java)
                    updateUIData()
                }
            })
    }

    /**
     * The cash-out screen needs the balances and the account it will pay to.
     */
    private fun makeCashoutDisplayRequest() {
        // Disabling the button keeps repeated taps from starting duplicate requests; both outcomes
        // enable it again.
        cashoutButton.isEnabled = false

        Request("https://api.marketplace.example/V1.1/shop/myWallet/cashout/display")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    cashoutButton.isEnabled = true
                    FenradexAlert.Builder(this@WalletActivity)
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam")
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    cashoutButton.isEnabled = true
                    val model = Gson().fromJson(response.toString(), CashoutDisplayResponseModel::class.java)
                    val intent = Intent(this@WalletActivity, WalletCashoutActivity::class.java)
                    // The display data goes to the cash-out screen under the key "responseModel",
                    // and that screen's result comes back to cashoutLauncher.
                    intent.putExtra("responseModel", model)
                    cashoutLauncher.launch(intent)
                }
            })
    }

    // endregion

    // region Actions

    private fun prepareClickListeners() {
        backButton.setOnClickListener { finish() }

        helpButton.setOnClickListener {
            startActivity(Intent(this, HelpCenterActivity::class.java))
        }

        // A pull-to-refresh reload passes false, so the swipe indicator is the only progress
        // shown.
        swipeRefreshLayout.setOnRefreshListener { makeRequest(false) }

        confirmedBalanceInfoButton.setOnClickListener { showSheet { ConfirmedBalanceInfoBottomSheet() } }
        pendingBalanceInfoButton.setOnClickListener { showSheet { PendingBalanceInfoBottomSheet() } }
        extraEarningLayout.setOnClickListener { showSheet { NoCommissionEarningsInfoBottomSheet() } }

        // The state sheet needs both the last request and the bank account. If the model is not
        // loaded or either is missing, the tap does nothing. The sheet's callback reloads the
        // summary.
        lastCashoutLayout.setOnClickListener {
            if (!::responseModel.isInitialized) return@setOnClickListener
            val lastCashoutRequest = responseModel.lastCashoutRequest ?: return@setOnClickListener
            val bankAccount = responseModel.bankAccount ?: return@setOnClickListener
            showSheet {
                CashoutStateBottomSheet.newInstance(lastCashoutRequest, bankAccount) {
                    makeRequest(false)
                }
            }
        }

        editIbanButton.setOnClickListener { goToIbanScreen() }

        cashoutButton.setOnClickListener {
            // Before the first successful load the fast-pay flag is unknown, so the tap is
            // ignored.
            if (!::responseModel.isInitialized) return@setOnClickListener
            // An account that already supports fast pay cashes out directly; otherwise the fast
            // (TEB) offer is shown first, with the standard cash-out as its other choice.
            if (responseModel.bankAccount?.fastPayAvailable == true) {
                makeCashoutDisplayRequest()
            } else {
                showSheet { TebCashDrawBottomSheet() }
            }
        }

        extractsButton.setOnClickListener {
            startActivity(Intent(this, WalletExtractsActivity::class.java))
        }

        bannerImageView.setOnClickListener {
            if (!::responseModel.isInitialized) return@setOnClickListener
            // The web page opens only when the model is loaded and the banner has an action with a
            // URL; otherwise the tap does nothing.
            val webUrl = responseModel.informationBanner.action?.webUrl ?: return@setOnClickListener
            startActivity(Intent(this, WebViewActivity2::class.java).putExtra("url", webUrl))
        }

        rateUsButton.setOnClickListener {
            startActivity(Intent(this, OnboardingRateActivity::class.java))
        }
    }

    private fun listenFragmentEvents() {
        // Standard cash-out needs a bank account: with a loaded model and no account, the user is
        // sent to add an IBAN first. Otherwise, including before the first load, the cash-out data
        // is requested.
        setFragmentResultListener(TebCashDrawBottomSheet.FragmentResultKeys.OnStandardCashDrawClicked) { _, _ ->
            if (::responseModel.isInitialized && responseModel.bankAccount == null) goToIbanScreen()
            else makeCashoutDisplayRequest()
        }

        // The TEB sheet can also ask for the IBAN screen directly, with no check on the loaded
        // model.
        setFragmentResultListener(TebCashDrawBottomSheet.FragmentResultKeys.NavigateToIbanScreen) { _, _ ->
            goToIbanScreen()
        }
    }

    /**
     * Same choice as the cash-out screen: the settings IBAN screen when the settings remake is on,
     * the inline sheet otherwise.
     */
    private fun goToIbanScreen() {
        if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
            val intent = Intent(this, SettingsIbanActivity::class.java)
            // NavigationFrom.WALLET travels under the "from" key, and the result returns to
            // ibanLauncher, which reloads on RESULT_OK.
            intent.putExtra("from", SettingsIbanActivity.NavigationFrom.WALLET)
            ibanLauncher.launch(intent)
        } else {
            // Without a loaded model the sheet starts with no saved account. Its callback reloads
            // the summary.
            val savedIban = if (::responseModel.isInitialized) responseModel.bankAccount else null
            showSheet {
                WalletEditIbanBottomSheet.newInstance(savedIban) { makeRequest(false) }
            }
        }
    }

    /**
     * Every sheet here shares the "dialog_fragment" tag, so only one can show at a time.
     */
    private fun showSheet(create: () -> DialogFragment) {
        val fm = supportFragmentManager
        val tag = "dialog_fragment"
        // If a fragment with this tag is already present, the request is dropped rather than
        // queued.
        if (fm.findFragmentByTag(tag) == null) {
            // show commits a fragment transaction, which can throw once the activity's state is
            // saved. The exception is only printed, and no sheet appears.
            try {
                create().show(fm, tag)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // endregion

    // region UI

    private fun hideProgress() {
        // Called on success and failure alike, for the first load and for refreshes, so both
        // progress indicators are always cleared.
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE
        contentView.alpha = 1f
    }

    private fun updateUIData() {
        totalEarningsTextView.text = responseModel.totalEarnings
        confirmedBalanceTextView.text = responseModel.balance.confirmed
        pendingBalanceTextView.text = responseModel.balance.pending

        val extraEarning = responseModel.extraEarning
        // Visibility is set on every update, so a section hidden by one response can show again on
        // the next.
        extraEarningLayout.visibility = if (extraEarning != null) View.VISIBLE else View.GONE
        if (extraEarning != null) {
            extraEarningTitleTextView.text = extraEarning.title
            extraEarningTextView.text = extraEarning.earning
        }

        val lastCashoutRequest = responseModel.lastCashoutRequest
        lastCashoutLayout.visibility = if (lastCashoutRequest != null) View.VISIBLE else View.GONE
        if (lastCashoutRequest != null) {
            lastCashoutStatusTextView.text = lastCashoutRequest.shortStatusText
            lastCashoutAmountTextView.text = lastCashoutRequest.amount
            lastCashoutTimeTextView.text = lastCashoutRequest.timeAgo
            // A missing info text is set to empty, so text from an earlier response does not stay
            // on screen.
            lastCashoutInfoTextView.text = lastCashoutRequest.info ?: ""
        }

        val bankAccount = responseModel.bankAccount
        // Without an account, the name row shows a prompt to add an IBAN and the number row is
        // blanked.
        accountNameTextView.text = bankAccount?.accountName ?: "IBAN ekle"
        accountNumberTextView.text = bankAccount?.accountNumber ?: ""

        val banner = responseModel.informationBanner
        // An empty image string hides the banner. Glide loads with the application instance, so
        // the load is not tied to this activity's lifecycle.
        if (banner.image.isNotEmpty()) {
            bannerImageView.visibility = View.VISIBLE
            Glide.with(FenradexApplication.getInstance()).load(banner.image).into(bannerImageView)
        } else {
            bannerImageView.visibility = View.GONE
        }

        // The rate-us texts are overwritten on every update. The rate-us layout's visibility is
        // not changed here.
        rateUsTitleTextView.text = responseModel.rateUs.title
        rateUsButton.text = responseModel.rateUs.actionTitle
    }

    // endregion
}
