/*
 * Shows category suggestions in a RecyclerView as a flat list of section headers and selectable
 * category rows. reloadData swaps in a new model, rebuilds the flat data list through convertData
 * and then notifies the view. getItemViewType, onCreateViewHolder and onBindViewHolder all key off
 * each row's type, so a header row gets a HeaderViewHolder and an item row gets a
 * CategoryItemViewHolder. A tap on an item row goes to clickListener with the underlying
 * suggestion item.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R

class NewProductSearchInCategoriesAdapter
    () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // This is taken from the parent in onCreateViewHolder and used only to inflate layouts.
    var context: Context? = null
    var dataModel = NewProductSearchCategorySuggestionModel()
    var data = ArrayList<SearchCategoriesAdapterDataModel>()

    private val VIEW_TYPE_ITEM: Int = 1
    private var VIEW_TYPE_HEADER: Int = 0

    var clickListener: CategoryItemClickListener? = null

    init {
        // The initial model is empty, so the adapter shows no rows until reloadData is called.
        convertData()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is read from data, so it follows the flattened row and not the section
        // model.
        return if (this.data[position].type == SearchCategoriesAdapterDataType.HEADER) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    // Flattens the sections into a header row followed by one row per item
    private fun convertData() {
        val categoryArrayList = ArrayList<SearchCategoriesAdapterDataModel>()
        // Clearing first makes each rebuild replace the rows; for example, two sections with two
        // and one items give five rows: header, item, item, header, item.
        this.data.clear()

        for (sectionItem in this.dataModel.suggestions) {
            val model = SearchCategoriesAdapterDataModel()
            model.type = SearchCategoriesAdapterDataType.HEADER
            model.headerTitle = sectionItem.sectionTitle
            this.data.add(model)

            for (item in sectionItem.items) {
                val model:SearchCategoriesAdapterDataModel = SearchCategoriesAdapterDataModel()
                model.type = SearchCategoriesAdapterDataType.ITEM
                model.item = item
                this.data.add(model)
            }
        }
    }

    class HeaderViewHolder(v: View) :
        RecyclerView.ViewHolder(
            v) {
        var title: TextView = v.findViewById(R.id.title)
    }

    class CategoryItemViewHolder(v: View) :
        RecyclerView.ViewHolder(
            v) {
        var catName: TextView = v.findViewById(R.id.catName)
        var subCatName: TextView = v.findViewById(R.id.subCatName)
        var cell: RelativeLayout = v.findViewById(R.id.cell)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.data[position]

        if(model.type == SearchCategoriesAdapterDataType.HEADER){
            // The cast holds because onCreateViewHolder built this holder from the same row type
            // through getItemViewType.
            val headerItem = holder as HeaderViewHolder
            headerItem.title.text = model.headerTitle
        }

        if(model.type == SearchCategoriesAdapterDataType.ITEM){
            val loadingItem = holder as CategoryItemViewHolder
            // The main label shows the leaf cat name and the secondary label shows the
            // suggestion's own name, and either is null when missing.
            loadingItem.catName.text = model.item?.cat?.name
            loadingItem.subCatName.text = model.item?.name

            // The listener captures this row's model at bind time, but clickListener is read at
            // tap time, so a listener set later still takes effect.
            loadingItem.cell.setOnClickListener(View.OnClickListener {
                if(model.item != null) clickListener?.onClick(model.item!!)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder

        this.context = parent.context

        if(viewType == VIEW_TYPE_HEADER){
            val headerView: RelativeLayout = LayoutInflater.from(context).inflate(R.layout.new_product_search_in_category_header, parent, false) as RelativeLayout
            vh = HeaderViewHolder(headerView)
        }else{
            val loadingView: RelativeLayout = LayoutInflater.from(context).inflate(R.layout.new_product_search_in_category_item, parent, false) as RelativeLayout
            vh = CategoryItemViewHolder(loadingView)
        }

        return vh
    }

    interface CategoryItemClickListener{
        fun onClick(item: NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem)
    }

    class SearchCategoriesAdapterDataModel{
        var type = SearchCategoriesAdapterDataType.ITEM
        var headerTitle: String? = null
        var item:NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem? = null
    }

    enum class SearchCategoriesAdapterDataType {
        HEADER,
        ITEM
    }

    fun reloadData(dataModel: NewProductSearchCategorySuggestionModel) {
        this.dataModel = dataModel
        convertData()
        // A full refresh is used because the flattened row count and row types can change in any
        // way.
        notifyDataSetChanged()
    }
}
