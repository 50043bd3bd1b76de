/*
 * Shows filter conditions in a vertical list where tapping a row toggles its selection in the view
 * model. The view model's conditions flow feeds the adapter, and its applyEvent flow decides how
 * the screen closes. System back, the back button and the apply button all go through the back
 * dispatcher to one callback that calls onApplyClick. A non-null applyEvent list is returned under
 * "selectedConditions" with RESULT_OK. A null list finishes without calling setResult.
 */
package com.fenradex.controller.exploreRemake.filter.condition

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterConditionBinding
import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionAdapter
import com.fenradex.util.extension.dp
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.launch

class ExploreRemakeFilterConditionActivity : BaseActivity() {
    private lateinit var binding: ActivityExploreRemakeFilterConditionBinding
    private val viewModel: ExploreRemakeFilterConditionViewModel by viewModels { ExploreRemakeFilterConditionViewModel.Factory }

    /**
     * Assigned in prepareRecyclerView, which initialize runs before listenFlows, because the
     * conditions collector calls submitList on it.
     */
    private lateinit var adapter: ExploreRemakeFilterConditionAdapter

    // Going back applies the current selection instead of discarding it
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize(){
        // Registers the callback first, so back presses from the buttons below reach it.
        handleBackPressed()
        prepareButtonClicks()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // Both collectors run only while the activity is at least STARTED and restart when it
            // returns there.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.conditions.collect { conditions ->
                        adapter.submitList(conditions)
                    }
                }
                launch {
                    viewModel.applyEvent.collect { selectedConditions ->
                        if (selectedConditions != null){
                            val resultIntent = Intent().apply {
                                // The list is wrapped in an ArrayList because
                                // putParcelableArrayListExtra accepts only that type.
                                putParcelableArrayListExtra("selectedConditions", ArrayList(selectedConditions))
                            }
                            setResult(RESULT_OK, resultIntent)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks(){
        // Routing clicks through the dispatcher reaches onBackPressedCallback, so both buttons
        // apply the selection the same way system back does.
        val onBackClick = { _: View ->
            onBackPressedDispatcher.onBackPressed()
        }
        binding.backBtn.setOnClickListener(onBackClick)
        binding.applyBtn.setOnClickListener(onBackClick)
    }

    private fun prepareRecyclerView(){
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.conditionRV.layoutManager = layoutManager

        adapter = ExploreRemakeFilterConditionAdapter(
            viewModel::toggleConditionSelection
        )
        binding.conditionRV.adapter = adapter

        val itemDecoration = MaterialDividerItemDecoration(this, RecyclerView.VERTICAL)
        itemDecoration.dividerThickness = 0.5f.dp()
        itemDecoration.dividerInsetStart = 0.dp()
        itemDecoration.dividerInsetEnd = 0.dp()
        itemDecoration.dividerColor = Color.parseColor("#D1D1D1")
        binding.conditionRV.addItemDecoration(itemDecoration)

        // With no item animator, rows change in place when a toggled list is resubmitted.
        binding.conditionRV.itemAnimator = null
    }

    private fun handleBackPressed(){
        // Passing this ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

}
