/*
 * Shows search suggestions for a products tab and a users tab, and runs product searches or opens
 * profiles from them. It first loads a placeholder suggestion set, then answers typing through
 * searchEvent, which debounces requests on searchHandler. Those requests fill
 * productSuggestionsDataModel or userSuggestionsDataModel, and refreshSuggestionAdapters rebuilds
 * both lists from them. The placeholder model is the shared fallback and also holds the keyword
 * history that saveKeyword prepends to. productSearchValue and userSearchValue remember the last
 * text typed in each tab. parentViewInterface and exploreFragment are never assigned in this
 * class, so they must be set on the fragment from outside.
 */
package com.fenradex.controller.explorePage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.library.network.Request;
import com.fenradex.model.explorePage.ExploreSearchSuggestionSectionsAdapter;
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataModel;
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataParser;
import com.fenradex.util.extension.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExploreSearchFragment extends Fragment
{
    /**
     * Set in onCreateView; every setup method finds its views through it, so those methods only
     * work after inflation.
     */
    public View rootView;
    public RecyclerView userSuggestionsRecyclerView, productSuggestionsRecyclerView;

    /**
     * Last text seen per tab. searchEvent uses these to skip repeated keys, and selectSearchTab
     * puts them back into the field. The user tab starts at "@" so its field opens with that
     * prefix.
     */
    private String productSearchValue = "", userSearchValue = "@";

    /**
     * Holds at most one pending suggestion lookup, because searchEvent clears every callback
     * before posting a new one.
     */
    public Handler searchHandler = new Handler();
    /**
     * Id of the newest product suggestion request. Responses carrying any other id are dropped as
     * stale.
     */
    public long lastSuggestionRequestId;

    /**
     * Supplies the shared search field and the view that contains searchProgressBar. Several
     * methods below dereference it without a null check.
     */
    public SearchFragmentParentViewInterface parentViewInterface;
    public TabLayout searchTab;

    /**
     * suggestionsDataModel is the last parsed search response and placeHolderDataModel is the
     * fallback. The product and user models are what the adapters display. After the placeholder
     * load, all three may point to one instance, so an item added to the placeholder lists shows
     * up in whichever tab still uses it.
     */
    private ExploreSearchSuggestionsDataModel suggestionsDataModel, placeHolderDataModel, userSuggestionsDataModel, productSuggestionsDataModel;

    /**
     * Built in initExploreSearchInterface and handed to every adapter in
     * refreshSuggestionAdapters, so cells can call back into this fragment.
     */
    public ExploreSearchInterface exploreSearchInterface;
    /**
     * Read only for its server-provided delay between suggestion requests.
     */
    public ExploreFragment exploreFragment;


    public interface SearchFragmentParentViewInterface { EditText getSearchEditText(); View getView();}

    /**
     * Actions that suggestion cells trigger.
     */
    public interface ExploreSearchInterface
    {
        /**
         * Constant names are sent as the "type" post value through name(), so renaming a constant
         * changes what the server receives.
         */
        enum keywordTypes {user, product}

        void deleteKeyword(keywordTypes type, String searchText);

        void saveKeyword(keywordTypes type, ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItem);
        void searchProductWithValue(String searchText);
        void pushToProfileScreen(int profileId, String username);
        void sampleIntoAction(String title);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.explore_search_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The interface must exist before any adapter is created, and the recycler views must
        // exist before selectSearchTab and the placeholder response touch them.
        initExploreSearchInterface();
        setupSuggestionRecyclerViews();
        setupSearchTabs();
        loadPlaceholderSuggestions();
    }

    // <editor-fold defaultstate="collapsed" desc="new methods"  >
    public void initExploreSearchInterface()
    {
        exploreSearchInterface = new ExploreSearchInterface()
        {
            @Override
            public void deleteKeyword(keywordTypes type, String searchText)
            {
                Request request = new Request("https://api.marketplace.example/V1.1/search/keyword/delete")
                        .withLifecycle(ExploreSearchFragment.this);
                // Sends "user" or "product".
                request.addPostData("type",type.name());
                request.addPostData("searchText", searchText);

                // Both lists are redrawn at once, without waiting for the server, and neither
                // redraw depends on the request's outcome.
                productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();

                // Both callbacks are empty, so the outcome of the delete has no effect on screen.
                request.execute(new Request.ResponseListener()
                {
                    @Override
                    public void onSuccess(JSONObject response)
                    {

                    }

                    @Override
                    public void onFail(String msg, boolean internetConnectivity) { }
                });
            }

            @Override
            public void saveKeyword(keywordTypes type, ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItem)
            {
                // The adapters exist only after refreshSuggestionAdapters has run at least once,
                // for example after the placeholder response.
                if(productSuggestionsRecyclerView.getAdapter() != null)
                {
                    productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                }
                if(userSuggestionsRecyclerView.getAdapter() != null)
                {
                    userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                }

                Request request = new Request("https://api.marketplace.example/V1.1/search/keyword/save")
                        .withLifecycle(ExploreSearchFragment.this);
                request.addPostData("type",type.name());
                request.addPostData("searchText", suggestionCellItem.getTitle());
                // rootCat is sent only when category data is present and its root id is non-zero.
                // A zero id is treated as no category.
                if(suggestionCellItem.getCategoryData() != null)
                {
                    if(suggestionCellItem.getCategoryData().getRootCatId() != 0)
                    {
                        request.addPostData("rootCat", String.valueOf(suggestionCellItem.getCategoryData().getRootCatId()));
                    }
                }
                request.execute(new Request.ResponseListener()
                {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                    }

                    @Override
                    public void onFail(String msg, boolean internetConnectivity)
                    {

                    }
                });

                // After the save request, the keyword is also inserted locally into the first
                // product section of the placeholder model, so the history shows it without
                // refetching.
                if (type == keywordTypes.product)
                {
                    if ((placeHolderDataModel != null) && (placeHolderDataModel.getProductSuggestions() != null)
                    && (placeHolderDataModel.getProductSuggestions().get(0) != null)
                            && (placeHolderDataModel.getProductSuggestions().get(0).getItems() != null))
                    {
                        boolean allowedToAdd = true;

                        // A fresh item is built rather than inserting the caller's object. It
                        // copies the title and category and is marked removable and insertable
                        // into the search field.
                        ExploreSearchSuggestionsDataModel.SuggestionCellItem item = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
                        item.setTitle(suggestionCellItem.getTitle());
                        item.setSampleIntoSearchInput(true);
                        item.setRemovable(true);

                        if (suggestionCellItem.getCategoryData() != null)
                        {
                            item.setCategoryData(suggestionCellItem.getCategoryData());
                        }

                        ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> targetArray = placeHolderDataModel.getProductSuggestions().get(0).getItems();

                        // Do not add if it was already in list before.
                        for (int i = 0; i < targetArray.size(); i++)
                        {
                            // Duplicates are matched by exact, case-sensitive title. With "Shoes"
                            // already listed, "Shoes" is skipped but "shoes" is added.
                            if (targetArray.get(i).getTitle().equals(item.getTitle()))
                            {
                                allowedToAdd = false;
                                break;
                            }
                        }

                        // append it to first position
                        if (allowedToAdd)
                        {
                            // Index 0 puts the newest entry first: [A, B] plus C becomes [C, A,
                            // B]. Saving A again leaves [A, B] as it is, because an existing title
                            // is never moved to the front.
                            targetArray.add(0, item);
                            productSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

                if (type == keywordTypes.user)
                {
                    // The user variant copies profileId and avatar instead of category data, and
                    // does not set the insert-into-field flag.
                    if ((placeHolderDataModel != null) && (placeHolderDataModel.getUserSuggestions() != null) && (placeHolderDataModel.getUserSuggestions().get(0) != null) && (placeHolderDataModel.getUserSuggestions().get(0).getItems() != null))
                    {
                        boolean allowedToAdd = true;

                        ExploreSearchSuggestionsDataModel.SuggestionCellItem item = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
                        item.setTitle(suggestionCellItem.getTitle());
                        item.setProfileId(suggestionCellItem.getProfileId());
                        item.setAvatar(suggestionCellItem.getAvatar());
                        item.setRemovable(true);

                        ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> targetArray = placeHolderDataModel.getUserSuggestions().get(0).getItems();

                        // Do not add if it was already in list before.
                        for (int i = 0; i < targetArray.size(); i++)
                        {
                            if (targetArray.get(i).getTitle().equals(item.getTitle()))
                            {
                                allowedToAdd = false;
                                break;
                            }
                        }

                        // append it to first position
                        if (allowedToAdd)
                        {
                            targetArray.add(0, item);
                            userSuggestionsRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void searchProductWithValue(String searchText)
            {
                // Puts the text in the shared field with the cursor at the end, then hands it to
                // searchProduct, which only acts while the products tab is selected.
                parentViewInterface.getSearchEditText().setText(searchText);
                parentViewInterface.getSearchEditText().setSelection(parentViewInterface.getSearchEditText()
                        .getText().length());// set pos to end
                searchProduct(searchText);
            }

            @Override
            public void pushToProfileScreen(int profileId, String username)
            {
                // getContext() is null when the fragment is detached, and then no screen is
                // opened.
                if (getContext() != null)
                {
                    Intent intent = new Intent(getContext(), ProfileRemakeActivity.class);
                    // The profile screen receives the id and name under the keys "profileId" and
                    // "username".
                    intent.putExtra("profileId", profileId);
                    intent.putExtra("username", username);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void sampleIntoAction(String title)
            {
                // Clearing and then appending replaces the whole field content with the title.
                if (parentViewInterface != null && parentViewInterface.getSearchEditText() != null)
                {
                    parentViewInterface.getSearchEditText().setText("");
                    parentViewInterface.getSearchEditText().append(title);
                }
            }
        };
    }

    public void setupSuggestionRecyclerViews()
    {
        productSuggestionsRecyclerView = rootView.findViewById(R.id.exploreProductSuggestionsRV);
        // Only the product list enables nested scrolling.
        productSuggestionsRecyclerView.setHasFixedSize(true);
        productSuggestionsRecyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager productSuggestionsLayoutManager = new LinearLayoutManager(getContext());
        productSuggestionsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        productSuggestionsRecyclerView.setLayoutManager(productSuggestionsLayoutManager);

        userSuggestionsRecyclerView = rootView.findViewById(R.id.exploreUserSuggestionsRV);
        userSuggestionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager userSuggestionsLayoutManager = new LinearLayoutManager(getContext());
        userSuggestionsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        userSuggestionsRecyclerView.setLayoutManager(userSuggestionsLayoutManager);

        // A downward scroll of more than 12 pixels in the user list clears focus and hides the
        // keyboard, so small jitters are ignored. The product list has no such listener.
        userSuggestionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 12) hideKeyboardClearFocus(userSuggestionsRecyclerView);
            }
        });
    }

    public void setupSearchTabs()
    {
        searchTab = rootView.findViewById(R.id.searchTab);

        // Applies the initial selection directly, because the listener only reports later changes.
        // Reselecting a tab does nothing.
        int selectedIndex = searchTab.getSelectedTabPosition();
        selectSearchTab(selectedIndex);

        searchTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                selectSearchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="interface events">
    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item)
    {
        // Every context menu item is reported as handled without any action.
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="methods">
    public void loadPlaceholderSuggestions()
    {
        // On success, the same parsed model becomes the placeholder, product and user model at
        // once. On failure all three stay unset and no adapter is created.
        Request request = new Request("https://api.marketplace.example/V1.1/search/suggestions/placeholders")
                .withLifecycle(this);
        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                ExploreSearchSuggestionsDataParser parser = new ExploreSearchSuggestionsDataParser();
                placeHolderDataModel = parser.initialize(response);

                productSuggestionsDataModel = placeHolderDataModel;
                userSuggestionsDataModel = placeHolderDataModel;

                refreshSuggestionAdapters();
            }

            @Override
            public void onFail(String msg, boolean internetConnectivity) { }
        });
    }

    /**
     * Focus is cleared before the keyboard is hidden through KeyboardUtils.
     */
    private void hideKeyboardClearFocus(View view){view.clearFocus(); KeyboardUtils.hideKeyboard(view);}

    public void refreshSuggestionAdapters()
    {
        // Both adapters are rebuilt from the current models even when only one model changed. Each
        // adapter receives exploreSearchInterface, which must already be initialized.
        ExploreSearchSuggestionSectionsAdapter productSuggestionsAdapter = new ExploreSearchSuggestionSectionsAdapter(productSuggestionsDataModel,
                ExploreSearchSuggestionSectionsAdapter.listTypes.TEXT_LIST);
        productSuggestionsAdapter.exploreSearchInterface = exploreSearchInterface;
        productSuggestionsRecyclerView.setAdapter(productSuggestionsAdapter);

        ExploreSearchSuggestionSectionsAdapter userSuggestionsAdapter = new ExploreSearchSuggestionSectionsAdapter(userSuggestionsDataModel,
                ExploreSearchSuggestionSectionsAdapter.listTypes.USER_LIST);
        userSuggestionsAdapter.exploreSearchInterface = exploreSearchInterface;
        userSuggestionsRecyclerView.setAdapter(userSuggestionsAdapter);
    }

    /**
     * Call with each new search text, while searchTab is set. A key starting with "@" first
     * switches to the users tab. The key is then compared with that tab's stored value: with
     * "shoe" stored on the products tab and key "shoe", the call returns early unless firstLoad is
     * true.
     */
    public void searchEvent(final String searchKey, boolean firstLoad)
    {
        // select the user tab if the key starts with @
        if (searchKey.length() > 0 && searchKey.charAt(0) == '@') searchTab.getTabAt(1).select();

        // To respect product & user tab searches for remembering last search in each tab
        if (searchTab != null && (searchTab.getSelectedTabPosition() == 0))
        {
            // return if last search value equal to current search value
            if (productSearchValue.equals(searchKey) && !firstLoad) return;
            // Stored before the debounce fires, so a response can later be compared against the
            // text that was typed last.
            productSearchValue = searchKey;
        }
        else
        {
            // return if last search value equal to current search value
            if (userSearchValue.equals(searchKey) && !firstLoad) return;
            userSearchValue = searchKey;
        }

        // Removing all pending callbacks means only the last key in a burst is looked up. Typing
        // "s", "sh" and "sho" within the delay sends a single request for "sho".
        searchHandler.removeCallbacksAndMessages(null);// clear last suggestion request

        if (!searchKey.isEmpty() && !searchKey.equals("@"))
        {
            // The default of 100 ms is replaced by the explore model's delay when that model is
            // available. The tab that is selected when the delay ends decides which lookup runs.
            int delay = 100; // time interval for next request
            if (exploreFragment != null && exploreFragment.exploreDataModel != null)
            {
                delay = exploreFragment.exploreDataModel.getSearchSuggestionDelayForNextRequest();
            }

            // push suggestion request to next tic with given delay
            searchHandler.postDelayed(() ->
            {
                // the tab selected when the request fires decides which search runs
                if (searchTab.getSelectedTabPosition() == 0) searchProductSuggestions(searchKey);
                else searchUserSuggestions(searchKey);
            }, delay);
        }
        else
        {
            // asign placeholder data for the 2 tab based suggestions, no need to wait.
            if (searchTab.getSelectedTabPosition() == 0) productSuggestionsDataModel = placeHolderDataModel;
            else userSuggestionsDataModel = placeHolderDataModel;
            // An empty key or a lone "@" shows the placeholders for the current tab at once,
            // without a request.
            refreshSuggestionAdapters();
        }
    }

    /**
     * Does nothing on the users tab or for empty text.
     */
    public void searchProduct(String text)
    {
        if (searchTab.getSelectedTabPosition() == 0)
        {
            if (text.isEmpty()) return;
            makeSearchProductRequest(text);
        }
    }

    /**
     * Saves the text as a product keyword, which also prepends it to the history list, then opens
     * CatalogPage in search mode with the text.
     */
    private void makeSearchProductRequest(String searchText)
    {
        ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItem = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
        suggestionCellItem.setTitle(searchText);
        exploreSearchInterface.saveKeyword(ExploreSearchInterface.keywordTypes.product, suggestionCellItem);

        Intent intent = new Intent(getActivity(), CatalogPage.class);
        intent.putExtra("searchMode", true);
        intent.putExtra("searchText", searchText);
        startActivity(intent);
    }

    /**
     * Both lists are hidden first, so any position other than 0 or 1 leaves neither visible. The
     * chosen tab gets its stored text, its hint and a cursor at the end.
     */
    public void selectSearchTab(int desiredPosition)
    {

        productSuggestionsRecyclerView.setVisibility(View.GONE);
        userSuggestionsRecyclerView.setVisibility(View.GONE);

        if (desiredPosition == 0)
        {
            productSuggestionsRecyclerView.setVisibility(View.VISIBLE);
            if (parentViewInterface != null && parentViewInterface.getSearchEditText() != null)
            {
                parentViewInterface.getSearchEditText().setText(productSearchValue);
                parentViewInterface.getSearchEditText().setHint(R.string.explore_search_hint_product);
                parentViewInterface.getSearchEditText().setSelection(productSearchValue.length());
            }
        }
        if (desiredPosition == 1)
        {
            userSuggestionsRecyclerView.setVisibility(View.VISIBLE);
            if (parentViewInterface != null && parentViewInterface.getSearchEditText() != null)
            {
                parentViewInterface.getSearchEditText().setText(userSearchValue);
                parentViewInterface.getSearchEditText().setHint(R.string.explore_search_hint_user);
                parentViewInterface.getSearchEditText().setSelection(userSearchValue.length());
            }
        }
    }

    public void searchUserSuggestions(String text)
    {
        parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);
        Request request = new Request("https://api.marketplace.example/V1.1/search/user").withLifecycle(ExploreSearchFragment.this);
        request.addPostData("searchText", text);
        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                // The progress bar is hidden before the staleness check, so a dropped response
                // does not leave it showing.
                parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
                // applied only while its text is still the user tab's current value.
                if (!text.equals(userSearchValue)) return;
                ExploreSearchSuggestionsDataParser parser = new ExploreSearchSuggestionsDataParser();
                // A response without user suggestions falls back to the placeholder model.
                suggestionsDataModel = parser.initialize(response);

                // if we have some suggestions than apply its list otherwise fall backs to placeholder list .!
                if (suggestionsDataModel.getUserSuggestions() != null)
                    userSuggestionsDataModel = suggestionsDataModel;
                else userSuggestionsDataModel = placeHolderDataModel;

                refreshSuggestionAdapters();
            }

            @Override
            public void onFail(String msg, boolean internetConnectivity)
            {
                parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
            }
        });
    }

    public void searchProductSuggestions(String text)
    {
        Request request = new Request("https://api.marketplace.example/V1.1/search/suggestions/with-context").withLifecycle(this);
        request.addPostData("searchText", text);

        // Each call overwrites lastSuggestionRequestId before executing, so only the newest
        // request's response can be applied.
        final long requestId = request.getRequestID();
        lastSuggestionRequestId = requestId;

        // finds, sets and shows progress bar
        parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);

        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                // The result is dropped if the field was emptied while the request was in flight,
                // leaving the placeholders in place. It is also dropped if a newer request was
                // started since.
                parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.GONE);

                // dont apply if input field are empty
                if (parentViewInterface != null && parentViewInterface.getSearchEditText() != null
                        && parentViewInterface.getSearchEditText().getText() != null
                        && parentViewInterface.getSearchEditText().getText().toString().isEmpty()) return;
                // looking for the last API result request.
                if (requestId != lastSuggestionRequestId) return;

                // JSON parsing process
                ExploreSearchSuggestionsDataParser parser = new ExploreSearchSuggestionsDataParser();
                // A response without product suggestions falls back to the placeholder model.
                suggestionsDataModel = parser.initialize(response);

                // if server not sends result list, assign pre-placeholder one to the product suggestions list
                if (suggestionsDataModel.getProductSuggestions() != null)
                    productSuggestionsDataModel = suggestionsDataModel;
                else productSuggestionsDataModel = placeHolderDataModel;

                refreshSuggestionAdapters();
            }

            @Override
            public void onFail(String msg, boolean internetConnectivity)
            {
                // A failure only hides the progress bar. The displayed models are left unchanged.
                parentViewInterface.getView().findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
            }
        });
    }
    // </editor-fold>
}
