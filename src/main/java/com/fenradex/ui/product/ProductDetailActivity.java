/*
 * Shows one product's detail page inside a single ListView: an inflated header holds the image
 * slider, prices, detail tabs and seller block, the rows are the newest comments, and an inflated
 * footer holds the comment box and the other-products tabs. onCreate binds every view, then either
 * replays a saved response or sends a ProductDetailRequest, and productDetailRequestSuccess fills
 * the page from the response it stores in the response field. Click handlers read that stored
 * response and send like, follow, comment, delete, buy or basket requests, keeping the last one in
 * request so the retry button can resend it. Each request reports back through its matching
 * success callback, and scroll callbacks slide in a bottom buy bar for buyers.
 */
package com.fenradex.ui.product;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.CarouselAdapter;
import com.fenradex.adapter.CommentAdapter;
import com.fenradex.adapter.SimpleProductAdapter;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.AddToBasketReqModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.model.network.browse.BuyReqModel;
import com.fenradex.model.network.browse.BuyRespModel;
import com.fenradex.model.network.browse.DeleteCommentReqModel;
import com.fenradex.model.network.browse.LikeFollowCommentReqModel;
import com.fenradex.model.network.browse.ProductDetailReqModel;
import com.fenradex.model.network.browse.ProductDetailRespModel;
import com.fenradex.service.AddToBasketRequest;
import com.fenradex.service.BuyRequest;
import com.fenradex.service.DeleteCommentRequest;
import com.fenradex.service.LikeFollowCommentRequest;
import com.fenradex.service.ProductDetailRequest;
import com.fenradex.others.ui.ActivityFullScreenImageSlider;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.ProfileReviewsActivity;
import com.fenradex.others.ui.fragment.FragmentCarouselDetail;
import com.fenradex.util.CircularNetworkImageView;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.HorizontalListView;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.library.customViews.CirclePageIndicator;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Acts as the listener for every request it sends and for its own views, the comment adapter and
 * the carousel fragments, so results and taps all come back to this one instance.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailRequest.Listener, CommentAdapter.Listener, FragmentCarouselDetail.Listener, LikeFollowCommentRequest.Listener, BuyRequest.Listener, DeleteCommentRequest.Listener, View.OnClickListener, AbsListView.OnScrollListener, ViewTreeObserver.OnScrollChangedListener, AddToBasketRequest.Listener {

    /**
     * Last product detail response, or null until one arrives; most click handlers read
     * response.data directly, and the whole object is put into the saved state.
     */
    public ResponseModel<ProductDetailRespModel> response;
    /**
     * The request most recently sent; the retry button resends this same object.
     */
    public Request request;

    public ListView commentsListView;
    /**
     * When true, productDetailRequestSuccess keeps the local likeCount and currentUserLiked
     * instead of the server's; it only becomes true through restored state.
     */
    public boolean localReload = false;
    /**
     * Set after the first successful basket add, so a later add on this page opens the basket even
     * when the stored count is one.
     */
    public boolean firstItemAddedtoBasket = false;
    /**
     * Read from the intent extra or the saved state and written back on save.
     */
    public boolean focusCommentRequested = false;

// Header Items ------------------------------------------------------------------------------

    public ViewPager imageSliderViewPager;
    public CirclePageIndicator imageSliderIndicator;
    /**
     * Header price views; productRealPrice and productOldPrice in the bottom bar get the same
     * values.
     */
    public TextView priceTextView, oldPriceTextView;
    public RelativeLayout productActionButtonWrapperLinearLayout;
    /**
     * The two lines of the header buy button; the bottom bar's productAction and productActionInfo
     * mirror them.
     */
    public TextView productActionButtonTextView1, productActionButtonTextView2;
    /**
     * Shown with the server's removal reason when the product is denied; tapping it opens the
     * reason page.
     */
    public LinearLayout deniedProductLinearLayout;
    public TextView deniedProductReasonTextView;

    public TextView sizeTV;
    /**
     * The two information tabs switch between detailLinearLayout and detailSecurityDescTV and move
     * the underline views.
     */
    public TextView productDetailTabOneNavTextView;
    public TextView productDetailTabTwoNavTextView;
    public LinearLayout detailLinearLayout;
    public TextView detailSecurityDescTV;
    public View detailsBottomLine, securityBottomLine;
    public TextView securityWebUrlTV;

    public TextView productTitle;
    public TextView productSize;
    public TextView productBrand;
    public TextView productUsage;
    public TextView productColor;
    public TextView productShipping;
    public TextView productExplaination;

    public View likedPeopleLL;


    public View shareLL;

    public RelativeLayout productEditRL;
    public Button secureTradeActionButton;
    public RatingBar ratingBar;

    public TextView sellerNameSurname, askToTheSeller;
    /**
     * Both seller photos show the same avatar and open the seller's profile when tapped.
     */
    public CircularNetworkImageView sellerPhotoHeader3, sellerPhotoHeader1, newCommentProfilePhoto;
    public Button followButton, sendCommentButton;
    public CircularNetworkImageView userLikedImageView;
    public TextView likeCountTextView;


// Bottom Bar Items ----------------------------------------------------------------------------------------------------

    public LinearLayout bottomActionWrapper;

    /* Middle View Items */
    public LinearLayout productActionWrapper;
    public TextView productAction;
    public TextView productActionInfo;

    /* Right View Items */
    public TextView productRealPrice, productOldPrice;

// Comments ------------------------------------------------------------------------------------

    public CommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter; rebuilt on each load with at most the last two comments,
     * then grows with comments posted here and shrinks on deletes.
     */
    public ArrayList<CommentModel> commentList;
    public TextView seeAllCommentsTV;
    public EditText commentEditText;

    /**
     * Feed the two horizontal lists in the footer; rows map one to one to memberOtherItems and
     * similarItems.
     */
    public SimpleProductAdapter userItemsAdapter;
    public SimpleProductAdapter similarItemsAdapter;
    public RelativeLayout otherProductsLL;
    public HorizontalListView userProductsListView;
    public HorizontalListView similarProductsListView;
    public View productDetailUserProductsTabTextView;
    public View productDetailSimilarProductsTabTextView;
    public View userProductsBottomLine, similarProductsBottomLine;

    /**
     * Product identifiers sent with every request; taken from intent extras, where Bundle.getInt
     * yields 0 for a missing key.
     */
    public int productId;
    public int productUId;

    /**
     * Local like state shown on the heart and counter; a successful LIKE request flips it without
     * re-reading the server.
     */
    public int likeCount;
    public boolean currentUserLiked;

    /**
     * When true the buy buttons stay hidden and the edit panel is shown.
     */
    public boolean isProductOwner;

    public LinearLayout userOtherProductsWrapper;
    public CarouselAdapter carouselAdapter;

    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    public static final int REQUEST_UPDATE_PRODUCT=980;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must exist before any request callback can fill them, so all binding happens
        // before the saved-state or network branch at the end.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);

// Global Views ------------------------------------------------------------------------------

        initErrorViews();
        // Retry taps go through onClick, which resends the stored request.
        getRetryButton().setOnClickListener(this);

        setupToolbarBackNew();
        // Sets up the basket badge views that addToBasketRequestSuccess updates.
        initBasketViews();

        commentsListView = findViewById(R.id.commentsListView);
        deniedProductLinearLayout = findViewById(R.id.deniedProductLinearLayout);
        deniedProductLinearLayout.setOnClickListener(this);
        deniedProductReasonTextView = findViewById(R.id.deniedProductReasonTextView);


        // The scroll listener drives the bottom buy bar through onScroll and onScrollStateChanged.
        commentsListView.setOnScrollListener(this);
        commentsListView.getViewTreeObserver().addOnScrollChangedListener(this);

// Bottom Bar Items --------------------------------------------------------------------------

        /* Right View Items */
        productActionWrapper=findViewById(R.id.productActionWrapper);
        productActionWrapper.setOnClickListener(this);
        productRealPrice =findViewById(R.id.productRealPrice);
        productOldPrice =findViewById(R.id.productOldPrice);

        /* Middle View Items */
        productAction=findViewById(R.id.productAction);
        productActionInfo=findViewById(R.id.productActionInfo);
        bottomActionWrapper=findViewById(R.id.bottomActionWrapper);

// Header Views

        View header=getLayoutInflater().inflate(R.layout.product_detail_activity_header,null);
// Comments

        seeAllCommentsTV=header.findViewById(R.id.seelAllCommentsTV);
        seeAllCommentsTV.setOnClickListener(this);

// Image Slider --------------------------------------------------------------------------------

        imageSliderViewPager=header.findViewById(R.id.imageSliderViewPager);
        imageSliderIndicator=header.findViewById(R.id.imageSliderIndicator);
        priceTextView =header.findViewById(R.id.priceTextView);
        oldPriceTextView =header.findViewById(R.id.oldPriceTextView);
        productActionButtonWrapperLinearLayout =header.findViewById(R.id.productActionButtonWrapperLinearLayout);
        productActionButtonWrapperLinearLayout.setOnClickListener(this);
        productActionButtonTextView1 =header.findViewById(R.id.productActionButtonTextView1);
        productActionButtonTextView2 =header.findViewById(R.id.productActionButtonTextView2);

// Information Tabs -------------------------------------------------------------------------

        sizeTV=header.findViewById(R.id.sizeTV);
        productDetailTabOneNavTextView=header.findViewById(R.id.productDetailTabOneNavTextView);
        productDetailTabOneNavTextView.setOnClickListener(this);
        productDetailTabTwoNavTextView=header.findViewById(R.id.productDetailTabTwoNavTextView);
        productDetailTabTwoNavTextView.setOnClickListener(this);
        securityWebUrlTV=header.findViewById(R.id.securityWebUrlTV);
        securityWebUrlTV.setOnClickListener(this);
        detailSecurityDescTV=header.findViewById(R.id.detailSecurityDescTV);
        productTitle=header.findViewById(R.id.productTitle);
        productSize=header.findViewById(R.id.productSize);
        productBrand=header.findViewById(R.id.productBrand);
        productUsage=header.findViewById(R.id.productUsage);
        productColor=header.findViewById(R.id.productColor);
        productShipping=header.findViewById(R.id.productShipping) ;
        productExplaination=header.findViewById(R.id.productExplaination);

// Details ------------------------------------------------------------------------------------

        detailLinearLayout =header.findViewById(R.id.detailLinearLayout);
        detailsBottomLine=header.findViewById(R.id.detailsBottomLine);
        securityBottomLine=header.findViewById(R.id.securityBottomLine);
        likedPeopleLL=header.findViewById(R.id.likedPeopleLL);

// Sharing

        shareLL=header.findViewById(R.id.shareLL);
        shareLL.setOnClickListener(this);

        productEditRL=header.findViewById(R.id.productEditRL);
        productEditRL.setOnClickListener(this);
        secureTradeActionButton=header.findViewById(R.id.secureTradeActionButton);
        secureTradeActionButton.setOnClickListener(this);

// Seller --------------------------------------------------------------------------------------

        ratingBar=header.findViewById(R.id.ratingBar);
        // The rating bar's progress drawable is taken as a LayerDrawable and layer 2 is tinted;
        // any failure here, such as a different drawable type, is swallowed so the bar keeps its
        // default look.
        try {
            // tint the filled stars of the rating bar
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor("#FFC456"), PorterDuff.Mode.SRC_ATOP);
        }catch (Exception e){
        }
        // Taps on the rating open the seller's reviews in onClick.
        ratingBar.setOnClickListener(this);

// Seller Photo

        sellerNameSurname=header.findViewById(R.id.sellerNameSurname);
        askToTheSeller=header.findViewById(R.id.askToTheSeller);
        // The label is set in code as bold HTML text.
        askToTheSeller.setText(Html.fromHtml("<b>Satıcıya Sor</b>"));
        sellerPhotoHeader3=header.findViewById(R.id.sellerPhotoHeader3);
        sellerPhotoHeader3.setOnClickListener(this);
        sellerPhotoHeader1=header.findViewById(R.id.sellerPhotoHeader1);
        sellerPhotoHeader1.setOnClickListener(this);
        followButton=header.findViewById(R.id.followButton);
        followButton.setOnClickListener(this);
        userLikedImageView=header.findViewById(R.id.userLikedImageView);
        userLikedImageView.setOnClickListener(this);
        likeCountTextView=header.findViewById(R.id.likeCountTextView);

// Footer Views --------------------------------------------------------------------------------
        View footer=getLayoutInflater().inflate(R.layout.product_detail_activity_footer,null);

// Comment Write Panel

        commentEditText=footer.findViewById(R.id.commentEditText);
        sendCommentButton=footer.findViewById(R.id.sendCommentButton);
        sendCommentButton.setOnClickListener(this);
        newCommentProfilePhoto=footer.findViewById(R.id.newCommentProfilePhoto);
        productDetailUserProductsTabTextView=footer.findViewById(R.id.productDetailUserProductsTabTextView);
        productDetailUserProductsTabTextView.setOnClickListener(this);
        productDetailSimilarProductsTabTextView=footer.findViewById(R.id.productDetailSimilarProductsTabTextView);
        productDetailSimilarProductsTabTextView.setOnClickListener(this);
        userProductsBottomLine=footer.findViewById(R.id.userProductsBottomLine);
        similarProductsBottomLine=footer.findViewById(R.id.similarProductsBottomLine);
        otherProductsLL=footer.findViewById(R.id.otherProductsLL);
        userProductsListView=footer.findViewById(R.id.userProductsListView);
        // This list has no header, so position indexes memberOtherItems directly; the new product
        // page replaces this one because finish follows startActivity.
        userProductsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(ProductDetailActivity.this, ProductPage.class);
                i.putExtra("productId", response.data.memberOtherItems.get(position).pid);
                i.putExtra("productUId", response.data.memberOtherItems.get(position).puid);
                startActivity(i);
                finish();
            }
        });
        similarProductsListView=footer.findViewById(R.id.similarProductsListView);
        // Same as the list above but indexes similarItems.
        similarProductsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(ProductDetailActivity.this, ProductPage.class);
                i.putExtra("productId", response.data.similarItems.get(position).pid);
                i.putExtra("productUId", response.data.similarItems.get(position).puid);
                startActivity(i);
                finish();
            }
        });
        userOtherProductsWrapper=footer.findViewById(R.id.userOtherProductsWrapper);


        // Assemble All Views and SetClick Listeners -----------------------------------------------------------------
        commentsListView.addHeaderView(header);
        commentsListView.addFooterView(footer);
        // Tapping a comment row opens the commenter's profile.
        commentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(ProductDetailActivity.this, ProfileRemakeActivity.class);
                // The ListView counts the header view added above as position 0, so the first
                // comment row arrives as position 1. Subtracting the header count maps the row
                // back to its index in commentList. Taps on the header or footer land here too
                // and are ignored.
                int index=position-commentsListView.getHeaderViewsCount();
                if(index<0 || index>=commentList.size())
                    return;
                i.putExtra("profileId", commentList.get(index).profileId);
                startActivity(i);
            }
        });

        // Saved State -----------------------------------------------------------------------------

        if(savedInstanceState!=null && savedInstanceState.getSerializable("response")!=null){

            focusCommentRequested=savedInstanceState.getBoolean("focusCommentRequested");
            localReload=savedInstanceState.getBoolean("localReload");
            isProductOwner=savedInstanceState.getBoolean("isMys");
            currentUserLiked=savedInstanceState.getBoolean("currentUserLiked");
            productId=savedInstanceState.getInt("productId");
            productUId=savedInstanceState.getInt("productUId");
            likeCount=savedInstanceState.getInt("likeCount");
            // Unchecked cast of the serialized response back to its generic type.
            response=(ResponseModel<ProductDetailRespModel>) savedInstanceState.getSerializable("response");

            // A restored page replays the saved response through the normal success path instead
            // of sending a network request. Because localReload was saved as true, the like state
            // restored above wins over the one in the response. If no response was saved, the
            // product is requested again below.
            productDetailRequestSuccess(response);

        }
        else {

            // Without extras productId and productUId stay 0 and the request is still sent.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {

                focusCommentRequested=bundle.getBoolean("focusCommentRequested", false);
                productId = bundle.getInt("productId");
                productUId = bundle.getInt("productUId");

            }

            // The success or error comes back through productDetailRequestSuccess.
            ProductDetailReqModel productDetailReqModel = new ProductDetailReqModel(productId, productUId);
            request = new ProductDetailRequest(productDetailReqModel, this);
            sendRequest(request);
        }
    }

    /**
     * Inflates the product_detail menu; onOptionsItemSelected only reacts to the home button.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.product_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the page like the back button; other items go to the base class.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the whole page from one response and is also called directly with a restored response.
     * A null response shows the general error and an unsuccessful one shows the server's error
     * text, in both cases leaving the views as they were. The response is stored before these
     * checks, so even a failed one replaces the previous one.
     */
    @Override
    public void productDetailRequestSuccess(ResponseModel<ProductDetailRespModel>response) {

        syncErrorAndLoadingViews(false);
        this.response=response;

        if(response!=null){

            if(response.success){

                // Owner state always comes from the response, overriding the value restored from
                // the bundle.
                isProductOwner=response.data.productDetails.isProductOwner;

                // With no denial status the denied panel keeps whatever visibility it already had.
                if(response.data.denialStatus!=null){

                    if(response.data.denialStatus.isDenied){
                        deniedProductLinearLayout.setVisibility(View.VISIBLE);
                        deniedProductReasonTextView.setText(response.data.denialStatus.removeReason);
                    }
                    else{
                        deniedProductLinearLayout.setVisibility(View.GONE);
                    }

                }

                // Example: after a restore with likeCount 5 saved locally and 4 in the saved
                // response, the page shows 5.
                if(!localReload){

                    currentUserLiked=response.data.productDetails.currentUserLiked;
                    likeCount=response.data.productDetails.likeCount;

                }

                sellerPhotoHeader3.setImageUrl(response.data.productDetails.avatar, FenradexApplication.getInstance().getImageLoader());
                sellerPhotoHeader1.setImageUrl(response.data.productDetails.avatar, FenradexApplication.getInstance().getImageLoader());

                // A count of zero hides the number entirely rather than showing 0.
                likeCountTextView.setText(""+likeCount);

                if(likeCount==0)
                    likeCountTextView.setVisibility(View.GONE);
                else
                    likeCountTextView.setVisibility(View.VISIBLE);

                if(currentUserLiked)
                    userLikedImageView.setImageResource(R.drawable.like_yes_big);
                else
                    userLikedImageView.setImageResource(R.drawable.like_no_big);

                // The price string is wrapped in bold HTML tags before display.
                priceTextView.setText(Html.fromHtml("<b>"+response.data.productDetails.price+"</b>"));
                productRealPrice.setText(Html.fromHtml("<b>"+response.data.productDetails.price+"</b>"));

                // An empty or null retail price hides both old-price views.
                if(TextUtils.isEmpty(response.data.productDetails.retailPrice)){
                    oldPriceTextView.setVisibility(View.GONE);
                    productOldPrice.setVisibility(View.GONE);
                }
                else{
                    productOldPrice.setVisibility(View.VISIBLE);
                    oldPriceTextView.setText(response.data.productDetails.retailPrice);
                    productOldPrice.setText(response.data.productDetails.retailPrice);
                }



                // Both branches hide the bottom bar; only animateBottomActionWrapper brings it
                // back, and only for buyers.
                if(isProductOwner){
                    bottomActionWrapper.setVisibility(View.GONE);
                    productActionButtonWrapperLinearLayout.setVisibility(View.GONE);
                    productEditRL.setVisibility(View.VISIBLE);

                }
                else{
                    bottomActionWrapper.setVisibility(View.GONE);
                    productActionButtonWrapperLinearLayout.setVisibility(View.VISIBLE);
                    productEditRL.setVisibility(View.GONE);

                    // Only status "0" keeps the header buy button clickable; any other status
                    // makes it ignore taps.
                    if("0".equals(response.data.productDetails.productStatus))
                        productActionButtonWrapperLinearLayout.setClickable(true);
                    else
                        productActionButtonWrapperLinearLayout.setClickable(false);

                    // Header and bottom buy buttons get the same text and description from
                    // cashButton.
                    productActionButtonTextView1.setText(response.data.productDetails.cashButton.text);
                    productActionButtonTextView2.setText(response.data.productDetails.cashButton.desc);
                    productAction.setText(response.data.productDetails.cashButton.text);
                    productActionInfo.setText(response.data.productDetails.cashButton.desc);
                }

                // The follow button only shows when the comment header's button action is exactly
                // "follow".
                if("follow".equals(response.data.productComments.header.button.action))
                    followButton.setVisibility(View.VISIBLE);
                else
                    followButton.setVisibility(View.GONE);

                ratingBar.setRating(response.data.productComments.header.rate);

                productTitle.setText(response.data.productDetails.title);
                productSize.setText(response.data.productDetails.size);
                productBrand.setText(response.data.productDetails.brandName);
                productUsage.setText(response.data.productDetails.conditionStatus);
                productColor.setText(response.data.productDetails.color);
                productShipping.setText(response.data.productDetails.shippingOption);
                productExplaination.setText(response.data.productDetails.describeItem);

                // Summary shown in the second tab until that tab is picked and the asset text
                // replaces it.
                detailSecurityDescTV.setText(response.data.productDetails.brandName+", "+response.data.productDetails.color+", "+response.data.productDetails.conditionStatus+", "+response.data.productDetails.describeItem);

                sellerNameSurname.setText(response.data.productDetails.username);

                // Example: brand "X" and size "M" give "X - M".
                sizeTV.setText(response.data.productDetails.brandName+" - "+response.data.productDetails.size);

                newCommentProfilePhoto.setImageUrl(response.data.productComments.addNew.avatar, FenradexApplication.getInstance().getImageLoader());

                // only the last two comments are shown on this page
                commentList =new ArrayList<>();
                // Keeps the newest two in their original order; with five items it takes indexes 3
                // and 4, with one item index 0, and with none or a null list the rows are empty.
                if(response.data.productComments.items!=null){

                    if(response.data.productComments.items.size()>=2){

                        commentList.add(response.data.productComments.items.get(response.data.productComments.items.size()-2));
                        commentList.add(response.data.productComments.items.get(response.data.productComments.items.size()-1));

                    }
                    else{

                        if(response.data.productComments.items.size()>=1)
                            commentList.add(response.data.productComments.items.get(response.data.productComments.items.size()-1));

                    }

                }

                // A new adapter replaces the old one on every load, so rows never duplicate across
                // reloads.
                commentAdapter =new CommentAdapter(this, commentList, this);
                commentsListView.setAdapter(commentAdapter);

                // The link uses the server's total count; example: commentCount 7 shows the link
                // with 7, while 2 or fewer hides it since every comment is already shown.
                if(response.data.productComments.commentCount>2){
                    seeAllCommentsTV.setText(getString(R.string.see_all_comments, response.data.productComments.commentCount));
                    seeAllCommentsTV.setVisibility(View.VISIBLE);
                }
                else {
                    seeAllCommentsTV.setVisibility(View.GONE);
                }

                // The adapter receives both the small and the large image lists.
                carouselAdapter = new CarouselAdapter(getSupportFragmentManager(), response.data.productImagesSmall, response.data.productImagesLarge);
                imageSliderViewPager.setAdapter(carouselAdapter);
                imageSliderIndicator.setViewPager(imageSliderViewPager);

                // Counts the footer tabs that have items; each empty or null list hides its tab
                // and underline and takes one off. Example: no member items and three similar
                // items leaves 1, so the wrapper stays; both empty leaves 0 and hides the whole
                // other-products section.
                int visibleTabCount = 2;

                if(response.data.memberOtherItems==null || response.data.memberOtherItems.size()==0){
                    userProductsBottomLine.setVisibility(View.GONE);
                    productDetailUserProductsTabTextView.setVisibility(View.GONE);
                    visibleTabCount--;
                }
                if(response.data.similarItems==null || response.data.similarItems.size()==0){
                    similarProductsBottomLine.setVisibility(View.GONE);
                    productDetailSimilarProductsTabTextView.setVisibility(View.GONE);
                    visibleTabCount--;
                }

                // Adapters are set even for empty or null lists so the lists never keep rows from
                // an earlier product.
                userItemsAdapter=new SimpleProductAdapter(this, response.data.memberOtherItems);
                userProductsListView.setAdapter(userItemsAdapter);

                similarItemsAdapter=new SimpleProductAdapter(this, response.data.similarItems);
                similarProductsListView.setAdapter(similarItemsAdapter);

                if(visibleTabCount==0){
                    userOtherProductsWrapper.setVisibility(View.GONE);
                }


            }
            else{
                showError2(response.error.text);
            }

        }
        else {
            showGeneralError();
        }
    }


    /**
     * Asks for confirmation first; choosing no sends nothing.
     */
    @Override
    public void deleteCommentClicked(int itemId, int position) {

        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.product_remove_comment_question))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        DeleteCommentReqModel deleteCommentReqModel=new DeleteCommentReqModel(itemId);
                        // The comment id travels with the request and is handed back to
                        // deleteCommentRequestSuccess to pick the comment to remove, since
                        // positions shift when another delete finishes first.
                        request=new DeleteCommentRequest(deleteCommentReqModel, ProductDetailActivity.this, itemId);
                        sendRequest(request);

                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Removes the deleted comment from both the full response list and the visible rows, so a
     * later save or the see-all screen no longer includes it. Null or unsuccessful responses only
     * show an error.
     */
    @Override
    public void deleteCommentRequestSuccess(ResponseModel<EmptyModel> response, int commentId) {
        syncErrorAndLoadingViews(false);
        if(response!=null){

            if(response.success){

                // The comment is matched by id, not by row position; if ids repeat, the last match
                // wins.
                CommentModel deleted=null;
                for(CommentModel comment : commentList)
                    if(comment.cid==commentId) deleted=comment;
                this.response.data.productComments.items.remove(deleted);
                commentList.remove(deleted);
                commentAdapter.notifyDataSetChanged();
                // The see-all link is re-evaluated from commentList's size after the removal.
                if(commentList.size()>2){
                    seeAllCommentsTV.setText(getString(R.string.see_all_comments, commentList.size()));
                    seeAllCommentsTV.setVisibility(View.VISIBLE);
                }
                else {
                    seeAllCommentsTV.setVisibility(View.GONE);
                }

            }
            else{
                showError2(response.error.text);
            }

        }
        else{
            showGeneralError();
        }

    }

    /**
     * Opens the full-screen slider on the large images, starting at the clicked one; List.indexOf
     * yields -1 when the clicked string is not in productImagesLarge.
     */
    @Override
    public void carouselImageClicked(String clickedImageSrc) {

        Intent i=new Intent(this, ActivityFullScreenImageSlider.class);
        // The cast only succeeds at run time if the list object itself is Serializable.
        i.putExtra("all_image_paths", (Serializable) response.data.productImagesLarge);
        i.putExtra("position", response.data.productImagesLarge.indexOf(clickedImageSrc));
        startActivity(i);

    }

    /**
     * One callback serves the like, follow, remove and comment requests, told apart by mode; a
     * mode it does not know is ignored after a success.
     */
    @Override
    public void likeFollowCommentRequestSuccess(ResponseModel<CommentModel> response, String mode) {



        syncErrorAndLoadingViews(false);
        if(response!=null){

            if(response.success){

                // The local state is flipped rather than read from the reply. Example: liked with
                // count 3 becomes unliked with count 2, and unliked with count 0 becomes liked
                // with count 1, showing the counter again.
                if("LIKE".equals(mode)){

                    if(currentUserLiked){
                        likeCount--;
                        userLikedImageView.setImageResource(R.drawable.like_no_big);
                        currentUserLiked=false;
                    }
                    else{
                        likeCount++;
                        userLikedImageView.setImageResource(R.drawable.like_yes_big);
                        currentUserLiked=true;
                    }

                    likeCountTextView.setText(""+likeCount);

                    if(likeCount==0)
                        likeCountTextView.setVisibility(View.GONE);
                    else
                        likeCountTextView.setVisibility(View.VISIBLE);
                }
                else if("FOLLOW".equals(mode))
                    followButton.setVisibility(View.GONE);
                else if("REMOVE".equals(mode)){

                    // Returns RESULT_OK to the caller and closes the page.
                    setResult(RESULT_OK, new Intent());
                    finish();

                }
                else if("COMMENT".equals(mode)){

                    // The new comment from the reply is appended to the full list and the visible
                    // rows, so the page can then show more than two comments; the see-all link is
                    // not updated here.
                    this.response.data.productComments.items.add(response.data);
                    commentList.add(response.data);
                    commentAdapter.notifyDataSetChanged();

                }

            }
            else{
                showError2(response.error.text);
            }

        }
        else{
            showGeneralError();
        }


    }




    /**
     * On success the transaction form link from the reply opens in the in-app web view.
     */
    @Override
    public void buyRequestSuccess(ResponseModel<BuyRespModel> response) {

        syncErrorAndLoadingViews(false);
        if(response!=null){

            if(response.success){

                Intent i=new Intent(this, WebViewActivity2.class);
                i.putExtra("url", response.data.transactionFormLink);
                startActivity(i);

            }
            else{
                showError2(response.error.text);
            }

        }
        else{
            showGeneralError();
        }
    }

    /**
     * Single dispatcher for every clickable view registered in onCreate, matched by identity.
     */
    @Override
    public void onClick(View view) {

        // While a request is in progress all taps are dropped, which also stops a second request
        // replacing request before the first returns.
        if(isProgressVisible())
            return;

        // Retry only works once some request has been stored; the error is cleared and the same
        // request is sent again.
        if(view== getRetryButton() && request!=null){
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
        else if(view==securityWebUrlTV){

            // Opens a fixed support page in the in-app web view.
            Intent i=new Intent(this, WebViewActivity2.class);
            i.putExtra("url", "http://support.marketplace.example/knowledge_base/topics/guven-ve-iade-politikasi?from_search=true");
            startActivity(i);
        }
        else if(view==shareLL){

            // Shares the server-provided shareContent through the system chooser as plain text.
            if(response!=null){

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, response.data.shareContent);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Marketplace"));

            }

        }
        else if(view==likedPeopleLL){

        }
        else if(view==seeAllCommentsTV) {

            // Passes the full comment block, not the trimmed list, plus the product ids and the
            // seller id to the comments screen.
            if(response.data.productComments!=null && response.data.productComments.items!=null){

                Intent productCommentsActivityIntent=new Intent(this, ProductCommentsActivity.class);
                productCommentsActivityIntent.putExtra("ProductCommentsActivity_COMMENTS", response.data.productComments);
                productCommentsActivityIntent.putExtra("ProductCommentsActivity_PRODUCTID", productId);
                productCommentsActivityIntent.putExtra("ProductCommentsActivity_COMMENTUID", productUId);
                productCommentsActivityIntent.putExtra("ProductCommentsActivity_PROFILEID", response.data.productDetails.puid);
                startActivity(productCommentsActivityIntent);

            }


        }
        else if(view==productDetailTabOneNavTextView){

            // Details tab: underline moves here and the detail rows replace the policy text and
            // its link.
            detailsBottomLine.setVisibility(View.VISIBLE);
            securityBottomLine.setVisibility(View.INVISIBLE);
            securityWebUrlTV.setVisibility(View.GONE);
            detailLinearLayout.setVisibility(View.VISIBLE);
            detailSecurityDescTV.setVisibility(View.GONE);

        }
        else if(view==productDetailTabTwoNavTextView){

            detailsBottomLine.setVisibility(View.INVISIBLE);
            securityBottomLine.setVisibility(View.VISIBLE);
            securityWebUrlTV.setVisibility(View.VISIBLE);

            // The policy text is read from the app's assets each time this tab is picked; if the
            // read fails the stack trace is printed and the earlier summary text stays.
            AssetManager am = getAssets();

            try {

            InputStream is = am.open("return_and_secure_trade.txt");
            detailSecurityDescTV.setText(convertStreamToString(is));

            } catch (IOException e) {
                e.printStackTrace();
            }

            detailLinearLayout.setVisibility(View.GONE);
            detailSecurityDescTV.setVisibility(View.VISIBLE);

        }
        else if(view ==userLikedImageView){

            // The same request is sent whether the product is liked or not, with a zero profile id
            // and no text; the success handler decides the new state from currentUserLiked.
            LikeFollowCommentReqModel likeFollowCommentReqModel=new LikeFollowCommentReqModel(productId, productUId, 0, null);
            request=new LikeFollowCommentRequest("LIKE", "https://api.marketplace.example/V2/product/add/favorites", likeFollowCommentReqModel, this);
            sendRequest(request);
        }
        else if(view== productEditRL){

            // Opens the editor in update mode; its result comes back in onActivityResult under
            // REQUEST_UPDATE_PRODUCT.
            Intent i=new Intent(this, NewProduct.class);
            i.putExtra("pid", response.data.productDetails.pid);
            i.putExtra("puid", response.data.productDetails.puid);
            i.putExtra("isUpdate", true);
            startActivityForResult(i, REQUEST_UPDATE_PRODUCT);

        }
        else if(view==productActionButtonWrapperLinearLayout || view==productActionWrapper){


            // Status "0" means buyable. If the stored basket count is already above zero the item
            // goes straight into the basket; otherwise a two-item dialog offers buying now or
            // adding to the basket.
            if("0".equals(response.data.productDetails.productStatus)){

                if(PerstntSharedPref.getBasketCount()>0){

                    AddToBasketReqModel reqModel=new AddToBasketReqModel(productId, productUId);
                    request=new AddToBasketRequest(reqModel, this);
                    sendRequest(request);

                } else {
                    final CharSequence[] items = {getString(R.string.product_detail_buy_now), getString(R.string.product_detail_add_to_basket)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {

                            // Dialog item 0 starts a purchase with the product's transactionKey;
                            // item 1 adds to the basket.
                            switch (item) {
                                case 0:

                                    BuyReqModel buyReqModel = new BuyReqModel(productId, productUId, response.data.productDetails.transactionKey);
                                    new GsonHelper().Create().toJson(buyReqModel);
                                    request = new BuyRequest(buyReqModel, ProductDetailActivity.this);
                                    sendRequest(request);

                                    break;
                                case 1:

                                    AddToBasketReqModel reqModel = new AddToBasketReqModel(productId, productUId);
                                    request = new AddToBasketRequest(reqModel, ProductDetailActivity.this);
                                    sendRequest(request);

                                    break;
                            }
                        }
                    });
                    builder.show();

                }


            } else if("1".equals(response.data.productDetails.productStatus)){
                showError2(getString(R.string.product_sold_snackbar));
            } else if("2".equals(response.data.productDetails.productStatus)){
                showError2(getString(R.string.product_rezerved_snackbar));
            }

        }
        else if(view==secureTradeActionButton){

            // Opens the secure-trade target URL from the product's safeShopButton.
            Intent i=new Intent(this, WebViewActivity2.class);
            i.putExtra("url", response.data.productDetails.safeShopButton.to);
            startActivity(i);

        }
        else if(view==sellerPhotoHeader1 || view==sellerPhotoHeader3){

            Intent i=new Intent(this, ProfileRemakeActivity.class);
            i.putExtra("profileId", response.data.productDetails.puid);
            startActivity(i);

        }
        else if(view==followButton){

            // Follow carries the seller's puid so the request names whom to follow.
            LikeFollowCommentReqModel likeFollowCommentReqModel=new LikeFollowCommentReqModel(productId, productUId, response.data.productDetails.puid, null);
            request=new LikeFollowCommentRequest("FOLLOW", "https://api.marketplace.example/V2/profile/follow", likeFollowCommentReqModel, this);
            sendRequest(request);
        }
        else if(view==productDetailUserProductsTabTextView){

            // Footer tabs swap which horizontal list is shown and which underline is visible.
            userProductsBottomLine.setVisibility(View.VISIBLE);
            similarProductsBottomLine.setVisibility(View.INVISIBLE);
            userProductsListView.setVisibility(View.VISIBLE);
            similarProductsListView.setVisibility(View.GONE);

        }
        else if(view==productDetailSimilarProductsTabTextView){

            userProductsBottomLine.setVisibility(View.INVISIBLE);
            similarProductsBottomLine.setVisibility(View.VISIBLE);
            userProductsListView.setVisibility(View.GONE);
            similarProductsListView.setVisibility(View.VISIBLE);

        }
        else if(view==deniedProductLinearLayout){

            // Opens the page given as the reason URL in the denial status.
            Intent i=new Intent(this, WebViewActivity2.class);
            i.putExtra("url", response.data.denialStatus.removeReasonUrl);
            startActivity(i);

        }
        else if(view==sendCommentButton){

            // Blank input sends nothing; the box is cleared as soon as the request is sent, before
            // any reply.
            if(!TextUtils.isEmpty(commentEditText.getText().toString())){

                LikeFollowCommentReqModel likeFollowCommentReqModel=new LikeFollowCommentReqModel(productId, productUId, response.data.productDetails.puid, commentEditText.getText().toString());
                request=new LikeFollowCommentRequest("COMMENT", "https://api.marketplace.example/V2/product/add/comment", likeFollowCommentReqModel, this);
                sendRequest(request);

                commentEditText.setText("");

            }


        }
        else if(view == ratingBar){

            // Opens the seller's reviews with the seller's id, avatar and name.
            Intent i=new Intent(this, ProfileReviewsActivity.class);
            i.putExtra("profileId", response.data.productDetails.puid);
            i.putExtra("ownerProfilePhotoUrl", response.data.productDetails.avatar);
            i.putExtra("ownerProfileUsername", response.data.productDetails.username);
            startActivity(i);

        }

    }

    /**
     * Only a successful return from the product editor matters: a delete_ok extra closes this
     * page, anything else reloads the product from the server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){

            if(requestCode==REQUEST_UPDATE_PRODUCT){

                if(data.hasExtra("delete_ok"))
                    finish();
                else{
                    // The reload goes through productDetailRequestSuccess, which rebuilds
                    // comments, tabs and buttons from the fresh response.
                    ProductDetailReqModel productDetailReqModel=new ProductDetailReqModel(productId, productUId);
                    request=new ProductDetailRequest(productDetailReqModel, this);
                    sendRequest(request);
                }


            }

        }

    }

    /**
     * Slides the bottom buy bar in for a buyer when the product is buyable and the bar is hidden;
     * once visible it stays until a reload hides it again.
     */
    private void animateBottomActionWrapper(){


        if(!isProductOwner){

            if("0".equals(response.data.productDetails.productStatus)){

                if(bottomActionWrapper.getVisibility()==View.GONE){

                    bottomActionWrapper.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
                    bottomActionWrapper.setVisibility(View.VISIBLE);

                }

            }

        }


    }

    /**
     * The lastItem value that last triggered the bar, so one arrival at the end of the list fires
     * it only once.
     */
    public int preLast;
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Counts include the header and footer rows. Example: with two comments there are 4 rows,
        // and seeing rows 1 to 3 from firstVisibleItem 1 gives lastItem 4, which equals
        // totalItemCount, so the footer is on screen.
        final int lastItem = firstVisibleItem + visibleItemCount;

        if(lastItem == totalItemCount) {
            if(preLast!=lastItem){ //to avoid multiple calls for last item

                animateBottomActionWrapper();

                preLast = lastItem;
            }
        }

    }

    /**
     * When scrolling starts or stops, the bar is shown if the header buy button has left the
     * screen.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

        if(!isProductOwner){

            Rect r = new Rect();
            // getLocalVisibleRect then fills r with the button's visible part in its own
            // coordinates and returns false when none of it is on screen.
            commentsListView.getHitRect(r);
            boolean floatingButtonsVisible = productActionButtonWrapperLinearLayout.getLocalVisibleRect(r);

            if(!floatingButtonsVisible)
                animateBottomActionWrapper();

        }

    }

    /**
     * The delimiter \A matches only at the start of input, so the first token is the whole stream;
     * an empty stream yields an empty string.
     */
    private String convertStreamToString(InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Registered on the list's view tree observer in onCreate; no work is done here.
     */
    @Override
    public void onScrollChanged() {


    }


    /**
     * Saves the ids, like state, owner flag and the whole response so onCreate can rebuild the
     * page without a request.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("focusCommentRequested", focusCommentRequested);
        // a restored page keeps the saved like state instead of the server's
        outState.putBoolean("localReload", true);
        // Stored under the key "isMys", which onCreate reads back.
        outState.putBoolean("isMys", isProductOwner);
        outState.putBoolean("currentUserLiked", currentUserLiked);
        outState.putInt("productId", productId);
        outState.putInt("productUId", productUId);
        outState.putInt("likeCount", likeCount);

        // May be null when no response arrived yet; onCreate then sends a fresh request.
        outState.putSerializable("response", response);
    }

    /**
     * Stores the server's basket count, updates the badge and the button texts, then decides
     * whether to open the basket. Null or unsuccessful responses only show an error.
     */
    @Override
    public void addToBasketRequestSuccess(ResponseModel<BasketCountRespModel> response){

        syncErrorAndLoadingViews(false);
        if(response!=null){

            if(response.success){
                PerstntSharedPref.setBasketCount(response.data.basketCount);

                // The badge is shown only if the base class created its views and the count is
                // positive; otherwise the frame is hidden when it exists.
                if(basketFrame!=null && basketCountView!=null && PerstntSharedPref.getBasketCount()>0){
                    basketCountView.setText(""+PerstntSharedPref.getBasketCount());
                    basketFrame.setVisibility(View.VISIBLE);
                }
                else{
                    if(basketFrame!=null)
                        basketFrame.setVisibility(View.GONE);
                }

                productActionButtonTextView1.setText(R.string.product_detail_add_to_basket_confirmed);
                productAction.setText(R.string.product_detail_add_to_basket_confirmed_small_button);

                // Example: a count of 3 opens the basket at once; a first add giving count 1 stays
                // on the page and sets the flag, so a second add with count 1 opens the basket.
                if(PerstntSharedPref.getBasketCount()>1)
                    navigateToBasket();
                else if(firstItemAddedtoBasket)
                    navigateToBasket();

                if(!firstItemAddedtoBasket)
                    firstItemAddedtoBasket=true;
            }
            else
                showError2(response.error.text);

        }
        else
            showGeneralError();

    }

}
