/*
 * A price-entry screen: the user types a whole-number price, and the screen shows a sales-speed
 * bar the view model derives from it. The user can also open a bottom sheet of similar product
 * prices, then send the chosen price and revenue back to the previous screen. Text typed into the
 * price field goes through an IntegerPriceInputMask, which passes each extracted value to
 * viewModel.onPriceChanged. The fragment collects the view model's revenue, error and sales-speed
 * flows to move the cursor, show toasts and animate the progress bar. An amount picked in the
 * bottom sheet returns as a fragment result and is written back through the same mask.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesBottomSheet
import com.fenradex.databinding.FragmentNewProductRemakePriceBinding
import com.fenradex.library.customViews.IntegerPriceInputMask
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.getString
import com.fenradex.util.extension.moveCursorToEnd
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class NewProductRemakePriceFragment :
    Hilt_NewProductRemakePriceFragment<FragmentNewProductRemakePriceBinding>(R.layout.fragment_new_product_remake_price) {

    /**
     * Request key under which the chosen price is published with setFragmentResult when the save
     * button is pressed.
     */
    enum class FragmentResultKeys {
        OnPriceSelect
    }

    /**
     * Keys for the two values in that result: the price amount as an Int, and the revenue value.
     */
    enum class BundleKeys {
        PriceItem, RevenueItem
    }

    /**
     * Parcelable so it can travel as a navigation argument; selectedPriceAmount defaults to null.
     */
    @Parcelize
    data class NavigationParams(
        val imageId: Int?,
        val pid: Int?,
        val brandId: Int?,
        val conditionId: Int?,
        val price: ProductFormDataItem.Price,
        val selectedPriceAmount: Int? = null
    ) : Parcelable

    private val viewModel by viewModels<NewProductRemakePriceViewModel>()
    /**
     * Assigned in setupPriceEditText; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editTextListener: IntegerPriceInputMask

    /**
     * setupPriceEditText must stay before listenFragmentEvents, because the result callback writes
     * through editTextListener.
     */
    private fun initialize() {
        setupInsets()
        setupBackButton()
        setupShowKeyboard()
        setupPriceEditText()
        setupSimilarProductNavigation()
        onPriceSelect()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                // Null revenue values are skipped; each non-null one puts the caret after the last
                // character of the price field.
                viewModel.revenue.filterNotNull().collect {
                    binding.priceET.moveCursorToEnd()
                }
            }
            launch {
                viewModel.errorEvent.collect { message ->
                    this@NewProductRemakePriceFragment.showToast(message)
                }
            }
            launch {
                viewModel.salesSpeedItem.collect { speed ->
                    val drawableRes = when (speed?.currentProgress) {
                        0 -> R.drawable.bg_sales_speed
                        1 -> R.drawable.bg_sales_speed_slow
                        2 -> R.drawable.bg_sales_speed_mid
                        else -> R.drawable.bg_sales_speed_fast
                    }

                    binding.progressBar.progressDrawable =
                        ResourcesCompat.getDrawable(resources, drawableRes, null)

                    // Each step is worth 333, so steps 0 to 3 map to 0, 333, 666 and 999; for
                    // example, currentProgress 2 gives 666.
                    val targetProgress = speed?.let { it.currentProgress * 333 } ?: 0

                    // Starts from the bar's current progress, so a change from step 1 to step 2
                    // animates from 333 to 666 over 1500 ms.
                    ObjectAnimator.ofInt(
                        binding.progressBar,
                        "progress",
                        binding.progressBar.progress,
                        targetProgress
                    ).apply {
                        duration = speed?.let { 1500L } ?: 0L
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        setFragmentResultListener(NewProductRemakeSimilarProductPricesBottomSheet.FragmentResultKeys.SimilarRecommendedSelect) { _, bundle ->
            bundle.getString(NewProductRemakeSimilarProductPricesBottomSheet.BundleKeys.Amount)?.let { amount ->
                editTextListener.setText(amount)
            }

            // Focuses the field and asks for the keyboard again once the bottom sheet has
            // returned.
            setupShowKeyboard()
        }
    }
    
    private fun onPriceSelect(){
        binding.saveBtn.setOnClickListener {
            binding.priceET.hideKeyboard()
            // The price amount is converted to Int; revenue is passed as it stands and may be
            // null.
            setFragmentResult(
                FragmentResultKeys.OnPriceSelect,
                bundleOf(
                    BundleKeys.PriceItem.pairTo(
                        viewModel.price.value.amount.toInt()
                    ),
                    BundleKeys.RevenueItem.pairTo(viewModel.revenue.value)
                )
            )

            findNavController().navigateUp()
        }
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            binding.priceET.hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun setupInsets() {
        binding.root.applyInsetsAsPadding()
    }

    private fun setupPriceEditText(){
        editTextListener = IntegerPriceInputMask(binding.priceET)

        editTextListener.install { _, extractedValue, _ ->
            viewModel.onPriceChanged(extractedValue.toIntOrNull())
        }

        // Limits key input to the characters the mask accepts.
        binding.priceET.keyListener = DigitsKeyListener.getInstance(editTextListener.digits)

        // Pre-fills the field with a previously selected amount, if the view model has one.
        viewModel.getSelectedPriceAmount()?.let { amount ->
            editTextListener.setText(amount.toInt().toString())
        }
    }

    private fun setupShowKeyboard(){
        binding.priceET.requestFocus()

        WindowCompat.getInsetsController(requireActivity().window,binding.priceET)
            .show(WindowInsetsCompat.Type.ime())
    }

    private fun setupSimilarProductNavigation() {
        binding.similarProductsPricesBtn.setOnClickListener {
            // The data is taken at click time, so it reflects the price entered so far.
            val bottomSheetData = viewModel.generateBottomSheetData()

            val actionDirections =
                NewProductRemakePriceFragmentDirections.actionNewProductRemakePriceFragmentToSimilarProductPricesBottomSheet(
                    bottomSheetData
                )

            findNavController().navigateAnim(actionDirections)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initialize so binding expressions can read the view model.
        binding.viewModel = viewModel
        initialize()
    }
}
