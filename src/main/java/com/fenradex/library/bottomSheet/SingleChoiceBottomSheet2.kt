/*
 * Shows a list of Parcelable items in a bottom sheet and reports the one the user picks to the
 * parent fragment manager as a fragment result. Items and the preselected item come from the
 * fragment arguments, and the display options are public fields that are restored from saved state
 * in onCreate. After inflation, initialize finds the views, builds the adapter, wires the
 * listeners and then applies the options and hands the items to the adapter. Both ways of
 * finishing, the OK button or a delayed close after a tap, end in setResult, which posts the
 * adapter's choice under resultRequestKey and dismisses the sheet.
 */
package com.fenradex.library.bottomSheet

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.util.extension.dp
import com.fenradex.others.util.alwaysExpanded
import com.fenradex.others.util.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

abstract class SingleChoiceBottomSheet2<T : Parcelable> : BottomSheetDialogFragment() {

    /* Views */
    private lateinit var titleTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonOk: TextView
    private lateinit var clearFilterButton: TextView
    private lateinit var buttonDivider: View
    private lateinit var titleDivider: View

    /* Variables */
    private lateinit var items: List<T>
    /**
     * Holds only the preselection from the arguments, used to highlight and scroll to it; the live
     * choice is read back from the adapter in setResult.
     */
    private var selectedItem: T? = null
    private lateinit var adapter: SingleChoiceAdapter2<T>
    /**
     * These fields are read only when the view is created, so set them before the sheet is shown.
     * A sheet the system recreates gets them back from its saved state, except itemFormatter: a
     * function can't be saved, so it is the one a subclass sets, or the default.
     */
    var useClearFilterButton = false
    var useOkButton = false
    var title: String? = null
    /**
     * Default label is the item's toString through the string template.
     */
    var itemFormatter: (T) -> String = { "$it" }
    var resultRequestKey = "singleChoiceResult"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Arguments must carry an "items" list, or the !! throws while the sheet is being created.
        items = arguments?.getParcelableArrayList<T>("items")!!
        selectedItem = arguments?.getParcelable<T>("selectedItem")
        // The bundle is non-null only when the sheet is recreated; on first creation the fields
        // keep whatever the caller set.
        savedInstanceState?.let {
            useClearFilterButton = it.getBoolean("useClearFilterButton")
            useOkButton = it.getBoolean("useOkButton")
            title = it.getString("title")
            // If the key is missing, this falls back to the field's current value instead of null.
            resultRequestKey = it.getString("resultRequestKey", resultRequestKey)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("useClearFilterButton", useClearFilterButton)
        outState.putBoolean("useOkButton", useOkButton)
        outState.putString("title", title)
        outState.putString("resultRequestKey", resultRequestKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.single_choice_bottom_sheet2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        titleDivider = view.findViewById(R.id.divider1)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonOk = view.findViewById(R.id.buttonOk)
        clearFilterButton = view.findViewById(R.id.clearFilterButton)
    }

    /**
     * Order matters: views must be found before anything touches the lateinit fields, and
     * updateUIData must come after prepareRecyclerView because it calls into the adapter.
     */
    private fun initialize(view: View) {
        findViews(view)
        prepareRecyclerView()
        prepareClickListeners()
        underLineText()
        updateUIData()
    }

    private fun prepareClickListeners() {
        // Without the OK button no listener is attached, and updateUIData hides the button.
        if (useOkButton) buttonOk.setOnClickListener { setResult() }
        clearFilterButton.setOnClickListener { adapter.clearSelection() }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        /* Adapter */
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            dividerThickness = 0.5f.dp()
            dividerInsetStart = 24.dp()
            dividerInsetEnd = 24.dp()
            dividerColor = Color.parseColor("#DDDDDD")
            isLastItemDecorated = false
        })
        // Bound to the main looper so the delayed setResult runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        adapter = SingleChoiceAdapter2(
            initialSelectedItem = selectedItem,
            itemFormatter = itemFormatter
        ) {
            // Without an OK button, a tap selects and closes after a short delay
            if (!useOkButton) {
                adapter.isSelectionEnabled = false
                // The isAdded check skips the result if the sheet was already detached during the
                // 400 ms delay, because parentFragmentManager throws when the fragment is not
                // attached.
                handler.postDelayed({ if (isAdded) setResult() },  400)
            }
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // indexOf uses equals and gives -1 when nothing is preselected or the item is
                // absent; for example, with items [A, B, C] and C preselected, the list scrolls to
                // position 2 with C at the top.
                val selectedPosition = selectedItem?.let { items.indexOf(it) } ?: -1
                if (selectedPosition != -1) {
                    layoutManager.scrollToPositionWithOffset(selectedPosition, 0)
                }
            }
        })
        recyclerView.adapter = adapter
    }

    private fun setResult() {
        parentFragmentManager.setFragmentResult(
            resultRequestKey,
            Bundle().apply { putParcelable("selectedItem", adapter.getSelectedItem()) }
        )
        // Allows the dismiss even after the state has been saved, as can happen when the delayed
        // callback fires late.
        dismissAllowingStateLoss()
    }

    private fun underLineText() {
        val spannableStringBuilder = SpannableStringBuilder().apply {
            val underlineSpan = UnderlineSpan()
            // The span covers the appended text, so the whole label is underlined.
            append("Temizle", underlineSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        clearFilterButton.text = SpannedString(spannableStringBuilder)
    }

    private fun updateUIData() {

        buttonOk.visibility = if (useOkButton) View.VISIBLE else View.GONE

        if (useClearFilterButton) {
            clearFilterButton.visibility = View.VISIBLE
            (titleTextView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 12.dp()
            // Assigning the same params back requests a new layout, so the changed top margin
            // takes effect; the margin is 12dp with the clear button and 60dp without it.
            titleTextView.layoutParams = titleTextView.layoutParams
        } else {
            clearFilterButton.visibility = View.GONE
            (titleTextView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 60.dp()
            titleTextView.layoutParams = titleTextView.layoutParams
        }

        // A null title hides both the title and its divider.
        title?.let {
            titleTextView.visibility = View.VISIBLE
            titleDivider.visibility = View.VISIBLE
            titleTextView.text = it
        } ?: run {
            titleTextView.visibility = View.GONE
            titleDivider.visibility = View.GONE
        }
        // Done last so that all options are applied first; when the adapter reports onChanged, the
        // observer scrolls to the preselected item.
        adapter.updateData(items)
    }
}
