/*
 * Shows each user of a UserListDataModel as a row with a name and a round avatar, and reports the
 * tapped row's user to an optional ClickListener. onCreateViewHolder inflates the row layout and
 * records its context. onBindViewHolder fills a holder from the model's list by position, and
 * getItemCount sizes the list from the same model.
 */
package com.fenradex.model.messages.newMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

/**
 * Shows the users of a UserListDataModel. The model's list must be set before the adapter is
 * attached, because getItemCount reads it directly.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserListItemViewHolder> {

    public UserListDataModel userListDataModel;

    public ClickListener itemClickListener;

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    public Context context;


    public UserListAdapter( UserListDataModel userListDataModel )
    {
        this.userListDataModel = userListDataModel;
    }

    public interface ClickListener
    {
        void onClick( UserListDataModel.User user );
    }

    public static class UserListItemViewHolder extends RecyclerView.ViewHolder{

        public View userItemLayout;
        public TextView userNameView;
        public ImageView avatarView;

        public UserListItemViewHolder(View v)
        {
            super(v);

            // These ids must exist in the row layout; otherwise the fields are null and binding
            // fails.
            userItemLayout = v.findViewById(R.id.userItem);
            userNameView = v.findViewById(R.id.userName);
            avatarView = v.findViewById(R.id.avatar);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull UserListItemViewHolder holder, int position) {

        // Kept final so the click handler reports the user of this row.
        final UserListDataModel.User user = userListDataModel.getUserList().get(position);

        holder.userNameView.setText( user.getUserName() );

        // With no listener set, a tap does nothing.
        holder.userItemLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(user);
            }
        });

        // Glide replaces any earlier request on the same view, so a recycled row does not keep
        // loading the previous user's avatar.
        Glide.with(FenradexApplication.getInstance())
                .load(user.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.avatarView);
    }

    @NonNull
    @Override
    public UserListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.messages_user_list_item, parent, false);

        return new UserListItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return userListDataModel.getUserList() == null ? 0 : userListDataModel.getUserList().size();
    }

    /**
     * The handler reads this field at tap time, so setting it after rows are bound still takes
     * effect.
     */
    public void setItemClickListener(ClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
