/*
 * Provides a bottom sheet dialog in which subclasses override the text and may override the icon,
 * footer, spacing and button action, while this class inflates one shared layout and binds those
 * values into it. Android calls onCreate to apply the theme, then onCreateView to inflate, then
 * onViewCreated, which looks up the views before copying the overridden values into them. The
 * sealed Action type decides the button: Dismiss closes the sheet, and OpenWebView launches
 * WebViewActivity2 with a url extra.
 */
package com.fenradex.controller.wallet.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fenradex.R
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common base class for wallet-related info bottom sheets.
 *
 * Each implementation must provide only:
 *  - title
 *  - description
 *
 *
 * The rest of the UI setup is handled here in a fully consistent way.
 */
abstract class WalletInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in findViews during onViewCreated; reading any of these views before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var footerView: View
    private lateinit var actionButton: TextView

    // ==========================
    // Required from subclasses
    // ==========================

    /** Sheet title. */
    abstract val title: String

    /** Sheet description. */
    abstract val description: CharSequence

    /** Optional icon drawable (can be null). */
    open val iconDrawableRes: Int? = null

    /**
     * When false (the default), the footer view is set to GONE, so it takes no space.
     */
    open val showFooter: Boolean = false

    // ==========================
    // Internal state
    // ==========================

    /** Primary action configuration. */
    open val action: Action = Action.Dismiss("Tamam")

    /**
     * Sizes are in dp and converted with dp() at binding; start and end padding are relative, so
     * they swap sides in right-to-left layouts.
     */
    open val iconMarginTopInDp: Int = 36
    open val iconPaddingStartInDp: Int = 0
    open val iconPaddingEndInDp: Int = 0

    // ==========================
    // Lifecycle
    // ==========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.wallet_info_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options {
            alwaysExpanded()
        }
    }

    // ==========================
    // Initialization
    // ==========================

    private fun initialize(view: View) {
        // updateUIData writes to the lateinit views, so findViews has to assign them first.
        findViews(view)
        updateUIData()
    }

    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTV)
        descriptionTextView = view.findViewById(R.id.descriptionTV)
        iconImageView = view.findViewById(R.id.iconImg)
        footerView = view.findViewById(R.id.footerImg)
        actionButton = view.findViewById(R.id.actionBtn)
    }

    // ==========================
    // UI binding
    // ==========================

    private fun updateUIData() {
        titleTextView.text = title
        descriptionTextView.text = description

        // With no icon resource, the image view's visibility and the button background stay as the
        // layout defines them.
        iconDrawableRes?.let { drawableRes ->
            iconImageView.setImageResource(drawableRes)


            actionButton.setBackgroundResource(R.drawable.main_button_bg)
            iconImageView.visibility = View.VISIBLE
        }
        // Only horizontal padding is overridden; top and bottom keep the layout's values.
        iconImageView.setPaddingRelative(
            iconPaddingStartInDp.dp(),
            iconImageView.paddingTop,
            iconPaddingEndInDp.dp(),
            iconImageView.paddingBottom
        )
        // Assumes the parent gives the icon MarginLayoutParams; any other params type makes this
        // cast throw ClassCastException.
        iconImageView.layoutParams = (iconImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = iconMarginTopInDp.dp()
        }
        footerView.visibility = if (showFooter) View.VISIBLE else View.GONE
        actionButton.visibility = if (action == null) View.GONE else View.VISIBLE
        actionButton.text = action.buttonTitle

        actionButton.setOnClickListener {
            // Copying the open property into a local lets the compiler smart-cast to OpenWebView
            // to read url; action is read at click time, not bind time.
            when (val currentAction = action) {
                is Action.OpenWebView -> {
                    val webIntent = Intent(requireContext(), WebViewActivity2::class.java).apply {
                        putExtra("url", currentAction.url)
                    }
                    requireContext().startActivity(webIntent)
                }

                is Action.Dismiss -> {
                    dismiss()
                }
            }
        }
    }

    // ==========================
    // Action model
    // ==========================

    /** Defines what happens when the primary action button is clicked. */
    sealed interface Action {
        val buttonTitle: String

        /** Simply dismisses the bottom sheet. */
        data class Dismiss(
            override val buttonTitle: String
        ) : Action

        /** Opens a URL in the app’s WebView. */
        data class OpenWebView(
            override val buttonTitle: String,
            val url: String
        ) : Action
    }
}
