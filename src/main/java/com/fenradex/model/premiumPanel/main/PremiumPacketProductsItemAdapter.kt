/*
 * Shows a list of nullable package products as image tiles in a RecyclerView. updateData replaces
 * the whole list. onCreateViewHolder inflates a tile, and onBindViewHolder passes the item at that
 * position to the holder's bind. bind loads the product image with Glide, shows or hides the
 * published badge, and sends taps to the onClick callback given to the constructor. For a null
 * entry, bind loads only the placeholder image.
 */
package com.fenradex.model.premiumPanel.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class PremiumPacketProductsItemAdapter(
    private val onClick: (PackageItemProduct) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<PackageItemProduct?>>() {

    /**
     * Owned by the adapter; updateData copies the caller's elements in, so later changes to the
     * caller's list do not show here.
     */
    private val data : MutableList<PackageItemProduct?> =  mutableListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(data: List<PackageItemProduct?>) {
        this.data.clear()
        this.data.addAll(data)
        // The list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<PackageItemProduct?>,
        position: Int
    ) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<PackageItemProduct?> {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.premium_packet_product_gallery_item, parent, false)
        return CelebsGalleryItemViewHolder(view)
    }

    inner class CelebsGalleryItemViewHolder(v: View): BindableViewHolder<PackageItemProduct?>(v) {
        private val productImageView: ImageView
        private val publishedImageView: ImageView

        init {
            productImageView = v.findViewById(R.id.productImg)
            publishedImageView = v.findViewById(R.id.publishedImg)
        }

        override fun bind(item: PackageItemProduct?) {
            // Falls back to the placeholder resource both when the item is null and when its image
            // is null.
            Glide.with(FenradexApplication.getInstance())
                .load(
                    item?.let { item.image }
                        ?: run { R.drawable.packet_product_placeholder }
                )
                .placeholder(R.drawable.packet_product_placeholder)
                .error(R.drawable.packet_product_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(productImageView)

            item?.let {
                // isListing is nullable, so only an explicit true shows the badge; null or false
                // hides it.
                publishedImageView.visibility =
                    if (it.isListing == true) View.VISIBLE else View.GONE

                // Set again on every bind so that a recycled view reports the item it currently
                // shows.
                itemView.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
