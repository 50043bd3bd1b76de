/*
 * Feeds a RecyclerView of notifications. Rows of type adMob become banner ads, and all other rows
 * show a user name, text, date, avatar, an icon and up to three product images. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same adMob test, so a holder built for
 * an ad is bound only through bindForAdMob and a normal holder only through bind. The list is
 * swapped as a whole by append or clear, and each swap is followed by a full redraw. Avatar and
 * icon load through the application's Volley image loader, while product images go through Glide.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Config;
import com.fenradex.ertugrul.library.adManager.AdManager;
import com.fenradex.ertugrul.library.adManager.AdModel;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.enums.NotificationActionType;
import com.fenradex.model.entity.notification.NotificationModel;
import com.fenradex.util.CircularNetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    public Context context;
    public Listener mListener;
    public AdManager adManager;
    /**
     * View type ids returned by getItemViewType and passed back into onCreateViewHolder and the
     * ViewHolder constructor. They must stay distinct.
     */
    public int AD_TYPE = 0;
    public int NORMAL_TYPE = 1;
    public List<NotificationModel> notifications;

    /**
     * Replaces the current list with the given one rather than adding to it, then redraws every
     * row. The caller's list is kept by reference, not copied.
     */
    public void append(List<NotificationModel> notifications) {
        this.notifications = notifications;

        // Refresh list
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new empty list, so getItemCount becomes 0 and the view drops all rows.
     */
    public void clear() {
        this.notifications = new ArrayList<>();
        notifyDataSetChanged();
    }

    public NotificationAdapter(Context context, Listener mListener) {
        this.context = context;
        adManager = new AdManager();
        this.mListener = mListener;
        // Starts with an empty list so getItemCount returns 0 before the first append.
        this.notifications = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (notifications.get(position).type == NotificationActionType.adMob) {
            viewType = AD_TYPE;
        } else {
            viewType = NORMAL_TYPE;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This test must match getItemViewType. bind uses child views that exist only in a
        // NORMAL_TYPE holder, and an ad holder leaves them null.
        if (notifications.get(position).type != NotificationActionType.adMob) {
            holder.bind(notifications.get(position));
        } else {
            holder.bindForAdMob(notifications.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated against the parent so it gets layout params, but it is not
        // attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notification, viewGroup, false);

        if (viewType == AD_TYPE) {
            // For ads, the inflated row is set aside and the ad manager's banner container becomes
            // the holder's root view.
            view = adManager.createBannerContainer();
        }

        return new ViewHolder(view, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public View rootView;
        public CircularNetworkImageView profilePicture;
        public TextView textTextView;
        public TextView userNameTextView;
        public TextView dateTextView;
        public NetworkImageView iconImageView;
        public ImageView imageOneView;
        public ImageView imageTwoView;
        public ImageView imageThreeView;

        public ViewHolder(View rootView, int viewType) {
            super(rootView);
            this.rootView = rootView;

            // Only normal rows look up child views. An ad holder keeps just rootView.
            if (viewType == NORMAL_TYPE) {
                profilePicture = (CircularNetworkImageView) rootView.findViewById(R.id.userProfilePicture);

                userNameTextView = (TextView) rootView.findViewById(R.id.commentUserNameTextView);

                textTextView = (TextView) rootView.findViewById(R.id.textTextView);

                dateTextView = (TextView) rootView.findViewById(R.id.dateTextView);

                iconImageView = (NetworkImageView) rootView.findViewById(R.id.iconIV);

                imageOneView = (ImageView) rootView.findViewById(R.id.imageOneView);

                imageTwoView = (ImageView) rootView.findViewById(R.id.imageTwoView);

                imageThreeView = (ImageView) rootView.findViewById(R.id.imageThreeView);
            }
        }

        public void bind(final NotificationModel notification) {
            userNameTextView.setText(notification.userName);
            textTextView.setText(notification.text);
            dateTextView.setText(notification.date);

            String photoUrlString = notification.avatar;

            // The default and error images are set before the URL, so the avatar shows
            // default_avatar while it loads or if the request fails.
            profilePicture.setDefaultImageResId(R.drawable.default_avatar);
            profilePicture.setErrorImageResId(R.drawable.default_avatar);
            profilePicture.setImageUrl(photoUrlString, FenradexApplication.getInstance().getImageLoader());

            String iconUrlString = notification.icon;
            iconImageView.setImageUrl(iconUrlString, FenradexApplication.getInstance().getImageLoader());

            List<String> images = notification.product;

            // Product images are shown according to list size. With 2 entries, the first two views
            // load and the third is hidden. With 5 entries, only the first three are used.
            if (images != null && images.size() > 0) {
                int imageCount = notification.product.size();

                // set photo logic here with 10 px corner radius
                if (imageCount == 0) {
                    imageOneView.setVisibility(View.GONE);
                    imageTwoView.setVisibility(View.GONE);
                    imageThreeView.setVisibility(View.GONE);
                } else if (imageCount == 1) {

                    // set only first image
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        // CenterCrop runs before RoundedCorners, so the rounding is applied to the
                        // cropped image that fills the view.
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(0)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageOneView);
                        imageOneView.setVisibility(View.VISIBLE);
                    }

                    imageTwoView.setVisibility(View.GONE);
                    imageThreeView.setVisibility(View.GONE);
                } else if (imageCount == 2) {

                    // set first and second images
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(0)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageOneView);
                        imageOneView.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(notification.product.get(1))) {
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(1)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageTwoView);
                        imageTwoView.setVisibility(View.VISIBLE);
                    }

                    imageThreeView.setVisibility(View.GONE);
                } else if (imageCount >= 3) {

                    // set all three images
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(0)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageOneView);
                        imageOneView.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(notification.product.get(1))) {
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(1)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageTwoView);
                        imageTwoView.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(notification.product.get(2))) {
                        GlideApp.with(FenradexApplication.getInstance()).load(notification.product.get(2)).transforms(new CenterCrop(), new RoundedCorners(10)).into(imageThreeView);
                        imageThreeView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // When there is no product list, or it is empty, all three image views are hidden.
                imageOneView.setVisibility(View.GONE);
                imageTwoView.setVisibility(View.GONE);
                imageThreeView.setVisibility(View.GONE);
            }

            // setOnClickListener to rootView
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getAdapterPosition is read at click time, so it reflects any moves since
                        // bind. The notification passed is the one captured when the row was
                        // bound.
                        mListener.onNotificationRowClicked(notification, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Ignores the notification and asks the ad manager to show a banner for the configured
         * zone inside this row. The cast requires the banner container made in onCreateViewHolder
         * to be a LinearLayout.
         */
        public void bindForAdMob(NotificationModel notification) {
            AdModel adModel = new AdModel();
            adModel.setZoneId(Config.ADMOST_BANNER_ZONE);
            adManager.showBanner(context, (LinearLayout) rootView, adModel, null);
        }
    }

    public interface Listener {
        /**
         * Receives the tapped notification and its current adapter position. Ad rows never call
         * it.
         */
        void onNotificationRowClicked(NotificationModel notification, int position);
    }
}
