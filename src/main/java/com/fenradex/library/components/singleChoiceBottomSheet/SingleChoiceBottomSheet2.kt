/*
 * Shows a list of Parcelable items in a bottom sheet dialog, lets the user pick one, and hands the
 * pick back to the parent fragment manager as a fragment result. The items and the initial pick
 * come from the fragment arguments, which onCreate reads. The display flags, title and result key
 * are plain fields: they are set before the view exists and carried through recreation by
 * onSaveInstanceState and onCreate. onViewCreated builds the list, buttons and optional sheet
 * controls from those fields, and every path that ends a choice goes through setResult, which
 * posts the adapter's current item under resultRequestKey and closes the sheet.
 */
package com.fenradex.library.components.singleChoiceBottomSheet

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * T must be Parcelable because both the item list and the chosen item travel in Bundles: in
 * through the arguments and out through the fragment result.
 */
abstract class SingleChoiceBottomSheet2<T : Parcelable> : BottomSheetDialogFragment() {

    /**
     * Set once in onCreate from the "items" argument, then read when the adapter is filled and
     * when the initial scroll position is looked up.
     */
    private lateinit var items: List<T>
    /**
     * Holds only the initial selection from the arguments; the adapter keeps the live choice, so
     * this field is not updated when the user picks.
     */
    private var selectedItem: T? = null

    /**
     * title and the flags below are plain fields, not arguments. They are read only in
     * onViewCreated, so set them before the view is created. A system-recreated instance gets them
     * back from its saved state, except itemFormatter: a function can't be saved, so it is the one
     * a subclass sets, or the default.
     */
    var title: String? = null

    var useClearFilterButton: Boolean = false

    var useOkButton: Boolean = false

    var itemFormatter: (T) -> String = { item -> item.toString() }

    /**
     * The parent must listen on this same key to receive the result; unlike itemFormatter, it is
     * saved and restored.
     */
    var resultRequestKey: String = "singleChoiceResult"

    private var useCloseButton: Boolean = false

    private var useGrabber: Boolean = false

    /**
     * Defaults to true, but it is copied to the adapter only once, in prepareRecyclerView.
     */
    private var showSelectionIcon: Boolean = true

    /*
     * Builder-style setters for the subclasses' init blocks. Each only stores its value, so they
     * too must run before the view is created.
     */

    fun title(title: String?) {
        this.title = title
    }

    /**
     * model, setTitle, titleMapper, setItemTextProvider, fragmentResultListener and setResultKey
     * are aliases that forward to title, itemStringListener and functionName.
     */
    fun model(title: String?) = title(title)

    /**
     * The JvmName annotation is needed because the title var already generates a JVM setter
     * setTitle(String?) with the same signature.
     */
    @JvmName("setTitleText")
    fun setTitle(title: String?) = title(title)

    fun itemStringListener(formatter: (T) -> String) {
        itemFormatter = formatter
    }

    fun titleMapper(formatter: (T) -> String) = itemStringListener(formatter)

    fun setItemTextProvider(formatter: (T) -> String) = itemStringListener(formatter)

    fun functionName(requestKey: String) {
        resultRequestKey = requestKey
    }

    fun fragmentResultListener(requestKey: String) = functionName(requestKey)

    fun setResultKey(requestKey: String) = functionName(requestKey)

    /**
     * A required choice cannot be cleared, so the clear button is not shown.
     */
    fun required(required: Boolean) {
        // Example: required(true) sets useClearFilterButton to false, which hides the clear button
        // and gives the title a 60 dp top margin in updateUIData.
        useClearFilterButton = !required
    }

    /**
     * Without dismiss-on-select, the choice is confirmed with the OK button.
     */
    fun setDismissOnSelect(dismissOnSelect: Boolean) {
        // Example: setDismissOnSelect(false) sets useOkButton to true, so the OK button is shown
        // and a row tap only changes the adapter's selection.
        useOkButton = !dismissOnSelect
    }

    fun closeButton(show: Boolean) {
        useCloseButton = show
    }

    fun addGrabber(show: Boolean) {
        useGrabber = show
    }

    fun setShowSelectionIcon(show: Boolean) {
        showSelectionIcon = show
    }

    private lateinit var titleTextView: TextView
    private lateinit var titleDivider: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonOk: TextView
    private lateinit var clearFilterButton: TextView
    private lateinit var adapter: SingleChoiceAdapter2<T>
    /**
     * Main-thread handler used only for the delayed result after a tap; onDestroyView drops its
     * pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        titleDivider = view.findViewById(R.id.divider1)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonOk = view.findViewById(R.id.buttonOk)
        clearFilterButton = view.findViewById(R.id.clearFilterButton)
    }

    /**
     * Order matters: the views must be looked up before anything touches them, and the adapter
     * must exist before updateUIData hands it the items.
     */
    private fun initialize(view: View) {
        findViews(view)
        prepareRecyclerView()
        prepareClickListeners()
        underLineText()
        updateUIData()
        addSheetControls(view)
    }

    /**
     * The grabber and the close button are added over the sheet's own layout: the grabber along
     * the top edge, the close button in the top end corner.
     */
    private fun addSheetControls(view: View) {
        // If the inflated root is not a ViewGroup, neither control is added.
        val root = view as? ViewGroup ?: return
        if (useGrabber) {
            // Inserted at index 0 so it precedes the layout's other children, while the close
            // button is appended last and so is drawn over them.
            root.addView(
                BottomSheetDragHandleView(requireContext()),
                0,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
            )
        }
        if (useCloseButton) {
            val closeButton = ImageButton(requireContext()).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                background = null
                contentDescription = "Kapat"
                setOnClickListener { dismiss() }
            }
            root.addView(
                closeButton,
                FrameLayout.LayoutParams(48.dp(), 48.dp(), Gravity.TOP or Gravity.END)
            )
        }
    }

    private fun prepareClickListeners() {
        // The OK listener is attached only when the button is shown; otherwise updateUIData hides
        // the button.
        if (useOkButton) {
            buttonOk.setOnClickListener {
                setResult()
            }
        }
        // Attached even when the button is hidden; it clears the adapter's selection before
        // posting, so the result carries whatever the adapter holds after clearSelection.
        clearFilterButton.setOnClickListener {
            adapter.clearSelection()
            setResult()
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        recyclerView.layoutManager = layoutManager
        val dividerDecoration = MaterialDividerItemDecoration(
            requireContext(),
            MaterialDividerItemDecoration.VERTICAL
        )
        dividerDecoration.setDividerThickness(0.5f.dp())
        dividerDecoration.setDividerInsetStart(24.dp())
        dividerDecoration.setDividerInsetEnd(24.dp())
        dividerDecoration.setDividerColor(Color.parseColor("#A7A7A7"))
        dividerDecoration.isLastItemDecorated = false
        recyclerView.addItemDecoration(dividerDecoration)
        adapter = SingleChoiceAdapter2(
            initialSelectedItem = selectedItem,
            itemFormatter = itemFormatter,
            onSelectedItemChange = {
                if (!useOkButton) {
                    // Turning selection off keeps further taps from changing the choice during the
                    // 400 ms wait before setResult.
                    adapter.isSelectionEnabled = false
                    // Without an OK button the sheet closes shortly after a selection
                    handler.postDelayed({ setResult() }, 400)
                }
            }
        )
        // Registered before updateUIData passes in the items, so the observer is in place for any
        // full data-set change that update reports.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Scroll to the initially selected item
                val selectedIndex = items.indexOf(selectedItem)
                // indexOf compares with equals and returns -1, which equals NO_POSITION, when
                // selectedItem is null or not in the list; in that case no scroll happens.
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    // An offset of 0 puts the selected row at the top of the visible list.
                    layoutManager.scrollToPositionWithOffset(
                        selectedIndex,
                        0
                    )
                }
            }
        })
        adapter.showSelectionIcon = showSelectionIcon
        recyclerView.adapter = adapter
    }

    private fun setResult() {
        val fragmentResult = Bundle()
        // Stores whatever item the adapter holds at this moment, which may be null.
        fragmentResult.putParcelable("selectedItem", adapter.selectedItem)
        parentFragmentManager.setFragmentResult(resultRequestKey, fragmentResult)
        // dismissAllowingStateLoss does not throw if the fragment manager's state was already
        // saved, which can happen when the delayed post runs.
        dismissAllowingStateLoss()
    }

    private fun underLineText() {
        val spanTxt = SpannableStringBuilder()
        val start = spanTxt.length
        spanTxt.append("Temizle")
        // The underline spans exactly the appended text, from start up to the builder's new
        // length.
        spanTxt.setSpan(
            UnderlineSpan(), start,
            spanTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        clearFilterButton.text = SpannedString(spanTxt)
    }

    private fun updateUIData() {
        if (useOkButton) buttonOk.visibility = View.VISIBLE else buttonOk.visibility = View.GONE
        if (useClearFilterButton) {
            clearFilterButton.visibility = View.VISIBLE
            val titleLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            // With the clear button visible, the title sits 12 dp from the top; without it, the
            // title sits 60 dp from the top.
            titleLayoutParams.topMargin = 12.dp()
            titleTextView.layoutParams = titleLayoutParams
        } else {
            clearFilterButton.visibility = View.GONE
            val titleLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            titleLayoutParams.topMargin = 60.dp()
            titleTextView.layoutParams = titleLayoutParams
        }
        // Only null hides the title and divider; an empty string still shows both.
        if (title == null) {
            titleTextView.visibility = View.GONE
            titleDivider.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleDivider.visibility = View.VISIBLE
            titleTextView.text = title
        }
        adapter.updateData(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        // Precondition: the arguments must hold an "items" list; if the arguments or the key are
        // missing, the !! throws and creation fails.
        items = arguments?.getParcelableArrayList<T>("items")!!
        selectedItem = arguments?.getParcelable("selectedItem")
        // On recreation, these saved values overwrite whatever the new instance set in its
        // constructor or init blocks.
        savedInstanceState?.let {
            title = it.getString("title")
            useClearFilterButton = it.getBoolean("useClearFilterButton")
            useOkButton = it.getBoolean("useOkButton")
            // Falls back to the current key if no key was saved.
            resultRequestKey = it.getString("resultRequestKey", resultRequestKey)
            useCloseButton = it.getBoolean("useCloseButton")
            useGrabber = it.getBoolean("useGrabber")
            showSelectionIcon = it.getBoolean("showSelectionIcon")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putBoolean("useClearFilterButton", useClearFilterButton)
        outState.putBoolean("useOkButton", useOkButton)
        outState.putString("resultRequestKey", resultRequestKey)
        outState.putBoolean("useCloseButton", useCloseButton)
        outState.putBoolean("useGrabber", useGrabber)
        outState.putBoolean("showSelectionIcon", showSelectionIcon)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_choice_bottom_sheet2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    override fun onDestroyView() {
        // The null token removes every pending callback, so a delayed setResult cannot run after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
