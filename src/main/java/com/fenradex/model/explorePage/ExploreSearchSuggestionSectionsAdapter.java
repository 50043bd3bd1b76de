/*
 * Shows search suggestions as a vertical list of titled sections, each holding its own nested
 * RecyclerView of items. listType is fixed at construction. It decides whether the sections come
 * from the data model's product suggestions or its user suggestions. It also decides whether each
 * section's items are bound with ExploreSearchProductSuggestionItemAdapter or
 * ExploreSearchUserSuggestionItemAdapter. exploreSearchInterface is copied into each child adapter
 * at bind time, so it must be set before sections are bound for the rows' clicks to reach it.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.explorePage.ExploreSearchFragment;

import java.util.ArrayList;

public class ExploreSearchSuggestionSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel;
    /**
     * Captured in onCreateViewHolder and used to build the nested layout managers, so binding
     * relies on a holder having been created first.
     */
    private Context context;

    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;
    public listTypes listType;

    public static class SuggestionSectionItemViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionTitle;
        public RecyclerView suggestions;
        public LinearLayout section;

        public SuggestionSectionItemViewHolder(View view) {
            super(view);
            this.sectionTitle = (TextView)view.findViewById(R.id.sectionTitle);
            this.suggestions = (RecyclerView)view.findViewById(R.id.suggestions);
            this.section = (LinearLayout)view.findViewById(R.id.section);
        }
    }

    public ExploreSearchSuggestionSectionsAdapter(ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel, ExploreSearchSuggestionSectionsAdapter.listTypes listType) {
        this.exploreSearchSuggestionsDataModel = exploreSearchSuggestionsDataModel;
        this.listType = listType;
    }

    /**
     * Yields 0 when the model or the selected list is null. This keeps onBindViewHolder, which
     * reads the lists without null checks, from being called in those cases.
     */
    public int getItemCount() {
        int countSuggestionSection = 0;
        if (this.listType == ExploreSearchSuggestionSectionsAdapter.listTypes.TEXT_LIST && this.exploreSearchSuggestionsDataModel != null && this.exploreSearchSuggestionsDataModel.getProductSuggestions() != null) {
            countSuggestionSection = this.exploreSearchSuggestionsDataModel.getProductSuggestions().size();
        }
        if (this.listType == ExploreSearchSuggestionSectionsAdapter.listTypes.USER_LIST && this.exploreSearchSuggestionsDataModel != null && this.exploreSearchSuggestionsDataModel.getUserSuggestions() != null) {
            countSuggestionSection = this.exploreSearchSuggestionsDataModel.getUserSuggestions().size();
        }
        return countSuggestionSection;
    }

    public void bindProductSuggestions(SuggestionSectionItemViewHolder itemHolder, ExploreSearchSuggestionsDataModel.Section suggestionSection) {
        itemHolder.suggestions.setHasFixedSize(true);
        itemHolder.suggestions.setNestedScrollingEnabled(true);
        // A new layout manager and a new child adapter are created on every bind, so a recycled
        // holder never keeps the previous section's items.
        LinearLayoutManager toProductSectionLayoutManager = new LinearLayoutManager(this.context);
        toProductSectionLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemHolder.suggestions.setLayoutManager(toProductSectionLayoutManager);
        // A null items list is replaced by an empty one, so the child adapter's getItemCount can
        // call size on it.
        ExploreSearchProductSuggestionItemAdapter itemAdapter = new ExploreSearchProductSuggestionItemAdapter(suggestionSection.getItems() != null ? suggestionSection.getItems() : new ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem>());
        itemAdapter.exploreSearchInterface = this.exploreSearchInterface;
        itemHolder.suggestions.setAdapter(itemAdapter);
    }

    public void bindUserSuggestions(SuggestionSectionItemViewHolder itemHolder, ExploreSearchSuggestionsDataModel.Section suggestionSection) {
        itemHolder.suggestions.setHasFixedSize(true);
        itemHolder.suggestions.setNestedScrollingEnabled(true);
        LinearLayoutManager userSectionLayoutManager = new LinearLayoutManager(this.context);
        userSectionLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemHolder.suggestions.setLayoutManager(userSectionLayoutManager);
        ExploreSearchUserSuggestionItemAdapter itemAdapter = new ExploreSearchUserSuggestionItemAdapter(suggestionSection.getItems() != null ? suggestionSection.getItems() : new ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem>());
        itemAdapter.exploreSearchInterface = this.exploreSearchInterface;
        itemHolder.suggestions.setAdapter(itemAdapter);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExploreSearchSuggestionSectionsAdapter.SuggestionSectionItemViewHolder suggestionSectionItemViewHolder = (ExploreSearchSuggestionSectionsAdapter.SuggestionSectionItemViewHolder)holder;
        ExploreSearchSuggestionsDataModel.Section suggestionSection = null;
        // The two checks are exclusive by listType. With a null listType neither runs and
        // suggestionSection stays null, so the title and height below are left as they were.
        if (this.listType == ExploreSearchSuggestionSectionsAdapter.listTypes.TEXT_LIST) {
            suggestionSection = this.exploreSearchSuggestionsDataModel.getProductSuggestions().get(position);
            bindProductSuggestions(suggestionSectionItemViewHolder, suggestionSection);
        }
        if (this.listType == ExploreSearchSuggestionSectionsAdapter.listTypes.USER_LIST) {
            suggestionSection = this.exploreSearchSuggestionsDataModel.getUserSuggestions().get(position);
            bindUserSuggestions(suggestionSectionItemViewHolder, suggestionSection);
        }
        if (suggestionSection != null) {
            // Title visibility is set in both branches because holders are recycled between
            // sections.
            if (suggestionSection.getTitle() != null) {
                suggestionSectionItemViewHolder.sectionTitle.setVisibility(View.VISIBLE);
                suggestionSectionItemViewHolder.sectionTitle.setText(suggestionSection.getTitle());
            }
            else{
                suggestionSectionItemViewHolder.sectionTitle.setVisibility(View.GONE);
            }
            // An empty section is collapsed to zero height rather than removed, so adapter
            // positions still line up with the data model's list.
            if (suggestionSection.getItems() == null || suggestionSection.getItems().size() == 0) {
                ViewGroup.LayoutParams newParams = suggestionSectionItemViewHolder.section.getLayoutParams();
                newParams.height = 0;
                suggestionSectionItemViewHolder.section.setLayoutParams(newParams);
            }
            else{
                // Fresh MATCH_PARENT by WRAP_CONTENT params undo the collapse left on a recycled
                // holder by an earlier empty section.
                suggestionSectionItemViewHolder.section.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LinearLayout itemViewHolder = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.explore_search_suggestion_section, parent, false);
        return (RecyclerView.ViewHolder)(new ExploreSearchSuggestionSectionsAdapter.SuggestionSectionItemViewHolder(itemViewHolder));
    }

    /**
     * TEXT_LIST selects the product suggestions and USER_LIST the user suggestions, both for the
     * item count and for binding.
     */
    public enum listTypes {
        TEXT_LIST, USER_LIST
    }

}
