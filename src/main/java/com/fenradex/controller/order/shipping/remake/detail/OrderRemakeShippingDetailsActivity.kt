/*
 * Shows a vertical list of shipping details for one order, filled from the view model's
 * shippingDetailsList flow. Rows call back into the activity to copy a barcode or to open the
 * package-calculation or shipping-options sheet, each built from the view model's orderToken and
 * orderRelatedId. An error event closes the screen with the message in the "errorMessage" extra.
 * When the options sheet reports NavigateToShippingDetails, the activity starts a new copy of
 * itself with the returned ids and finishes. onCreate binds the view model before initialize wires
 * the list, collectors and result listener.
 */
package com.fenradex.controller.order.shipping.remake.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheet
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheet
import com.fenradex.databinding.ActivityOrderRemakeShippingDetailsBinding
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsAdapter
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.copyToClipboard
import com.fenradex.util.extension.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderRemakeShippingDetailsActivity :
    Hilt_OrderRemakeShippingDetailsActivity<ActivityOrderRemakeShippingDetailsBinding>(
        R.layout.activity_order_remake_shipping_details
    ) {
    private val viewModel: OrderRemakeShippingDetailViewModel by viewModels()

    /**
     * Adapter
     */
    internal lateinit var adapter: OrderRemakeShippingDetailsAdapter

    /**
     * Flow dinlemeleri
     */
    private fun collectFlows() {
        collectFlowsSafely {

            // Each collector gets its own launch because collect suspends for as long as the flow
            // is active, so a second collector placed after it in the same coroutine would not
            // run.
            launch {
                viewModel.shippingDetailsList.collect { list ->
                    adapter.submitList(list)
                }
            }

            launch {
                viewModel.errorEvent.collect { errorMessage ->
                    val returnIntent = Intent().putExtra("errorMessage", errorMessage)
                    // The result code is RESULT_OK here too, so the caller can tell an error apart
                    // only by the "errorMessage" extra.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Tıklama aksiyonları
     */
    internal fun copyBarcodeCodeToClipboard(barcode: String) {
        copyToClipboard("Kargo Kodu", barcode)
    }


    internal fun goToCalculatePackage() {
        // Both sheets use the tag "dialog_fragment", so while either one is attached, tapping
        // another row opens nothing and sheets never stack.
        val previous = this.supportFragmentManager
            .findFragmentByTag("dialog_fragment")
        if (previous == null) {
            // Any exception from building or showing the sheet is only printed, so the tap does
            // nothing.
            try {
                OrderRemakeCalculatePackageBottomSheet.newInstance(
                    viewModel.orderToken,
                    viewModel.orderRelatedId
                ).show(supportFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun goToShippingOptions() {
        val previous = this.supportFragmentManager
            .findFragmentByTag("dialog_fragment")
        if (previous == null) {
            try {
                OrderRemakeShippingOptionsBottomSheet.newInstance(
                    viewModel.orderToken,
                    viewModel.orderRelatedId,
                    OrderRemakeShippingOptionsBottomSheet.Source.SHIPPING_DETAILS
                ).show(supportFragmentManager, "dialog_fragment")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ortak OnCreate gövdesi
     */
    private fun initialize() {
        // setupRecyclerView must come before collectFlows: the list collector calls the lateinit
        // adapter and would throw if a list arrived before it was assigned.
        setupBarColor()
        setupBackButton()
        setupRecyclerView()
        collectFlows()
        listenFragmentEvents()
    }

    /**
     * Fragment Result Handling
     */
    private fun listenFragmentEvents() {
        setFragmentResultListener(
            OrderRemakeShippingOptionsBottomSheet.FragmentResultKeys.NavigateToShippingDetails
        ) { _, bundle ->
            val orderToken = bundle.getString("OrderToken") ?: return@setFragmentResultListener
            val orderRelatedId =
                bundle.getString("OrderRelatedId") ?: return@setFragmentResultListener
            // The new instance gets the returned ids under "orderToken" and "orderRelatedId".
            val intent = Intent(
                this,
                OrderRemakeShippingDetailsActivity::class.java
            ).apply {
                putExtra("orderToken", orderToken)
                putExtra("orderRelatedId", orderRelatedId)
            }
            this.startActivity(intent)

            // Mevcut Activity'yi sonlandır
            this.finish()


        }

    }

    /**
     * UI ayarları
     */
    private fun setupBackButton() {
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun setupBarColor() {
        // One colour is used for the status bar, navigation bar and content root so the three
        // blend into one background.
        val backgroundColor: Int = Color.parseColor("#F7F7F7")
        window.statusBarColor = backgroundColor
        window.navigationBarColor = backgroundColor
        findViewById<View>(android.R.id.content).setBackgroundColor(backgroundColor)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.shippingDetailsRV.layoutManager = layoutManager

        // The adapter gets method references and calls them from its rows. This is the only place
        // the three click actions are wired.
        adapter = OrderRemakeShippingDetailsAdapter(
            ::goToCalculatePackage,
            ::goToShippingOptions,
            ::copyBarcodeCodeToClipboard
        )
        binding.shippingDetailsRV.adapter = adapter
    }

    /**
     * onCreate override
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model goes into the binding before initialize so the layout can read it.
        binding.viewModel = viewModel
        initialize()
    }
}
