/*
 * Shows a list of product color choices, each drawn as either a bundled drawable icon or a card
 * filled with the item's hex color, and tracks a single selected color. Rows are bound from items.
 * Tapping a row stores that item in selectedColor, rebinds every row so only the matching id shows
 * a check mark, and then calls clickListener.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R

class NewProductColorsAdapter(itemsData: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>()
    var context: Context? = null

    init {
        // Keeps the caller's list by reference, so later changes to that list show up after a
        // notify call.
        items = itemsData
    }

    /**
     * Compared by id rather than by instance when deciding which row shows the check mark.
     */
    var selectedColor: NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null

    var clickListener: ColorItemClickListener? = null


    override fun getItemCount(): Int {
        return items.size
    }


    class ColorItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var cell: View = v.findViewById(R.id.cell)
        var colorName: TextView = v.findViewById(R.id.colorName)
        var colorImage: ImageView = v.findViewById(R.id.colorImage)
        var colorHexView: CardView = v.findViewById(R.id.colorHexView)
        var selectedCheckMark: ImageView = v.findViewById(R.id.selectedCheckMark)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val colorItem = items[position]


        // The cast holds because onCreateViewHolder builds only ColorItemViewHolder rows.
        val cellViewHolder = holder as ColorItemViewHolder
        cellViewHolder.colorName.text = colorItem.name

        // For an item with id 12 this gives new_product_color_icon_for_id_12, which is then looked
        // up as a static field of R.drawable.
        val compiledImageName = "new_product_color_icon_for_id_${colorItem.id}"

        // Look up a bundled drawable for this color id; null when none exists
        val colorImageResource: Int? = try {
            val resourcesClass = R.drawable::class.java
            val field = resourcesClass.getField(compiledImageName)
            Integer.valueOf(field.getInt(null))
        } catch (e: Exception) {
            // A missing field raises NoSuchFieldException, which lands here and sends the row to
            // the hex branch.
            e.printStackTrace()
            null
        }

        if (colorImageResource != null) {
            // image icon
            cellViewHolder.colorImage.visibility = View.VISIBLE
            // Both views are set in each branch because a recycled row may still show the other
            // one.
            cellViewHolder.colorHexView.visibility = View.GONE
            Glide.with(FenradexApplication.getInstance())
                .load(colorImageResource)
                .into(cellViewHolder.colorImage)
        } else {
            // hex icon
            cellViewHolder.colorImage.visibility = View.GONE
            cellViewHolder.colorHexView.visibility = View.VISIBLE
            // parseColor expects a string such as #RRGGBB or #AARRGGBB.
            cellViewHolder.colorHexView.setCardBackgroundColor(Color.parseColor(colorItem.hex))
        }

        if (colorItem.id == selectedColor?.id) {
            cellViewHolder.selectedCheckMark.visibility = View.VISIBLE
        } else {
            cellViewHolder.selectedCheckMark.visibility = View.GONE
        }

        cellViewHolder.cell.setOnClickListener {
            this.selectedColor = colorItem
            // Rebinding every row hides the old check mark and shows the new one before the
            // listener is told.
            notifyDataSetChanged()
            clickListener?.onClick(colorItem)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        var vh: RecyclerView.ViewHolder? = null

        val colorItemLayoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.new_product_color_item, parent, false)
        vh = ColorItemViewHolder(colorItemLayoutView)

        return vh

    }


    interface ColorItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.ColorItem)
    }

}
