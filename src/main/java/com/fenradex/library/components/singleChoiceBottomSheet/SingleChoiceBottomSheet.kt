/*
 * Shows a list of Parcelable items in a bottom sheet and lets the user pick one, then sends the
 * choice to the parent fragment manager as a fragment result. The items and the preselected item
 * come from the fragment arguments. Display options come from setters or, after recreation, from
 * the saved state. When the view is created, the views are looked up, the list and adapter are
 * built, click listeners are attached and the data is pushed in, in that order. The chosen item is
 * sent either when OK is pressed or, with no OK button, when a row is tapped, followed by a
 * delayed dismiss.
 */
package com.fenradex.library.components.singleChoiceBottomSheet

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * Subclasses fix T; the arguments must hold a parcelable list under "items", and may hold a
 * preselected item under "selectedItem".
 */
abstract class SingleChoiceBottomSheet<T : Parcelable> : BottomSheetDialogFragment() {
    private var useOkButton = false
    private var useCloseButton = true
    private var title: String? = null
    private var closeButtonText = "İptal"
    private var itemFormatter: (T) -> String = { it.toString() }
    private var itemHeaderGetter: ((T) -> String?)? = null
    private var resultRequestKey = "singleChoiceResult"

    /**
     * These setters only store fields, which are read once when the view is built, so call them
     * before the sheet is shown. A sheet the system recreates gets them back from its saved state,
     * except the formatter and header getter: functions can't be saved, so they are the ones a
     * subclass sets, or the defaults.
     */
    fun setUseOkButton(useOkButton: Boolean) {
        this.useOkButton = useOkButton
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setCloseButtonText(closeButtonText: String) {
        this.closeButtonText = closeButtonText
    }

    fun setItemFormatter(itemFormatter: (T) -> String) {
        this.itemFormatter = itemFormatter
    }

    fun setItemHeaderGetter(itemHeaderGetter: ((T) -> String?)?) {
        this.itemHeaderGetter = itemHeaderGetter
    }

    fun setResultRequestKey(resultRequestKey: String) {
        this.resultRequestKey = resultRequestKey
    }

    private lateinit var titleTextView: TextView
    private lateinit var titleDivider: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonOk: TextView
    private lateinit var buttonClose: TextView
    private lateinit var buttonDivider: View

    private lateinit var items: List<T>
    private var selectedItem: T? = null
    private lateinit var adapter: SingleChoiceAdapter<T>
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // The !! makes a missing "items" argument throw here, before any view exists. The list is
        // read from arguments on every create, so it is not stored in the saved state.
        items = arguments?.getParcelableArrayList("items")!!
        selectedItem = arguments?.getParcelable("selectedItem")
        // Only non-null on recreation; on a first create the setter values or the field defaults
        // stay as they are.
        savedInstanceState?.let {
            useOkButton = it.getBoolean("useOkButton")
            useCloseButton = it.getBoolean("useCloseButton")
            title = it.getString("title")
            closeButtonText = it.getString("closeButtonText", closeButtonText)
            resultRequestKey = it.getString("resultRequestKey", resultRequestKey)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("useOkButton", useOkButton)
        outState.putBoolean("useCloseButton", useCloseButton)
        outState.putString("title", title)
        outState.putString("closeButtonText", closeButtonText)
        outState.putString("resultRequestKey", resultRequestKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.single_choice_bottom_sheet, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initialize(view)

        options { alwaysExpanded() }
    }

    override fun onDestroyView() {
        // Drops the pending delayed dismiss, so it cannot run against a view that no longer
        // exists.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The order matters: views must be found before the list is set up, and the adapter must exist
     * before updateUIData hands it the items.
     */
    private fun initialize(view: View) {
        findViews(view)
        prepareRecyclerView()
        prepareClickListeners()
        updateUIData()
    }

    private fun updateUIData() {
        buttonOk.visibility = if (useOkButton) View.VISIBLE else View.GONE
        buttonClose.visibility = if (useCloseButton) View.VISIBLE else View.GONE
        // The divider above the buttons is hidden only when both buttons are hidden; with either
        // one shown it stays.
        buttonDivider.visibility = if (!useOkButton && !useCloseButton) View.GONE else View.VISIBLE
        // Only null hides the title; an empty string still shows the title row and its divider.
        if (title == null) {
            titleTextView.visibility = View.GONE
            titleDivider.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleDivider.visibility = View.VISIBLE
            titleTextView.text = title
        }
        buttonClose.text = closeButtonText
        adapter.updateData(items)
    }

    private fun prepareClickListeners() {
        // Listeners are attached only for buttons that updateUIData will show; hidden buttons get
        // none.
        if (useOkButton) buttonOk.setOnClickListener {
            setResult()
            dismiss()
        }
        if (useCloseButton) buttonClose.setOnClickListener { dismiss() }
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

        val dividerItemDecoration =
            MaterialDividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
            ).apply {
                dividerThickness = 0.5f.dp()
                dividerInsetStart = 59.dp()
                dividerInsetEnd = 21.dp()
                dividerColor = Color.parseColor("#D1D1D1")
                // No divider is drawn after the final row.
                isLastItemDecorated = false
            }
        recyclerView.addItemDecoration(dividerItemDecoration)

        adapter =
            SingleChoiceAdapter(selectedItem, itemFormatter, itemHeaderGetter) {
                // Without an OK button a tap picks the item and closes the sheet shortly after
                if (!useOkButton) {
                    // Turns selection off on the adapter before the result is sent.
                    // dismissAllowingStateLoss is used because the state may already be saved when
                    // the 400 ms delay ends.
                    adapter.isSelectionEnabled = false
                    setResult()
                    handler.postDelayed({ dismissAllowingStateLoss() }, 400)
                }
            }
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Scrolls so that the preselected item is at the top whenever the adapter reports
                // a full data change. It uses the initial selectedItem, not the adapter's current
                // one, and indexOf compares with equals. For example, a preselected item at index
                // 12 is scrolled to offset 0. With nothing preselected, the index is -1 and no
                // scroll happens.
                override fun onChanged() {
                    val index = items.indexOf(selectedItem)
                    if (index != -1) linearLayoutManager.scrollToPositionWithOffset(index, 0)
                }
            },
        )
        recyclerView.adapter = adapter
    }

    /**
     * Sends whatever the adapter holds as selected under "selectedItem", keyed by
     * resultRequestKey. If OK is pressed before any pick and no item was preselected, the value
     * can be null.
     */
    private fun setResult() {
        parentFragmentManager.setFragmentResult(
            resultRequestKey,
            Bundle().apply { putParcelable("selectedItem", adapter.selectedItem) },
        )
    }

    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        titleDivider = view.findViewById(R.id.divider1)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonOk = view.findViewById(R.id.buttonOk)
        buttonClose = view.findViewById(R.id.buttonClose)
        buttonDivider = view.findViewById(R.id.divider2)
    }
}
