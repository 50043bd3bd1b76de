/*
 * Shows a list of info items in a RecyclerView, filled from the view model's infoList flow.
 * onCreate inflates the binding, links it to the view model and this activity as lifecycle owner,
 * then sets up the cancel button, the adapter and the flow collection in that order. The adapter
 * is given the view model's toggleFaqItemExpansion as its callback.
 */
package com.fenradex.controller.boostRemake.info

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityBoostRemakeInfoBinding
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItemAdapter
import kotlinx.coroutines.launch

class BoostRemakeInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityBoostRemakeInfoBinding

    private val viewModel: BoostRemakeInfoViewModel by viewModels()

    lateinit var adapter: BoostRemakeInfoItemAdapter

    private fun initialize() {
        prepareCancelButton()
        // Must run before listenFlows: the collector calls adapter.submitList, and reading the
        // lateinit adapter before it is set would throw.
        prepareInfoRV()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.infoList.collect { list ->
                    adapter.submitList(list)
                }
            }
        }
    }

    private fun prepareCancelButton() {
        binding.cancelBtn.setOnClickListener {
            finish()
        }
    }

    private fun prepareInfoRV() {
        adapter = BoostRemakeInfoItemAdapter(viewModel::toggleFaqItemExpansion)
        binding.infoRV.layoutManager = LinearLayoutManager(this)
        binding.infoRV.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostRemakeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

}
