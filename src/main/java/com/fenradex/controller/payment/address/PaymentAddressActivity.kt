/*
 * Drives an address-editing screen. It binds the view model to the layout, fills the city and
 * district dropdowns from view-model flows, and passes each selection back by its list position. A
 * saved address goes back to the caller as the activity result. A back-press callback asks for
 * confirmation before leaving, but only while the view model reports unsaved changes. The flows
 * are collected only while the screen is STARTED.
 */
package com.fenradex.controller.payment.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityPaymentAddressBinding
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.hideKeyboard
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PaymentAddressActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentAddressBinding
    private val viewModel: PaymentAddressViewModel by viewModels { PaymentAddressViewModel.Factory }

    private fun handleBackPressed() {
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, notSavedChangesBackPressedCallback)
    }

    /**
     * Starts disabled, and the isModified collector turns it on and off. On confirm it disables
     * itself before dispatching back again, so that second press reaches default handling and
     * closes the screen instead of reopening this dialog.
     */
    private val notSavedChangesBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            AlertDialog.Builder(this@PaymentAddressActivity, R.style.RoundedCornersBlackDialog)
                .setMessage("Adres bilgileri kaydedilmeyecek, devam etmek istiyor musun?")
                .setCancelable(false)
                .setPositiveButton("Onayla") { _, _ ->
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton("Vazgeç", null)
                .show()
        }
    }

    private fun initialize() {
        prepareBackButton()
        handleBackPressed()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Child collectors are cancelled when the screen stops and relaunched on each return
            // to STARTED, so dropdowns and callback state are re-applied then.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.districtItems.collect { prepareDistrictDropdownItems(it) }
                }

                launch {
                    // Null city values are skipped, so the city dropdown is filled only once a
                    // list exists.
                    viewModel.cities.filterNotNull().collect { prepareCityDropdownItems(it) }
                }


                launch {
                    viewModel.isModified.collect {
                        notSavedChangesBackPressedCallback.isEnabled = it
                    }
                }

                launch {
                    // Each emitted address is returned under the "address" extra with RESULT_OK,
                    // and the screen then finishes.
                    viewModel.saveEvent.collect {
                        val intent = Intent()
                        intent.putExtra("address", it)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }

                }
            }

        }

    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareCityDropdownItems(cities: List<SettingsAddressResponseModel.CityItem>) {
        binding.cityET.setOnClickListener {
            binding.cityET.hideKeyboard()
        }
        val cityNames = cities.map { it.cityName }.toTypedArray()
        binding.cityET.setSimpleItems(cityNames)
        // The clicked position indexes the cities list passed in, so updateCity gets an index in
        // that list's order, not a name.
        binding.cityET.setOnItemClickListener { _, _, i, _ ->
            viewModel.updateCity(i)
        }
    }

    private fun prepareDistrictDropdownItems(districtList: List<SettingsAddressResponseModel.DistrictItem>?) {
        binding.districtET.setOnClickListener {
            binding.districtET.hideKeyboard()
        }
        // A null district list gives an empty dropdown, which clears any districts shown before.
        val districtNames = (districtList ?: emptyList()).map { it.name }.toTypedArray()
        binding.districtET.setSimpleItems(districtNames)
        binding.districtET.setOnItemClickListener { _, _, i, _ ->
            viewModel.updateDistrict(i)
        }
    }


    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // A lifecycle owner lets the layout's data-binding expressions observe view-model state
        // and refresh.
        binding.lifecycleOwner = this

        initialize()
    }
}
