/*
 * Shows a fixed number of product photo slots from NewProductDataModel. Slots below the image
 * count show the stored images, loaded by Glide from bytes or from a URL, and later slots stay
 * empty. The slot right after the last image is the add slot: with no selection it gets the green
 * frame, and once an image is selected it becomes a camera button. setSelectedImage and
 * clearSelectedImage rebind every cell, and taps go to clickListener. context is captured in
 * onCreateViewHolder, so convertDpToPixel only works after a holder has been created.
 */
package com.fenradex.ertugrul.model.newProduct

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

class NewProductCaptureImagesAdapter(_newProductData: NewProductDataModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var newProductData: NewProductDataModel
    var context: Context? = null
    /**
     * Cells match the selection by imageId or tempId, not by object identity.
     */
    private var selectedImage: NewProductImageItemModel? = null
    var clickListener: ImageItemClickListener? = null

    interface ImageItemClickListener {
        fun onImageItemClick(item: NewProductImageItemModel)
        fun onCameraItemClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_product_capture_photo_item, parent, false) as RelativeLayout
        return PhotoItemViewHolder(v)
    }

    /**
     * Rebinding everything clears the old highlight and turns the add slot into the camera button.
     */
    fun setSelectedImage(item: NewProductImageItemModel) {
        selectedImage = item
        notifyDataSetChanged()
    }

    fun clearSelectedImage() {
        selectedImage = null
        notifyDataSetChanged()
    }

    /**
     * A true argument is passed for cells that hold an image, which get a transparent background;
     * empty cells get the plain frame.
     */
    private fun clearFrameAndCameraButton(viewHolder: PhotoItemViewHolder, clearBackground: Boolean) {
        if (clearBackground) {
            viewHolder.cell.setBackgroundColor(Color.TRANSPARENT)
        } else {
            viewHolder.cell.setBackgroundResource(R.drawable.new_product_capture_item_frame)
        }
    }

    private fun setFrame(viewHolder: PhotoItemViewHolder) {
        viewHolder.cell.setBackgroundResource(R.drawable.new_product_capture_item_frame_green)
    }

    /**
     * The argument is a dp value, for example 4 at density 2.0 gives 8, truncated toward zero.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        val resources = context!!.resources
        val metrics = resources.displayMetrics
        return (pixel * metrics.density).toInt()
    }

    private fun setCameraButton(viewHolder: PhotoItemViewHolder) {
        viewHolder.cell.setCardBackgroundColor(Color.WHITE)
        viewHolder.image.visibility = View.VISIBLE
        Glide.with(FenradexApplication.getInstance())
            .load(R.drawable.new_product_camera_capture)
            .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
            .into(viewHolder.image)
        viewHolder.cell.setOnClickListener {
            if (clickListener != null) clickListener!!.onCameraItemClick()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as PhotoItemViewHolder
        // A recycled holder may carry an earlier listener, so empty slots would stay clickable
        // without this reset.
        viewHolder.cell.setOnClickListener(null)
        val position = i
        val imagesListSize = newProductData.images.size
        var image: NewProductImageItemModel? = null
        var imageStatus = false
        // For example, with 3 images, positions 0 to 2 show images, 3 is the add slot, and 4 up to
        // imageLimit - 1 are empty.
        if (position <= imagesListSize - 1) {
            image = newProductData.images[position]
            viewHolder.image.visibility = View.VISIBLE
            if (image.type === NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) Glide.with(FenradexApplication.getInstance())
                .load(image.imageByteData)
                .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.image)
            if (image.type === NewProductImageItemModel.ImageTypes.IMAGE_AS_URL) Glide.with(FenradexApplication.getInstance())
                .load(image.imageUrl)
                .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(4)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.image)
            viewHolder.cell.setOnClickListener {
                if (clickListener != null) clickListener!!.onImageItemClick(image!!)
            }
            imageStatus = true
        } else {
            viewHolder.image.visibility = View.INVISIBLE
        }
        // Runs before the highlight checks so a frame from an earlier binding is replaced.
        clearFrameAndCameraButton(viewHolder, imageStatus)
        if (selectedImage != null) {
            // Highlight the cell holding the selected image, matched by server id or temporary id
            if (image != null && (
                        image.imageId != null && image.imageId == selectedImage!!.imageId || image.tempId != null && image.tempId == selectedImage!!.tempId)) {
                setFrame(viewHolder)
            }
            // The camera button, and its click handler, appears only while some image is selected.
            if (position == imagesListSize) {
                setCameraButton(viewHolder)
            }
        } else if (position == imagesListSize) {
            setFrame(viewHolder)
        }
    }

    /**
     * The slot count is imageLimit, not the image count; if images.size reaches imageLimit there
     * is no add slot, and images past the limit are never bound.
     */
    override fun getItemCount(): Int {
        return newProductData.imageLimit
    }

    class PhotoItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: CardView
        var image: ImageView

        init {
            cell = v.findViewById(R.id.cell)
            image = v.findViewById(R.id.photoItemImageView)
        }
    }

    init {
        newProductData = _newProductData
    }
}
