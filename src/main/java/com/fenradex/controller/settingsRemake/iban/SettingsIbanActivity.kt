/*
 * Lets the user enter a new bank account name and IBAN, verify the change, and then either return
 * the account to the caller or confirm it here. The view model drives the flow through its events.
 * A validateEvent opens one verification screen directly, or a chooser when several methods apply.
 * Every verification screen is launched through one shared result launcher. A verifyEvent shows a
 * success bottom sheet, and that sheet's completion result is forwarded to the caller. The
 * NavigationFrom value read from the intent decides whether a verified account is returned with
 * setResult or handed to the view model.
 */
package com.fenradex.controller.settingsRemake.iban

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.databinding.ActivitySettingsIbanBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.model.settingsRemake.iban.SettingsBankAccount
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem
import com.fenradex.model.settingsRemake.iban.toBankAccount
import kotlinx.coroutines.launch
import java.util.Locale

class SettingsIbanActivity : BaseActivity() {

    /**
     * The flag says whether the screen finishes with a result. SETTINGS keeps the account here
     * through the view model, while both wallet entries return it to the caller.
     */
    enum class NavigationFrom(val shouldReturnResult: Boolean) {
        SETTINGS(false),
        WALLET(true),
        WALLET_DISPLAY_CASHOUT(true)
    }

    private lateinit var binding: ActivitySettingsIbanBinding

    internal val viewModel: SettingsIbanViewModel by viewModels()

    /**
     * This is read lazily from the "from" extra. Both result paths consult it, so every caller
     * must supply it.
     */
    private val from by intentArgument<NavigationFrom>("from")

    /**
     * This is registered as a field initializer, because the Activity Result API needs launchers
     * registered before the activity is started.
     */
    private val verificationMethodLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // Any RESULT_OK from a verification screen must carry a "bankAccount" parcelable, or the
        // double-bang throws.
        val bankAccount = it.data!!.getParcelableExtra<SettingsBankAccount>("bankAccount")!!

        if (from.shouldReturnResult) returnResult(bankAccount)
        else viewModel.onNewBankAccountSaved(bankAccount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsIbanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        prepareInput()

        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // The collectors are cancelled on stop and relaunched each time the activity is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }
                launch {
                    // For example, methods [PHONE] opens phone verification directly, while
                    // [PHONE, PASSWORD] opens the chooser. An empty list also goes to the chooser,
                    // since its size is not 1.
                    viewModel.validateEvent.collect { (methods, data) ->
                        if (methods.size == 1) goToMethodScreen(methods.single(), data)
                        else goToMethodsScreen(methods, data)
                    }
                }

                launch {
                    viewModel.verifyEvent.collect { bankAccount ->
                        with(supportFragmentManager) {
                            // If a sheet with this tag is already attached, the event is dropped,
                            // so repeated emissions never stack sheets.
                            if (findFragmentByTag("dialog_fragment") != null) return@collect

                            // Showing a fragment can throw, for instance after the activity state
                            // is saved. The exception is only printed and the event is lost.
                            try {
                                FenradexSuccessBottomSheet.newInstance(FenradexSuccessBottomSheet.Type.IBAN) {
                                    putParcelable("bankAccount", bankAccount)
                                }.show(this, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // This receives "onSuccessComplete" from the success sheet and is tied to this activity's
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "onSuccessComplete",
            this
        ) { _, bundle ->
            if (!from.shouldReturnResult) return@setFragmentResultListener

            // The sheet is expected to return the same "bankAccount" it was created with; a
            // missing value throws.
            val newIban: SettingsBankAccount = bundle.getParcelable("bankAccount")!!
            returnResult(newIban)
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareInput() {
        // This replaces any layout filters with a single upper-case filter. The locale-aware
        // constructor exists only from API 27 (O_MR1).
        binding.nameET.filters = arrayOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                InputFilter.AllCaps(Locale.getDefault())
            } else {
                InputFilter.AllCaps()
            }
        )
    }

    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun returnResult(newBankAccount: SettingsBankAccount) {
        // The account is converted with toBankAccount, and "from" is echoed back so the caller can
        // tell which entry launched this screen.
        val intent = Intent()
            .putExtra("bankAccount", newBankAccount.toBankAccount())
            .putExtra("from", from)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal fun goToMethodScreen(
        method: SettingsIbanVerificationMethodItem.Type,
        data: SettingsIbanVerificationMethodData
    ) {
        // The when is exhaustive over the three method types. The phone path sends a typed Iban
        // payload, and the other two forward the whole data object.
        val intent = when (method) {
            SettingsIbanVerificationMethodItem.Type.PHONE -> {
                Intent(this, PhoneVerificationActivity::class.java).putExtra(
                    "type",
                    PhoneVerificationActivity.Type.Iban(data.newName, data.newIban)
                )
            }
            SettingsIbanVerificationMethodItem.Type.IBAN -> {
                Intent(
                    this,
                    SettingsIbanPreviousIbanVerificationActivity::class.java
                ).putExtra("data", data)
            }
            SettingsIbanVerificationMethodItem.Type.PASSWORD -> {
                Intent(
                    this,
                    SettingsIbanPasswordVerificationActivity::class.java
                ).putExtra("data", data)
            }
        }

        verificationMethodLauncher.launch(intent)
    }

    internal fun goToMethodsScreen(
        methods: List<SettingsIbanVerificationMethodItem.Type>,
        data: SettingsIbanVerificationMethodData
    ) {
        // The methods are copied into an ArrayList because putParcelableArrayListExtra only
        // accepts that type.
        val intent = Intent(this, SettingsIbanVerificationMethodActivity::class.java)
            .putParcelableArrayListExtra("methods", ArrayList(methods))
            .putExtra("data", data)

        verificationMethodLauncher.launch(intent)
    }
}
