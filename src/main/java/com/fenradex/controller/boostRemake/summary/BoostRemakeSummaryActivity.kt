/*
 * Shows a boost order summary with two horizontal lists, the chosen products and the selectable
 * packages, both filled from the view model's flows. onCreate binds the layout to the view model,
 * then initialize wires the buttons and creates both adapters before listenFlows starts
 * collecting, because the collectors write into those adapters. View model events either open
 * checkout through paymentLauncher, open the success screen directly after a boost-credit payment,
 * or show a toast and close. The caller gets RESULT_OK, with "onPaymentSuccess" set to true only
 * when a payment has completed.
 */
package com.fenradex.controller.boostRemake.summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.payment.success.PaymentSuccessActivity
import com.fenradex.databinding.ActivityBoostRemakeSummaryBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter
import com.fenradex.model.boostRemake.summary.BoostRemakeSummaryProductAdapter
import com.fenradex.model.payment.core.PaymentSuccessType
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BoostRemakeSummaryActivity : BaseActivity() {

    lateinit var binding: ActivityBoostRemakeSummaryBinding

    private val viewModel: BoostRemakeSummaryViewModel by viewModels()

    /**
     * Both adapters are lateinit and are assigned in the prepare methods, and the collectors in
     * listenFlows use them, so those methods must run first or the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productAdapter: BoostRemakeSummaryProductAdapter
    lateinit var packagesAdapter: BoostRemakePackageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoostRemakeSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets the layout's bound observables follow this activity's lifecycle, so
        // view-model-driven views update only while it is active.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {

        prepareBackButton()
        prepareAddProductButton()
        prepareProductRecyclerView()
        preparePackagesRecyclerView()

        // Must stay after both prepare calls, since its collectors touch the adapters.
        listenFlows()
    }

    private fun listenFlows() {

        lifecycleScope.launch {

            // Collection stops when the activity is stopped and restarts on start; each flow gets
            // its own child launch so one suspended collect does not block the others.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    viewModel.summaryProductList.filterNotNull().collect { value ->

                        productAdapter.submitList(value)
                    }
                }

                launch {

                    viewModel.packageList.filterNotNull().collect { value ->

                        val shouldScroll = packagesAdapter.currentList.isEmpty()

                        packagesAdapter.submitListAwait(value)

                        // Waits until the activity is at least STARTED again before touching the
                        // RecyclerView, in case it stopped during submission.
                        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {

                            if (shouldScroll) {

                                // Targets the first disabled package: for [enabled, enabled,
                                // disabled] it scrolls to index 2; -1 means none is disabled and
                                // nothing scrolls.
                                val targetPosition = value.indexOfFirst { !it.isEnabled }

                                if (targetPosition != -1)
                                    binding.packagesRV.scrollToPosition(targetPosition)
                            }
                        }
                    }
                }

                launch {

                    viewModel.openPaymentEvent.collect { event ->

                        Intent(this@BoostRemakeSummaryActivity, PaymentCheckoutActivity::class.java).also {

                            it.putExtra("paymentInitiationData", event)
                            // The package id is read from the view model when the event arrives,
                            // not when the event was created.
                            it.putExtra("selectedPackageId", viewModel.getSelectedPackageId())
                            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            paymentLauncher.launch(it)
                        }
                    }
                }

                launch {

                    viewModel.paidWithBoostCreditsEvent.collect { successModel ->

                        Intent(this@BoostRemakeSummaryActivity, PaymentSuccessActivity::class.java).also {
                            // Credit payments skip checkout: the success screen opens here, then
                            // this screen returns the same "onPaymentSuccess" extra that the
                            // checkout path forwards, so the caller sees one signal for both.
                            it.putExtra("paymentSuccessType", PaymentSuccessType.BOOST)
                            it.putExtra("paidWithBoostCredits", true)
                            it.putExtra("successModel", successModel)
                            startActivity(it)
                        }

                        Intent().putExtra("onPaymentSuccess", true).also {
                            setResult(RESULT_OK, it)
                            finish()
                        }
                    }
                }

                launch {

                    // Every error closes the screen, because showErrorMessage finishes the
                    // activity.
                    viewModel.errorEvent.collect { value ->

                        showErrorMessage(value)
                    }
                }
            }
        }
    }

    private fun prepareAddProductButton() {

        binding.addProductBtn.setOnClickListener {

            // RESULT_OK without data tells the caller to return to product selection; the missing
            // "onPaymentSuccess" extra keeps it apart from a finished payment.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun prepareBackButton() {

        binding.backBtn.setOnClickListener {

            // No result is set, so the caller receives the default RESULT_CANCELED.
            finish()
        }
    }

    private fun preparePackagesRecyclerView() {

        val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        binding.packagesRV.layoutManager = layoutManager

        packagesAdapter = BoostRemakePackageAdapter(allowToSelect = true, onPackageSelect = viewModel::selectPackage)

        binding.packagesRV.adapter = packagesAdapter

        binding.packagesRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // True while more items lie to the right, so the fade hint shows until the end of
                // the list is reached; it is updated only on scroll events.
                if (recyclerView.canScrollHorizontally(1)) {

                    binding.boostPackagesFadeImg.visibility = View.VISIBLE

                } else {

                    binding.boostPackagesFadeImg.visibility = View.GONE
                }
            }
        })
    }

    private fun prepareProductRecyclerView() {

        val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        binding.boostSummaryProductRV.layoutManager = layoutManager

        productAdapter = BoostRemakeSummaryProductAdapter()

        binding.boostSummaryProductRV.adapter = productAdapter

        binding.boostSummaryProductRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (recyclerView.canScrollHorizontally(1)) {

                    binding.boostSummaryFadeImg.visibility = View.VISIBLE

                } else {

                    binding.boostSummaryFadeImg.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == RESULT_OK) {

                // Both checks are independent: an error extra only shows a snackbar and the screen
                // stays open for a retry.
                if (result.data?.getBooleanExtra("hasError", false) == true) {

                    FenradexSnackbarRemake.Builder(this)
                            .setType(FenradexSnackbarRemake.Type.ERROR)
                            .setTitle("Bir hata oluştu")
                            .setMessage("Öne çıkarma işlemi başarısız. Lütfen yeniden deneyin.")
                            .show()
                }

                if (result.data?.getBooleanExtra("onPaymentSuccess", false) == true) {

                    // Passes the checkout's result data to the caller unchanged, so any extras it
                    // carries reach the caller.
                    setResult(RESULT_OK, result.data)
                    finish()
                }
            }
        }

    /**
     * Shows the message as a short toast and then closes the screen, so callers cannot show an
     * error and keep the screen open.
     */
    fun showErrorMessage(errorMessage: String) {

        Toast.makeText(
                this,
                errorMessage,
                Toast.LENGTH_SHORT
        ).show()

        finish()
    }
}
