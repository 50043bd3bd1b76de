/*
 * Shows a verification outcome dialog whose icon, texts and button behaviour all come from one
 * DialogType variant. newInstance stores that variant in the arguments, and onViewCreated binds
 * the view model's type to the layout before wiring the buttons. When a button is tapped, the
 * variant's result pair is posted through the fragment-result helpers. The dialog is then
 * dismissed, unless the variant asks to stay open. The Success variant also makes the dialog
 * impossible to cancel by back press or an outside touch.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.databinding.FragmentSellerVerificationDialogBinding
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setFragmentResultForActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SellerVerificationDialogFragment :
    Hilt_SellerVerificationDialogFragment<FragmentSellerVerificationDialogBinding>(R.layout.fragment_seller_verification_dialog) {

    private val viewModel by viewModels<SellerVerificationDialogViewModel>()

    companion object {
       @JvmStatic
       fun newInstance(type: DialogType): SellerVerificationDialogFragment {
           // The variant is stored under the "type" key as a Parcelable, so it travels with the
           // fragment arguments and is restored when the fragment is recreated.
           return SellerVerificationDialogFragment().apply {
               arguments = Bundle().apply {
                   putParcelable("type", type)
               }
           }
       }
    }


    /**
     * Fragment'e bağlı olan Dialog'cu sonuçları
     * */
    enum class FragmentResultKeys {
        OnSuccess,
        OnLiveSupport,
        OnExit
    }


    /**
     * Each variant supplies the display data for the binding, plus an optional result per button.
     * A null result means that button only closes the dialog without notifying anyone.
     */
    sealed interface DialogType : Parcelable {
        @get:DrawableRes
        val icon: Int
        val title: String
        val subTitle: String
        val primaryButtonText: String
        val secondaryButtonText: String?
        val shouldSecondaryButtonDismissDialog: Boolean
            get() = true

        fun primaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? = null
        fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? = null

        /**
         * Only the primary button produces a result here: OnSuccess with an empty bundle.
         */
        @Parcelize
        object Success : DialogType {
            override val icon: Int
                get() = R.drawable.ic_confetti_emoji

            override val title: String
                get() = "Tebrikler!"

            override val subTitle: String
                get() = "Hesabın başarıyla doğrulandı. Kaldığın yerden devam edebilirsin."

            override val primaryButtonText: String
                get() = "Tamam"

            override val secondaryButtonText: String?
                get() = null

            override fun primaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
                return FragmentResultKeys.OnSuccess to bundleOf()
            }
        }

        /**
         * The subtitle is given by the caller, so the failure reason can vary. The primary button
         * returns no result and just dismisses. The secondary button posts OnLiveSupport and
         * leaves the dialog open.
         */
        @Parcelize
        data class Fail(override val subTitle: String) :
            DialogType {
            override val icon: Int
                get() = R.drawable.ic_sad_face_emoji

            override val title: String
                get() = "Doğrulama başarısız"

            override val primaryButtonText: String
                get() = "Geri dön, düzenle"

            override val secondaryButtonText: String
                get() = "Canlı desteğe bağlan"

            override val shouldSecondaryButtonDismissDialog: Boolean
                get() = false

            override fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
                return FragmentResultKeys.OnLiveSupport to bundleOf()
            }
        }

        /**
         * Choosing "continue" on the primary button just dismisses. Only the secondary button
         * posts OnExit.
         */
        @Parcelize
        object Exit : DialogType {
            override val icon: Int
                get() = R.drawable.ic_sad_face_emoji

            override val title: String
                get() = "Doğrulamadan çıkmak üzeresin"

            override val subTitle: String
                get() = "Şimdi geri dönersen yaptıkların kaydedilmeyecek"

            override val primaryButtonText: String
                get() = "Doğrulamaya devam et"

            override val secondaryButtonText: String
                get() = "Doğrulamadan çık"

            override fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
                return FragmentResultKeys.OnExit to bundleOf()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogType style has to be set before the dialog is created, which is why this runs in
        // onCreate rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBlackDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type must be bound before the buttons are set up, because every handler and the
        // cancel rule read this same value.
        binding.type = viewModel.type

        initialize()
    }

    private fun initialize() {
        setupCancelable()
        setupButtons()
    }

    private fun setupButtons() {
        binding.apply {
            // The close button never posts a result, so listeners see no outcome when the dialog
            // is closed this way.
            closeBtn.setOnClickListener {
                dismiss()
            }

            primaryBtn.setOnClickListener {
                // The primary result is sent only to the activity-level listener. The dialog is
                // dismissed whether or not a result exists.
                viewModel.type.primaryButtonClickResult()?.let {
                    this@SellerVerificationDialogFragment.setFragmentResultForActivity(it.first, it.second)
                }
                dismiss()
            }

            secondaryBtn.setOnClickListener {
                // The secondary result goes to both the fragment-level and the activity-level
                // listeners, so either host can react.
                viewModel.type.secondaryButtonClickResult()?.let {
                    this@SellerVerificationDialogFragment.setFragmentResult(it.first,it.second)
                    this@SellerVerificationDialogFragment.setFragmentResultForActivity(it.first,
                        it.second)
                }

                // For Fail this flag is false, so the dialog stays visible after the live-support
                // request.
                if (viewModel.type.shouldSecondaryButtonDismissDialog) {
                    dismiss()
                }
            }
        }
    }

    private fun setupCancelable() {
        // A successful verification can only be closed with the buttons, so the OnSuccess result
        // is not skipped by a back press or an outside tap. The close button still dismisses
        // without posting a result. The dialog is null-checked because the fragment may be shown
        // without one.
        if (viewModel.type is DialogType.Success) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        }
    }
}
