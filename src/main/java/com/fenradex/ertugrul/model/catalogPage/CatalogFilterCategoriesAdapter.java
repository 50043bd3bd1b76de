/*
 * Feeds a RecyclerView with either the category options of a CatalogFilterData or a list of
 * category search results, and the isSearching flag decides which one getItemCount and
 * onBindViewHolder read. The constructor and update load categories and turn searching off.
 * reInitAdapterForSearching and updateForSearchedResult load search results, turn it on and redraw
 * every row. Each category row is styled from its type string, its isExists flag and the
 * sub-category ids selected in catalogFilter's filterRequestManager. Clicks go to the Listener
 * after any remembered "subCatAll" icon is blanked.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterCategoriesAdapter extends RecyclerView.Adapter<CatalogFilterCategoriesAdapter.ViewHolder> {

    public ArrayList<CatalogFilterData.CategoryOption> categories;
    public Context context;
    public Listener listener;
    /**
     * True when the first loaded category has type "catGroupTitle". bind then leaves "cat" and
     * "catWithoutChild" rows without the white background.
     */
    public boolean hasGroupTitle;
    public CatalogFilter catalogFilter;
    /**
     * Icon view of the last bound "subCatAll" row. update resets it to null, and every category
     * row click clears its image.
     */
    public ImageView subCatAllItemsIcon;
    /**
     * Chooses the data source: false reads categories and true reads searchResults. Both search
     * setters assign searchResults before setting this to true.
     */
    public boolean isSearching;

    /**
     * reInitAdapterForSearching sets this to a copy of the model's items. updateForSearchedResult
     * sets it to the caller's own list, so later changes the caller makes to that list show up
     * here.
     */
    public ArrayList<CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option> searchResults;

    /**
     * Receives the clicked view, the row's data and that row's icon view, so the receiver can
     * change the icon in place.
     */
    public interface Listener {
        void onCategoryItemClicked(View viewClicked, CatalogFilterData.CategoryOption selectedItem, ImageView actionIcon);
        void onCategorySearchItemClicked(View viewClicked, CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option selectedItem, ImageView actionIcon);
    }

    public CatalogFilterCategoriesAdapter(Context context, CatalogFilterData catalogFilterData, final CatalogFilter catalogFilter, Listener listener) {
        this.context = context;
        // getCategories must not return null, or Arrays.asList throws. Copying into a new
        // ArrayList makes the list resizable and separate from the array.
        this.categories = new ArrayList<>(Arrays.asList(catalogFilterData.getCategories()));
        this.listener = listener;
        this.catalogFilter = catalogFilter;

        isSearching = false;
        hasGroupTitle = false;

        // Only the first element is checked. An empty array or a null first element leaves
        // hasGroupTitle false, and that element's getType must not be null.
        if(categories.size() > 0 && categories.get(0)!= null){
            if(categories.get(0).getType().equals("catGroupTitle"))
                hasGroupTitle = true;
        }

    }

    /**
     * Scales by screen density and truncates. With density 1.5, 13 dp gives 19.5, which the cast
     * turns into 19 px; with density 2.0, 18 dp gives 36 px.
     */
    private int convertDpToPixel(int dpValue){
        DisplayMetrics metrics  = context.getResources().getDisplayMetrics();
        return (int)(dpValue * metrics.density);
    }


    @NonNull
    @Override
    public CatalogFilterCategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater  = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = layoutInflater.inflate(R.layout.catalog_filter_category_item, parent, false);

        return new ViewHolder(view, context);

    }

    @Override
    public int getItemCount() {
        return (!isSearching) ? categories.size() : searchResults.size();
    }

    public void reInitAdapterForSearching(CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel dataModel){
        searchResults = new ArrayList<>(Arrays.asList(dataModel.getItems()));
        isSearching = true;

        notifyDataSetChanged();
    }

    public void update(CatalogFilterData catalogFilterData){

        // Uses the same first-item rule for hasGroupTitle as the constructor. subCatAllItemsIcon
        // is cleared because the held icon belongs to a row of the old list.
        categories = new ArrayList<>(Arrays.asList(catalogFilterData.getCategories()));

        hasGroupTitle = false;
        if(categories.size() > 0 && categories.get(0) != null && categories.get(0).getType().equals("catGroupTitle"))
            hasGroupTitle = true;

        isSearching = false;

        subCatAllItemsIcon = null;
        notifyDataSetChanged();
    }

    public void updateForSearchedResult(ArrayList<CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option> searchResult){
        this.searchResults = searchResult;
        isSearching = true;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final CatalogFilterCategoriesAdapter.ViewHolder holder, int position) {

        if(!isSearching){
            CatalogFilterData.CategoryOption category = categories.get(position);
            holder.bind(category);
        }
        else {
            CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option searchResult = searchResults.get(position);
            holder.bindForSearching(searchResult);
        }

    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView itemNameHolder;
        public ImageView itemIcon;
        public TextView desc;
        public View itemHolder;
        public View view;
        public Context ctx;


        public ViewHolder(@NonNull View view, Context context) {
            super(view);

            this.ctx = context;
            this.view = view;
            itemHolder = view.findViewById(R.id.catalog_filter_category_item);
            itemNameHolder = view.findViewById(R.id.catalog_filter_category_item_name);
            itemIcon = view.findViewById(R.id.catalog_filter_category_item_action_icon);
            desc = view.findViewById(R.id.catalog_filter_category_desc_name);

        }

        public void bind(final CatalogFilterData.CategoryOption category){


            // Holders are reused, so background, icon and description are reset before each bind.
            // The type checks below only set what differs, and a later match overrides an earlier
            // one.
            itemHolder.setBackgroundColor(Color.TRANSPARENT);
            itemIcon.setImageResource(R.color.transparent);
            desc.setText(null);

            itemNameHolder.setText(category.getName());

            if(category.getType().equals("all")){
                itemHolder.setBackgroundColor(Color.WHITE);
            }

            if(category.getType().equals("rootCatTitle") || category.getType().equals("catGroupTitle") || category.getType().equals("catTitle")){
                itemHolder.setBackgroundColor(Color.WHITE);
                itemIcon.setImageResource(R.drawable.catalog_filter_minus_icon);
            }

            // && binds tighter than ||, so this reads as catGroup, or cat when there is no group
            // title. A catGroup row always gets the white background, and a cat row gets it only
            // without a group title. The next check gives both types the plus icon either way.
            if(category.getType().equals("catGroup") || category.getType().equals("cat") && !hasGroupTitle) {
                itemIcon.setImageResource(R.drawable.catalog_filter_plus_icon);
                itemHolder.setBackgroundColor(Color.WHITE);
            }

            if(category.getType().equals("catGroup") || category.getType().equals("cat")){
                itemIcon.setImageResource(R.drawable.catalog_filter_plus_icon);
            }

            // Rows of this type get an 18 dp radio icon, filled only when getSelected is true,
            // with null counting as not selected. Every other type gets a 13 dp icon.
            if(category.getType().equals("catWithoutChild")){

                if(!hasGroupTitle)
                    itemHolder.setBackgroundColor(Color.WHITE);

                ViewGroup.LayoutParams layoutParams = itemIcon.getLayoutParams();
                layoutParams.width = convertDpToPixel(18);
                layoutParams.height = convertDpToPixel(18);
                itemIcon.setLayoutParams(layoutParams);

                if(category.getSelected() != null && category.getSelected() == true)
                    itemIcon.setImageResource(R.drawable.option_radio_circle_fill);
                else
                    itemIcon.setImageResource(R.drawable.option_radio_circle);
            }
            else{
                ViewGroup.LayoutParams layoutParams = itemIcon.getLayoutParams();
                layoutParams.width = convertDpToPixel(13);
                layoutParams.height = convertDpToPixel(13);
                itemIcon.setLayoutParams(layoutParams);
            }



            // An isExists of "0" dims the row to half opacity, and any other value shows it fully.
            // A null isExists throws here.
            if(category.getIsExists().equals("0"))
                itemHolder.setAlpha(0.5f);
            else
                itemHolder.setAlpha(1.0f);

            // This runs after the size and icon steps, so for a selected sub-category the tick
            // replaces the icon set earlier.
            if(category.getType().equals("subCat")){
                if( catalogFilter.filterRequestManager.getSelectedSubCats().contains(category.getId()))
                    itemIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }

            // Remember the "all" row's icon so its tick can be cleared when another item is clicked
            if(category.getType().equals("subCatAll")){
                subCatAllItemsIcon = itemIcon;
                // When no sub-category is selected, the "all" row shows the tick.
                if(catalogFilter.filterRequestManager.getSelectedSubCats().size() < 1){
                    itemIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
                }
            }


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The "all" tick is cleared on any category row click, including a click on
                    // the "all" row itself, before the listener runs.
                    if(subCatAllItemsIcon != null)
                        subCatAllItemsIcon.setImageResource(R.color.transparent);

                    if(listener != null){
                        listener.onCategoryItemClicked(view, category, ViewHolder.this.itemIcon);
                    }
                }
            });


        }


        public void bindForSearching(final CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option searchResult){

            // Search rows are always white and show a description under the name. Their icon is
            // blanked and no type-based icon is applied.
            itemHolder.setBackgroundColor(Color.WHITE);
            itemIcon.setImageResource(R.color.transparent);
            desc.setText(null);
            itemNameHolder.setText(searchResult.name);
            desc.setText(searchResult.description);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onCategorySearchItemClicked(view, searchResult, ViewHolder.this.itemIcon);
                    }
                }
            });


            // Applies the same dimming rule as bind, using the search result's own isExists.
            if(searchResult.getIsExists().equals("0"))
                itemHolder.setAlpha(0.5f);
            else
                itemHolder.setAlpha(1.0f);

        }
    }

}
