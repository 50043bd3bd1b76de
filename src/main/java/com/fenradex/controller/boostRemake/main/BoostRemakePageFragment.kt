/*
 * Sets up the boost page view: it inflates the binding, gives the layout the page view model,
 * wires the three entry buttons and collects two flows while the view is started. The page view
 * model belongs to this fragment. The shared view model belongs to the activity and supplies the
 * button's vertical offset. Only the product screen is launched for a result, and any return from
 * it triggers fetchData; the statistics and info screens are started without one.
 */
package com.fenradex.controller.boostRemake.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.controller.boostRemake.info.BoostRemakeInfoActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsActivity
import com.fenradex.databinding.FragmentBoostRemakePageBinding
import kotlinx.coroutines.launch

/**
 * First page of the boost screen: the boost credit balance, an optional banner card and the
 * entries to boost products, see the boost statistics and read how boosting works. The binding
 * shows the view model's data and refreshes it on swipe.
 */
class BoostRemakePageFragment : Fragment() {

    /**
     * Cleared in onDestroyView, so the fragment does not keep a dead view hierarchy while it waits
     * for a new view.
     */
    private var _binding: FragmentBoostRemakePageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment: it survives configuration changes but not the fragment's removal.
     */
    private val viewModel: BoostRemakePageViewModel by viewModels()

    /**
     * Scoped to the host activity, so this page and the activity read the same paddingBottom.
     */
    private val sharedViewModel: BoostRemakeViewModel by activityViewModels()

    // Boosting products changes the credit balance, so the page is reloaded on return.
    private val productLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for every result code, a cancel included, because the result is ignored.
            viewModel.fetchData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBoostRemakePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions read from this view model. The lifecycle owner lets observable
        // values in it refresh the views; without one they would not update after the first bind.
        binding.viewModel = viewModel
        // viewLifecycleOwner rather than the fragment, so bound observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
    }

    private fun initialize() {
        prepareClickListeners()
        listenFlows()
    }

    private fun prepareClickListeners() {
        binding.boostBtn.setOnClickListener {
            // Only this entry goes through the launcher, so only a return from boosting reloads
            // the page.
            productLauncher.launch(Intent(requireContext(), BoostRemakeProductActivity::class.java))
        }

        binding.myStatsTV.setOnClickListener {
            startActivity(Intent(requireContext(), BoostRemakeStatisticsActivity::class.java))
        }

        binding.infoTV.setOnClickListener {
            startActivity(Intent(requireContext(), BoostRemakeInfoActivity::class.java))
        }
    }

    private fun listenFlows() {
        // Collection pauses whenever the view drops below STARTED and restarts on the next start,
        // so no toast is shown and no translation is applied while the page is hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each flow needs its own child coroutine because collect does not return
                    // while the flow is active.
                    viewModel.errorEvent.collect { errorMessage ->
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }

                launch {
                    // Keeps the boost button above the bottom edge while the activity's header is
                    // expanded, as the closet promotion page does with its button.
                    sharedViewModel.paddingBottom.collect {
                        // Moves the button only on screen; its laid-out position and the space
                        // reserved for it do not change.
                        binding.boostBtn.translationY = it.toFloat()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // From here on any read of binding throws. The collectors above are tied to the view
        // lifecycle and stop before this point.
        _binding = null
    }
}
