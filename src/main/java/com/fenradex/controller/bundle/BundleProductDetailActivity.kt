/*
 * Shows one bundle product handed over through BundleSingletonDataManager, fills the toolbar,
 * detail texts, image slider and gallery from it, and returns the chosen add or remove action to
 * the calling screen as an activity result. onCreate inflates the binding and calls initialize,
 * which runs loadProduct first, because every later step except themeChanges reads the product
 * field that loadProduct fills. The singleton slot is cleared once it is read, so an instance
 * started without a fresh value closes at once. The toolbar back button, system back and the
 * action button all close with the same slide animation pair.
 */
package com.fenradex.controller.bundle

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ActivityBundleProductDetailBinding
import com.fenradex.library.customViews.CirclePageIndicator
import com.fenradex.library.customViews.ClickableViewPager
import com.fenradex.model.bundle.BundleDataModel
import com.fenradex.model.bundle.BundleProductImageGallery
import com.fenradex.model.bundle.BundleSingletonDataManager
import com.fenradex.model.productPage.ProductPageDataModel
import com.fenradex.model.productPage.ProductPageImageSliderAdepter
import com.google.android.material.appbar.AppBarLayout

class BundleProductDetailActivity : BaseActivity() {


    private lateinit var binding: ActivityBundleProductDetailBinding

    /**
     * Starts as an empty Product so the field is never null; loadProduct replaces it with the
     * shared value before anything binds it.
     */
    var product: BundleDataModel.Product = BundleDataModel.Product()

    /**
     * If the singleton holds nothing, finish() only schedules the close: initialize() checks
     * isFinishing and skips the later steps.
     */
    private fun loadProduct() {
        if (BundleSingletonDataManager.productDetailData==null){
            Toast.makeText(this,"Bir Hata Oluştu 1.0",Toast.LENGTH_LONG).show()
            finish()
        }
        BundleSingletonDataManager.productDetailData?.let {
            product = it
            // Clearing the shared slot after taking it keeps a later instance of this screen from
            // showing the same product again.
            BundleSingletonDataManager.productDetailData = null
        }
    }

    private fun themeChanges() {
        // add a offset change listener to here.. So we can catch the value when we need
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // this scroll range is our max movable height
                val scrollRange = appBarLayout!!.totalScrollRange
                // remaining distance before the app bar is fully collapsed
                val percentage = scrollRange + verticalOffset
                // near the collapsed state: dark back button and visible title

                if (percentage in 0..100) {
                    // For example, with totalScrollRange 600 and verticalOffset -550, percentage
                    // is 50, so the back arrow turns black and the title is shown.
                    binding.backButtonImage.setColorFilter(
                        Color.argb(255, 0, 0, 0),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    binding.toolbarTitle.alpha = 1f
                }

                // For example, range 600 and offset -400 give 200, which turns the arrow white and
                // hides the title; a value of 300 or more matches neither range, so the last
                // applied look stays until the bar scrolls back into one.
                if (percentage in 101..299) {
                    binding.toolbarTitle.alpha = 0f
                    binding.backButtonImage.setColorFilter(
                        Color.argb(255, 255, 255, 255),
                        PorterDuff.Mode.SRC_ATOP
                    )

                }
            }
        })
    }

    private fun bindProductDetails(){
        binding.toolbarTitle.text = product.title
        binding.bundleProductDetailContent.productTitleTextView.text = product.title
        binding.bundleProductDetailContent.retailPriceTextView.text = "${product.retailPrice} TL"
        // Visibility only changes when retailPrice is non-null; an empty string hides the view
        // with INVISIBLE, so it still keeps its space in the layout.
        product.retailPrice?.let { retailPrice ->
            if (retailPrice.isEmpty())
                binding.bundleProductDetailContent.retailPriceTextView.visibility = View.INVISIBLE
            else
                binding.bundleProductDetailContent.retailPriceTextView.visibility = View.VISIBLE
        }

        binding.bundleProductDetailContent.priceTextView.text = "${product.price} TL"
        binding.bundleProductDetailContent.brandAndSizeTextView.text = "${product.brand} - ${product.size}"

        binding.bundleProductDetailContent.sizeTextView.text = product.size
        binding.bundleProductDetailContent.brandTextView.text = product.brand
        binding.bundleProductDetailContent.conditionTextView.text = product.condition
        binding.bundleProductDetailContent.colorTextView.text = product.color
        binding.bundleProductDetailContent.descTextView.text = product.description
        binding.bundleProductDetailContent.shipingTextView.text = product.shippingOption

        // Any action other than ADD, null included, gets the remove label here and the remove
        // styling below.
        binding.bundleProductDetailContent.actionButtonText.text = if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) "Pakete Ekle" else "Paketten Çıkar"

        if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD){
            binding.bundleProductDetailContent.actionButton.background = ContextCompat.getDrawable(this,R.drawable.bundle_product_detail_action_button_add)
            binding.bundleProductDetailContent.actionButtonText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.bundleProductDetailContent.actionButton.background = ContextCompat.getDrawable(this,R.drawable.bundle_product_detail_action_button_remove)
            binding.bundleProductDetailContent.actionButtonText.setTextColor(Color.parseColor("#da2f46"))
        }

        // The action is read when the button is clicked, and the result Intent carries its enum
        // name (null if there is no action) plus puid and pid so the caller can apply the change
        // after RESULT_OK.
        binding.bundleProductDetailContent.actionButton.setOnClickListener {
            val buttonMode = product.bundleButton.action
            val returnIntent = Intent()
            returnIntent.putExtra("action",buttonMode?.name)
            returnIntent.putExtra("puid",product.puid)
            returnIntent.putExtra("pid",product.pid)
            setResult(RESULT_OK,returnIntent)
            finish()
            overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
        }

    }

    /**
     * Wraps each URL of product.images.s4 in a ProductImage, and the one list feeds both the
     * slider adapter and the gallery fragment, so slider positions and gallery positions match.
     */
    private fun productImagesAndGalleryUI() {
        val images = ArrayList<ProductPageDataModel.ProductImage>()
        for (url in product.images.s4) {
            val productImage = ProductPageDataModel.ProductImage()
            productImage.setImageUrl(url)
            images.add(productImage)
        }

        val pager =
            findViewById<ClickableViewPager>(R.id.ProductPageImagePager)
        val adepter = ProductPageImageSliderAdepter(this,images, product.images.cover)

        pager.adapter = adepter

        val indicator =
            findViewById<CirclePageIndicator>(R.id.imageSliderIndicator)
        indicator.setViewPager(pager)
        // The current page's dot is opaque white and the other dots are translucent white, with
        // radius 8 and no outline.
        indicator.fillColor = Color.argb(255,255,255,255)
        indicator.pageColor = Color.argb(100,255,255,255)
        indicator.radius = 8f
        indicator.strokeWidth = 0f
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // When a page is selected, the larger image of that page's container is loaded into
            // its ImageView with a 333 ms crossfade; because Glide is given the application
            // instance, the request is not tied to this activity's lifecycle.
            override fun onPageSelected(position: Int) {
                val currentContainer = adepter.mPagerContainers[position]

                Glide.with(FenradexApplication.getInstance())
                    .load(currentContainer.biggerImage)
                    .transition(DrawableTransitionOptions.withCrossFade(333))
                    .into(currentContainer.imageView)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        // A tap or double tap opens the gallery at the touched position with the full image list;
        // addToBackStack lets back pop the gallery, and commitAllowingStateLoss lets the commit go
        // through even after state is saved, at the cost of losing it on restore.
        pager.setOnItemClickOrDoubleTapListener { position ->


            val galleryFragment: Fragment = BundleProductImageGallery()
            val data = Bundle()
            data.putParcelableArrayList("images", images)
            data.putInt("position", position)
            galleryFragment.arguments = data
            val mFragmentManager: FragmentManager = supportFragmentManager
            mFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.fade_in, /* enter */
                R.anim.fade_out,  /* exit */
            )
                .replace(R.id.gallery_holder, galleryFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
            // The holder is shown after the transaction is scheduled; nothing in this class hides
            // it again.
            findViewById<View>(R.id.gallery_holder).visibility = View.VISIBLE

        }




    }

    /**
     * Closes with the same animation pair that onBackPressed uses.
     */
    fun buttonActions(){
        binding.backButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
        }
    }

    /**
     * Returning on isFinishing stops the empty default product from being bound and its image list
     * from being built.
     */
    fun initialize(){
        loadProduct()
        if (isFinishing) return
        themeChanges()
        bindProductDetails()
        productImagesAndGalleryUI()
        buttonActions()
    }

    override fun onBackPressed() {
        // The transition override comes after super so that it applies to the close that the
        // default back handling starts.
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before initialize, since every setup step reaches views
        // through this lateinit field.
        binding = ActivityBundleProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()

    }
}
