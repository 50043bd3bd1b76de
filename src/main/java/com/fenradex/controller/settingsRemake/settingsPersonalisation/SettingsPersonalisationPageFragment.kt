/*
 * Shows one vertical list of personalisation size groups for the NavState passed in the fragment's
 * arguments. While the view is at least STARTED, it collects that NavState's groups from a view
 * model shared with the host activity, skips nulls and submits each list to the adapter. Tapping a
 * group opens SettingsPersonalisationSizeActivity with that group and the current selected ids. An
 * OK result brings back an edited group, which goes to the view model under the same NavState.
 */
package com.fenradex.controller.settingsRemake.settingsPersonalisation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.FragmentSettingsPersonalisationPageBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationAdapter
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsPersonalisationPageFragment : Fragment() {
    companion object {
        /**
         * The NavState is stored under the key "navState", which the argument delegate for
         * navState reads back, so a page created without this factory has no value for that
         * property.
         */
        fun newInstance(navState: NavState): SettingsPersonalisationPageFragment {
            val fragment = SettingsPersonalisationPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("navState", navState)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentSettingsPersonalisationPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    lateinit var adapter: SettingsPersonalisationAdapter

    private val navState: NavState by argument<NavState>("navState")

    /**
     * All pages hosted by the same activity share this view model, so each call passes navState to
     * pick this page's data.
     */
    private val viewModel by activityViewModels<SettingsPersonalisationViewModel>()

    /**
     * Registration happens as the fragment is constructed, which registerForActivityResult
     * requires before the fragment is created.
     */
    private val personalisationSizeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val updatedSize = it.data!!.getParcelableExtra<SettingsPersonalisationResponseModel.SizeGroup>("sizeGroup")!!
                viewModel.updateSizeGroup(navState,updatedSize)
            }
        }

    private fun initialize() {
        // The recycler view must be prepared first, because the collector started in listenFlows
        // calls adapter.submitList and adapter is lateinit.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so the list is only updated while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.observeSizeGroups(navState).filterNotNull().collect { list ->
                        adapter.submitList(list)
                    }
                }
            }
        }
    }


    private fun onPersonalisationGroupClicked(item: SettingsPersonalisationItem.Item) {
        val intent = Intent(activity, SettingsPersonalisationSizeActivity::class.java)
        intent.putExtra("sizeGroup", item.item)
        // The selected ids are copied into an ArrayList because putStringArrayListExtra takes an
        // ArrayList.
        intent.putStringArrayListExtra("selectedIds", ArrayList(viewModel.selectedIds.value))
        personalisationSizeLauncher.launch(intent)
    }

    private fun prepareRecyclerView() {
        binding.personalisationRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = SettingsPersonalisationAdapter(::onPersonalisationGroupClicked)
        binding.personalisationRV.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsPersonalisationPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment holds no views after its view is destroyed, even though
        // the fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Passed through the arguments Bundle with putSerializable, which works because Kotlin enums
     * are Serializable.
     */
    enum class NavState { WOMEN, MEN, KID }
}
