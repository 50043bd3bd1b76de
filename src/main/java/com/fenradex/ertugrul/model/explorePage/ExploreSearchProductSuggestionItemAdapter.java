/*
 * Shows the product keyword suggestions of one section in a RecyclerView and sends user actions to
 * an ExploreSearchInterface. The interface is assigned from outside and must be set before any
 * click happens. onCreateViewHolder inflates the row and captures the Context, which
 * convertDpToPixel later relies on during binding. onBindSuggestionItem sets the row's look and
 * its three click handlers; the remove handler edits the list held by the adapter and redraws
 * every row. The static pushToCatalogScreen opens the catalog screen with preselected filters.
 */
package com.fenradex.ertugrul.model.explorePage;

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

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.controller.explorePage.ExploreSearchFragment;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

public class ExploreSearchProductSuggestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The live list shown by the adapter; the remove button deletes entries from it.
     */
    public ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestionCellItems;
    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;
    /**
     * Set in onCreateViewHolder, so it is null until the first row has been created.
     */
    public Context context;

    public ExploreSearchProductSuggestionItemAdapter(ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestionCellItems) {
        this.suggestionCellItems=suggestionCellItems;
    }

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

        public SuggestionItemViewHolder(View itemView) {
            super(itemView);
            cellItem=itemView.findViewById(R.id.cellItem);
            removeButton=itemView.findViewById(R.id.removeButton);
            removeIcon=itemView.findViewById(R.id.removeIcon);
            title=itemView.findViewById(R.id.title);
            actionButton=itemView.findViewById(R.id.action);
            actionIcon=itemView.findViewById(R.id.actionIcon);
            contextNameArea=itemView.findViewById(R.id.contextNameArea);
            titleForContextName=itemView.findViewById(R.id.titleForContextName);
            contextName=itemView.findViewById(R.id.contextName);
        }
    }



    /**
     * Scales by screen density and truncates. For example, 20 dp at density 2.75 gives 55 px, and
     * at 1.5 gives 30 px.
     */
    private int convertDpToPixel(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Lays out one row: remove button, action icon, click handlers, and a plain title or a title
     * with a context name. Each branch resets the views it hides, because recycled holders keep
     * the previous row's state.
     */
    public void onBindSuggestionItem(int position, SuggestionItemViewHolder itemViewHolder, ExploreSearchSuggestionsDataModel.SuggestionCellItem item) {
        if (item.isRemovable()) {
            itemViewHolder.removeButton.setVisibility(View.VISIBLE);
            itemViewHolder.title.setPadding(0,0,0,0);
        } else {
            itemViewHolder.removeButton.setVisibility(View.GONE);
            itemViewHolder.title.setPadding(convertDpToPixel(20),0,0,0);
        }

        int actionIconId;
        if (item.isSampleIntoSearchInput()) {
            actionIconId = R.drawable.search_section_to_suggestion;
        } else {
            actionIconId = R.drawable.search_section_to;
        }
        // Loads the drawable resource through Glide with the application instance rather than the
        // row's context.
        GlideApp.with(FenradexApplication.getInstance()).load(actionIconId).into(itemViewHolder.actionIcon);

        itemViewHolder.cellItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is saved first, and only then is the search run with the
                // suggestion's title.
                exploreSearchInterface.saveKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.product,item);
                exploreSearchInterface.searchProductWithValue(item.getTitle());
            }
        });

        itemViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exploreSearchInterface.deleteKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.product,item.getTitle());
                // position was captured when the row was bound. notifyDataSetChanged then rebinds
                // every row, so each handler gets its new index before the next click.
                suggestionCellItems.remove(position);
                notifyDataSetChanged();
            }
        });

        itemViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is always clickable; it only acts for items flagged
                // isSampleIntoSearchInput.
                if (item.isSampleIntoSearchInput()) {
                    exploreSearchInterface.sampleIntoAction(item.getTitle());
                }
            }
        });

        // A non-empty context name switches to the two-text layout and blanks the plain title.
        // Null or "" falls back to the plain title alone.
        if (item.contextName != null && !item.contextName.equals("")) {
            if (itemViewHolder.contextName!=null && item.getContextName()!=null) {
                itemViewHolder.title.setVisibility(View.GONE);
                itemViewHolder.title.setText("");

                itemViewHolder.contextNameArea.setVisibility(View.VISIBLE);

                itemViewHolder.titleForContextName.setText(item.getTitle());
                itemViewHolder.contextName.setText(item.getContextName());
            }
        } else {
            itemViewHolder.contextNameArea.setVisibility(View.GONE);

            itemViewHolder.title.setVisibility(View.VISIBLE);
            itemViewHolder.title.setText(item.getTitle());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExploreSearchSuggestionsDataModel.SuggestionCellItem item = suggestionCellItems.get(position);
        onBindSuggestionItem(position,(SuggestionItemViewHolder) holder,item);
    }

    @Override
    public int getItemCount() {
        return suggestionCellItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.explore_search_product_suggestion_item, parent, false);
        SuggestionItemViewHolder suggestionItemViewHolder=new SuggestionItemViewHolder(itemView);
        return suggestionItemViewHolder;
    }

    /*Static Stuff*/
    public static void pushToCatalogScreen(Context context, ExploreSearchSuggestionsDataModel.CategoryData data) {
        if (data != null) {
            Intent intent=new Intent(context,CatalogPage.class);
            if (data.getRootCatId() != 0) {
                intent.putExtra("preSelectedRootCat",String.valueOf(data.getRootCatId()));
            }
            if (data.getCatId() != 0) {
                intent.putExtra("preSelectedCat",String.valueOf(data.getCatId()));
            }
            if (data.getSubCatId() != 0) {
                intent.putExtra("preSelectedSubCat",String.valueOf(data.getSubCatId()));
            }
            if (data.getBrandId() != 0) {
                intent.putExtra("preSelectedBrand",String.valueOf(data.getBrandId()));
            }
            if (data.getColorId() != 0) {
                intent.putExtra("preSelectedColor",String.valueOf(data.getColorId()));
            }
            if (data.getSizeId() != 0) {
                intent.putExtra("preSelectedSize",String.valueOf(data.getSizeId()));
            }
            intent.putExtra("preSelectedOrder","1");

            context.startActivity(intent);
        }
    }
}
