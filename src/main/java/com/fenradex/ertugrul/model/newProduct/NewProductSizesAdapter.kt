/*
 * Shows a flat list that mixes section headers with selectable size rows, and tracks which size is
 * chosen. Each SizeListItemDataModel's itemType picks the view type in getItemViewType. That type
 * drives both the layout inflated in onCreateViewHolder and the bind method used in
 * onBindViewHolder. The selection lives in selectedSize and is compared by id during binding.
 * Tapping a size row updates it, redraws all rows and then tells clickListener.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R

import java.util.ArrayList

class NewProductSizesAdapter(itemsData: ArrayList<SizeListItemDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<SizeListItemDataModel>()
    var context: Context? = null
    var clickListener: SizeItemClickListener? = null
    /**
     * Rows are matched against this by id, not identity, so a SizeItem with the same id shows as
     * selected. Null means no size is selected.
     */
    var selectedSize : NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_SECTION = 0




    init {
        items = itemsData
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]

        // The holder's view type is the one it was created for, which matches this position's item
        // type, so the cast in each bind method holds.
        if (holder.getItemViewType() == VIEW_TYPE_SECTION) {
            bindForSectionHeader(holder, item, i)
        } else {
            bindForSizeItem(holder, item, i)
        }


    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return if (item.itemType == SizeListItemDataModel.ItemTypes.SECTION_HEADER)
            VIEW_TYPE_SECTION
        else
            VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_SECTION) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.new_product_section_header, parent, false) as RelativeLayout
            SectionHeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.new_product_size_item, parent, false) as RelativeLayout
            SizeItemViewHolder(v)
        }
    }

    class SectionHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var sectionTitle = v.findViewById(R.id.sectionTitle) as TextView
    }

    class SizeItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell = v.findViewById(R.id.cell) as RelativeLayout
        var sizeName = v.findViewById(R.id.sizeName) as TextView
        var radioButton = v.findViewById(R.id.radioButton) as ImageView
    }

    private fun bindForSectionHeader(holder: RecyclerView.ViewHolder, item: SizeListItemDataModel, i: Int) {
        val mViewHolder = holder as SectionHeaderViewHolder
        mViewHolder.sectionTitle.text = item.sectionTitle
    }

    private fun bindForSizeItem(holder: RecyclerView.ViewHolder, item: SizeListItemDataModel, i: Int) {
        val mViewHolder = holder as SizeItemViewHolder
        // A size row must carry a sizeItem, or this throws.
        mViewHolder.sizeName.text = item.sizeItem!!.name

        // Example: with a selectedSize id of 5, only rows whose sizeItem id is 5 get the filled
        // circle. Every other row gets the empty one, which also resets recycled holders.
        if(selectedSize != null && selectedSize!!.id == item.sizeItem?.id){
            Glide
                    .with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle_fill).into(mViewHolder.radioButton)
        } else {
            Glide
                    .with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle).into(mViewHolder.radioButton)
        }

        // The listener captures this row's item, not its position. notifyDataSetChanged rebinds
        // every row, so the previous choice loses its fill before clickListener is called.
        mViewHolder.cell.setOnClickListener {
            selectedSize = item.sizeItem
            notifyDataSetChanged()
            clickListener?.onClick(item.sizeItem!!)
        }
    }

    /**
     * A row is either a header that uses sectionTitle or a size that uses sizeItem. itemType
     * defaults to a size, so header rows must set it.
     */
    class SizeListItemDataModel{
        var itemType: ItemTypes = ItemTypes.SIZE_ITEM
        var sectionTitle: String? = null // For section item
        var sizeItem: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null // for size item

        enum class ItemTypes {
            SECTION_HEADER, SIZE_ITEM
        }
    }

    public interface SizeItemClickListener{
        public fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem)
    }

}
