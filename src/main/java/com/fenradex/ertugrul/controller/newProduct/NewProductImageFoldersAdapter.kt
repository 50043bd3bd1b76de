/*
 * Turns a list of folder names and a map of images grouped by folder into a RecyclerView list of
 * folder cells, each showing a cover image, a name and an image count. The secondary constructor
 * builds the whole FolderItem list once. Binding only reads that list, and a tap hands the tapped
 * FolderItem to clickListener.
 */
package com.fenradex.ertugrul.controller.newProduct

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
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
import com.fenradex.ertugrul.model.newProduct.NewProductGalleryImagesAdapter

class NewProductImageFoldersAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    private lateinit var folderNames: ArrayList<String>
    private lateinit var images: ArrayList<NewProductGalleryImagesAdapter.ImageItem>
    private lateinit var filteredImages: HashMap<String, ArrayList<NewProductGalleryImagesAdapter.ImageItem>>
    /**
     * Filled only by the secondary constructor, so an adapter made with the no-argument
     * constructor shows zero rows.
     */
    private var folders: ArrayList<FolderItem> = ArrayList()
    var clickListener: ClickListener? = null


    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = folders[position]
        // The cast holds because onCreateViewHolder only ever creates ColorItemViewHolder.
        val viewHolder = holder as ColorItemViewHolder

        // Loads with the application context rather than the cell's context, decoding at most
        // 400x400 and cropping to fill the square.
        Glide.with(FenradexApplication.getInstance())
            .load(item.coverImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .override(400, 400)
            .centerCrop()
            .into(viewHolder.image)

        val font: TextViewRobotoMedium = viewHolder.cell.findViewById(R.id.name)
        font.text = item.name

        val fontCount: TextViewRobotoRegular = viewHolder.cell.findViewById(R.id.count)
        fontCount.text = "${item.count}"


        viewHolder.cell.setOnClickListener {
            // Uses the position captured at bind time, not the holder's current position.
            notifyItemChanged(position)
            // Does nothing unless a listener has been assigned.
            clickListener?.onClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context
        val v =
            LayoutInflater.from(context).inflate(R.layout.new_product_gallery_folder_item, parent, false)
        return ColorItemViewHolder(v)
    }

    /**
     * Requires images to be non-empty, because first() throws on an empty list.
     */
    constructor(folderNames: ArrayList<String>, images: ArrayList<NewProductGalleryImagesAdapter.ImageItem>, filteredImages: HashMap<String, ArrayList<NewProductGalleryImagesAdapter.ImageItem>>) : this() {
        this.folderNames = folderNames
        this.images = images
        this.filteredImages = filteredImages
        // The all-images entry comes first and keeps folderName null, which tells it apart from
        // the per-folder entries.
        var first = FolderItem()
        first.name = "Tüm Fotoğraflar"
        first.coverImage = images.first().image?.mUri?.path
        first.count = images.size

        this.folders.add(first)

        for (item in folderNames) {
            var itemData = FolderItem()
            itemData.name = item
            // The cover is the first image of that folder; a name missing from the map gives a
            // null cover and a count of 0.
            itemData.coverImage = filteredImages[item]?.first()?.image?.mUri?.path
            itemData.folderName = item
            itemData.count = filteredImages[item]?.size ?: 0
            this.folders.add(itemData)
        }
    }

    class ColorItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: View = v.findViewById(R.id.cell)
        var image: ImageView = v.findViewById(R.id.image)
        var name: TextView = v.findViewById(R.id.name)
        var count: TextView = v.findViewById(R.id.count)
    }

    interface ClickListener {
        fun onClick(folderItem: FolderItem?)
    }

    class FolderItem() {
        var name: String? = null
        var coverImage: String? = null
        var folderName: String? = null
        var count: Int? = null
    }
}
