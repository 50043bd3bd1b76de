/*
 * Builds the explore page list, where each section of the model becomes either a horizontal
 * carousel or a block of tabs over a category list. getItemViewType maps the section type to a
 * view type, onCreateViewHolder inflates the matching layout and captures the Context, and
 * onBindViewHolder passes the holder to bindCarouselViewHolder or bindTabsViewHolder. Each
 * carousel bind gets a new ExploreCarouselAdapter, and each tabs bind gets a new
 * ExploreCategoriesAdapter that is refilled whenever an enabled tab is picked. Tab choice is
 * shared through selectedTabId and preSelectedRootCatData, and selectedTabListener stores an id
 * and rebinds every section. The constructor starts with an empty section list, so getItemCount is
 * zero until setExploreDataModel replaces the model.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.campaigns.presentation.CampaignsActivity;
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity;
import com.fenradex.controller.explorePage.ExploreFragment;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.others.ui.explore.FilterBrandForehandActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section types other than CAROUSEL and TABS get view type 0, which onCreateViewHolder does
     * not inflate and onBindViewHolder does not bind.
     */
    private final int VIEW_CAROUSEL = 1;
    private final int VIEW_TABS = 2;

    private ExploreDataModel exploreDataModel;
    /**
     * Null until the first onCreateViewHolder call; every bind, measureText and convertDpToPixel
     * dereference it.
     */
    public Context context;

    public ExploreAdapter(){
        exploreDataModel = new ExploreDataModel();

        ArrayList<ExploreDataModel.Section> sections = new ArrayList<>();

        exploreDataModel.setSections(sections);

    }

    /**
     * Truncates toward zero, for example 4 dp at density 2.75 gives 11 px and at density 1.5 gives
     * 6 px.
     */
    private int convertDpToPixel(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static class CarouselViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public TextView title;

        public TextView showAll;

        public CarouselViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.carouselRecyclerView);
            title = (TextView) itemView.findViewById(R.id.carouselTitle);
            showAll = (TextView) itemView.findViewById(R.id.carouselShowAll);

        }
    }

    /**
     * Fills a carousel row: the title, an optional show-all link that opens a list screen, and a
     * horizontal child list whose height follows the section.
     */
    public void bindCarouselViewHolder(RecyclerView.ViewHolder holder, int position) {

        ExploreDataModel.Section section = exploreDataModel.getSections().get(position);

        final CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;

        // A null title leaves whatever text a recycled holder already shows.
        if (section.getTitle() != null) {
            carouselViewHolder.title.setText(section.getTitle());
        }

        // Cleared first so a recycled row does not keep the previous section's link text or click
        // target.
        carouselViewHolder.showAll.setText(null);
        carouselViewHolder.showAll.setOnClickListener(null);

        if (section.getShowAll() != null) {
            final ExploreDataModel.Section.ShowAll showAll = section.getShowAll();

            if (showAll.getTitle() != null) {
                carouselViewHolder.showAll.setText(showAll.getTitle());
            }

            if (showAll.getOpens() != null) {
                carouselViewHolder.showAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The opens value is compared against three landing types; any other value
                        // makes the click do nothing.
                        if (showAll.getOpens() == ExploreDataModel.LandingTypes.CELEBRITY_LIST) {
                            Intent intent = new Intent(context, CelebrityFenradexActivity.class);
                            context.startActivity(intent);
                        }

                        if (showAll.getOpens() == ExploreDataModel.LandingTypes.CAMPAIGNS) {
                            Intent intent = new Intent(context, CampaignsActivity.class);
                            intent.putExtra("title", context.getString(R.string.nav_campaigns));
                            context.startActivity(intent);
                        }

                        if (showAll.getOpens() == ExploreDataModel.LandingTypes.BRANDS_LIST) {
                            Intent intent = new Intent(context, FilterBrandForehandActivity.class);
                            intent.putExtra("screenTitle", context.getString(R.string.nav_brands));
                            intent.putExtra("filterTitle", context.getString(R.string.prefilter_brand_hint));
                            context.startActivity(intent);
                        }

                    }
                });
            }

        }

        // The layout manager and child adapter are rebuilt on every bind, so the child list always
        // reflects this section.
        carouselViewHolder.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        carouselViewHolder.recyclerView.setLayoutManager(linearLayoutManager);

        // The three callbacks are empty, so item taps that reach the listener start nothing from
        // this adapter.
        ExploreCarouselAdapter exploreCarouselAdapter = new ExploreCarouselAdapter(new ExploreCarouselAdapter.Listener() {
            @Override
            public void onProfileClicked(int profileUid) {
            }

            @Override
            public void onCampaignClicked(ExploreRemakeSearchSelectedFilters preSelectedCatalogData, String title) {
            }

            @Override
            public void onBrandClicked(ExploreRemakeSearchSelectedFilters preSelectedCatalogData, String title) {
            }
        });
        exploreCarouselAdapter.setSection(section);


        carouselViewHolder.recyclerView.setAdapter(exploreCarouselAdapter);


        // A height of 0 keeps the layout's own height; otherwise height plus a 16 dp margin is
        // scaled, for example 120 dp at density 2 gives (120 + 16) * 2 = 272 px.
        if (section.getHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = carouselViewHolder.recyclerView.getLayoutParams();
            int height = section.getHeight();
            float margin = 16;
            float density = context.getResources().getDisplayMetrics().density;

            layoutParams.height = (int) ((height + margin) * density);

            carouselViewHolder.recyclerView.setLayoutParams(layoutParams);
        }

    }

    public static class TabsViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public TabLayout tabLayout;

        public TabsViewHolder(View itemView){
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.categoriesRecyclerView);

            tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
        }
    }

    /**
     * Measures text in the semibold font at size 14 in raw pixel units; callers multiply by
     * density to get on-screen width.
     */
    public float measureText(String text) {

        Paint paint = new Paint();
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.inter_semibold));
        paint.setTextSize(14);

        return paint.measureText(text);
    }

    public interface SetSelectedTabListener {
        void setTab(ExploreDataModel.Section.Tab selectedTab, String id);
    }

    /**
     * Ignores the Tab argument, stores only the id, then rebinds every section so
     * bindTabsViewHolder selects the tab with that id.
     */
    public SetSelectedTabListener selectedTabListener = (selectedTab, id) -> {
        selectedTabId = id;
        notifyDataSetChanged();
    };

    /**
     * Rebuilds the tab strip for a tabs section, picks the selected tab, wires selection handling
     * and fills the category list for the selected tab.
     */
    public void bindTabsViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ExploreDataModel.Section section = exploreDataModel.getSections().get(position);

        final TabsViewHolder tabsViewHolder = (TabsViewHolder) holder;

        tabsViewHolder.recyclerView.setHasFixedSize(true);
        tabsViewHolder.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tabsViewHolder.recyclerView.setLayoutManager(linearLayoutManager);

        final ExploreCategoriesAdapter categoriesAdapter = new ExploreCategoriesAdapter();

        ArrayList<ExploreDataModel.Section.Tab> tabs = section.getTabs();

        // A recycled holder still carries the previous bind's tabs and listeners, which would
        // otherwise duplicate or act on a stale section.
        tabsViewHolder.tabLayout.removeAllTabs();
        tabsViewHolder.tabLayout.clearOnTabSelectedListeners();

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Total on-screen width of all titles, used to share the leftover screen width evenly
        // among the tabs.
        float sumOfTitles = 0;
        for (int i=0; i<tabs.size(); i++) {
            ExploreDataModel.Section.Tab item = tabs.get(i);

            sumOfTitles += (measureText(item.title) * displayMetrics.density);

        }

        // Example: screen 1080 px, density 3, titles measuring 40 and 60 give a sum of 300 px,
        // leftover 780 px, 390 px extra per tab, so widths 510 and 570 px.
        float spaceLeft = (displayMetrics.widthPixels - sumOfTitles) ;
        float extraSpace = spaceLeft / tabs.size();

        for (int i=0; i<tabs.size(); i++) {
            ExploreDataModel.Section.Tab item = tabs.get(i);

            float tabImageWidth = (measureText(item.title) * displayMetrics.density) + extraSpace;

            TabLayout.Tab tab = tabsViewHolder.tabLayout.newTab();
            tab.setContentDescription(String.valueOf(tabImageWidth)); //bu aslında evrensel bir conentDesc için degil sadece explore page e özel tabImageWidth i depolamak için kullanılıyor.
            tab.setText(item.getTitle());
            // The tag holds the index into section.getTabs(), which the selection listener and the
            // code after it use to find the model tab.
            tab.setTag(i);
            tabsViewHolder.tabLayout.addTab(tab);

            // Selecting here happens before the listener is attached, so it changes no category
            // items; if neither match applies, TabLayout keeps the first added tab selected.
            if (selectedTabId != null) {
                if (selectedTabId.equals(item.id)) {
                    selectedTabId = item.id;
                    tab.select();
                }
            }

            // A nonzero root category id is used once and then reset to 0, so later rebinds fall
            // back on selectedTabId; the match needs numeric tab ids for parseInt to succeed.
            if (preSelectedRootCatData.rootCatId != 0) {
                if (preSelectedRootCatData.rootCatId == Integer.parseInt(item.id)){
                    preSelectedRootCatData.rootCatId = 0;
                    selectedTabId = item.id;
                    tab.select();
                }
            }
        }

        // One-element array so the anonymous listener can update it; starts at position 0.
        final int[] previousSelectedTabPosition = {0};

        tabsViewHolder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = ((int) tab.getTag());
                final ExploreDataModel.Section.Tab item = section.getTabs().get(position);


                // A disabled tab shows a dialog offering the product upload screen and then moves
                // selection back to the previously selected tab.
                if (item.isDisabled) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Çok yakında! \uD83D\uDE0D");
                    builder.setMessage("Bu kategoriye şimdiden ürün yükleyerek kataloglarda en üstlerde yerinizi almanızı tavsiye ediyoruz. \uD83D\uDE07");

                    String positiveText = "Hemen ürün yükle!";
                    builder.setPositiveButton(positiveText,
                            (dialog, which) -> {
                                // The config flag decides which of the two product upload screens
                                // opens.
                                if(FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED).booleanValue()) {
                                    Intent intent = new Intent(context, NewProductRemakeActivity.class);
                                    context.startActivity(intent);
                                }
                                else {
                                    Intent intent = new Intent(context, NewProduct.class);
                                    context.startActivity(intent);
                                }
                            });

                    String negativeText = "Anladım";
                    builder.setNegativeButton(negativeText,
                            (dialog, which) -> {
                                // Do nothing
                            });

                    builder.show();

                    // onTabUnselected runs before onTabSelected, so the stored position is the tab
                    // just left; selecting it runs onTabSelected again and reloads that tab's
                    // categories.
                    tabsViewHolder.tabLayout.getTabAt(previousSelectedTabPosition[0]).select();
                }

                else {
                    // Swaps the category list in place on the existing adapter; selectedTabId is
                    // not updated here, only the optional tabSelectListener is told.
                    categoriesAdapter.rootCat = item.getId();
                    categoriesAdapter.setItems(item.categoryExplorerItems);
                    categoriesAdapter.notifyDataSetChanged();

                    if (tabSelectListener != null) {
                        tabSelectListener.tabSelect(item);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                previousSelectedTabPosition[0] = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Takes whatever tab ended up selected, by default the first one, and loads its categories
        // before the adapter is attached.
        TabLayout tabLayout = tabsViewHolder.tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        int i = (int) tab.getTag();
        final ExploreDataModel.Section.Tab item = section.getTabs().get(i);

        categoriesAdapter.rootCat = item.getId();
        categoriesAdapter.setItems(item.categoryExplorerItems);

        tabsViewHolder.recyclerView.setAdapter(categoriesAdapter);
        // Lifts the category list by 4 dp converted to pixels.
        tabsViewHolder.recyclerView.setElevation(convertDpToPixel(4));
    }


    @Override
    public int getItemCount() {
        return exploreDataModel.getSections().size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        if (exploreDataModel.getSections().get(position).getType() == ExploreDataModel.SectionTypes.CAROUSEL) {
            viewType = VIEW_CAROUSEL;
        }

        if (exploreDataModel.getSections().get(position).getType() == ExploreDataModel.SectionTypes.TABS) {
            viewType = VIEW_TABS;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's own view type, so a holder of type 0 is left unbound.
        switch (holder.getItemViewType()) {
            case VIEW_CAROUSEL:
                bindCarouselViewHolder(holder, position);
                break;
            case VIEW_TABS:
                bindTabsViewHolder(holder, position);
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context comes from the parent here. Binding, measureText and convertDpToPixel all depend
        // on it.
        context = parent.getContext();
        // Stays null for any view type other than the two handled below.
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            case VIEW_CAROUSEL:

                view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.explore_carousel, parent, false);
                viewHolder = new CarouselViewHolder(view);
                break;
            case VIEW_TABS:
                view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.explore_tabs, parent, false);
                viewHolder = new TabsViewHolder(view);
                break;
            default:
                break;

        }

        return viewHolder;

    }

    /**
     * One id shared by every tabs section in the list; set by selectedTabListener and by a
     * preselected root category match.
     */
    public String selectedTabId;
    public TabSelectListener tabSelectListener;

    /**
     * Read in every tabs bind, so it has to be set before a tabs section is bound.
     */
    public ExploreFragment.PreSelectedRootCatData preSelectedRootCatData;

    /**
     * Only replaces the model; callers must notify the adapter for the list to redraw.
     */
    public void setExploreDataModel(ExploreDataModel exploreDataModel) {
        this.exploreDataModel = exploreDataModel;
    }

    public interface TabSelectListener {
        void tabSelect(ExploreDataModel.Section.Tab item);
    }
}
