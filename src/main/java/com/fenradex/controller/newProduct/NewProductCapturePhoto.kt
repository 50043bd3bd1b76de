/*
 * Runs a photo-capture screen for a new product listing: a camera preview, a horizontal strip of
 * the listing's images, and a preview/edit mode for one selected image. All image state lives in
 * the shared newProductData list. Captures, gallery picks, cover changes, rotations and removals
 * all change that list, then refresh the adapter and re-evaluate the capture buttons. Setup runs
 * only once camera permission is granted, either straight from onCreate or later from the
 * permission result. Preview mode and camera mode swap visibility of the same views, and
 * previewImage rebinds the edit buttons to the current item each time it is called.
 */
package com.fenradex.controller.newProduct

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ActivityNewProductCapturePhotoBinding
import com.fenradex.library.network.Request
import com.fenradex.model.newProduct.NewProductCameraApi
import com.fenradex.model.newProduct.NewProductCaptureImagesAdapter
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductImageItemModel
import org.json.JSONObject

class NewProductCapturePhoto : AppCompatActivity() {


    lateinit var binding: ActivityNewProductCapturePhotoBinding


    /**
     * Read once when the activity is constructed, so this field keeps whatever object
     * NewProductDataManager held at that moment; every list change below goes through this
     * reference.
     */
    var newProductData: NewProductDataModel = NewProductDataManager.newProductData;
    /**
     * True while a single image is shown instead of the camera; onBackPressed uses it to decide
     * whether Back leaves preview or closes the screen.
     */
    private var previewMode: Boolean = false;
    private var imagesAdapter: NewProductCaptureImagesAdapter? = null;
    /**
     * Soft locks checked by the click listeners; the buttons stay clickable and only their alpha
     * signals the state.
     */
    private var captureButtonIsActive = true
    private var galleryButtonIsActive = true


    companion object {

        const val REQUEST_CAMERA_PERMISSION = 1

    }



    /**
     * When permission is missing, initialize is deferred to onRequestPermissionsResult rather than
     * run here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductCapturePhotoBinding.inflate(layoutInflater)

        setContentView(binding.root)
        if (requestCameraPermission()) {
            this.initialize()
        }
    }


    /**
     * Returns true only if CAMERA is already granted; otherwise it starts the system request and
     * returns false, leaving setup to the callback.
     */
    private fun requestCameraPermission() : Boolean {

        val permission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        return if (permission == PackageManager.PERMISSION_GRANTED) {

            true

        } else {

            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            false

        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {

                // Exactly one permission was requested, so anything other than a single granted
                // result is treated as a denial and closes the screen.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    this.initialize()

                } else {

                    Toast.makeText(this.applicationContext, "Kamera erişimi için ayarlardan izin vermelisin", Toast.LENGTH_LONG).show();
                    finish();

                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            }
        }
    }


    /**
     * Order matters: selectedImagePreview needs imagesAdapter from preparePhotosRecyclerView,
     * because previewImage marks the selected item on it.
     */
    fun initialize() {


        this.prepareToolbar()
        this.prepareCameraFragment()
        this.preparePhotosRecyclerView()
        this.selectedImagePreview()

    }


    /**
     * Re-reads the shared list on every return to this activity, such as after the gallery screen,
     * and re-applies the limit check with preview enabled.
     */
    override fun onResume() {
        super.onResume()

        this.imagesAdapter?.notifyDataSetChanged()
        this.binding.imagesRecyclerView.scrollToPosition(newProductData.images.size);
        this.changeStatusCaptureButtons(true);

    }


    /**
     * Close and done both just finish; nothing is saved here because the images already live in
     * the shared data model.
     */
    fun prepareToolbar() {

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK;

        this.binding.closeButton.setOnClickListener{ finish() }
        this.binding.doneButton.setOnClickListener{ finish() }

    }


    /**
     * Creates the camera fragment and wires every camera-related control to that single instance,
     * so capture, flash and switch-camera all act on the same camera.
     */
    private fun prepareCameraFragment() {

        val cameraFragment = NewProductCameraApi()
        val fragment = cameraFragment.getFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()


        fragmentTransaction.replace(R.id.containerCamera, fragment)
        fragmentTransaction.commitAllowingStateLoss()

        cameraFragment.setPreviewSizeCallback{

            // Fit the camera preview to the view width and center it vertically
            this.binding.containerCamera.post {

                // Width and height are swapped because the reported preview size is taken as
                // landscape while the view is portrait. Example: a 1920x1080 size gives a
                // 1080-wide, 1920-high preview. With a view 1080 wide the ratio is 1.0. With
                // density 2.75 the toolbar is 368 px, so a 2200-high view leaves 1832. The 88 px
                // overflow is split, giving translationY -44.
                val displayMetrics = resources.displayMetrics
                val density = displayMetrics?.density ?: 1.0f

                val cameraPreviewWidth = it.height
                val cameraPreviewHeight = it.width

                val toolbarHeight = (134 * density).toInt()
                val layoutWidth = this.binding.newProductView.width
                val layoutHeight = this.binding.newProductView.height - toolbarHeight

                val ratio = layoutWidth.toFloat() / cameraPreviewWidth.toFloat()

                val scaledCameraPreviewWidth = ratio * cameraPreviewWidth.toFloat()
                val scaledCameraPreviewHeight = ratio * cameraPreviewHeight.toFloat()

                val difference: Float = scaledCameraPreviewHeight - layoutHeight

                if (difference > 0 ) {

                    val translateCenter: Float = (difference /2)
                    this.binding.containerCamera.translationY = translateCenter * -1

                } else {

                    this.binding.containerCamera.translationY = 0.0f

                }

                this.binding.containerCamera.layoutParams = ConstraintLayout.LayoutParams(scaledCameraPreviewWidth.toInt(), scaledCameraPreviewHeight.toInt())

            }

        }

        this.binding.captureButton.setOnClickListener {

            // Ignores taps while a capture is in flight, while the image limit is reached, or
            // before the camera reports ready.
            if (!captureButtonIsActive || !cameraFragment.cameraIsReady()) {

                return@setOnClickListener

            }

            captureButtonIsActive = false
            galleryButtonIsActive = false
            this.binding.captureButton.alpha = 0.5f
            this.binding.galleryButton.alpha = 0.5f

            takePictureEffect()

            // The buttons stay dimmed until either the bitmap is added or onFail runs; both paths
            // end in changeStatusCaptureButtons.
            cameraFragment.takePicture(object : NewProductCameraApi.CameraApiCallback {

                override fun getImageData(imageData: ByteArray) {

                    runOnUiThread {


                        // Decodes the raw capture bytes into a bitmap no larger than 900x900 while
                        // keeping its aspect ratio. The application context is used, so the load
                        // is not tied to this activity.
                        Glide.with(FenradexApplication.getInstance())
                            .asBitmap()
                            .load(imageData)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .override(900, 900)
                            .fitCenter()
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {

                                    // Stored as in-memory data marked waiting for upload; only
                                    // this type shows the rotate button and is removed without a
                                    // network call.
                                    val imageItem = NewProductImageItemModel()
                                    imageItem.imageByteData = resource
                                    imageItem.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
                                    imageItem.status = NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD

                                    newProductData.images.add(imageItem)

                                    runOnUiThread {
                                        // Passing true means that if this capture filled the last
                                        // slot, the new image is opened in preview straight away.
                                        changeStatusCaptureButtons(true)

                                        binding.imagesRecyclerView.adapter?.notifyDataSetChanged()
                                        binding.imagesRecyclerView.scrollToPosition(newProductData.images.size+1)

                                    }


                                }
                            })




                    }

                }

                override fun onFail() {
                    changeStatusCaptureButtons(true)
                }


            })



        }


        this.binding.galleryButton.setOnClickListener {

            if (!galleryButtonIsActive) {
                return@setOnClickListener
            }

            // Passes only the free slots, e.g. limit 8 with 5 images gives the gallery 3.
            val galleryWindow = Intent(this, NewProductGallery::class.java)
            val imageLimit = newProductData.imageLimit - newProductData.images.size
            galleryWindow.putExtra("imageLimit", imageLimit)
            startActivity(galleryWindow)

        }


        this.binding.changeCameraButton.setOnClickListener {

            cameraFragment.changeCamera()

        }


        // Starts with the auto icon without reading the fragment's flashStatus, so the icon
        // assumes the fragment starts in status 3.
        var flashButtonRequestBuilder: RequestBuilder<Drawable> = Glide.with(FenradexApplication.getInstance())
            .load(R.drawable.camera_flash_icon_auto)
            .transition(DrawableTransitionOptions.withCrossFade())

        flashButtonRequestBuilder.into(this.binding.changeFlashStatusButtonImage)

        // Cycles the flash status 3 -> 1 -> 2 -> 3
        this.binding.changeFlashStatusButton.setOnClickListener {

            var resource: Int

            if (cameraFragment.flashStatus == 3) {

                cameraFragment.chanceFlashStatus(1)
                resource = R.drawable.camera_flash_icon

            } else if (cameraFragment.flashStatus == 1) {

                cameraFragment.chanceFlashStatus(2)
                resource = R.drawable.camera_flash_icon_off

            } else {

                // Any status other than 1 or 3 only shows the auto icon, and only status 2 is
                // actually changed to 3.
                if (cameraFragment.flashStatus == 2) {
                    cameraFragment.chanceFlashStatus(3)
                }
                resource = R.drawable.camera_flash_icon_auto

            }

            var flashButtonRequestBuilder: RequestBuilder<Drawable> = Glide.with(FenradexApplication.getInstance())
                .load(resource)
                .transition(DrawableTransitionOptions.withCrossFade())

            flashButtonRequestBuilder.into(this.binding.changeFlashStatusButtonImage)

        }


    }


    private fun preparePhotosRecyclerView() {

        this.binding.imagesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imagesAdapter = NewProductCaptureImagesAdapter(newProductData)


        // Tapping the camera tile returns to capture mode; tapping an image opens it for editing.
        // Both pass false so the limit check never forces a preview of its own.
        imagesAdapter!!.setClickListener(object : NewProductCaptureImagesAdapter.ImageItemClickListener {

            override fun onCameraItemClick() {

                clearImagePreview()
                changeStatusCaptureButtons(false)

            }

            override fun onImageItemClick(item: NewProductImageItemModel) {

                previewImage(item)
                changeStatusCaptureButtons(false)

            }



        })

        this.binding.imagesRecyclerView.adapter = imagesAdapter

    }


    /**
     * Enables capture and gallery only while the image count is below imageLimit. At or above it,
     * both are disabled and, if withImagePreview is true, the last image is previewed. That list
     * cannot be empty there unless imageLimit is zero.
     */
    internal fun changeStatusCaptureButtons(withImagePreview: Boolean) {

        if (newProductData.images.size < newProductData.imageLimit) {

            this.binding.captureButton.alpha = 1.0f
            this.binding.galleryButton.alpha = 1.0f

            captureButtonIsActive = true
            galleryButtonIsActive = true

        } else {

            this.binding.captureButton.alpha = 0.5f
            this.binding.galleryButton.alpha = 0.5f

            captureButtonIsActive = false
            galleryButtonIsActive = false


            if (withImagePreview) {

                val lastImage = newProductData.images[newProductData.images.size-1]
                previewImage(lastImage)

            }


        }

    }


    override fun onBackPressed() {

        // Back only leaves preview when capturing is still possible and the screen was not opened
        // for a specific image. In every other case it closes the activity.
        if (previewMode && newProductData.images.size < newProductData.imageLimit && !intent.hasExtra("selectedImage")) {

            clearImagePreview()

        } else {

            super.onBackPressed()

        }

    }


    /**
     * Each call replaces the cover, remove and rotate listeners with closures over this item, so
     * the edit buttons always act on the most recently previewed image.
     */
    private  fun previewImage(item: NewProductImageItemModel) {

        previewMode = true

        this.binding.captureButton.visibility = View.GONE
        this.binding.galleryButton.visibility = View.GONE
        this.binding.imageEditArea.visibility = View.VISIBLE

        this.imagesAdapter?.setSelectedImage(item)

        this.binding.containerCamera.visibility = View.GONE
        this.binding.changeFlashStatusButton.visibility = View.GONE
        this.binding.changeCameraButton.visibility = View.GONE

        this.binding.rotateImageButton.visibility = View.GONE

        // Rotation is offered only for local bitmaps not yet uploaded, since it edits
        // imageByteData in place.
        if (item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA && item.status != NewProductImageItemModel.ImageStatuses.UPLOADED) {

            this.binding.rotateImageButton.visibility = View.VISIBLE

        }

        this.setPreviewImage(item)

        this.binding.setAsCoverButton.setOnClickListener {

            val images = newProductData.images.size

            // Shakes the strip when the item is already first, or is the only image, as feedback
            // that nothing changes; the move below still runs.
            if (images == 1 || newProductData.images[0].tempId == item.tempId) {

                ObjectAnimator.ofFloat(binding.imagesRecyclerView, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f, -6f, 0f).setDuration(1000).start()

            }

            // Remove then insert at 0 moves the item to the front, shifting the others back by
            // one.
            newProductData.images.remove(item)
            newProductData.images.add(0, item)

            imagesAdapter?.notifyDataSetChanged()
            binding.imagesRecyclerView.scrollToPosition(0)

        }

        this.binding.removeImageButton.setOnClickListener {

            removeImage(item)

        }
        this.binding.rotateImageButton.setOnClickListener {
            if(item.imageByteData != null ){
                val matrix = Matrix()
                matrix.postRotate(-90f)
                // -90 rotates counterclockwise, and a new bitmap replaces the old one, swapping
                // its size (900x600 becomes 600x900).
                item.imageByteData = Bitmap.createBitmap(item.imageByteData!!, 0, 0, item.imageByteData!!.width, item.imageByteData!!.height, matrix, true)
            }


            imagesAdapter?.notifyDataSetChanged()
            setPreviewImage(item)
        }



    }

    /**
     * Detaches the cover and remove listeners so they cannot act on a stale item while the camera
     * is shown.
     */
    private fun clearImagePreview() {

        previewMode = false
        this.binding.captureButton.visibility = View.VISIBLE
        this.binding.galleryButton.visibility = View.VISIBLE
        this.binding.imageEditArea.visibility = View.GONE

        this.imagesAdapter?.clearSelectedImage()

        this.binding.containerCamera.visibility = View.VISIBLE
        this.binding.imagePreview.visibility = View.GONE
        this.binding.changeFlashStatusButton.visibility = View.VISIBLE
        this.binding.changeCameraButton.visibility = View.VISIBLE
        this.binding.rotateImageButton.visibility = View.GONE

        this.binding.imagePreview.setImageResource(android.R.color.transparent)

        this.binding.setAsCoverButton.setOnClickListener(null)
        this.binding.removeImageButton.setOnClickListener(null)

    }


    /**
     * Local data images are dropped at once. Other images need the server to confirm removal,
     * using an endpoint chosen by product type, and stay in the list if the request fails.
     */
    private fun removeImage(item: NewProductImageItemModel ) {

        if (item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {

            removeImageItem(item)

        } else {

            var request = if (newProductData.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {

                Request("https://publish.shop.example/upload/remove/permanent").withLifecycle(this)

            } else {

                Request("https://publish.shop.example/upload/remove/temporary").withLifecycle(this)

            }

            request.addPostData("pid", newProductData.pid)
            request.addPostData("imageId", item.imageId)
            request.execute(object : Request.ResponseListener {

                override fun onSuccess(response: JSONObject?) {

                    removeImageItem(item)

                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                    Toast.makeText(this@NewProductCapturePhoto, errorMessage, Toast.LENGTH_LONG).show()

                }

            })

        }

    }


    /**
     * Matches by tempId, so every entry sharing that id is removed, not just the passed instance.
     */
    private fun removeImageItem(item: NewProductImageItemModel) {

        val iterator = newProductData.images.iterator()
        while (iterator.hasNext()) {

            val current = iterator.next()

            if (current.tempId == item.tempId) {

                iterator.remove()

            }

        }

        imagesAdapter?.notifyDataSetChanged()
        binding.imagesRecyclerView.scrollToPosition(newProductData.images.size - 2)

        // After removal the preview moves to the new last image, or returns to the camera when the
        // list is empty.
        changeStatusCaptureButtons(false)

        if (newProductData.images.size == 0) {

            clearImagePreview()

        } else {

            val lastImage = newProductData.images[newProductData.images.size - 1]
            previewImage(lastImage)

        }

    }


    /**
     * The extra is compared against tempId as a string. If several images match, each is previewed
     * in turn and the last one stays shown.
     */
    private fun selectedImagePreview() {

        if (intent.hasExtra("selectedImage")) {

            val selectedImage = intent.getStringExtra("selectedImage")

            for (imageItem in newProductData.images) {

                if (imageItem.tempId.toString() == selectedImage) {

                    previewImage(imageItem)

                }

            }


        }

    }

    /**
     * Only the two known image types load anything; for any other type the preview is made visible
     * but its content is left unchanged.
     */
    private fun setPreviewImage(item: NewProductImageItemModel) {

        this.binding.imagePreview.visibility = View.VISIBLE

        if (item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {

            val requestBuilder: RequestBuilder<Drawable> = Glide.with(FenradexApplication.getInstance())
                .load(item.imageByteData)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
            requestBuilder.into(this.binding.imagePreview)
        }
        if (item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_URL) {

            val requestBuilder: RequestBuilder<Drawable> = Glide.with(FenradexApplication.getInstance())
                .load(item.imageUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
            requestBuilder.into(this.binding.imagePreview)

        }

    }


    /**
     * Shutter feedback: a black overlay jumps to full opacity and fades out over 250 ms, then is
     * hidden so it no longer covers the camera.
     */
    private fun takePictureEffect() {

        runOnUiThread {

            this.binding.cameraBlackView.visibility = View.VISIBLE
            this.binding.cameraBlackView.alpha = 1.0f

            this.binding.cameraBlackView.animate()
                .alpha(0.0f)
                .setDuration(250)
                .setInterpolator(PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f))
                .withEndAction {


                    this.binding.cameraBlackView.visibility = View.GONE

                }
                .start()

        }


    }


}
