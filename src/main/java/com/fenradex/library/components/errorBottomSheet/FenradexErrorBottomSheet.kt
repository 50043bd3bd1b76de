/*
 * A bottom sheet that shows the title and subtitle of a Type passed in its arguments and reports
 * to the parent fragment when it closes. newInstance stores the Type under "type" and then lets
 * the caller add extra entries, and the argument delegate reads the Type back. Both the close
 * button and cancelling post the whole arguments bundle as the "onSuccessComplete" result, so the
 * caller gets its extras back either way. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.fenradex.library.components.errorBottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.FenradexErrorBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FenradexErrorBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FenradexErrorBottomSheetBinding? = null
    /**
     * This throws if it is read outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            type: Type,
            extraBundleScope: Bundle.() -> Unit = {}
        ): FenradexErrorBottomSheet {
            return FenradexErrorBottomSheet().apply {
                val bundle = Bundle().apply {
                    putSerializable("type", type)
                    // Extras are written after the type, so a caller that writes the "type" key
                    // replaces it.
                    extraBundleScope.invoke(this)
                }
                arguments = bundle
            }
        }
    }

    enum class Type(val title: String, val subTitle: String) {
        UPDATE_EMAIL(
            title = "Değişiklikler kaydedilemedi",
            subTitle = "Güvenlik sebebiyle e-mail adresini güncelleyemiyoruz."
        )
    }

    private val type: Type by argument("type")

    // region LifeCycle & Flow
    private fun initialize() {
        prepareCloseButton()
        prepareTextViews()
    }

    private fun prepareCloseButton() = with(binding.closeBtn) {
        setOnClickListener {
            dismiss()
            // The parent gets the arguments, including the type, or an empty bundle if no
            // arguments are set.
            parentFragmentManager.setFragmentResult(
                "onSuccessComplete",
                arguments ?: bundleOf()
            )
        }
    }

    private fun prepareTextViews() = with(binding) {
        titleTV.text = type.title
        subTitleTV.text = type.subTitle
    }
    //endregion

    //region Overrides
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragmentManager.setFragmentResult(
            "onSuccessComplete",
            arguments ?: bundleOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog is built after this, and a later call
        // would not change it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FenradexErrorBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the views be freed while the fragment instance stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        options {
            alwaysExpanded()
        }
    }

    //endregion
}
