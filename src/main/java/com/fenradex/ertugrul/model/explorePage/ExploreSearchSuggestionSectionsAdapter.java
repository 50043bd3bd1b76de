/*
 * Shows search suggestion sections in a RecyclerView, where each row holds a title and a nested
 * RecyclerView of items. listType, fixed at construction, decides whether rows come from the
 * model's product suggestions or its user suggestions. It also decides which item adapter fills
 * the nested list. onCreateViewHolder captures the Context used by the nested layout managers.
 * Each bind creates a new item adapter and passes it this adapter's exploreSearchInterface, so the
 * interface must be set before rows are bound.
 */
package com.fenradex.ertugrul.model.explorePage;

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
import com.fenradex.ertugrul.controller.explorePage.ExploreSearchFragment;

import java.util.ArrayList;

public class ExploreSearchSuggestionSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel;
    /**
     * Chooses both the data source and the nested adapter type; it is not changed inside this
     * class.
     */
    public ExploreSearchSuggestionSectionsAdapter.listTypes listType;
    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;

    public Context context;

    /**
     * The model is stored as given and may be null; getItemCount then reports zero rows.
     */
    public ExploreSearchSuggestionSectionsAdapter(ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel,ExploreSearchSuggestionSectionsAdapter.listTypes listType) {
        this.exploreSearchSuggestionsDataModel=exploreSearchSuggestionsDataModel;
        this.listType=listType;
    }

    public enum listTypes {
        TEXT_LIST,
        USER_LIST;
    }

    public static class SuggestionSectionItemViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionTitle;
        public RecyclerView suggestions;
        public LinearLayout section;

        public SuggestionSectionItemViewHolder(View itemView) {
            super(itemView);
            sectionTitle=itemView.findViewById(R.id.sectionTitle);
            suggestions=itemView.findViewById(R.id.suggestions);
            section=itemView.findViewById(R.id.section);
        }
    }

    /**
     * Replaces the nested list's layout manager and adapter on every bind. A null item list is
     * swapped for an empty one, so the nested adapter never receives null.
     */
    public void bindProductSuggestions(SuggestionSectionItemViewHolder sectionsViewHolder, ExploreSearchSuggestionsDataModel.Section section) {
        sectionsViewHolder.suggestions.setHasFixedSize(true);
        sectionsViewHolder.suggestions.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutManagerForSections=new LinearLayoutManager(context);
        linearLayoutManagerForSections.setOrientation(RecyclerView.VERTICAL);
        sectionsViewHolder.suggestions.setLayoutManager(linearLayoutManagerForSections);

        ExploreSearchProductSuggestionItemAdapter exploreSearchSuggestionItemAdapter=new ExploreSearchProductSuggestionItemAdapter(section.getItems() != null ? section.getItems() : new ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem>());
        // Copied at bind time, so rows already bound keep the old interface until they are
        // rebound.
        exploreSearchSuggestionItemAdapter.exploreSearchInterface=this.exploreSearchInterface;
        sectionsViewHolder.suggestions.setAdapter(exploreSearchSuggestionItemAdapter);
    }

    /**
     * Same setup as bindProductSuggestions, but with the user suggestion item adapter.
     */
    public void bindUserSuggestions(SuggestionSectionItemViewHolder sectionsViewHolder, ExploreSearchSuggestionsDataModel.Section section) {
        sectionsViewHolder.suggestions.setHasFixedSize(true);
        sectionsViewHolder.suggestions.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutManagerForSections=new LinearLayoutManager(context);
        linearLayoutManagerForSections.setOrientation(LinearLayoutManager.VERTICAL);
        sectionsViewHolder.suggestions.setLayoutManager(linearLayoutManagerForSections);

        ExploreSearchUserSuggestionItemAdapter adapter=new ExploreSearchUserSuggestionItemAdapter(section.getItems() != null ? section.getItems() : new ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem>());
        adapter.exploreSearchInterface=this.exploreSearchInterface;
        sectionsViewHolder.suggestions.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;

        if (listType == listTypes.TEXT_LIST) {
            if (exploreSearchSuggestionsDataModel!=null && exploreSearchSuggestionsDataModel.getProductSuggestions()!=null) {
                itemCount = exploreSearchSuggestionsDataModel.getProductSuggestions().size();
            }
        }
        if (listType == listTypes.USER_LIST) {
            if (exploreSearchSuggestionsDataModel!=null && exploreSearchSuggestionsDataModel.getUserSuggestions()!=null) {
                itemCount = exploreSearchSuggestionsDataModel.getUserSuggestions().size();
            }
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes rows come from onCreateViewHolder below, which creates only this holder
        // type.
        SuggestionSectionItemViewHolder sectionsViewHolder=(SuggestionSectionItemViewHolder)(holder);
        ExploreSearchSuggestionsDataModel.Section section=null;
        if (listType == listTypes.TEXT_LIST) {
            section=exploreSearchSuggestionsDataModel.getProductSuggestions().get(position);
            bindProductSuggestions(sectionsViewHolder,section);
        }

        if (listType == listTypes.USER_LIST) {
            section=exploreSearchSuggestionsDataModel.getUserSuggestions().get(position);
            bindUserSuggestions(sectionsViewHolder,section);
        }

        if (section != null) {
            if (section.getTitle() != null) {
                sectionsViewHolder.sectionTitle.setVisibility(View.VISIBLE);
                sectionsViewHolder.sectionTitle.setText(section.getTitle());
            } else {
                sectionsViewHolder.sectionTitle.setVisibility(View.GONE);
            }

            // An empty or null item list collapses the whole section to height 0, hiding its title
            // as well. Otherwise the section fills the parent's width and wraps its content.
            if (section.getItems() == null || section.getItems().size() == 0) {
                ViewGroup.LayoutParams layoutParamsSection=sectionsViewHolder.section.getLayoutParams();
                layoutParamsSection.height=0;
                sectionsViewHolder.section.setLayoutParams(layoutParamsSection);
            } else {
                sectionsViewHolder.section.setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so the bind methods can build LinearLayoutManagers. Binding therefore depends on
        // at least one earlier create call.
        context=parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.explore_search_suggestion_section, parent, false);
        SuggestionSectionItemViewHolder explorePageSectionItemViewHolder=new SuggestionSectionItemViewHolder(itemView);
        return explorePageSectionItemViewHolder;
    }
}
