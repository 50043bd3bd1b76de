/*
 * Shows picked gallery images in a RecyclerView and marks each selected one with a tick.
 * onCreateViewHolder inflates the item layout and stores the parent's context. onBindViewHolder
 * loads each image's URI path through Glide, cropped to 400 by 400 with a crossfade, and sets the
 * tick from isSelected. A tap asks for that row to be redrawn and passes the item to
 * clickListener, which decides the selection.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import nl.changer.polypicker.model.Image

class NewProductGalleryImagesAdapter(images: ArrayList<ImageItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var images : ArrayList<ImageItem> = arrayListOf()
    var context: Context? = null
    var clickListener: ImageItemClickListener? = null

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes appear once the
     * adapter is notified.
     */
    init {
        this.images = images
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = images.get(position)

        // This cast holds because onCreateViewHolder creates only ColorItemViewHolder.
        val itemHolder: ColorItemViewHolder = holder as ColorItemViewHolder

        // Glide is given the application rather than the view's context, and it loads the path of
        // image's URI, so imagePath is not read here.
        Glide
            .with(FenradexApplication.getInstance())
            .load(item.image?.mUri?.path)
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(400, 400)
            .centerCrop()
            .into(itemHolder.image)

        holder.cell.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // This requests a rebind of the position captured at bind time; the tick shows
                // whatever isSelected holds when that rebind runs.
                notifyItemChanged(position)
                clickListener?.onClick(item)
            }

        })


        // Reset on every bind because holders are reused; without it a tick from an earlier item
        // could remain.
        itemHolder.tick.visibility = View.GONE

        itemHolder.image.alpha = 1.0f
        if (item.isSelected) {
            itemHolder.tick.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v: View = LayoutInflater.from(context).inflate(R.layout.new_product_gallery_image_item, parent, false)
        return ColorItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return images.size
    }



    class ColorItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: View
        var image : ImageView
        var tick : ImageView

        init {
            cell = v.findViewById(R.id.cell)
            image = v.findViewById(R.id.image)
            tick = v.findViewById(R.id.tick)

        }
    }


    class ImageItem {
        var image: Image? = null
        var imagePath: String? = null
        var isSelected = false
    }

    interface ImageItemClickListener{
        fun onClick(image: ImageItem)
    }


}
