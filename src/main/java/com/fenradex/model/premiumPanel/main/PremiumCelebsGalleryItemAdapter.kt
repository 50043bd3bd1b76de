/*
 * Shows Celebrity items in a RecyclerView, one inflated gallery layout per item. updateData
 * replaces the adapter's own list and redraws every row. onCreateViewHolder builds a
 * CelebsGalleryItemViewHolder, and onBindViewHolder hands it the item at that position. Each bound
 * row shows the name, loads the image with Glide and forwards taps to the onClick callback.
 */
package com.fenradex.model.premiumPanel.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class PremiumCelebsGalleryItemAdapter(
    private val onClick:(  PremiumResponseModel.Celebrity) -> Unit
    ):RecyclerView.Adapter<BindableViewHolder<PremiumResponseModel.Celebrity>>() {

    /**
     * The adapter's own copy of the items. Only updateData changes it, so later edits to the
     * caller's list do not reach it.
     */
    private val data : MutableList<PremiumResponseModel.Celebrity> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }
    
    fun updateData(data : List<PremiumResponseModel.Celebrity>){
        this.data.clear()
        this.data.addAll(data)

        // Redraws every row, since the change is not described item by item.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<PremiumResponseModel.Celebrity>,
        position: Int
    ) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<PremiumResponseModel.Celebrity> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.premium_main_celebs_gallery_item,parent,false)
        return CelebsGalleryItemViewHolder(view)
    }

    inner class CelebsGalleryItemViewHolder(v:View): BindableViewHolder<PremiumResponseModel.Celebrity>(v) {
        private val celebImageView: ImageView = v.findViewById(R.id.celebImg)
        private val celebNameTextView: TextView = v.findViewById(R.id.celebNameTV)

        override fun bind(item: PremiumResponseModel.Celebrity) {
            celebNameTextView.text = item.name

            Glide.with(FenradexApplication.getInstance())
                .load(item.image)
                .into(celebImageView)

            // The listener is set again on each bind, so a recycled row calls back with its
            // current item.
            itemView.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
