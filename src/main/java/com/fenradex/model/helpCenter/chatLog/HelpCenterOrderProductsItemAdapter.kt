/*
 * Shows a list of image URLs in a RecyclerView, one image per row. updateData swaps the whole list
 * and redraws every row. onBindViewHolder then reads each position from that same list. Each
 * holder loads its URL through Glide with a light grey placeholder and a crossfade.
 */
package com.fenradex.model.helpCenter.chatLog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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

class HelpCenterOrderProductsItemAdapter : RecyclerView.Adapter<BindableViewHolder<String>>() {

    override fun getItemCount(): Int = data.size

    private val data = mutableListOf<String>()

    /**
     * The adapter copies the given items into its own list, so later changes to the caller's list
     * do not reach it. notifyDataSetChanged rebinds all rows with no item animations.
     */
    fun updateData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<String>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<String> {
        return GalleryItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.help_center_chat_log_order_product_gallery_item,
                parent,
                false
            )
        )
    }

    inner class GalleryItemViewHolder(v: View) : BindableViewHolder<String>(v) {
        /**
         * The view is looked up once per holder, so the inflated layout must contain productImg.
         */
        private val productImageView: ImageView = v.findViewById(R.id.productImg)

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: String) {
            // Glide is bound to the application instance, not the view's context. The placeholder
            // shows until the image arrives.
            Glide.with(FenradexApplication.getInstance()).load(item)
                .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(productImageView)
        }
    }
}
