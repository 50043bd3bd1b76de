/*
 * Binds conversation rows to a RecyclerView. Each row shows the partner's name, the last activity,
 * an unread marker and a verified badge. It also shows one of three teaser kinds: text, an image,
 * or a bundle of product thumbnails with an optional button that is built in code. The adapter
 * reads only the data model's filtered list, so only rows copied into that list appear.
 * onCreateViewHolder stores the parent's context, which convertDpToPixel, the bundle builders and
 * the listeners all use, so binding relies on a holder having been created first. Tapping a row
 * opens the chat screen; a long press offers deletion through an action sheet and a server
 * request, after which the fragment reloads the list.
 */
package com.fenradex.model.messages.conversationList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.library.customViews.CustomTypefaceSpan;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.network.Request;
import com.fenradex.model.messages.messagesHelpers.MessagesActionSheetHelper;
import com.fenradex.util.extension.VibrationUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationRowViewHolder> {
    // Attributes
    public ConversationListDataModel dataModel;
    /**
     * Hosting fragment: a row tap clears its socket flag, delete requests are scoped to its
     * lifecycle, and it reloads the list after a successful delete.
     */
    public ConversationListFragment fragment;
    /**
     * Set from the parent view in onCreateViewHolder, not in the constructor, so it stays null
     * until the first holder is created.
     */
    public Context context;

    // Constructor
    public ConversationListAdapter(ConversationListDataModel dataModel, ConversationListFragment fragment) {
        this.fragment = fragment;
        this.dataModel = dataModel;
    }

    // Methods
    public ConversationListDataModel getConversationListDataModel() {
        return this.dataModel;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the full one, so rows hidden by a filter are neither
        // counted nor bound; onBindViewHolder indexes this same list.
        return this.dataModel.getConversationListFiltered().size();
    }

    /**
     * Replaces the model reference only; the list does not redraw until a notify call is made
     * elsewhere.
     */
    public void setConversationListDataModel(ConversationListDataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Scales a dp value to pixels by the screen density and truncates, e.g. 5 at density 1.5 gives
     * 7. The result is in pixels. Needs context, which is set in
     * onCreateViewHolder.
     */
    private int convertDpToPixel(int value) {
        return (int) ((value) * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Appends a pill-shaped label after the bundle thumbnails when the teaser has a button title;
     * a null title adds nothing. The outer RelativeLayout fills the row's height so the inner one,
     * which carries the gradient, can be centered vertically with a 5dp start margin.
     */
    private void setBundleTeaserSoldButton(ConversationRowViewHolder holder, ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser) {
        String soldButtonText = bundleTeaser.getButtonTitle();
        if (soldButtonText == null) {
            return;
        }

        RelativeLayout bundleTeaserSoldButtonContainerContainer = new RelativeLayout(context);
        RelativeLayout.LayoutParams bundleTeaserSoldButtonContainerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bundleTeaserSoldButtonContainerContainer.setLayoutParams(bundleTeaserSoldButtonContainerContainerLayoutParams);

        RelativeLayout bundleTeaserSoldButtonContainer = new RelativeLayout(context);
        RelativeLayout.LayoutParams bundleTeaserSoldButtonContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bundleTeaserSoldButtonContainerLayoutParams.setMargins(0, 0, 0,0);
        bundleTeaserSoldButtonContainerLayoutParams.setMarginStart(convertDpToPixel(5));
        bundleTeaserSoldButtonContainerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        bundleTeaserSoldButtonContainer.setLayoutParams(bundleTeaserSoldButtonContainerLayoutParams);
        bundleTeaserSoldButtonContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));

        TextViewInterMedium bundleTeaserSoldButtonText = new TextViewInterMedium(context);
        RelativeLayout.LayoutParams bundleTeaserSoldButtonTextLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bundleTeaserSoldButtonTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        bundleTeaserSoldButtonText.setLayoutParams(bundleTeaserSoldButtonTextLayoutParams);
        // Text size 11 is in scaled pixels, the default unit of setTextSize, while the paddings go
        // through convertDpToPixel; at density 2, 15dp becomes 30px.
        bundleTeaserSoldButtonText.setText(soldButtonText);
        bundleTeaserSoldButtonText.setTextSize(11);
        bundleTeaserSoldButtonText.setTextColor(Color.WHITE);
        bundleTeaserSoldButtonText.setPadding(convertDpToPixel(15), convertDpToPixel(5), convertDpToPixel(15), convertDpToPixel(5));
        bundleTeaserSoldButtonText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        bundleTeaserSoldButtonContainer.addView(bundleTeaserSoldButtonText);
        bundleTeaserSoldButtonContainerContainer.addView(bundleTeaserSoldButtonContainer);
        // Added after bindBundleImages has run, so the label sits after the image cards in the
        // bundle row.
        holder.bundleTeaserView.addView(bundleTeaserSoldButtonContainerContainer);
    }

    /**
     * Adds one 35dp-wide card with 4dp corners per image URL and stops after the third card (index
     * 2), which gets a half-transparent black overlay showing the remaining count. For example,
     * productCount "7" with five images gives cards for images 0, 1 and 2, and the last one shows
     * "+5"; with only two images no overlay is drawn. productCount is parsed with Integer.parseInt
     * for this label, so it has to be a decimal integer string.
     */
    public void bindBundleImages(ConversationRowViewHolder holder, ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser) {
        ArrayList<String> bundleImages = bundleTeaser.getImages();
        int bundleImagesCount = bundleImages.size();
        int productCount = Integer.parseInt(bundleTeaser.getProductCount());

        for(int currentPosition = 0; currentPosition < bundleImagesCount; currentPosition++) {
            String currentImageUrl = bundleImages.get(currentPosition);
            CardView bundleImageCard = new CardView(context);
            RelativeLayout.MarginLayoutParams bundleImageCardLayoutParams = new RelativeLayout.LayoutParams(convertDpToPixel(35), RelativeLayout.LayoutParams.MATCH_PARENT);
            bundleImageCardLayoutParams.setMargins(0, 0, convertDpToPixel(4), 0);
            bundleImageCard.setLayoutParams(bundleImageCardLayoutParams);
            bundleImageCard.setCardElevation(0);
            bundleImageCard.setRadius(convertDpToPixel(4));

            RelativeLayout bundleTeaserImageContainer = new RelativeLayout(context);
            ViewGroup.LayoutParams bundleTeaserImageContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            bundleTeaserImageContainer.setLayoutParams(bundleTeaserImageContainerLayoutParams);

            ImageView bundleTeaserImageView = new ImageView(context);
            // Light gray fills the card until Glide delivers the image.
            bundleTeaserImageView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            ViewGroup.LayoutParams bundleTeaserImageViewLayoutParams = new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            bundleTeaserImageView.setLayoutParams(bundleTeaserImageViewLayoutParams);

            // Loads through the application instance rather than the view's context, so the
            // request follows the application's lifecycle; center-crop fills the card.
            Glide
                    .with(FenradexApplication.getInstance())
                    .load(currentImageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().centerCrop())
                    .into(bundleTeaserImageView);
            bundleTeaserImageContainer.addView(bundleTeaserImageView);

            // True only at index 2, the third card; it adds the overlay here and ends the loop
            // below.
            boolean hasAdditionalProducts = currentPosition >= 2;

            if (hasAdditionalProducts) {
                View viewAdditionalCountOverlay = new View(context);
                ViewGroup.LayoutParams viewAdditionalCountOverlayParams = new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                viewAdditionalCountOverlay.setLayoutParams(viewAdditionalCountOverlayParams);
                viewAdditionalCountOverlay.setBackgroundColor(Color.BLACK);
                viewAdditionalCountOverlay.setAlpha(0.5f);
                bundleTeaserImageContainer.addView(viewAdditionalCountOverlay);

                TextViewInterRegular bundleTeaserImageAdditionalNumber = new TextViewInterRegular(context);
                RelativeLayout.LayoutParams bundleTeaserImageAdditionalNumberParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bundleTeaserImageAdditionalNumberParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                bundleTeaserImageAdditionalNumber.setLayoutParams(bundleTeaserImageAdditionalNumberParams);
                // Counts the products from the third onward: productCount minus 2 at this index,
                // so a productCount of 3 gives "+1".
                bundleTeaserImageAdditionalNumber.setText("+" + (productCount - currentPosition));
                bundleTeaserImageAdditionalNumber.setTextSize(11);
                bundleTeaserImageAdditionalNumber.setTextColor(Color.WHITE);
                bundleTeaserImageAdditionalNumber.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                bundleTeaserImageAdditionalNumber.setGravity(Gravity.CENTER);
                bundleTeaserImageContainer.addView(bundleTeaserImageAdditionalNumber);
            }

            bundleImageCard.addView(bundleTeaserImageContainer);

            holder.bundleTeaserView.addView(bundleImageCard);

            if (hasAdditionalProducts) {
                // Caps the row at three cards whatever the size of the images list.
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationRowViewHolder holder, int position) {
        // position indexes the filtered list, matching getItemCount.
        ConversationListDataModel.ConversationRow row = this.dataModel.getConversationListFiltered().get(position);

        // Partner Username
        holder.partnerUserName.setText(row.getPartnerUserName());

        // Loaded once per bind and shared by the unread spans on the name and the text teaser.
        Typeface interSemibold = ResourcesCompat.getFont(context, R.font.inter_semibold);
        // Read rows set the plain name again, which overwrites any semibold span left by a
        // previously bound row in a recycled holder.
        if (row.isReaded()) {
            holder.partnerUserName.setText(row.getPartnerUserName());
        }
        else {
            CustomTypefaceSpan spanSemibold = new CustomTypefaceSpan(interSemibold);
            String usernameUnreaded = row.getPartnerUserName();
            SpannableString usernameUnreadedWithSpan = new SpannableString(usernameUnreaded);
            // SPAN_INCLUSIVE_EXCLUSIVE over 0 to length covers every character of the name.
            usernameUnreadedWithSpan.setSpan(spanSemibold, 0, usernameUnreaded.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.partnerUserName.setText(usernameUnreadedWithSpan);
        }

        // Last Activity
        holder.lastActivity.setText(row.getLastActivity());

        // Is Readed Status
        if (row.isReaded()) {
            // Both branches set the color and the indicator visibility, because a recycled holder
            // keeps whatever the last bound row left.
            holder.conversationTeaserText.setTextColor(Color.parseColor("#929292"));
            holder.isReadIndicator.setVisibility(View.INVISIBLE);
        }
        else {
            holder.conversationTeaserText.setTextColor(Color.BLACK);
            holder.isReadIndicator.setVisibility(View.VISIBLE);
        }

        // Text Teaser
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.TEXT) {
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.bundleTeaserView.setVisibility(View.GONE);
            holder.bundleTeaserTitle.setVisibility(View.GONE);
            holder.conversationTeaserText.setVisibility(View.VISIBLE);
            if (row.isReaded()) {
                holder.conversationTeaserText.setText(row.getConversationTeaser());
            }
            else {
                CustomTypefaceSpan spanSemibold = new CustomTypefaceSpan(interSemibold);
                String textTeaser = row.getConversationTeaser();
                SpannableString textTeaserWithSpan = new SpannableString(textTeaser);
                textTeaserWithSpan.setSpan(spanSemibold, 0, textTeaser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.conversationTeaserText.setText(textTeaserWithSpan);
            }
        }

        // Image Teaser
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.IMAGE) {
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.bundleTeaserView.setVisibility(View.GONE);
            holder.bundleTeaserTitle.setVisibility(View.GONE);
            holder.conversationTeaserImage.setVisibility(View.VISIBLE);
            // For IMAGE rows the teaser string is the image URL; it is center-cropped, then given
            // 4dp rounded corners, with no animation.
            Glide.with(FenradexApplication.getInstance())
                    .load(row.getConversationTeaser())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(4))))
                    .dontAnimate()
                    .into(holder.conversationTeaserImage);
        }

        // Bundle Teaser
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.BUNDLE) {
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.bundleTeaserTitle.setVisibility(View.VISIBLE);
            holder.bundleTeaserView.setVisibility(View.VISIBLE);
            ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser = row.getBundleTeaser();

            // Holders are reused, so the previous bundle's cards and button are cleared first;
            // otherwise new ones would pile up beside them.
            if (holder.bundleTeaserView.getChildCount() > 0) {
                // Remove old item
                holder.bundleTeaserView.removeAllViews();
            }

            String bundleTitle = bundleTeaser.getTitle();
            // A null title leaves the title view's current text unchanged.
            if (bundleTitle != null) {
                holder.bundleTeaserTitle.setText(bundleTitle);
            }

            // Images first and the button second, so the button ends up after the cards.
            bindBundleImages(holder, bundleTeaser);
            setBundleTeaserSoldButton(holder, bundleTeaser);
        }

        // Calculate Item Height
        ViewGroup.LayoutParams conversationRowLayoutParams = holder.conversationRow.getLayoutParams();
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.TEXT) {
            conversationRowLayoutParams.height = convertDpToPixel(84);
        }
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.IMAGE) {
            conversationRowLayoutParams.height = convertDpToPixel(100);
        }
        if (row.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.BUNDLE) {
            conversationRowLayoutParams.height = convertDpToPixel(110);
        }
        // Re-applying the mutated params makes the new height take effect.
        holder.conversationRow.setLayoutParams(conversationRowLayoutParams);

        // Avatar
        Glide.with(FenradexApplication.getInstance())
                .load(row.getPartnerAvatar())
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.partnerAvatar);

        // Verified Account
        if (row.getIsVerifiedAccount()) {
            holder.verifiedAccountIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.verifiedAccountIcon.setVisibility(View.GONE);
        }

        // Is Typing Alert
        if (row.isTyping()) {
            holder.typingIndicator.setVisibility(View.VISIBLE);
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.bundleTeaserTitle.setVisibility(View.GONE);
            holder.bundleTeaserView.setVisibility(View.GONE);
        }
        else {
            holder.typingIndicator.setVisibility(View.GONE);
        }

        // Row click listener
        holder.conversationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keep the socket manager when leaving for the chat screen
                fragment.destroySocketManagerOnLeaving = false;

                // Start the ChatLog activity
                Intent goToChatLog = new Intent(context, ChatLog.class);
                goToChatLog.putExtra("conversationId", row.getConversationId());
                goToChatLog.putExtra("partnerUid", row.getPartnerUid());
                goToChatLog.putExtra("partnerUserName", row.getPartnerUserName());
                goToChatLog.putExtra("referrerActivity", "conversationList");
                context.startActivity(goToChatLog);
            }
        });

        // Row long click listener
        holder.conversationRow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The helper builds the sheet's container and action rows and shows the
                // confirmation dialog, all with the adapter's context.
                MessagesActionSheetHelper actionSheetHelper = new MessagesActionSheetHelper(context);

                // Create action sheet
                BottomSheetDialog actionSheet = new BottomSheetDialog(context);

                // Vibrate device when action sheet pops
                VibrationUtils.vibrate(context);

                // Create action sheet container
                LinearLayout actionSheetContainer = actionSheetHelper.createActionView();

                // Create actions
                actionSheetHelper.createAction(actionSheetContainer, R.string.messages_action_delete_conversation, R.drawable.messages_action_delete_conversation, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet closes before the confirmation opens, so only one of them is
                        // on screen.
                        actionSheet.dismiss();

                        // Ask confirmation
                        actionSheetHelper.askConfirmation(new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Scoped to the fragment with withLifecycle; the POST body carries
                                // only the conversation id, as a string.
                                Request request = new Request("https://chat.fenradex.com/messages/delete")
                                        .withLifecycle(fragment);
                                request.addPostData("conversationId", String.valueOf(row.getConversationId()));
                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        // Refresh conversation list
                                        fragment.refreshMessageList(false, false);
                                    }

                                    @Override
                                    public void onFail(String errorMessage, boolean internetConnectivity) {
                                        // Shows the error text as received; the list is not
                                        // reloaded on failure.
                                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }, null);
                    }
                });

                // Add content view to action sheet
                actionSheet.setContentView(actionSheetContainer);

                // Pop the action sheet
                actionSheet.show();

                // Returning true consumes the long click, so the row's click does not also fire.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public ConversationRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get the context
        this.context = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row itself; the cast expects the
        // layout's root to be a ConstraintLayout.
        ConstraintLayout conversationRow = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.messages_conversation_row, parent, false);

        return new ConversationRowViewHolder(conversationRow);
    }

    // ViewHolder
    public static class ConversationRowViewHolder extends RecyclerView.ViewHolder {
        // Objects
        public ConstraintLayout conversationRow;
        public TextView partnerUserName;
        public TextView lastActivity;
        public TextView conversationTeaserText;
        public TextView bundleTeaserTitle;
        public ImageView conversationTeaserImage;
        public ImageView partnerAvatar;
        public ImageView verifiedAccountIcon;
        public View isReadIndicator;
        public TextView typingIndicator;
        public LinearLayout bundleTeaserView;

        /**
         * Looks up every child view once per inflated row, so binding needs no findViewById; the
         * layout params of conversationRow are what onBindViewHolder resizes.
         */
        public ConversationRowViewHolder(View row) {
            super(row);
            this.conversationRow = row.findViewById(R.id.conversationRow);
            this.partnerUserName = row.findViewById(R.id.partnerUserName);
            this.conversationTeaserText = row.findViewById(R.id.conversationTeaserText);
            this.conversationTeaserImage = row.findViewById(R.id.conversationTeaserImage);
            this.lastActivity = row.findViewById(R.id.lastActivity);
            this.partnerAvatar = row.findViewById(R.id.partnerAvatar);
            this.isReadIndicator = row.findViewById(R.id.isReaded);
            this.typingIndicator = row.findViewById(R.id.conversationRowTyping);
            this.bundleTeaserView = row.findViewById(R.id.bundleTeaserView);
            this.bundleTeaserTitle = row.findViewById(R.id.bundleTeaserTitle);
            this.verifiedAccountIcon = row.findViewById(R.id.verifiedAccount);
        }
    }
}
