/*
 * Displays a row of product images, loading each one with Glide and a cross-fade, and passes the
 * tapped product to the callback given at construction. updateData replaces the whole held list
 * and triggers a full rebind. For each row, onCreateViewHolder inflates the image item layout and
 * onBindViewHolder hands that position's product to the holder's bind.
 */
package com.fenradex.model.wallet.extracts

import android.annotation.SuppressLint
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

internal class WalletExtractImagesAdapter(
    private val onImageClick: (WalletExtractsResponseModel.Product) -> Unit
) : RecyclerView.Adapter<WalletExtractImagesAdapter.WalletExtractImagesViewHolder>() {

    /**
     * The adapter's own list: updateData copies the caller's elements in, so later changes to the
     * caller's list only show after the next updateData call.
     */
    private val data: MutableList<WalletExtractsResponseModel.Product> = mutableListOf()

    @SuppressLint("CheckResult")
    internal inner class WalletExtractImagesViewHolder(v: View) : BindableViewHolder<WalletExtractsResponseModel.Product>(v) {
        private val imageView: ImageView = v.findViewById(R.id.imageView)

        override fun bind(item: WalletExtractsResponseModel.Product) {
            // Glide is given the application context rather than the view's, so the request
            // follows the application's lifecycle instead of the hosting screen's.
            Glide.with(FenradexApplication.getInstance())
                .load(item.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
            // The listener is set again on every bind, so a recycled holder reports the product it
            // shows now and not one from an earlier bind.
            itemView.setOnClickListener {
                onImageClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(data: List<WalletExtractsResponseModel.Product>) {
        this.data.clear()
        this.data.addAll(data)
        // Every row is redrawn because no per-item differences are computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WalletExtractImagesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletExtractImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_extract_product_image_item, parent, false)
        return WalletExtractImagesViewHolder(view)
    }
}
