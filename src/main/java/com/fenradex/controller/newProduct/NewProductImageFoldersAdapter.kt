/*
 * Turns gallery images grouped by folder into folder cells, each showing a cover image, a name and
 * an item count, and passes taps to an optional listener. All entries are built once in the
 * secondary constructor: one leading entry for all images, then one entry for each folder name in
 * the given order. Binding reads only that prebuilt list, so later changes to the passed-in lists
 * or map do not show up. The listener may be set at any time, because it is read on each tap.
 */
package com.fenradex.controller.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.model.newProduct.NewProductGalleryImagesAdapter

class NewProductImageFoldersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var folderNames: ArrayList<String>
    private lateinit var images: ArrayList<NewProductGalleryImagesAdapter.ImageItem>
    private lateinit var filteredImages: HashMap<String, ArrayList<NewProductGalleryImagesAdapter.ImageItem>>
    private var context: Context? = null
    /**
     * Position 0 is the combined entry and position i+1 matches folderNames[i]; for example,
     * folderNames ["A","B"] gives three rows.
     */
    private val folders: ArrayList<FolderItem> = ArrayList()

    var clickListener: ClickListener? = null

    /**
     * The primary no-argument constructor leaves the lateinit fields unset and folders empty, so
     * an adapter made that way shows zero rows.
     */
    constructor(
        folderNames: ArrayList<String>,
        images: ArrayList<NewProductGalleryImagesAdapter.ImageItem>,
        filteredImages: HashMap<String, ArrayList<NewProductGalleryImagesAdapter.ImageItem>>
    ) : this() {
        this.folderNames = folderNames
        this.images = images
        this.filteredImages = filteredImages

        // Initialize folders with cover images and item counts
        val all = FolderItem().apply {
            name = "Tüm Fotoğraflar"
            // The cover comes from the path of the first image's Uri, or is null when images is
            // empty or that Uri is missing.
            coverImage = images.firstOrNull()?.image?.mUri?.path
            count = images.size
        }
        folders.add(all)

        folderNames.forEach { folderName ->
            val folder = FolderItem().apply {
                name = folderName
                // A folder name that is not a key in filteredImages gets a null cover and a count
                // of 0.
                coverImage = filteredImages[folderName]?.first()?.image?.mUri?.path
                // Only per-folder entries set folderName, so a listener can tell the combined
                // entry by its null folderName.
                this.folderName = folderName
                count = filteredImages[folderName]?.size ?: 0
            }
            folders.add(folder)
        }
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = folders[position]

        // The cast holds because onCreateViewHolder only ever creates ColorItemViewHolder.
        val viewHolder = holder as ColorItemViewHolder

        // Load cover image using Glide with crossfade transition
        Glide.with(FenradexApplication.getInstance())
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(400, 400)
            .centerCrop()
            .into(viewHolder.image)

        // Set name and count texts
        viewHolder.name.text = item.name
        viewHolder.count.text = item.count.toString()

        // Set click listener
        viewHolder.cell.setOnClickListener {
            // The row is rebound before the listener receives the tapped entry.
            notifyItemChanged(position)
            clickListener?.onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is kept so the row layout inflates with its theme.
        context = parent.context

        val view =
            LayoutInflater.from(context).inflate(R.layout.new_product_gallery_folder_item, parent, false)
        return ColorItemViewHolder(view)
    }

    interface ClickListener {
        open fun onClick(folderItem: FolderItem?)
    }


    class FolderItem {
        var name: String? = null
        var folderName: String? = null
        var count: Int? = null
        var coverImage: String? = null
    }

    class ColorItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: View = v.findViewById(R.id.cell)
        var image: ImageView = v.findViewById(R.id.image)
        var name: TextView = v.findViewById(R.id.name)
        var count: TextView = v.findViewById(R.id.count)
    }
}
