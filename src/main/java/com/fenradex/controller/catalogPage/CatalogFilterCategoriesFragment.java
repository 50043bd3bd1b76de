/*
 * Shows the catalog's category filter screen: a row of root-category tabs above a list of category
 * options, both built from the CatalogFilterData passed in the fragment arguments. Setup runs
 * once, on the first onResume, after the host activity (cast to CatalogFilter) is known. Each tab
 * choice or list tap rewrites the selection held in the activity's filterRequestManager (root
 * category, category group, category, sub-categories) and then calls makeRequest. On success the
 * new data goes to the activity's updateFilterData and usually back into the list adapter.
 * makeSearchable attaches a text filter that swaps the list for matching options, and restores the
 * full list when the text is cleared or the keyboard is dismissed with back.
 */
package com.fenradex.controller.catalogPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.model.catalogPage.CatalogFilterCategoriesAdapter;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.model.catalogPage.CatalogFilterSearchInCategoriesManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CatalogFilterCategoriesFragment extends Fragment implements CatalogFilterCategoriesAdapter.Listener{
    private CatalogFilterData filterData;
    private RecyclerView recyclerView;
    public CatalogFilterCategoriesAdapter categoriesAdapter;
    private View view;
    private CatalogFilter catalogFilter;
    /**
     * Guards initialize so the tabs, the tab listener and the adapter are built only on the first
     * onResume; later resumes keep the existing ones instead of stacking another listener.
     */
    private boolean initialized = false;
    private BackPressListenableEditText catSearchInput;
    private TabLayout rootCatTabLayout;
    /**
     * Put back on the search input by exitSearching after being detached while focus is cleared.
     */
    private View.OnFocusChangeListener onFocusChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentContainer = inflater.inflate(
                R.layout.catalog_filter_categories_fragment, container, false);
        // A null listener still makes the root view clickable, so taps on empty areas are consumed
        // by this fragment instead of reaching views beneath it.
        fragmentContainer.setOnClickListener(null);
        rootCatTabLayout = fragmentContainer.findViewById(R.id.tabLayout);
        // Kept so displayCategoryListUI can find the RecyclerView later, from onResume.
        view = fragmentContainer;
        return fragmentContainer;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Both enter and exit transitions come from CatalogFilterFragmentAnimation; transit and
        // nextAnim are not used.
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a parcelable under "filterData"; if getArguments() returns null,
        // this line throws.
        filterData = getArguments().getParcelable("filterData");

    }

    private void prepareRootCatTabs() {
        // Without tab data the tab row stays as laid out and no selection listener is attached.
        if (this.filterData == null ||  this.filterData.categoryTabs == null) return;

        TabLayout tabLayout = this.rootCatTabLayout;
        // Clears old tabs so the row matches categoryTabs exactly.
        tabLayout.removeAllTabs();

        for (int i = 0; i < this.filterData.categoryTabs.length; i++) {
            CatalogFilterData.CategoryTabItem item = this.filterData.categoryTabs[i];
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(item.name);
            // The tag stores the index into categoryTabs, which the listener uses to look the item
            // up again; tag and position match because tabs are added in array order.
            newTab.setTag(i);
            tabLayout.addTab(newTab);

            // This selection happens before the listener below is added, so the preselected tab
            // sends no request.
            if (item.isSelected) {
                newTab.select();
            }
        }

        // One-element arrays let the anonymous listener change these values, since captured locals
        // must be effectively final. TabLayout reports the unselected tab before the selected one.
        // So tapping disabled tab 3 while tab 2 is current first stores 2 in onTabUnselected, then
        // onTabSelected(3) selects tab 2 again.
        final int[] selectedTabPosition = {0};
        // Set while the previous tab is selected again after a disabled tab, so that selection is
        // not applied as a new choice.
        final boolean[] reverting = {false};
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores the selection caused by the revert below, so it neither reopens the
                // dialog nor sends a request.
                if (reverting[0]) return;
                int position = (int) tab.getTag();
                CatalogFilterData.CategoryTabItem item = getFilterData(CatalogFilterCategoriesFragment.this).categoryTabs[position];

                // A disabled tab is not applied: a dialog offers to open the product listing
                // screen, and the previous tab is selected again. With no context the item falls
                // through and is applied like an enabled tab.
                if (item.isDisabled && getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Çok yakında! \uD83D\uDE0D");
                    builder.setMessage("Bu kategoriye şimdiden ürün yükleyerek kataloglarda en üstlerde yerinizi almanızı tavsiye ediyoruz. \uD83D\uDE07");

                    builder.setPositiveButton("Hemen ürün yükle!", (dialog, which) -> {
                        // The LISTING_REMAKE_ENABLED config flag picks which listing activity the
                        // positive button opens.
                        if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                            Intent intent = new Intent(getContext(), NewProductRemakeActivity.class);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), NewProduct.class);
                            getContext().startActivity(intent);
                        }
                    });

                    builder.setNegativeButton("Anladım", (dialog, which) -> {});
                    builder.show();

                    // Revert to previous selection
                    reverting[0] = true;
                    // While reverting is true, onTabUnselected leaves selectedTabPosition alone,
                    // so the disabled tab being unselected does not overwrite the stored position.
                    tabLayout.getTabAt(selectedTabPosition[0]).select();
                    reverting[0] = false;
                    return;
                }

                // A new root resets everything below it: category, group and sub-categories are
                // cleared before the request, so children of the old root are not sent with it.
                getCatalogFilter(CatalogFilterCategoriesFragment.this).filterRequestManager.setSelectedRootCat(item.id);
                getCatalogFilter(CatalogFilterCategoriesFragment.this).filterRequestManager.setSelectedCat(null);
                getCatalogFilter(CatalogFilterCategoriesFragment.this).filterRequestManager.setSelectedCatGroup(null);
                getCatalogFilter(CatalogFilterCategoriesFragment.this).filterRequestManager.selectedSubCats.clear();

                CatalogFilterRequestManager.Listener listener = new CatalogFilterRequestManager.Listener() {
                    @Override
                    public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                        // The activity receives the fresh data first, then the list is rebuilt
                        // from it. A failed request changes nothing on screen, while the selection
                        // changes above remain in place.
                        getCatalogFilter(CatalogFilterCategoriesFragment.this).updateFilterData(filterData);
                        categoriesAdapter.update(filterData);
                    }

                    @Override
                    public void onRequestBuilderFail(String message, Boolean internetConnectivity) {
                    }
                };

                getCatalogFilter(CatalogFilterCategoriesFragment.this).filterRequestManager.makeRequest(listener);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Skips updates during a revert; otherwise records the tab being left, so a later
                // disabled-tab choice can return to it.
                if (!reverting[0]) {
                    selectedTabPosition[0] = tab.getPosition();
                }
            }
        });
    }

    /**
     * catalogFilter must be set here before displayCategoryListUI passes it to the adapter and
     * before any tab listener reads it; the cast requires the host activity to be a CatalogFilter.
     */
    private void initialize(){
        if (initialized) return;
        initialized = true;

        this.catalogFilter = (CatalogFilter) getActivity();
        prepareRootCatTabs();
        displayCategoryListUI();

    }

    /**
     * Matching lower-cases both sides and collapses whitespace runs to one space, then checks
     * whether the input is a substring of the option's name, a space and its category name. For
     * example, the input "red  shoe" becomes "red shoe" and matches the name "Red Shoe", and "shoe
     * wom" matches the name "Shoe" in the category "Women".
     */
    private void makeSearchable(CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel dataModel){
        this.catSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option[] options = dataModel.getItems();
                ArrayList<CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option> filteredOptions = new ArrayList<>();

                // Empty text brings back the full list from the activity's current filterData.
                // Non-empty text with no match passes an empty list to updateForSearchedResult.
                if (!TextUtils.isEmpty(s.toString())){
                    for (int i = 0;  i <  options.length ; i++){
                        String searchText = options[i].getName().toLowerCase() + " " + options[i].getCatName().toLowerCase();
                        searchText = searchText.replaceAll("\\s+", " ");
                        String input = s.toString().toLowerCase().replaceAll("\\s+", " ");
                        if (searchText.contains(input)){
                            filteredOptions.add(options[i]);
                        }
                    }

                    categoriesAdapter.updateForSearchedResult(filteredOptions);
                }else{
                    categoriesAdapter.update(getCatalogFilter(CatalogFilterCategoriesFragment.this).filterData);
                }
            }
        });

        this.catSearchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                // Back on the keyboard ends search mode and restores the full category list.
                CatalogFilterCategoriesFragment.exitSearchFromFragment(CatalogFilterCategoriesFragment.this);
                categoriesAdapter.update(getCatalogFilter(CatalogFilterCategoriesFragment.this).filterData);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
    }

    /**
     * Static accessor used by the tab listener. The field is assigned only in onCreate, so this is
     * always the data from the arguments, never a later response.
     */
    public static CatalogFilterData getFilterData(CatalogFilterCategoriesFragment f){
        return f.filterData;
    }

    /**
     * Builds the list once. Later changes go through categoriesAdapter.update instead of a new
     * adapter. The item view cache keeps up to four off-screen rows ready, and disabling nested
     * scrolling leaves scrolling to an enclosing scroll container.
     */
    private void displayCategoryListUI(){
        this.recyclerView = this.view.findViewById(R.id.catalog_filter_categories_rv);
        this.categoriesAdapter = new CatalogFilterCategoriesAdapter(getContext(), this.filterData, this.catalogFilter, this);
        this.recyclerView.setAdapter(this.categoriesAdapter);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(4);
        this.recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        DividerItemDecoration dividerItemDecoration =  new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));
        this.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen brings the bottom navigation back and hides the keyboard.
        this.catalogFilter.showBottomNavigation();
        this.catalogFilter.hideKeyboardAndClearFocus(this.catSearchInput);
    }

    public static void exitSearchFromFragment(CatalogFilterCategoriesFragment f){
        f.exitSearching();
    }

    /**
     * The focus listener is detached while focus is cleared, so clearing focus does not trigger
     * it, and is then put back. Setting the text to null afterwards fires any attached
     * afterTextChanged with empty text, which restores the full list.
     */
    private void exitSearching() {
        this.catSearchInput.setOnFocusChangeListener(null);
        this.catalogFilter.showBottomNavigation();
        this.catalogFilter.hideKeyboardAndClearFocus(this.catSearchInput);
        this.catSearchInput.setOnFocusChangeListener(onFocusChangeListener);
        this.catSearchInput.setText(null);
    }

    public static CatalogFilter getCatalogFilter(CatalogFilterCategoriesFragment f){
        return f.catalogFilter;
    }

    /**
     * Maps the tapped option's type string to selection changes, each type clearing the levels
     * beneath the one it sets, then requests new data. The checks are separate ifs, so "cat"
     * passes through two blocks. The first sets the category; if the option was already selected,
     * the later block clears category and group, so a second tap deselects it.
     */
    @Override
    public void onCategoryItemClicked(View itemView, CatalogFilterData.CategoryOption option, ImageView tickIcon) {
        final CatalogFilter c = (CatalogFilter)getActivity();
        if (option.getType().equals("rootCat")){
            c.filterRequestManager.setSelectedRootCat(option.getId());
            c.filterRequestManager.setSelectedCatGroup(null);
            c.filterRequestManager.setSelectedCat(null);
            c.filterRequestManager.clearSelectedSubCats();
        }

        if (option.getType().equals("catGroup")){
            c.filterRequestManager.setSelectedCatGroup(option.getId());
            c.filterRequestManager.setSelectedCat(null);
            c.filterRequestManager.clearSelectedSubCats();
        }

        if (option.getType().equals("cat")){
            c.filterRequestManager.setSelectedCat(option.getId());
            c.filterRequestManager.clearSelectedSubCats();
        }

        // Toggles: an already selected option clears the category, otherwise it becomes the
        // category; a null selected flag counts as not selected, and sub-categories are cleared
        // either way.
        if (option.getType().equals("catWithoutChild")){
            if (option.getSelected() != null && option.getSelected()){
                c.filterRequestManager.setSelectedCat(null);
                c.filterRequestManager.clearSelectedSubCats();
            }else{
                c.filterRequestManager.setSelectedCat(option.getId());
                c.filterRequestManager.clearSelectedSubCats();
            }
        }

        // Toggles the id in selectedSubCats and changes the tick at once, before the request
        // returns.
        if (option.getType().equals("subCat")){
            if (!c.filterRequestManager.selectedSubCats.contains(option.getId())){
                c.filterRequestManager.appendSubCat(option.getId());
                tickIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }else{
                for (int i = 0;  i < c.filterRequestManager.selectedSubCats.size() ; i++){
                    if (c.filterRequestManager.selectedSubCats.get(i).equals(option.getId())){
                        c.filterRequestManager.selectedSubCats.remove(i);
                    }
                }
                tickIcon.setImageResource(R.color.transparent);
            }
        }

        // subCatAll sets its tick here; the block further down clears the sub-category list.
        if (option.getType().equals("subCatAll")){
            tickIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
        }

        // Title rows step back up a level: rootCatTitle clears the whole selection, catGroupTitle
        // keeps only the root, catTitle keeps root and group.
        if (option.getType().equals("rootCatTitle")){
            c.filterRequestManager.setSelectedRootCat(null);
            c.filterRequestManager.setSelectedCat(null);
            c.filterRequestManager.setSelectedCatGroup(null);
            c.filterRequestManager.clearSelectedSubCats();
        }
        if (option.getType().equals("catGroupTitle")){
            c.filterRequestManager.setSelectedCat(null);
            c.filterRequestManager.setSelectedCatGroup(null);
            c.filterRequestManager.clearSelectedSubCats();
        }

        if (option.getType().equals("catTitle")){
            c.filterRequestManager.setSelectedCat(null);
            c.filterRequestManager.clearSelectedSubCats();
        }

        if (option.getType().equals("subCatAll")){
            c.filterRequestManager.clearSelectedSubCats();
        }

        if (option.getType().equals("cat")){
            if (option.getSelected() != null && option.getSelected()){
                c.filterRequestManager.setSelectedCat(null);
                c.filterRequestManager.setSelectedCatGroup(null);
                c.filterRequestManager.clearSelectedSubCats();
            }
        }

        CatalogFilterRequestManager.Listener requestManagerListener = new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                c.updateFilterData(filterData);
                // A subCat tap does not redraw the list, since its tick was already set in place;
                // every other type redraws from the new data.
                if (!option.getType().equals("subCat")) {
                    categoriesAdapter.update(filterData);
                }
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        };

        c.filterRequestManager.makeRequest(requestManagerListener);
    }



    /**
     * Applies a tapped search result. Search mode ends first, and the category and sub-categories
     * are cleared. A cat result becomes the category, while a subCat result selects its parent
     * category from getCatID together with itself. Root and group are left as they were.
     */
    @Override
    public void onCategorySearchItemClicked(View itemView, CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option option, ImageView tickIcon) {
        exitSearching();
        final CatalogFilter c = (CatalogFilter)getActivity();

        c.filterRequestManager.selectedCat = null;
        c.filterRequestManager.clearSelectedSubCats();

        if (option.getType().equals("cat")){
            c.filterRequestManager.setSelectedCat(option.getId());
        }

        if (option.getType().equals("subCat")){
            c.filterRequestManager.setSelectedCat(option.getCatID());
            if (!c.filterRequestManager.selectedSubCats.contains(option.getId())){
                c.filterRequestManager.appendSubCat(option.getId());
                tickIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }
        }

        // Cubic-bezier easing curves: the list fades from full to half opacity over 200 ms while
        // the request runs, and back to full on success; fillAfter holds each end value.
        Interpolator interpolatorIn = PathInterpolatorCompat.create(0.550f, 0.055f, 0.675f, 0.190f);
        Interpolator interpolatorOut = PathInterpolatorCompat.create(0.215f, 0.610f, 0.355f, 1f);

        Animation fadeInAnim = new AlphaAnimation(0.5f, 1.0f);
        fadeInAnim.setDuration(200);
        fadeInAnim.setFillAfter(true);
        fadeInAnim.setInterpolator(interpolatorIn);

        Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.5f);
        fadeOutAnim.setDuration(200);
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setInterpolator(interpolatorOut);

        this.recyclerView.setAnimation(fadeOutAnim);

        CatalogFilterRequestManager.Listener requestManagerListener = new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                getRecyclerView(CatalogFilterCategoriesFragment.this).setAnimation(fadeInAnim);
                c.updateFilterData(filterData);
                categoriesAdapter.update(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        };

        c.filterRequestManager.makeRequest(requestManagerListener);
    }

    /**
     * Static accessor that the request callback uses to reach the list for the fade-in.
     */
    public static RecyclerView getRecyclerView(CatalogFilterCategoriesFragment f){
        return f.recyclerView;
    }
}
