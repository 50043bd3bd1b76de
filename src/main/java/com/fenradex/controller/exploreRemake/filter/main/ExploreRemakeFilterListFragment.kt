/*
 * Shows the search filter list as a full-height bottom sheet and turns each row tap into the
 * launch of a picker screen whose result flows back into a ViewModel shared with the host
 * activity. Rows come from the ViewModel's filterList flow and are pushed into the adapter while
 * the fragment is started, and one-off error messages from the same ViewModel are shown as toasts.
 * Switch rows and the personalisation toggle call the ViewModel straight from the adapter. Every
 * other row type opens its own activity, passing the full option list and the current selection.
 * Each activity has its own result launcher, which reads the returned selection under the same
 * extra key and hands it to updateSelectionList with the matching filter type. Because all state
 * lives in the activity-scoped ViewModel, dismissing the sheet keeps the selections made so far.
 */
package com.fenradex.controller.exploreRemake.filter.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandActivity
import com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryActivity
import com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorActivity
import com.fenradex.controller.exploreRemake.filter.condition.ExploreRemakeFilterConditionActivity
import com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationActivity
import com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceActivity
import com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeActivity
import com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.databinding.FragmentExploreRemakeFilterListBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.draggable
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.fenradex.util.extension.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExploreRemakeFilterListFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the filter state outlives this sheet and is the same
     * instance that other fragments of that activity obtain.
     */
    private val viewModel: ExploreRemakeFilterListViewModel by activityViewModels()
    /**
     * Assigned in prepareRecyclerView; initialize calls listenFlows after that, so the collector
     * never reaches it before it is set.
     */
    private lateinit var adapter: ExploreRemakeFilterListAdapter

    /**
     * Backing field for the view binding; the non-null accessor below works only between
     * onCreateView and onDestroyView and throws outside that window.
     */
    private var _binding : FragmentExploreRemakeFilterListBinding? =null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set right after super.onCreate and before the dialog is built later in the
        // fragment lifecycle, so the theme applies to the sheet.
        super.onCreate(savedInstanceState).also {
            setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreRemakeFilterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view, and it must not keep the
        // destroyed layout alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the ViewModel to the data-binding layout; the view lifecycle owner lets
        // observable bindings stop when the view is destroyed rather than when the fragment is.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Sheet behaviour is configured through the project's options extension before the list
        // and listeners are wired.
        options {
            alwaysExpanded()
            fullHeight()
            draggable(false)
        }
        initialize()
    }

    /**
     * Order matters: the adapter must exist before listenFlows starts submitting lists to it.
     */
    private fun initialize(){
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    /**
     * Neither button commits anything itself; each selection was already sent to the shared
     * ViewModel when it was made, so both buttons only close the sheet.
     */
    private fun prepareBackButton(){
        binding.backBtn.setOnClickListener {
            dismiss()
        }

        binding.applyBtn.setOnClickListener {
            dismiss()
        }
    }


    private fun prepareRecyclerView(){

        binding.filterRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Row taps are routed to onListItemClick, while both kinds of toggle bypass this fragment
        // and update the ViewModel directly.
        adapter = ExploreRemakeFilterListAdapter(
            onListItemClick = ::onListItemClick,
            onUsePersonalisationSelectionToggle = viewModel::updatePersonalizationOption,
            onSelectionToggle = viewModel::updateSwitchOption
        )

        binding.filterRV.adapter = adapter

        // Draws a divider between rows across the full width, with zero insets; the six-digit
        // colour string parses to an opaque ARGB value.
        val decoration = MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        decoration.dividerThickness = 0.5F.dp() // dp cinsinden istediğin kalınlık
        decoration.dividerInsetStart = 0.dp()
        decoration.dividerInsetEnd   = 0.dp()
        decoration.dividerColor = Color.parseColor("#D1D1D1")

        binding.filterRV.addItemDecoration(decoration)

        // With no item animator, rows replaced after a toggle or a selection change are redrawn in
        // place rather than animated.
        binding.filterRV.itemAnimator = null

    }

    private fun listenFlows() {
        // repeatOnLifecycle cancels both collectors when the fragment drops below STARTED and
        // relaunches them when it starts again, so list updates and toasts are handled only while
        // the sheet is visible. The collectors are tied to the fragment lifecycle, not the view
        // lifecycle.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){

                launch {
                    // Null values are skipped, so the adapter keeps showing its last list until a
                    // real one arrives.
                    viewModel.filterList
                        .filterNotNull()
                        .collect{ list -> adapter.submitList(list) }
                }

                // ViewModel'den gelen tek seferlik hata olayını yakala ve toast ile göster
                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }

            }

        }
    }

    /**
     * Dispatches on the row's filter type. Each picker gets two parcelable lists: the available
     * options and the current selection, wrapped in ArrayList because the Intent extra requires
     * that type. The selection key sent out must match the key the matching launcher reads back;
     * for example, CONDITION sends "selectedConditions", and conditionCallbackLauncher reads
     * "selectedConditions".
     */
    private fun onListItemClick(item: ExploreRemakeFilterItem){
        when(item.item.type){

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CONDITION -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterConditionActivity::class.java).apply {
                    putParcelableArrayListExtra("conditions", ArrayList(viewModel.conditionList.value))
                    putParcelableArrayListExtra("selectedConditions", ArrayList(viewModel.selectedConditions.value))
                }
                conditionCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.COLOR -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterColorActivity::class.java).apply {
                    putParcelableArrayListExtra("colors", ArrayList(viewModel.colorList.value))
                    putParcelableArrayListExtra("selectedColors", ArrayList(viewModel.selectedColors.value))
                }
                colorCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.LOCATION -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterLocationActivity::class.java).apply {
                    putParcelableArrayListExtra("locations", ArrayList(viewModel.locationList.value))
                    putParcelableArrayListExtra("selectedLocations", ArrayList(viewModel.selectedLocations.value))
                }
                locationCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.BRAND -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterBrandActivity::class.java).apply {
                    putParcelableArrayListExtra("brands", ArrayList(viewModel.brandList.value))
                    putParcelableArrayListExtra("selectedBrands", ArrayList(viewModel.selectedBrands.value))
                }
                brandCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PRICE -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterPriceActivity::class.java).apply {
                    putParcelableArrayListExtra("priceRanges", ArrayList(viewModel.priceRangesList.value))
                    putParcelableArrayListExtra("selectedPriceRange", ArrayList(viewModel.selectedPriceRange.value))
                }
                priceRangeCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CATEGORY -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterCategoryActivity::class.java).apply {
                    putParcelableArrayListExtra("categories", ArrayList(viewModel.categoryList.value))
                    putParcelableArrayListExtra("selectedCategories", ArrayList(viewModel.selectedCategories.value))
                }
                categoryCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SIZE -> {
                // The ViewModel supplies both size lists as a pair already typed for the extra, so
                // they are passed without wrapping.
                val (sizeList, selectedSizeList) = viewModel.filterSizeModuleLaunchingParams
                val intent = Intent(requireContext(), ExploreRemakeFilterSizeActivity::class.java).apply {
                    putParcelableArrayListExtra("sizes", sizeList)
                    putParcelableArrayListExtra("selectedSizes", selectedSizeList)
                }
                sizeCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PERSONALIZATION -> {
                // No extras are sent; the result only reports whether personalisation data now
                // exists.
                val intent = Intent(requireContext(), SettingsPersonalisationActivity::class.java)
                personalisationCallbackLauncher.launch(intent)
            }

            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.DETAILED_QUERY -> {
                val intent = Intent(requireContext(), ExploreRemakeFilterWordActivity::class.java).apply {
                    // The query text travels as a parcelable list and comes back under the same
                    // key, where it is applied as the DETAILED_QUERY selection.
                    putParcelableArrayListExtra("detailedQueryText", ArrayList(viewModel.detailedQueryText.value))
                }
                detailedQueryTextCallbackLauncher.launch(intent)
            }

            //this is part of item that manages own interactions related to listener that is managed by ExploreRemakeFilterListAdapter
            ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SWITCH -> {}
        }
    }


    /**
     * The launchers are property initialisers, so they are registered while the fragment is
     * constructed, before it is created, which registerForActivityResult requires. Each one acts
     * only on RESULT_OK, so a cancelled picker leaves the ViewModel unchanged.
     */
    private val conditionCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A RESULT_OK reply must carry the list under this key; if the data or the extra is
            // missing, the non-null assertion throws.
            val selectedConditionList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedConditions")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CONDITION, selectedConditionList)
        }
    }


    private val colorCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Same contract as the condition launcher: the returned list becomes the COLOR
            // selection in the ViewModel.
            val selectedColorList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedColors")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.COLOR, selectedColorList)
        }
    }

    private val locationCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The location picker replies under "selectedLocations", and that list is applied as
            // the LOCATION selection.
            val selectedLocationList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedLocations")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.LOCATION, selectedLocationList)
        }
    }


    private val brandCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The brand picker replies under "selectedBrands", the same key used when launching
            // it, and the list is applied as the BRAND selection.
            val selectedBrandList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedBrands")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.BRAND, selectedBrandList)
        }
    }


    private val priceRangeCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The key is the singular "selectedPriceRange" both when sending and when reading,
            // even though the value is a list.
            val selectedPriceRangeList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedPriceRange")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.PRICE, selectedPriceRangeList)
        }
    }

    private val categoryCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The category picker replies under "selectedCategories", and the list is applied as
            // the CATEGORY selection.
            val selectedCategoryList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedCategories")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CATEGORY, selectedCategoryList)
        }
    }

    private val sizeCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Applied as the SIZE selection, even though the launch took its lists from
            // filterSizeModuleLaunchingParams rather than from separate flows.
            val selectedSizeList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedSizes")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SIZE, selectedSizeList)
        }
    }

    private val detailedQueryTextCallbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The returned query list goes through the same updateSelectionList path as the
            // pickers, tagged DETAILED_QUERY.
            val detailedQueryTextList = intent?.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("detailedQueryText")!!
            viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.DETAILED_QUERY, detailedQueryTextList)
        }
    }

    private val personalisationCallbackLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            //todo check also settings changed according to this flag
            val hasPersonalizationData = result.data?.getBooleanExtra("hasPersonalizationData", false) ?: false
            // Missing data and a missing extra both count as false. For example, a true flag
            // updates the option and then refetches the filters, while false only updates the
            // option.
            viewModel.updatePersonalizationOption(hasPersonalizationData)

            if(hasPersonalizationData){
                viewModel.fetchFilters()
            }
        }
    }



    /**
     * Called only from the error collector, which runs while the fragment is started, so
     * requireContext finds an attached context there.
     */
    private fun showErrorMessage(errorMessage: String){
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }



}
