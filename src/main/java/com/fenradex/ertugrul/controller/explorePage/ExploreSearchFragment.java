/*
 * Shows search suggestions for an explore screen in two tabs, products at position 0 and users at
 * position 1. Each tab has its own RecyclerView, saved search text and suggestion model. The host
 * ExploreFragment must be assigned to exploreFragment; it supplies the search field and calls
 * searchEvent as the text changes. searchEvent saves the text for the current tab, cancels any
 * pending lookup and schedules a delayed product or user suggestion request, whose parsed response
 * replaces that tab's model before updateAdapters rebuilds both lists. Adapter cells call back
 * through exploreSearchInterface to fill the field, save or delete keywords, open the catalog
 * search or open a profile.
 */
package com.fenradex.ertugrul.controller.explorePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.model.explorePage.ExploreSearchSuggestionSectionsAdapter;
import com.fenradex.ertugrul.model.explorePage.ExploreSearchSuggestionsDataModel;
import com.fenradex.ertugrul.model.explorePage.ExploreSearchSuggestionsDataParser;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExploreSearchFragment extends Fragment {

    public View rootView;
    public TabLayout searchTab;
    public RecyclerView productSuggestionsRecyclerView;
    public RecyclerView userSuggestionsRecyclerView;

    public ExploreFragment exploreFragment;

    /**
     * The product tab starts empty and the user tab starts with "@". searchEvent treats a lone "@"
     * like empty text, so switching to an untouched user tab shows placeholders and sends no
     * request.
     */
    public String productSearchValue = "";
    public String userSearchValue  = "@";

    /**
     * Holds the one pending suggestion lookup. searchEvent clears it before posting a new one, so
     * only the last text typed within the delay reaches the server.
     */
    public Handler searchHandler = new Handler();

    // Id of the latest suggestions request; older responses are ignored
    public long lastRequestId;

    /**
     * These are the models the two adapters display. Each points at placeHolderDataModel until a
     * suggestion response replaces it, and falls back to it again when the text is cleared.
     */
    public ExploreSearchSuggestionsDataModel productSuggestionsDataModel;
    public ExploreSearchSuggestionsDataModel userSuggestionsDataModel;


    /**
     * Holds the most recent parsed response. It is copied into a tab's model only when the
     * response contains suggestions for that tab.
     */
    public ExploreSearchSuggestionsDataModel suggestionsDataModel; // For tmp usage
    /**
     * Parsed once by loadPlaceholders and shared by both tabs. saveKeyword inserts into its lists
     * in place, so saved keywords appear wherever a tab still points at this model.
     */
    public ExploreSearchSuggestionsDataModel placeHolderDataModel;

    /**
     * Callbacks that the suggestion adapters invoke from their cells; the single implementation is
     * built in initSearchInterface and handed to each adapter in updateAdapters.
     */
    public interface ExploreSearchInterface{
        /**
         * The constant's name() is sent as the "type" post field, so the server receives "user" or
         * "product".
         */
        enum keywordTypes{user,product};

        void searchProductWithValue(String searchText);
        void saveKeyword(keywordTypes type,ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItemTitleImageInfo);
        void deleteKeyword(keywordTypes type,String searchTerm);
        void sampleIntoAction(String searchTerm);
        void pushToProfileScreen(int profileId);

    }

    public ExploreSearchInterface exploreSearchInterface;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.explore_search_fragment, container, false);
        return rootView;
    }

    /**
     * The order matters. The interface must exist before adapters are created. The recycler views
     * must be bound before selectSearchTab toggles their visibility. The placeholder request comes
     * last because its callback calls updateAdapters on those views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        
        initSearchInterface();
        setupRecyclerViews();
        setupSearchTabs();
        loadPlaceholders();
    }


    /**
     * On success the same parsed model becomes the placeholder and both tabs' models, and both
     * adapters are rebuilt. On failure nothing happens and both lists stay without an adapter.
     */
    public void loadPlaceholders(){
        Endpoints endpoints = new Endpoints();
        Request request = new Request(getContext(),endpoints.SEARCH_PLACEHOLDERS);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                ExploreSearchSuggestionsDataParser exploreSearchSuggestionsDataParser = new ExploreSearchSuggestionsDataParser();
                placeHolderDataModel = exploreSearchSuggestionsDataParser.initialize(data);
                productSuggestionsDataModel = placeHolderDataModel;
                userSuggestionsDataModel = placeHolderDataModel;
                updateAdapters();
            }

            @Override
            public void onFail(String reason, Boolean shouldHideContent) {

            }
        });
    }


    public void initSearchInterface(){
        exploreSearchInterface = new ExploreSearchInterface() {
            @Override
            public void searchProductWithValue(String searchText) {
                // Puts the chosen text in the field with the cursor at its end, then submits.
                // submitProductSearch does nothing on the user tab or for empty text.
                exploreFragment.searchEditText.setText(searchText);
                exploreFragment.searchEditText.setSelection(searchText.length());
                submitProductSearch(searchText);
            }

            @Override
            public void saveKeyword(keywordTypes type, ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItemTitleImageInfo) {


                // The null checks are needed because the lists have no adapter until
                // loadPlaceholders has succeeded.
                if (productSuggestionsRecyclerView.getAdapter() != null)
                    productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();

                if (userSuggestionsRecyclerView.getAdapter() != null)
                    userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();




                // Posts the keyword type and title, plus rootCat only when category data exists
                // with a non-zero root id. The response is ignored on success and on failure.
                Endpoints endpoints = new Endpoints();
                Request request = new Request(FenradexApplication.getInstance(),endpoints.SEARCH_SAVE_KEYWORD);

                request.addPostData("type",type.name());

                request.addPostData("searchText", suggestionCellItemTitleImageInfo.getTitle());

                if (suggestionCellItemTitleImageInfo.getCategoryData() != null && suggestionCellItemTitleImageInfo.getCategoryData().getRootCatId() != 0 )
                    request.addPostData("rootCat",String.valueOf(suggestionCellItemTitleImageInfo.getCategoryData().getRootCatId()));

                request.execute(new Request.ResponseListener() {
                    @Override
                    public void onSuccess(JSONObject data) {


                    }

                    @Override
                    public void onFail(String reason, Boolean shouldHideContent) {

                    }
                });

                // Saved product keywords go into the first product section of the placeholder as
                // removable items that sample into the search input. An item is added only if no
                // item there has the same title, and it goes to index 0. For example, with
                // ["shoes","bag"], saving "bag" changes nothing, while saving "hat" gives
                // ["hat","shoes","bag"].
                if (type == keywordTypes.product){

                    if (placeHolderDataModel == null || placeHolderDataModel.getProductSuggestions() == null || placeHolderDataModel.getProductSuggestions().get(0) == null || placeHolderDataModel.getProductSuggestions().get(0).getItems() == null)
                        return;

                    boolean shouldAdd = true;
                    ExploreSearchSuggestionsDataModel.SuggestionCellItem newItem = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
                    newItem.setTitle(suggestionCellItemTitleImageInfo.getTitle());
                    newItem.setSampleIntoSearchInput(true);
                    newItem.setRemovable(true);

                    if (suggestionCellItemTitleImageInfo.getCategoryData() != null){
                        newItem.setCategoryData(suggestionCellItemTitleImageInfo.getCategoryData());
                    }


                    ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> items = placeHolderDataModel.getProductSuggestions().get(0).getItems();


                    for(int i=0;i< items.size() ; i++){

                        // Titles are compared with equals, so "Bag" and "bag" count as different
                        // keywords.
                        if (items.get(i).getTitle().equals(newItem.getTitle())){
                            shouldAdd = false;
                            break;
                        }
                    }

                    if (shouldAdd) {
                        items.add(0, newItem);
                        productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                    }


                }

                // Saved users are handled the same way in the first user section, but the new item
                // carries the profile id and avatar and is not marked to sample into the search
                // input.
                if (type == keywordTypes.user){


                    if (placeHolderDataModel == null || placeHolderDataModel.getUserSuggestions() == null  || placeHolderDataModel.getUserSuggestions().get(0) == null || placeHolderDataModel.getUserSuggestions().get(0).getItems() == null)
                        return;


                    boolean shouldAdd = true;
                    ExploreSearchSuggestionsDataModel.SuggestionCellItem newItem = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
                    newItem.setTitle(suggestionCellItemTitleImageInfo.getTitle());
                    newItem.setProfileId(suggestionCellItemTitleImageInfo.getProfileId());
                    newItem.setAvatar(suggestionCellItemTitleImageInfo.getAvatar());
                    newItem.setRemovable(true);






                    ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> items = placeHolderDataModel.getUserSuggestions().get(0).getItems();


                    for(int i=0;i< items.size() ; i++){

                        if (items.get(i).getTitle().equals(newItem.getTitle())){
                            shouldAdd = false;
                            break;
                        }
                    }

                    if (shouldAdd) {
                        items.add(0, newItem);
                        userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                    }


                }



                    
            }

            @Override
            public void deleteKeyword(keywordTypes type, String searchTerm) {



                // Sends the deletion and refreshes both lists. No item is removed from any model
                // here; the lists only change if the caller has already altered the data.
                Endpoints endpoints = new Endpoints();
                Request request = new Request(FenradexApplication.getInstance(),endpoints.SEARCH_DELETE_KEYWORD);
                request.addPostData("type",type.name());
                request.addPostData("searchText",searchTerm);


                productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();

                request.execute(new Request.ResponseListener() {
                    @Override
                    public void onSuccess(JSONObject data) {

                        
                    }

                    @Override
                    public void onFail(String reason, Boolean shouldHideContent) {

                    }
                });

            }

            @Override
            public void sampleIntoAction(String searchTerm) {
                // Replaces the field's text with the term without submitting a search. Any text
                // listener on the field will still see the change.
                if (exploreFragment != null){
                    if (exploreFragment.searchEditText != null){
                        exploreFragment.searchEditText.setText("");
                        exploreFragment.searchEditText.append(searchTerm);
                    }
                }
            }

            @Override
            public void pushToProfileScreen(int profileId) {
                // The context check covers a fragment that is no longer attached. The profile page
                // receives the id as the "profileId" int extra.
                if (getContext() != null){
                    Intent intent = new Intent(getContext(), ProfilePage.class);
                    intent.putExtra("profileId",profileId);
                    getContext().startActivity(intent);
                }
            }

        };
    }

    /**
     * Both lists are vertical linear lists. Only the user list hides the keyboard while scrolling.
     */
    public void setupRecyclerViews(){

        productSuggestionsRecyclerView = rootView.findViewById(R.id.exploreProductSuggestionsRV);
        productSuggestionsRecyclerView.setHasFixedSize(true);
        productSuggestionsRecyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productSuggestionsRecyclerView.setLayoutManager(layoutManager);


        userSuggestionsRecyclerView = rootView.findViewById(R.id.exploreUserSuggestionsRV);
        userSuggestionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        userSuggestionsRecyclerView.setLayoutManager(layoutManager2);

        userSuggestionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moved toward later items. The 12 px threshold
                // ignores small movements, so a light touch does not dismiss the keyboard.
                if (dy > 12){
                    hideKeyboardClearFocus(userSuggestionsRecyclerView);
                }

            }
        });

    }


    /**
     * The listener only fires on later changes, so the currently selected tab is applied once by
     * hand. Reselecting a tab does nothing.
     */
    public void setupSearchTabs(){
        searchTab = rootView.findViewById(R.id.searchTab);
        selectSearchTab(searchTab.getSelectedTabPosition());
        searchTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectSearchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Creates fresh adapters for both lists on every call, even when only one tab's model changed.
     * Each adapter gets the callback interface so its cells can act on this fragment.
     */
    public void updateAdapters(){
        ExploreSearchSuggestionSectionsAdapter adapter = new ExploreSearchSuggestionSectionsAdapter(productSuggestionsDataModel, ExploreSearchSuggestionSectionsAdapter.listTypes.TEXT_LIST);
        adapter.exploreSearchInterface = exploreSearchInterface;
        productSuggestionsRecyclerView.setAdapter(adapter);


        ExploreSearchSuggestionSectionsAdapter adapter2 = new ExploreSearchSuggestionSectionsAdapter(userSuggestionsDataModel, ExploreSearchSuggestionSectionsAdapter.listTypes.USER_LIST);
        adapter2.exploreSearchInterface = exploreSearchInterface;
        userSuggestionsRecyclerView.setAdapter(adapter2);
    }


    /**
     * Product searches run only from the product tab and never with empty text. A valid search is
     * saved as a keyword and opens the catalog.
     */
    public void submitProductSearch(String searchText){
        
        if (searchTab.getSelectedTabPosition() != 0)
            return;

        if (searchText.isEmpty())
            return;

        makeSearchProductRequest(searchText);
    }

    public void loadProductSuggestions(String searchTerm){

        Endpoints endpoints = new Endpoints();
        Request request = new Request(getContext(),endpoints.SEARCH_SUGGESTIONS);
        request.addPostData("searchText",searchTerm);

        // Records this request as the newest one before it is sent. For example, typing "sh" then
        // "sho" sends requests 1 and 2; if request 1 returns after request 2 was sent,
        // lastRequestId is 2 and request 1's response is dropped.
        final long requestId = request.getRequestID();
        lastRequestId = requestId;

        exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {


                exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);

                // A response that arrives after the field was cleared is discarded, so the
                // placeholders that searchEvent restored stay on screen.
                if (exploreFragment != null && exploreFragment.searchEditText != null && exploreFragment.searchEditText.getText() != null && exploreFragment.searchEditText.getText().toString().isEmpty())
                    return;

                if (requestId != lastRequestId)
                    return;


                ExploreSearchSuggestionsDataParser exploreSearchSuggestionsDataParser = new ExploreSearchSuggestionsDataParser();
                suggestionsDataModel = exploreSearchSuggestionsDataParser.initialize(data);

                // A response without product suggestions puts the product tab back on the
                // placeholder model.
                if (suggestionsDataModel.getProductSuggestions() != null){
                    productSuggestionsDataModel = suggestionsDataModel;
                }else{
                    productSuggestionsDataModel = placeHolderDataModel;
                }



                updateAdapters();

                    
            }

            @Override
            public void onFail(String reason, Boolean shouldHideContent) {
                exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
            }
        });
    }



    /**
     * A response is applied only while its term still matches the user tab's current value.
     */
    public void loadUserSuggestions(String processedSearchTerm){


        // Unlike product lookups, no request id is used here. Staleness is judged against
        // userSearchValue, which searchEvent updates on every change of the user tab's text.
        exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);
        
        Endpoints endpoints = new Endpoints();
        Request request = new Request(getContext(),endpoints.SEARCH_USER);
        request.addPostData("searchText",processedSearchTerm);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject data) {
                exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);

                if (!processedSearchTerm.equals(userSearchValue))
                    return;

                ExploreSearchSuggestionsDataParser exploreSearchSuggestionsDataParser = new ExploreSearchSuggestionsDataParser();
                suggestionsDataModel = exploreSearchSuggestionsDataParser.initialize(data);

                // A response without user suggestions puts the user tab back on the placeholder
                // model.
                if (suggestionsDataModel.getUserSuggestions() != null){
                    userSuggestionsDataModel = suggestionsDataModel;
                }else{
                    userSuggestionsDataModel = placeHolderDataModel;
                }


                updateAdapters();
            }

            @Override
            public void onFail(String reason, Boolean shouldHideContent) {
                exploreFragment.rootView.findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
            }
        });
    }


    public void searchEvent(String rawSearchTerm,boolean isThisOnQueueRequest){

        if (rawSearchTerm.length() > 0 && rawSearchTerm.charAt(0) == '@'){

            searchTab.getTabAt(1).select();
        }

        if (searchTab.getSelectedTabPosition() == 0){
            if (productSearchValue.equals(rawSearchTerm) && !isThisOnQueueRequest)
                return;

            productSearchValue = rawSearchTerm;
        }else{
            if (userSearchValue.equals(rawSearchTerm) && !isThisOnQueueRequest)
                return;

            userSearchValue = rawSearchTerm;

        }

        // Cancels the previous pending lookup whatever happens next, so a cleared field never
        // receives a late request from earlier text.
        searchHandler.removeCallbacksAndMessages(null);
        // Empty text and a lone "@" skip the network and show the placeholders at once for the
        // current tab.
        if (rawSearchTerm.isEmpty() || rawSearchTerm.equals("@")){
            if (searchTab.getSelectedTabPosition() == 0){
                productSuggestionsDataModel = placeHolderDataModel;


            }else{
                userSuggestionsDataModel = placeHolderDataModel;
            }

            updateAdapters();
            return;
        }

        // The tab is read when the runnable runs, not when it is posted, so a tab switch during
        // the delay sends the text to the other tab's lookup.
        Runnable runnable = () -> {
            if (searchTab.getSelectedTabPosition() == 0){
                loadProductSuggestions(rawSearchTerm);
            }else{
                loadUserSuggestions(rawSearchTerm);
            }
        };

        // The delay is 100 ms unless the host's explore data provides its own value.
        int timeOut = 100;

        if (exploreFragment != null && exploreFragment.exploreData != null){
            timeOut = exploreFragment.exploreData.getSearchSuggestionDelayForNextRequest();
        }

        
        searchHandler.postDelayed(runnable,timeOut);
    }

    /**
     * The keyword is saved without category data, so no rootCat is posted. The catalog page opens
     * in search mode with the term as "searchText".
     */
    private void makeSearchProductRequest(String searchTerm){

        ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItemTitleImageInfo = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
        suggestionCellItemTitleImageInfo.setTitle(searchTerm);
        exploreSearchInterface.saveKeyword(ExploreSearchInterface.keywordTypes.product,suggestionCellItemTitleImageInfo);
        Intent intent = new Intent(getActivity(), CatalogPage.class);
        intent.putExtra("searchMode",true);
        intent.putExtra("searchText",searchTerm);
        startActivity(intent);

    }



    /**
     * Hides both lists, then shows the selected one and restores that tab's saved text, hint and
     * cursor at the end. Positions other than 0 and 1 leave both lists hidden.
     */
    public void selectSearchTab(int tabPosition){

        productSuggestionsRecyclerView.setVisibility(View.GONE);
        userSuggestionsRecyclerView.setVisibility(View.GONE);


        if (tabPosition == 0){
            productSuggestionsRecyclerView.setVisibility(View.VISIBLE);


            if (exploreFragment != null){
                if (exploreFragment.searchEditText != null){
                    exploreFragment.searchEditText.setText(productSearchValue);
                    exploreFragment.searchEditText.setHint(R.string.explore_search_hint_product);
                    exploreFragment.searchEditText.setSelection(productSearchValue.length());
                }
            }

        }

        if (tabPosition == 1){
            userSuggestionsRecyclerView.setVisibility(View.VISIBLE);


            if (exploreFragment != null){
                if (exploreFragment.searchEditText != null){
                    exploreFragment.searchEditText.setText(userSearchValue);
                    exploreFragment.searchEditText.setHint(R.string.explore_search_hint_user);

                    exploreFragment.searchEditText.setSelection(userSearchValue.length());
                }
            }



        }
    }

    /**
     * Every context menu selection is consumed by returning true, and nothing else happens.
     */
    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {


        return true;
    }

    /**
     * Clears focus from the given view and hides the soft keyboard for that view's window.
     */
    private void hideKeyboardClearFocus(View view) {

        view.clearFocus();

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



}
