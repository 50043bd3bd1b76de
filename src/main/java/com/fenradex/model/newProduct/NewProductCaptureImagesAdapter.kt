/*
 * Lays out a fixed grid of photo slots for a new product, sized by the data model's image limit
 * rather than by how many images exist. Slots below the image count show stored images, loaded
 * either from byte data or from a URL. The slot at exactly the image count is the "next" slot, and
 * any slots past it stay empty. A shared selection, set or cleared from outside, decides which
 * image gets the green frame and whether the next slot shows the camera button. Taps go out
 * through the optional click listener.
 */
package com.fenradex.model.newProduct

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class NewProductCaptureImagesAdapter(var newProductData: NewProductDataModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference, but highlighting matches it to cells by imageId first, then tempId, so an
     * equal copy highlights too.
     */
    private var selectedImage: NewProductImageItemModel? = null
    var context: Context? = null

    //Listener
    interface ImageItemClickListener {
        fun onImageItemClick(item: NewProductImageItemModel)
        fun onCameraItemClick()
    }

    private var clickListener: ImageItemClickListener? = null

    public fun getClickListener(): ImageItemClickListener? {
        return clickListener
    }

    public fun setClickListener(clickListener: ImageItemClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Selection changes redraw every cell, because both the old and new highlighted cells and the
     * camera slot depend on it.
     */
    public fun setSelectedImage(item: NewProductImageItemModel) {
        this.selectedImage = item
        this.notifyDataSetChanged()
    }

    public fun clearSelectedImage() {
        selectedImage = null
        this.notifyDataSetChanged()
    }

    /**
     * True means the cell holds an image and gets a transparent background. False means an empty
     * slot and gets the plain frame drawable.
     */
    private fun clearFrameAndCameraButton(viewHolder: PhotoItemViewHolder, clearBackgroundColor: Boolean) {
        if (clearBackgroundColor) {
            viewHolder.cell.setBackgroundColor(Color.TRANSPARENT)
        }
        else {
            viewHolder.cell.setBackgroundResource(R.drawable.new_product_capture_item_frame)
        }
    }

    private fun setFrame(viewHolder: PhotoItemViewHolder) {
        viewHolder.cell.setBackgroundResource(R.drawable.new_product_capture_item_frame_green)
    }

    /**
     * Used only while an image is selected, so the camera button replaces the green "next slot"
     * frame in that state.
     */
    private fun setCameraButton(viewHolder: PhotoItemViewHolder) {
        viewHolder.cell.setCardBackgroundColor(Color.WHITE)

        viewHolder.image.visibility = View.VISIBLE
        Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.new_product_camera_capture)
                .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
                .into(viewHolder.image)

        //Handler
        viewHolder.cell.setOnClickListener {
            clickListener?.onCameraItemClick()
        }
    }

    class PhotoItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: CardView = v.findViewById(R.id.cell)
        var image: ImageView = v.findViewById(R.id.photoItemImageView)
    }

    /**
     * With imageLimit 5 and 2 images, positions 0–1 are images, 2 is the next slot and 3–4 are
     * empty. If images reach the limit, no next slot is drawn.
     */
    override fun getItemCount(): Int {
        return newProductData.imageLimit
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoItemViewHolder
        // Holders are recycled, so a previous tap handler is removed before this position decides
        // whether it needs one.
        viewHolder.cell.setOnClickListener(null)

        var imageItemModel: NewProductImageItemModel? = null
        // A type that is neither data nor URL leaves the image view visible with whatever it last
        // showed.
        if (position <= newProductData.images.size - 1) {
            imageItemModel = newProductData.images[position]

            viewHolder.image.visibility = View.VISIBLE

            if (imageItemModel.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {
                Glide.with(FenradexApplication.getInstance())
                        .load(imageItemModel.imageByteData)
                        .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.image)
            }

            if (imageItemModel.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_URL) {
                Glide.with(FenradexApplication.getInstance())
                        .load(imageItemModel.imageUrl)
                        .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.image)
            }

            //Handler
            viewHolder.cell.setOnClickListener {
                clickListener?.onImageItemClick(imageItemModel)
            }
        }
        else {
            viewHolder.image.visibility = View.INVISIBLE
        }

        // Runs before the selection logic so the green frame or camera button can override the
        // default background.
        clearFrameAndCameraButton(viewHolder, imageItemModel != null)

        // When a selection exists, an image cell is framed if its imageId matches, or else if its
        // tempId matches; a null id on the cell skips that check.
        if (selectedImage != null) {
            val currentItem = imageItemModel
            if (currentItem?.imageId != null && currentItem.imageId == selectedImage!!.imageId) {
                setFrame(viewHolder)
            }
            else if (currentItem?.tempId != null && currentItem.tempId == selectedImage!!.tempId) {
                setFrame(viewHolder)
            }

            if (position == newProductData.images.size) {
                setCameraButton(viewHolder)
            }
        }
        else {
            // No selection: the next empty slot is framed green to mark where a new photo goes,
            // and it has no click handler.
            if (position == newProductData.images.size) {
                setFrame(viewHolder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.new_product_capture_photo_item, parent, false) as RelativeLayout

        return PhotoItemViewHolder(view)
    }

    /**
     * Needs context, which is set in onCreateViewHolder and so exists before any bind. For
     * example, a density of 2.75 turns 4 dp into 11.0 px, giving 11, because toInt truncates.
     */
    private fun convertDpToPixel(dp: Int): Int {
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }
}
