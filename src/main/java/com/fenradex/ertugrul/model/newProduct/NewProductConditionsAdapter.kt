/*
 * Shows a single-choice list of condition options, each with a name, a description and a radio
 * icon. Tapping a row stores it in selectedCondition, rebinds all rows so only the option with the
 * same id shows the filled circle, and then calls clickListener. When nothing is selected, every
 * row shows the empty circle.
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

class NewProductConditionsAdapter(itemsData: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>()
    var context: Context? = null

    init {
        // Keeps the caller's list by reference, so later changes to that list appear after a
        // notify call.
        items = itemsData
    }

    var selectedCondition: NewProductResponseDataModel.UIData.OptionsSection.Option? = null

    var clickListener: ConditionItemClickListener? = null


    override fun getItemCount(): Int {
        return items.size
    }


    class ConditionItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var conditionName: TextView = v.findViewById(R.id.conditionName)
        var conditionDesc: TextView = v.findViewById(R.id.conditionDesc)
        var radioButton: ImageView = v.findViewById(R.id.radioButton)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val conditionItem = items[position]

        // The cast holds because onCreateViewHolder builds only ConditionItemViewHolder rows.
        val cellViewHolder = holder as ConditionItemViewHolder
        cellViewHolder.conditionName.text = conditionItem.name
        cellViewHolder.conditionDesc.text = conditionItem.desc

        // Every branch loads an image, so a recycled row never keeps the previous option's radio
        // state.
        if (selectedCondition != null) {
            // Matching is by id: an option with id 3 is filled when the selected option also has
            // id 3.
            if (selectedCondition?.id == conditionItem.id) {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle_fill)
                    .into(cellViewHolder.radioButton)
            } else {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.option_radio_circle)
                    .into(cellViewHolder.radioButton)
            }
        } else {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.option_radio_circle)
                .into(cellViewHolder.radioButton)
        }

        cellViewHolder.cell.setOnClickListener {
            this.selectedCondition = conditionItem
            // Rebinding all rows empties the previously filled circle before the listener runs.
            notifyDataSetChanged()
            clickListener?.onClick(conditionItem)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        var vh: RecyclerView.ViewHolder? = null

        val conditionItemLayoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.new_product_condition_item, parent, false) as RelativeLayout

        vh = ConditionItemViewHolder(conditionItemLayoutView)

        return vh

    }


    interface ConditionItemClickListener {
        fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option)
    }

}
