/*
 * Shows a row of camera image slots, each holding a photo, a camera button or an empty
 * placeholder. Submitted lists are diffed with DiffCallbacks and bound through one holder type
 * whose bind switches on the item type. Taps go to onImageClick or onCameraClick, selection draws
 * a stroke, and an error view marks Erroneous uploads.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.databinding.NewProductRemakeCameraImageRowItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.glideClear
import com.fenradex.util.extension.glideLoad

class NewProductRemakeCameraImageRowAdapter(
    private val onImageClick: (NewProductRemakeCameraImageRowItem) -> Unit,
    private val onCameraClick: (NewProductRemakeCameraImageRowItem) -> Unit
): ListAdapter<NewProductRemakeCameraImageRowItem, BindableViewHolder<out NewProductRemakeCameraImageRowItem>>(
    DiffCallbacks()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NewProductRemakeCameraImageRowItem> {

        val binding = NewProductRemakeCameraImageRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Every viewType gets this same holder, and the three item kinds differ only in what bind
        // sets, so each branch must set every view property it uses.
        return CameraImageRowItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out NewProductRemakeCameraImageRowItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    /**
     * Returns VISIBLE only when the item has an image whose upload state is Erroneous; a null
     * image or any other state gives GONE.
     */
    private fun getErrorViewVisibility(item: NewProductRemakeCameraImageRowItem) =
        if (item.image?.imageUploadState is ImageUploadState.Erroneous) {
            View.VISIBLE
        } else {
            View.GONE
        }

    inner class CameraImageRowItemViewHolder(private val binding: NewProductRemakeCameraImageRowItemBinding): BindableViewHolder<NewProductRemakeCameraImageRowItem>(binding.root) {
        override fun bind(item: NewProductRemakeCameraImageRowItem) {
            binding.run {
                // Holders are recycled, so the stroke is set in both cases; without the reset to
                // 0, a holder last bound to a selected item would keep its 2.dp() border.
                if (item.isSelected) imageView.strokeWidth = 2.dp().toFloat() else imageView.strokeWidth = 0f
                when(item.type) {
                    NewProductRemakeCameraImageRowItem.ImageRowItemType.Image -> {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        // Falls back to the local uri when there is no uploaded small url to load
                        item.smallUrl?.let { imageView.glideLoad(it, true) } ?: imageView.glideLoad(item.imageUri, true)
                        errorView.visibility = getErrorViewVisibility(item)
                        root.setOnClickListener { onImageClick(item) }
                    }
                    NewProductRemakeCameraImageRowItem.ImageRowItemType.Camera -> {
                        // Camera slots draw ic_camera_white centered at 32.dp() rather than
                        // cropped, and hide any error view left by an earlier image bind.
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        imageView.glideLoad(R.drawable.ic_camera_white, 32.dp())
                        errorView.visibility = View.GONE
                        root.setOnClickListener { onCameraClick(item) }
                    }
                    NewProductRemakeCameraImageRowItem.ImageRowItemType.Placeholder -> {
                        imageView.glideClear()
                        errorView.visibility = View.GONE
                        // Passing null removes a listener set by an earlier bind, so tapping a
                        // placeholder calls neither callback.
                        root.setOnClickListener(null)
                    }
                }
            }
        }
    }

    class DiffCallbacks: DiffUtil.ItemCallback<NewProductRemakeCameraImageRowItem>() {
        override fun areItemsTheSame(
            oldItem: NewProductRemakeCameraImageRowItem,
            newItem: NewProductRemakeCameraImageRowItem
        ): Boolean {
            // Rows are matched by index alone, so a slot that turns from placeholder into image at
            // the same index counts as one changed item, not as a removal plus an insertion.
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeCameraImageRowItem,
            newItem: NewProductRemakeCameraImageRowItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
