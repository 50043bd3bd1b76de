/*
 * Shows a list of donation foundations in a RecyclerView, with one row per foundation showing its
 * icon and name. updateData swaps in a whole new list and redraws. RecyclerView then calls
 * onCreateViewHolder to inflate a row into CharitaryViewHolder, and onBindViewHolder to hand that
 * holder the foundation at its position.
 */
package com.fenradex.model.premiumPanel.whereToDonate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class PremiumWhereToDonateCharitaryAdapter: RecyclerView.Adapter<BindableViewHolder<PremiumResponseModel.DonationFoundation>>() {

    /**
     * The adapter owns this list. updateData copies the caller's items into it, so later changes
     * to the caller's list stay hidden until updateData is called again.
     */
    private val data = mutableListOf<PremiumResponseModel.DonationFoundation>()

    override fun getItemCount(): Int {
        return data.count()
    }

    fun updateData(
        newData: List<PremiumResponseModel.DonationFoundation>
    ) {
        data.clear()
        data.addAll(newData)
        // No diff is computed, so every row is rebound. Without this call, RecyclerView would keep
        // the old item count and could index past the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<PremiumResponseModel.DonationFoundation>,
        position: Int
    ) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<PremiumResponseModel.DonationFoundation> {
        return CharitaryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.premium_where_to_donate_charitary_item,
                parent,
                false
            )
        )

    }

    inner class CharitaryViewHolder(v: View): BindableViewHolder<PremiumResponseModel.DonationFoundation>(v) {

        private val imageView: ImageView = v.findViewById(R.id.imageView)
        private val textView: TextView = v.findViewById(R.id.textView)

        override fun bind(item: PremiumResponseModel.DonationFoundation) {
            // Glide replaces any earlier request on this reused ImageView, so a recycled row does
            // not end up showing the previous foundation's icon.
            Glide.with(FenradexApplication.getInstance()).load(item.icon).into(imageView)
            textView.text = item.name
        }

    }


}
