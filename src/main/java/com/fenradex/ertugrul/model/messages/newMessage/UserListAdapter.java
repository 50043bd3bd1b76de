/*
 * Shows a UserListDataModel's users in a RecyclerView, one inflated row per user with a name and a
 * circular avatar. onCreateViewHolder inflates rows and records the parent's Context.
 * onBindViewHolder fills a row by position and wires its click to the ItemClickListener.
 * getItemCount reads the same list, so the list must be set and non-null before the adapter is
 * attached.
 */
package com.fenradex.ertugrul.model.messages.newMessage;

import android.content.Context;
import android.content.res.Resources;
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

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserListItemViewHolder> {

    public UserListDataModel userListDataModel;

    public ItemClickListener itemClickListener;

    /**
     * Set only in onCreateViewHolder, so it is null until the first row is created.
     */
    public Context context;


    public UserListAdapter( UserListDataModel userListDataModel )
    {
        this.userListDataModel = userListDataModel;
    }

    public interface ItemClickListener
    {
        void onClick( UserListDataModel.User user );
    }

    public static class UserListItemViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout userItemLayout;
        public TextView userNameView;
        public ImageView avatarView;

        public UserListItemViewHolder(View v)
        {
            super(v);

            userItemLayout = (RelativeLayout) v.findViewById(R.id.userItem);
            userNameView = (TextView) v.findViewById(R.id.userName);
            avatarView = (ImageView) v.findViewById(R.id.avatar);
        }

    }

    /**
     * Scales a dp value by the display density and truncates: 24 at density 2.625 gives 63.0, so
     * 63. It needs context, so it works only after onCreateViewHolder has run.
     */
    private int convertDpToPixel(int pixel)
    {
        Resources r = context.getResources();
        int px = pixel;
        int dp = (int) (px * r.getDisplayMetrics().density);

        return dp;
    }

    public ItemClickListener getItemClickListener() { return itemClickListener; }

    @Override
    public void onBindViewHolder(@NonNull UserListItemViewHolder holder, int position) {

        final UserListDataModel.User user = userListDataModel.getUserList().get(position);

        holder.userNameView.setText( user.getUserName() );


        // The click calls getItemClickListener() with no null check, so setItemClickListener must
        // be called before a row can be tapped.
        holder.userItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getItemClickListener().onClick(user);
            }
        });



        // Glide is tied to the application rather than to the row's context, and it circle-crops
        // the avatar with a cross-fade. A new load into the same ImageView replaces the previous
        // one when a row is recycled.
        GlideApp.with(FenradexApplication.getInstance())
                .load(user.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.avatarView);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public UserListAdapter.UserListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        context = parent.getContext();

        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.messages_user_list_item, parent, false);


        return new UserListAdapter.UserListItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {

        return userListDataModel.getUserList().size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
