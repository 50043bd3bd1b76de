/*
 * Hosts a price-range filter screen whose list and dialogs are driven by
 * ExploreRemakeFilterPriceViewModel. Every exit path, whether system back, the back button or the
 * apply button, goes through the back dispatcher to the view model's apply handler. The activity
 * finishes only when the view model emits applyEvent, and stays open when it emits the
 * invalid-range event instead. A non-null payload is returned as the selected ranges; a null one
 * finishes with no result set.
 */
package com.fenradex.controller.exploreRemake.filter.price

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityExploreRemakeFilterPriceBinding
import com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceAdapter
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.launch

class ExploreRemakeFilterPriceActivity : BaseActivity() {

    private lateinit var binding: ActivityExploreRemakeFilterPriceBinding
    internal val viewModel: ExploreRemakeFilterPriceViewModel by viewModels { ExploreRemakeFilterPriceViewModel.Factory }
    internal lateinit var adapter: ExploreRemakeFilterPriceAdapter
    /**
     * Enabled from construction, so system back never closes the screen directly; closing waits
     * for applyEvent.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }

    private fun handleBackPressed(){
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }
    /**
     * prepareRecyclerView must assign the lateinit adapter before the priceRanges collector uses
     * it.
     */
    private fun initialize() {
        handleBackPressed()
        prepareButtonClicks()
        showKeyboard()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collectors stop when the activity leaves STARTED and restart on return, so
            // hidden-screen events are not handled until then.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.priceRanges.collect{ adapter.submitList(it) } }
                launch {
                    viewModel.applyEvent.collect {
                        // On null, finish() runs without setResult, so the caller gets the default
                        // cancelled result.
                        it?.let {
                            val intent = Intent().putParcelableArrayListExtra("selectedPriceRange", ArrayList(it))
                            setResult(RESULT_OK, intent)
                        }
                        finish()
                    }
                }
                launch {
                    viewModel.showInvalidRangeDialogEvent.collect { showAlertDialog() }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.applyBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.priceRangeRV.layoutManager = layoutManager
        adapter = ExploreRemakeFilterPriceAdapter(viewModel::selectPriceRange)
        binding.priceRangeRV.adapter = adapter
        // Without an animator, lists from submitList replace rows with no change animation.
        binding.priceRangeRV.itemAnimator = null
    }

    internal fun showAlertDialog() {
        val builder = AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
            .setTitle("Fiyat aralığını kontrol etmelisin")
            .setMessage("En az tutar, en fazla tutardan büyük olamaz")
            .setCancelable(false)
            .setPositiveButton("Tamam", null)

        builder.show()
    }

    private fun showKeyboard() {
        binding.lowestPriceET.requestFocus()
        binding.lowestPriceET.showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout reads the view model directly, and lifecycleOwner lets its observable
        // bindings update.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Must follow the binding assignment, since every helper reads binding.
        initialize()
    }
}
