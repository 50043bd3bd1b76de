/*
 * Shows the category filter list in two modes, switched by the searching flag: browse mode over
 * categories (CategoryOption rows) and search mode over searchResults (search Option rows). In
 * browse mode each row's look is chosen from its type string. Title types get a minus icon, group
 * and cat types a plus icon, and catWithoutChild a larger radio icon. A subCat row gets a tick
 * when its id is among the selected sub-categories, and subCatAll gets one when none are selected.
 * Clicks go to the Listener. The subCatAll row's icon is kept in subCatAllItemsIcon so that any
 * click first clears its tick. update returns to browse mode with new data, while
 * reInitAdapterForSearching and updateForSearchedResult switch to search mode.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.content.res.Resources;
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
import com.fenradex.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterCategoriesAdapter extends RecyclerView.Adapter<CatalogFilterCategoriesAdapter.ViewHolder> {

    /**
     * Untyped list holding CategoryOption objects, cast back on each read.
     */
    public ArrayList categories;
    private Listener listener;
    public Context context;
    public boolean searching;
    public ArrayList searchResults;
    public CatalogFilter catalogFilter;
    public boolean hasCategoryTitle;

    public CatalogFilterCategoriesAdapter(Context context, CatalogFilterData catalogFilterData, CatalogFilter catalogFilter, Listener listener) {

        this.context = context;
        // catalogFilterData and its categories array must be non-null here, since Arrays.asList
        // throws on a null array.
        this.categories = new ArrayList<>(Arrays.asList(catalogFilterData.getCategories()));
        this.listener = listener;
        this.catalogFilter = catalogFilter;
        this.searching = false;
        this.hasCategoryTitle = false;

        // hasCategoryTitle is true only when the first entry's type is catGroupTitle. It decides
        // whether cat and catWithoutChild rows get a white background.
        if (this.categories.size() > 0 && this.categories.get(0) != null) {

            this.hasCategoryTitle = ((CatalogFilterData.CategoryOption) this.categories.get(0)).getType().equals("catGroupTitle");
        }
    }

    public void reInitAdapterForSearching(CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel dataModel) {

        this.searchResults = new ArrayList(Arrays.asList(dataModel.getItems()));
        this.searching = true;
        notifyDataSetChanged();
    }

    public void update(CatalogFilterData catalogFilterData) {
        this.categories = new ArrayList<>(Arrays.asList(catalogFilterData.getCategories()));
        this.hasCategoryTitle = this.categories.size() > 0 && this.categories.get(0) != null
                && ((CatalogFilterData.CategoryOption) this.categories.get(0)).getType().equals("catGroupTitle");
        this.searching = false;
        // Drops the icon remembered from the old data, which may have no subCatAll row, so clicks
        // on new rows don't clear an unrelated view.
        this.subCatAllItemsIcon = null;
        notifyDataSetChanged();
    }

    public void updateForSearchedResult(ArrayList<CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option> searchResults) {
        this.searchResults = searchResults;
        this.searching = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // The count follows the current mode. In search mode searchResults must already have been
        // set by one of the search methods.
        if (!this.searching)
            return categories.size();

        return searchResults.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!this.searching)
            holder.bind((CatalogFilterData.CategoryOption) this.categories.get(position));
        else
            holder.bindForSearching((CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option) this.searchResults.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both modes share one row layout, and the holder's bind methods style it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_category_item, parent, false);

        return new ViewHolder(view, context);
    }

    public interface Listener {
        void onCategoryItemClicked(View view, CatalogFilterData.CategoryOption categoryOption, ImageView itemIcon);

        void onCategorySearchItemClicked(View view, CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option option, ImageView itemIcon);
    }

    public ImageView subCatAllItemsIcon;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemIcon;
        private TextView itemNameHolder;
        private TextView desc;
        private Context ctx;
        private View view;
        private View itemHolder;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            ctx = context;
            this.view = itemView;
            itemHolder = itemView.findViewById(R.id.catalog_filter_category_item);
            itemNameHolder = itemView.findViewById(R.id.catalog_filter_category_item_name);
            itemIcon = itemView.findViewById(R.id.catalog_filter_category_item_action_icon);
            desc = itemView.findViewById(R.id.catalog_filter_category_desc_name);
        }


        public void bind(CatalogFilterData.CategoryOption categoryOption) {

            // Reset everything first because holders are reused across rows of different types.
            itemHolder.setBackgroundColor(Color.TRANSPARENT);
            itemIcon.setImageResource(R.color.transparent);
            desc.setText(null);
            itemNameHolder.setText(categoryOption.getName());

            if (categoryOption.getType().equals("all"))
                itemHolder.setBackgroundColor(Color.WHITE);

            // These checks run in sequence, and later ones override earlier icon and background
            // choices. Example: a "cat" row with hasCategoryTitle false gets a plus icon on white;
            // with it true, it gets only the plus icon and stays transparent.
            if (categoryOption.getType().equals("rootCatTitle") || categoryOption.getType().equals("catGroupTitle") || categoryOption.getType().equals("catTitle")) {
                itemHolder.setBackgroundColor(Color.WHITE);
                itemIcon.setImageResource(R.drawable.catalog_filter_minus_icon);
            }

            if (categoryOption.getType().equals("catGroup") || (categoryOption.getType().equals("cat") && hasCategoryTitle == false)) {
                itemIcon.setImageResource(R.drawable.catalog_filter_plus_icon);
                itemHolder.setBackgroundColor(Color.WHITE);
            }

            if (categoryOption.getType().equals("catGroup") || categoryOption.getType().equals("cat"))
                itemIcon.setImageResource(R.drawable.catalog_filter_plus_icon);

            // catWithoutChild rows use an 18 dp radio icon; all other rows use 13 dp. At density
            // 2.0 that is 36 px against 26 px.
            if (categoryOption.getType().equals("catWithoutChild")) {

                if (hasCategoryTitle == false)
                    itemHolder.setBackgroundColor(Color.WHITE);

                ViewGroup.LayoutParams layoutParams = itemIcon.getLayoutParams();
                layoutParams.width = CatalogFilterCategoriesAdapter.this.convertDpToPixel(18);
                layoutParams.height = CatalogFilterCategoriesAdapter.this.convertDpToPixel(18);
                itemIcon.setLayoutParams(layoutParams);

                // getSelected is a Boolean and may be null, which is treated as not selected.
                if (categoryOption.getSelected() != null && categoryOption.getSelected())
                    itemIcon.setImageResource(R.drawable.option_radio_circle_fill);
                else
                    itemIcon.setImageResource(R.drawable.option_radio_circle);
            } else {
                ViewGroup.LayoutParams layoutParams = itemIcon.getLayoutParams();
                layoutParams.width = CatalogFilterCategoriesAdapter.this.convertDpToPixel(13);
                layoutParams.height = CatalogFilterCategoriesAdapter.this.convertDpToPixel(13);
                itemIcon.setLayoutParams(layoutParams);
            }

            // A row whose isExists is "0" is drawn at half opacity.
            if (categoryOption.getIsExists().equals("0"))
                itemHolder.setAlpha(0.5f);
            else
                itemHolder.setAlpha(1f);

            //alt başlık seçiliyse işaretle
            if (categoryOption.getType().equals("subCat")) {

                // subCat has no icon set by the type checks above, so it shows the tick only when
                // its id is selected and stays blank otherwise.
                if (catalogFilter.filterRequestManager.getSelectedSubCats().contains(categoryOption.getId())) {
                    itemIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
                }
            }

            //bir kategori için, tüm ilgili alt başlıkları beraber seç seçenesi
            if (categoryOption.getType().equals("subCatAll")) {

                // Only the most recently bound subCatAll row's icon is remembered.
                subCatAllItemsIcon = itemIcon;

                // With no sub-category selected, the subCatAll row is the one shown ticked.
                if (catalogFilter.filterRequestManager.getSelectedSubCats().size() < 1)
                    itemIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
            }

            // The subCatAll tick is cleared before the listener runs, so the listener decides the
            // new icon state.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //tüm ilgili alt başlıkları beraber seç seçeneğinin işaretini kaldır
                    if (subCatAllItemsIcon != null)
                        subCatAllItemsIcon.setImageResource(R.color.transparent);

                    if (listener != null)
                        listener.onCategoryItemClicked(v, categoryOption, itemIcon);
                }
            });
        }

        public void bindForSearching(CatalogFilterSearchInCategoriesManager.SearchInCategoriesDataModel.Option option) {

            // Search rows are always white and use the description line for the category name, set
            // right after it is cleared.
            itemHolder.setBackgroundColor(Color.WHITE);
            itemIcon.setImageResource(R.color.transparent);
            desc.setText(null);
            itemNameHolder.setText(option.name);
            desc.setText(option.catName);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null)
                        listener.onCategorySearchItemClicked(v, option, itemIcon);

                }
            });

            // Same half-opacity rule as in browse mode for entries whose isExists is "0".
            if (option.getIsExists().equals("0"))
                itemHolder.setAlpha(0.5f);
            else
                itemHolder.setAlpha(1f);
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating. Example: 13 dp
     * at density 2.625 gives 34.125, so 34 px.
     */
    private int convertDpToPixel(int value) {

        Resources resources = this.context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();;
        return (int) (value * metrics.density);
    }
}
