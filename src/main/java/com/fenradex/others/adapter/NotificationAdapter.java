/*
 * RecyclerView adapter for a notification list. Entries of type adMob become banner rows, and all
 * others show a user, text, date, icon and up to three product images. The item type decides both
 * the layout inflated in onCreateViewHolder and which bind method runs; ViewHolder looks up only
 * the normal-row views, and onBindViewHolder sends ad holders to bindForAdMob only. append and
 * clear swap the whole list and refresh every row. Row clicks go to the optional Listener along
 * with the adapter position.
 */
package com.fenradex.others.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.adManager.AdManager;
import com.fenradex.others.model.entity.enums.NotificationActionType;
import com.fenradex.others.model.entity.notification.NotificationModel;
import com.fenradex.util.CircularNetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private List<NotificationModel> notifications;
    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder and ViewHolder;
     * the two must stay distinct.
     */
    private int AD_TYPE = 0;
    private int NORMAL_TYPE = 1;

    private AdManager adManager;
    private Context context;
    private Listener mListener;

    public NotificationAdapter(Context context, Listener listener) {
        this.context = context;

        // One AdManager is shared by every ad row.
        adManager = new AdManager(context);
        mListener = listener;
        notifications = new ArrayList<>();
    }//end constructor


    /**
     * Replaces the list rather than adding to it, so callers pass the full list each time; the
     * list is kept by reference.
     */
    public void append(List<NotificationModel> models) {
        notifications = models;

        notifyDataSetChanged();
    }//end append


    public void clear() {
        // A fresh empty list, so the caller's previous list is left untouched.
        notifications = new ArrayList<>();
        notifyDataSetChanged();
    }//end clear


    @Override
    public int getItemCount() {

        return notifications.size();
    }//end getItemCount


    @Override
    public int getItemViewType(int position) {

        // The position must lie within the current list; a null type counts as a normal row, since
        // null never equals adMob.
        if (notifications.get(position).type == NotificationActionType.adMob)
            return AD_TYPE;
        else
            return NORMAL_TYPE;
    }//end getItemViewType


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (notifications.get(position).type != NotificationActionType.adMob)
            holder.bind(notifications.get(position));
        else
            holder.bindForAdMob(notifications.get(position));
    }//end onBindViewHolder


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The normal layout is inflated first and replaced for ad rows. Passing the parent with
        // false gives RecyclerView layout params without attaching the view.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notification, parent, false);

        if (viewType == AD_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.ad_manager_banner_container_item, parent, false);
        }//end if

        return new ViewHolder(view, viewType);
    }//end onCreateViewHolder


    /**
     * Holds views for both row kinds; the text and image fields stay null in ad holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public CircularNetworkImageView avatarView;
        public TextView userNameView;
        public TextView contentView;
        public TextView dateView;
        public NetworkImageView iconView;

        public ImageView productImageOne;
        public ImageView productImageTwo;
        public ImageView productImageThree;

        public int viewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            rowView = itemView;

            this.viewType = viewType;

            // Only normal rows look up child views, because the ad layout is not searched for
            // them.
            if (viewType == NORMAL_TYPE) {
                avatarView = itemView.findViewById(R.id.userProfilePicture);
                userNameView = itemView.findViewById(R.id.commentUserNameTextView);
                contentView = itemView.findViewById(R.id.textTextView);
                dateView = itemView.findViewById(R.id.dateTextView);
                iconView = itemView.findViewById(R.id.iconIV);
                productImageOne = itemView.findViewById(R.id.imageOneView);
                productImageTwo = itemView.findViewById(R.id.imageTwoView);
                productImageThree = itemView.findViewById(R.id.imageThreeView);
            }
        }

        public void bind(final NotificationModel notification) {
            userNameView.setText(notification.userName);
            contentView.setText(notification.text);
            dateView.setText(notification.date);

            //load avatar
            String avatarURL = notification.avatar;
            // Default and error images are set before the URL, so a missing or failed avatar shows
            // default_avatar.
            avatarView.setDefaultImageResId(R.drawable.default_avatar);
            avatarView.setErrorImageResId(R.drawable.default_avatar);
            avatarView.setImageUrl(avatarURL, FenradexApplication.getInstance().getImageLoader());

            //load icon
            iconView.setImageUrl(notification.icon, FenradexApplication.getInstance().getImageLoader());
            //end load icon

            List<String> productImages = notification.product;

            // Each slot from 0 to 2 gets an image when its path is not empty, and slots past the
            // list's size are hidden. For example, five paths fill all three slots and ignore the
            // rest; two paths fill slots one and two and hide the third.
            if (productImages != null && productImages.size() > 0) {
                int length = notification.product.size();

                if (length == 0) {
                    productImageOne.setVisibility(View.GONE);
                    productImageTwo.setVisibility(View.GONE);
                    productImageThree.setVisibility(View.GONE);
                } else if (length == 1) {
                    // With an empty path, this slot's image and visibility are not changed here.
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(0)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageOne);

                        productImageOne.setVisibility(View.VISIBLE);
                    }

                    productImageTwo.setVisibility(View.GONE);
                    productImageThree.setVisibility(View.GONE);
                } else if (length == 2) {
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(0)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageOne);

                        productImageOne.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(notification.product.get(1))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(1)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageTwo);

                        productImageTwo.setVisibility(View.VISIBLE);
                    }

                    productImageThree.setVisibility(View.GONE);
                } else if (length >= 3) {
                    if (!TextUtils.isEmpty(notification.product.get(0))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(0)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageOne);

                        productImageOne.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(notification.product.get(1))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(1)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageTwo);

                        productImageTwo.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(notification.product.get(2))) {
                        Glide.with(FenradexApplication.getInstance()).
                                load(notification.product.get(2)).
                                transforms(new CenterCrop(), new RoundedCorners(10)).
                                into(productImageThree);

                        productImageThree.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A missing or empty product list hides all three slots.
                productImageOne.setVisibility(View.GONE);
                productImageTwo.setVisibility(View.GONE);
                productImageThree.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, so it carries this row's notification.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is read at click time, so it reflects moves since binding;
                        // it can be NO_POSITION if the item has been removed.
                        mListener.onNotificationRowClicked(notification, getBindingAdapterPosition());
                    }//end if
                }
            });
        }//end bind


        /**
         * Uses the adapter's shared AdManager to show a banner inside the row's root view, which
         * the cast requires to be a LinearLayout.
         */
        public void bindForAdMob(NotificationModel model) {

            adManager.showBanner((LinearLayout) rowView);

        }//end bindForAdMob

    }


    /**
     * Optional; when it is null, row clicks are ignored.
     */
    public interface Listener {
        void onNotificationRowClicked(NotificationModel notification, int position);
    }//end interface

}//end NotificationAdapter
