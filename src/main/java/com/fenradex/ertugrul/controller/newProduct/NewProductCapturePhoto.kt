/*
 * Lets the user build up the photo list of a product being created. Pictures come from a camera
 * fragment or from the NewProductGallery screen, are stored in the shared newProductData.images
 * list and are shown in a horizontal RecyclerView. onCreate asks for camera permission and calls
 * initialize only once it is granted, which wires the toolbar, camera, photo strip and an optional
 * preselected image. Tapping a thumbnail switches into a preview mode that hides the camera and
 * offers set-as-cover, rotate and remove; the camera item or the back key returns to capture.
 * Capture and gallery buttons are dimmed and blocked whenever the list has reached imageLimit.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.newProduct.NewProductCameraApi
import com.fenradex.ertugrul.model.newProduct.NewProductCaptureImagesAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductImageItemModel
import com.fenradex.ui.fragment.camera.FenradexCameraFragment

import org.json.JSONObject

class NewProductCapturePhoto: AppCompatActivity()
{
    //PROPERTIES
    companion object{
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
         * recognise the answer to the camera permission request.
         */
        const val REQUEST_CAMERA_PERMISSION = 1
    }

    /**
     * Created in preparePhotosRecyclerView, so it stays null until permission is granted and
     * initialize runs; every use here goes through a null check or ?. for that reason.
     */
    var imagesAdapter : NewProductCaptureImagesAdapter? = null
    /**
     * True while a thumbnail is shown full size instead of the camera; set by previewImage,
     * cleared by clearImagePreview and read by onBackPressed.
     */
    var previewMode = false
    /**
     * Taken once when the activity is created; the adapter is given this same object, so images
     * added, moved or removed here are what the strip displays after notifyDataSetChanged.
     */
    var newProductData = NewProductDataManager.getNewProductData()
    /**
     * Gate flags read by the capture and gallery click listeners; they are switched off while a
     * picture is being taken and whenever the image limit is reached.
     */
    var captureButtonIsActive = true
    var galleryButtonIsActive = true






    //METHODS

    private fun changeStatusCaptureButtons( withImagePreview : Boolean  )
    {
        // Enables both buttons while fewer than imageLimit images exist, otherwise dims them to
        // half alpha and blocks their listeners. With imageLimit 5, four images keep them active
        // and the fifth disables them.
        val images = newProductData.images

        if ( images.size < newProductData.imageLimit )
        {
            findViewById<ImageView>( R.id.captureButton ).alpha = 1.0f
            findViewById<RelativeLayout>( R.id.galleryButton ).alpha = 1.0f
            captureButtonIsActive = true
            galleryButtonIsActive = true
        }
        else
        {
            findViewById<ImageView>( R.id.captureButton ).alpha = 0.5f
            findViewById<RelativeLayout>( R.id.galleryButton ).alpha = 0.5f
            captureButtonIsActive = false
            galleryButtonIsActive = false

            // When the limit is reached, the last image is opened in preview because no more
            // captures are possible; callers pass false when they decide the preview themselves.
            if ( withImagePreview )
                previewImage( images[images.size-1] )
        }
    }






    private fun clearImagePreview()
    {
        //HIDE IMAGE PREVIEW
        previewMode = false
        // Reverses exactly what previewImage toggles: capture controls and camera become visible
        // again and the edit area is hidden.
        findViewById<ImageView>( R.id.captureButton ).visibility = View.VISIBLE
        findViewById<RelativeLayout>( R.id.galleryButton ).visibility = View.VISIBLE
        findViewById<LinearLayout>( R.id.imageEditArea ).visibility = View.GONE

        //ADAPTERE SELECTED ITEMI TEMIZLEYELIM
        if ( imagesAdapter != null )
            // Drops the highlighted thumbnail so no item looks selected while the camera is shown.
            imagesAdapter!!.clearSelectedImage()


        //KAMERA GORUNUMUNU ACIP ONIZLEMEYI GIZLEYELIM
        findViewById<FrameLayout>( R.id.containerCamera ).visibility = View.VISIBLE
        findViewById<ImageView>( R.id.imagePreview ).visibility = View.GONE





        //ACTIVATE CAMERA BUTTONS
        findViewById<RelativeLayout>( R.id.changeFlashStatusButton ).visibility = View.VISIBLE
        findViewById<RelativeLayout>( R.id.changeCameraButton ).visibility = View.VISIBLE
        findViewById<RelativeLayout>( R.id.rotateImageButton ).visibility = View.GONE





        //TEMIZLIK YAPALIM
        findViewById<ImageView>( R.id.imagePreview ).setImageResource( android.R.color.transparent )
        // Detaching the listeners means set-as-cover and remove no longer act on the previously
        // previewed item; previewImage installs fresh listeners bound to its item each time.
        findViewById<LinearLayout>( R.id.setAsCoverButton ).setOnClickListener( null )
        findViewById<LinearLayout>( R.id.removeImageButton ).setOnClickListener( null )
    }











    private fun prepareCameraFragment()
    {
        //PREPARE CAMERA API
        val cameraApi = NewProductCameraApi()
        // Each call builds a new NewProductCameraApi whose fragment replaces whatever is in
        // R.id.container; this local cameraApi is captured by every listener set below.
        val cameraFragment = cameraApi.getFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace( R.id.container, cameraFragment )
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss()


        //PROPER KAMERA FRAGMENTINI KENAR DOLDURACAK SEKILDE AYARLAYALIM
        cameraApi.setPreviewSizeCallback(object : FenradexCameraFragment.PreviewSizeListener {
            override fun getPreviewSize(previewSize: Camera.Size) {

                // Posting to containerCamera defers the sizing until after layout, so the measured
                // width and height of newProductView read below are available.
                findViewById<FrameLayout>(R.id.containerCamera).post(object : Runnable {
                    override fun run() {
                        //CALCULATE MARGIN
                        val density = resources.displayMetrics?.density ?: 1.0f
                        // The preview size is used rotated: its height is scaled to fill the view
                        // width and its scaled width becomes the container height.
                        val screenHeight = previewSize.height
                        val screenWidth = previewSize.width
                        val adWidth = findViewById<ConstraintLayout>(R.id.newProductView).width
                        // 134dp converted to pixels is subtracted from the view height to get the
                        // space left for the camera.
                        val adHeight = (density * 134f).toInt()
                        val newProductHeight = findViewById<ConstraintLayout>(R.id.newProductView).height - adHeight
                        val screenRatio = adWidth / screenHeight.toFloat()
                        val previewHeight = (screenHeight.toFloat() * screenRatio)
                        val previewWidth = (screenWidth * screenRatio)
                        // Example: preview 1920x1080, view 1080x2000, density 2 gives adHeight
                        // 268, newProductHeight 1732, ratio 1.0 and a container 1080 wide by 1920
                        // tall; dif is 188, so the container is shifted up by 94px, half the
                        // overflow, and otherwise left unshifted.
                        val dif = previewWidth - newProductHeight
                        if (dif > 0) {
                            findViewById<FrameLayout>(R.id.containerCamera).translationY = dif / 2 * -1f
                        } else {
                            findViewById<FrameLayout>(R.id.containerCamera).translationY = 0f
                        }
                        //CALCULATE MARGIN
                        findViewById<FrameLayout>(R.id.containerCamera).layoutParams = ConstraintLayout.LayoutParams(previewHeight.toInt(), previewWidth.toInt())
                    }
                })

            }
        })







        //CAPTURE BUTTON LISTENER
        findViewById<ImageView>( R.id.captureButton ).setOnClickListener(object :  View.OnClickListener {
            override fun onClick(v: View?) {

                //EGER BUTTON PASIF DURUMA ALINDIYSA BIR ISLEM YAPMAYALIM
                if ( ! captureButtonIsActive )
                    // Taps are silently ignored while a capture is running, once the limit is
                    // reached, or before the camera reports ready.
                    return

                //KAMERA HAZIR MI ?
                if ( ! cameraApi.cameraIsReady() )
                    return



                //BUTTONLARI PASIF DURUMA GETIRELIM
                captureButtonIsActive = false
                galleryButtonIsActive = false
                findViewById<ImageView>( R.id.captureButton ).alpha = 0.5f
                findViewById<RelativeLayout>( R.id.galleryButton ).alpha = 0.5f



                //TAKE PICTURE VISUAL EFFECT
                takePictureEffect()




                cameraApi.takePicture(object : NewProductCameraApi.CameraApiCallback {
                    override fun getImageData(imageData: ByteArray) {
                        // The raw bytes are decoded by Glide from the UI thread into an ARGB_8888
                        // bitmap no larger than 900x900, fitCenter keeping the aspect ratio; the
                        // item keeps this bitmap, not the original bytes.
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                //BAYANDA IMAGES RECYCLER VIEW BOLUMUNE EKLEYELIM
                                Glide.with( FenradexApplication.getInstance() )
                                    .asBitmap()
                                    .load( imageData )
                                    .format( DecodeFormat.PREFER_ARGB_8888)
                                    .override( 900,900 )
                                    .fitCenter()
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {

                                            //TO NEW PRODUCT DATA
                                            val imageItemModel = NewProductImageItemModel().apply {
                                                // Marked as in-memory data waiting for upload, which
                                                // is what later allows the rotate button and removal
                                                // without a server request.
                                                imageByteData = resource
                                                type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
                                                status = NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD
                                            }
                                            newProductData.images.add( imageItemModel )


                                            //INFORM RECYCLER VIEW
                                            runOnUiThread(object : Runnable {
                                                // Passing true lets the new image open in preview
                                                // when it filled the last free slot.
                                                override fun run() {

                                                    //CHANGE BUTTONS STATUS
                                                    changeStatusCaptureButtons( true )


                                                    //DATA DEGISTI
                                                    findViewById<RecyclerView>( R.id.imagesRecyclerView ).adapter?.notifyDataSetChanged()
                                                    // Scrolls toward the end of the strip so the newest
                                                    // thumbnail is in view.
                                                    findViewById<RecyclerView>( R.id.imagesRecyclerView ).scrollToPosition( newProductData.images.size + 1 )
                                                }
                                            })
                                        }
                                    })



                            }
                        })
                    }

                    override fun onFail() {
                        // No image was added, so re-evaluating against the limit re-enables the
                        // buttons that were disabled before the capture.
                        changeStatusCaptureButtons(true)
                    }
                })

            }
        } )









        //GALLERY OPEN BUTTON LISTENER
        findViewById<RelativeLayout>( R.id.galleryButton ).setOnClickListener( object : View.OnClickListener {
            override fun onClick(p0: View?) {

                //BUTTON AKTIF DEGILSE BIR DEGER DONDURMEYELIM
                if ( ! galleryButtonIsActive )
                    return

                //OPEN GALLERY
                val slideManager = Intent( this@NewProductCapturePhoto,NewProductGallery::class.java )
                // The gallery is told how many slots remain: with imageLimit 5 and 2 images it
                // receives 3.
                slideManager.putExtra("imageLimit",newProductData.imageLimit - newProductData.images.size )
                startActivity(slideManager)
            }
        } )








        //CAMERA PROPERTIES LISTENER
        //SWITCH CAMERA
        findViewById<RelativeLayout>( R.id.changeCameraButton ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Camera switching is handled entirely inside cameraApi; nothing on this screen is
                // updated.
                cameraApi.changeCamera()
            }
        } )

        //CHANGE FLASH STATUS
        Glide.with( FenradexApplication.getInstance() )
            .load( R.drawable.camera_flash_icon_auto )
            .transition( DrawableTransitionOptions.withCrossFade() )
            .into( findViewById<ImageView>( R.id.changeFlashStatusButtonImage ) )
        findViewById<RelativeLayout>( R.id.changeFlashStatusButton ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                var icon = R.drawable.camera_flash_icon_auto

                // Each tap moves the flash status 3 to 1, 1 to 2, and 2 to 3, choosing a matching
                // icon; moving to 3, or any other status, leaves the camera_flash_icon_auto icon.
                if ( cameraApi.getFlashStatus() == 3 )
                {
                    cameraApi.chanceFlashStatus(1)
                    icon = R.drawable.camera_flash_icon
                }
                else if ( cameraApi.getFlashStatus() == 1 )
                {
                    cameraApi.chanceFlashStatus(2)
                    icon = R.drawable.camera_flash_icon_off
                }
                else if ( cameraApi.getFlashStatus() == 2 )
                {
                    cameraApi.chanceFlashStatus(3)
                }

                // The icon is reloaded on every tap with a crossfade, even when the status did not
                // change.
                Glide.with( FenradexApplication.getInstance() )
                    .load( icon )
                    .transition( DrawableTransitionOptions.withCrossFade() )
                    .into( findViewById<ImageView>( R.id.changeFlashStatusButtonImage ) )
            }
        } )
    }


















    private fun preparePhotosRecyclerView()
    {
        //CREATE RECYCLER VIEW
        findViewById<RecyclerView>( R.id.imagesRecyclerView ).layoutManager = LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL,false )



        //CREATE ADAPTER
        imagesAdapter = NewProductCaptureImagesAdapter( newProductData )
        // The adapter holds the same newProductData, so changing images here and calling
        // notifyDataSetChanged is enough to refresh the strip.
        imagesAdapter!!.setClickListener( object  : NewProductCaptureImagesAdapter.ImageItemClickListener {
            //ON CAMERA ITEM CLIKED
            override fun onCameraItemClick() {
                // The camera item returns to capture mode; false keeps the button update from
                // reopening a preview when the limit is reached.
                clearImagePreview()
                changeStatusCaptureButtons( false )
            }

            //ON IMAGE CLICKED
            override fun onImageItemClick(item: NewProductImageItemModel)
            {
                // false is passed so the button update does not replace this preview with the last
                // image.
                previewImage( item )
                changeStatusCaptureButtons( false )
            }

        } )

        //SET ADAPTER
        findViewById<RecyclerView>( R.id.imagesRecyclerView ).adapter = imagesAdapter


    }

















    private fun previewImage( item: NewProductImageItemModel )
    {
        // Enters preview mode for one item: hides capture controls and camera, highlights the
        // thumbnail, shows the image and reinstalls the three edit listeners bound to this item.
        previewMode = true



        //SHOW UP IMAGE PREVIEW
        findViewById<ImageView>( R.id.captureButton ).visibility = View.GONE
        findViewById<RelativeLayout>( R.id.galleryButton ).visibility = View.GONE
        findViewById<LinearLayout>( R.id.imageEditArea ).visibility = View.VISIBLE


        //ADAPTERE SELECTED ITEMI SETLEYELIM
        if ( imagesAdapter != null )
            imagesAdapter!!.setSelectedImage(  item )



        //KAMERA GORUNUMUNU GIZLEYELIM
        findViewById<FrameLayout>( R.id.containerCamera ).visibility = View.GONE




        //DISABLE CAMERA BUTTONS
        findViewById<RelativeLayout>( R.id.changeFlashStatusButton ).visibility = View.GONE
        findViewById<RelativeLayout>( R.id.changeCameraButton ).visibility = View.GONE



        //ENABLE ROT IMAGE BUTTON
        findViewById<RelativeLayout>( R.id.rotateImageButton ).visibility = View.GONE
        // Rotation is offered only for in-memory images not yet uploaded, since only those carry a
        // bitmap changed locally; URL and uploaded images keep the button hidden.
        if ( item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA && item.status != NewProductImageItemModel.ImageStatuses.UPLOADED )
            findViewById<RelativeLayout>( R.id.rotateImageButton ).visibility = View.VISIBLE








        //SET PREVIEW IMAGE
        setPreviewImage( item )








        //LIST TO BUTTON LISTENERS
        findViewById<LinearLayout>( R.id.setAsCoverButton ).setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {

                //SWIPE ANIMATION KULLANALIM
                var bounce = ObjectAnimator.ofFloat( findViewById<RecyclerView>( R.id.imagesRecyclerView ), View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f, -6f, 0f )
                bounce.duration = 1000



                //ZATEN KAPAK UZERINDEYSE BOUNCE ANIMATION PALAY EDELIM
                if ( newProductData.images.size == 1 )
                    bounce.start()
                else if ( newProductData.images[0].tempId == item.tempId )
                    bounce.start()

                // Removing and then inserting at 0 moves the item to the front, making it the
                // cover, without duplicating it.
                newProductData.images.remove( item )
                newProductData.images.add( 0, item )
                imagesAdapter?.notifyDataSetChanged()
                findViewById<RecyclerView>( R.id.imagesRecyclerView ).scrollToPosition( 0 )

            }
        })
        findViewById<LinearLayout>( R.id.removeImageButton ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Removal may go through the server; see removeImage.
                removeImage( item )
            }
        } )




        //ROTATE IMAGE BUTTON LISTENER
        findViewById<RelativeLayout>(R.id.rotateImageButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                
                // Each tap creates a new bitmap turned 90 degrees counter-clockwise with
                // filtering; four taps bring it back to the original orientation. Both the strip
                // and the preview are refreshed afterwards.
                val bitmap = item.imageByteData
                if (bitmap != null) {
                    val matrix = android.graphics.Matrix()
                    matrix.postRotate(-90F)
                    item.imageByteData =  android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true);
                }

                imagesAdapter?.notifyDataSetChanged()
                setPreviewImage( item )
            }
        } )
    }










    private fun removeImage( item: NewProductImageItemModel )
    {
        //YUKLEME ASAMASINDAYSA SADECE LISTEDEN SILELIM
        if ( item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA )
        {
            removeImageItem( item )
        }

        //ZATEN SUNUCUDA YUKLUYSE SUNUCUDAN KALICI VEYA GECICI OLARAK SILELIM
        else
        {
            //PREPARE DELETE REQUEST
            val request : Request = if ( newProductData.type == NewProductDataModel.ProducTypes.NEW_PRODUCT)
                Request( this,Endpoints().PUBLISH_REMOVE_PERMANENT )
            else
                Request( this,Endpoints().PUBLISH_REMOVE_TEMPORARY )

            //SET POST DATA
            request.addPostData( "pid", newProductData.pid )
            // The server identifies the image by product pid plus imageId; tempId is only used
            // locally.
            request.addPostData( "imageId", item.imageId )

            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {

                    //REMOVE FROM LIST
                    removeImageItem( item )
                }

                override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                    // On failure the list is left unchanged and the returned message is shown.
                    Toast.makeText( this@NewProductCapturePhoto, errorMessage,Toast.LENGTH_LONG ).show()
                }

            })
        }





    }








    private fun removeImageItem( item: NewProductImageItemModel )
    {
        //REMOVE FROM LIST
        val iterator = newProductData.images.iterator()
        while ( iterator.hasNext() )
        {
            val imageItem = iterator.next()
            if ( imageItem.tempId == item.tempId )
                iterator.remove()
        }
        imagesAdapter?.notifyDataSetChanged()
        findViewById<RecyclerView>( R.id.imagesRecyclerView ).scrollToPosition( newProductData.images.size - 2 )



        //BUTTONLARI GUNCELLEYELIM
        changeStatusCaptureButtons( false )



        //LISTE BOSSA KAMERA GORUNUMUNU ACALIM
        if ( newProductData.images.size == 0 )
        {
            clearImagePreview()
            return
        }
        else
        {
            val lastElement = newProductData.images[newProductData.images.size - 1]
            previewImage(lastElement)
        }


    }


















    //INITIALIZER
    fun initialize()
    {
        // selectedImagePreview must run after preparePhotosRecyclerView, because previewImage
        // highlights the chosen thumbnail through imagesAdapter, which is still null before then.
        prepareToolbar()
        prepareCameraFragment()
        preparePhotosRecyclerView()
        selectedImagePreview()
    }






    //REQUEST PERMISSION
    private fun requestCameraPermission() : Boolean
    {
        // Returns true when permission is already held; otherwise it starts the system request and
        // returns false, leaving initialize to onRequestPermissionsResult.
        if ( ContextCompat.checkSelfPermission( this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED )
            return true

        //REQUEST PERMISSION
        ActivityCompat.requestPermissions( this, arrayOf(Manifest.permission.CAMERA), NewProductCapturePhoto.REQUEST_CAMERA_PERMISSION )
        return false
    }











    private fun selectedImagePreview()
    {
        // The selectedImage extra holds a tempId as text; each image whose tempId string matches
        // is previewed, so with several matches the last one stays shown.
        if ( ! intent.hasExtra("selectedImage") )
            return


        //GET KEY OF IMAGE ITER
        val key = intent.getStringExtra(   "selectedImage" )



        //SELECTED ITEM BE PREVIEW
        for ( item in newProductData.images )
        {
            val itemKey = "${item.tempId}"

            if ( itemKey == key )
                previewImage(item)
        }
    }













    //MEVCUT SECILEN IMAGE INFORMATION EKRANDA GORUNSUN
    private fun setPreviewImage( item : NewProductImageItemModel )
    {
        //AKTIF ET
        findViewById<ImageView>( R.id.imagePreview ).visibility = View.VISIBLE

        //GORSELI SET EDELIM
        if ( item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA )
        {
            // In-memory items load from the stored bitmap and URL items from imageUrl, both
            // centre-cropped with a crossfade; for any other type the view becomes visible but
            // keeps its earlier image.
            Glide.with( FenradexApplication.getInstance() )
                .load( item.imageByteData )
                .centerCrop()
                .transition( DrawableTransitionOptions.withCrossFade() )
                .into( findViewById<ImageView>( R.id.imagePreview ) )
        }

        if ( item.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_URL )
        {
            Glide.with( FenradexApplication.getInstance() )
                .load( item.imageUrl )
                .centerCrop()
                .transition( DrawableTransitionOptions.withCrossFade() )
                .into( findViewById<ImageView>( R.id.imagePreview ) )
        }


    }












    private fun takePictureEffect()
    {
        // Flashes a black overlay at full opacity, fades it out over 250 ms along a custom cubic
        // curve and hides it at the end so it no longer covers the camera.
        runOnUiThread(object: Runnable {
            override fun run() {
                findViewById<FrameLayout>( R.id.cameraBlackView ).visibility = View.VISIBLE
                findViewById<FrameLayout>( R.id.cameraBlackView ).alpha = 1F

                findViewById<FrameLayout>( R.id.cameraBlackView ).animate().alpha( 0F ).setDuration( 250 )
                    .setInterpolator( PathInterpolatorCompat.create( 0.550f, 0.055f, 0.675f, 0.190f) )
                    .withEndAction(object : Runnable {
                        override fun run() {
                            findViewById<FrameLayout>( R.id.cameraBlackView ).visibility = View.GONE
                        }
                    } )
                    .start()
            }

        })
    }








    //PREPARE TOOLBAR
    fun prepareToolbar()
    {
        // Setting the status bar colour needs API 21 or later, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = getWindow();
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.statusBarColor = Color.BLACK
        }


        //CLOSE BUTTONS
        findViewById<RelativeLayout>( R.id.closeButton ).setOnClickListener( object : View.OnClickListener {
            // Close and done both just finish the activity; captured images already sit in the
            // shared newProductData.
            override fun onClick(p0: View?) {finish()}
        } )
        findViewById<RelativeLayout>( R.id.doneButton ).setOnClickListener( object : View.OnClickListener {
            override fun onClick(p0: View?) { finish() }
        } )
    }















    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_capture_photo)

        // initialize runs here only if permission is already held; otherwise
        // onRequestPermissionsResult calls it after the user answers.
        if ( requestCameraPermission())
            initialize()

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if ( requestCode == REQUEST_CAMERA_PERMISSION  )
        {
            // Anything other than a single granted result shows a toast and closes the screen,
            // since the camera cannot be used.
            if ( grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED )
            {
                initialize()
            }
            else
            {
                Toast.makeText( applicationContext, "Kamera Eri\u015fimi i\u00e7in izin vermeniz Gerekli", Toast.LENGTH_LONG).show()
                finish()
            }
        }
        else
        {
            // Other request codes are left to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    override fun onResume() {
        super.onResume()
        //SCROLL RECYCLER VIEW TO END
        imagesAdapter?.notifyDataSetChanged()
        findViewById<RecyclerView>( R.id.imagesRecyclerView ).scrollToPosition( newProductData.images.size + 1 )
        changeStatusCaptureButtons( true )
    }











    override fun onBackPressed() {

        //IMAGE PREVIEW MODDAYKEN KAMERA FRAGMENTINA GIDELIM
        if ( previewMode && newProductData.images.size < newProductData.imageLimit )
        {
            if ( intent.hasExtra("selectedImage") )
                super.onBackPressed()
            else
                clearImagePreview()
        }

        //DIGER DURUMDA GERI BASILMASINI YAPALIM
        else
        {
            super.onBackPressed()
        }

    }


}
