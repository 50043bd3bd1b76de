/*
 * Shows a product's images in a RecyclerView and, while there are fewer images than imageLimit,
 * adds one extra "add image" cell at the end. Every position uses the same view holder, and
 * binding switches between the add button and the image wrapper. Images load through Glide, from
 * bytes or a URL depending on their type, and all taps go to clickListener. For drag-to-reorder,
 * isDraggable keeps the add cell fixed, onRowMoved swaps entries in the list, and onRowSelected
 * and onRowClear scale the dragged cell up and back down. The context that convertDpToPx uses is
 * only set in onCreateViewHolder.
 */
package com.fenradex.model.newProduct

import android.animation.ObjectAnimator
import android.content.Context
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
import java.util.Collections

class NewProductImagesAdapter(imagesData: ArrayList<NewProductImageItemModel>, imageLimitData: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds the same list object the caller passed in, so swaps in onRowMoved also reorder
     * the caller's list.
     */
    private var images: ArrayList<NewProductImageItemModel> = imagesData
    /**
     * Changing this changes getItemCount, but nothing in this class calls notify when it changes.
     */
    var imageLimit: Int = imageLimitData

    var context: Context? = null

    interface ImageItemClickListener {
        fun onImageClick(item: NewProductImageItemModel)
        fun onRemoveButtonClick(item: NewProductImageItemModel)
        fun onNewImageButtonClick()
    }

    var clickListener: ImageItemClickListener? = null

    /**
     * For example, 6 dp at density 2.75 gives 16.5, which is cut to 16 px. If context is still
     * null, the dp value comes back unchanged.
     */
    private fun convertDpToPx(dp: Int): Int {
        return (dp * (context?.resources?.displayMetrics?.density ?: return dp)).toInt()
    }

    /**
     * For example, with a limit of 5, three images give true and five images give false.
     */
    private fun isInsertAddButton(): Boolean {
        return images.size < imageLimit
    }

    /**
     * When the add cell exists, it always sits at index images.size, just after the last image.
     */
    private fun isNewImageButton(position: Int): Boolean {
        return (isInsertAddButton() && position == images.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ImageItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.new_product_image_item, parent, false) as RelativeLayout
        )
    }

    /**
     * For example, 3 images with a limit of 5 give 4 items, while 5 images give 5 items.
     */
    override fun getItemCount(): Int {
        if (isInsertAddButton()) {
            return images.size + 1
        } else {
            return images.size
        }
    }

    fun isDraggable(position: Int): Boolean {
        return if (isNewImageButton(position)) {
            false
        } else {
            true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ImageItemViewHolder

        // Holders are recycled for both kinds of cell, so each branch has to set the visibility of
        // both the button and the image wrapper.
        if (isNewImageButton(position)) {
            viewHolder.addNewImageButton.visibility = View.VISIBLE
            viewHolder.imageWrapper.visibility = View.GONE
            viewHolder.addNewImageButton.setOnClickListener {
                clickListener?.onNewImageButtonClick()
            }
        } else {
            // If the position is past the list, the method returns before touching the holder's
            // views.
            if (position + 1 > images.size) {
                return
            }
            val imageModel: NewProductImageItemModel = images.get(position)
            viewHolder.addNewImageButton.visibility = View.GONE
            viewHolder.imageWrapper.visibility = View.VISIBLE
            // An image waiting for upload shows a progress bar instead of the remove icon and is
            // dimmed to 60% opacity.
            if (imageModel.status != NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD) {
                viewHolder.removeIcon.visibility = View.VISIBLE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.image.alpha = 1F
            } else {
                viewHolder.removeIcon.visibility = View.GONE
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.image.alpha = 0.6F
            }
            if (imageModel.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {
                // The image is center-cropped first and then given 6 dp rounded corners.
                Glide.with(FenradexApplication.getInstance())
                    .load(imageModel.imageByteData)
                    .transforms(CenterCrop(), RoundedCorners(convertDpToPx(6)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.image)
            }
            if (imageModel.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_URL) {

                Glide.with(FenradexApplication.getInstance())
                    .load(imageModel.imageUrl)
                    .transforms(CenterCrop(), RoundedCorners(convertDpToPx(6)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.image)
            }

            // These listeners capture the model from this bind, and each rebind replaces them.
            viewHolder.image.setOnClickListener {
                clickListener?.onImageClick(imageModel)
            }
            viewHolder.removeIcon.setOnClickListener {
                clickListener?.onRemoveButtonClick(imageModel)
            }
        }
    }

    /**
     * Positions of -1 (no position) or images.size (the add cell) fail the range check, so the
     * method returns false. Only two entries are swapped, so a move from 0 to 1 exchanges items 0
     * and 1.
     */
    fun onRowMoved(fromViewHolder: RecyclerView.ViewHolder, toViewHolder: RecyclerView.ViewHolder): Boolean {
        val fromPosition = fromViewHolder.bindingAdapterPosition
        val toPosition = toViewHolder.bindingAdapterPosition
        if (fromPosition >= 0 && fromPosition < images.size && toPosition >= 0 && toPosition < images.size) {
            // Listeyeyi güncelle
            Collections.swap(images, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * The cast assumes this adapter's holder. The cell grows to 110% in 100 ms, and onRowClear
     * animates it back to 100%.
     */
    fun onRowSelected(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let {
            val holder = viewHolder as ImageItemViewHolder
            ObjectAnimator.ofFloat(holder.cell, View.SCALE_X, 1.1f).setDuration(100).start()
            ObjectAnimator.ofFloat(holder.cell, View.SCALE_Y, 1.1f).setDuration(100).start()
        }
    }

    fun onRowClear(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let {
            val holder = viewHolder as ImageItemViewHolder
            ObjectAnimator.ofFloat(holder.cell, View.SCALE_X, 1f).setDuration(100).start()
            ObjectAnimator.ofFloat(holder.cell, View.SCALE_Y, 1f).setDuration(100).start()
        }
    }

    /**
     * One layout contains both the add button and the image wrapper, and onBindViewHolder shows
     * exactly one of them.
     */
    class ImageItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var imageWrapper: RelativeLayout = v.findViewById(R.id.imageWrapper)
        var image: ImageView = v.findViewById(R.id.photoItemImageView)
        var addNewImageButton: RelativeLayout = v.findViewById(R.id.addNewImageButton)
        var removeIcon: RelativeLayout = v.findViewById(R.id.removeIcon)
        var progressBar: ProgressBar = v.findViewById(R.id.progressBar)
    }
}
