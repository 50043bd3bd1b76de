/*
 * Shows the catalog filter's category tree as a list, with root-category tabs above it and the
 * host activity's shared search field for finding categories by name. Each click or tab change
 * writes the new selection into the activity's filterRequestManager, asks it for fresh filter
 * data, stores the result on the activity and redraws the adapter from it. The host must pass
 * initial data through setFilterData before the first onResume: initialize builds the tabs and
 * list from that data once, while searchUI reattaches the search bar on every resume. Searching
 * puts the adapter into a search mode and restores the activity's filterData when the input
 * empties or the keyboard is dismissed.
 */
package com.fenradex.ertugrul.controller.catalogPage;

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
import com.fenradex.ertugrul.controller.newProduct.NewProduct;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterCategoriesAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterSearchInCategoriesManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CatalogFilterCategoriesFragment extends Fragment implements CatalogFilterCategoriesAdapter.Listener {


    /**
     * Guards initialize so the tabs, adapter and list are built only on the first onResume, not
     * again after each pause.
     */
    public boolean initialized = false;
    /**
     * Root view from onCreateView; displayCategoryListUI looks up the list inside it, so it must
     * be set before the first onResume.
     */
    public View view;
    /**
     * Created once in displayCategoryListUI; every later request result is pushed into it with
     * update, or it is switched into search mode.
     */
    public CatalogFilterCategoriesAdapter adapter;
    /**
     * Initial data from setFilterData, used only to build the tabs and the first adapter; later
     * results are read from catalogFilter.filterData instead.
     */
    public CatalogFilterData filterData;
    /**
     * Host activity, cast in initialize; it holds the shared request manager, the current filter
     * data, the bottom navigation and the search bar.
     */
    public CatalogFilter catalogFilter;
    public RecyclerView recyclerView;
    public TabLayout rootCatTabLayout;
    public BackPressListenableEditText catSearchInput; //we get from CatalogFilter
    /**
     * Kept in a field so exitSearching can detach it while clearing focus and then put the same
     * instance back.
     */
    public View.OnFocusChangeListener onFocusChangeListener;



    public CatalogFilterCategoriesFragment() {


    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Enter and exit transitions both come from CatalogFilterFragmentAnimation, chosen by the
        // enter flag.
        CatalogFilterFragmentAnimation catalogFilterAnimation = new CatalogFilterFragmentAnimation();
        return catalogFilterAnimation.initialize(enter, getActivity());

    }






    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_filter_categories_fragment, container, false);
        view.setOnClickListener(null); //the purpose of this to protect when fragment clicked
        rootCatTabLayout = view.findViewById(R.id.tabLayout);
        // Stored for initialize, which runs later in onResume and needs the list inside this view.
        this.view = view;
        return view;
    }






    @Override
    public void onPause() {
        super.onPause();

        // The search bar and bottom navigation belong to the activity, so leaving this fragment
        // restores the navigation, drops the keyboard and hides the bar; searchUI shows the bar
        // again on the next resume.
        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(catSearchInput);
        catalogFilter.searchBar.setVisibility(View.GONE);
    }



    @Override
    public void onResume() {
        super.onResume();

        // Order matters: on the first resume initialize sets catalogFilter, which searchUI reads.
        initialize();
        searchUI();
    }








    private void initialize() {

        if (initialized)
            return;

        initialized = true;

        // Requires the host activity to be a CatalogFilter; the cast throws otherwise.
        catalogFilter = (CatalogFilter) getActivity();

        // Both steps read filterData, so setFilterData must have been called; the tab listener
        // only touches adapter when a tab is clicked, after it exists.
        prepareRootCatTabs();
        displayCategoryListUI();

    }



    private void displayCategoryListUI() {

        recyclerView = view.findViewById(R.id.catalog_filter_categories_rv);
        // The adapter gets the activity and this fragment, so row clicks come back through the
        // Listener methods below.
        adapter = new CatalogFilterCategoriesAdapter(getContext(), filterData, catalogFilter, this);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));




        // Draws catalog_filter_divider between vertical rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));


        recyclerView.addItemDecoration(itemDecoration);

    }







    /**
     * it triggers when a item in filter list clicked and we change recyclerview items related to selected item.
     * if a subcat clicked only its check icon changes, the list is not updated.
     * @param categoryOption which item (cat,subcat,cat title ...) is clicked.
     * @param checkIcon check icon of the clicked item.
     */
    @Override
    public void onCategoryItemClicked(View view, CatalogFilterData.CategoryOption categoryOption, ImageView checkIcon) {

        CatalogFilter catalogFilter = (CatalogFilter) getActivity();



        // Each branch clears every selection level below the one clicked: a root category resets
        // group, category and subcategories, a group resets category and subcategories, and a
        // category resets only subcategories.
        if (categoryOption.getType().equals("rootCat")) {
            catalogFilter.filterRequestManager.setSelectedRootCat(categoryOption.getId());
            catalogFilter.filterRequestManager.setSelectedCatGroup(null);
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("catGroup")) {
            catalogFilter.filterRequestManager.setSelectedCatGroup(categoryOption.getId());
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("cat")) {
            catalogFilter.filterRequestManager.setSelectedCat(categoryOption.getId());
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("catWithoutChild")) { //if cats have no child we handle it here

            // A childless category toggles. If it is already selected, the click clears it.
            // Otherwise it becomes the selected category. Subcategories are cleared in both cases.
            if (categoryOption.getSelected() != null && categoryOption.getSelected()) { //if that cat has been selected and we want to unselect
                catalogFilter.filterRequestManager.setSelectedCat(null);
                catalogFilter.filterRequestManager.clearSelectedSubCats();
            }
            else {
                catalogFilter.filterRequestManager.setSelectedCat(categoryOption.getId());
                catalogFilter.filterRequestManager.clearSelectedSubCats();
            }
        }

        if (categoryOption.getType().equals("subCat")) {
            // A subcategory toggles its id in the list without touching the other levels, and its
            // tick changes right away; the list is not redrawn after the request.
            if (!catalogFilter.filterRequestManager.selectedSubCats.contains(categoryOption.getId())) { //adding not selected  subcats
                catalogFilter.filterRequestManager.appendSubCat(categoryOption.getId());
                checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }
            else { //removing seleted subcats
                for (int i=0; i<catalogFilter.filterRequestManager.selectedSubCats.size(); i++)
                    if (catalogFilter.filterRequestManager.selectedSubCats.get(i).equals(categoryOption.getId()))
                        catalogFilter.filterRequestManager.selectedSubCats.remove(i);

                checkIcon.setImageResource(R.color.transparent);

            }
        }

        // subCatAll ticks its own row here; its selection effect, clearing all subcategories,
        // comes further down.
        if (categoryOption.getType().equals("subCatAll"))
            checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon);



        // Title rows step back up a level: rootCatTitle clears all four levels, catGroupTitle
        // clears group, category and subcategories, and catTitle clears category and
        // subcategories.
        if (categoryOption.getType().equals("rootCatTitle")) {
            catalogFilter.filterRequestManager.setSelectedRootCat(null);
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.setSelectedCatGroup(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("catGroupTitle")) {
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.setSelectedCatGroup(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("catTitle")) {
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }

        if (categoryOption.getType().equals("subCatAll"))
            catalogFilter.filterRequestManager.clearSelectedSubCats();


        // Runs after the cat branch above has already set the category. With group G and cat C
        // selected, clicking C sets C again, then this block clears both C and G, leaving only the
        // root category.
        if (categoryOption.getType().equals("cat") && categoryOption.getSelected() != null && categoryOption.getSelected()) {
            catalogFilter.filterRequestManager.setSelectedCat(null);
            catalogFilter.filterRequestManager.setSelectedCatGroup(null);
            catalogFilter.filterRequestManager.clearSelectedSubCats();
        }





        // Sent for every clicked type, including the subCatAll tick, once the selection state
        // above has been settled.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {


                // The activity's copy is refreshed even for subCat, so later searches and redraws
                // read the newest data.
                catalogFilter.updateFilterData(filterData);
                if (categoryOption.getType().equals("subCat")) //when subCat be clicked we only change icon related to it.
                    return;
                adapter.update(filterData);

            }

            @Override
            public void onRequestBuilderFail(String error, Boolean fatal) {

            }
        });





    }





    /**
     * Builds one tab per categoryTabs entry, or leaves the layout untouched when there are none.
     */
    private void prepareRootCatTabs() {


        if (filterData.categoryTabs == null)
            return;

        final TabLayout tabLayout = rootCatTabLayout;
        tabLayout.removeAllTabs();

        for (int i=0; i<filterData.categoryTabs.length; i++) {

            CatalogFilterData.CategoryTabItem tabItem = filterData.categoryTabs[i];

            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(tabItem.name);
            // The tag is the index into categoryTabs, which onTabSelected uses to find the tab's
            // item.
            newTab.setTag(i); //for buffered position

            tabLayout.addTab(newTab);

            // Selecting here does not send a request, because the selection listener is only
            // registered after the loop.
            if (tabItem.isSelected)
                newTab.select();

        }

        // One-element arrays let the anonymous listener change these values; the position holds
        // the last tab left, which is where a disabled tab returns to.
        final int[] selectedTabPosition = {0}; //default tab stay on static position
        // Set while the previous tab is selected again after a disabled tab, so that selection is
        // not applied as a new choice.
        final boolean[] reverting = {false};
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tracing a tap on disabled tab 2 while on tab 0: onTabUnselected stores 0, then
                // this method shows the dialog. It reselects tab 0 with reverting set, so
                // onTabUnselected does not store 2 and this early return sends no request.
                if (reverting[0]) return;
                int pos = (int)tab.getTag();
                CatalogFilterData.CategoryTabItem item = filterData.categoryTabs[pos];
                // A disabled tab shows a dialog and reselects the previous tab without applying it
                // again. getContext() is null once the fragment is detached.
                if (item.isDisabled && getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Çok yakında! \uD83D\uDE0D");
                    builder.setMessage("Bu kategoriye şimdiden ürün yükleyerek kataloglarda en üstlerde yerinizi almanızı tavsiye ediyoruz. \uD83D\uDE07");
                    builder.setPositiveButton("Hemen ürün yükle!", (dialog, which) -> {

                        // The positive button opens the NewProduct screen from this fragment's
                        // context.
                        Intent intent = new Intent(getContext(), NewProduct.class);
                        getContext().startActivity(intent);

                    });
                    builder.setNegativeButton("Anladım", (dialog, which) -> {});
                    builder.show();

                    reverting[0] = true;
                    tabLayout.getTabAt(selectedTabPosition[0]).select();
                    reverting[0] = false;
                    return;
                }

                // A new root category clears the category, group and subcategory selections before
                // the request.
                catalogFilter.filterRequestManager.setSelectedRootCat(item.id);
                catalogFilter.filterRequestManager.setSelectedCat(null);
                catalogFilter.filterRequestManager.setSelectedCatGroup(null);
                catalogFilter.filterRequestManager.selectedSubCats.clear();


                catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                    @Override
                    public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                        catalogFilter.updateFilterData(filterData);
                        // Both the activity's data and the list are refreshed with the new root's
                        // results.
                        adapter.update(filterData);
                    }

                    @Override
                    public void onRequestBuilderFail(String error, Boolean fatal) {

                    }
                });

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Skipped while reverting, so the tab the user left stays remembered rather than
                // the disabled one.
                if (!reverting[0])
                    selectedTabPosition[0] = tab.getPosition(); //buffered for default selecting pos
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }





    /**
     * it handles search input text change. after that searches in the given category options and notify adapter about data changing.
     * @param searchInCategoriesDataModel category options to search in.
     */
    private void makeSearchable(final CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel searchInCategoriesDataModel) {

        // Each call registers another watcher on the shared input; afterTextChanged does all the
        // matching.
        catSearchInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable editable) {

                CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option[] targetOptions = searchInCategoriesDataModel.getItems();

                ArrayList<CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option> searchResults = new ArrayList<>();

                // Non-empty text filters the fetched options. Empty text restores the adapter from
                // the activity's current filterData, not from the search model.
                if (!TextUtils.isEmpty(editable.toString())) { //when edittext has input.



                    for (int i=0; i<targetOptions.length; i++) {


                        // Matching is a substring test on name plus category name, lowercased with
                        // whitespace runs collapsed. For example, name Shirt with category Men
                        // Wear gives shirt men wear, and input T  m becomes t m, which matches
                        // across the two parts.
                        String targetName = (targetOptions[i].getName().toLowerCase() + " " + targetOptions[i].getCatName().toLowerCase()).replaceAll("\\s+", " "); //it remove duplicate spaces from text.
                        String searchInput = editable.toString().toLowerCase().replaceAll("\\s+", " "); //it remove duplicate spaces from text.

                        if (targetName.contains(searchInput))
                            searchResults.add(targetOptions[i]);

                    }


                    // Also called when nothing matched, so the list shows an empty result.
                    adapter.updateForSearchedResult(searchResults); //then we update for new fresh model
                }

                else //when input empty we get again original one.
                    adapter.update(CatalogFilterCategoriesFragment.this.catalogFilter.filterData);


            }
        });


        // Dismissing the keyboard with back leaves search and puts the full category list back.
        catSearchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                exitSearching();
                adapter.update(catalogFilter.filterData);
            }
        });


    }

    /**
     * Clears focus and the text of the shared search input, and brings back the bottom navigation.
     */
    private void exitSearching() {

        catSearchInput.setOnFocusChangeListener(null); //when back pressed we must remove focus listener to prevent triggering.

        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(catSearchInput);

        catSearchInput.setOnFocusChangeListener(onFocusChangeListener);
        // Setting null text fires afterTextChanged with an empty value, which restores the adapter
        // from the activity's data.
        catSearchInput.setText(null);

    }





    /**
     * Runs on every resume: it rebinds the activity's search input and shows the bar.
     */
    private void searchUI() {

        catSearchInput = catalogFilter.searchInput;
        catalogFilter.searchBar.setVisibility(View.VISIBLE);
        // A new listener is made each time. Gaining focus hides the bottom navigation and loads
        // the search options, and losing focus shows the navigation again.
        onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {

                if (focused) {
                    catalogFilter.hideBottomNavigation();
                    displaySearchOptions();
                }

                if (!focused)
                    catalogFilter.showBottomNavigation();

            }
        };
        catSearchInput.setOnFocusChangeListener(onFocusChangeListener);

    }







    /**
     * Fades the list, fetches every searchable category option and switches the adapter into
     * search mode before the text watcher is attached.
     */
    private void displaySearchOptions() {

        Interpolator fastOutSlowInInterpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.0f);
        Interpolator fastOutLinearInInterpolator = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
        // The list dims from full opacity to 0.3 over 200 ms and stays dimmed until the reappear
        // animation runs on success.
        float animationStartAlpha = 0.3f;
        final AlphaAnimation disappearAnimation = new AlphaAnimation(1,animationStartAlpha);
        final AlphaAnimation reappearAnimation = new AlphaAnimation(animationStartAlpha,1);

        reappearAnimation.setDuration(200);
        reappearAnimation.setFillAfter(true);
        reappearAnimation.setInterpolator(fastOutLinearInInterpolator);

        disappearAnimation.setDuration(200);
        disappearAnimation.setFillAfter(true);
        disappearAnimation.setInterpolator(fastOutSlowInInterpolator);

        recyclerView.setAnimation(disappearAnimation);




        CatalogFilterSearchInCategoriesManager catalogFilterSearchInCategoriesManager = new CatalogFilterSearchInCategoriesManager(getContext(), catalogFilter.filterRequestManager);
        // The progress bar stays up while the options load; it is hidden in onSuccess.
        catalogFilter.filterRequestManager.showProgressBar();//when we wait search in category options we appear progressbar
        catalogFilterSearchInCategoriesManager.makeRequest(new CatalogFilterSearchInCategoriesManager.Listener() {
            @Override
            public void onSuccess(CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel searchInCategoryOptions) {
                adapter.reInitAdapterForSearching(searchInCategoryOptions);
                recyclerView.setAnimation(reappearAnimation);
                // Search is wired to the freshly fetched options, so typing only filters once this
                // request has returned.
                makeSearchable(searchInCategoryOptions);
                catalogFilter.filterRequestManager.hideProgressBar();

            }

            @Override
            public void onFail(String error, Boolean fatal) {

            }
        });


    }







    @Override
    public void onCategorySearchItemClicked(View view, CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option option, final ImageView checkIcon) {






        // Leaving search first restores the normal list through the empty-text path; the request
        // below then redraws it with the new selection.
        exitSearching();
        CatalogFilter catalogFilter = (CatalogFilter) getActivity();
        // Root and group selections are kept; only the category and its subcategories are
        // replaced.
        catalogFilter.filterRequestManager.selectedCat = null;
        catalogFilter.filterRequestManager.clearSelectedSubCats();


        if (option.getType().equals("cat")) {
            catalogFilter.filterRequestManager.setSelectedCat(option.getId());
        }


        if (option.getType().equals("subCat")) {

            // A subcategory also selects its parent category through getCatID, so the request
            // filters within that category.
            catalogFilter.filterRequestManager.setSelectedCat(option.getCatID());
            if (!catalogFilter.filterRequestManager.selectedSubCats.contains(option.getId())) {
                catalogFilter.filterRequestManager.appendSubCat(option.getId());
                checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }

        }




        Interpolator fastOutSlowInInterpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.0f);
        Interpolator fastOutLinearInInterpolator = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
        // The list dims to 0.5 here instead of the 0.3 used when entering search.
        float animationStartAlpha = 0.5f;
        final AlphaAnimation disappearAnimation = new AlphaAnimation(1,animationStartAlpha);
        final AlphaAnimation reappearAnimation = new AlphaAnimation(animationStartAlpha,1);

        reappearAnimation.setDuration(200);
        reappearAnimation.setFillAfter(true);
        reappearAnimation.setInterpolator(fastOutLinearInInterpolator);

        disappearAnimation.setDuration(200);
        disappearAnimation.setFillAfter(true);
        disappearAnimation.setInterpolator(fastOutSlowInInterpolator);

        recyclerView.setAnimation(disappearAnimation);



        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                // The list fades back in once results arrive, and the activity's data and the
                // adapter are then both updated.
                recyclerView.setAnimation(reappearAnimation);


                catalogFilter.updateFilterData(filterData);

                adapter.update(filterData);

            }

            @Override
            public void onRequestBuilderFail(String error, Boolean fatal) {

            }
        });





    }



    /**
     * Must be called before the first onResume, because initialize builds the tabs and list from
     * this value.
     */
    public void setFilterData(CatalogFilterData filterData) {
        this.filterData = filterData;
    }




}
