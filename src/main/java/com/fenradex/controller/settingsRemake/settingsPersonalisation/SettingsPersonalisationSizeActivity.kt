/*
 * Shows a grid of size options for a size group and returns the user's choice to the calling
 * screen. The adapter reports each selection to the view model, which emits list updates, a save
 * event carrying the size group, or error messages. The activity collects these flows: list
 * updates refill the adapter, a save event becomes the result extra "sizeGroup" before the screen
 * closes, and errors appear as toasts.
 */
package com.fenradex.controller.settingsRemake.settingsPersonalisation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsPersonalisationSizeBinding
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter
import kotlinx.coroutines.launch

class SettingsPersonalisationSizeActivity: BaseActivity() {

    private lateinit var binding: ActivitySettingsPersonalisationSizeBinding
    private val viewModel: SettingsPersonalisationSizeViewModel by viewModels { SettingsPersonalisationSizeViewModel.Factory }
    /**
     * Assigned in prepareRecyclerView, which runs before listenFlows, so the list collector never
     * reaches it uninitialised.
     */
    lateinit var adapter: SettingsPersonalisationSizeAdapter

    private fun initialize(){
        prepareBackButton()
        // Must come before listenFlows, because the collectors call adapter.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows(){
        // Collectors run only while the activity is at least STARTED, are cancelled on stop, and
        // are relaunched on the next start.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED){
            launch { viewModel.personalisationSizeList.collect { adapter.submitList(it) } }
            launch { viewModel.saveEvent.collect {
                // hand the chosen size group back to the caller and close
                val intent = Intent().putExtra("sizeGroup", it)
                setResult(RESULT_OK, intent)
                finish()
            } }

            // error
            launch { viewModel.errorEvent.collect { showErrorMessage(it) } }
            // error
        }}
    }

    private fun prepareBackButton(){
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareRecyclerView(){
        // The span count comes from the size group, so a gridSize of 3 gives three columns.
        val manager = GridLayoutManager(this, viewModel.sizeGroup.gridSize.toInt())
        binding.personalisationSizeRV.layoutManager = manager
        adapter = SettingsPersonalisationSizeAdapter(viewModel::onSizeSelectionChange)
        binding.personalisationSizeRV.adapter = adapter
    }


    fun showErrorMessage(errorMessage: String){
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initialize, since every setup step reads it.
        binding = ActivitySettingsPersonalisationSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets the data-bound layout observe lifecycle-aware values from the view model.
        binding.lifecycleOwner = this
        initialize()
    }

}
