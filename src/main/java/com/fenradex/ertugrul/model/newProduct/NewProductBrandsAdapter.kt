/*
 * Shows a flat list that mixes section headers with brand rows, and lets the user pick one brand
 * at a time. getItemViewType maps each entry's itemType to one of two view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each holder to the
 * header or brand binder. The chosen brand lives in selectedBrand and is matched by id. A tap on a
 * row stores that row's option, redraws every row and then tells clickListener.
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

class NewProductBrandsAdapter(itemsData: ArrayList<BrandItemDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<BrandItemDataModel>
    private var VIEW_TYPE_SECTION = 0
    private val VIEW_TYPE_ITEM = 1
    var context: Context? = null
    /**
     * Null means every row shows the empty circle; otherwise the row whose option id equals this
     * one's id is filled, even if it is a different object.
     */
    var selectedBrand: NewProductResponseDataModel.UIData.OptionsSection.Option? = null

    var clickListener: BrandItemClickListener? = null

    init {
        this.items = itemsData
    }

    /**
     * Needs a BrandItemViewHolder, and when a brand is selected, b.brandItem must be non-null or
     * the id check throws.
     */
    private fun bindForBrandItem(holder: RecyclerView.ViewHolder, b: BrandItemDataModel, i: Int) {
        val brandItem = holder as BrandItemViewHolder
        brandItem.brandName.text = b.brandItem?.name

        // The icon is set on every bind so a recycled row never keeps the fill from the row it
        // showed before.
        if (selectedBrand != null){
            if (selectedBrand!!.id == b.brandItem!!.id){
                Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle_fill).into(brandItem.radioButton)
            }else
            {
                Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(brandItem.radioButton)
            }
        }else
        {
            Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(brandItem.radioButton)
        }

        brandItem.cell.setOnClickListener {
            selectedBrand = b.brandItem
            // The selection is stored before the full redraw, so the row that was filled before
            // goes back to the empty circle and the tapped row fills.
            notifyDataSetChanged()

            if(clickListener != null)
                // The listener runs after the redraw is requested and receives the tapped option;
                // an entry without brandItem throws here.
                clickListener!!.onClick(b.brandItem!!)
        }
    }

    private fun bindForSectionHeader(holder: RecyclerView.ViewHolder, item: BrandItemDataModel, i: Int) {
        val sectionHeader = holder as SectionHeaderViewHolder
        sectionHeader.sectionTitle.text = item.sectionTitle
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, an entry whose itemType is SECTION_HEADER gives 0, and any other entry gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val dataModel = items[position]
        return if (dataModel.itemType == BrandItemDataModel.ItemTypes.SECTION_HEADER) VIEW_TYPE_SECTION else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val b = items[i]

        when {
            holder.itemViewType == VIEW_TYPE_SECTION -> bindForSectionHeader(holder, b, i)
            else -> bindForBrandItem(holder, b, i)
        }
    }

    /**
     * Here i is the view type from getItemViewType, not a position; the parent's context is kept
     * for inflating.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        context = viewGroup.context

        if(i == VIEW_TYPE_SECTION) {
            // The cast needs the root of the layout to be a RelativeLayout.
            val layout = LayoutInflater.from(context).inflate(R.layout.new_product_section_header, viewGroup, false) as RelativeLayout
            holder = SectionHeaderViewHolder(layout)
        }else
        {
            val layout = LayoutInflater.from(context).inflate(R.layout.new_product_brand_item, viewGroup, false) as RelativeLayout
            holder = BrandItemViewHolder(layout)
        }
        return holder
    }

    class SectionHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var sectionTitle: TextView

        init {
            sectionTitle = v.findViewById<View>(R.id.sectionTitle) as TextView
        }
    }

    class BrandItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout
        var brandName: TextView
        var radioButton: ImageView

        init {
            cell = v.findViewById<View>(R.id.cell) as RelativeLayout
            brandName = v.findViewById<View>(R.id.brandName) as TextView
            radioButton = v.findViewById<View>(R.id.radioButton) as ImageView
        }
    }

    /**
     * One entry in the flat list. itemType defaults to BRAND_ITEM, so a header entry must set
     * itemType and sectionTitle, and a brand entry must set brandItem.
     */
    class BrandItemDataModel {
        var itemType = ItemTypes.BRAND_ITEM
        var brandItem: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
        var sectionTitle: String? = null

        enum class ItemTypes {
            SECTION_HEADER, BRAND_ITEM
        }
    }

    interface BrandItemClickListener
    {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option)
    }

}
