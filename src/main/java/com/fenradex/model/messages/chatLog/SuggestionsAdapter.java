/*
 * Shows reply suggestion strings as tappable rows in a RecyclerView. The row count and each row's
 * text are read directly from replySuggestions' list at bind time. A tap passes that row's text to
 * itemClickListener, which must be set with setItemClickListener before any row is tapped.
 */
package com.fenradex.model.messages.chatLog;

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
    /**
     * The list is read live on every count and bind call, so changes to it appear only after the
     * usual RecyclerView notify calls.
     */
    public ChatLogDataModel.ReplySuggestions replySuggestions;
    public ItemClickListener itemClickListener;

    public SuggestionsAdapter(ChatLogDataModel.ReplySuggestions replySuggestions) {
        this.replySuggestions = replySuggestions;
    }

    public static class SuggestionItemViewHolder extends RecyclerView.ViewHolder {
        public TextView suggestionTextView;
        public LinearLayout itemLayout;

        public SuggestionItemViewHolder(View listItem) {
            super(listItem);
            itemLayout = listItem.findViewById(R.id.suggestionItem);
            suggestionTextView = listItem.findViewById(R.id.suggestionText);
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null suggestion list; an empty list shows no rows.
        return replySuggestions.getSuggestionList().size();
    }

    @Override
    public SuggestionsAdapter.SuggestionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stored here, so convertDpToPixel works only after the first row is created.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches rows itself. The layout's root must
        // be a LinearLayout or the cast throws ClassCastException.
        LinearLayout suggestionItemView = (LinearLayout) inflater.inflate(R.layout.messages_chatlog_suggestion_item, viewGroup, false);

        return new SuggestionItemViewHolder(suggestionItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionItemViewHolder suggestionItemViewHolder, int i) {

        // The text is captured per bind, so a recycled row gets a new listener that reports its
        // newly bound suggestion.
        final String suggestion = replySuggestions.getSuggestionList().get(i);
        suggestionItemViewHolder.suggestionTextView.setText(suggestion);
        suggestionItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(suggestion);
            }
        });

    }

    /**
     * When a suggestion clicked on the item, then we should call a function to get the text in order to place it
     * on the chatlog chat-box
     */
    public ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    private int convertDpToPixel(int dp) {
        // The result is truncated toward zero: 8 dp at density 2.75 gives 22, and 3 dp gives 8.25,
        // which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density
        );
    }

    public interface ItemClickListener {
        void onClick(String text);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
