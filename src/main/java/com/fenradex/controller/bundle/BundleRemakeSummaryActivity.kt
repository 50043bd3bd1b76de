package com.fenradex.controller.bundle

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.databinding.ActivityBundleRemakeSummaryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BundleRemakeSummaryActivity : BaseActivity() {
    lateinit var binding: ActivityBundleRemakeSummaryBinding
    /**
     * The view model is created lazily by its Factory on first access, which happens in onCreate
     * when it is handed to the binding.
     */
    private val viewModel: BundleRemakeSummaryViewModel by viewModels { BundleRemakeSummaryViewModel.Factory }
    lateinit var adapter: BundleRemakeSummaryProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this activity as lifecycle owner, so layout
        // expressions can read and observe the view model's state.
        binding = ActivityBundleRemakeSummaryBinding.inflate(layoutInflater).apply {
            setContentView(root)
            viewModel = this@BundleRemakeSummaryActivity.viewModel
            lifecycleOwner = this@BundleRemakeSummaryActivity
        }
        // Runs only after binding is assigned, because every prepare step touches binding views.
        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        prepareAddProductButton()
        // Must run before listenFlows, since the list collector calls adapter.submitList and
        // adapter is lateinit.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() = lifecycleScope.launch {
        // Each collector below runs only while the activity is at least STARTED. It is cancelled
        // on stop and relaunched on the next start, so the most recent values are delivered again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.summaryProductList.filterNotNull().collect {
                    adapter.submitList(it)
                }
            }
            launch {
                viewModel.singlePaymentRedirection.collect {
                    // Reassigns the activity's own intent property. FLAG_ACTIVITY_FORWARD_RESULT
                    // hands this activity's result target to the checkout screen, so the caller
                    // receives checkout's result directly once this screen finishes.
                    intent = Intent(
                        this@BundleRemakeSummaryActivity,
                        PaymentCheckoutActivity::class.java
                    ).apply {
                        putExtra("paymentInitiationData", it)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    }
                    startActivity(intent)
                    finish()
                }
            }
            launch {
                viewModel.isFetching.collect {
                    // Fades in the discount text whenever fetching reports false, including after
                    // each restart of collection.
                    if (!it) {
                        prepareAnimatedText()
                    }
                }
            }
            launch {
                viewModel.errorEvent.collect {
                    // The error is shown as a toast, and the screen then closes instead of staying
                    // in a failed state.
                    showErrorMessage(it)
                    finish()
                }
            }
            launch {
                viewModel.buyEvent.collect {
                    val intent =
                        Intent(this@BundleRemakeSummaryActivity, PaymentCheckoutActivity::class.java)
                    intent.putExtra("paymentInitiationData", it)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // Unlike the single-payment redirect, this path keeps this screen open and
                    // waits for checkout's result in paymentLauncher.
                    paymentLauncher.launch(intent)
                }
            }
            launch {
                viewModel.bundleDetails
                    .filterNotNull()
                    .onEach {
                        // Each bundle detail value is held back by 500 ms before the collector
                        // sees it.
                        delay(500)
                    }
                    .collect {
                        // The motion layout moves to its end state only when the footer has a
                        // subtitle.
                        if (it.footer.subTitle != null) {
                            binding.motionLayout.transitionToState(R.id.end)
                        }
                    }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The returned data is passed to the caller, and this screen closes, only on
                // RESULT_OK with onPaymentSuccess set to true. Any other outcome leaves the
                // summary open.
                if (result.data?.getBooleanExtra("onPaymentSuccess", false) == true) {
                    setResult(RESULT_OK, result.data)
                    finish()
                }
            }
        }

    private fun prepareAddProductButton() {
        binding.addProductBtn.setOnClickListener {
            // Returns RESULT_OK carrying a copy of the intent this activity currently holds.
            setResult(RESULT_OK, Intent(intent))
            finish()
        }
    }

    private fun prepareAnimatedText() {
        // Animates alpha to fully opaque over 1000 ms, whatever its current value.
        binding.discountPercentageTV.animate().setDuration(1000).alpha(1.0F).start()
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false).also {
                // With reverse layout, a horizontal list places the first item at the right end
                // and fills leftwards.
                it.reverseLayout = true
                binding.bundleSummaryProductRV.layoutManager = it
            }
        adapter = BundleRemakeSummaryProductAdapter()
        binding.bundleSummaryProductRV.adapter = adapter
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
