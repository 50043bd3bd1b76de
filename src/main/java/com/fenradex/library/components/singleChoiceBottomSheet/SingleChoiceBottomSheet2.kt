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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.util.extension.DimensionUtils
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

abstract class SingleChoiceBottomSheet2<T : Parcelable> : BottomSheetDialogFragment() {

    private lateinit var items: List<T>
    private var selectedItem: T? = null

    /**
     * title and the flags below are plain fields, not arguments. They are read only in
     * onViewCreated, so set them before the view is created. A system-recreated instance gets the
     * defaults.
     */
    var title: String? = null

    var useClearFilterButton: Boolean = false

    var useOkButton: Boolean = false

    var itemFormatter: (T) -> String = { item -> item.toString() }

    var resultRequestKey: String = "singleChoiceResult"

    private lateinit var titleTextView: TextView
    private lateinit var titleDivider: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonOk: TextView
    private lateinit var clearFilterButton: TextView
    private lateinit var adapter: SingleChoiceAdapter2<T>

    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        titleDivider = view.findViewById(R.id.divider1)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonOk = view.findViewById(R.id.buttonOk)
        clearFilterButton = view.findViewById(R.id.clearFilterButton)
    }

    private fun initialize(view: View) {
        // Order matters: the adapter is created in prepareRecyclerView, and updateUIData uses it.
        findViews(view)
        prepareRecyclerView()
        prepareClickListeners()
        underLineText()
        updateUIData()
    }

    private fun prepareClickListeners() {
        if (useOkButton) {
            buttonOk.setOnClickListener {
                setResult()
            }
        }
        // This listener is set even when the button is hidden.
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
        dividerDecoration.setDividerThickness(DimensionUtils.dp(0.5f))
        dividerDecoration.setDividerInsetStart(DimensionUtils.dp(24))
        dividerDecoration.setDividerInsetEnd(DimensionUtils.dp(24))
        dividerDecoration.setDividerColor(Color.parseColor("#A7A7A7"))
        dividerDecoration.isLastItemDecorated = false
        recyclerView.addItemDecoration(dividerDecoration)
        val handler = Handler(Looper.getMainLooper())
        adapter = SingleChoiceAdapter2(
            selectedItem = selectedItem,
            itemFormatter = itemFormatter,
            onItemSelected = {
                if (!useOkButton) {
                    // Selection is switched off before the delayed result is posted, so further
                    // taps during the 400 ms wait should not change the choice or queue another
                    // setResult and dismiss.
                    adapter.setSelectionEnabled(false)
                    // Without an OK button the sheet closes shortly after a selection
                    handler.postDelayed({ setResult() }, 400)
                }
            }
        )
        // This must be registered before updateUIData calls updateData, or the first data load
        // would not trigger the scroll. It runs on every onChanged, not only the first one.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Scroll to the initially selected item
                val selectedIndex = items.indexOf(selectedItem)
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    layoutManager.scrollToPositionWithOffset(
                        selectedIndex,
                        0
                    )
                }
            }
        })
        recyclerView.adapter = adapter
    }

    /**
     * adapter.selectedItem may be null, for example after the clear button is used. Receivers read
     * it under "selectedItem" from the parent fragment manager under resultRequestKey.
     */
    private fun setResult() {
        val fragmentResult = Bundle()
        fragmentResult.putParcelable("selectedItem", adapter.selectedItem)
        parentFragmentManager.setFragmentResult(resultRequestKey, fragmentResult)
        dismiss()
    }

    private fun underLineText() {
        val spanTxt = SpannableStringBuilder()
        // The builder is empty, so start is 0 and the underline covers all of "Temizle".
        val start = spanTxt.length
        spanTxt.append("Temizle")
        spanTxt.setSpan(
            UnderlineSpan(), start,
            spanTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        clearFilterButton.text = SpannedString(spanTxt)
    }

    private fun updateUIData() {
        if (useOkButton) buttonOk.visibility = View.VISIBLE else buttonOk.visibility = View.GONE
        // With the clear button shown, the title sits 12 dp from the top; without it, 60 dp.
        if (useClearFilterButton) {
            clearFilterButton.visibility = View.VISIBLE
            val layoutParams1 = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams1.topMargin = DimensionUtils.dp(12)
            titleTextView.layoutParams = layoutParams1
        } else {
            clearFilterButton.visibility = View.GONE
            val layoutParams1 = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams1.topMargin = DimensionUtils.dp(60)
            titleTextView.layoutParams = layoutParams1
        }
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
        // setStyle must run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        // "items" is required. A missing list throws here.
        items = arguments?.getParcelableArrayList<T>("items")!!
        selectedItem = arguments?.getParcelable("selectedItem")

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
}
