/*
 * Shows a list of similar sold products in a RecyclerView, each row with an image, a price and a
 * brand name. The list given to the constructor becomes the backing data. onCreateViewHolder
 * inflates one row layout and wraps it in SimilarSoldItemViewHolder, and onBindViewHolder fills
 * that holder from the item at the row's position.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

import java.util.ArrayList

class NewProductSimilarSoldItemsAdapter(itemsData: ArrayList<NewProductSimilarSoldItemsModel.SimilarSoldItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<NewProductSimilarSoldItemsModel.SimilarSoldItem>()
    var context: Context? = null
    init {
        // The caller's list is kept by reference, so changes to it show only after the
        // RecyclerView is told to refresh.
        items = itemsData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        var item: NewProductSimilarSoldItemsModel.SimilarSoldItem = items[i]
        // The cast holds because onCreateViewHolder only ever creates SimilarSoldItemViewHolder.
        val mViewHolder:SimilarSoldItemViewHolder = holder as SimilarSoldItemViewHolder

        // Uses the application as Glide's context, so the request follows the app lifecycle rather
        // than this row's. The image is cropped to fill the view and cross-fades in.
        Glide
                .with(FenradexApplication.getInstance())
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().centerCrop())
                .into(mViewHolder.image)

        mViewHolder.price.text = item.price
        mViewHolder.brand.text = item.brandName

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row itself. The layout's root must
        // be a LinearLayout, or the cast fails.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.new_product_similar_sold_item, parent, false) as LinearLayout
        return SimilarSoldItemViewHolder(v)
    }

    class SimilarSoldItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell = v.findViewById(R.id.cell) as LinearLayout
        var image = v.findViewById(R.id.image) as ImageView
        var price = v.findViewById(R.id.price) as TextView
        var brand = v.findViewById(R.id.brand) as TextView
    }
}
