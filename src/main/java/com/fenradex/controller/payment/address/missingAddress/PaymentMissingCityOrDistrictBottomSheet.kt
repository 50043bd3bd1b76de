/*
 * Shows a bottom sheet where the user picks a city and then a district from two dropdowns, while
 * the view model holds the lists and the current choice. After the view is created, flows from the
 * view model are collected while the view is at least started. The city and district lists refill
 * the dropdowns, and a tap sends the chosen index back. A save event publishes the ids as a
 * fragment result and closes the sheet, and an error event shows a toast.
 */
package com.fenradex.controller.payment.address.missingAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.databinding.PaymentMissingCityOrDistrictBottomSheetBinding
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PaymentMissingCityOrDistrictBottomSheet : BottomSheetDialogFragment() {

    private var _binding: PaymentMissingCityOrDistrictBottomSheetBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    internal val viewModel: PaymentMissingCityOrDistrictViewModel by viewModels { PaymentMissingCityOrDistrictViewModel.Factory }

    companion object {
        fun newInstance(list: List<SettingsAddressResponseModel.CityItem>) =
            PaymentMissingCityOrDistrictBottomSheet().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList only accepts an ArrayList, so the incoming list is
                    // copied into one.
                    putParcelableArrayList("districts", ArrayList(list))
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentMissingCityOrDistrictBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Setting the view lifecycle owner lets the layout's data-binding expressions update from
        // the view model.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
        options { alwaysExpanded() }
    }

    private fun initialize() {
        prepareBackButton()

        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again. Each
            // collector gets its own launch, because one never-ending collect would block the ones
            // after it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.districtItems.collect { items -> prepareDistrictDropdownItems(districtList = items) }
                }

                launch {
                    // Cities are null until loaded, so the dropdown is filled only once a real
                    // list arrives.
                    viewModel.cities.filterNotNull().collect { cities ->
                        prepareCityDropdownItems(cities)
                    }
                }

                launch {
                    // Listeners for this result key receive both ids before the sheet closes.
                    viewModel.saveEvent.collect { (cityId, districtId) ->
                        setFragmentResult("onMissingCityOrDistrictSelected", bundleOf("cityId" to cityId, "districtId" to districtId))
                        dismiss()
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

    private fun prepareBackButton() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareCityDropdownItems(cities: List<SettingsAddressResponseModel.CityItem>) {
        val cityNames = cities.map { it.cityName }.toTypedArray()
        binding.cityET.setSimpleItems(cityNames)
        // map keeps order, so the clicked position matches the cities list; tapping the third name
        // sends index 2.
        binding.cityET.setOnItemClickListener { _, _, index, _ ->
            viewModel.updateCity(index)
        }
    }

    private fun prepareDistrictDropdownItems(districtList: List<SettingsAddressResponseModel.DistrictItem>?) {
        // A null district list empties the dropdown instead of failing.
        val districts = districtList ?: emptyList()
        val districtNames = districts.map { it.name }.toTypedArray()
        binding.districtET.setSimpleItems(districtNames)
        binding.districtET.setOnItemClickListener { _, _, index, _ ->
            viewModel.updateDistrict(index)
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }
}
