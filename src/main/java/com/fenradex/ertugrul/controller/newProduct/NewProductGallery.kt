/*
 * Lets the user pick up to a set number of device photos for a new product, then decodes them and
 * appends them to the shared new-product data. After storage permission is granted, initialize
 * reads the limit and queries the media store into a master list. That list is shown in a
 * three-column grid and grouped by parent directory for a folder list. Picking a folder swaps the
 * grid's contents in place, and taps toggle selection against the limit. The save button decodes
 * each selected image with Glide and finishes the screen once every load has succeeded or failed.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductGalleryImagesAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductGalleryImagesAdapter.ImageItem
import com.fenradex.ertugrul.model.newProduct.NewProductImageItemModel

import nl.changer.polypicker.model.Image

class NewProductGallery : AppCompatActivity() {

    /**
     * Maximum number of selectable images, read from the "imageLimit" intent extra; it stays 0
     * when the extra is missing, and then no image can be selected.
     */
    var imageLimit:Int = 0

    private var selectedFolderName: String? = null
    /**
     * Shared new-product state; its images decide which gallery photos are hidden, and newly
     * decoded ones are added to it.
     */
    private var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Every gallery image not already on the product, newest first, as filled by
     * loadGalleryImages.
     */
    var imagesContainer = ArrayList<ImageItem>()
    /**
     * Images grouped by the name of their parent directory; filled by prepareFoldersRecyclerView
     * and read when a folder is chosen.
     */
    var filteredImages = HashMap<String,ArrayList<ImageItem>?>()
    /**
     * The list the grid adapter holds; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the same instance.
     */
    var images = ArrayList<ImageItem>()
    /**
     * Distinct parent directory names in the order first met while scanning, so folders follow the
     * order of their newest image.
     */
    private var folderNames = ArrayList<String>()
    private var selectedImages = ArrayList<ImageItem>()
    /**
     * Guards saveImages against running twice, for example on a second tap while bitmaps are still
     * loading.
     */
    private var complateButtonIsActive = true

    companion object {
        const val REQUEST_GALLERY_PERMISSION:Int = 1
    }



    /**
     * Points the grid at all images (null) or at one folder's group, then refreshes the grid; a
     * folder name with no group leaves the grid empty.
     */
    private fun changeImageSource(folderName:String?){
        selectedFolderName = folderName
        images.clear()

        if (selectedFolderName==null){
            images.addAll(imagesContainer)
        }else{
            filteredImages[selectedFolderName!!]?.let { images.addAll(it) }
        }

        (findViewById(R.id.imagesRecyclerView) as RecyclerView).adapter?.notifyDataSetChanged()

    }



    /**
     * Groups the current grid list by directory, so it must run after prepareImagesRecyclerView
     * has filled images with the whole container.
     */
    private fun prepareFoldersRecyclerView(){

        for (imageItem in images){

            imageItem.imagePath?.let {
                // The second-to-last path segment is the key: for
                // "/storage/emulated/0/DCIM/Camera/a.jpg" it is "Camera".
                var directoryName: String = it.split("/").get(it.split("/").size -2)

                if (filteredImages[directoryName] == null){
                    filteredImages[directoryName] = ArrayList()
                }

                filteredImages[directoryName]?.add(imageItem)

            }


        }


        (findViewById(R.id.foldersRecyclerView) as RecyclerView).layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        var folderAdapter: NewProductImageFoldersAdapter = NewProductImageFoldersAdapter(folderNames, images, filteredImages)
        folderAdapter.setClickListener(object:NewProductImageFoldersAdapter.ClickListener{
            // Choosing a folder hides the folder list, shows the grid and header again, and
            // retitles the toolbar.
            override fun onClick(folderItem: NewProductImageFoldersAdapter.FolderItem?) {
                (findViewById(R.id.foldersRecyclerView) as ViewGroup).visibility = View.GONE
                (findViewById(R.id.imagesRecyclerView) as ViewGroup).visibility = View.VISIBLE
                (findViewById(R.id.headerView) as ViewGroup).visibility = View.VISIBLE
                changeImageSource(folderItem?.folderName)
                (findViewById(R.id.toolbarTitle) as TextViewRobotoMedium).text = folderItem?.name
            }

        })

        (findViewById(R.id.foldersRecyclerView) as RecyclerView).adapter = folderAdapter

    }

    /**
     * Reads the media store into imagesContainer and folderNames, skipping any file whose path is
     * already among the product's images so it cannot be added twice.
     */
    private fun loadGalleryImages(){
        var existsImages: ArrayList<String> = ArrayList()

        for (item in newProductData.getImages()!!) {
            if (item.path != null) {
                existsImages.add(item.path!!)
            }
        }

        var cursor: Cursor? = null

        try {
            val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.ORIENTATION)

            // Only the file path and rotation columns are needed; sorting by DATE_ADDED descending
            // puts the newest photos first.
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")

            if (cursor != null) {


                while (cursor!!.moveToNext()) {

                    // The DATA column holds a plain file path, so parsing it as a Uri gives that
                    // path back from uri.path.
                    val uri = Uri.parse(cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA)))
                    val orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)
                    val orientation = cursor.getInt(orientationColumnIndex)

                    val imageItem = ImageItem()
                    imageItem.setImagePath(uri.path)
                    imageItem.image = Image(uri,orientation)


                    if (!existsImages.contains(uri.path)) {

                        imagesContainer.add(imageItem)


                        uri.path?.let {
                            var directoryName: String = it.split("/").get(it.split("/").size -2)
                            if (!folderNames.contains(directoryName)){
                                folderNames.add(directoryName)
                            }

                        }

                    }

                }
            }
        } catch (e: Exception) {
            // Any query or read failure is only logged; rows read before it stay in the lists.
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor on both normal and failing runs.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

    }

    private fun prepareToolbar(){
        (findViewById(R.id.toolbarSaveButton) as RelativeLayout).visibility = View.VISIBLE
        (findViewById(R.id.toolbarBackButton) as LinearLayout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })

        (findViewById(R.id.toolbarSaveButton) as RelativeLayout).setOnClickListener(object :View.OnClickListener{
            // Save only does work when something is selected; with nothing picked it just closes
            // the screen.
            override fun onClick(p0: View?) {
                if (selectedImages.size > 0){
                    saveImages()
                }else{
                    finish()
                }

            }
        })


        (findViewById(R.id.toolbarFolderDropBox) as LinearLayout).setOnClickListener(object :View.OnClickListener{
            // The folder drop-down swaps the grid and header for the folder list; a folder click
            // reverses this.
            override fun onClick(p0: View?) {
                (findViewById(R.id.foldersRecyclerView) as ViewGroup).visibility = View.VISIBLE
                (findViewById(R.id.imagesRecyclerView) as ViewGroup).visibility = View.GONE
                (findViewById(R.id.headerView) as ViewGroup).visibility = View.GONE
            }
        })

    }

    /**
     * Sets up a three-column grid showing all images; calling changeImageSource(null) here also
     * fills images before the folder step groups them.
     */
    private fun prepareImagesRecyclerView(){

        (findViewById(R.id.imagesRecyclerView) as RecyclerView).layoutManager = GridLayoutManager(this,3)

        changeImageSource(null)

        var imagesAdapter = NewProductGalleryImagesAdapter(images)
        imagesAdapter.setClickListener(object :NewProductGalleryImagesAdapter.ImageItemClickListener{
            // A tap on a selected image deselects it. An unselected one is selected only while the
            // count is below imageLimit; otherwise the header shakes sideways for one second. In
            // every case the header text is recomputed.
            override fun onClick(imageItem: ImageItem) {
                imageItem?.let{
                    if (it.isSelected){
                        it.isSelected = false
                        selectedImages.remove(imageItem)
                    }else{
                        if (selectedImages.size < imageLimit){
                            it.isSelected = true
                            selectedImages.add(it)
                        }else{
                            ObjectAnimator.ofFloat(findViewById(R.id.headerTitle) as TextViewProximaNovaSemiBold, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f, -6f, 0f).apply {
                                duration = 1000
                            }.start()
                        }
                    }
                }

                prepareHeaderTitle()
            }

        })

        (findViewById(R.id.imagesRecyclerView) as RecyclerView).adapter = imagesAdapter

    }

    /**
     * Returns true when the storage permission is already held; otherwise asks for it and returns
     * false, leaving setup to onRequestPermissionsResult.
     */
    private fun requestGalleryPermission():Boolean{
        val readStartIsPermitted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (readStartIsPermitted != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),REQUEST_GALLERY_PERMISSION)
            return false
        }else{
            return true
        }
    }

    /**
     * Builds the header from the selection count. None shows the limit, and reaching the limit
     * shows a success message in a highlight color. Fewer shows how many remain: limit 5 with 2
     * picked gives 3. A count above the limit would leave the text empty.
     */
    private fun prepareHeaderTitle(){
        var labelText = ""
        var labelColor = Color.parseColor("#454545")

        if (selectedImages.size==0){
            labelText = imageLimit.toString() + " fotoğrafa kadar ekleyebilirsin"
        }else{
            if (selectedImages.size == imageLimit){
                labelText = imageLimit.toString() + " fotoğraf başarıyla eklendi!"
                labelColor = Color.parseColor("#55BB74")
            }else if (selectedImages.size < imageLimit){
                labelText = (imageLimit - selectedImages.size).toString() + " fotoğraf daha ekle"
            }
        }


        (findViewById(R.id.headerTitle) as TextViewProximaNovaSemiBold).text = labelText
        (findViewById(R.id.headerTitle) as TextViewProximaNovaSemiBold).setTextColor(labelColor)

    }

    /**
     * On API 21 and above, lets the window draw the status bar background and paints it opaque
     * black.
     */
    private fun prepareStatusBar() {

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            val window = window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor =  0xFF000000.toInt()

        }
    }

    /**
     * Decodes each selected image to a bitmap and adds it to the product images as data waiting
     * for upload. The screen closes when the last load finishes, whether it succeeded or failed.
     */
    private fun saveImages(){

        if (!complateButtonIsActive){
            return
        }

        // Replaces the save label with a spinner while loads run.
        complateButtonIsActive = false
        (findViewById(R.id.toolbarSaveButtonText) as TextViewRobotoMedium).visibility = View.GONE
        (findViewById(R.id.toolbarSaveButtonProgress) as ProgressBar).visibility = View.VISIBLE

        // Count taken up front so later selection changes don't affect when the screen closes
        val selectedImageCount = selectedImages.count { it.image?.mUri != null }
        // Bumped in both Glide callbacks; when it reaches selectedImageCount the activity
        // finishes, so a failed load does not keep the screen open.
        var completedImageCount = 0

        for (selectedImage in selectedImages){
            selectedImage.image?.let {
                var uri = it.mUri
                uri?.let {

                            runOnUiThread {
                                // Loads through the application context with ARGB_8888, scaled and
                                // centre-cropped to 600 by 832 pixels; the result is kept in
                                // memory as image data rather than as a file reference.
                                Glide.with(FenradexApplication.getInstance())
                                        .asBitmap()
                                        .load(it.path)
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .override(600, 832)
                                        .centerCrop()
                                        .into(object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                                val image = NewProductImageItemModel()
                                                image.imageByteData = resource
                                                image.path = uri.path
                                                image.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
                                                image.status =  NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD
                                                // The original file path is stored too, which
                                                // loadGalleryImages uses to hide this photo next
                                                // time.
                                                newProductData.getImages()?.add(image)

                                                completedImageCount ++

                                                if (completedImageCount >= selectedImageCount){
                                                    finish()
                                                }

                                            }

                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                completedImageCount ++
                                                if (completedImageCount >= selectedImageCount){
                                                    finish()
                                                }
                                            }

                                        })

                            }
                }




            }
        }

        // When no selected image has a uri, no callback will ever fire, so the screen is closed
        // here directly.
        if (selectedImageCount == 0){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_gallery)

        // Setup waits for permission; if it must be requested, initialize runs from the permission
        // result instead.
        if (requestGalleryPermission()){
            initialize()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {

            REQUEST_GALLERY_PERMISSION -> {
                // Requires exactly one result and that it is granted; a denial or an empty result
                // shows a toast and closes the screen.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initialize()
                } else {
                    Toast.makeText(applicationContext, "Galeri Erişimi için izin vermeniz Gerekli", Toast.LENGTH_LONG).show()
                    finish()
                }
                return
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun readImageLimitFromIntent(){
        val intent = getIntent()
        if (intent!=null){
            imageLimit =  intent.getIntExtra("imageLimit",0)
        }
    }

    /**
     * Call order matters: the limit must be read before the header is built, the gallery loaded
     * before the grid, and the grid filled before the folders are grouped.
     */
    fun initialize(){
        readImageLimitFromIntent()
        prepareStatusBar()
        prepareToolbar()
        prepareHeaderTitle()
        loadGalleryImages()
        prepareImagesRecyclerView()
        prepareFoldersRecyclerView()
    }

}
