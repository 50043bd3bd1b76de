/*
 * Shows size options under section headers in a RecyclerView, with one size selected at a time.
 * Items form a flat list where each entry is either a header with sectionTitle or a size with
 * sizeItem. getItemViewType maps itemType to one of two view types, which choose the layout and
 * holder at creation and at binding. selectedSize is shared state: a tap stores it, redraws every
 * cell so that only the matching id shows the filled radio, then notifies clickListener.
 */
package com.fenradex.model.newProduct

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

class NewProductSizesAdapter(itemsData: ArrayList<SizeListItemDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var items: ArrayList<SizeListItemDataModel> = itemsData
    /**
     * The two view type values must differ, since they are the only way to tell headers from
     * sizes.
     */
    private val VIEW_TYPE_ITEM = 1
    private var VIEW_TYPE_SECTION = 0
    var clickListener: SizeItemClickListener? = null
    /**
     * Null means nothing is selected. It can be set from outside before binding to preselect a
     * size, and it is matched by id.
     */
    var selectedSize: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null

    private fun bindForSectionHeader(holder: RecyclerView.ViewHolder, item: SizeListItemDataModel, position: Int) {
        val viewHolder = holder as SectionHeaderViewHolder
        viewHolder.sectionTitle.text = item.sectionTitle
    }

    private fun bindForSizeItem(holder: RecyclerView.ViewHolder, item: SizeListItemDataModel, position: Int) {
        val viewHolder = holder as SizeItemViewHolder
        // Every size entry must carry a non-null sizeItem, or this throws.
        viewHolder.sizeName.text = item.sizeItem!!.name
        // Holders are recycled, so every branch sets an image; otherwise a reused cell could keep
        // the filled circle.
        if (selectedSize != null) {
            if (selectedSize!!.id == item.sizeItem?.id) {
                Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle_fill).into(viewHolder.radioButton)
            } else {
                Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(viewHolder.radioButton)
            }
        } else {
            Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(viewHolder.radioButton)
        }
        viewHolder.cell.setOnClickListener {
            selectedSize = item.sizeItem
            // Rebinding every cell makes the previously selected size return to the empty circle.
            notifyDataSetChanged()
            // The listener runs after selectedSize is updated; with no listener set, only the
            // display changes.
            clickListener?.onClick(item.sizeItem!!)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any itemType other than SECTION_HEADER is treated as a size item.
        return if (items[position].itemType == SizeListItemDataModel.ItemTypes.SECTION_HEADER)
            VIEW_TYPE_SECTION
        else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder.itemViewType == VIEW_TYPE_SECTION) {
            bindForSectionHeader(holder, item, position)
        } else {
            bindForSizeItem(holder, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == VIEW_TYPE_SECTION) {
            // The inflated root must be a RelativeLayout, or the cast throws.
            val v = LayoutInflater.from(context).inflate(R.layout.new_product_section_header, parent, false) as RelativeLayout
            return SectionHeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.new_product_size_item, parent, false) as RelativeLayout
            return SizeItemViewHolder(v)
        }
    }

    class SectionHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var sectionTitle: TextView = v.findViewById(R.id.sectionTitle)
    }

    class SizeItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var sizeName: TextView = v.findViewById(R.id.sizeName)
        var radioButton: ImageView = v.findViewById(R.id.radioButton)
    }

    class SizeListItemDataModel {
        var sectionTitle: String? = null
        var sizeItem: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null

        enum class ItemTypes {
            SECTION_HEADER, SIZE_ITEM
        }

        /**
         * The default is SIZE_ITEM, so header entries must set itemType to SECTION_HEADER
         * explicitly.
         */
        var itemType: ItemTypes = ItemTypes.SIZE_ITEM
    }

    interface SizeItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem)
    }
}
