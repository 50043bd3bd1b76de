/*
 * Shows the delivery-address form of the settings screen and binds it to a
 * SettingsAddressInfoViewModel scoped to the activity, so the form state is shared with other
 * fragments of that activity. onViewCreated sets up data binding, then wires the address click
 * handler, the bottom-sheet result listener and the flow collectors, in that order. The city and
 * district dropdowns are rebuilt on each emission, and picks go back to the form as list
 * positions. The free-text address is edited in an input bottom sheet whose saved text returns as
 * a fragment result.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.databinding.FragmentSettingsAddressDeliveryBinding
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.setFragmentResultListenerForChildFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsAddressDeliveryFragment: Fragment() {

    private var _binding: FragmentSettingsAddressDeliveryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: SettingsAddressInfoViewModel by activityViewModels()

    private fun initialize() {
        prepareInputContainer()

        listenFragmentEvents()

        listenFlows()
    }


    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {

            // Collectors run only while the view is at least STARTED, are cancelled on stop and
            // relaunched on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.deliveryForm.districtList.collect { prepareDistrictDropdownItems(it) }
                }

                launch {
                    // Null emissions are skipped, so the city dropdown stays untouched until
                    // cities arrive.
                    viewModel.cities.filterNotNull().collect { prepareCityDropdownItems(it) }
                }

                launch {
                    // Moves the button wrapper by the emitted pixel value without a relayout.
                    viewModel.paddingBottom.collect { binding.buttonWrapper.translationY = it.toFloat() }
                }
            }

        }
    }


    private fun listenFragmentEvents() {
        this.setFragmentResultListenerForChildFragment(FenradexInputBottomSheet.FragmentResultKeys.OnInputSave) { _, bundle ->
            val address = bundle.getString("Input")!!
            viewModel.deliveryForm.updateAddress(address)
        }
    }

    private fun prepareCityDropdownItems(cities: List<SettingsAddressResponseModel.CityItem>) {
        val items = cities.map { it.cityName }.toTypedArray()

        binding.cityET.setSimpleItems(items)
        // The position indexes the array built above, so the third city sends 2; this holds only
        // while the order matches the cities list.
        binding.cityET.setOnItemClickListener { parent, view, position, id -> viewModel.deliveryForm.updateCity(position) }
    }

    private fun prepareDistrictDropdownItems(districtList: List<SettingsAddressResponseModel.DistrictItem>?) {
        // A null district list clears the dropdown to no items.
        val items = districtList?.map { it.name } ?: emptyList<String>()

        binding.districtET.setSimpleItems(items.toTypedArray())
        binding.districtET.setOnItemClickListener { parent, view, position, id -> viewModel.deliveryForm.updateDistrict(position) }
    }

    private fun prepareInputContainer() {

        binding.addressET.setOnClickListener {

            // Drops focus from any focused field before the sheet opens.
            requireActivity().currentFocus?.clearFocus()

            val manager = childFragmentManager
            val tag = "dialog_fragment"
            // The tag lookup stops repeated taps from stacking a second sheet.
            val existingFragment = manager.findFragmentByTag(tag)
            if (existingFragment == null) {
                try {
                    FenradexInputBottomSheet
                        .newInstance(FenradexInputBottomSheet.Type.ADDRESS, viewModel.deliveryForm.address.value)
                        .show(manager, tag)
                } catch (e: Exception) {
                    // If showing fails, the error is printed and no sheet appears.
                    e.printStackTrace()
                }
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsAddressDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets binding expressions observe observable view-model values for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
    }



}
