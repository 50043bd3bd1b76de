/*
 * Shows the vacation-mode screen for account passivation, data-bound to a view model shared with
 * the host activity. The binding is inflated in onCreateView, wired in onViewCreated before the
 * switch is prepared, and released in onDestroyView.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenradex.databinding.FragmentSettingsPassivateAccountVacationModeBinding
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea

class SettingsPassivateAccountVacationModeFragment : Fragment() {

    private var _binding: FragmentSettingsPassivateAccountVacationModeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so other fragments of the same activity get this same instance.
     */
    private val viewModel: SettingsPassivateAccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsPassivateAccountVacationModeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view lifecycle, not the fragment's, stops layout observers when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs after _binding is set, since the switch setup reads binding.
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initialize() {

        prepareSwitchButton()
    }

    private fun prepareSwitchButton() {
        binding.switchBtn.fillAllTouchableArea()
        binding.switchBtn.disableSwipe()
    }
}
