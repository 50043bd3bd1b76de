/*
 * Shows the promoted-closets list in a RecyclerView, and links to a screen that explains how to
 * promote a closet. onCreate inflates the binding, hands the view model to the layout and then
 * calls initialize, which wires the toolbar, button, list and flow collectors. While the activity
 * is at least STARTED, the view model's flows push items into the adapter. They also push loading,
 * error and end-of-data states into the endless scroll listener.
 */
package com.fenradex.controller.promotedClosets

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.databinding.ActivityClosetPromotionListBinding
import com.fenradex.model.promotedClosets.ClosetPromotionListAdapter
import com.fenradex.util.extension.dp
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosetPromotionListActivity : Hilt_ClosetPromotionListActivity() {
    private lateinit var binding: ActivityClosetPromotionListBinding
    internal val viewModel : ClosetPromotionListViewModel by viewModels()
    /**
     * Built when the activity is constructed, before onCreate, so it already exists when attached
     * to the RecyclerView and when the flows push state into it.
     */
    private val endlessScrollListener = ClosetPromotionListEndlessScrollListener(this)
    lateinit var adapter: ClosetPromotionListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClosetPromotionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Without a lifecycle owner, observable expressions in the layout bound to viewModel would
        // not refresh.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun collectFlows() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity stops and restarted on each start, so no
            // updates arrive while it is off-screen.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Each flow gets its own child coroutine because collect suspends until cancelled;
                // collecting them one after another in one coroutine would never reach the second
                // flow.
                launch {
                    viewModel.items.collect { adapter.submitList(it) }
                }
                launch {
                    viewModel.isEndlessScrolling.collect { endlessScrollListener.setLoading(it) }
                }
                launch {
                    viewModel.isEndlessScrollingError.collect { endlessScrollListener.setLoadingError(it) }
                }
                launch {
                    viewModel.isNoMoreData.collect { endlessScrollListener.setNoMoreData(it) }
                }
            }
        }
    }

    private fun initialize() {
        setupToolbar()
        setupHowToPromoButton()
        setupRecyclerView()
        // adapter is lateinit and is assigned in setupRecyclerView. The collectors read it, so
        // this call stays after the list setup.
        collectFlows()
    }

    private fun setupHowToPromoButton() {
        binding.howToPromoteMyClosetTV.setOnClickListener {
            startActivity(Intent(this, ClosetPromotionMasterActivity::class.java))
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.promotedClosetsRV.layoutManager = linearLayoutManager
        adapter = ClosetPromotionListAdapter()
        binding.promotedClosetsRV.adapter = adapter
        binding.promotedClosetsRV.addOnScrollListener(endlessScrollListener)

        setupRecyclerViewDivider()
        // Decorations are applied in the order added: the thin full-width divider first, then the
        // margin decoration.
        setupRecyclerViewItemDecoration()

    }

    private fun setupRecyclerViewDivider() {
        val dividerItemDecoration = MaterialDividerItemDecoration(this, RecyclerView.VERTICAL).apply {
            dividerThickness = 0.5f.dp()
            dividerInsetStart = 0.dp()
            dividerInsetEnd = 0.dp()
            dividerColor = Color.parseColor("#D1D1D1")
        }
        binding.promotedClosetsRV.addItemDecoration(dividerItemDecoration)
    }

    private fun setupRecyclerViewItemDecoration(){
        val itemDecoration = ClosetPromotionListMarginDecoration()
        binding.promotedClosetsRV.addItemDecoration(itemDecoration)
    }

    private fun setupToolbar() {
        binding.circularDismissBtn.setOnClickListener {
            finish()
        }
        binding.circularDismissBtn.bindToRecyclerView(binding.promotedClosetsRV)
    }

}
