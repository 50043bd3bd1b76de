/*
 * Read-only RecyclerView adapter that lists the items of the first user-suggestion section from
 * the imported com.fenradex.model.explorePage suggestions model. Each item shows as a name and a
 * circular avatar. Rows reuse the user row layout at a fixed 62dp height and have no click
 * handling.
 */
package com.fenradex.ertugrul.model.explorePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataModel;

public class ExploreSearchUserSuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel;
    public Context context;

    public ExploreSearchUserSuggestionsAdapter(ExploreSearchSuggestionsDataModel exploreSearchSuggestionsDataModel) {
        this.exploreSearchSuggestionsDataModel = exploreSearchSuggestionsDataModel;
    }

    private int convertDpToPixel(int dp) {

        return (int) ((dp) * context.getResources().getDisplayMetrics().density);

    }


    @Override
    public int getItemCount() {
        // Reads the first section on every call, so the model needs at least one user-suggestion
        // section with a non-null items list before the list is laid out.
        return exploreSearchSuggestionsDataModel.getUserSuggestions().get(0).getItems().size() ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position indexes straight into that first section's items, matching the count above.
        ExploreSearchSuggestionsDataModel.SuggestionCellItem item = exploreSearchSuggestionsDataModel.getUserSuggestions().get(0).getItems().get(position);

        final UserSuggestionItemViewHolder userSuggestionItemViewHolder = (UserSuggestionItemViewHolder) holder;

        userSuggestionItemViewHolder.userName.setText(item.getTitle());
        GlideApp.with(FenradexApplication.getInstance()).load(item.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade()).into(userSuggestionItemViewHolder.avatar);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // convertDpToPixel relies on the context captured here, so that method only works once the
        // first row has been created.
        context = parent.getContext();
        RelativeLayout layout;

        layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.explore_search_user_row, parent, false);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, convertDpToPixel(62));
        layout.setLayoutParams(lp);

        return new UserSuggestionItemViewHolder(layout);
    }

    public static class UserSuggestionItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView userName;


        /**
         * Looks up only the avatar and name views of the shared row layout; its other views are
         * left as inflated.
         */
        public UserSuggestionItemViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.avatar);
            userName = v.findViewById(R.id.userName);


        }
    }

}
