/*
 * Runs a wallet cashout screen from a CashoutDisplayResponseModel passed in the intent: the user
 * types an amount or fills in the whole available balance, can change the bank account, and
 * submits a cashout request. onCreate sets the layout and calls initialize, which reads the extra,
 * binds views, attaches listeners, renders the texts and registers a fragment result listener, in
 * that order. responseModel is the shared state; each bank account change replaces it with a copy
 * and re-renders through updateUIData. A submit posts the typed amount, then either opens seller
 * verification or shows a success sheet, and an "onCashoutComplete" fragment result closes the
 * screen with RESULT_OK.
 */
package com.fenradex.controller.wallet.cashout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.wallet.editIban.WalletEditIbanBottomSheet
import com.fenradex.controller.wallet.info.CanTransferToIbanBalanceInfoBottomSheet
import com.fenradex.controller.wallet.info.ConfirmedBalanceInfoBottomSheet
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.customViews.InputMask
import com.fenradex.library.customViews.PriceInputMask
import com.fenradex.library.network.Request
import com.fenradex.model.wallet.BankAccount
import com.fenradex.model.wallet.cashout.CashoutDisplayResponseModel
import com.fenradex.util.extension.toFloatOrNullSafely
import org.json.JSONObject

class WalletCashoutActivity : BaseActivity() {

    /**
     * Set once in getExtras before anything reads it, then only replaced with copies when the bank
     * account changes; reading it before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var responseModel: CashoutDisplayResponseModel

    private lateinit var backButton: View
    private lateinit var confirmedBalanceTextView: TextView
    private lateinit var confirmedBalanceInfoButton: View
    private lateinit var canTransferToIbanBalanceTextView: TextView
    private lateinit var canTransferToIbanBalanceInfoButton: View
    private lateinit var accountNameTextView: TextView
    private lateinit var accountNumberTextView: TextView
    private lateinit var editIbanButton: View
    private lateinit var takeAllMoneyButton: TextView
    private lateinit var sendMoneyToIbanEditText: EditText
    /**
     * Enabled only while the typed amount parses to a number above zero, and disabled while a
     * cashout request is in flight.
     */
    lateinit var sendMoneyToIbanButton: View
    private lateinit var editIbanHolderLayout: View
    /**
     * The amount field is filled through this mask rather than through the EditText directly, both
     * at start and by the take-all button.
     */
    private lateinit var editTextListener: InputMask

    /**
     * On RESULT_OK the returned intent must carry a "bankAccount" parcelable; the !! calls throw
     * if it or the data is missing. It also sets this screen's own result to RESULT_OK, so the
     * caller gets that even if the user then leaves with back.
     */
    private val ibanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val bankAccount = data.getParcelableExtra<BankAccount>("bankAccount")!!

            responseModel = responseModel.copy(bankAccount = bankAccount)
            updateUIData()
            setResult(RESULT_OK)
        }
    }

    /**
     * Only forwards the verification result; it neither finishes this screen nor resubmits the
     * cashout.
     */
    private val sellerVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Pass the verification result back to the caller
            setResult(Activity.RESULT_OK, result.data)
        }
    }

    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        confirmedBalanceTextView = findViewById(R.id.confirmedBalanceTV)
        confirmedBalanceInfoButton = findViewById(R.id.confirmedBalanceInfo)
        canTransferToIbanBalanceTextView = findViewById(R.id.canTransferToIbanBalanceTV)
        canTransferToIbanBalanceInfoButton = findViewById(R.id.canTransferToIbanBalanceInfo)
        accountNameTextView = findViewById(R.id.accountNameTV)
        accountNumberTextView = findViewById(R.id.accountNumberTV)
        editIbanButton = findViewById(R.id.editIbanImg)
        takeAllMoneyButton = findViewById(R.id.takeAllMoneyTV)
        sendMoneyToIbanEditText = findViewById(R.id.sendMoneyToIbanET)
        sendMoneyToIbanButton = findViewById(R.id.sendMoneyToIbanBtn)
        editIbanHolderLayout = findViewById(R.id.editIbanHolder)
    }

    private fun getExtras() {
        // The !! makes launching this screen without a "responseModel" extra crash at start.
        responseModel = intent.getParcelableExtra<CashoutDisplayResponseModel>("responseModel")!!
    }

    private fun goToIbanScreen() {
        // The config flag chooses between the settings screen, whose answer arrives through
        // ibanLauncher, and an in-place bottom sheet, whose callback updates the model but, unlike
        // ibanLauncher, does not call setResult.
        if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
            val intent = Intent(this, SettingsIbanActivity::class.java)
            intent.putExtra("from", SettingsIbanActivity.NavigationFrom.WALLET)
            ibanLauncher.launch(intent)
        } else {
            val fm: FragmentManager = supportFragmentManager
            val tag = "dialog_fragment"
            // All sheets here share the "dialog_fragment" tag, so while any of them is showing a
            // further tap is ignored.
            if (fm.findFragmentByTag(tag) == null) {
                // Any exception from building or showing the sheet is printed and swallowed, so
                // the tap simply does nothing.
                try {
                    WalletEditIbanBottomSheet.newInstance(responseModel.bankAccount) { data ->
                        responseModel = responseModel.copy(bankAccount = data)
                        updateUIData()
                    }.show(fm, tag)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun initialize() {
        // getExtras must run before updateUIData, and findViews before any prepare step, or a
        // lateinit read throws.
        getExtras()
        findViews()
        prepareBackButton()
        prepareIbanEditText()
        prepareClickListeners()
        updateUIData()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        // requestKey and bundle are ignored; any result under this key finishes the screen with
        // RESULT_OK.
        supportFragmentManager.setFragmentResultListener("onCashoutComplete", this) { requestKey, bundle ->
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun navigateToSellerVerification() {
        val intent = Intent(this, SellerVerificationActivity::class.java)
        sellerVerificationLauncher.launch(intent)
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareCanTransferToIbanBalanceInfoButton() {
        canTransferToIbanBalanceInfoButton.setOnClickListener {
            val fm: FragmentManager = supportFragmentManager
            val tag = "dialog_fragment"
            if (fm.findFragmentByTag(tag) == null) {
                try {
                    CanTransferToIbanBalanceInfoBottomSheet().show(fm, tag)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun prepareClickListeners() {
        prepareEditIbanButton()
        prepareConfirmedBalanceInfoButton()
        prepareCanTransferToIbanBalanceInfoButton()
        prepareTakeAllMoneyTextView()
        prepareSendMoneyToIbanButton()
    }

    private fun prepareConfirmedBalanceInfoButton() {
        confirmedBalanceInfoButton.setOnClickListener {
            val fm: FragmentManager = supportFragmentManager
            val tag = "dialog_fragment"
            if (fm.findFragmentByTag(tag) == null) {
                try {
                    ConfirmedBalanceInfoBottomSheet().show(fm, tag)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun prepareEditIbanButton() {
        // The click is bound to the holder layout; editIbanButton itself gets no listener.
        editIbanHolderLayout.setOnClickListener {
            goToIbanScreen()
        }
    }

    private fun prepareIbanEditText() {
        editTextListener = PriceInputMask(sendMoneyToIbanEditText)
        editTextListener.install({ maskFilled, extractedValue, formattedValue ->
            val price = extractedValue.replace(",", ".").toFloatOrNullSafely()
            val gtZero = price != null && price.toFloat() > 0
            sendMoneyToIbanButton.isEnabled = gtZero
        })
        sendMoneyToIbanEditText.requestFocus()
        // The field starts at zero, so nothing can be sent until a positive amount is entered.
        editTextListener.setText("0,00")
    }

    private fun prepareSendMoneyToIbanButton() {
        sendMoneyToIbanButton.setOnClickListener {
            // Disabling first blocks a second submit during the request; every callback branch
            // below turns it back on.
            sendMoneyToIbanButton.isEnabled = false
            val url = "https://api.shop.example/V1.1/shop/myWallet/cashout/create"

            Request(url)
                .withLifecycle(this)
                .apply {
                    // Sends the field's displayed text as is, comma included, not the float parsed
                    // for the enable check.
                    addPostData("cashoutAmount", sendMoneyToIbanEditText.text.toString())
                }
                .execute(object : Request.ResponseListener {

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        sendMoneyToIbanButton.isEnabled = true
                        FenradexAlert.Builder(this@WalletCashoutActivity)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // A null response, or one without the flag, falls through to the success
                        // sheet.
                        response?.let {
                            // optBoolean gives false when the key is absent, so only an explicit
                            // true leads to verification.
                            if (it.optBoolean("sellerVerificationRequired")) {
                                sendMoneyToIbanButton.isEnabled = true
                                navigateToSellerVerification()
                                return
                            }
                        }
                        sendMoneyToIbanButton.isEnabled = true
                        showSuccessDialog()
                    }
                })
        }
    }

    private fun prepareTakeAllMoneyTextView() {
        val stringBuilder = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        // Arguments are evaluated left to right: the start is read as 0 before the append, and the
        // end is the length after it, so the span covers the whole label.
        stringBuilder.setSpan(underlineSpan, stringBuilder.length, stringBuilder.append("Tüm tutarı çek").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        takeAllMoneyButton.text = SpannedString.valueOf(stringBuilder)
        takeAllMoneyButton.setOnClickListener {
            // Puts the availableBalance string into the field through the mask, so the enable
            // check sees the full balance.
            editTextListener.setText(responseModel.availableBalance)
        }
    }

    /**
     * Uses the same shared tag guard and swallowed exceptions as the info sheets.
     */
    fun showSuccessDialog() {
        val fm: FragmentManager = supportFragmentManager

        val tag = "dialog_fragment"
        if (fm.findFragmentByTag(tag) == null) {
            try {
                WalletCashoutSuccessBottomSheet().show(fm, tag)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Re-reads all four texts from responseModel; it runs once at start and again after each bank
     * account change, showing the balance strings exactly as received.
     */
    private fun updateUIData() {
        confirmedBalanceTextView.text = responseModel.myBalance
        canTransferToIbanBalanceTextView.text = responseModel.availableBalance
        accountNameTextView.text = responseModel.bankAccount.accountName
        accountNumberTextView.text = responseModel.bankAccount.accountNumber
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_cashout)

        initialize()
    }

}
