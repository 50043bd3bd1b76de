/*
 * Shows a full-width popup dialog whose icon, texts, image size, primary button background and
 * cancel behaviour all come from one Type value passed in the arguments. newInstance stores the
 * Type under "type", the argument delegate reads it back, and onViewCreated hands it to the
 * data-bound layout before initialize sizes the image, sets the button background, wires the
 * buttons and applies cancellability. Each of the three buttons posts the dialog's own arguments
 * bundle to the parent fragment manager under its own result key, then dismisses, so the listener
 * learns which Type the click came from.
 */
package com.fenradex.controller.exploreRemake.search.master

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenradex.R
import com.fenradex.databinding.FragmentExploreRemakeSearchUpcomingFeatureBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.util.extension.dp
import kotlinx.parcelize.Parcelize
import unnamed.UpcomingFeatureTypes

class ExploreRemakeSearchUpcomingFeatureFragment : DialogFragment() {
    companion object {
        /**
         * The key "type" must stay equal to the one read by the argument delegate below, or the
         * Type cannot be found when the fragment starts.
         */
        fun newInstance(type: Type) = ExploreRemakeSearchUpcomingFeatureFragment().apply {
            arguments = Bundle().apply { putParcelable("type", type) }
        }
    }

    /**
     * Being a sealed Parcelable lets any subtype, including Sort with its data, ride in the
     * arguments bundle and come back unchanged in every fragment result.
     */
    sealed interface Type : Parcelable {
        @get:DrawableRes
        val iconRes: Int
        val title: String
        val subTitle: String?
        @get:DrawableRes
        val buttonBgRes: Int
        val primaryButtonText: String?
        val secondaryButtonText: String?
        val imageWidth: Int
        val imageHeight: Int
        /**
         * Each shown subtype overrides this getter: Camera and Sort return false, and Voice asks
         * resolveCancellable instead.
         */
        val isCancellable: Boolean
            get() = UpcomingFeatureTypes.defaultCancellable(this)

        @Parcelize data object Camera : Type {
            override val iconRes: Int get() = R.drawable.image_search_permission_popup_image
            override val title: String
                get() = "Fotoğraflarına ve kameraya erişim izni ver, aradığın ürünü kolayca bul!"
            override val subTitle: String
                get() = "Kamera ve fotoğraflarına erişim izni vererek arama deneyimini kolaylaştır."
            override val primaryButtonText: String
                get() = "İzin ver "
            override val secondaryButtonText: String
                get() = "Daha sonra"
            override val buttonBgRes: Int get() = R.drawable.bg_button_image_search_popup
            override val imageWidth: Int get() = 326.dp()
            override val imageHeight: Int get() = 260.dp()
            override val isCancellable: Boolean get() = false
        }

        @Parcelize data object Voice : Type {
            override val iconRes: Int get() = R.drawable.ic_search_popup_voice
            override val title: String
                get() = "Konuşarak arama, çok yakında..."
            override val subTitle: String
                get() = "Hazır olduğunda, ilk sen keşfet!"
            override val primaryButtonText: String
                get() = "Bildirim almak istiyorum "
            override val secondaryButtonText: String
                get() = "Daha sonra"
            override val buttonBgRes: Int get() = R.drawable.bg_button_search_upcoming_feature
            override val imageWidth: Int get() = 64.dp()
            override val imageHeight: Int get() = 64.dp()
            override val isCancellable: Boolean get() = UpcomingFeatureTypes.resolveCancellable(this)
        }

        /**
         * selectedOrderBy is never read here; it travels inside the arguments that are returned
         * with each button result, so the receiver can tell which order prompted the popup.
         */
        @Parcelize data class Sort(val selectedOrderBy: ExploreRemakeSearchSelectedFilters.SearchOrderBy) : Type {
            override val iconRes: Int get() = R.drawable.ic_search_popup_sort
            override val title: String get() = "Seçtiğin sıralama, ürünlerin beklediğin gibi görünmemesine yol açabilir."
            override val subTitle: String get() = " Devam etmek istiyor musun?"
            override val primaryButtonText: String get() = "Önerilen sıralama kalsın"
            override val secondaryButtonText: String get() = "Devam etmek istiyorum"
            override val buttonBgRes: Int get() = R.drawable.bg_button_search_upcoming_feature
            override val imageWidth: Int get() = 64.dp()
            override val imageHeight: Int get() = 64.dp()
            override val isCancellable: Boolean get() = false
        }
    }

    private var _binding: FragmentExploreRemakeSearchUpcomingFeatureBinding? = null
    private val type by argument<Type>("type")
    /**
     * Only valid between onCreateView and the view's destruction, because _binding is null before
     * inflation.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBlackDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreRemakeSearchUpcomingFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog is created, so the size is set here
        // rather than in onCreate; the attributes are assigned back so the window applies the new
        // width and height.
        dialog?.window?.apply {
            val params = attributes
            params?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's bindings need the Type, and the lifecycle owner lets the layout react to
        // view lifecycle changes; initialize runs after both are set.
        binding.type = type
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }

    private fun initialize() {
        preparePopupImageSize()
        preparePopupPrimaryButtonBg()
        prepareCloseButton()
        handleDialogCancelEvents()
    }

    private fun handleDialogCancelEvents() {
        dialog?.apply {
            // Setting both flags keeps back-press cancelling and outside-touch cancelling in step,
            // so a non-cancellable popup closes only through its buttons.
            setCancelable(type.isCancellable)
            setCanceledOnTouchOutside(type.isCancellable)
        }
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            // When arguments is null an empty bundle is sent, so the listener must cope with a
            // missing "type" entry.
            parentFragmentManager.setFragmentResult(
                "upcomingFeatureCloseButtonClick",
                arguments ?: bundleOf()
            )
            dismiss()
        }

        binding.primaryBtn.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                "upcomingFeaturePrimaryButtonClick",
                arguments ?: bundleOf()
            )
            dismiss()
        }

        binding.secondaryBtn.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                "upcomingFeatureSecondaryButtonClick",
                arguments ?: bundleOf()
            )
            dismiss()
        }
    }

    private fun preparePopupImageSize() {
        binding.popupImg.apply {
            // Reassigning layoutParams makes the view request a new layout; changing the fields
            // alone would not be picked up at once.
            layoutParams = layoutParams.apply {
                width = type.imageWidth
                height = type.imageHeight
            }
        }
    }

    private fun preparePopupPrimaryButtonBg() {
        // The image-search popup and the other two types use different backgrounds, chosen through
        // buttonBgRes.
        binding.primaryBtn.setBackgroundResource(type.buttonBgRes)
    }
}
