/*
 * Shows the color choices in a RecyclerView, with a name on each row and either a drawable found
 * by reflection from the item's id or a card filled with the item's hex color. A check mark marks
 * the row whose id equals selectedColor's id. Tapping a row stores that item as selectedColor,
 * rebinds all rows so the check mark moves, and then passes the item to clickListener. A selection
 * set from outside is matched by id, so it need not be the same object as the list entry.
 */
package com.fenradex.model.newProduct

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
import com.fenradex.library.logger.FenradexLogger

class NewProductColorsAdapter(itemsData: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context:Context? = null
    var clickListener:ColorItemClickListener? = null
    var items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>
    var selectedColor:NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null

    init {
        this.items = itemsData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_product_color_item, parent, false)
        return ColorItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = this.items.get(position)
        val itemViewHolder = holder as ColorItemViewHolder

        itemViewHolder.colorName.text = item.name

        // Builds the drawable name from the id: id 7 gives color_icon_for_id_7. Its int value is
        // then read from the generated R.drawable class by reflection, and getInt(null) works
        // because R fields are static.
        val colorResourceName = "color_icon_for_id_" + item.id
        var colorResource:Int? = null
        try {
            val drawableField = R.drawable::class.java.getField(colorResourceName)
            colorResource = drawableField.getInt(null)
        } catch (e: Exception) {
            FenradexLogger.capture(e, emptyMap(), mapOf("resourceName" to colorResourceName))
        }

        if (colorResource != null) {
            itemViewHolder.colorImage.visibility = View.VISIBLE
            itemViewHolder.colorHexView.visibility = View.GONE
            Glide.with(FenradexApplication.getInstance()).load(colorResource).into(itemViewHolder.colorImage)
        } else {
            itemViewHolder.colorImage.visibility = View.GONE
            itemViewHolder.colorHexView.visibility = View.VISIBLE
            // item.hex must be in a form Color.parseColor accepts, such as #RRGGBB. Otherwise the
            // call throws IllegalArgumentException.
            itemViewHolder.colorHexView.setCardBackgroundColor(Color.parseColor(item.hex))
        }

        // When nothing is selected the safe call yields null, so no row with a non-null id shows
        // the check mark.
        if (item.id == selectedColor?.id) {
            itemViewHolder.selectedCheckMark.visibility = View.VISIBLE
        } else {
            itemViewHolder.selectedCheckMark.visibility = View.GONE
        }

        itemViewHolder.cell.setOnClickListener { view ->
            this.selectedColor = item
            // Rebinding every row is what hides the check mark on the previously selected row. The
            // listener runs only after selectedColor holds the new item.
            notifyDataSetChanged()
            this.clickListener?.onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search again.
     * The inflated layout must contain all five ids.
     */
    class ColorItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell:View
        var colorImage: ImageView
        var colorHexView: CardView
        var colorName: TextView
        var selectedCheckMark: ImageView

        init {
            cell = v.findViewById(R.id.cell)
            colorImage = v.findViewById<ImageView>(R.id.colorImage)
            colorHexView = v.findViewById<CardView>(R.id.colorHexView)
            colorName = v.findViewById<TextView>(R.id.colorName)
            selectedCheckMark = v.findViewById<ImageView>(R.id.selectedCheckMark)
        }
    }

    interface ColorItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.ColorItem)
    }
}
