/*
 * Builds a screen where the user picks a reason for passivating their account and writes an
 * optional comment, with both held in an activity-scoped view model shared with the other
 * passivation screens. Once the view exists, the reasons flow is collected and turned into radio
 * buttons, each followed by a divider. Tapping the feedback field opens an input bottom sheet as a
 * child fragment. The text it saves returns through a fragment result and is written to the view
 * model's comment.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.databinding.FragmentSettingsPassivateAccountFeedbackBinding
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.setFragmentResultListenerForChildFragment
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsPassivateAccountFeedbackFragment : Fragment(){
    private var _binding : FragmentSettingsPassivateAccountFeedbackBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    internal val viewModel by activityViewModels<SettingsPassivateAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentSettingsPassivateAccountFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not keep it while on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }

    private fun initialize(){
        prepareInputContainer()
        listenFragmentEvents()
        listenFlows()
    }
    private fun listenFlows(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so the
            // last value may be rendered again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    // Nulls are skipped, so nothing is drawn until the reasons arrive.
                    viewModel.passivationReasons.filterNotNull().collect {
                        prepareRadioGroup(it)
                    }
                }
            }
        }
    }
    private fun listenFragmentEvents(){
        // The result bundle must carry a string under "Input", or the `!!` throws.
        setFragmentResultListenerForChildFragment(FenradexInputBottomSheet.FragmentResultKeys.OnInputSave){ requestKey, result ->
            val message = result.getString("Input")!!
            viewModel.updatePassivationComment(message)
        }
    }
    private fun prepareInputContainer(){
        binding.feedbackET.setOnClickListener {
            //Open dialog if there's not any dialog
            if (childFragmentManager.findFragmentByTag("dialog_fragment") == null){
                try {
                    // The sheet receives the current comment value, which may be null.
                    FenradexInputBottomSheet.newInstance(FenradexInputBottomSheet.Type.PASSIVATE_ACCOUNT_COMMENT, viewModel.passivationComment.value).show(childFragmentManager, "dialog_fragment")
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    internal fun prepareRadioGroup(feedbackItems: List<SettingsAccountPassivationResponseModel.PassivationReason>){
        // Clearing first lets a repeated emission rebuild the list without duplicate buttons.
        binding.radioGroup.removeAllViews()

        for (item in feedbackItems) {
            //Set item
            val styledContext = ContextThemeWrapper(requireContext(), R.style.SettingsRadioButton)
            // A defStyleAttr of 0 leaves the look to the wrapped theme.
            val radioButton =  MaterialRadioButton(styledContext, null, 0)
            // The tag maps a checked button back to its reason model.
            radioButton.tag = item
            radioButton.text = item.reason
            //Add radiobuttons
            binding.radioGroup.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)

            //Set divider
            val dividerColor = -0x585859 //#FFA7A7A7
            val divider = MaterialDivider(requireContext())
            divider.dividerColor = dividerColor
            divider.dividerThickness = 0.5f.dp()
            //Add divider
            binding.radioGroup.addView(divider, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
