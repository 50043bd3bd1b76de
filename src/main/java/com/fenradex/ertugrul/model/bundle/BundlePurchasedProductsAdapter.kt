/*
 * Lists the products of a purchased bundle, taken from a chat log's bundle data, and shows each
 * product's image, title and a size-and-brand subtitle. onCreateViewHolder inflates each row and
 * keeps the parent's context. The row's click handler later uses that context to open ProductPage
 * with the product's ids and a custom transition. The list is held as given and read on every
 * bind, so its current size and contents decide what is shown.
 */
package com.fenradex.ertugrul.model.bundle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.controller.productPage.ProductPage
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel

class BundlePurchasedProductsAdapter(_productList : ArrayList<ChatLogDataModel.BundleData.Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var productList = _productList
    var context : Context? = null

    class PurchasedItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var item: RelativeLayout
        var productImageView: ImageView
        var titleView : TextView
        var subTitle : TextView

        init {
            item = v.findViewById(R.id.item)
            productImageView = v.findViewById(R.id.productImageView)
            titleView = v.findViewById(R.id.title)
            subTitle = v.findViewById(R.id.subTitle)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = productList[position]
        val purchasedItemViewHolder = holder as PurchasedItemViewHolder

        Glide.with(FenradexApplication.getInstance())
            .load(product.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .into(purchasedItemViewHolder.productImageView)

        val title = product.title
        // For size "M" and brand "B", the subtitle reads "M - B".
        val subTitle = product.size + " - " + product.brand

        purchasedItemViewHolder.titleView.text = title
        purchasedItemViewHolder.subTitle.text = subTitle

        purchasedItemViewHolder.item.setOnClickListener {
            // The ids go in as Int extras under "productId" and "productUId", converted with toInt
            // from the bundle product's fields.
            val intent = Intent(context, ProductPage::class.java)
            intent.putExtra("productId", product.pid.toInt())
            intent.putExtra("productUId", product.puid.toInt())

            val c = context
            if (c != null) {
                // The cast assumes the inflating context is an Activity. That cast is what lets
                // the page_enter and page_exit animations be applied after the page starts.
                val act: Activity = c as Activity
                c.startActivity(intent)
                act?.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.bundle_purchased_product_item, parent, false) as RelativeLayout
        return PurchasedItemViewHolder(v)
    }

    /**
     * Multiplies pixel by the screen density and truncates, so 10 at density 2.75 gives 27. It
     * needs context to be set already by onCreateViewHolder.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        val r: Resources = context!!.getResources()
        val px =
            (pixel * r.displayMetrics.density).toInt()
        return px
    }
}
