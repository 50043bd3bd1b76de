/*
 * Shows each reply suggestion string as a row in a RecyclerView and passes the tapped string to
 * itemClickListener. The item count and the row texts come straight from the suggestion list in
 * replySuggestions, so that list must be non-null. Changes to it need the usual adapter notify
 * calls before they show. The listener must be set before any row is tapped, because the click
 * handler calls it without a null check.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionItemViewHolder> {

    public Context context;
    public ChatLogDataModel.ReplySuggestions replySuggestions;
    public ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public interface ItemClickListener{
        void onClick(@NonNull String suggestion);
    }

    public SuggestionsAdapter(ChatLogDataModel.ReplySuggestions replySuggestions) {
        this.replySuggestions = replySuggestions;
    }

    @Override
    public int getItemCount() {
        return replySuggestions.getSuggestionList().size();
    }

    @Override
    public SuggestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept so that convertDpToPixel can read the display density. That helper
        // works only after at least one view holder has been created.
        context = parent.getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);

        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout rootView = (LinearLayout) mInflater.inflate(R.layout.messages_chatlog_suggestion_item, parent, false);
        SuggestionItemViewHolder viewHolder = new SuggestionItemViewHolder(rootView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionItemViewHolder viewHolder, final int position) {

        // The suggestion is captured at each bind, so a recycled row always reports the text it
        // currently shows.
        final String suggestion = replySuggestions.getSuggestionList().get(position);
        viewHolder.suggestionText.setText(suggestion);
        viewHolder.suggestionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(suggestion);
            }
        });

    }

    /**
     * Multiplies the value by the screen density and truncates the result, so 10 at density 2.75
     * gives 27.
     */
    private int convertDpToPixel(int px){
        int dp = (int)(px*context.getResources().getDisplayMetrics().density);
        return dp;
    }

    public static class SuggestionItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout suggestionItem;
        public TextView suggestionText;

        public SuggestionItemViewHolder(View itemView){
            super(itemView);

            // Both ids must exist in the item layout. findViewById returns null otherwise, and
            // binding then fails.
            suggestionItem = (LinearLayout) itemView.findViewById(R.id.suggestionItem);
            suggestionText = (TextView) itemView.findViewById(R.id.suggestionText);

        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
