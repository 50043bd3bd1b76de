/*
 * Shows one privacy setting page whose title, description and switch depend on the NavState it was
 * created with. newInstance puts that state into the fragment's arguments, and the argument
 * delegate supplies it as navState. onViewCreated then hands navState and the activity-scoped view
 * model to the data-binding layout. Every page shown in the same activity shares that one view
 * model instance.
 */
package com.fenradex.controller.settingsRemake.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.fenradex.databinding.FragmentSettingsPrivacyPageBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea

class SettingsPrivacyPageFragment : Fragment() {
    /**
     * Each constant holds the Turkish title and description text that the layout shows for its
     * page.
     */
    enum class NavState(val title: String, val description: String) {
        SOLD(
            title = "Sattığım ürünleri gizle",
            description = "Sattığınız ürünleri istediğiniz zaman gizleyebilirsiniz ancak gizlemeniz satışlarınızı düşürülebilir.\n\nGizlediğiniz ürünleri siz görmeye devam edebileceksiniz.\n"
        ),
        BOUGHT(
            title = "Aldığım ürünleri gizle",
            description = "Aldığınız ürünleri istediğiniz zaman gizleyebilirsiniz ancak gizlemeniz satışlarınızı düşürülebilir.\n\nGizlediğiniz ürünleri siz görmeye devam edebileceksiniz."
        ),
        ADDRESS(
            title = "Satış adresimi gizle",
            description = "Siparişiniz gerçekleştiğinde adres bilgilerinizin alıcı tarafından görülmemesini sağlar."
        ),
    }

    private var _binding: FragmentSettingsPrivacyPageBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView, because the non-null assertion
     * throws a NullPointerException outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<SettingsPrivacyViewModel>()
    private val navState by argument<NavState>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsPrivacyPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the binding so the fragment does not keep the destroyed view hierarchy
        // alive while it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.navState = navState
        // This makes observable data in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }

    private fun initialize() {
        prepareSwitchButton()
    }

    private fun prepareSwitchButton() {
        binding.switchBtn.disableSwipe()
        binding.switchBtn.fillAllTouchableArea()
    }

    companion object {
        fun newInstance(navState: NavState) = SettingsPrivacyPageFragment().apply {
            arguments = Bundle().apply {
                // Enum constants are Serializable, so the state can be stored directly without
                // conversion.
                putSerializable("navState", navState)
            }
        }
    }
}
