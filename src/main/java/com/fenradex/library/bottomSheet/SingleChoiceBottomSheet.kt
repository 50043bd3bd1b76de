/*
 * Shows a list of parcelable items of type T in a bottom sheet, lets the user pick one, and posts
 * the pick to the parent fragment manager as a fragment result under a request key. The items and
 * the first selection come from the arguments bundle. The title, button flags, close text and
 * request key come from setters and are carried across recreation in the saved state. onCreate
 * reads these values and onViewCreated runs initialize, which finds the views, builds the adapter,
 * wires the buttons and then fills the adapter. With an OK button the result is sent when OK is
 * tapped; without one, tapping an item sends it.
 */
package com.fenradex.library.bottomSheet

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
import com.fenradex.others.util.alwaysExpanded
import com.fenradex.others.util.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * T must be Parcelable because both the items and the chosen item travel through Bundles as
 * parcelables.
 */
abstract class SingleChoiceBottomSheet<T: Parcelable> : BottomSheetDialogFragment() {


    // DATA
    private lateinit var items: List<T>
    /**
     * Only the starting selection from the arguments; setResult reads the adapter's current
     * selection instead.
     */
    private var selectedItem: T? = null
    private var title: String? = null
    private var useOkButton: Boolean = false
    private var useCloseButton: Boolean = true
    private var closeButtonText = "İptal"
    private var itemFormatter: (T) -> String = { it.toString() }
    private var itemHeaderGetter: ((T) -> String)? = null
    /**
     * The parent must listen on this same key to receive the "selectedItem" result.
     */
    private var resultRequestKey: String = "singleChoiceResult"


    // UI
    private lateinit var titleTextView: TextView
    private lateinit var titleDivider: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonOk: TextView
    private lateinit var buttonClose: TextView
    private lateinit var buttonDivider: View


    // ADAPTER
    private lateinit var adapter: SingleChoiceAdapter<T>



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // The "items" argument is required: if it is missing, !! throws and creation fails.
        items = arguments?.getParcelableArrayList("items")!!
        selectedItem = arguments?.getParcelable("selectedItem")
        // The bundle is null on first creation, so values from the setters stay as they are. On
        // recreation the saved values replace them.
        savedInstanceState?.let {
            useOkButton = it.getBoolean("useOkButton")
            useCloseButton = it.getBoolean("useCloseButton")
            title = it.getString("title")
            // The default argument keeps the current text if the key is absent from the bundle.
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
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.single_choice_bottom_sheet, container, false)
    }


    // INITIALIZATION
    private fun initialize(view: View) {
        findViews(view)
        prepareRecyclerView()
        prepareClickListeners()
        updateUIData()
    }
    private fun findViews(view: View) {
        titleTextView = view.findViewById(R.id.titleTextView)
        titleDivider = view.findViewById(R.id.divider1)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonOk = view.findViewById(R.id.buttonOk)
        buttonClose = view.findViewById(R.id.buttonClose)
        buttonDivider = view.findViewById(R.id.divider2)
    }
    private fun prepareClickListeners() {
        // When the flag is off, OK gets no listener; updateUIData also hides it.
        if (useOkButton) {
            buttonOk.setOnClickListener {
                setResult()
                dismiss()
            }
        }
        if (useCloseButton) {
            buttonClose.setOnClickListener {
                dismiss()
            }
        }
    }
    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        val itemDecoration = MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            dividerThickness = 0.5f.dp()
            dividerInsetStart = 59.dp()
            dividerInsetEnd = 21.dp()
            dividerColor = 0xFFD1D1D1.toInt()
            // No divider is drawn after the last row.
            isLastItemDecorated = false
        }
        recyclerView.addItemDecoration(itemDecoration)

        // Used only for the delayed dismiss in the item-tap callback below.
        val handler = Handler(Looper.getMainLooper())

        adapter = SingleChoiceAdapter(
            selectedItem,
            itemFormatter,
            itemHeaderGetter
        ) { _ ->
            // Without an OK button, a tap picks the item and closes the sheet shortly after
            if (!isUseOkButton()) {
                // Selection is switched off and the result sent at once. The sheet then closes 400
                // ms later on the main looper, even if the app went to the background meanwhile.
                adapter.isSelectionEnabled = false
                setResult()
                handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 400)
            }
        }

        // Only whole-set change notifications reach onChanged, so range notifications never
        // scroll.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // indexOf uses equals. A null or absent selectedItem gives -1, and the list is
                // left where it is.
                val selectedIndex = items.indexOf(selectedItem)
                if (selectedIndex != -1) {
                    layoutManager.scrollToPositionWithOffset(selectedIndex, 0)
                }
            }
        })

        // The observer is registered before the adapter is attached, so the first full data change
        // already scrolls.
        recyclerView.adapter = adapter
    }
    private fun updateUIData() {
        buttonOk.visibility = if (useOkButton) View.VISIBLE else View.GONE
        buttonClose.visibility = if (useCloseButton) View.VISIBLE else View.GONE
        // The divider shows when either button is visible; for example, OK off and close on still
        // shows it.
        buttonDivider.visibility = if (useOkButton || useCloseButton) View.VISIBLE else View.GONE
        titleTextView.apply {
            // A null title hides both the title and the divider under it.
            if (title == null) {
                visibility = View.GONE
                titleDivider.visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                titleDivider.visibility = View.VISIBLE
                text = title
            }
        }
        buttonClose.apply {
            text = closeButtonText
        }
        // Data is pushed last, after the listeners and visibility are set up.
        adapter.apply {
            updateData(items)
        }
    }


    // RESULT
    private fun setResult() {
        val resultBundle = Bundle().apply {
            // Stores the adapter's current choice, which can differ from the initial selectedItem
            // field.
            putParcelable("selectedItem", adapter.getSelectedItem())
        }
        // The result goes to the fragment manager that hosts this sheet, not to an activity-level
        // one.
        parentFragmentManager.setFragmentResult(resultRequestKey, resultBundle)
    }


    // API
    fun isUseOkButton(): Boolean = useOkButton
    fun setUseOkButton(value: Boolean) { useOkButton = value }
    fun setTitle(value: String?) { title = value }
    fun setCloseButtonText(value: String) { closeButtonText = value }
    fun setItemFormatter(formatter: (T) -> String) { itemFormatter = formatter }
    fun setItemHeaderGetter(getter: ((T) -> String)?) { itemHeaderGetter = getter }
    fun setResultRequestKey(value: String) { resultRequestKey = value }


    // OVERRIDE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the setter-backed fields once, so the setters must be called before the view is
        // created. A fragment the system recreates gets them back from its saved state, except the
        // formatter and header getter: functions can't be saved, so they are the ones a subclass
        // sets, or the defaults.
        initialize(view)
        // Runs after initialize, so the views already hold their data when the sheet options are
        // applied.
        options { alwaysExpanded() }
    }
}
