/*
 * Inflates the success page of the passivation flow. No view model or lifecycle owner is set on
 * its binding, so this class feeds no live data to the layout.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenradex.databinding.FragmentSettingsPassivateAccountSuccessBinding

/**
 * Last page of the passivation pager; the host activity's button closes the screen from here.
 */
class SettingsPassivateAccountSuccessFragment : Fragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so the fragment does not hold the
     * old views after they are destroyed.
     */
    private var _binding: FragmentSettingsPassivateAccountSuccessBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsPassivateAccountSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
