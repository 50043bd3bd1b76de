/*
 * Shows the filter options for a profile page and lets the user pick either sub-category filters
 * or brand filters, never both at once. On view creation it sets up the list and the two tabs,
 * then posts a request for the options and shows a shimmer until the reply arrives. A successful
 * reply is parsed into the response model, and entries that are already selected are moved to the
 * top of the active list. Selection state lives in the filter manager of the parent fragment's
 * view model, which the adapter reads and changes through callbacks. With filters selected, a tab
 * switch is held back until the user confirms it in a dialog. A clear-filter event from the view
 * model redraws the list once data has loaded.
 */
package com.fenradex.controller.profilePageRemake.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeFilterFragmentBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.filterSort.ProfileRemakeFilterAdapter
import com.fenradex.model.profilePageRemake.filterSort.ProfileRemakeFilterResponseModel
import com.fenradex.util.extension.dp
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProfileRemakeFilterFragment: Fragment() {

    private var _binding: ProfileRemakeFilterFragmentBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ProfileRemakeFilterAdapter
    /**
     * This default is replaced in prepareTabLayout by the filter manager's current mode.
     */
    private var selectedTab: FilterTab = FilterTab.SUB_CATEGORY
    /**
     * Assigned only in the success callback, so every reader outside that callback checks
     * isInitialized first.
     */
    private lateinit var responseModel: ProfileRemakeFilterResponseModel

    /**
     * Scoped to the parent fragment, so the filter manager and its selections are shared with it,
     * and this fragment must be hosted inside another fragment.
     */
    private val viewModel: ProfileRemakeFilterSortViewModel by viewModels(ownerProducer = {requireParentFragment()})

    /**
     * Declaration order matches the tab positions: 0 is SUB_CATEGORY and 1 is BRAND.
     */
    enum class FilterTab{
        SUB_CATEGORY,
        BRAND,
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeFilterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    /**
     * The adapter and the tab mode must be set before the request, because the success callback
     * renders through both.
     */
    private fun initialize(){


        prepareRecyclerView()
        prepareTabLayout()

        makeRequest()
        listenFlows()
    }

    private fun listenFlows(){

        viewLifecycleOwner.lifecycleScope.launch {
            // Events that arrive before the response is loaded are ignored here, since there is no
            // list to redraw yet.
            viewModel.clearFilterEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect{
                if (::responseModel.isInitialized){
                    updateUIData()
                }
            }
        }
    }

    private fun makeRequest(){

        val request = Request("https://api.marketplace.example/V3/profile-legacy/filter")
            .withLifecycle(this)
            .fullyLifecycleAware()

        // The profile id and the view model's tab name are sent as post fields.
        request.addPostData("profileId",viewModel.profileId.toString())
        request.addPostData("for",viewModel.profileTab.name)


        showShimmer()

        request.execute(object: Request.ResponseListener{
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                hideShimmer()

                FenradexAlert.Builder(requireContext())
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam")
                    .show()
            }

            override fun onSuccess(response: JSONObject?) {
                hideShimmer()

                responseModel = Gson().fromJson(response.toString(),ProfileRemakeFilterResponseModel::class.java)

                val manager = viewModel.filterManager

                if (manager.selectedFilterCount>0){

                    // Only the list for the active mode is reordered. sortedByDescending ranks
                    // true above false and is stable, so brands [A, B, C] with B selected become
                    // [B, A, C].
                    val brands =  if (manager.isSubCategoryFilterActive) responseModel.brands else responseModel.brands.sortedByDescending { manager.containsFilter(it.id) }
                    val subCats = if (manager.isSubCategoryFilterActive) responseModel.subCats.sortedByDescending { manager.containsFilter(it.id) } else responseModel.subCats

                    responseModel = responseModel.copy(
                        brands = brands,
                        subCats = subCats
                    )
                }

                // Draws whichever list selectedTab names; that tab was already chosen in
                // prepareTabLayout.
                updateUIData()

            }

        })
    }

    private fun prepareRecyclerView(){

        binding.filterRV.layoutManager = LinearLayoutManager(requireContext())

        // The adapter keeps no selection state of its own; it asks the shared filter manager and
        // reports each change to it.
        adapter = ProfileRemakeFilterAdapter(
            isFilterSelected = { viewModel.filterManager.containsFilter(it) },
            onFilterAdded = { viewModel.filterManager.addFilter(it) },
            onFilterRemoved = { viewModel.filterManager.removeFilter(it) }
        )
        binding.filterRV.adapter = adapter

        val divider = MaterialDividerItemDecoration(requireContext(),MaterialDividerItemDecoration.VERTICAL)
        divider.dividerThickness = 0.5f.dp()
        divider.dividerInsetStart = 24.dp()
        divider.dividerInsetEnd = 24.dp()
        // Opaque grey in ARGB. The hex literal is a Long because it exceeds Int range, hence
        // toInt.
        divider.dividerColor = 0xFFA7A7A7.toInt()

        binding.filterRV.addItemDecoration(divider)
    }

    private fun prepareTabLayout(){

        val listener = object : TabLayout.OnTabSelectedListener{

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Selected filters exist, so the switch must be confirmed before the mode changes.
                if (viewModel.filterManager.selectedFilterCount > 0) {
                    // Deferred until the dialog's positive button, so the mode changes only after
                    // confirmation.
                    fun handleTabChange() {
                        // Any position other than 0 or 1 throws, so the layout must have exactly
                        // these two tabs.
                        val newTab = when (tab.position) {
                            0 -> FilterTab.SUB_CATEGORY
                            1 -> FilterTab.BRAND
                            else -> throw IllegalStateException("Invalid tab position")
                        }

                        setSelectedTab(newTab)
                    }

                    // Keep the current tab selected until the user confirms clearing the active filters
                    binding.tabLayout.removeOnTabSelectedListener(this)

                    // The listener is detached around this call so that restoring the previous tab
                    // does not re-enter onTabSelected.
                    val selectedTabPosition = when (selectedTab) {
                        FilterTab.SUB_CATEGORY -> 0
                        FilterTab.BRAND -> 1
                    }

                    binding.tabLayout.getTabAt(selectedTabPosition)?.select()

                    binding.tabLayout.addOnTabSelectedListener(this)

                    // Title and message name the current tab's filters, since those are the ones a
                    // switch would drop.
                    val title = when (selectedTab) {
                        FilterTab.SUB_CATEGORY -> "Kategorileri temizle"
                        FilterTab.BRAND -> "Markaları temizle"
                    }
                    val message =
                        when (selectedTab) {
                            FilterTab.SUB_CATEGORY -> "Üzgünüz ama hem kategori, hem de marka seçemezsin. Kategorileri temizlemek ister misin?"
                            FilterTab.BRAND -> "Üzgünüz ama hem marka, hem de kategori seçemezsin. Markaları temizlemek ister misin?"
                        }

                    // A null negative listener only dismisses the dialog, leaving the previous tab
                    // restored.
                    AlertDialog.Builder(requireContext(), R.style.RoundedCornersBlackDialog)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("Onayla") { _, _ ->
                            binding.tabLayout.removeOnTabSelectedListener(this)

                            // Selects the tapped tab with the listener detached, so the guard is
                            // not triggered again; handleTabChange then updates the state.
                            tab.select()

                            binding.tabLayout.addOnTabSelectedListener(this)

                            handleTabChange()
                        }
                        .setNegativeButton("Vazgeç", null)
                        .show()

                } else {
                    val newTab = when (tab.position) {
                        0 -> FilterTab.SUB_CATEGORY
                        1 -> FilterTab.BRAND
                        else -> throw IllegalStateException("Invalid tab position")
                    }

                    setSelectedTab(newTab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

        // Runs before the listener is attached, so these programmatic selections fire no callback.
        // Because responseModel is not loaded yet, setSelectedTab only records the tab here.
        if (viewModel.filterManager.isSubCategoryFilterActive){
            setSelectedTab(FilterTab.SUB_CATEGORY)
            binding.tabLayout.getTabAt(0)?.select()
        }
        else{
            setSelectedTab(FilterTab.BRAND)
            binding.tabLayout.getTabAt(1)?.select()
        }



        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    private fun setSelectedTab(value: FilterTab){
        selectedTab = value

        // Before data loads, only the field is set; the success callback later renders the list
        // for it.
        if (::responseModel.isInitialized){
            when(value){
                FilterTab.SUB_CATEGORY -> viewModel.filterManager.switchToSubCategoryFilter()
                FilterTab.BRAND -> viewModel.filterManager.switchToBrandFilter()
            }

            updateUIData()
        }
    }

    private fun showShimmer(){
        // The list is hidden with alpha 0 instead of GONE, so it stays laid out while the shimmer
        // shows.
        binding.filterRV.alpha = 0f
        binding.tabLayout.visibility = View.GONE

        binding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun hideShimmer(){
        binding.filterRV.alpha = 1f
        binding.tabLayout.visibility = View.VISIBLE

        binding.shimmerLayout.visibility = View.GONE
    }

    private fun updateUIData(){

        // toList passes the adapter a copy rather than the model's own list.
        adapter.updateData(when(selectedTab){
            FilterTab.SUB_CATEGORY -> responseModel.subCats.toList()
            FilterTab.BRAND -> responseModel.brands.toList()
        })

        // Scrolls back to the top so the selected entries, which are sorted first, come into view.
        binding.filterRV.scrollToPosition(0)
    }
}
