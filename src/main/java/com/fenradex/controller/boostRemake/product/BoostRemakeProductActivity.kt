/*
 * Runs a screen where the user picks products to boost from a paged two-column grid, shows the
 * picks in a horizontal strip and then moves on to the summary screen. The view model holds the
 * data. This activity collects its flows while started and feeds them to the two adapters, the
 * scroll listener and the back-press callback. Adapter clicks, scroll-driven paging and the filter
 * bottom sheet's fragment result all flow back through view model calls. The adapters and binding
 * must be created in initialize before listenFlows starts collecting, because the collectors use
 * them.
 */
package com.fenradex.controller.boostRemake.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.boostRemake.info.BoostRemakeInfoActivity
import com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryActivity
import com.fenradex.controller.profilePageRemake.filterSort.ProfileRemakeFilterSortBottomSheet
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment
import com.fenradex.databinding.ActivityBoostRemakeProductBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.boostRemake.product.BoostRemakeProductAdapter
import com.fenradex.model.boostRemake.product.BoostRemakeSelectedProductAdapter
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BoostRemakeProductActivity : BaseActivity() {

    internal val viewModel: BoostRemakeProductViewModel by viewModels { BoostRemakeProductViewModel.Factory }

    private val redirectToSummary by intentArgument<Boolean>("redirectToSummary", false)
    /**
     * Read once, on first use by the filter button, and converted from the stored value to Int.
     */
    @get:JvmName("storedUserId") // Context has a hidden getUserId() in the host jar
    private val userId: Int by lazy { PerstntSharedPref.getUserId().toInt() }

    // Leaves the screen unless the summary returned OK without a successful payment
    private val summaryRedirectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A summary closed with back or without setResult comes back as RESULT_CANCELED, so
            // this screen closes with it. An OK result without payment keeps the user here to edit
            // the selection.
            if (it.resultCode == RESULT_OK) {
                if (it.data?.getBooleanExtra("onPaymentSuccess", false) == true)
                    finish()
            } else finish()
        }

    /**
     * Starts disabled and is switched on only while the view model reports unsaved changes. On
     * confirm it disables itself before re-dispatching back, so the next handler runs instead of
     * showing this dialog again.
     */
    internal val notSavedChangesBackPressedCallback = object : OnBackPressedCallback(enabled = false) {
        override fun handleOnBackPressed() {
            AlertDialog.Builder(this@BoostRemakeProductActivity, R.style.RoundedCornersBlackDialog)
                .setMessage("Sayfadan ayrılırsanız, yaptığınız değişiklikler kaydedilmeyecek. Devam etmek istiyor musunuz?")
                .setCancelable(false)
                .setPositiveButton("Onayla") { _, _ ->
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton("Vazgeç", null)
                .show()
        }
    }

    /**
     * Used by the continue button. Unlike the redirect launcher, it closes this screen only after
     * a successful payment, so any other return leaves the selection open.
     */
    private val boostSummaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data?.getBooleanExtra("onPaymentSuccess", false) == true) finish()
        }

    /**
     * Its loading and no-more-data state is driven from the view model flows in listenFlows, so
     * each onLoadMore asks the view model for the next page.
     */
    internal val endlessScrollListener = object : EndlessRecyclerOnScrollListener(2) {
        override fun onLoadMore() {
            viewModel.fetchData()
        }
    }

    /**
     * Set in the prepare methods during initialize. Any flow collector running before that would
     * throw.
     */
    internal lateinit var productAdapter: BoostRemakeProductAdapter
    internal lateinit var selectedProductAdapter: BoostRemakeSelectedProductAdapter
    internal lateinit var binding: ActivityBoostRemakeProductBinding

    private fun handleBackPressed() {
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, notSavedChangesBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checking savedInstanceState limits the jump to the summary to the first creation, so a
        // recreated activity (e.g. after rotation) does not launch it again.
        if (savedInstanceState == null && redirectToSummary) {
            val intent = Intent(this, BoostRemakeSummaryActivity::class.java)
            summaryRedirectionLauncher.launch(intent)
        }

        binding = ActivityBoostRemakeProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Lets data-bound expressions in the layout observe the view model with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        initialize()

    }

    private fun initialize() {
        handleBackPressed()
        prepareBackButton()
        prepareContinueButton()
        prepareInfoButton()

        // Adapters are built here, before listenFlows, which submits lists to them.
        prepareBoostRecyclerView()
        prepareSelectedProductsRecyclerView()

        prepareFilterButton()

        listenFragmentEvents()
        listenFlows()

    }

    private fun listenFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // submitListAwait suspends until the new list is applied, so the padding
                    // reflects the list actually shown. withStateAtLeast then skips view work if
                    // the activity left STARTED meanwhile.
                    viewModel.boostList.filterNotNull().collect {
                        productAdapter.submitListAwait(it)

                        withStateAtLeast(Lifecycle.State.STARTED) {
                            updateRecyclerViewPadding(it.isEmpty())
                        }

                    }
                }

                launch {
                    viewModel.selectedProductList.filterNotNull().collect {
                        // The comparison must happen before submitting, while currentList still
                        // holds the old list. Example: going from 2 to 3 picks scrolls to index 2,
                        // while removing one (3 to 2) does not scroll.
                        var shouldScroll = false
                        if (it.isNotEmpty() && it.size > selectedProductAdapter.currentList.size)
                            shouldScroll = true

                        selectedProductAdapter.submitListAwait(it)

                        withStateAtLeast(Lifecycle.State.STARTED) {
                            if (shouldScroll)
                                binding.boostSelectedProductsRV.smoothScrollToPosition(it.lastIndex)
                        }
                    }
                }

                launch {
                    // After the list is reset (e.g. a new filter), paging state is cleared and the
                    // grid returns to the top, so loading restarts from the first page.
                    viewModel.resetEvent.collect {
                        endlessScrollListener.reset()
                        binding.boostProductsRV.scrollToPosition(0)
                    }
                }

                launch {
                    viewModel.isFetching.collect {
                        endlessScrollListener.setLoading(it)
                    }
                }

                launch {
                    viewModel.isNoMoreData.collect {
                        endlessScrollListener.setNoMoreData(true)
                    }
                }

                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }

                launch {
                    // Keeps the confirm-on-leave dialog in step with the view model: it is active
                    // only while there are unsaved changes.
                    viewModel.hasNotSavedChanges.collect {
                        notSavedChangesBackPressedCallback.isEnabled = it
                    }
                }

            }
        }

    }

    private fun listenFragmentEvents() {
        // Receives the filter chosen in the bottom sheet. The !! throws if the result bundle lacks
        // a "filter" entry.
        supportFragmentManager.setFragmentResultListener("onFilterApplied", this) { _, bundle ->
            val filter = bundle.getParcelable<ProfileFilterSortManager>("filter")!!
            viewModel.updateFilter(filter)
        }
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareBoostRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.boostProductsRV.layoutManager = layoutManager

        productAdapter = BoostRemakeProductAdapter(viewModel::onBoostClick)
        binding.boostProductsRV.adapter = productAdapter

        // The adapter decides per position how many of the two columns an item takes.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                productAdapter.getSpanSize(position)
        }

        binding.boostProductsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareContinueButton() {
        binding.continueBtn.setOnClickListener {
            // At least one product must be selected before the summary can open; otherwise only a
            // notice is shown.
            if (viewModel.selectedProductList.value.isEmpty()) {
                AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
                    .setMessage("Öne çıkarma için en az 1 ürün seçmelisiniz.")
                    .setPositiveButton("Tamam", null)
                    .show()
                return@setOnClickListener
            }

            val intent = Intent(this, BoostRemakeSummaryActivity::class.java)
            boostSummaryLauncher.launch(intent)
        }
    }

    private fun prepareFilterButton() {
        binding.filterBtn.setOnClickListener {
            val fragmentManager = supportFragmentManager
            // The tag check stops a second sheet from stacking on a repeated tap while one is
            // still shown.
            if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                try {
                    // The current filter is passed in so the sheet opens with the active choices;
                    // its result returns through listenFragmentEvents.
                    val bottomSheet = ProfileRemakeFilterSortBottomSheet.newInstance(
                        userId, ProfileRemakePageFragment.ProfileTab.LISTINGS, viewModel.filter.value
                    )
                    bottomSheet.show(fragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    // Any failure to create or show the sheet is only printed, and the tap does
                    // nothing.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun prepareInfoButton() {
        // One handler is shared by the info layer and the info button, so both open the same info
        // screen.
        val onClick = { _: View ->
            val intent = Intent(this, BoostRemakeInfoActivity::class.java)
            startActivity(intent)
        }
        binding.infoLayer.setOnClickListener(onClick)
        binding.infoBtn.setOnClickListener(onClick)
    }

    private fun prepareSelectedProductsRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.boostSelectedProductsRV.layoutManager = layoutManager

        selectedProductAdapter = BoostRemakeSelectedProductAdapter(viewModel::onRemoveClick)
        binding.boostSelectedProductsRV.adapter = selectedProductAdapter
    }

    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    internal fun updateRecyclerViewPadding(isEmpty: Boolean) {
        // An empty grid gets 56dp of bottom padding, and a non-empty one gets none.
        val paddingBottom = if (isEmpty) 56.dp() else 0
        binding.boostProductsRV.updatePadding(bottom = paddingBottom)
    }

}
