/*
 * Shows a flat list of section headers and brand rows as a single-choice radio list. Each entry's
 * itemType is mapped to a view type, which picks the layout inflated in onCreateViewHolder and the
 * bind routine used in onBindViewHolder. selectedBrand is the shared selection state, and options
 * are matched by id. Tapping a brand row updates selectedBrand, redraws the previous and the new
 * row so only one circle is filled, and then tells clickListener.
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

import java.util.ArrayList

/**
 * Any entry whose itemType is not SECTION_HEADER is treated as a brand row.
 */
class NewProductBrandsAdapter(itemsData: ArrayList<BrandItemDataModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SectionHeaderViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var sectionTitle: TextView = v.findViewById(R.id.sectionTitle)
    }

    class BrandItemViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var brandName: TextView = v.findViewById(R.id.brandName)
        var radioButton: ImageView = v.findViewById(R.id.radioButton)
    }
    class BrandItemDataModel {
        enum class ItemTypes {
            SECTION_HEADER,
            BRAND_ITEM
        }

        var itemType: ItemTypes = ItemTypes.BRAND_ITEM
        var sectionTitle: String? = null
        var brandItem: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
    }
    interface BrandItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option)
    }

    /**
     * This holds the caller's list itself, so changes the caller makes to that list show up in the
     * adapter after a notify call.
     */
    var items: ArrayList<BrandItemDataModel>
    private var VIEW_TYPE_SECTION = 0
    private val VIEW_TYPE_ITEM = 1
    var context: Context? = null
    var selectedBrand: NewProductResponseDataModel.UIData.OptionsSection.Option? = null

    var clickListener: BrandItemClickListener? = null

    private fun bindForSectionHeader(holder: RecyclerView.ViewHolder, item: BrandItemDataModel) {
        val vh = holder as SectionHeaderViewHolder

        vh.sectionTitle.text = item.sectionTitle
    }

    /**
     * A brand row is expected to have a non-null brandItem, because the id comparison and the
     * click path dereference it with !!.
     */
    private fun bindForBrandItem(holder: RecyclerView.ViewHolder, item: BrandItemDataModel) {
        val vh = holder as BrandItemViewHolder

        vh.brandName.text = item.brandItem?.name

        // Holders are recycled, so each bind sets the icon one way or the other. Otherwise a
        // reused view could keep a filled circle. For example, with selected id 7, the row with id
        // 7 gets the filled circle and the row with id 3 gets the empty one.
        if (selectedBrand != null) {
            if (selectedBrand!!.id == item.brandItem!!.id) {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle_fill)
                    .into(vh.radioButton)
            } else {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle)
                    .into(vh.radioButton)
            }
        } else {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.option_radio_circle)
                .into(vh.radioButton)
        }

        vh.cell.setOnClickListener {
            // This finds the row of the earlier selection before selectedBrand is overwritten,
            // because afterwards that row can no longer be found by id.
            var oldItemIndex: Int? = null
            if (selectedBrand != null) {
                oldItemIndex = items.indexOfFirst { it.brandItem?.id == selectedBrand!!.id }
            }
            selectedBrand = item.brandItem
            if (oldItemIndex != null) {
                notifyItemChanged(oldItemIndex)
            }

            // The old and new rows are rebound, and that rebind is what runs the icon logic above.
            notifyItemChanged(vh.bindingAdapterPosition)

            if (clickListener != null) clickListener!!.onClick(item.brandItem!!)
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Section headers map to 0 and all other entries map to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.items[position].itemType ==
            BrandItemDataModel.ItemTypes.SECTION_HEADER) {
            VIEW_TYPE_SECTION
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.items[position]

        if (holder.itemViewType == VIEW_TYPE_SECTION) {
            bindForSectionHeader(holder, item)
        } else {
            bindForBrandItem(holder, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The context is taken from the parent so the layouts are inflated with the hosting
        // screen's theme.
        context = parent.context

        if (viewType == VIEW_TYPE_SECTION) {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.new_product_section_header, parent, false) as RelativeLayout

            return SectionHeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.new_product_brand_item, parent, false) as RelativeLayout

            return BrandItemViewHolder(v)
        }
    }

    init {
        items = itemsData
    }
}
