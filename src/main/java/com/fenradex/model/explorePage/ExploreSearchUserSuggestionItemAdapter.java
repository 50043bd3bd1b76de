/*
 * Binds user suggestion cells to RecyclerView rows that show a name, a circular avatar and a
 * follow toggle. Tapping the toggle flips followed on the cell object itself, asking for
 * confirmation only when unfollowing, and then refreshes the label and icon. Tapping the row saves
 * the keyword and opens the profile through the fragment's interface. Removable cells also get a
 * long-press bottom sheet that deletes the keyword and drops the row from the shared list. context
 * is captured when view holders are created, and the owner must assign exploreSearchInterface
 * before any row is tapped.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.explorePage.ExploreSearchFragment;
import com.fenradex.model.messages.messagesHelpers.MessagesActionSheetHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ExploreSearchUserSuggestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never assigned in this class; it must be set by the owner, because both the row tap and the
     * remove action call it.
     */
    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;
    public Context context;


    /**
     * Caches the row's child views once per holder; every looked-up id must exist in
     * explore_search_user_row, or the field is null.
     */
    public static class SuggestionItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cellItem;
        public ImageView avatar;
        public TextView userName;
        public CardView followActionButton;
        public ImageView followActionIcon;
        public TextView followActionText;

        public SuggestionItemViewHolder(View itemView) {
            super(itemView);
            this.cellItem = itemView.findViewById(R.id.cellItem);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.userName = itemView.findViewById(R.id.userName);
            this.followActionButton = itemView.findViewById(R.id.followActionButton);
            this.followActionIcon = itemView.findViewById(R.id.followActionIcon);
            this.followActionText = itemView.findViewById(R.id.followActionText);
        }
    }

    /**
     * The caller's list is held by reference, so removing a row here also removes it from the
     * caller's list.
     */
    public ArrayList suggestions;

    public ExploreSearchUserSuggestionItemAdapter(ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * This converts dp to pixels by multiplying by the screen density and
     * truncating. For example 62 at density 2.75 gives 170.5, truncated to 170 px. context must
     * already be set.
     */
    private int convertDpToPixel(int value) {
        // Get the screen's density scale
        final float scale = context.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (value * scale);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because convertDpToPixel and the dialogs need it, and no other method sets
        // it.
        context = parent.getContext();
        // Create a new View
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.explore_search_user_row, parent, false);


        // Forces every row to 62dp high whatever the layout's own height; at density 3.0, for
        // example, this gives 186 px.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(62));
        v.setLayoutParams(lp);

        return new SuggestionItemViewHolder(v);
    }


    /**
     * Called after each follow state change with the cell's profile id; it currently does nothing.
     */
    public void onProfileFollowChanged(int profileId) {

    }

    /**
     * true shows the following label with the tick icon, and false shows the follow label with the
     * plus icon. Loading through the application instance ties these Glide requests to the
     * application lifecycle, not to the screen's.
     */
    public void updateFollowButton(boolean status, SuggestionItemViewHolder holder) {
        if (status) {
            holder.followActionText.setText("Takip ediliyor");
            Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.search_follow_tick)
                    .into(holder.followActionIcon);
        } else {
            holder.followActionText.setText("Takip et");
            Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.search_follow_plus)
                    .into(holder.followActionIcon);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so it reflects removals made by the context-menu
        // action.
        return this.suggestions.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The list is raw, so each element is cast; the constructor's parameter type keeps the
        // elements SuggestionCellItem.
        final ExploreSearchSuggestionsDataModel.SuggestionCellItem item = (ExploreSearchSuggestionsDataModel.SuggestionCellItem) this.suggestions.get(position);
        final SuggestionItemViewHolder itemHolder = (SuggestionItemViewHolder) holder;
        itemHolder.userName.setText(item.getTitle());

        Glide.with(FenradexApplication.getInstance())
                .load(item.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemHolder.avatar);


        // Holders are recycled, so the button is reset from this item's state on every bind;
        // otherwise it would keep the previous row's label and icon.
        updateFollowButton(item.isFollowed(), itemHolder);
        itemHolder.followActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfollowing goes through a confirmation dialog, while following takes effect
                // immediately; both paths run the same toggle, refresh and hook steps.
                if (item.isFollowed()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(item.getTitle() + "'i takibi b\u0131rak?")
                            .setPositiveButton("Takibi B\u0131rak", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Toggles the item captured at bind time, not a position
                                    // lookup, so the change always lands on the cell that was
                                    // shown when the user clicked.
                                    item.setFollowed(!item.isFollowed());
                                    updateFollowButton(item.isFollowed(), itemHolder);
                                    onProfileFollowChanged(item.getProfileId());
                                }
                            })
                            .setNegativeButton("iptal", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // User cancelled the dialog
                                }
                            });
                    builder.show();
                } else {
                    item.setFollowed(!item.isFollowed());
                    updateFollowButton(item.isFollowed(), itemHolder);
                    onProfileFollowChanged(item.getProfileId());
                }

            }
        });

        // The keyword is saved before navigating, so the profile push happens with the history
        // entry already recorded.
        View.OnClickListener global = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exploreSearchInterface.saveKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.user, item);
                exploreSearchInterface.pushToProfileScreen(item.getProfileId(), item.getTitle());
            }
        };

        itemHolder.cellItem.setOnClickListener(global);
        // The else branch clears the listener, so a holder recycled from a removable row stops
        // offering the remove menu.
        if (item.isRemovable()) {

            itemHolder.cellItem.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // A new helper and bottom sheet are built on every long press instead of a
                    // standard context menu; menu itself is left empty.
                    MessagesActionSheetHelper actionSheetHelper = new MessagesActionSheetHelper(context);
                    final BottomSheetDialog dialog = new BottomSheetDialog(context);

                    LinearLayout linearLayout = actionSheetHelper.createActionView();


                    actionSheetHelper.createAction(linearLayout, R.string.explore_remove_history, R.drawable.messages_action_delete_conversation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            exploreSearchInterface.deleteKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.user, item.getTitle());
                            // Removes by the position captured at bind time. notifyDataSetChanged
                            // then rebinds every row, so each listener captures its new index.
                            suggestions.remove(position);
                            notifyDataSetChanged();
                        }
                    });


                    dialog.setContentView(linearLayout);
                    dialog.show();
                }
            });
        } else {
            itemHolder.cellItem.setOnCreateContextMenuListener(null);
        }
    }
}
