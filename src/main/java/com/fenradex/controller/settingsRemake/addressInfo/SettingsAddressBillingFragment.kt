/*
 * Shows the billing-address form and connects its inputs to the billingForm of the activity-scoped
 * SettingsAddressInfoViewModel. When the view is created, initialize sets up the address tap
 * handler, then the bottom-sheet result listener, then the flow collectors. The city and district
 * dropdowns are refilled each time their flows emit, and each pick sends its list index back to
 * the form. The address text is edited in a child bottom sheet, and the saved text comes back as a
 * fragment result.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.databinding.FragmentSettingsAddressBillingBinding
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.setFragmentResultListenerForChildFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsAddressBillingFragment : Fragment() {

    private var _binding: FragmentSettingsAddressBillingBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    val binding: FragmentSettingsAddressBillingBinding get() = checkNotNull(_binding)

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so the
     * form state outlives this fragment's view.
     */
    val viewModel: SettingsAddressInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentSettingsAddressBillingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not keep it alive.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }

    private fun initialize() {
        prepareInputContainer()
        listenFragmentEvents()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED. They are cancelled on stop
            // and restarted on start. Each flow gets its own launch because collect suspends and
            // would otherwise block the flows after it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.billingForm.districtList.collect(::prepareDistrictDropdownItems)
                }

                launch {
                    // Nulls are skipped, so the city dropdown is filled only once a list has
                    // arrived.
                    viewModel.cities.filterNotNull().collect(::prepareCityDropdownItems)
                }

                launch {
                    // Moving by translationY shifts the buttons by the emitted pixel height
                    // without a new layout pass.
                    viewModel.paddingBottom.collect { height ->
                        binding.buttonWrapper.translationY = height.toFloat()
                    }
                }

                launch {
                    viewModel.isUseSameAddressForBillingEvent.collect {
                        binding.tcSerialNumberET.requestFocus()
                        WindowCompat.getInsetsController(requireActivity().window, binding.tcSerialNumberET)
                            .show(WindowInsetsCompat.Type.ime())
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {

        setFragmentResultListenerForChildFragment(
            enumKey = FenradexInputBottomSheet.FragmentResultKeys.OnInputSave
        ) { _, bundle ->
            val addressDescription = bundle.getString("Input")!!
            // The text saved in the sheet replaces the billing address in the form.
            viewModel.billingForm.updateAddress(addressDescription)
        }
    }

    fun prepareCityDropdownItems(cityItems: List<SettingsAddressResponseModel.CityItem>) {
        val cityNames = cityItems.map { cityItem -> cityItem.cityName }.toTypedArray()
        binding.cityET.setSimpleItems(cityNames)
        // The index is a position in cityNames, which keeps the order of cityItems because map
        // preserves order; tapping the third name sends 2.
        binding.cityET.setOnItemClickListener { _, _, index, _ ->
            viewModel.billingForm.updateCity(index)
        }
    }

    fun prepareDistrictDropdownItems(items: List<SettingsAddressResponseModel.DistrictItem>?) {
        // A null list gives an empty dropdown, which clears districts from an earlier city.
        val districts = items.orEmpty().map { districtItem -> districtItem.name }.toTypedArray()
        binding.districtET.setSimpleItems(districts)
        binding.districtET.setOnItemClickListener { _, _, index, _ ->
            viewModel.billingForm.updateDistrict(index)
        }
    }

    private fun prepareInputContainer() {
        binding.addressET.setOnClickListener {
            requireActivity().currentFocus?.clearFocus()
            val fragmentManager = childFragmentManager
            val tag = "dialog_fragment"
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            // A sheet with this tag is already showing, so a repeated tap does not open a second
            // one.
            if (existingFragment != null) return@setOnClickListener

            try {
                // The sheet opens with the form's current address already filled in.
                val bottomSheet = FenradexInputBottomSheet.newInstance(
                    type = FenradexInputBottomSheet.Type.ADDRESS,
                    input = viewModel.billingForm.address.value
                )
                bottomSheet.show(fragmentManager, tag)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

}
