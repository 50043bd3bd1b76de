/*
 * Shows one pending cancel or refund request for an order and lets the viewer act on it, depending
 * on whether they are buying or selling. onCreate calls initialize, which reads the intent extras
 * into fields and an empty data model, then posts to the cancel or refund review endpoint chosen
 * by reviewType. On success the parser's result replaces the model, and only then are the views
 * filled and the bottom buttons wired. Every action request posts orderToken and orderRelatedId,
 * and most of them leave the screen on success. Withdrawing a refund chains into completing the
 * order and may open a seller review dialog, whose fragment results finish this activity.
 */
package com.fenradex.controller.order.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.messages.newMessage.NewMessage;
import com.fenradex.controller.order.orderDetails.OrderDetailsProductListActivity;
import com.fenradex.library.components.alert.FenradexAlert;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.messages.newMessage.MessageCreationType;
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel;
import com.fenradex.model.orders.orderDetails.ParcelableProductItem;
import com.fenradex.model.orders.review.ReviewCancelOrRefundRequestAdapter;
import com.fenradex.model.orders.review.ReviewCancelOrRefundRequestDataModel;
import com.fenradex.model.orders.review.ReviewCancelOrRefundRequestParser;
import com.fenradex.util.extension.DialogFragmentUtils;

import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's Listener so that taps in the refund image list reach
 * onRefundImageClicked; the activity passes itself to both adapters as that listener.
 */
public class OrderReviewCancelOrRefundRequestActivity extends BaseActivity implements ReviewCancelOrRefundRequestAdapter.Listener {

    /**
     * Request code for the refuse-refund screen; onActivityResult compares against it so that only
     * that screen's RESULT_OK finishes this activity.
     */
    private static final int REFUSE_REFUND_REQUEST_CODE = 11;

    /**
     * Side of the order seen by the current user, set from the "orderDirection" extra. Together
     * with reviewType it picks which branch of prepareBottomNavigation runs.
     */
    public enum OrderDirections {
        BUYING,
        SELLING
    }

    /**
     * Read from the intent and posted with every request this screen sends, including the review
     * fetch and the conversation lookup.
     */
    private String orderRelatedId;
    /**
     * Taken from the intent and used only before the model is parsed (the review fetch) and for
     * the conversation lookup; the action requests send the token from the parsed model instead.
     */
    private String orderToken;
    private OrderDirections orderDirection;
    /**
     * Created empty in getExtras only to carry reviewType, then replaced by the parser's result in
     * prepareReviewDetails. Its getters are read by the layout and the actions, which run only
     * after that replacement.
     */
    private ReviewCancelOrRefundRequestDataModel reviewCancelOrRefundRequestData;

    /**
     * Builds the request first but sends it only when the accept button of the confirmation alert
     * is pressed; on success the screen is left through onBackPressed.
     */
    private void acceptCancelRequest() {

        Request request = new Request("https://payment.market.example/api/order-legacy/cancel/order")
                .withLifecycle(this);

        // Token comes from the parsed model, so this method relies on prepareReviewDetails having
        // succeeded; the buttons that call it are only wired after that.
        request.addPostData("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
        request.addPostData("orderRelatedId", orderRelatedId);

        new FenradexAlert.Builder(this)
                .setTitle("İptal Onayı")
                .setMessage("Alıcının iptal talebi kabul edilsin mi ?")
                .setAcceptButton("Onayla", () -> {

                    // On failure the server's error text is shown in an alert and the screen stays
                    // open so the user can try again.
                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String error, boolean internetConnectivity) {
                            showError(error);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            onBackPressed();
                        }
                    });


                    // The alert builder takes Kotlin lambdas, which must return Unit.INSTANCE from
                    // Java.
                    return Unit.INSTANCE;
                })
                .setCancelButton("Vazgeç", () -> {
                    // Choosing the cancel button here also leaves the screen, not just the alert.
                    onBackPressed();
                    return Unit.INSTANCE;
                })
                .show();
    }

    /**
     * Same flow as acceptCancelRequest but against the refund-accept endpoint and with no alert
     * title; success and the cancel button both leave the screen.
     */
    private void acceptRefundRequest() {

        Request request = new Request("https://payment.market.example/api/order-legacy/refund/accept-request")
                .withLifecycle(this);

        request.addPostData("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
        request.addPostData("orderRelatedId", orderRelatedId);

        new FenradexAlert.Builder(this)
                .setMessage("Alıcının iade talebi kabul edilsin mi?")
                .setAcceptButton("Onayla", () -> {

                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String error, boolean internetConnectivity) {
                            showError(error);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            onBackPressed();
                        }
                    });


                    return Unit.INSTANCE;
                })
                .setCancelButton("Vazgeç", () -> {
                    onBackPressed();
                    return Unit.INSTANCE;
                })
                .show();
    }

    /**
     * Unlike the other actions, no confirmation alert is shown: the withdrawal is posted as soon
     * as the buyer taps the button, and success leaves the screen.
     */
    private void cancelCancelRequest() {
        Request request = new Request("https://payment.market.example/api/order-legacy/cancel/cancel-request")
                .withLifecycle(this);

        request.addPostData("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
        request.addPostData("orderRelatedId", orderRelatedId);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String error, boolean internetConnectivity) {
                showError(error);
            }

            @Override
            public void onSuccess(JSONObject response) {
                onBackPressed();
            }
        });
    }

    /**
     * Asks for confirmation, then posts the withdrawal; on success it calls completeOrder instead
     * of leaving, so the buyer can go on to review the seller.
     */
    private void cancelRefundRequest() {
        Request request = new Request("https://payment.market.example/api/order-legacy/refund/cancel-request")
                .withLifecycle(this);

        request.addPostData("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
        request.addPostData("orderRelatedId", orderRelatedId);

        new FenradexAlert.Builder(this)
                .setTitle("Talebi geri çek")
                .setMessage("İade talebini geri çekmeyi onaylıyor musun? Siparişin tamamlanmış olacak ve tekrar iade talebi oluşturamayacaksın.")
                .setAcceptButton("Onayla", () -> {

                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String error, boolean internetConnectivity) {
                            showError(error);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            completeOrder();
                        }
                    });

                    return Unit.INSTANCE;
                })
                .setCancelButton("Vazgeç")
                .show();
    }

    /**
     * Posts the completion and, if the response names the seller, opens the seller review dialog.
     * When the seller data is missing, nothing further happens and the screen stays open.
     */
    private void completeOrder() {
        Request request = new Request("https://payment.market.example/api/order-legacy/complete")
                .withLifecycle(this);

        request.addPostData("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
        request.addPostData("orderRelatedId", orderRelatedId);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String error, boolean internetConnectivity) {
                showError(error);
            }

            @Override
            public void onSuccess(JSONObject response) {

                try {

                    // For example, {"seller":{"username":"a","avatar":"b"}} opens the dialog,
                    // while a seller object lacking "avatar" opens nothing.
                    if (response.has("seller")) {

                        JSONObject seller = response.getJSONObject("seller");

                        if (seller.has("username") && seller.has("avatar")) {

                            String username = seller.getString("username");
                            String avatar = seller.getString("avatar");

                            // The fragment receives the order ids plus the seller's name and image
                            // URL through its arguments bundle.
                            ReviewSellerFragment fragment = new ReviewSellerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("orderRelatedId", orderRelatedId);
                            bundle.putString("orderToken", reviewCancelOrRefundRequestData.getOrderToken());
                            bundle.putString("username", username);
                            bundle.putString("profileImageUrl", avatar);
                            fragment.setArguments(bundle);

                            // Results from this dialog arrive at the listeners registered in
                            // listenFragmentEvents, which finish this activity.
                            DialogFragmentUtils.showDialog(OrderReviewCancelOrRefundRequestActivity.this, () -> fragment);
                        }
                    }

                } catch (JSONException e) {
                    // A seller field that is present but not a string or object ends in a
                    // RuntimeException rather than an alert.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * Looks up an existing order conversation and opens it in ChatLog; if the response has no
     * readable id, NewMessage is opened addressed to the puid from the parsed model.
     */
    private void contactWithSeller() {

        // Read before the request is sent, from the model that prepareReviewDetails filled.
        String targetPuid = reviewCancelOrRefundRequestData.getPuid();

        Request getConversationIdRequest = new Request("https://chat.market.example/messages/find-order-conversation").withLifecycle(this);

        getConversationIdRequest.addPostData("orderToken", orderToken);
        getConversationIdRequest.addPostData("orderRelatedId", orderRelatedId);
        getConversationIdRequest.execute(new Request.ResponseListener() {
            // A failed lookup shows nothing and opens no screen.
            @Override
            public void onFail(String error, boolean internetConnectivity) {

            }

            @Override
            public void onSuccess(JSONObject response) {

                String conversationId = null;

                // A missing key or a value getString cannot read leaves conversationId null, which
                // sends control to the new-message branch.
                if (response.has("conversationId")) {
                    try {
                        conversationId = response.getString("conversationId");
                    } catch (JSONException ignore) {
                        // no conversation yet; a new message is started below
                    }
                }

                if (conversationId != null) {

                    Intent intent = new Intent(OrderReviewCancelOrRefundRequestActivity.this, ChatLog.class);
                    intent.putExtra("conversationId", conversationId);
                    startActivity(intent);

                } else {

                    Intent intent = new Intent(OrderReviewCancelOrRefundRequestActivity.this, NewMessage.class);
                    intent.putExtra("newMessageCreationData", new NewMessageCreationDataModel(MessageCreationType.PROFILE));
                    intent.putExtra("toUid", String.valueOf(targetPuid));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each extra is optional; one that is missing leaves its field null, or leaves reviewType as
     * the model's default. Values are matched exactly, so "refund" in lower case matches neither
     * branch.
     */
    private void getExtras() {

        reviewCancelOrRefundRequestData = new ReviewCancelOrRefundRequestDataModel();

        Intent callerIntent = getIntent();
        Bundle extras = callerIntent.getExtras();

        // hasExtra is checked before reading the value, so a missing "reviewType" extra is skipped
        // rather than compared.
        if (callerIntent.hasExtra("reviewType") && extras.getString("reviewType").equals("CANCEL")) {
            reviewCancelOrRefundRequestData.reviewType = ReviewCancelOrRefundRequestDataModel.ReviewTypes.CANCEL;
        }

        if (callerIntent.hasExtra("reviewType") && extras.getString("reviewType").equals("REFUND")) {
            reviewCancelOrRefundRequestData.reviewType = ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND;
        }

        if (callerIntent.hasExtra("orderRelatedId")) {
            orderRelatedId = extras.getString("orderRelatedId");
        }

        if (callerIntent.hasExtra("orderToken")) {
            orderToken = extras.getString("orderToken");
        }

        // Same exact matching as for reviewType; any other value leaves orderDirection null, and
        // then no button branch matches.
        if (callerIntent.hasExtra("orderDirection") && extras.getString("orderDirection").equals("BUYING")) {
            orderDirection = OrderDirections.BUYING;
        }

        if (callerIntent.hasExtra("orderDirection") && extras.getString("orderDirection").equals("SELLING")) {
            orderDirection = OrderDirections.SELLING;
        }
    }

    /**
     * getExtras must come first because prepareReviewDetails reads reviewType and the ids. The
     * result listeners are registered in the same call, before any response callback can open the
     * review dialog.
     */
    private void initialize() {
        getExtras();
        prepareReviewDetails();
        listenFragmentEvents();
    }

    /**
     * Either fragment result closes this screen. The listeners are bound to this activity's
     * lifecycle, so results are delivered while it is at least started.
     */
    private void listenFragmentEvents() {

        getSupportFragmentManager().setFragmentResultListener("onReviewCompleted", this, (requestKey, result) -> {
            finish();
        });

        getSupportFragmentManager().setFragmentResultListener("onReviewClosed", this, (requestKey, result) -> {
            finish();
        });
    }

    /**
     * Wires the buttons for the four direction and type pairs. For example, SELLING with REFUND
     * shows accept plus "object", and BUYING with CANCEL shows only a withdraw button. Any other
     * pair leaves the buttons as the layout defines them.
     */
    private void prepareBottomNavigation() {

        ProgressButton primaryButton = findViewById(R.id.orderReviewCancelOrRefundPrimaryBtn);
        View secondaryButton = findViewById(R.id.orderReviewCancelOrRefundSecondaryBtn);
        TextView secondaryButtonLabel = findViewById(R.id.orderReviewCancelOrRefundSecondaryBtnTV);

        // A buyer with a cancel request gets only the primary button, which withdraws the request.
        if (orderDirection == OrderDirections.BUYING && reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.CANCEL) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("İptal talebini geri çek");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCancelRequest();
                }
            });
        }

        if (orderDirection == OrderDirections.BUYING && reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("İade talebini geri çek");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelRefundRequest();
                }
            });
        }

        // A seller reviewing a cancel request gets accept plus a secondary button that opens a
        // conversation through contactWithSeller.
        if (orderDirection == OrderDirections.SELLING && reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.CANCEL) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("İptal talebini kabul et");
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButtonLabel.setText("Alıcıyla iletişime geç");

            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptCancelRequest();
                }
            });

            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    contactWithSeller();
                }
            });
        }

        // A seller reviewing a refund request can accept it or open the refusal screen, whose
        // RESULT_OK finishes this activity.
        if (orderDirection == OrderDirections.SELLING && reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("Kabul et");
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButtonLabel.setText("İtiraz et");

            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptRefundRequest();
                }
            });

            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRefuseRefundRequestScreen();
                }
            });
        }
    }

    /**
     * Fills every view from the parsed model, so it must run only after the parser result has
     * replaced the empty model.
     */
    private void prepareLayout() {

        findViewById(R.id.toolbarBackButton).setOnClickListener(view -> {
            finish();
        });

        // Any type other than REFUND, including null, gets the cancel titles.
        String toolbarTitle = reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND ? "İade detayları" : "İptal detayları";
        TextView toolbarTitleTV = findViewById(R.id.reviewCancelOrRefundRequestToolbarTitleTV);
        toolbarTitleTV.setText(toolbarTitle);

        ImageView iconIV = findViewById(R.id.reviewCancelOrRefundRequestIconIV);

        // Only refunds change the icon; cancel requests keep the drawable set in the layout.
        if (reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND) {
            iconIV.setImageResource(R.drawable.order_details_status_refund);
        }

        String title = reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND ? "İade isteği" : "İptal isteği";
        TextView titleTV = findViewById(R.id.reviewCancelOrRefundRequestTitleTV);
        titleTV.setText(title);

        TextView requestReasonTV = findViewById(R.id.reviewCancelOrRefundRequestReasonTV);
        requestReasonTV.setText(reviewCancelOrRefundRequestData.getRequestReason());

        TextView requestDescTV = findViewById(R.id.reviewCancelOrRefundRequestDescTV);
        requestDescTV.setText(reviewCancelOrRefundRequestData.getRequestDesc());

        TextView requestInfoTV = findViewById(R.id.reviewCancelOrRefundRequestInfoTV);
        requestInfoTV.setText(reviewCancelOrRefundRequestData.getInfoText());

        TextView totalAmountTV = findViewById(R.id.orderTotalAmountTV);
        totalAmountTV.setText(reviewCancelOrRefundRequestData.getOrderAmount());

        TextView seeAllProductsTV = findViewById(R.id.reviewCancelOrRefundRequestSeeAllProductTV);
        TextView productCountTV = findViewById(R.id.reviewCancelOrRefundRequestProductCountTV);

        // The count and the see-all label appear only for more than two products; for example, 3
        // products shows "(3 Ürün)". The see-all tap target below is wired whatever the count.
        if (reviewCancelOrRefundRequestData.getProducts().length > 2) {
            productCountTV.setText("(" + reviewCancelOrRefundRequestData.getProducts().length + " Ürün)");
            seeAllProductsTV.setVisibility(View.VISIBLE);
            productCountTV.setVisibility(View.VISIBLE);
        }

        // Copies each product into a ParcelableProductItem so the whole list can travel as an
        // intent extra to the product list screen.
        findViewById(R.id.reviewCancelOrRefundRequestSeeAllProductsBtn).setOnClickListener(view -> {

            ArrayList<ParcelableProductItem> products = new ArrayList<>();

            for (ReviewCancelOrRefundRequestDataModel.Product product : reviewCancelOrRefundRequestData.getProducts()) {

                ParcelableProductItem parcelableProductItem = new ParcelableProductItem(
                        product.getPid(),
                        product.getPuid(),
                        product.getImage(),
                        product.getTitle(),
                        product.getSubTitle()
                );

                products.add(parcelableProductItem);
            }

            Intent productListIntent = new Intent(this, OrderDetailsProductListActivity.class);
            productListIntent.putParcelableArrayListExtra("products", products);

            startActivity(productListIntent);
        });

        RecyclerView productListRV = findViewById(R.id.orderReviewCancelOrRefundProductListRV);
        RecyclerView refundImagesRV = findViewById(R.id.orderReviewCancelOrRefundRefundImagesRV);

        // Two separate layout managers are needed because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView.LayoutManager refundImagesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // The same model feeds both adapters, and the type argument picks which of its lists each
        // one shows.
        ReviewCancelOrRefundRequestAdapter adapter = new ReviewCancelOrRefundRequestAdapter(this, reviewCancelOrRefundRequestData, ReviewCancelOrRefundRequestAdapter.Types.PRODUCT_LIST, this);
        productListRV.setHasFixedSize(true);
        productListRV.setItemViewCacheSize(8);
        productListRV.setDrawingCacheEnabled(true);
        productListRV.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        productListRV.setLayoutManager(layoutManager);
        productListRV.setAdapter(adapter);

        // The refund image list is made visible and given an adapter only for refund requests; for
        // cancel requests it is left as the layout defines it.
        if (reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND) {

            refundImagesRV.setVisibility(View.VISIBLE);

            ReviewCancelOrRefundRequestAdapter refundImagesAdapter = new ReviewCancelOrRefundRequestAdapter(this, reviewCancelOrRefundRequestData, ReviewCancelOrRefundRequestAdapter.Types.REFUND_IMAGES, this);
            refundImagesRV.setHasFixedSize(true);
            refundImagesRV.setItemViewCacheSize(8);
            refundImagesRV.setDrawingCacheEnabled(true);
            refundImagesRV.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
            refundImagesRV.setLayoutManager(refundImagesLayoutManager);
            refundImagesRV.setAdapter(refundImagesAdapter);
        }
    }

    /**
     * Picks the review endpoint from reviewType and loads the details. If the type is neither
     * CANCEL nor REFUND, no request is sent and the screen stays unfilled, with no buttons wired.
     */
    private void prepareReviewDetails() {

        Request request = null;

        if (reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.CANCEL) {
            request = new Request("https://payment.market.example/api/order-legacy/cancel/review")
                    .withLifecycle(this);
        }

        if (reviewCancelOrRefundRequestData.reviewType == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND) {
            request = new Request("https://payment.market.example/api/order-legacy/refund/review")
                    .withLifecycle(this);
        }

        if (request == null) return;

        request.addPostData("orderRelatedId", orderRelatedId);
        // Uses the intent's token because the parsed model, which holds its own token, does not
        // exist yet.
        request.addPostData("orderToken", orderToken);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String error, boolean internetConnectivity) {

                showError(error);
                // A failure with internetConnectivity false is treated as a connectivity problem.
                // The offline popup is then shown on top of the error alert.
                if (!internetConnectivity) showNoInternetUI();
            }

            @Override
            public void onSuccess(JSONObject response) {

                // The parser is built with the current type before the model is replaced, so it
                // knows whether to parse cancel or refund data.
                ReviewCancelOrRefundRequestParser parser = new ReviewCancelOrRefundRequestParser(reviewCancelOrRefundRequestData.reviewType);

                try {
                    // Assign first, then build the views, because prepareLayout and
                    // prepareBottomNavigation read the new model through the field.
                    reviewCancelOrRefundRequestData = parser.initialize(response);
                    prepareLayout();
                    prepareBottomNavigation();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * Shows the given text in an alert with one button and no callback of its own.
     */
    private void showError(String error) {
        new FenradexAlert.Builder(this)
                .setMessage(error)
                .setAcceptButton("Tamam")
                .show();
    }

    /**
     * Shows the network-unavailable popup with back navigation disabled; its retry button only
     * closes the popup.
     */
    private void showNoInternetUI() {

        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();

        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupView) {
                // The retry button is looked up only once the popup reports that its view is
                // ready, because the view does not exist before then.
                View retryButton = popupView.findViewById(R.id.product_page_internet_connection_retry_button);
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupCreator.close();

                    }
                });
            }
        });

        popupCreator.show();
    }

    /**
     * Opens the refusal screen with the order ids and waits for its result under
     * REFUSE_REFUND_REQUEST_CODE.
     */
    private void openRefuseRefundRequestScreen() {

        Intent refuseRefundIntent = new Intent(this, OrderRefuseRefundRequestActivity.class);
        refuseRefundIntent.putExtra("orderRelatedId", orderRelatedId);
        refuseRefundIntent.putExtra("orderToken", reviewCancelOrRefundRequestData.getOrderToken());

        startActivityForResult(refuseRefundIntent, REFUSE_REFUND_REQUEST_CODE);
    }

    /**
     * Only RESULT_OK for the refusal request code finishes this screen; a cancelled refusal
     * returns the user here unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REFUSE_REFUND_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initialize, because the later view lookups depend on this
        // layout being set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_review_cancel_or_refund_request);
        initialize();
    }

    /**
     * Copies the refund image URLs into an ArrayList and opens the gallery at the tapped position.
     * For example, pos 1 with three images starts on the second image.
     */
    @Override
    public void onRefundImageClicked(int pos) {

        ArrayList<String> images = new ArrayList<>();

        for (int i = 0; i < reviewCancelOrRefundRequestData.getRefundRequestImages().length; i++) {
            images.add(reviewCancelOrRefundRequestData.getRefundRequestImages()[i]);
        }

        OrderRefundImageGallery reviewDetailPhotoGalleryFragment = OrderRefundImageGallery.newInstance(images, pos);


        // The gallery is added to the back stack so that back removes it. commitAllowingStateLoss
        // does not throw after the state is saved, but the transaction can then be lost on
        // restore.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.order_refund_image_gallery_holder, reviewDetailPhotoGalleryFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        // The holder is shown after the transaction is scheduled; nothing in this activity hides
        // it again.
        findViewById(R.id.order_refund_image_gallery_holder).setVisibility(View.VISIBLE);
    }
}
