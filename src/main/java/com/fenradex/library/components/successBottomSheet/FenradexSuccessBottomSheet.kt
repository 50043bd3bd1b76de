/*
 * Shows a bottom sheet confirming a finished action, with the title and subtitle taken from the
 * Type that newInstance puts into the arguments. The view binding exists only between onCreateView
 * and onDestroyView, and onViewCreated fills the texts from it. Whether it is closed by its button
 * or cancelled, the sheet posts the fragment result "onSuccessComplete" to the parent fragment
 * manager with its whole arguments bundle, so the caller receives the type plus any extra entries
 * it added.
 */
package com.fenradex.library.components.successBottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.FenradexSuccessBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FenradexSuccessBottomSheet : BottomSheetDialogFragment() {

    /**
     * Resolved from the "type" entry that newInstance stores with putSerializable.
     */
    private val type by argument<Type>("type")

    private var _binding: FenradexSuccessBottomSheetBinding? = null
    /**
     * Non-null view of _binding that throws if used before onCreateView or after onDestroyView, so
     * call it only from view-lifecycle code.
     */
    private val binding get() = _binding!!


    private fun initialize() {
        prepareCloseButton()
        prepareTextViews()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
            // The result is sent after dismiss and carries the full arguments, so listeners on
            // "onSuccessComplete" also see extras from newInstance. It falls back to an empty
            // bundle when arguments are null.
            parentFragmentManager.setFragmentResult("onSuccessComplete", arguments ?: bundleOf())
        }
    }

    private fun prepareTextViews() {
        binding.titleTV.text = type.title
        binding.subTitleTV.text = type.subTitle
    }

    /**
     * Each constant pairs the title and subtitle that prepareTextViews shows. PERSONAL_INFO,
     * ADDRESS, PASSWORD and IBAN share one title and differ only in subtitle.
     */
    enum class Type(val title: String, val subTitle: String) {
        PERSONAL_INFO(
            title = "Değişiklikler kaydedildi!",
            subTitle = "Kişisel bilgileriniz güncellendi."
        ),
        ADDRESS(title = "Değişiklikler kaydedildi!", subTitle = "Adres bilgileriniz güncellendi."),
        PASSWORD(title = "Değişiklikler kaydedildi!", subTitle = "Şifre bilgileriniz güncellendi."),
        SEND_LOGIN_KEY(
            title = "Telefonuna şifre gönderilmiştir",
            subTitle = "30 saniye içerisinde kullanmalısın."
        ),
        IBAN(title = "Değişiklikler kaydedildi!", subTitle = "IBAN bilgileriniz güncellendi."),
        PHONE_VERIFICATION(
            title = "Telefon doğrulandı!",
            subTitle = "Telefon numaranız başarıyla doğrulandı."
        )
    }

    /**
     * A back press or an outside tap cancels the dialog without passing through the close button,
     * so the same result is posted here and both exits reach the parent.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragmentManager.setFragmentResult("onSuccessComplete", arguments ?: bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FenradexSuccessBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        options { alwaysExpanded() }
    }

    companion object {
        /**
         * The type is written first and extraBundleScope then runs on the same Bundle, so it can
         * add entries or even overwrite "type". Every entry comes back in the onSuccessComplete
         * result.
         */
        fun newInstance(
            type: Type, extraBundleScope: Bundle.() -> Unit = {}
        ): FenradexSuccessBottomSheet {
            return FenradexSuccessBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    extraBundleScope()
                }
            }
        }
    }
}
