/*
 * Shows a summary of the product just added, using the first image, the price and the brand from
 * the shared new-product model, and then clears that model. setupViews must run before
 * NewProductDataManager.clear(), because only it reads the model. Neither click handler reads the
 * model. One handler opens NewProduct again. The other returns RESULT_OK with "isNewProductAdded"
 * and opens the current user's profile.
 */
package com.fenradex.controller.newProduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityNewProductSuccessBinding
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductImageItemModel
import com.fenradex.others.util.PerstntSharedPref

class NewProductSuccess: BaseActivity() {
    private lateinit var binding: ActivityNewProductSuccessBinding
    private var newProductData: NewProductDataModel = NewProductDataManager.newProductData

    private fun setupEvents() {
        binding.callToActionButton.setOnClickListener {
            val intent = Intent(this, NewProduct::class.java)
            startActivity(intent)
            finish()
        }

        binding.skipButton.setOnClickListener {
            // The result is set before finish(), so the activity that started this one receives
            // it.
            setResult(Activity.RESULT_OK, Intent().putExtra("isNewProductAdded", true))

            val intent = Intent(this, ProfileRemakeActivity::class.java)
            // The profile id is sent as an Int, taken from the stored user id with toInt().
            intent.putExtra("profileId", PerstntSharedPref.getUserId().toInt())
            intent.putExtra("username", PerstntSharedPref.getUsername())
            startActivity(intent)

            finish()
        }
    }

    private fun setupViews() {
        // Only the first image is shown. With no images, the image view keeps its layout default.
        if (newProductData.images.size > 0) {
            val firstImage = newProductData.images[0]
            // Glide is bound to the application instance, so the load is not tied to this
            // activity's lifecycle.
            val requestManager: RequestManager = Glide.with(FenradexApplication.getInstance())

            // Images picked on the device are loaded from their bytes, and all other images are
            // loaded from their URL.
            if (firstImage.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {
                requestManager.load(firstImage.imageByteData)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.productImageView)
            } else {
                requestManager.load(firstImage.imageUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.productImageView)
            }
        }

        // A null price or brand name leaves that text view as the layout set it.
        if (newProductData.price != null) {
            binding.productPriceView.text = newProductData.price
        }

        if (newProductData.brand != null) {
            if (newProductData.brand!!.name != null) {
                binding.productBrandView.text = newProductData.brand!!.name
            }
        }
    }

    fun initialize() {
        setupViews()
        setupEvents()

        // The model is cleared last, after the views have copied what they need from it.
        NewProductDataManager.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }
}
