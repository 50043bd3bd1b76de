/*
 * Shows a four-column grid of colors from the view model and hands the chosen ones back to the
 * launching screen. onCreate binds the layout, then initialize wires back handling, the buttons,
 * the grid adapter and flow collection. The back button, the apply button and system back all go
 * through the dispatcher to viewModel.onApplyClick. The applyEvent emission that follows sets the
 * result when it is non-null and finishes the screen.
 */
package com.fenradex.controller.exploreRemake.filter.color

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterColorBinding
import com.fenradex.model.exploreRemake.filter.color.ExploreRemakeFilterColorAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExploreRemakeFilterColorActivity : BaseActivity() {

    private lateinit var binding: ActivityExploreRemakeFilterColorBinding
    internal val viewModel: ExploreRemakeFilterColorViewModel by viewModels { ExploreRemakeFilterColorViewModel.Factory }
    internal lateinit var adapter: ExploreRemakeFilterColorAdapter

    /**
     * Enabled from the start, so every back action becomes an apply rather than a plain close.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }
    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    /**
     * prepareRecyclerView must assign adapter before listenFlows runs, because the colors
     * collector calls submitList on that lateinit field.
     */
    private fun initialize() {
        handleBackPressed()
        prepareButtonClicks()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no list or result is
            // handled while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.colors.filterNotNull().collect { colors ->
                        adapter.submitList(colors)
                    }
                }
                launch {
                    // A null emission finishes without setting a result, so the launcher sees
                    // RESULT_CANCELED. A list is copied into an ArrayList extra under
                    // "selectedColors" with RESULT_OK.
                    viewModel.applyEvent.collect { selectedColors ->
                        selectedColors?.let {
                            val intent = Intent().putParcelableArrayListExtra("selectedColors", java.util.ArrayList(it)
                            )
                            setResult(RESULT_OK, intent)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.applyBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun prepareRecyclerView() {
        val layoutManager = GridLayoutManager(this, 4)
        binding.colorRV.layoutManager = layoutManager
        adapter = ExploreRemakeFilterColorAdapter(viewModel::colorSelection)
        binding.colorRV.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Giving the binding the view model and a lifecycle owner lets layout expressions observe
        // its data.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }
}
