/*
 * Shows a bottom sheet built from a ProfileRemakeFenradexBoostResponseModel that newInstance
 * passes in through the fragment arguments. Up to two payment breakdown entries fill fixed
 * key/value text rows. The submit button takes its title from the model and opens WebViewActivity2
 * on the model's URL. Whatever result that activity returns, the sheet dismisses itself and posts
 * an empty "onFenradexBoostChange" fragment result to the parent fragment manager. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fenradex.controller.profilePageRemake.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.ProfileRemakeFenradexBoostBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.profilePageRemake.main.ProfileRemakeFenradexBoostResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileRemakeFenradexBoostBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ProfileRemakeFenradexBoostBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments bundle under the same key that newInstance writes, so the two
     * strings must stay identical.
     */
    private val responseModel by argument<ProfileRemakeFenradexBoostResponseModel>("fenradexBoostData")

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The callback ignores the result code and runs on any return
     * from the web view, including a cancel.
     */
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        dismiss()
        // The empty bundle means the "onFenradexBoostChange" key alone is the signal to the parent
        // listener.
        parentFragmentManager.setFragmentResult("onFenradexBoostChange", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the theme takes effect on the sheet.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeFenradexBoostBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        options { alwaysExpanded() }
    }

    private fun initialize() {
        prepareCloseButton()
        prepareKeyValueTexts()
        prepareSubmitButton()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareKeyValueTexts() {
        val keyValueTextList = listOf(
            Pair(binding.key1TV, binding.value1TV),
            Pair(binding.key2TV, binding.value2TV),
        )

        // Rows map by position, so index 0 fills key1/value1. With one breakdown, row two is GONE;
        // with none, both rows are hidden; entries past the second are never shown.
        keyValueTextList.forEachIndexed { index, keyValuePair ->
            val (keyTV, valueTV) = keyValuePair
            val keyValueTextElement = responseModel.paymentBreakdowns.getOrNull(index)
            if (keyValueTextElement != null) {
                keyTV.text = keyValueTextElement.key
                valueTV.text = keyValueTextElement.value

                keyTV.visibility = View.VISIBLE
                valueTV.visibility = View.VISIBLE
            } else {
                keyTV.visibility = View.GONE
                valueTV.visibility = View.GONE
            }

        }
    }

    private fun prepareSubmitButton() {
        binding.submitBtn.apply {
            text = responseModel.buttonTitle
            setOnClickListener {
                // Returning from the web view fires webViewLauncher's callback, which closes this
                // sheet and notifies the parent.
                webViewLauncher.launch(
                    Intent(requireContext(), WebViewActivity2::class.java).apply {
                        putExtra("url", responseModel.webViewUrl)
                    }
                )
            }
        }
    }

    companion object {
        fun newInstance(responseModel: ProfileRemakeFenradexBoostResponseModel): ProfileRemakeFenradexBoostBottomSheet {
            val fragment = ProfileRemakeFenradexBoostBottomSheet()
            val args = bundleOf(
                "fenradexBoostData" to responseModel
            )
            fragment.arguments = args
            return fragment
        }
    }
}
