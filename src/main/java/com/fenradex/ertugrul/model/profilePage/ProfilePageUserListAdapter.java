/*
 * Shows a profile page's user list in a RecyclerView. Position 0 is always a search box and the
 * later positions are user rows, so adapter position p maps to list index p - 1. The host passes
 * parsed ProfilePageUserListModel pages to the constructor and to append, and swaps the shown list
 * through startSearchMode and exitSearchMode. Avatar taps, follow toggles and search text go back
 * to the host through Listener. One TextWatcher instance is shared by every bind of the search
 * header, and follow state is changed directly on the User objects held in the list.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfilePageUserListAdapter extends RecyclerView.Adapter<ProfilePageUserListAdapter.ViewHolder>{

    /**
     * Callbacks to the host. Every call site checks mListener for null first, so passing null
     * turns them off without crashing.
     */
    public  interface Listener{
        void onUserAvatarClicked(ProfilePageUserListModel.User user);
        void onFollowButtonClicked(ProfilePageUserListModel.User user);
        void afterSearchTextChanged(Editable text);
    }

    public Context ctx;
    /**
     * The list currently shown. It is replaced while searching, so it may hold search results or
     * the saved full list.
     */
    public ArrayList<ProfilePageUserListModel.User> userList;
    /**
     * Holds the full list while search results are shown. It is set only on the first
     * startSearchMode and is never cleared here.
     */
    public ArrayList<ProfilePageUserListModel.User> userListBackUp;
    /**
     * A single watcher is reused for every bind of the search header, which lets bindForSearch
     * remove it before adding it.
     */
    public  TextWatcher textWatcher;
    public Listener mListener;

    public ProfilePageUserListAdapter(Context ctx, ProfilePageUserListModel listModel, Listener listener){
        this.ctx = ctx;
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to let append add to it.
        this.userList = new ArrayList<>(Arrays.asList(listModel.getUserList()));
        this.mListener = listener;
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(mListener != null){
                    mListener.afterSearchTextChanged(editable);
                }
            }
        };
    }

    /**
     * Adds a new page after the current rows, in whichever list is shown, so calling it while
     * searching adds to the search results. Example: with 5 users shown and 3 added, the size
     * becomes 8, so the inserted range starts at 8 - 3 + 1 = 6 and covers positions 6 to 8, which
     * are list indexes 5 to 7.
     */
    public void append(ProfilePageUserListModel listModel)
    {
        this.userList.addAll(new ArrayList<ProfilePageUserListModel.User>(Arrays.asList(listModel.getUserList())));
        // New items start after the old ones; adapter position 0 is the search header
        notifyItemRangeInserted(this.userList.size() - listModel.getUserList().length + 1, listModel.getUserList().length);
    }

    public void startSearchMode(ProfilePageUserListModel listModel){

        // Saving only when no backup exists keeps the original list across several searches. A
        // second search replaces the previous results without overwriting the backup.
        if(this.userListBackUp == null){
            this.userListBackUp = this.userList;
        }
        this.userList = new ArrayList<>(Arrays.asList(listModel.getUserList()));

        notifyDataSetChanged();
    }

    public void exitSearchMode(){
        // If search mode was never entered, the current list stays as it is; either way the view
        // is refreshed.
        if(this.userListBackUp != null){
            this.userList = this.userListBackUp;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the search header
        return this.userList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The header row binds the search box; every other position reads userList at position -
        // 1.
        if(position == 0){
            holder.bindForSearch();
        }
        if(position > 0){
            holder.bindForUser(this.userList.get(position-1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewForType = null;
        // View types come from getItemViewType: 0 inflates the search header layout and 1 the user
        // row layout.
        if(viewType == 0){
            viewForType = inflater.inflate(R.layout.profile_page_user_list_search,parent,false);
        }
        if(viewType == 1){
            viewForType = inflater.inflate(R.layout.profile_page_user_list_item,parent,false);
        }

        ViewHolder holder = new ViewHolder(viewForType,viewType);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 0;
        }else {
            return 1;
        }
    }


    /**
     * An inner, non-static class, so binds can reach the adapter's textWatcher, mListener and ctx.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
        public View itemView;
        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
        }

        public void bindForSearch(){
            BackPressListenableEditText searchET = itemView.findViewById(R.id.profilePageUserListSearchET);

            // Removing before adding keeps the shared watcher registered once when a recycled
            // header is bound again. Without it, each rebind would add another copy and fire
            // afterSearchTextChanged several times per edit.
            searchET.removeTextChangedListener(textWatcher);
            searchET.addTextChangedListener(textWatcher);
        }

        /**
         * Each bind sets every view and replaces both click listeners, so a recycled row keeps
         * nothing from the user it showed before.
         */
        public void bindForUser(ProfilePageUserListModel.User user){
            ImageView avatarIV = itemView.findViewById(R.id.profilePageUserListItemAvatarIV);
            TextView userNameTV = itemView.findViewById(R.id.profilePageUserListItemUserNameTV);
            TextView descTV = itemView.findViewById(R.id.profilePageUserListItemDescTV);
            TextView buttonTV = itemView.findViewById(R.id.profilePageUserListItemButtonTV);

            // Loads the avatar cropped to a circle, using the application instance as Glide's
            // context.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(user.getAvatarURL())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatarIV);

            userNameTV.setText(user.getUsername());
            // The count is a String from the model and is shown with a fixed suffix.
            descTV.setText(user.getUploadedItemCount() + " ürün");
            // Button styling follows isFollowing: a grey outline with grey text when following,
            // and a pink background with white text otherwise. The click handler repeats these
            // same two styles.
            if(user.isFollowing()){
                buttonTV.setText("Takiptesin");
                buttonTV.setBackgroundResource(R.drawable.product_page_rounded_line_grey_light);
                buttonTV.setTextColor(Color.parseColor("#919191"));
            }else{
                buttonTV.setText("Takip Et");
                buttonTV.setBackgroundResource(R.drawable.pink_rounded_bg);
                buttonTV.setTextColor(Color.parseColor("#FFFFFF"));
            }

            avatarIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null){
                        mListener.onUserAvatarClicked(user);
                    }
                }
            });

            buttonTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unfollowing asks for confirmation with a dialog built on ctx, so ctx must be
                    // able to host a dialog. Following happens at once with no prompt.
                    if(user.isFollowing()){
                        new AlertDialog.Builder(ProfilePageUserListAdapter.this.ctx)
                                .setMessage(user.getUsername() + "'i takibi bırak?")
                                .setPositiveButton("Takibi Bırak", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // In this branch the user was following, so the flip
                                        // always sets the flag to false before the listener is
                                        // told.
                                        user.setFollowing(!user.isFollowing());
                                        buttonTV.setText("Takip Et");
                                        buttonTV.setBackgroundResource(R.drawable.pink_rounded_bg);
                                        buttonTV.setTextColor(Color.parseColor("#FFFFFF"));
                                        if(mListener != null){
                                            mListener.onFollowButtonClicked(user);
                                        }
                                    }
                                })
                                .setNegativeButton("iptal", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    }else{
                        // The flag flips before the listener call, so onFollowButtonClicked always
                        // sees the new value. Here it becomes true, because this branch runs only
                        // when the user is not following.
                        user.setFollowing(!user.isFollowing());

                        if(user.isFollowing()){
                            buttonTV.setText("Takiptesin");
                            buttonTV.setBackgroundResource(R.drawable.product_page_rounded_line_grey_light);
                            buttonTV.setTextColor(Color.parseColor("#919191"));
                        }else{
                            buttonTV.setText("Takip Et");
                            buttonTV.setBackgroundResource(R.drawable.pink_rounded_bg);
                            buttonTV.setTextColor(Color.parseColor("#FFFFFF"));
                        }

                        if(mListener != null){
                            mListener.onFollowButtonClicked(user);
                        }
                    }

                }
            });
        }
    }
}
