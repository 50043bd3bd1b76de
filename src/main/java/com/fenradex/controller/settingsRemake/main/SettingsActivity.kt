/*
 * Shows the settings screen as a vertical list fed by SettingsViewModel and sends each tapped row
 * to a screen or an action according to its SettingsType. onCreate inflates the binding and gives
 * it the view model, then initialize registers the back-blocking callback, wires the back button,
 * builds the adapter and only then starts collecting flows. While the activity is started, four
 * collectors run: the list feeds the adapter, error text becomes a toast, the logging-out flag
 * switches back blocking on or off, and success events open a bottom sheet. Seller verification is
 * the only row opened for a result; on success it refreshes the data and passes the result up to
 * this activity's caller.
 */
package com.fenradex.controller.settingsRemake.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoActivity
import com.fenradex.controller.settingsRemake.ai.SettingsAiActivity
import com.fenradex.controller.settingsRemake.blockList.SettingsBlockListActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.settingsRemake.notification.SettingsNotificationActivity
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountActivity
import com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordActivity
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoActivity
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.controller.settingsRemake.showCity.SettingsShowCityActivity
import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeActivity
import com.fenradex.databinding.ActivitySettingsBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.model.settingsRemake.main.SettingsAdapter
import com.fenradex.model.settingsRemake.main.SettingsItem
import com.fenradex.model.settingsRemake.main.SettingsType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private val viewModel: SettingsViewModel by viewModels()
    private lateinit var adapter: SettingsAdapter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK has an effect: the list is fetched again and
     * the returned Intent becomes this activity's own result. A cancelled result leaves both
     * untouched.
     */
    private val sellerVerificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchData()
                setResult(Activity.RESULT_OK, result.data)
            }
        }

    // Enabled while logging out so that back presses are swallowed
    private val blockBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {}
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting lifecycleOwner lets the layout's binding expressions follow this activity's
        // lifecycle instead of staying frozen at their first values.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

    /**
     * Passing this activity as the owner ties the callback to its lifecycle, so the dispatcher
     * drops the callback when the activity is destroyed.
     */
    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, blockBackPressedCallback)
    }

    /**
     * The order matters: prepareRecyclerView must run before listenFlows, because the list
     * collector uses the lateinit adapter and would throw if a value arrived first.
     */
    private fun initialize() {
        handleBackPressed()
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the child collectors when the activity falls below STARTED
            // and relaunches them when it returns. Each flow gets its own launch because a collect
            // call suspends, and one shared coroutine would never reach the next collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // filterNotNull skips null values, so the adapter only ever receives an actual
                    // list.
                    viewModel.settingsList.filterNotNull().collect { items ->
                        adapter.submitList(items)
                    }
                }

                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }

                launch {
                    // true swallows every back press, including taps on the back button, and false
                    // restores normal back behaviour.
                    viewModel.isLoggingOut.collect { isLoggingOut ->
                        blockBackPressedCallback.isEnabled = isLoggingOut
                    }
                }

                launch {
                    // The tag lookup stops a second sheet from stacking when another event arrives
                    // while one is still shown. If show throws, for example after the activity
                    // state has been saved, the stack trace is printed and that event is dropped.
                    viewModel.successEvent.collect {
                        val tag = "dialog_fragment"
                        val manager = supportFragmentManager
                        if (manager.findFragmentByTag(tag) == null) {
                            try {
                                FenradexSuccessBottomSheet
                                    .newInstance(FenradexSuccessBottomSheet.Type.SEND_LOGIN_KEY)
                                    .show(manager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a tapped row to its destination. Most branches start an activity without expecting a
     * result. SELLER_VERIFICATION uses the launcher, and LOGOUT and SEND_LOGIN_KEY stay on this
     * screen.
     */
    private fun onItemClick(item: SettingsItem.Item) {
        when (item.item.type) {
            SettingsType.PERSONAL_INFO_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsPersonalInfoActivity::class.java),
                )
            }

            SettingsType.PASSWORD_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsUpdatePasswordActivity::class.java),
                )
            }

            SettingsType.ADDRESS_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsAddressInfoActivity::class.java),
                )
            }

            SettingsType.BLOCKED_ACCOUNTS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsBlockListActivity::class.java),
                )
            }

            SettingsType.SELLER_VERIFICATION -> {
                // Goes through the launcher rather than startActivity so that its result callback
                // can refresh the list after verification.
                sellerVerificationLauncher.launch(
                    Intent(this@SettingsActivity, SellerVerificationActivity::class.java),
                )
            }

            SettingsType.IBAN_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsIbanActivity::class.java).apply {
                        // This is the only destination that receives an extra:
                        // NavigationFrom.SETTINGS under the key "from".
                        putExtra("from", SettingsIbanActivity.NavigationFrom.SETTINGS)
                    },
                )
            }

            SettingsType.BUNDLE_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsBundleDiscountActivity::class.java),
                )
            }

            SettingsType.DONATION_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsDonationActivity::class.java),
                )
            }

            SettingsType.LOCATION_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsShowCityActivity::class.java),
                )
            }

            SettingsType.PERSONALIZATION_SETTINGS -> {
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        SettingsPersonalisationActivity::class.java,
                    ),
                )
            }

            SettingsType.AI_SETTINGS -> {
                startActivity(Intent(this@SettingsActivity, SettingsAiActivity::class.java))
            }

            SettingsType.VACATION_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsVacationModeActivity::class.java),
                )
            }

            SettingsType.NOTIFICATION_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsNotificationActivity::class.java),
                )
            }

            SettingsType.PRIVACY_SETTINGS -> {
                startActivity(
                    Intent(this@SettingsActivity, SettingsPrivacyActivity::class.java),
                )
            }

            // DELETE_ACCOUNT opens SettingsPassivateAccountActivity.
            SettingsType.DELETE_ACCOUNT -> {
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        SettingsPassivateAccountActivity::class.java,
                    ),
                )
            }

            SettingsType.LOGOUT -> {
                // Logout does not happen on tap; it waits for confirmation in the dialog.
                showLogoutDialog()
            }

            SettingsType.SEND_LOGIN_KEY -> {
                // No navigation happens here. Any feedback arrives through the flows collected in
                // listenFlows.
                viewModel.sendLoginKey()
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            // Routing the tap through the dispatcher instead of calling finish means the blocking
            // callback also swallows it while logging out.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareRecyclerView() {
        val manager =
            LinearLayoutManager(
                this@SettingsActivity,
                RecyclerView.VERTICAL,
                false,
            )
        binding.settingsRV.layoutManager = manager
        // The function reference sends every row tap into the when dispatch in onItemClick.
        adapter = SettingsAdapter(::onItemClick)
        binding.settingsRV.adapter = adapter
    }

    private fun showErrorMessage(errorMessage: String) {
        // Each error event shows its own short toast, so repeated events produce repeated toasts.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * setCancelable(false) means only the two buttons close the dialog. The negative button has a
     * null listener, so it just dismisses the dialog, and only the positive button calls logout.
     */
    private fun showLogoutDialog() {
        val dialogBuilder =
            AlertDialog.Builder(this@SettingsActivity, R.style.RoundedCornersBlackDialog)
        dialogBuilder
            .setMessage("Hesabınızdan çıkış yapmak istediğinizden emin misiniz?")
            .setCancelable(false)
            .setPositiveButton("Onayla") { _, _ ->
                viewModel.logout()
            }.setNegativeButton("Vazgeç", null)
        val alert = dialogBuilder.create()
        alert.show()
    }
}
