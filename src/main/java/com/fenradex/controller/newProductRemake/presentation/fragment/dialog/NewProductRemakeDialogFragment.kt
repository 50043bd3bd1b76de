/*
 * Shows a confirmation dialog whose icon, texts and button outcomes all come from a Parcelable
 * DialogType passed in the fragment arguments. newInstance stores the type under "type", and the
 * argument delegate reads it back. onViewCreated hands the type to the binding and wires the three
 * buttons. Each button asks the type for an optional pair of result key and bundle, publishes it
 * as a fragment result when one is present, and then dismisses the dialog.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.FragmentNewProductRemakeDialogBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class NewProductRemakeDialogFragment :
    Hilt_NewProductRemakeDialogFragment<FragmentNewProductRemakeDialogBinding>(R.layout.fragment_new_product_remake_dialog) {

    /**
     * Read from the arguments under the "type" key, so the fragment has to be built through
     * newInstance or be given an argument under the same key.
     */
    private val type by argument<DialogType>("type")

    /**
     * Each variant is Parcelable so it can be stored in the arguments bundle. Text and icon are
     * exposed as properties, while button outcomes are functions the fragment calls on click.
     */
    interface DialogType : Parcelable {
        @get:DrawableRes
        val icon: Int
        val title: String
        val subTitle: String
        val primaryButtonText: String
        val secondaryButtonText: String

        // These defaults return null, which means the button publishes nothing and only dismisses
        // the dialog. Variants override just the buttons that should report a result.
        fun closeButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
            return null
        }

        fun primaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
            return null
        }

        fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle>? {
            return null
        }

        // The primary button sends OnRemove with the product id under the "OnRemove" key. Close
        // and secondary both send OnCancel with an empty bundle.
        @Parcelize
        data class ProductRemove(val pid: Int) : DialogType {
            override val icon: Int
                get() = R.drawable.ic_almost_crying_face_emoji

            override val title: String
                get() = "Alıcısını bulmak üzereydi"

            override val subTitle: String
                get() = "Ürün bilgilerini kalıcı olarak sileceğiz. Yine de silmek ister misin?"

            override val primaryButtonText: String
                get() = "Ürünü sil"

            override val secondaryButtonText: String
                get() = "Silmekten vazgeç"

            override fun closeButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnCancel to bundleOf()
            }

            override fun primaryButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnRemove to bundleOf("OnRemove" to pid)
            }

            override fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnCancel to bundleOf()
            }
        }

        // The caller supplies the title and subtitle. Unlike ProductRemove, the close and
        // secondary paths report OnDismissClick. For example, UpdateNotAllowed(t, s, 7) gives
        // (OnRemove, bundle with "OnRemove" = 7) when the primary button is clicked.
        @Parcelize
        data class UpdateNotAllowed(
            override val title: String,
            override val subTitle: String,
            val pid: Int
        ) : DialogType {
            override val icon: Int
                get() = R.drawable.ic_cry_and_smile_emoji
            override val primaryButtonText: String
                get() = "Ürünü sil"
            override val secondaryButtonText: String
                get() = "Vazgeç"

            override fun closeButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnDismissClick to bundleOf()
            }

            override fun primaryButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnRemove to bundleOf("OnRemove" to pid)
            }

            override fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnDismissClick to bundleOf()
            }
        }

        // Has no state, so a single object serves every use. The primary button is not overridden,
        // so clicking it returns null and the dialog simply closes with no result. Close and
        // secondary report OnDismissClick.
        @Parcelize
        object Exit : DialogType {
            override val icon: Int
                get() = R.drawable.ic_crying_face_emoji

            override val title: String
                get() = "Alıcılar seni bekliyor!"

            override val subTitle: String
                get() = "Ürün neredeyse hazır, devam etmek ister misin? "

            override val primaryButtonText: String
                get() = "Devam et"

            override val secondaryButtonText: String
                get() = "Yüklemekten vazgeç"

            override fun closeButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnDismissClick to bundleOf()
            }

            override fun secondaryButtonClickResult(): Pair<FragmentResultKeys, Bundle> {
                return FragmentResultKeys.OnDismissClick to bundleOf()
            }
        }
    }


    /**
     * These are passed as enumKey to setFragmentResult, so listeners tell the outcomes apart by
     * these keys rather than by the bundle contents.
     */
    enum class FragmentResultKeys {
        OnRemove,
        OnCancel,
        OnDismissClick
    }

    enum class BundleKeys {
        OnRemove
    }

    /**
     * Attaches listeners to binding views, so it must run once the view exists. onViewCreated
     * calls it last.
     */
    private fun initialize() {
        prepareCloseButton()
        preparePrimaryButton()
        prepareSecondaryButton()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            // The pair, when present, is published before dismiss runs. A null pair goes straight
            // to dismiss.
            type.closeButtonClickResult()?.also { it ->
                setFragmentResult(
                    enumKey = it.first,
                    bundle = it.second
                )
            }
            dismiss()
        }
    }

    private fun preparePrimaryButton() {
        binding.primaryBtn.setOnClickListener {
            // Follows the same publish-then-dismiss order as the close button.
            type.primaryButtonClickResult()?.also { it ->
                setFragmentResult(
                    enumKey = it.first,
                    bundle = it.second
                )
            }
            dismiss()
        }
    }

    private fun prepareSecondaryButton() {
        binding.secondaryBtn.setOnClickListener {
            // Follows the same pattern. For ProductRemove and UpdateNotAllowed this path never
            // sends OnRemove.
            type.secondaryButtonClickResult()?.also { it ->
                setFragmentResult(
                    enumKey = it.first,
                    bundle = it.second
                )
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment takes its style when it builds the dialog, so this is set in onCreate,
        // which runs before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBlackDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Calls the binding's setDialogType with the type read from the arguments. It runs
            // inside with(binding), so the call goes to the binding.
            setDialogType(type)
        }

        initialize()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: DialogType): NewProductRemakeDialogFragment {
            val fragment = NewProductRemakeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
