/*
 * Explains vacation mode in a bottom sheet that takes no arguments. The description is built as
 * styled text with one phrase in a semibold font. The notify button posts
 * "onVacationNotifyWhenReturnClicked" with an empty bundle to the parent fragment manager and then
 * closes. The close button and any cancel just dismiss without a result, so the parent hears only
 * about the notify choice.
 */
package com.fenradex.controller.profilePageRemake.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeVacationModeInfoBottomSheetBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileRemakeVacationModeInfoBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ProfileRemakeVacationModeInfoBottomSheetBinding? = null
    private val binding get() = _binding!!

    private fun initialize() {
        prepareDescriptionTextView()
        prepareNotifyWhenReturnButton()
        prepareCloseButton()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareDescriptionTextView() {
        // Loaded once from the app's font resources and passed to the span below.
        val semibold = ResourcesCompat.getFont(requireContext(), R.font.open_runde_semibold)

        binding.descriptionTV.text = buildSpannedString {
            append("Kullanıcı ")
            // `inSpans` applies the typeface only to the text appended inside the block, so just
            // this phrase is semibold while the rest keeps the view's font.
            inSpans(CustomTypefaceSpan(semibold)) {
                append("tatil modunu")
            }
            append(" kapattığında sana haber vermesi için bir mesaj iletmek ister misin?\n\nBöylece, kullanıcı tekrar satışa başladığında seninle iletişime geçebilir.")
        }
    }

    private fun prepareNotifyWhenReturnButton() {
        binding.notifyWhenReturnBtn.setOnClickListener {
            // A listener for this key must be registered on the same fragment manager as
            // `parentFragmentManager`; if none is registered yet, the manager holds the latest
            // result until one is.
            parentFragmentManager.setFragmentResult(
                "onVacationNotifyWhenReturnClicked",
                bundleOf()
            )

            // Dismisses after posting, so the result is sent even though the sheet is closing.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ProfileRemakeVacationModeInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        // Applied after the views are set up, so the sheet opens fully expanded with its content
        // already filled in.
        options { alwaysExpanded() }
    }
}
