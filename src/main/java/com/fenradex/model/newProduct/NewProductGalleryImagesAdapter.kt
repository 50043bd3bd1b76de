/*
 * Shows gallery images in a RecyclerView, with a tick on each selected one. Each row binds one
 * ImageItem and loads its picture through Glide. A tap asks for that row to be rebound and passes
 * the item to clickListener. The adapter itself never changes isSelected.
 */
package com.fenradex.model.newProduct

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

class NewProductGalleryImagesAdapter(
        var images: ArrayList<NewProductGalleryImagesAdapter.ImageItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class ImageItem{
        var imagePath:String? = null
        var image:Image? = null
        var isSelected:Boolean = false;
    }
    /**
     * Set from the parent each time a holder is created, so it is null before the first one.
     */
    var context: Context? = null

    override fun getItemCount(): Int {
        return images.size
    }
    var clickListener:ImageItemClickListener? = null
    interface ImageItemClickListener{
        fun onClick(image:ImageItem)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = images[position]

        var holder:ColorItemViewHolder = holder as ColorItemViewHolder;

        // Loads through the application instance, scaled to 400 by 400 and center-cropped. If
        // image or mUri is null, the path passed to Glide is null.
        Glide.with(FenradexApplication.getInstance())
                .load(image.image?.mUri?.path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(400, 400)
                .centerCrop()
                .into(holder.image)

        // notifyItemChanged only schedules a rebind, so a change the listener makes to isSelected
        // still shows in the tick.
        holder.cell.setOnClickListener{
            notifyItemChanged(position)
            clickListener?.onClick(image)
        }

        // Holders are recycled, so tick and alpha are reset before the selection check; otherwise
        // a reused row could keep another item's tick.
        holder.tick.visibility = ImageView.GONE;
        holder.image.alpha = 1.0f;
        if(image.isSelected == true){
            holder.tick.visibility = ImageView.VISIBLE;
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context;
        val v: View= LayoutInflater.from(parent.context).inflate(R.layout.new_product_gallery_image_item, parent, false)
        return ColorItemViewHolder(v)
    }

    class ColorItemViewHolder(v: View):RecyclerView.ViewHolder(v){
        var cell:View;
        var tick:ImageView;
        var image:ImageView;
        init{
            cell = v.findViewById(R.id.cell);
            tick = v.findViewById(R.id.tick);
            image = v.findViewById(R.id.image);
        }
    }

}
