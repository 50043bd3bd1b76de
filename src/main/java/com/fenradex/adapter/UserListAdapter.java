/*
 * Builds one row per ProfileSummaryModel with the user name, uploaded item count, follower count
 * and avatar. It also shows either a follow or an unfollow button, chosen from
 * currentUserFollowing. Taps on either button and on the avatar go to the Listener given at
 * construction; the adapter itself changes no model state. Rows are recycled through a ViewHolder
 * in the view tag, so each bind resets visibility, text, image and all three click handlers.
 */
package com.fenradex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.profile.ProfileSummaryModel;
import com.fenradex.util.CircularNetworkImageView;

import java.util.List;

public class UserListAdapter extends ArrayAdapter<ProfileSummaryModel> {

    public interface Listener {
        void followButtonClicked(ProfileSummaryModel user, int position);
        void profilePhotoClicked(int uid);
    }

    /**
     * Typed as Activity, but here it is used only to get the layout inflater service.
     */
    public Activity context;
    public Listener listener;

    public UserListAdapter(Activity context, List<ProfileSummaryModel> list, Listener listener) {
        super(context, R.layout.adapter_user_list, list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ProfileSummaryModel profile = getItem(position);
        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.adapter_user_list, null);

            holder.itemCountText = (TextView) convertView.findViewById(R.id.itemCountTextView);
            holder.nameText = (TextView) convertView.findViewById(R.id.nameTextView);
            holder.followerCountText = (TextView) convertView.findViewById(R.id.followerCountTextView);
            holder.followersAvatar = (CircularNetworkImageView) convertView.findViewById(R.id.followersAvatarIcon);
            holder.followButton = (TextView) convertView.findViewById(R.id.followButton);
            holder.unFollowButton = (TextView) convertView.findViewById(R.id.unFollowButton);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Exactly one of the two buttons is visible per row. Both are set on each bind because a
        // recycled row may come from a user with the opposite follow state.
        if (profile.currentUserFollowing) {
            holder.followButton.setVisibility(View.GONE);
            holder.unFollowButton.setVisibility(View.VISIBLE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.unFollowButton.setVisibility(View.GONE);
        }

        // Both buttons call followButtonClicked with the same profile and position, so the
        // listener can tell follow from unfollow only through the profile's currentUserFollowing.
        // The position is captured at bind time and matches the row until the rows are bound
        // again.
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.followButtonClicked(profile, position);
                }
            }
        });

        holder.unFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.followButtonClicked(profile, position);
                }
            }
        });

        // String concatenation turns each count into text before it reaches setText.
        holder.itemCountText.setText("" + profile.uploadedItemCount);
        holder.followerCountText.setText("" + profile.followersCount);
        holder.nameText.setText(profile.userName);

        String imageUrl = profile.avatar;
        // The avatar loads through the application's shared image loader, replacing the image a
        // recycled row showed before.
        holder.followersAvatar.setImageUrl(imageUrl, FenradexApplication.getInstance().getImageLoader());

        // Avatar taps pass only the profile's uid, not the row position.
        holder.followersAvatar.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.profilePhotoClicked(profile.uid);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's views, found once when the row is inflated, so rebinding a recycled row
     * skips findViewById.
     */
    public class ViewHolder {
        public TextView itemCountText;
        public TextView followerCountText;
        public TextView nameText;
        public TextView followButton;
        public TextView unFollowButton;
        public CircularNetworkImageView followersAvatar;

        private ViewHolder() {}
    }
}
