/*
 * Shows the account passivation agreement page and gives its data-bound layout the passivation
 * view model shared through the activity, so the layout's bindings read that shared state.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenradex.databinding.FragmentSettingsPassivateAccountAgreementBinding

class SettingsPassivateAccountAgreementFragment : Fragment() {

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep a destroyed view tree alive.
     */
    private var _binding: FragmentSettingsPassivateAccountAgreementBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every page of the pager shares one view model.
     */
    private val viewModel: SettingsPassivateAccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsPassivateAccountAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout update the views, and stops that observation when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
