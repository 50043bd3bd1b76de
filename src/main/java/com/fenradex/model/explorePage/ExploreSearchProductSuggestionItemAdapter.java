/*
 * Binds a vertical list of product search suggestions, one row per SuggestionCellItem in the list
 * handed to the constructor. Each row shows either a plain title or a title with a context name,
 * plus an optional remove button and an action icon. Row clicks are forwarded to
 * exploreSearchInterface, which must be assigned before any row is clicked because the handlers
 * dereference it. Removing a row deletes the keyword through the interface and also drops the item
 * from the adapter's list. The static pushToCatalogScreen opens the catalog activity with
 * pre-selected filters built from a CategoryData.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.explorePage.ExploreSearchFragment;
import com.fenradex.model.catalogPage.CatalogPageOrderBy;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreSearchProductSuggestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only in onCreateViewHolder. convertDpToPixel relies on it, so it can only run after a
     * holder has been created.
     */
    private Context context;

    /**
     * Kept by reference and mutated when a row is removed, so the list the caller passed in
     * shrinks too.
     */
    private ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestionCellItems;

    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;

    public static class SuggestionItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cellItem;
        public FrameLayout removeButton;
        public ImageView removeIcon;
        public TextView title;
        public FrameLayout actionButton;
        public ImageView actionIcon;
        public ConstraintLayout contextNameArea;
        public TextView titleForContextName;
        public TextView contextName;

        public SuggestionItemViewHolder(View view) {
            super(view);
            this.cellItem = (LinearLayout)view.findViewById(R.id.cellItem);
            this.removeButton = (FrameLayout)view.findViewById(R.id.removeButton);
            this.removeIcon = (ImageView)view.findViewById(R.id.removeIcon);
            this.title = (TextView)view.findViewById(R.id.title);
            this.actionButton = (FrameLayout)view.findViewById(R.id.action);
            this.actionIcon = (ImageView)view.findViewById(R.id.actionIcon);
            this.contextNameArea = (ConstraintLayout)view.findViewById(R.id.contextNameArea);
            this.titleForContextName = (TextView)view.findViewById(R.id.titleForContextName);
            this.contextName = (TextView)view.findViewById(R.id.contextName);
        }
    }

    public ExploreSearchProductSuggestionItemAdapter(ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestionCellItems) {
        this.suggestionCellItems = suggestionCellItems;
    }

    /**
     * Does nothing for null categoryData. Each id is added as a String extra only when it is
     * non-zero, so zero means no pre-selection; for example, rootCatId 3 with catId 0 adds only
     * preSelectedRootCat "3". The sort order is always POPULARITY.
     */
    public static void pushToCatalogScreen(Context context, ExploreSearchSuggestionsDataModel.CategoryData categoryData) {
        if (categoryData != null) {
            Intent intent = new Intent(context, CatalogPage.class);
            if (categoryData.getRootCatId() != 0) {
                intent.putExtra("preSelectedRootCat", String.valueOf(categoryData.getRootCatId()));
            }
            if (categoryData.getCatId() != 0) {
                intent.putExtra("preSelectedCat", String.valueOf(categoryData.getCatId()));
            }
            if (categoryData.getSubCatId() != 0) {
                intent.putExtra("preSelectedSubCat", String.valueOf(categoryData.getSubCatId()));
            }
            if (categoryData.getBrandId() != 0) {
                intent.putExtra("preSelectedBrand", String.valueOf(categoryData.getBrandId()));
            }
            if (categoryData.getColorId() != 0) {
                intent.putExtra("preSelectedColor", String.valueOf(categoryData.getColorId()));
            }
            if (categoryData.getSizeId() != 0) {
                intent.putExtra("preSelectedSize", String.valueOf(categoryData.getSizeId()));
            }
            intent.putExtra("preSelectedOrder", (Serializable) CatalogPageOrderBy.POPULARITY);
            context.startActivity(intent);
        }
    }

    public int getItemCount() {
        return this.suggestionCellItems.size();
    }

    /**
     * The cast truncates toward zero: 20 dp at density 2.0 gives 40 px, and at density 1.33 it
     * gives 26 px.
     */
    private int convertDpToPixel(int dp) {
        return (int)(this.context.getResources().getDisplayMetrics().density * dp);
    }

    public void onBindSuggestionItem(SuggestionItemViewHolder itemHolder, ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItem) {

        // Both branches set visibility and padding because recycled holders keep what the previous
        // row set; non-removable rows get 20 dp of left padding where the hidden button would be.
        if (suggestionCellItem.isRemovable()) {
            itemHolder.removeButton.setVisibility(View.VISIBLE);
            itemHolder.title.setPadding(0,0,0,0);
        }
        else{
            itemHolder.removeButton.setVisibility(View.GONE);
            itemHolder.title.setPadding(convertDpToPixel(20),0,0,0);
        }

        int iconId = suggestionCellItem.isSampleIntoSearchInput() ? R.drawable.search_section_to_suggestion : R.drawable.search_section_to;
        // The icon is loaded through Glide with the application instance rather than the row's
        // context.
        Glide.with(FenradexApplication.getInstance())
                .load(iconId)
                .into(itemHolder.actionIcon);

        itemHolder.cellItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is saved before a search is started with the same title.
                exploreSearchInterface.saveKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.product,suggestionCellItem);
                exploreSearchInterface.searchProductWithValue(suggestionCellItem.getTitle());
            }
        });

        itemHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is deleted before the position is checked, so a click that arrives
                // while the row has no binding position still deletes the keyword but leaves the
                // list unchanged.
                exploreSearchInterface.deleteKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.product,suggestionCellItem.getTitle());

                // The position is read at click time rather than captured at bind time, because
                // earlier removals shift the rows below.
                int adapterPosition = itemHolder.getBindingAdapterPosition();
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }

                suggestionCellItems.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                // Rows from the removed position onward are asked to rebind so their views follow
                // the shifted list.
                notifyItemRangeChanged(adapterPosition, suggestionCellItems.size());

            }
        });

        itemHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For rows without the sample-into-search flag, the action button does nothing.
                if(suggestionCellItem.isSampleIntoSearchInput()){
                    exploreSearchInterface.sampleIntoAction(suggestionCellItem.getTitle());
                }
            }
        });

        // A null or empty context name shows the plain title. Otherwise the two-part area shows
        // the title and the context name, and the plain title is hidden and cleared so a recycled
        // row never shows both.
        if (suggestionCellItem.contextName == null || suggestionCellItem.contextName.equals("")) {
            itemHolder.contextNameArea.setVisibility(View.GONE);
            itemHolder.title.setVisibility(View.VISIBLE);
            itemHolder.title.setText(suggestionCellItem.getTitle());
        }
        else if (itemHolder.contextName != null && suggestionCellItem.getContextName() != null) {
            itemHolder.title.setVisibility(View.GONE);
            itemHolder.title.setText("");
            itemHolder.contextNameArea.setVisibility(View.VISIBLE);
            itemHolder.titleForContextName.setText(suggestionCellItem.getTitle());
            itemHolder.contextName.setText(suggestionCellItem.getContextName());
        }
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExploreSearchSuggestionsDataModel.SuggestionCellItem suggestionCellItem = this.suggestionCellItems.get(position);
        // The cast holds because onCreateViewHolder only ever creates SuggestionItemViewHolder,
        // whatever the viewType.
        onBindSuggestionItem((SuggestionItemViewHolder)holder, suggestionCellItem);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to the
        // parent.
        LinearLayout itemViewHolder = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.explore_search_product_suggestion_item, parent, false);
        return (RecyclerView.ViewHolder)(new ExploreSearchProductSuggestionItemAdapter.SuggestionItemViewHolder(itemViewHolder));
    }


}
