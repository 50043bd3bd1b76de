/*
 * Shows similar sold items in a RecyclerView, one cell per item with an image, a price and a
 * brand. onCreateViewHolder inflates a cell into a SimilarSoldItemViewHolder, and onBindViewHolder
 * fills it from the item at that position. The image is loaded through Glide with a cross-fade and
 * a center crop. The list passed to the constructor is kept as the same reference, so changes to
 * it show once the adapter is notified.
 */
package com.fenradex.model.newProduct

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

class NewProductSimilarSoldItemsAdapter(itemsData: ArrayList<NewProductSimilarSoldItemsModel.SimilarSoldItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var items: ArrayList<NewProductSimilarSoldItemsModel.SimilarSoldItem> = itemsData
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates SimilarSoldItemViewHolder; any
        // other holder type would throw ClassCastException.
        val viewHolder = holder as SimilarSoldItemViewHolder
        Glide.with(FenradexApplication.getInstance()).load(item.imageUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions().centerCrop()).into(viewHolder.image)
        // price and brandName are nullable, and a null leaves the TextView empty.
        viewHolder.price.text = item.price
        viewHolder.brand.text = item.brandName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context stays null until the first holder is created, and each later creation overwrites
        // it with the parent's context.
        context = parent.context
        // The cast requires the layout's root view to be a LinearLayout.
        val v = LayoutInflater.from(context).inflate(R.layout.new_product_similar_sold_item, parent, false) as LinearLayout
        return SimilarSoldItemViewHolder(v)
    }

    class SimilarSoldItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: LinearLayout = v.findViewById(R.id.cell)
        var image: ImageView = v.findViewById(R.id.image)
        var price: TextView = v.findViewById(R.id.price)
        var brand: TextView = v.findViewById(R.id.brand)
    }
}
