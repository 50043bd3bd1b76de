/*
 * Lists the condition options in a RecyclerView as radio-style rows showing a name and a
 * description. The chosen option is kept in selectedCondition and matched by id. Each bind loads a
 * filled or an empty circle into the row through Glide. Tapping a row stores that option, rebinds
 * all rows so only its circle shows filled, then calls clickListener with it.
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

class NewProductConditionsAdapter(itemsData: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context:Context? = null
    var clickListener:ConditionItemClickListener? = null
    var items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>
    var selectedCondition:NewProductResponseDataModel.UIData.OptionsSection.Option? = null

    init {
        this.items = itemsData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_product_condition_item, parent, false)
        // The cast needs the inflated layout's root to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val relativeLayoutView = view as RelativeLayout
        return ConditionItemViewHolder(relativeLayoutView)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = this.items.get(position)
        val itemViewHolder = holder as ConditionItemViewHolder

        itemViewHolder.conditionName.text = item.name
        itemViewHolder.conditionDesc.text = item.desc

        // Every branch loads a drawable, so a recycled row never keeps the filled circle from an
        // earlier binding. With no selection, every row shows the empty circle.
        if (selectedCondition != null) {
            if (selectedCondition!!.id == item.id) {
                Glide
                    .with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle_fill)
                    .into(itemViewHolder.radioButton);
            } else {
                Glide
                    .with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle)
                    .into(itemViewHolder.radioButton);
            }
        } else {
            Glide
                .with(FenradexApplication.getInstance())
                .load(R.drawable.option_radio_circle)
                .into(itemViewHolder.radioButton);
        }

        itemViewHolder.cell.setOnClickListener { view ->
            this.selectedCondition = item
            // The full rebind empties the circle of the previously selected row. The listener is
            // called after the new selection is stored.
            notifyDataSetChanged()
            this.clickListener?.onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * The view with id cell is read as a RelativeLayout, so the layout must use that type for it.
     */
    class ConditionItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell:RelativeLayout
        var conditionName:TextView
        var conditionDesc:TextView
        var radioButton:ImageView

        init {
            cell = v.findViewById(R.id.cell)
            conditionName = v.findViewById<TextView>(R.id.conditionName)
            conditionDesc = v.findViewById<TextView>(R.id.conditionDesc)
            radioButton = v.findViewById<ImageView>(R.id.radioButton)
        }
    }

    /**
     * Receives the option the user tapped, after the adapter has already marked it selected.
     */
    interface ConditionItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option)
    }
}
