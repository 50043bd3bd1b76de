/*
 * Shows a product's images in a RecyclerView and, while fewer than imageLimit images exist, adds
 * one extra cell after them for adding a new image. Both kinds of cell use the same layout and
 * ImageItemViewHolder, and visibility toggles decide which one is shown. Taps are passed to
 * clickListener. Drag support comes from three methods a caller invokes: onRowSelected and
 * onRowClear scale a cell up and back, and onRowMoved reorders the images list in place. The
 * context is only captured in onCreateViewHolder, so dp conversion falls back to raw values until
 * the first holder exists.
 */
package com.fenradex.ertugrul.model.newProduct

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

import java.util.ArrayList
import java.util.Collections

/**
 *
 * Product Images Adapter
 * - RecyclerView, Cell Elevation and Drag operations
 * @param imagesData
 * @param imageLimitData
 *
 */

class NewProductImagesAdapter(imagesData: ArrayList<NewProductImageItemModel>, imageLimitData: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder and null before that.
     */
    var context: Context? = null
    /**
     * Adapter positions map directly to indices in this list, and onRowMoved reorders it in place.
     */
    var images = imagesData
    var imageLimit = imageLimitData
    var clickListener: ImageItemClickListener? = null

    interface ImageItemClickListener {
        fun onRemoveButtonClick(item: NewProductImageItemModel, index: Int)
        fun onNewImageButtonClick()
        fun onImageClick(item: NewProductImageItemModel)
    }

    /**
     *
     * RecyclerView ViewHolder
     * -- New Product Image Item
     *
     * @param v
     *
     */
    class ImageItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var imageWrapper: RelativeLayout = v.findViewById(R.id.imageWrapper)
        var image: ImageView = v.findViewById(R.id.photoItemImageView)
        var addNewImageButton: RelativeLayout = v.findViewById(R.id.addNewImageButton)
        var removeIcon: RelativeLayout = v.findViewById(R.id.removeIcon)
        var progressBar: ProgressBar = v.findViewById(R.id.progressBar)

    }

    /**
     * With no context the dp value is returned unchanged; otherwise the result is truncated, e.g.
     * 6 dp at density 2.75 gives 16.5, stored as 16 px.
     */
    private fun convertDpToPx(dp: Int): Int {
        val scale = context?.resources?.displayMetrics?.density ?: return dp
        return (dp * scale).toInt()
    }

    // whether the new image button is shown (image limit not reached)
    private fun isInsertAddButton(): Boolean {
        // For example, a limit of 5 with 3 images gives true, so the add cell appears and there
        // are 4 items in total.
        return images.size < imageLimit
    }

    // is item new image button item
    private fun isNewImageButton(i: Int): Boolean {
        // When shown, the add cell always sits one past the last image index.
        return isInsertAddButton() && i == images.size
    }

    override fun getItemCount(): Int {
        return if (isInsertAddButton()) images.size + 1 else images.size
    }

    // decide if item can be draggable, if not return false when dragging
    fun isDraggable(position: Int):Boolean {
        return !isNewImageButton(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageItemViewHolder

        if (isNewImageButton(position)) { // last adapter position for new image adding
            imageHolder.addNewImageButton.visibility = View.VISIBLE
            imageHolder.imageWrapper.visibility = View.GONE
            imageHolder.addNewImageButton.setOnClickListener { clickListener?.onNewImageButtonClick() }
        } else if ((position + 1) <= images.size) { // it is inserted image
            val imageItem = images[position]
            imageHolder.addNewImageButton.visibility = View.GONE
            imageHolder.imageWrapper.visibility = View.VISIBLE

            // While an image waits for upload, the cell is dimmed and the remove icon is hidden,
            // so it cannot be removed yet.
            if (imageItem.status == NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD) {
                imageHolder.removeIcon.visibility = View.GONE
                imageHolder.progressBar.visibility = View.VISIBLE
                imageHolder.image.alpha = 0.60f
            }
            else {
                imageHolder.removeIcon.visibility = View.VISIBLE
                imageHolder.progressBar.visibility = View.GONE
                imageHolder.image.alpha = 1f
            }

            // Glide - Image load as data
            if (imageItem.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA)
                // Center-crop runs before rounding the corners by 6 dp; the application instance
                // is used instead of the view's context.
                Glide
                    .with(FenradexApplication.getInstance())
                    .load(imageItem.imageByteData)
                    .transforms(CenterCrop(), RoundedCorners(convertDpToPx(6)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageHolder.image)

            // Glide - Image load as URL
            if (imageItem.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_URL)
                Glide
                    .with(FenradexApplication.getInstance())
                    .load(imageItem.imageUrl)
                    .transforms(CenterCrop(), RoundedCorners(convertDpToPx(6)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageHolder.image)

            // Image click listener
            imageHolder.image.setOnClickListener {
                clickListener?.onImageClick(imageItem)
            }

            // Image remove button listener
            imageHolder.removeIcon.setOnClickListener {
                // The position is captured at bind time; the delayed full rebind in onRowMoved
                // refreshes it after a drag.
                clickListener?.onRemoveButtonClick(imageItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layout =
            LayoutInflater.from(context).inflate(R.layout.new_product_image_item, parent, false)
        // The cast requires the root of new_product_image_item to be a RelativeLayout.
        return ImageItemViewHolder(layout as RelativeLayout)
    }


    /*
   * -------------------------------------------------------------------------------------------------------------
   * Row Elevation and Drag Operations
   * -------------------------------------------------------------------------------------------------------------
   */

    // Row Selected - Elevation
    fun onRowSelected(viewHolder: RecyclerView.ViewHolder?) {
        if(viewHolder != null) {
            val myViewHolder = viewHolder as ImageItemViewHolder
            // The cell grows to 110% on both axes over 100 ms; onRowClear animates it back to
            // 100%.
            ObjectAnimator.ofFloat(myViewHolder.cell, View.SCALE_X, 1.1f).setDuration(100).start()
            ObjectAnimator.ofFloat(myViewHolder.cell, View.SCALE_Y, 1.1f).setDuration(100).start()
        }
    }

    // Clear (Not Selected) - Elevation
    fun onRowClear(viewHolder: RecyclerView.ViewHolder?) {
        if(viewHolder != null) {
            val myViewHolder = viewHolder as ImageItemViewHolder
            ObjectAnimator.ofFloat(myViewHolder.cell, View.SCALE_X, 1f).setDuration(100).start()
            ObjectAnimator.ofFloat(myViewHolder.cell, View.SCALE_Y, 1f).setDuration(100).start()
        }
    }

    // Drag Operation
    fun onRowMoved(fromViewHolder: RecyclerView.ViewHolder, toViewHolder: RecyclerView.ViewHolder): Boolean {
        val fromPosition = fromViewHolder.adapterPosition
        val toPosition = toViewHolder.adapterPosition
        // If either side is the add cell (index images.size), the move is refused and the method
        // returns false.
        if (fromPosition < images.size && toPosition < images.size) { // except for New Image Button Item drag
            if (fromPosition < toPosition) {
                // Moving forward by adjacent swaps, e.g. from 1 to 3 swaps (1,2) then (2,3), so
                // the item lands at 3 and the ones in between shift back by one.
                for (i in fromPosition until toPosition) {
                    Collections.swap(images, i, i + 1)
                }
                notifyItemMoved(fromPosition, toPosition)
            } else {
                // This is false only when the two positions are equal, and then no swap happens.
                // Example: from 3 to 1 swaps (3,2), then (2,1), then stops because i equals 2.
                if (fromPosition >= toPosition + 1) {
                    run {
                        var i = fromPosition
                        while (true) {
                            Collections.swap(images, i, i - 1)
                            if (i == toPosition + 1) break
                            i--
                        }
                    }
                }
                notifyItemMoved(fromPosition, toPosition)
            }

            // One second later, every holder is rebound so the positions captured by the click
            // listeners match the new order; the no-argument Handler posts on the calling thread's
            // looper.
            Handler().postDelayed({ notifyDataSetChanged() }, 1000)
            return true
        }
        return false
    }

}
