/*
 * Shows a confirmation screen after a product is added, filled from the product data held by
 * NewProductDataManager. onCreate sets the layout and calls initialize, which fills the views from
 * newProductData and wires the two buttons. It then clears the manager and reports the upload to
 * TrackingEventManager. One button reopens NewProduct to add another product, the other opens
 * ProfilePage for the product's puid, and both finish this screen.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.controller.profilePage.ProfilePage
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductImageItemModel
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewProductSuccess : AppCompatActivity() {

    /**
     * Read when the activity object is constructed, so it is set before onCreate runs and before
     * initialize clears the manager.
     */
    var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()

    private fun setupEvents(){

        findViewById<RelativeLayout>(R.id.callToActionButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                val intent = Intent(this@NewProductSuccess, NewProduct::class.java)
                startActivity(intent)
                finish()

            }
        })

        findViewById<RelativeLayout>(R.id.skipButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val intent = Intent(this@NewProductSuccess, ProfilePage::class.java)
                // A null puid sends 0 as the profileId extra.
                intent.putExtra("profileId", newProductData.puid?.toInt() ?: 0)
                startActivity(intent)
                finish()

            }
        })

    }

    private fun setupViews(){

        // Only the first image is shown; with no images the image view is left untouched.
        if(newProductData.images.size > 0){

            val image = newProductData.images[0] as NewProductImageItemModel

            // Image data held in memory goes to Glide as bytes, and any other type is loaded from
            // getImageUrl. Both use the application context, so the load follows the app's
            // lifecycle rather than this activity's.
            if(image.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA){
                Glide.with(FenradexApplication.getInstance())
                    .load(image.imageByteData)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.productImageView))
            }else{
                Glide.with(FenradexApplication.getInstance())
                    .load(image.getImageUrl())
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.productImageView))
            }

        }

        // Price and brand name are set only when non-null; a null brand, or a brand with a null
        // name, leaves that view unchanged.
        newProductData.price?.let {
            findViewById<TextViewRobotoRegular>(R.id.productPriceView).apply {
                text = it
            }
        }

        newProductData.brand?.let {
            it.name?.let {
                findViewById<TextViewRobotoRegular>(R.id.productBrandView).apply {
                    text = it
                }
            }
        }

    }

    fun initialize(){

        setupViews()
        setupEvents()

        // Runs after setupViews and setupEvents, which read through newProductData rather than the
        // manager.
        NewProductDataManager.clear()

        // tracking
        TrackingEventManager.uploadProduct()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_success)
        initialize()
    }
}
