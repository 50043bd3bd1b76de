/*
 * Starts a new conversation. It reads a creation model from the launching intent and branches on
 * its creation type. For product or profile types it fetches header info, and if the server
 * reports an existing conversation it opens that chat log instead. For the text type it shows a
 * debounced user search. After a recipient is stored in selectedUser, submitting posts to the
 * create-conversation endpoint and opens the chat log. If the server asks for SMS verification, it
 * detours through the verification screen and resends the message from onActivityResult. Product
 * mode also shows a product bar with buy, edit and make-offer actions.
 */
package com.fenradex.ertugrul.controller.messages.newMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.cnf.Endpoints;
import com.fenradex.controller.verifyUser.VerifyUserActivity;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.productPage.ProductMakeOfferFragment;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataModel;
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataParser;
import com.fenradex.model.messages.chatLog.ChatLogDataModel;
import com.fenradex.model.messages.chatLog.SuggestionsAdapter;
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper;
import com.fenradex.ertugrul.model.messages.newMessage.NewMessageCreationDataModel;
import com.fenradex.model.messages.newMessage.NewMessageDataModel;
import com.fenradex.model.messages.newMessage.NewMessageDataParser;
import com.fenradex.model.messages.newMessage.UserListAdapter;
import com.fenradex.model.messages.newMessage.UserListDataModel;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is held in fields so the network callbacks, click listeners and the verification
 * result handler can reach it. Views are looked up by id each time they are needed.
 */
public class NewMessageUserList extends AppCompatActivity {

    /**
     * Set once in onCreate and read by both header loaders and by newMessage. If the bundle holds
     * no parcelable it is null, and no branch in onCreate runs.
     */
    public NewMessageCreationDataModel creationData;
    public RecyclerView userListView;
    public UserListAdapter userListAdapter;
    /**
     * The recipient of the message. newMessage reads its user id, so it must be set before a
     * submit. It is set by either header loader or by tapping a search result in showChatInput.
     */
    public UserListDataModel.User selectedUser;
    /**
     * Shared so afterTextChangedEvent can cancel pending searches. Its no-argument constructor
     * binds to the looper of the thread that builds the activity.
     */
    public Handler handler = new Handler();
    /**
     * Guards the product bar action button against repeated taps while a buy or edit action is
     * pending.
     */
    public Boolean actionInProgress = false;
    /**
     * Cleared on each submit tap and set back after two seconds, which throttles sending.
     */
    public boolean submitEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_user_list);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
        // Both setups run before the extras are read, so the close and submit buttons are wired
        // whatever the creation type turns out to be.
        setupCloseButtons();
        setupInputView();

        // The creation data arrives nested: a Bundle extra under one key holds the parcelable
        // under a second key.
        Bundle bundle = getIntent().getBundleExtra("newMessageCreationDataBundle");
        NewMessageCreationDataModel data = bundle.getParcelable("newMessageCreationData");
        creationData = data;
        if (data != null) {
            String creationType = data.getMessageCreationType();
            if (creationType != null) {

                // Types are compared with the enum constant names, so the model carries the name
                // string. A type other than these three leaves only the close and input buttons
                // wired.
                if (creationType.equals(NewMessageCreationDataModel.MessageCreationTypes.PRODUCT.name())) {
                    loadProductHeader();
                }

                if (creationType.equals(NewMessageCreationDataModel.MessageCreationTypes.PROFILE.name())) {
                    loadProfileHeader();
                }

                if (creationType.equals(NewMessageCreationDataModel.MessageCreationTypes.TEXT.name())) {
                    showUserSearch();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        TrackingScreenManager.INSTANCE.newMessageScreen(this);
    }

    /**
     * Typing and the keyboard's search action both feed the same debounced path in
     * afterTextChangedEvent. Focus is requested first so the user can type at once.
     */
    public void setupSearchField() {
        final EditText inputSummary = findViewById(R.id.searchUser);
        inputSummary.requestFocus();

        inputSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String textToSearch = editable.toString();
                afterTextChangedEvent(textToSearch);
            }
        });

        inputSummary.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Returning true consumes the search action. Any other action falls through to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String textToSearch = textView.getText().toString();
                    afterTextChangedEvent(textToSearch);

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Debounces searches by dropping every pending callback on the shared handler before posting a
     * new one. Only text that stays unchanged for 333 ms is sent. For example, "ab" at 0 ms then
     * "abc" at 200 ms removes the first runnable and sends a single request for "abc" at 533 ms.
     */
    public void afterTextChangedEvent(String textToSearch) {
        handler.removeCallbacksAndMessages(null);

        final String searchText = textToSearch;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Empty text sends no request. It only restores full opacity, so the last results
                // stay on screen.
                if (TextUtils.isEmpty(searchText)) {

                    userListView.animate().alpha(1).setDuration(200);


                } else {

                    // The list is dimmed to half opacity while the request is in flight. It is
                    // restored on failure or after results are shown.
                    userListView.animate().alpha(0.5f).setDuration(120);

                    Request request = new Request(NewMessageUserList.this, Endpoints.SEARCH_USER);
                    request.addPostData("searchText", searchText);
                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String message, Boolean canceled) {

                            userListView.animate().alpha(1).setDuration(200);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {

                            // Converts the user suggestion sections of the search response into
                            // the user list model. The numeric profile id becomes a string through
                            // String.valueOf.
                            UserListDataModel model = new UserListDataModel();
                            ArrayList<UserListDataModel.User> userList = new ArrayList<>();

                            ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel = new ExploreSearchSuggestionsDataParser().initialize(response);
                            ArrayList<ExploreSearchSuggestionsDataModel.Section> users = exploreSearchSuggestionsDataModel.getUserSuggestions();
                            // With zero sections the loop body never runs, so the adapter and the
                            // list opacity stay as they were.
                            for (int n = 0; n < users.size(); n++) {
                                ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> items = users.get(n).getItems();
                                for (int m = 0; m < items.size(); m++) {
                                    ExploreSearchSuggestionsDataModel.SuggestionCellItem item = items.get(m);
                                    UserListDataModel.User user = new UserListDataModel.User();
                                    user.setUserId(String.valueOf(item.getProfileId()));
                                    user.setUserName(item.getTitle());
                                    user.setAvatar(item.getAvatar());

                                    userList.add(user);
                                }

                                // The same growing list is set and shown on each pass of the outer
                                // loop. After section k the adapter holds the items of sections 0
                                // to k, and the last pass shows them all.
                                model.setUserList(userList);
                                showSearchResults(model);
                                userListView.animate().alpha(1).setDuration(200);
                            }
                        }
                    });
                }
            }
        };
        handler.postDelayed(runnable, 333);
    }

    /**
     * Both close views just finish the activity, so no request is cancelled and no result is set.
     */
    public void setupCloseButtons() {

        findViewById(R.id.closeAndroid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * This multiplies by the display density and truncates, turning a dp count
     * into pixels. For example, 10 at density 2.75 gives 27.
     */
    private int convertDpToPixel(int pixel) {
        return (int) (pixel * getResources().getDisplayMetrics().density);
    }

    /**
     * Posts the product ids, buyer id, platform and transaction key to the buy endpoint. On
     * success it hides the overlay, clears actionInProgress and opens the returned transaction
     * form link in a web view.
     */
    public void requestPurchase(String pid, String puid, String buid, String transactionKey) {
        Request request = new Request(this, Endpoints.BUY);
        request.addPostData("pid", pid);
        request.addPostData("puid", puid);
        request.addPostData("buid", buid);
        request.addPostData("platform", "android");
        request.addPostData("transactionKey", transactionKey);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, Boolean internetConnected) {
                Toast.makeText(NewMessageUserList.this, message, Toast.LENGTH_LONG).show();

                // Here the second callback argument is treated as a connectivity flag. False adds
                // the no-internet popup on top of the toast.
                if (!internetConnected) {
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    findViewById(R.id.chatlogProgressOverlay).setVisibility(View.GONE);
                    actionInProgress = false;
                    // getString throws JSONException if the link key is missing, which lands in
                    // the toast below. By then the overlay and the flag are already reset, because
                    // those steps come first.
                    openWebView(response.getString("transactionFormLink"));
                } catch (JSONException exception) {
                    Toast.makeText(NewMessageUserList.this, "Satın alma bilgileri ayrıştırılırken bir hata oluştu.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds the offer fragment from the product ids and the header user id, then places it in
     * makeOfferContainer and reveals that container. The callback either hands payment to the
     * fragment's buyProduct or opens the new conversation. A response with neither key does
     * nothing.
     */
    private void initOfferView(NewMessageDataModel model) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final ProductMakeOfferFragment offerFragment = new ProductMakeOfferFragment();
        offerFragment.initialize(this, model.getProductHeaderData().getPuid(), model.getProductHeaderData().getPid(), model.getUserHeaderData().getUserId());
        offerFragment.setCallbackListener(new ProductMakeOfferFragment.MakeOfferCallbackListener() {
            @Override
            public void onSuccess(@NotNull JSONObject response) {
                try {
                    // has only checks that a key is present, so this branch is taken whatever
                    // value openPaymentScreen holds, as long as transactionKey is also present.
                    if (response.has("openPaymentScreen") && response.has("transactionKey")) {
                        String transactionKey = response.getString("transactionKey");
                        offerFragment.buyProduct(model.getProductHeaderData().getPid(), model.getProductHeaderData().getPuid(), model.getUserHeaderData().getUserId(), transactionKey);
                    } else if (response.has("conversationId")) {
                        String conversationId = response.getString("conversationId");
                        Intent intent = new Intent(NewMessageUserList.this, ChatLog.class);
                        intent.putExtra("conversationId", conversationId);
                        startActivity(intent);
                        finish();

                        // The toast uses the application instance because the activity has just
                        // been finished.
                        Toast.makeText(FenradexApplication.getInstance(), "Teklif Gönderildi", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        fragmentTransaction.replace(R.id.makeOfferContainer, offerFragment, "productMakeOfferFragment");
        findViewById(R.id.makeOfferContainer).setVisibility(View.VISIBLE);

        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved. In that case the transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void openWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Returning false from onCreateActionMode stops the text selection action mode from starting,
     * so the input never shows the copy and paste toolbar.
     */
    public void setupInputView() {
        AppCompatEditText textInputView = findViewById(R.id.chatLogMessageInput);
        textInputView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Taps are throttled for two seconds whatever the request outcome. Taps at 0 s and 1.5 s
        // send once, and a tap at 2.1 s sends again. Empty input is not filtered here.
        findViewById(R.id.chatLogSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!submitEnabled) {
                    return;
                }
                submitEnabled = false;
                new Handler().postDelayed(() -> submitEnabled = true, 2000);
                AppCompatEditText textInputView = findViewById(R.id.chatLogMessageInput);
                String messageInput = textInputView.getText().toString();

                newMessage(messageInput);
            }
        });
    }

    /**
     * Shows the overlay and posts the creation type, recipient, pid and puid. The parsed response
     * either redirects to an existing conversation or sets up a fresh one, with the product bar
     * and reply suggestions.
     */
    public void loadProductHeader() {
        findViewById(R.id.chatlogProgressOverlay).setVisibility(View.VISIBLE);
        Request request = new Request(this, Endpoints.CHAT_NEW_MESSAGE_HEADER_INFO);
        request.addPostData("creationType", creationData.getMessageCreationType());
        request.addPostData("toUid", creationData.getToUid());
        request.addPostData("pid", creationData.getPid());
        request.addPostData("puid", creationData.getPuid());
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, Boolean canceled) {
                Toast.makeText(NewMessageUserList.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // View work is wrapped in runOnUiThread so it runs on the main thread whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.chatlogProgressOverlay).setVisibility(View.GONE);


                        NewMessageDataModel newMessageDataModel = new NewMessageDataParser().initialize(response);

                        // The string "none" marks that no conversation exists yet. Any other
                        // non-null id jumps straight to that chat log, and partner extras are
                        // added only when header user data is present.
                        if (newMessageDataModel.getLastAvailableConversationId() != null && !newMessageDataModel.getLastAvailableConversationId().equals("none")) {
                            Intent intent = new Intent(NewMessageUserList.this, ChatLog.class);
                            intent.putExtra("conversationId", newMessageDataModel.getLastAvailableConversationId());
                            if (newMessageDataModel.getUserHeaderData() != null) {
                                intent.putExtra("partnerUid", newMessageDataModel.getUserHeaderData().getUserId());
                                intent.putExtra("partnerUserName", newMessageDataModel.getUserHeaderData().getUserName());
                            }

                            // finish only marks the activity to close, so calling startActivity
                            // afterwards from it still launches the chat log.
                            finish();
                            startActivity(intent);

                        } else {
                            selectedUser = newMessageDataModel.getUserHeaderData();

                            showChatInput(selectedUser);
                            showProductInfoBar(newMessageDataModel);
                            showReplySuggestions(newMessageDataModel);
                            // The margin listener only moves the suggestions when they are
                            // actually shown, so the same condition as showReplySuggestions is
                            // passed.
                            adjustSuggestionsMargin (newMessageDataModel.getReplySuggestions() != null && newMessageDataModel.getReplySuggestions().isShouldSuggestionsShow());
                        }
                    }
                });
            }
        });
    }

    /**
     * Profile variant of loadProductHeader. It sends no product ids and shows no product bar, and
     * it passes false to adjustSuggestionsMargin, so the margin listener it registers never
     * changes the margin.
     */
    public void loadProfileHeader() {
        findViewById(R.id.chatlogProgressOverlay).setVisibility(View.VISIBLE);
        Request request = new Request(this, Endpoints.CHAT_NEW_MESSAGE_HEADER_INFO);
        request.addPostData("creationType", creationData.getMessageCreationType());
        request.addPostData("toUid", creationData.getToUid());
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, Boolean canceled) {
                Toast.makeText(NewMessageUserList.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        findViewById(R.id.chatlogProgressOverlay).setVisibility(View.GONE);

                        NewMessageDataModel newMessageDataModel = new NewMessageDataParser().initialize(response);

                        if (newMessageDataModel.getLastAvailableConversationId() != null && !newMessageDataModel.getLastAvailableConversationId().equals("none")) {
                            Intent intent = new Intent(NewMessageUserList.this, ChatLog.class);
                            intent.putExtra("conversationId", newMessageDataModel.getLastAvailableConversationId());
                            if (newMessageDataModel.getUserHeaderData() != null) {
                                intent.putExtra("partnerUid", newMessageDataModel.getUserHeaderData().getUserId());
                                intent.putExtra("partnerUserName", newMessageDataModel.getUserHeaderData().getUserName());
                            }

                            finish();

                            startActivity(intent);
                        } else {
                            selectedUser = newMessageDataModel.getUserHeaderData();
                            showChatInput(selectedUser);
                            showReplySuggestions(newMessageDataModel);
                            adjustSuggestionsMargin(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Order matters here: prepareRecyclerView sets userListView, which the debounced search
     * runnable later dereferences.
     */
    public void showUserSearch() {
        findViewById(R.id.searchArea).setVisibility(View.VISIBLE);
        prepareRecyclerView();
        setupSearchField();
    }

    /**
     * Starts with an empty adapter and no click listener. Rows become tappable only once
     * showSearchResults installs a fresh adapter.
     */
    public void prepareRecyclerView() {
        userListView = (RecyclerView) findViewById(R.id.recyclerView);
        userListView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        userListView.setLayoutManager(linearLayoutManager);

        UserListDataModel model = new UserListDataModel();
        ArrayList<UserListDataModel.User> users = new ArrayList<>();
        model.setUserList(users);
        userListAdapter = new UserListAdapter(model);
        userListView.setAdapter(userListAdapter);
    }

    /**
     * A new adapter replaces the old one on each result set rather than updating it in place.
     * Tapping a user moves on to the chat input with that user.
     */
    public void showSearchResults(UserListDataModel model) {
        userListAdapter = new UserListAdapter(model);
        userListAdapter.setItemClickListener(user -> showChatInput(user));
        userListView.setAdapter(userListAdapter);
    }

    /**
     * Switches from search to composing. It hides the search area and list, reveals the input and
     * submit button, and asks for the soft keyboard with SHOW_IMPLICIT.
     */
    public void showChatInput(UserListDataModel.User userData) {
        findViewById(R.id.searchArea).setVisibility(View.GONE);
        findViewById(R.id.recyclerView).setVisibility(View.GONE);
        findViewById(R.id.chatLogMessageInput).setVisibility(View.VISIBLE);
        findViewById(R.id.chatLogSubmit).setVisibility(View.VISIBLE);

        // If the user or its name is null, the header keeps its current text, but selectedUser is
        // still overwritten below.
        if (userData != null && userData.getUserName() != null) {
            ((TextView) findViewById(R.id.chatLogHeaderName)).setText(userData.getUserName());
        }

        selectedUser = userData;

        final AppCompatEditText inputView = findViewById(R.id.chatLogMessageInput);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Expects the product header data to be present, since it is dereferenced at once. It fills
     * amount, shipping, image, the action button and the make-offer button.
     */
    public void showProductInfoBar(NewMessageDataModel model) {
        final ChatLogDataModel.ProductInfoBar productInfoBar = model.getProductHeaderData();

        findViewById(R.id.chatlog_product_info).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.product_info_amount)).setText(productInfoBar.getAmount());
        ((TextView) findViewById(R.id.product_info_shipping_option)).setText(productInfoBar.getShippingOption());

        final ImageView imageView = findViewById(R.id.product_info_image);
        // The image is loaded against the application context, center-cropped and then rounded by
        // 3 dp. For example, at density 2.75 that gives 8 px corners.
        GlideApp.with(FenradexApplication.getInstance()).load(productInfoBar.getImage()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(3)))).into(imageView);

        final ChatLogDataModel.ProductInfoBar.ActionButton actionButton = productInfoBar.getActionButton();
        if (actionButton != null) {
            ((TextView) findViewById(R.id.product_info_action_button_text)).setText(actionButton.getButtonName());
            // The BUY type gets the filled background, white text and a bold font from the assets.
            // Other types keep the layout's default styling.
            if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY) {
                findViewById(R.id.product_info_action_button).setBackgroundDrawable(getResources().getDrawable(R.drawable.messages_chatlog_product_info_background_fill));
                ((TextView) findViewById(R.id.product_info_action_button_text)).setTextColor(Color.WHITE);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "ProximaNovaBold.ttf");
                if (typeface != null) {
                    ((TextView) findViewById(R.id.product_info_action_button_text)).setTypeface(typeface);
                }
            }

            findViewById(R.id.product_info_action_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay is shown on every tap before the flag check. While an action is
                    // pending, later taps return early. For types other than BUY and EDIT_PRODUCT
                    // nothing further happens in this handler.
                    findViewById(R.id.chatlogProgressOverlay).setVisibility(View.VISIBLE);
                    if (actionInProgress) {
                        return;
                    }
                    actionInProgress = true;
                    if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY) {
                        // The buyer id comes from the persisted user preferences and not from the
                        // product data.
                        String buyerUid = PerstntSharedPref.getUserId();
                        requestPurchase(productInfoBar.getPid(), productInfoBar.getPuid(), buyerUid, actionButton.getTransactionKey());
                    }
                    
                    // Editing leaves this screen, so the overlay and the flag are reset right
                    // after the redirect.
                    if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.EDIT_PRODUCT) {
                        MessagesRedirectionHelper.pushToEditProductScreen(NewMessageUserList.this, productInfoBar.getPuid(), productInfoBar.getPid());
                        findViewById(R.id.chatlogProgressOverlay).setVisibility(View.GONE);
                        actionInProgress = false;
                    }

                    if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.PASSIVATED) {

                    }

                    if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.SOLD) {

                    }
                }
            });
        }

        final ChatLogDataModel.ProductInfoBar.MakeOfferButton makeOfferButton = productInfoBar.getMakeOfferButton();
        if (makeOfferButton != null) {

            final RelativeLayout offerContainer = findViewById(R.id.makeOfferButton);
            final TextView makeOfferTextView = findViewById(R.id.makeOfferButtonText);
            // A highlighted offer button gets the filled background with white text. Otherwise it
            // uses the outline background with gray text.
            if (makeOfferButton.getHighlighted()) {
                offerContainer.setBackgroundResource(R.drawable.messages_chatlog_product_info_background_fill);
                makeOfferTextView.setTextColor(Color.WHITE);
            } else {
                offerContainer.setBackgroundResource(R.drawable.messages_chatlog_product_info_background);
                makeOfferTextView.setTextColor(Color.parseColor("#525252"));
            }
            offerContainer.setVisibility(View.VISIBLE);

            ((TextView) findViewById(R.id.makeOfferButtonText)).setText(makeOfferButton.getTitle());
            // Each tap calls initOfferView again, which replaces any offer fragment already in the
            // container.
            offerContainer.setOnClickListener(v -> initOfferView(model));
        }
    }

    /**
     * Runs only when suggestions exist and their show flag is set. The list slides in from 40 px
     * to 0 over 300 ms and lays out horizontally.
     */
    public void showReplySuggestions(NewMessageDataModel model) {
        ChatLogDataModel.ReplySuggestions replySuggestions = model.getReplySuggestions();
        if (model.getReplySuggestions() != null && model.getReplySuggestions().isShouldSuggestionsShow()) {
            RecyclerView suggestionsRecyclerView = findViewById(R.id.suggestions);
            suggestionsRecyclerView.setTranslationX(40f);
            suggestionsRecyclerView.setVisibility(View.VISIBLE);
            suggestionsRecyclerView.animate().setDuration(300).translationX(0f).start();
            suggestionsRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            suggestionsRecyclerView.setLayoutManager(linearLayoutManager);
            SuggestionsAdapter suggestionsAdapter = new SuggestionsAdapter(replySuggestions);
            suggestionsAdapter.setItemClickListener(new SuggestionsAdapter.ItemClickListener() {
                @Override
                public void onClick(String message) {
                    // A suggestion tap hides the list and sends that text straight through
                    // newMessage, bypassing the submit throttle.
                    findViewById(R.id.suggestions).setVisibility(View.GONE);
                    newMessage(message);
                }
            });
            suggestionsRecyclerView.setAdapter(suggestionsAdapter);
        }
    }

    /**
     * Needs both selectedUser and creationData to be set. It always posts the recipient, text and
     * type, and adds pid and puid only for the PRODUCT type.
     */
    public void newMessage(final String messageText) {
        final View overlayView = findViewById(R.id.chatlogProgressOverlay);
        overlayView.setVisibility(View.VISIBLE);

        Request request = new Request(this, Endpoints.CHAT_CREATE_NEW_CONVERSATION);
        request.addPostData("toUid", selectedUser.getUserId());
        request.addPostData("message", messageText);
        request.addPostData("conversationType", creationData.getMessageCreationType());

        if (creationData.getMessageCreationType().equals(NewMessageCreationDataModel.MessageCreationTypes.PRODUCT.name())) {
            request.addPostData("pid", creationData.getPid());
            request.addPostData("puid", creationData.getPuid());
        }

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, Boolean canceled) {
                Toast.makeText(NewMessageUserList.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // When verification is needed, the text travels to the verification screen and
                    // comes back in its result, so it can be resent without retyping. Request code
                    // 0 matches the check in onActivityResult.
                    if (response.has("smsVerificationNeeded") && response.getBoolean("smsVerificationNeeded")) {
                        Intent intent = new Intent(NewMessageUserList.this, VerifyUserActivity.class);
                        intent.putExtra("message", messageText);
                        startActivityForResult(intent, 0);
                        overlayView.setVisibility(View.GONE);
                        return;
                    }

                    // getString throws JSONException if any of the four keys is missing. The catch
                    // then only prints it, and no chat log is opened.
                    Intent intent = new Intent(NewMessageUserList.this, ChatLog.class);
                    intent.putExtra("conversationId", response.getString("conversationId"));
                    intent.putExtra("partnerUid", response.getString("partnerUid"));
                    intent.putExtra("partnerUserName", response.getString("partnerUserName"));
                    intent.putExtra("partnerAvatar", response.getString("partnerAvatar"));

                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers a layout listener that, when suggestions are shown, keeps their bottom margin at
     * the input height plus 10 dp. For example, a 120 px input at density 2.75 gives 120 + 27 =
     * 147 px. Each call adds another listener, and none is removed.
     */
    public void adjustSuggestionsMargin (final Boolean showSuggestions) {
        final AppCompatEditText inputView = findViewById(R.id.chatLogMessageInput);
        final RecyclerView suggestionsView = findViewById(R.id.suggestions);

        int headerMargin = convertDpToPixel(10);
        final int margin = headerMargin;
        inputView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                int height = inputView.getHeight();

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) suggestionsView.getLayoutParams();
                if (showSuggestions) {
                    layoutParams.bottomMargin = height + margin;
                    suggestionsView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Shows a rounded popup with the network-unavailable layout and the back stack disabled. Its
     * retry button runs the activity's back handling instead of repeating the request.
     */
    private void showNoInternetUI() {

        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();

        final Activity activity = this;
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                view.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.onBackPressed();
                    }
                });
            }
        });

        popupCreator.show();
    }

    /**
     * Only request code 0 is handled, which is the verification screen. A successful verification
     * that returns the message resends it through newMessage, and that call can again ask for
     * verification.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    final boolean verified = data.getBooleanExtra("verifyUserIsSuccess", false);
                    if (verified && data.hasExtra("message")) {
                        newMessage(data.getStringExtra("message"));
                    }
                }
            }
        }
    }

}
