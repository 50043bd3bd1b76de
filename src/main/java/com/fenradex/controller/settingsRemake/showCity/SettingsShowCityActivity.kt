/*
 * Shows a settings screen where the user picks a city from a dropdown filled by the view model.
 * onCreate inflates the binding, gives it the view model and this activity as lifecycle owner,
 * then wires the back button, the switch and the flow collectors. Each emitted city list refills
 * the dropdown, and a tapped item's index goes back to the view model. Error events appear as
 * short toasts.
 */
package com.fenradex.controller.settingsRemake.showCity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsShowCityBinding
import com.fenradex.model.settingsRemake.showCity.ShowCityResponseModel
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsShowCityActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsShowCityBinding
    internal val viewModel: SettingsShowCityViewModel by viewModels()

    private fun initialize() {
        prepareBackButton()
        prepareSwitchButton()
        listenFlows()
    }

    private fun listenFlows(){
        lifecycleScope.launch {

            // Collection runs only while the screen is at least STARTED and restarts on each
            // return, so no updates are handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // Null values are skipped, so the dropdown keeps its current items until a
                    // real list arrives.
                    viewModel.cityList.filterNotNull().collect {
                        prepareArrayAdapter(cityList = it)
                    }
                }

                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(errorMessage = it)
                    }
                }

            }
        }
    }

    internal fun prepareArrayAdapter(cityList: List<ShowCityResponseModel.City>){
        val cityNames = cityList.map {
            it.name
        }

        binding.showCityDropdown.setSimpleItems(cityNames.toTypedArray())

        // The position indexes cityNames, which keeps cityList's order, so position 2 means the
        // third city of the list last passed in.
        binding.showCityDropdown.setOnItemClickListener { adapterView, view, position, l ->
            viewModel.updateSelectedCity(index = position)
        }
    }

    private fun prepareBackButton(){
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareSwitchButton(){
        binding.switchBtn.disableSwipe()
        binding.switchBtn.fillAllTouchableArea()
    }

    internal fun showErrorMessage(errorMessage: String){
        Toast.makeText(
            this,
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsShowCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This runs after binding is assigned, because every prepare step and each collector reads
        // the lateinit binding.
        initialize()
    }
}
