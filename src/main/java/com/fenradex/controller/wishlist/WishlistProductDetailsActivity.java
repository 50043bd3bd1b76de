/*
 * Shows one wishlist product taken from the launching intent and lets the user hand it back as the
 * activity result. onCreate inflates the layout and calls initialize, which sets up the collapsing
 * header, fills the text fields from the product, then builds the image slider. The product field
 * set while filling the fields is shared by the slider step and by the action button listener.
 * Tapping a slide opens the full-screen gallery fragment inside gallery_holder. The back button,
 * the action button and system back each play the same page transition before leaving.
 */
package com.fenradex.controller.wishlist;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.BaseActivity;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.model.productPage.ProductPageDataModel;
import com.fenradex.model.productPage.ProductPageImageSliderAdepter;
import com.fenradex.model.wishlist.WishlistDataModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Activity class for viewing the details of a wishlist product
 */
public class WishlistProductDetailsActivity extends BaseActivity {

    /**
     * Product shown on screen; it is null until layoutProductDetails reads it from the intent, so
     * anything that uses it must run after that call.
     */
    private WishlistDataModel.Product product;

    /**
     * Static accessor the action button's anonymous listener uses to reach the current product of
     * the given activity.
     */
    public static WishlistDataModel.Product getProduct(WishlistProductDetailsActivity activity){
        return activity.product;
    }

    /**
     * Initialize method calling all other setter methods for view
     */
    public void initialize(){
        //----------------Theme changes for header parts----------------
        themeChanges();
        //----------------Product informations and adaptation----------------
        layoutProductDetails();
        //----------------Product images and Product images sliding/clicking----------------
        productImagesAndGalleryUI();
    }

    /**
     * Setter method for product details layout
     */
    public void layoutProductDetails(){

        //back button
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            // Closes without calling setResult, so the caller gets the default canceled result and
            // no product from this path.
            @Override
            public void onClick(View view) {
                overridePendingTransition(R.anim.page_left_to_right,
                        R.anim.page_right_to_left);
                finish();
            }
        });

        // Expects a Bundle extra under productExtra holding a Parcelable under product.
        // productImagesAndGalleryUI reads the same field, which is why initialize calls this
        // method before it.
        Bundle productExtra = getIntent().getBundleExtra("productExtra");
        product = productExtra.getParcelable("product");

        TextView toolbarTitleTV = findViewById(R.id.toolbarTitleTV);
        TextView productTitleTV = findViewById(R.id.productTitleTV);

        toolbarTitleTV.setText(product.getTitle());
        productTitleTV.setText(product.getTitle());

        // Price
        TextView priceTextView = findViewById(R.id.priceTextView);
        // Plain string concatenation with no space, e.g. a price of 250 shows as 250TL.
        priceTextView.setText(product.getPrice() + "TL");

        //Brand and size
        TextView brandAndSizeTV = findViewById(R.id.brandAndSizeTV);
        // Brand and size are joined with a spaced dash in one line and are also shown again in
        // their own fields below.
        brandAndSizeTV.setText(product.getBrand()+" - "+product.getSize());

        TextView brandTextView = findViewById(R.id.brandTextView);
        brandTextView.setText(product.getBrand());

        TextView sizeTextView = findViewById(R.id.sizeTextView);
        sizeTextView.setText(product.getSize());

        //Condition/usage status
        TextView conditionTextView = findViewById(R.id.conditionTextView);
        conditionTextView.setText(product.getConditionStatus());

        //Color
        TextView colorTextView = findViewById(R.id.colorTextView);
        colorTextView.setText(product.getColor());

        //Shipping
        TextView shipingTextView = findViewById(R.id.shipingTextView);
        shipingTextView.setText(product.getShippingOption());

        //Description
        TextView descTextView = findViewById(R.id.descTextView);
        descTextView.setText(product.getDescription());

        //Add or Delete button
        TextView actionButtonText = findViewById(R.id.actionButtonText);
        // The button label comes straight from the product's add/remove button, separately from
        // the action text checked below.
        actionButtonText.setText(product.getAddRemoveButton().getTitle());

        RelativeLayout actionButtonLayout = findViewById(R.id.wishlistProductDetailsActionButton);

        // The two checks are independent: ADD gives the add background with white text, REMOVE
        // gives the remove background with red text, and any other action text keeps the layout's
        // default look.
        if(product.getAddRemoveButton().getActionAsText().equals("ADD")){
            actionButtonLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.bundle_product_detail_action_button_add));
            actionButtonText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if(product.getAddRemoveButton().getActionAsText().equals("REMOVE")){
            actionButtonLayout.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.bundle_product_detail_action_button_remove));
            actionButtonText.setTextColor(Color.parseColor("#da2f46"));
        }

        // Sends the shown product back to the caller and closes, whatever the action text says;
        // the caller decides what adding or removing means.
        actionButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("product", WishlistProductDetailsActivity.getProduct(WishlistProductDetailsActivity.this));

                // Reuses the launching intent as the result and overwrites its productExtra with a
                // bundle holding the same product under the same key. The result can therefore be
                // read back with the keys used on entry.
                Intent returnIntent = getIntent();
                returnIntent.putExtra("productExtra",bundle);
                setResult(RESULT_OK,returnIntent);
                overridePendingTransition(R.anim.page_left_to_right,
                        R.anim.page_right_to_left);
                finish();
            }
        });

    }

    /**
     * Applies the page transition animation when going back
     */
    @Override
    public void onBackPressed() {
        // Same transition as the back button; super then finishes the activity or, while the
        // gallery fragment is on the back stack, pops that fragment instead.
        overridePendingTransition(R.anim.page_left_to_right,
                R.anim.page_right_to_left);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishlist_product_details_activity);

        // setContentView must come first, since every step of initialize looks views up by id.
        initialize();
    }

    /**
     * Setter method for product details image gallery and image sliding actions
     */
    public void productImagesAndGalleryUI() {
        // Wraps each S4 image URL in a ProductImage so the slider and the gallery share one list;
        // an empty S4 list gives an empty slider.
        ArrayList<ProductPageDataModel.ProductImage> images = new ArrayList<>();
        for (int i = 0; i < product.getImageSet().getS4().size(); i++) {
            ProductPageDataModel.ProductImage image = new ProductPageDataModel.ProductImage();
            image.setImageUrl(product.getImageSet().getS4().get(i));
            images.add(image);
        }

        ClickableViewPager ProductPageImagePager = findViewById(R.id.ProductPageImagePager);
        // The cover image is passed to the adapter separately from the S4 list.
        ProductPageImageSliderAdepter adapter = new ProductPageImageSliderAdepter(this, images, product.getImageSet().getCover());
        ProductPageImagePager.setAdapter(adapter);

        CirclePageIndicator circlePageIndicator = findViewById(R.id.imageSliderIndicator);
        // The indicator is bound to the pager so its dots follow page changes.
        circlePageIndicator.setViewPager(ProductPageImagePager);
        circlePageIndicator.setFillColor(Color.argb(255, 255, 255, 255));
        circlePageIndicator.setPageColor(Color.argb(100, 255, 255, 255));
        circlePageIndicator.setRadius(8);
        circlePageIndicator.setStrokeWidth(0);

        ProductPageImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Takes the holder for the newly selected page, which may be null if that slot was
                // never filled. When the holder has a bigger image, it is loaded over the current
                // one with a cross-fade, using the application context so the request is not tied
                // to this activity.
                ProductPageImageSliderAdepter.PagerContainer holder = adapter.mPagerContainers[position];
                if (holder != null && holder.biggerImage != null) {
                    Glide.with(FenradexApplication.getInstance())
                            .load(holder.biggerImage)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.imageView);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ProductPageImagePager.setOnItemClickOrDoubleTapListener(new ClickableViewPager.OnItemClickOrDoubleTapListener() {
            @Override
            public void onItemClickOrDoubleTapped(int position) {
                // Opens the gallery at the tapped page, passing the same image list and the
                // position as fragment arguments.
                Fragment fragment = new WishlistProductDetailsImageGallery();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("images", images);
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                fragmentTransaction.replace(R.id.gallery_holder, fragment);
                // The back stack entry lets system back, or the gallery's close button, pop the
                // gallery and return to the slider.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();
                FrameLayout gallery_holder = findViewById(R.id.gallery_holder);
                // The holder is made visible here, and the gallery fragment hides it again in its
                // onDestroy.
                gallery_holder.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Setter method for header theming
     */
    public void themeChanges(){
        AppBarLayout app_bar = findViewById(R.id.app_bar);
        ImageView backButtonImage = findViewById(R.id.backButtonImage);
        TextView toolbarTitleTV = findViewById(R.id.toolbarTitleTV);

        // Header back button color and title visibility on scroll
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded down to minus the total scroll
                // range when collapsed, so scrollRange + verticalOffset is the height still left
                // to collapse.
                int scrollRange = appBarLayout.getTotalScrollRange();

                // Near collapse the header background is gone, so the icon turns black and the
                // title appears, e.g. range 500 and offset -450 give 50.
                if (scrollRange + verticalOffset < 100) {
                    backButtonImage.setColorFilter(Color.argb(255, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                    toolbarTitleTV.setAlpha(1.0f);
                }
                // Sums of 100, 101 and 299 or more match neither branch, so the last colors stay.
                // For example, range 500 with offset -300 gives 200, which hides the title and
                // turns the icon white, while offset 0 gives 500 and changes nothing.
                if (scrollRange + verticalOffset > 101 && scrollRange + verticalOffset < 299) {
                    toolbarTitleTV.setAlpha(0.0f);
                    backButtonImage.setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
    }
}
