/*
 * Shows category suggestions in a RecyclerView as a flat list where each section's title row is
 * followed by its item rows. reloadData takes a new model, convertData flattens it into data, and
 * notifyDataSetChanged makes the view requery the count, view types and bindings. getItemViewType
 * and onCreateViewHolder map HEADER rows to the header layout and all other rows to the item
 * layout. onBindViewHolder casts holders based on the same type, so the three must stay in step.
 * Tapping an item row hands its suggestion item to clickListener.
 */
package com.fenradex.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R

class NewProductSearchInCategoriesAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null

    var data: ArrayList<SearchCategoriesAdapterDataModel> = ArrayList()
    /**
     * This is the source for data. Set it through reloadData, because assigning it directly does
     * not rebuild the rows.
     */
    var dataModel: NewProductSearchCategorySuggestionModel = NewProductSearchCategorySuggestionModel()
    var clickListener: CategoryItemClickListener? = null

    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1

    /**
     * This runs after the fields above are initialized, so with the empty default model, data
     * starts empty.
     */
    init {
        this.convertData()
    }

    /* Functions */
    // Convert data model's data to adapter data
    private fun convertData() {
        val adapterData = ArrayList<SearchCategoriesAdapterDataModel>()
        // Rows are rebuilt from scratch. For two sections with 2 and 1 items, data becomes header,
        // item, item, header, item, so getItemCount returns 5.
        this.data.clear()

        for(section in dataModel.suggestions){
            // Create section header item
            val header = SearchCategoriesAdapterDataModel()
            header.type = SearchCategoriesAdapterDataType.HEADER
            header.headerTitle = section.sectionTitle
            this.data.add(header)
            // Create items
            for(item in section.items){
                val itemData = SearchCategoriesAdapterDataModel()
                itemData.type = SearchCategoriesAdapterDataType.ITEM
                itemData.item = item
                this.data.add(itemData)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when(data[position].type){
            SearchCategoriesAdapterDataType.HEADER -> {
                VIEW_TYPE_HEADER
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    // Recyclable view holder data manipulation
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentData = data[position]
        if(currentData.type == SearchCategoriesAdapterDataType.HEADER){
            val headerHolder = holder as HeaderViewHolder
            headerHolder.title.text = currentData.headerTitle
        }
        if(currentData.type == SearchCategoriesAdapterDataType.ITEM){
            val itemHolder = holder as CategoryItemViewHolder
            itemHolder.catName.text = currentData.item?.cat?.name
            itemHolder.subCatName.text = currentData.item?.name
            // The click handler reads clickListener only when the row is tapped, so a listener set
            // after binding is still used. A row with no item does nothing.
            itemHolder.cell.setOnClickListener {
                // Click listener
                val item = currentData.item ?: return@setOnClickListener
                clickListener?.onClick(item)
            }
        }
    }

    // Recyclable view holder initialization
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        this.context = context
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // The inflated root must be a RelativeLayout, or this cast throws.
                val view = LayoutInflater.from(context).inflate(R.layout.new_product_search_in_category_header, parent, false) as RelativeLayout
                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.new_product_search_in_category_item, parent, false) as RelativeLayout
                CategoryItemViewHolder(view)
            }
        }
    }

    // Replace adapter data
    fun reloadData(dataModel: NewProductSearchCategorySuggestionModel){
        this.dataModel = dataModel
        this.convertData()
        // Every row is redrawn because the flattened list is rebuilt without tracking which rows
        // changed.
        notifyDataSetChanged()
    }

    /* Class functions */
    // Click listener interface
    interface CategoryItemClickListener {
        fun onClick(item: NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem)
    }
    // Header view holder
    class HeaderViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var title: TextView = v.findViewById(R.id.title)
    }

    // Item view holder
    class CategoryItemViewHolder(v: View): RecyclerView.ViewHolder(v) {
        /**
         * cell is the tappable area of an item row and carries the click handler set in
         * onBindViewHolder.
         */
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var catName: TextView = v.findViewById(R.id.catName)
        var subCatName: TextView = v.findViewById(R.id.subCatName)
    }

    // View types' enum
    enum class SearchCategoriesAdapterDataType {
        HEADER, ITEM
    }

    // Data model for category search adapter data
    class SearchCategoriesAdapterDataModel {
        /**
         * The type defaults to ITEM, and header rows get HEADER set in convertData.
         */
        var type: SearchCategoriesAdapterDataType = SearchCategoriesAdapterDataType.ITEM
        var headerTitle: String? = null
        var item: NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem? = null
    }
}
