/*
 * Shows the bundle discount settings screen, binds its layout to the view model, and collects the
 * view model's flows while the screen is at least started. Three dropdowns get their percentage
 * options from the discount ranges. Picking an option passes the item count and the chosen
 * position back to the view model. Each non-null discount mode becomes this activity's result,
 * under the "isBundleActive" extra, and error messages are shown as short toasts.
 */
package com.fenradex.controller.settingsRemake.bundleDiscount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsBundleDiscountBinding
import com.fenradex.model.settingsRemake.bundleDiscount.SettingsBundleDiscountResponseModel
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsBundleDiscountActivity : BaseActivity() {
    /**
     * Obtained through the viewModels delegate, so the same instance is returned for the life of
     * this activity.
     */
    internal val viewModel: SettingsBundleDiscountViewModel by viewModels()
    lateinit var binding: ActivitySettingsBundleDiscountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBundleDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets the layout's bindings observe values under this activity's lifecycle.
        binding.lifecycleOwner = this
        // Runs only after binding is set, because each prepare step reads views from it.
        initialize()
    }

    private fun initialize(){
        prepareBackButton()
        prepareSwitchButton()
        listenFlows()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // Collectors are cancelled when the activity drops below STARTED and restarted when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, so collecting
                // them one after another would block every flow after the first.
                launch {
                    viewModel.discountMode
                        .filterNotNull()
                        .collect {
                        val intent = Intent().putExtra("isBundleActive", it)
                        // The result is replaced on every emission, so finishing returns the
                        // latest mode; with no emission, no result is set here.
                        setResult(Activity.RESULT_OK, intent)
                    }
                }

                launch {
                    viewModel.secondProductDiscountRange
                        .filterNotNull()
                        .collect {
                        prepareAutoCompleteDropdown(binding.secondProductDiscountET,it)
                    }
                }

                launch {
                    viewModel.thirdProductDiscountRange
                        .filterNotNull()
                        .collect { prepareAutoCompleteDropdown(binding.thirdProductDiscountET,it) }
                }

                launch {
                    viewModel.fifthProductDiscountRange
                        .filterNotNull()
                        .collect { prepareAutoCompleteDropdown(binding.fifthProductDiscountET,it) }
                }

                launch {
                    viewModel.errorEvent.collect{
                        showErrorMessage(it)
                    }
                }

            }
        }
    }

    internal fun prepareAutoCompleteDropdown(dropdown: MaterialAutoCompleteTextView, discount: SettingsBundleDiscountResponseModel.BundleDiscountRange) {
        // With percentages [5, 10], the list shows "%5" and "%10".
        val adapter = object : ArrayAdapter<Any>(
            this,
            android.R.layout.simple_dropdown_item_1line,
            discount.discountsPercentages.toTypedArray<Int>()
        ) {
            // Shows each percentage with a leading "%" sign
            override fun getItem(position: Int): Any {
                return "%"+super.getItem(position)
            }
        }
        dropdown.setAdapter(adapter)
        dropdown.setOnItemClickListener { _, _, position, _ ->
            viewModel.updateDiscountValue(discount.numberOfItems, position)

        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareSwitchButton() {
        binding.switchBtn.disableSwipe()
        binding.switchBtn.fillAllTouchableArea()
    }

    internal fun showErrorMessage(errorMessage:String) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
    }
}
