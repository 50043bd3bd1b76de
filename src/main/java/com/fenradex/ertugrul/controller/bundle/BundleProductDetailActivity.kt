/*
 * Shows the details of one bundle product handed over through BundleSingletonDataManager, and
 * returns the user's add or remove choice to the calling activity. onCreate inflates the layout
 * and calls initialize(). initialize() loads the product first. If the activity is not finishing,
 * it then sets the status bar, hooks the collapsing app bar, binds the text fields and action
 * button, builds the image pager and gallery, and wires the back button. The product field is the
 * state every later step reads. The action button, the back button and system back all leave with
 * the same slide animation pair.
 */
package com.fenradex.ertugrul.controller.bundle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.R
import com.fenradex.library.customViews.CirclePageIndicator
import com.fenradex.library.customViews.ClickableViewPager
import com.fenradex.ertugrul.model.bundle.BundleDataModel
import com.fenradex.ertugrul.model.bundle.BundleProductImageGallery
import com.fenradex.ertugrul.model.bundle.BundleSingletonDataManager
import com.fenradex.ertugrul.model.productPage.ProductPageDataModel
import com.fenradex.ertugrul.model.productPage.ProductPageImageSliderAdepter
import com.google.android.material.appbar.AppBarLayout

import kotlinx.android.synthetic.main.activity_bundle_product_detail.*

class BundleProductDetailActivity :AppCompatActivity() {
    // Starts as an empty Product so the field is never null. loadProductDetailData replaces it
    // before any binding step reads it.
    var product = BundleDataModel.Product()

    private fun bindProductDetails() {
        // Suffix appended to both prices: API 21 and below get the letters " tl" instead of the
        // lira sign. For example, a price of "120" shows as "120 ₺" on API 22 and above, and as
        // "120 tl" on API 21.
        val elifisSetText = if (Build.VERSION.SDK_INT<=21) " tl" else " ₺"
        toolbar_title.text = product.title
        productTitleTextView.text = product.title
        retailPriceTextView.text = product.retailPrice+elifisSetText
        val retailPrice = product.retailPrice
        // Visibility changes only for a non-null retailPrice. An empty one is INVISIBLE, so it
        // still takes its layout space. A null one keeps the visibility set in the layout.
        if (retailPrice != null) {
            if (retailPrice.isEmpty())
                retailPriceTextView.visibility = View.INVISIBLE
            else
                retailPriceTextView.visibility = View.VISIBLE
        }

        priceTextView.text = product.price+elifisSetText
        brandAndSizeTextView.text = "${product.brand} - ${product.size}"
        sizeTextView.text = product.size
        brandTextView.text = product.brand
        conditionTextView.text = product.condition
        colorTextView.text = product.color

        shipingTextView.text = product.shippingOption
        descTextView.text = product.description

        // Only ADD gets the add styling. Every other value, including a null action, gets the
        // remove label. The background drawable and text color are set only on API 16 and above;
        // older devices change just the label.
        when(product.bundleButton.action) {
            BundleDataModel.BundleButtonActions.ADD ->{
                if (Build.VERSION.SDK_INT>=16){
                    actionButton.background = ContextCompat.getDrawable(this,R.drawable.bundle_product_detail_action_button_add)
                    actionButtonText.setTextColor(Color.parseColor("#FFFFFF"))
                }
                actionButtonText.text = "Pakete Ekle"
            }
            else -> {
                if (Build.VERSION.SDK_INT>=16){
                    actionButton.background = ContextCompat.getDrawable(this,R.drawable.bundle_product_detail_action_button_remove)
                    actionButtonText.setTextColor(Color.parseColor("#da2f46"))
                }
                actionButtonText.text = "Paketten Çıkar"
            }
        }

         // Returns the chosen action's name plus puid and pid to the caller with RESULT_OK. A null
         // bundleButton.action returns a null action name.
         actionButton.setOnClickListener(object :View.OnClickListener{
             override fun onClick(v: View?) {
                 val intent = Intent();
                 intent.putExtra("action",product.bundleButton.action?.name)
                 intent.putExtra("puid",product.puid)
                 intent.putExtra("pid",product.pid)
                 setResult(Activity.RESULT_OK, intent)
                 finish()
                 overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left);
             }
         })


    }

    private fun prepareToolbar(){

        // statusBarColor only takes effect while the window draws its system bar backgrounds, so
        // the flag is added first.
        if (Build.VERSION.SDK_INT>=21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            getWindow().statusBarColor = Color.parseColor("#000000")
        }
    }

    private fun productImagesAndGalleryUI(){
        // Wraps each s4 URL in a ProductImage. The slider adapter and the gallery fragment share
        // this one list, so a pager position is also a valid gallery position.
        val productImageList = ArrayList<ProductPageDataModel.ProductImage>()
        product.images.s4.forEach {
            val productImage = ProductPageDataModel.ProductImage()
            productImage.imageUrl = it
            productImageList.add(productImage)

        }

        val imageViewPager = findViewById<ClickableViewPager>(R.id.ProductPageImagePager) as ClickableViewPager
        val imageSliderAdapter =
                ProductPageImageSliderAdepter(

                        this@BundleProductDetailActivity, productImageList ,product.images.cover
                )
        imageViewPager.adapter = imageSliderAdapter
        val indicator: CirclePageIndicator = findViewById<View>(R.id.imageSliderIndicator) as CirclePageIndicator
        indicator.setViewPager(imageViewPager)

        // The selected dot is opaque white and the others are white at alpha 100 of 255, with
        // radius 8 and no outline.
        indicator.setFillColor(Color.argb(255,255,255,255));
        indicator.setPageColor(Color.argb(100,255,255,255));

        indicator.setRadius(8f);

        indicator.setStrokeWidth(0f);


        imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swaps the selected page to container.biggerImage with a 333 ms cross-fade. This
                // needs mPagerContainers to hold an entry for every position the pager can select.
                val container  = imageSliderAdapter.mPagerContainers[position]
                Glide.with(applicationContext).load(container.biggerImage)
                        .transition(DrawableTransitionOptions.withCrossFade(333))
                        .into(container.imageView )
            }

        })

        imageViewPager.setOnItemClickOrDoubleTapListener( object :ClickableViewPager.OnItemClickOrDoubleTapListener{
            override fun onItemClickOrDoubleTapped(position: Int) {
                // A tap or double tap opens the gallery at the tapped image in gallery_holder.
                // Adding it to the back stack lets back close the gallery before it closes the
                // activity. commitAllowingStateLoss does not throw if state is already saved, but
                // the transaction can then be lost on restore.
                val bundleProductImageGallery = BundleProductImageGallery()
                bundleProductImageGallery.images = productImageList
                bundleProductImageGallery.position = position
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out
                ).replace(R.id.gallery_holder, bundleProductImageGallery).addToBackStack(null)
                        .commitAllowingStateLoss()
                gallery_holder.visibility = View.VISIBLE
            }
        })


    }

    private fun themeChanges()
    {
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // verticalOffset runs from 0 when fully expanded to minus totalScrollRange when
                // collapsed, so the sum is the pixels left before full collapse. For example, a
                // range of 500 with offset -450 gives 50: the title shows and the back icon turns
                // black. An offset of -300 gives 200: the title hides and the icon turns white. At
                // 300 or more neither branch runs, so the last state stays.
                val scrollRange = appBarLayout!!.totalScrollRange + verticalOffset
                if (scrollRange in 0..100) {
                    backButtonImage.setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
                    toolbar_title.alpha = 1f
                }

                if (scrollRange in 101..299) {
                    toolbar_title.alpha = 0f
                    backButtonImage.setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP)
                }


            }
        })
    }

    fun buttonActions()
    {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED and no
        // action extras.
        backButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
                overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left);
            }
        })


    }

    fun initialize()
    {
        // Must run before the other steps because they all read product.
        loadProductDetailData()
        if (isFinishing) return
        prepareToolbar()
        themeChanges()
        bindProductDetails()
        productImagesAndGalleryUI()
        buttonActions()
    }

    override fun onBackPressed() {
        // Default handling pops the gallery fragment when it is on the back stack; otherwise it
        // finishes the activity with the default RESULT_CANCELED.
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_product_detail)
        initialize()
    }

    // Consumes the hand-off from BundleSingletonDataManager and clears it, so a later open never
    // shows this product again. finish() only schedules closing, so initialize() checks
    // isFinishing and skips the later steps.
    private fun loadProductDetailData()
    {
        if (BundleSingletonDataManager.productDetailData==null)
        {
            Toast.makeText(this,"Bir Hata Oluştu 1.0",Toast.LENGTH_LONG).show()
            finish()
        }
        // When the hand-off was null this block is skipped, and product stays the empty default
        // while the activity finishes.
        BundleSingletonDataManager.productDetailData?.let {
            product = it
            BundleSingletonDataManager.productDetailData = null
        }

    }
}
