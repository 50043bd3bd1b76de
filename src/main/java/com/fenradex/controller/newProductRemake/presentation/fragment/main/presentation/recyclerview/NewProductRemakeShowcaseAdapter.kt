/*
 * Shows the showcase list in a RecyclerView and gives each sealed item kind its own view type,
 * layout and view holder. getItemViewType picks a ViewTypes code from the item. onCreateViewHolder
 * inflates the matching binding for that code. onBindViewHolder hands the item to the holder
 * through bindAny. The holders report clicks through the three constructor callbacks. DiffCallback
 * matches rows by image id and uses the items' own equality to decide whether their contents
 * changed.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.databinding.NewProductRemakeShowcaseAddItemBinding
import com.fenradex.databinding.NewProductRemakeShowcaseItemBinding
import com.fenradex.databinding.NewProductRemakeShowcasePlaceholderItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.glideLoad

class NewProductRemakeShowcaseAdapter(
    private val onImageClick : (NewProductRemakeShowcaseItem.Item) -> Unit,
    private val onRemoveItemClick : (NewProductRemakeShowcaseItem.Item) -> Unit,
    private val onAddItemClick : () -> Unit
) : ListAdapter<NewProductRemakeShowcaseItem, BindableViewHolder<out NewProductRemakeShowcaseItem>>(DiffCallback()) {

    /**
     * The when covers every case of the sealed interface, so a new item kind needs a code here and
     * a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) : Int {
        return when(getItem(position)){
            is NewProductRemakeShowcaseItem.Item -> ViewTypes.ITEM
            NewProductRemakeShowcaseItem.AddItem -> ViewTypes.ADD_ITEM
            NewProductRemakeShowcaseItem.PlaceholderItem -> ViewTypes.PLACEHOLDER_ITEM
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out NewProductRemakeShowcaseItem>, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    /**
     * The codes must stay distinct, because onCreateViewHolder switches on them and throws for any
     * other value.
     */
    object ViewTypes{
        const val ITEM = 0
        const val ADD_ITEM = 1
        const val PLACEHOLDER_ITEM = 2

    }

    inner class PlaceholderViewHolder(
        binding: NewProductRemakeShowcasePlaceholderItemBinding
    ) : BindableViewHolder<NewProductRemakeShowcaseItem.PlaceholderItem>(binding.root)

    inner class AddItemViewHolder(
        private val binding : NewProductRemakeShowcaseAddItemBinding
    ) : BindableViewHolder<NewProductRemakeShowcaseItem.AddItem>(binding.root){
        /**
         * The listener is set again on every bind, which replaces the one set for a previous item
         * in a recycled view.
         */
        override fun bind(item: NewProductRemakeShowcaseItem.AddItem) {
            super.bind(item)

            binding.root.setOnClickListener{
                onAddItemClick()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BindableViewHolder<out NewProductRemakeShowcaseItem>{

        val layoutInflater = LayoutInflater.from(parent.context)

        return when(viewType){
            ViewTypes.ITEM -> ItemViewHolder(
                NewProductRemakeShowcaseItemBinding.inflate(layoutInflater,parent,false)
            )
            ViewTypes.ADD_ITEM -> AddItemViewHolder(
                NewProductRemakeShowcaseAddItemBinding.inflate(layoutInflater,parent,false)
            )
            ViewTypes.PLACEHOLDER_ITEM -> PlaceholderViewHolder(
                NewProductRemakeShowcasePlaceholderItemBinding.inflate(layoutInflater,parent,false)
            )

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class ItemViewHolder(
        val binding : NewProductRemakeShowcaseItemBinding
    ) : BindableViewHolder<NewProductRemakeShowcaseItem.Item>(binding.root){

        override fun bind(item: NewProductRemakeShowcaseItem.Item) {
            super.bind(item)
            // The data-binding variable is flushed at once, so the layout shows this item before
            // the image and error views are set below.
            binding.item = item
            binding.executePendingBindings()

            // States that carry imgUri load it, and AlreadyUploaded and Success load the smallUrl
            // of their image. Only Error and InvalidSize show the error group. Every branch sets
            // visibility, so a recycled view never keeps a stale error group.
            when(val newImageUploadState = item.image.imageUploadState){
                is ImageUploadState.ReadyToUpload -> {
                    binding.productImage.glideLoad(newImageUploadState.imgUri)
                    binding.errorViewGroup.visibility = View.GONE
                }
                is ImageUploadState.Uploading -> {
                    binding.productImage.glideLoad(newImageUploadState.imgUri)
                    binding.errorViewGroup.visibility = View.GONE
                }
                is ImageUploadState.AlreadyUploaded -> {
                    binding.productImage.glideLoad(newImageUploadState.image.smallUrl)
                    binding.errorViewGroup.visibility = View.GONE
                }
                is ImageUploadState.Error -> {
                    binding.productImage.glideLoad(newImageUploadState.imgUri)
                    binding.errorViewGroup.visibility = View.VISIBLE
                }
                is ImageUploadState.InvalidSize -> {
                    binding.productImage.glideLoad(newImageUploadState.imgUri)
                    binding.errorViewGroup.visibility = View.VISIBLE
                }
                is ImageUploadState.Success -> {
                    binding.productImage.glideLoad(newImageUploadState.image.smallUrl)
                    binding.errorViewGroup.visibility = View.GONE
                }
            }

            // Clicks are disabled while an item is being dragged
            binding.root.setOnClickListener(
                if (item.isDragStarted) null else View.OnClickListener {
                    onImageClick.invoke(item)
                }
            )

            // Removal needs no drag in progress and isOkToRemove to be true. Otherwise the
            // listener is cleared, so an item being dragged, for example, ignores taps on its
            // remove button.
            binding.removeItem.setOnClickListener(
                if (!item.isDragStarted && item.image.isOkToRemove()) View.OnClickListener {
                    onRemoveItemClick.invoke(item)
                } else null
            )

        }

    }

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeShowcaseItem>(){
        /**
         * Rows are the same when their kinds match and, for Item, when their image ids match;
         * tempImageId is not compared here.
         */
        override fun areItemsTheSame(
            oldItem: NewProductRemakeShowcaseItem,
            newItem: NewProductRemakeShowcaseItem
        ) = when(oldItem){

            is NewProductRemakeShowcaseItem.Item -> {
                (newItem is NewProductRemakeShowcaseItem.Item) &&
                        (oldItem.image.imageId == newItem.image.imageId)
            }
            NewProductRemakeShowcaseItem.AddItem -> {
                (newItem is NewProductRemakeShowcaseItem.AddItem)
            }
            NewProductRemakeShowcaseItem.PlaceholderItem -> {
                (newItem is NewProductRemakeShowcaseItem.PlaceholderItem)
            }
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeShowcaseItem,
            newItem: NewProductRemakeShowcaseItem
        ) : Boolean{
            // This uses Item's own equals, so changes to image fields that it ignores do not
            // trigger a rebind.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: NewProductRemakeShowcaseItem,
            newItem: NewProductRemakeShowcaseItem
        ) : Any{
            // A non-null payload lets the default item animator rebind the existing holder instead
            // of animating between two holders. The value itself is never read, because only the
            // payload-free onBindViewHolder is overridden.
            return false
        }
    }

}
