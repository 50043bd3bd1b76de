/*
 * Lets the user pick up to a set number of device photos and adds them, as decoded bitmaps, to the
 * shared new-product data. Once storage permission is granted, initialize reads the limit, queries
 * MediaStore for photos not already in the product, and builds a three-column image grid and a
 * list of folders. Choosing a folder refills the shared images list from filteredImages. Taps on
 * the grid toggle selection up to imageLimit and update the header. Saving loads each selected
 * photo through Glide, appends it to newProductData.images and finishes the activity after the
 * last load ends.
 */
package com.fenradex.controller.newProduct

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.databinding.ActivityNewProductGalleryBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductGalleryImagesAdapter
import com.fenradex.model.newProduct.NewProductImageItemModel
import nl.changer.polypicker.model.Image

@SuppressLint("NotifyDataSetChanged")
class NewProductGallery : BaseActivity() {
    /**
     * Request code matched in onRequestPermissionsResult to pick out this screen's own permission
     * reply.
     */
    companion object {
        const val REQUEST_GALLERY_PERMISSION : Int = 1
    }

    private lateinit var binding: ActivityNewProductGalleryBinding
    /**
     * Maximum number of selectable photos, read from the "imageLimit" intent extra; it stays 0 if
     * the extra is missing.
     */
    var imageLimit: Int = 0
    private var selectedFolderName : String? = null
    /**
     * Shared product model from NewProductDataManager; its images list both filters the gallery
     * and receives the saved photos.
     */
    internal val newProductData: NewProductDataModel = NewProductDataManager.newProductData
    /**
     * Every photo found by the MediaStore query, newest first, minus those already in the product.
     */
    var imagesContainer = ArrayList<NewProductGalleryImagesAdapter.ImageItem>()
    /**
     * Photos grouped by the name of their parent directory, so two directories with the same name
     * share one group.
     */
    var filteredImages = HashMap<String, ArrayList<NewProductGalleryImagesAdapter.ImageItem>> ()
    /**
     * The list the grid shows; it is refilled from imagesContainer or one group of filteredImages.
     */
    var images = ArrayList<NewProductGalleryImagesAdapter.ImageItem>()

    /**
     * Distinct parent-directory names in order of first appearance, so the folder holding the
     * newest photo comes first.
     */
    private val folderNames = ArrayList<String>()
    private val selectedImages = ArrayList<NewProductGalleryImagesAdapter.ImageItem>()
    /**
     * Cleared at the first save so further taps on save do nothing while the bitmaps load.
     */
    private var complateButtonIsActive : Boolean = true

    /**
     * A null folder shows every photo. A name with no group in filteredImages leaves the grid
     * empty. The list is cleared and refilled in place, not replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeImageSource (folderName : String?) {
        selectedFolderName = folderName

        images.clear()
        if (selectedFolderName == null)
            images.addAll(imagesContainer)
        else
            filteredImages[selectedFolderName!!]?.let { images.addAll(it) }

        binding.imagesRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Relies on images already holding every photo, which prepareImagesRecyclerView sets up by
     * calling changeImageSource(null) before this runs.
     */
    private fun prepareFoldersRecyclerView () {
        for (i in 0 until images.count()) {
            val imageItem = images[i]
            val imagePath = imageItem.imagePath
            imagePath?.let {
                val pathParts = it.split("/")
                // The second-to-last path segment is the parent directory; for "/a/DCIM/x.jpg" the
                // parts end in "DCIM", "x.jpg", giving "DCIM".
                val folderPath = pathParts[pathParts.count() - 2]
                // klasörün altındaki resimleri ayırmak için
                if (!filteredImages.containsKey(folderPath))
                    filteredImages[folderPath] = ArrayList()
                filteredImages[folderPath]?.add(imageItem)
            }
        }

        binding.foldersRecyclerView.layoutManager = LinearLayoutManager(this@NewProductGallery, LinearLayoutManager.VERTICAL, false)
        val recyclerAdapter = NewProductImageFoldersAdapter(folderNames, images, filteredImages)
        recyclerAdapter.clickListener = object : NewProductImageFoldersAdapter.ClickListener {
            // Hides the folder list, shows the grid and header again, and filters the grid by the
            // chosen folder.
            override fun onClick(folderItem: NewProductImageFoldersAdapter.FolderItem?) {
                binding.foldersRecyclerView.visibility = View.GONE
                binding.imagesRecyclerView.visibility = View.VISIBLE
                binding.headerView.visibility = View.VISIBLE
                changeImageSource(folderItem?.folderName)
                binding.toolbarTitle.text = folderItem?.name
            }
        }
        binding.foldersRecyclerView.adapter = recyclerAdapter
    }

    /**
     * Example with imageLimit 5: no selection shows the full limit, 2 selected gives 5 - 2 = 3
     * remaining, and 5 selected gives the green success text. If the count is above the limit, no
     * branch matches and the title is set to an empty string.
     */
    private fun prepareHeaderTitle () {
        var text = ""
        var textColor = Color.parseColor("#454545")

        val selectedImageCount = selectedImages.size

        if (selectedImageCount == 0) {
            text = "$imageLimit foto${287.toChar()}rafa kadar ekleyebilirsin"
        }
        else if (selectedImageCount == imageLimit) {
            text = "$imageLimit foto${287.toChar()}raf ba${351.toChar()}ar${305.toChar()}yla eklendi!"
            textColor = Color.parseColor("#55BB74")
        }
        else if (selectedImageCount < imageLimit) {
            val imageLimitCount = imageLimit - selectedImageCount
            text = "$imageLimitCount foto${287.toChar()}raf daha ekle"
        }

        binding.headerTitle.text = text
        binding.headerTitle.setTextColor(textColor)
    }

    /**
     * Uses three columns and loads all photos into images before the adapter is attached.
     */
    private fun prepareImagesRecyclerView () {
        binding.imagesRecyclerView.layoutManager = GridLayoutManager(this, 3)

        changeImageSource(null)

        val imagesRecyclerAdapter = NewProductGalleryImagesAdapter(images)
        imagesRecyclerAdapter.clickListener = object : NewProductGalleryImagesAdapter.ImageItemClickListener {
            override fun onClick(imageItem: NewProductGalleryImagesAdapter.ImageItem) {

                // A tap on a selected photo always unselects it, even at the limit, so the user
                // can swap photos.
                if (imageItem.isSelected) {
                    imageItem.isSelected = false
                    selectedImages.remove(imageItem)
                }
                else {
                    if (selectedImages.size < imageLimit) {
                        imageItem.isSelected = true
                        selectedImages.add(imageItem)
                    }
                    else {
                        // At the limit the tap is refused, and the header shakes sideways with
                        // shrinking offsets over one second.
                        val animation = ObjectAnimator.ofFloat(binding.headerTitle, View.TRANSLATION_X,
                                                               0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                                                              )
                        animation.duration = 1000
                        animation.start()
                    }
                }

                // Runs after every tap, including refused ones, so the header count matches
                // selectedImages.
                prepareHeaderTitle()
            }

        }

        binding.imagesRecyclerView.adapter = imagesRecyclerAdapter
    }

    private fun prepareToolbar () {
        binding.toolbarSaveButton.visibility = View.VISIBLE

        binding.toolbarBackButton.setOnClickListener { finish() }
        // With nothing selected, save just closes the screen without changing the product.
        binding.toolbarSaveButton.setOnClickListener {
            if (selectedImages.size  > 0)
                saveImages()
            else
                finish()

        }
        // Switches back to the folder list; the selection is kept when another folder is chosen.
        binding.toolbarFolderDropBox.setOnClickListener {
            binding.foldersRecyclerView.visibility = View.VISIBLE;
            binding.imagesRecyclerView.visibility = View.GONE;
            binding.headerView.visibility = View.GONE;
        }
    }

    /**
     * Returns true only if the permission is already held. Otherwise it starts the request and
     * returns false, and setup waits for onRequestPermissionsResult. Android 13 and newer asks for
     * READ_MEDIA_IMAGES; older versions ask for WRITE_EXTERNAL_STORAGE.
     */
    private fun requestGalleryPermission (): Boolean {
        var readStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            readStorage = Manifest.permission.READ_MEDIA_IMAGES
        }

        if (ContextCompat.checkSelfPermission(this, readStorage) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(readStorage), REQUEST_GALLERY_PERMISSION)

            return false;
        }

        return true;
    }

    private fun saveImages () {
        if (complateButtonIsActive) {
            complateButtonIsActive = false

            binding.toolbarSaveButtonText.visibility = View.GONE
            binding.toolbarSaveButtonProgress.visibility = View.VISIBLE


            //-- Seçilen resimleri bitmap formatinda data olarak göndereceğımız için resimlerin pathlerinden önce resimleri bitmap formatına sonra
            // controller ile uyumlu formata dönüştürüyoruz.
            val totalItem = selectedImages.count()
            // Counts finished loads; the success and failure callbacks both add to it, so a failed
            // image does not keep the screen open.
            var itemCounter = 0
            for (selectedItem in selectedImages) {
                val uri = selectedItem.image?.mUri

                uri?.let {
                    runOnUiThread {
                        // Each photo is decoded as ARGB_8888 and center-cropped to 600x832 before
                        // it is stored.
                        Glide
                            .with(FenradexApplication.getInstance())
                            .asBitmap()
                            .load(uri.path)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .override(600, 832)
                            .centerCrop()
                            .into( object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap?>?) {

                                    val imageItemModel = NewProductImageItemModel()
                                    imageItemModel.imageByteData = resource
                                    imageItemModel.path = uri.path
                                    // Marks the image as in-memory bitmap data waiting for upload
                                    // rather than a path.
                                    imageItemModel.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
                                    imageItemModel.status = NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD

                                    newProductData.images.add(imageItemModel)

                                    // Closes the screen when this callback is the last one; with 3
                                    // photos, the third callback sees itemCounter 2, and 2 + 1 >=
                                    // 3 calls finish.
                                    if ((itemCounter + 1) >= totalItem)
                                        finish()

                                    itemCounter++
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    if ((itemCounter + 1) >= totalItem)
                                        finish()

                                    itemCounter++
                                }

                            })
                    }
                }


            }
        }
    }

    /**
     * Order matters: the limit must be read before the header text uses it, and the gallery must
     * load before either list is built.
     */
    fun initialize() {
        readImageLimitFromIntent()
        // ui
        prepareToolbar()
        prepareHeaderTitle()
        // data
        loadGalleryImages()
        prepareImagesRecyclerView()
        prepareFoldersRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without permission, initialize runs later from onRequestPermissionsResult.
        if (requestGalleryPermission())
            initialize()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,grantResults: IntArray) {
        if (requestCode == REQUEST_GALLERY_PERMISSION) {

            // Only a single granted result starts the gallery. A denial or an empty result shows a
            // toast and closes the screen.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initialize()
            }
            else {
                Toast.makeText(applicationContext, "Galeri Eri${351.toChar()}imi i${231.toChar()}in izin vermeniz Gerekli", Toast.LENGTH_LONG).show()
                finish()
            }
        }
        else {
            // Request codes that are not this screen's are passed on to the base handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun readImageLimitFromIntent () {
        intent?.let {
            imageLimit = it.getIntExtra("imageLimit", 0)
        }
    }

    private fun loadGalleryImages () {
        ArrayList<Any>()

        // daha önce eklenmiş resimleri filtrelemek için gerekli alan
        val addedImagePaths = ArrayList<String>()

        for(imageItem in newProductData.images){
            val path = imageItem.path
            if (path != null)
                addedImagePaths.add(path)
        }
        // -- daha önce eklenmiş resimleri günceldeki liste dışında bırakmak için gerekli alan kapanıs

        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.ORIENTATION)
            // Reads each photo's file path and orientation, newest first by date_added.
            cursor = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC")
            if (cursor != null) {

                while (cursor.moveToNext()) {
                    val uri = Uri.parse(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
                    val orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION))

                    val imageItem = NewProductGalleryImagesAdapter.ImageItem()
                    imageItem.imagePath = uri.path
                    // Orientation is kept with the URI for the picker's Image model.
                    imageItem.image = Image(uri, orientation)

                    // Skipped photos are still missing from folderNames unless another photo lives
                    // in the same directory.
                    if (!addedImagePaths.contains(uri.path)) {
                        imagesContainer.add(imageItem);
                        uri.path?.let {
                            val pathParts = it.split("/")
                            val folderPath = pathParts[pathParts.count() - 2]
                            val folderName = folderPath
                            if (!folderNames.contains(folderName))
                                folderNames.add(folderName)

                        }
                    }

                }

            }

        }
        catch (ex: Exception) {
            // Any error during the scan is logged and ends the loop early; photos added before it
            // stay in the lists.
            FenradexLogger.getInstance().capture(ex)
        }
        finally {
            // The cursor is closed whether the scan finished or threw.
            if (cursor != null && !cursor.isClosed)
                cursor.close()
        }
    }
}
