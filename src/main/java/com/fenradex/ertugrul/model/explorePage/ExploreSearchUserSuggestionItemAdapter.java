/*
 * RecyclerView adapter that shows user suggestion rows with an avatar, a name and a follow toggle.
 * onCreateViewHolder inflates each row at a fixed 62dp height and caches its views in
 * SuggestionItemViewHolder. onBindViewHolder fills those views from the items list and rewires
 * every listener for the bound item. A follow tap updates the item and button at once and then
 * posts to the follow endpoint. Row taps and the remove action go to exploreSearchInterface, which
 * the owner must assign before any interaction.
 */
package com.fenradex.ertugrul.model.explorePage;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.explorePage.ExploreSearchFragment;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.model.messages.messagesHelpers.MessagesActionSheetHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExploreSearchUserSuggestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, since the constructor keeps the passed list; removal from the action
     * sheet mutates this same list.
     */
    public ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> items;
    public Context context;
    /**
     * Public and not set by the constructor. Every row tap and removal calls it without a null
     * check.
     */
    public ExploreSearchFragment.ExploreSearchInterface exploreSearchInterface;

    public ExploreSearchUserSuggestionItemAdapter(ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> items) {
        this.items = items;
    }

    /**
     * Scales the argument by display density; for example, 62 at density 2.75 gives 170.5,
     * truncated to 170. It needs context, which is set only in onCreateViewHolder.
     */
    private int convertDpToPixel(int pixel) {

        return (int) ((pixel) * context.getResources().getDisplayMetrics().density);

    }


    /**
     * Posts profileId to the FOLLOW endpoint for both follow and unfollow taps. Success does
     * nothing, and failure only shows the message as a toast, leaving the item's followed flag and
     * button as already toggled.
     */
    public void sendFollowRequest(int profileId) {

        Endpoints endpoints = new Endpoints();

        Request request = new Request(FenradexApplication.getInstance(), endpoints.FOLLOW);
        request.addPostData("profileId", String.valueOf(profileId));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFail(String message, Boolean isError) {
                Toast.makeText(FenradexApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Sets the icon and label from the followed flag alone, so calling it after each change keeps
     * the button in step with the item.
     */
    public void updateFollowButton(boolean followed, SuggestionItemViewHolder suggestionItemViewHolder) {

        int followActionIcon;

        if (followed) {
            followActionIcon = R.drawable.search_follow_tick;
            suggestionItemViewHolder.followActionText.setText("Takip ediliyor");
        } else {
            followActionIcon = R.drawable.search_follow_plus;
            suggestionItemViewHolder.followActionText.setText("Takip et");
        }
        GlideApp.with(FenradexApplication.getInstance()).load(followActionIcon).into(suggestionItemViewHolder.followActionIcon);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {

        ExploreSearchSuggestionsDataModel.SuggestionCellItem item = items.get(position);

        final SuggestionItemViewHolder suggestionItemViewHolder = (SuggestionItemViewHolder) holder;

        suggestionItemViewHolder.userName.setText(item.getTitle());
        GlideApp.with(FenradexApplication.getInstance()).load(item.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade()).into(suggestionItemViewHolder.avatar);

        // Holders are recycled, so the button state must be set on every bind, not only when the
        // holder is created.
        updateFollowButton(item.isFollowed(), suggestionItemViewHolder);

        suggestionItemViewHolder.followActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unfollowing asks for confirmation first and changes nothing if the dialog is
                // cancelled. Following applies at once, with no dialog.
                if(item.isFollowed()){

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

                    dialogBuilder.setMessage(item.getTitle()+"'i takibi bırak?")
                            .setPositiveButton("Takibi Bırak", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The item is updated before the view and the request, so a rebind
                                // during the request shows the new state.
                                item.setFollowed(!item.isFollowed());
                                updateFollowButton(item.isFollowed(), suggestionItemViewHolder);
                                sendFollowRequest(item.getProfileId());

                            }
                        })
                            .setNegativeButton("iptal", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                        dialogBuilder.show();


                }else{
                    item.setFollowed(!item.isFollowed());
                    updateFollowButton(item.isFollowed(), suggestionItemViewHolder);
                    sendFollowRequest(item.getProfileId());
                }


            }
        });

        // Tapping the row saves the user as a keyword and then opens that profile.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exploreSearchInterface.saveKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.user,item);
                exploreSearchInterface.pushToProfileScreen(item.getProfileId());
            }
        };

        suggestionItemViewHolder.cellItem.setOnClickListener(onClickListener);

        // Only removable items get the long-press action sheet. The else branch clears any
        // listener that an earlier removable item left on a recycled holder.
        if (item.isRemovable()) {
            suggestionItemViewHolder.cellItem.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {

                    // The sheet is built fresh on each long press, using the context captured when
                    // the holder was created.
                    MessagesActionSheetHelper messagesActionSheetHelper = new MessagesActionSheetHelper(context);
                    final BottomSheetDialog actionsSheetDialog = new BottomSheetDialog(context);

                    LinearLayout actionView = messagesActionSheetHelper.createActionView();

                    messagesActionSheetHelper.createAction(actionView,
                            R.string.explore_remove_history,
                            R.drawable.messages_action_delete_conversation,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Hides the sheet and asks the interface to delete the keyword
                                    // by title. It then drops the row at the position captured at
                                    // bind time and redraws the whole list.
                                    actionsSheetDialog.hide();
                                    exploreSearchInterface.deleteKeyword(ExploreSearchFragment.ExploreSearchInterface.keywordTypes.user, item.getTitle());
                                    items.remove(position);
                                    notifyDataSetChanged();

                                }
                            });

                    actionsSheetDialog.setContentView(actionView);
                    actionsSheetDialog.show();

                }
            });
        } else {
            suggestionItemViewHolder.cellItem.setOnCreateContextMenuListener(null);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context captured here is used later by convertDpToPixel, the unfollow dialog and the
        // action sheet.
        context = parent.getContext();
        RelativeLayout layout;

        layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.explore_search_user_row, parent, false);
        // Fixed height of 62dp converted to pixels, with width matching the parent; these params
        // replace the inflated layout's own.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, convertDpToPixel(62));
        layout.setLayoutParams(lp);

        return new SuggestionItemViewHolder(layout);
    }


    /**
     * Holds the six row views, looked up once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public static class SuggestionItemViewHolder extends RecyclerView.ViewHolder {


        public RelativeLayout cellItem;
        public ImageView avatar;
        public TextView userName;
        public CardView followActionButton;
        public ImageView followActionIcon;
        public TextView followActionText;


        public SuggestionItemViewHolder(View v) {
            super(v);
            cellItem = v.findViewById(R.id.cellItem);
            avatar = v.findViewById(R.id.avatar);
            userName = v.findViewById(R.id.userName);
            followActionButton = v.findViewById(R.id.followActionButton);
            followActionIcon = v.findViewById(R.id.followActionIcon);
            followActionText = v.findViewById(R.id.followActionText);
        }
    }
}
