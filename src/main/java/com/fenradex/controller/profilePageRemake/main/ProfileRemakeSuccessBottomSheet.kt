/*
 * Shows a title and message passed through `newInstance`, and reports its closing to the parent
 * fragment manager under "onSuccessBottomSheetClosed" with an empty bundle. Both the close button
 * and a cancel send this result, so a listener on that key hears about either kind of close. The
 * binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.fenradex.controller.profilePageRemake.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeSuccessBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileRemakeSuccessBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(successTitle: String, successContent: String): ProfileRemakeSuccessBottomSheet {
            return ProfileRemakeSuccessBottomSheet().apply {
                arguments = bundleOf(
                    "title" to successTitle,
                    "content" to successContent
                )
            }
        }
    }

    private var _binding: ProfileRemakeSuccessBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Both texts are read through argument keys that must match the ones `newInstance` writes.
     */
    private val title: String by argument("title")
    private val content: String by argument("content")

    private fun initialize() {
        prepareTexts()
        prepareCloseButton()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            // Sent before `dismiss()`, because a programmatic dismiss does not call `onCancel` and
            // this sheet would otherwise close without reporting.
            parentFragmentManager.setFragmentResult("onSuccessBottomSheetClosed", bundleOf())
            dismiss()
        }
    }

    private fun prepareTexts() {
        binding.titleTV.text = title
        binding.contentTV.text = content
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs on back press or an outside tap, so the result is also sent when the user leaves
        // without the button; the button's `dismiss()` does not reach here, so no result is sent
        // twice.
        parentFragmentManager.setFragmentResult("onSuccessBottomSheetClosed", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeSuccessBottomSheetBinding.inflate(inflater, container, false)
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
}
