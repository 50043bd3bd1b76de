/*
 * Fills a RecyclerView with one row per conversation, reading from the filtered list of a
 * ConversationListDataModel shared with its caller. onCreateViewHolder inflates the row layout and
 * captures the parent's Context, which every later view construction and dp conversion relies on,
 * so binding can only follow creation. onBindViewHolder sets the name, time, read state, the
 * teaser chosen by the row's type, row height, avatar and typing state. It then wires a tap that
 * opens the chat screen and a long press that offers deletion. Bundle teasers are built at bind
 * time from new views: up to four thumbnails from bindBundleTeaser, then an optional button from
 * setBundleTeaserSoldButton.
 */
package com.fenradex.ertugrul.model.messages.conversationList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.messages.chatLog.ChatLog;
import com.fenradex.ertugrul.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.model.messages.messagesHelpers.MessagesActionSheetHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationRowViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder and used by every view constructor, dp conversion,
     * intent and dialog in this class; it stays null until the first holder has been created.
     */
    public Context context;

    /**
     * Read on every getItemCount and onBindViewHolder call; only its filtered list is shown, so
     * rows added to conversationList alone never appear.
     */
    public ConversationListDataModel dataModel;
    /**
     * Caller whose destroySocketManagerOnLeaving flag is cleared on tap and whose
     * refreshMessageList(false) runs after a successful delete.
     */
    public ConversationListFragment fragment;

    /**
     * Holds the views of one inflated row so binding does not search the hierarchy each time;
     * every ID must exist in the row layout, since a missing one leaves its field null and the
     * first bind that touches it throws.
     */
    public static class ConversationRowViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout conversationRowLayout;
        public TextView partnerUserNameText;
        public TextView conversationTeaserText;
        public ImageView conversationTeaserImage;
        public TextView lastActivityText;
        public ImageView partnerAvatarView;
        public View isReadedIndicator;
        public TextView typingIndicatorText;
        public LinearLayout bundleTeaserLayout;
        public TextView bundleTeaserTitleText;
        public ImageView verifiedAccountIcon;

        public ConversationRowViewHolder(View itemView) {
            super(itemView);
            conversationRowLayout = itemView.findViewById(R.id.conversationRow);
            partnerUserNameText = itemView.findViewById(R.id.partnerUserName);
            conversationTeaserText = itemView.findViewById(R.id.conversationTeaserText);
            conversationTeaserImage = itemView.findViewById(R.id.conversationTeaserImage);
            lastActivityText = itemView.findViewById(R.id.lastActivity);
            partnerAvatarView = itemView.findViewById(R.id.partnerAvatar);
            isReadedIndicator = itemView.findViewById(R.id.isReaded);
            typingIndicatorText = itemView.findViewById(R.id.conversationRowTyping);
            bundleTeaserLayout = itemView.findViewById(R.id.bundleTeaserView);
            bundleTeaserTitleText = itemView.findViewById(R.id.bundleTeaserTitle);
            verifiedAccountIcon = itemView.findViewById(R.id.verifiedAccount);
        }
    }

    /**
     * Does not set context, so convertDpToPixel and all view building stay unusable until
     * onCreateViewHolder has run.
     */
    public ConversationListAdapter(ConversationListDataModel conversationListDataModel, ConversationListFragment callerFragment) {
        fragment = callerFragment;
        dataModel = conversationListDataModel;
    }

    /**
     * Multiplies dp by the screen density and truncates toward zero: at density 1.5, 5 dp gives
     * 7.5 and returns 7 px; at density 3, 114 dp gives 342 px.
     */
    private int convertDpToPixel(int value) {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return (int) ((value) * metrics.density);
    }

    /**
     * Appends a gradient-backed text button after the thumbnails in the bundle row, labelled with
     * the teaser's button title.
     */
    private void setBundleTeaserSoldButton(ConversationRowViewHolder holder, ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser) {
        String buttonTitle = bundleTeaser.getButtonTitle();

        // A null title means no button at all; the thumbnails added before remain in place.
        if (buttonTitle == null) {
            return;
        }

        RelativeLayout soldButtonHolder = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams soldButtonHolderParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The left margin serves older platforms and the start margin from API 17 on, so
        // right-to-left layouts keep the same 5 dp gap.
        soldButtonHolderParam.setMargins(convertDpToPixel(5), 0, 0, 0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            soldButtonHolderParam.setMarginStart(convertDpToPixel(5));
        }

        soldButtonHolder.setLayoutParams(soldButtonHolderParam);
        // setBackground exists only from API 16; earlier versions use setBackgroundDrawable with
        // the same drawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            soldButtonHolder.setBackground(ContextCompat.getDrawable(this.context, R.drawable.gradient_background));
        } else {
            soldButtonHolder.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.gradient_background));
        }

        TextView soldButton = new TextViewProximaNovaSemiBold(this.context);
        RelativeLayout.LayoutParams soldButtonParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centres the label vertically in the full-height holder; horizontal space comes from the
        // 20 dp side padding below.
        soldButtonParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        soldButton.setLayoutParams(soldButtonParam);
        soldButton.setText(buttonTitle);
        // setTextSize without a unit takes scaled pixels, so the label follows the user's font
        // scale.
        soldButton.setTextSize(12);
        soldButton.setTextColor(Color.WHITE);
        soldButton.setPadding(convertDpToPixel(20),0, convertDpToPixel(20), 0);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            soldButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        soldButtonHolder.addView(soldButton);

        // Added last, so the button sits after every thumbnail in bundleTeaserLayout.
        holder.bundleTeaserLayout.addView(soldButtonHolder);
    }

    /**
     * Adds one rounded 32 dp wide card per image to bundleTeaserLayout in list order and stops
     * after the fourth. That fourth card, at index 3, is dimmed and labelled with the number of
     * products not shown. Example: product count "10" with six images gives three plain cards and
     * a fourth reading "+7"; with three images no card is dimmed. The caller has to empty the
     * layout first, or cards from an earlier bind stay in front.
     */
    public void bindBundleTeaser(ConversationRowViewHolder holder, ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser) {
        ArrayList<String> imageList = bundleTeaser.getImages();
        int imageListSize = imageList.size();
        // The count arrives as a string; a value that is not an integer throws
        // NumberFormatException here before any card is added, and a null image list already fails
        // on the size call above.
        int totalProductCount = Integer.parseInt(bundleTeaser.getProductCount());

        for (int x = 0; x < imageListSize; x++) {
            String image = imageList.get(x);

            CardView cardViewHolder = new CardView(this.context);
            // Fixed 32 dp width at full height, with a 4 dp gap on the right between cards.
            RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(convertDpToPixel(32), RelativeLayout.LayoutParams.MATCH_PARENT);
            rowParams.setMargins(0, 0, convertDpToPixel(4), 0);
            cardViewHolder.setLayoutParams(rowParams);
            cardViewHolder.setCardElevation(0);
            cardViewHolder.setRadius(convertDpToPixel(4));

            RelativeLayout productViewLayout = new RelativeLayout(this.context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            productViewLayout.setLayoutParams(layoutParams);

            ImageView productImageView = new ImageView(this.context); // initiate a new ImageView
            // The flat background colour shows until Glide has loaded the image.
            productImageView.setBackgroundColor(Color.parseColor("#F5F5F5"));

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            productImageView.setLayoutParams(params); // set the layout parameters on it
            // Loading through the application context ties the request to the application's
            // lifecycle rather than the hosting screen's; the cross-fade smooths the change from
            // the background fill.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().centerCrop())
                    .into(productImageView);

            productViewLayout.addView(productImageView);

            Boolean isLastProduct = false;
            // Index 3 is the fourth image, so at most four cards are drawn whatever the list
            // length.
            if (x >= 3) {
                isLastProduct = true;
            }

            if (isLastProduct) {
                View overlayView = new View(this.context);

                ViewGroup.LayoutParams overlayParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                overlayView.setLayoutParams(overlayParams); // set the layout parameters on it
                overlayView.setBackgroundColor(Color.BLACK);
                // A black layer at half opacity darkens the image so the white count stays
                // readable.
                overlayView.setAlpha(0.5f);
                productViewLayout.addView(overlayView);

                TextView productCountText = new TextViewProximaNovaRegular(this.context);
                RelativeLayout.LayoutParams productCountTextParam = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                productCountTextParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                productCountText.setLayoutParams(productCountTextParam);
                // The remaining count is the total minus this card's index, that is minus the
                // three cards before it: a total of 10 shows "+7", a total of 4 shows "+1".
                productCountText.setText("+" + (totalProductCount - x) + "\nürün");
                productCountText.setTextSize(10);
                productCountText.setTextColor(Color.WHITE);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    productCountText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }

                // Gravity centres the text on platforms older than API 17, where the
                // setTextAlignment call above is skipped.
                productCountText.setGravity(Gravity.CENTER);
                productViewLayout.addView(productCountText);
            }

            cardViewHolder.addView(productViewLayout);
            holder.bundleTeaserLayout.addView(cardViewHolder);

            // Leaves the loop right after the dimmed card is attached, so later images are never
            // loaded.
            if (isLastProduct) break;
        }
    }

    public ConversationListDataModel getConversationListDataModel() {
        return dataModel;
    }

    /**
     * Counts the filtered list, the same list onBindViewHolder indexes, so every position it hands
     * out is valid there.
     */
    @Override
    public int getItemCount() {
        return dataModel.getConversationListFiltered().size();
    }

    /**
     * Replaces the model reference only; the RecyclerView redraws once the adapter is notified.
     */
    public void setConversationListDataModel(ConversationListDataModel conversationListDataModel) {
        this.dataModel = conversationListDataModel;
    }

    /**
     * Visibility is set both ways in each branch because holders are recycled and would otherwise
     * keep the state of the row they showed before. The typing check runs last so it can override
     * the teaser views chosen above.
     */
    @Override
    public void onBindViewHolder(@NonNull ConversationRowViewHolder holder, int position) {
        ConversationListDataModel.ConversationRow currentRow = dataModel.getConversationListFiltered().get(position);

        holder.partnerUserNameText.setText(currentRow.getPartnerUserName());
        holder.lastActivityText.setText(currentRow.getLastActivity());

        //Okunmuş mu?
        if (currentRow.isReaded()) {
            // Read rows get a white background, grey teaser text and a hidden dot; unread rows get
            // a light blue background, black text and a visible dot. INVISIBLE keeps the dot's
            // space, so the row does not shift between the two states.
            holder.conversationRowLayout.setBackgroundColor(Color.WHITE);
            holder.conversationTeaserText.setTextColor(Color.parseColor("#919191"));
            holder.isReadedIndicator.setVisibility(View.INVISIBLE);
        } else {
            holder.conversationRowLayout.setBackgroundColor(Color.parseColor("#e5f4ff"));
            holder.conversationTeaserText.setTextColor(Color.BLACK);
            holder.isReadedIndicator.setVisibility(View.VISIBLE);
        }

        //Text Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.TEXT) {
            // A text teaser shows the teaser string directly and hides the image and both bundle
            // views.
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.bundleTeaserLayout.setVisibility(View.GONE);
            holder.bundleTeaserTitleText.setVisibility(View.GONE);
            holder.conversationTeaserText.setVisibility(View.VISIBLE);
            holder.conversationTeaserText.setText(currentRow.getConversationTeaser());
        }

        //Image Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.IMAGE) {
            // For an image teaser the same conversationTeaser field holds the image source given
            // to Glide, centre-cropped with 3 dp corners; dontAnimate makes the image appear
            // without a transition.
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.bundleTeaserLayout.setVisibility(View.GONE);
            holder.bundleTeaserTitleText.setVisibility(View.GONE);
            holder.conversationTeaserImage.setVisibility(View.VISIBLE);
            GlideApp.with(FenradexApplication.getInstance())
                    .load(currentRow.getConversationTeaser())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(3))))
                    .dontAnimate()
                    .into(holder.conversationTeaserImage);
        }

        //Bundle Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.BUNDLE) {
            // BUNDLE rows read getBundleTeaser, which has to be non-null for them.
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.bundleTeaserTitleText.setVisibility(View.VISIBLE);
            holder.bundleTeaserLayout.setVisibility(View.VISIBLE);

            ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser = currentRow.getBundleTeaser();

            // Holders are reused, so thumbnails and the button from an earlier bundle bind are
            // removed before new ones are added.
            if (holder.bundleTeaserLayout.getChildCount() > 0) {
                holder.bundleTeaserLayout.removeAllViews();
            }

            // A null title leaves the title view's text unchanged.
            String title = bundleTeaser.getTitle();
            if (title != null) {
                holder.bundleTeaserTitleText.setText(bundleTeaser.getTitle());
            }
            // Thumbnails go in before the button, so the button ends up last in the row.
            bindBundleTeaser(holder, bundleTeaser);
            setBundleTeaserSoldButton(holder, bundleTeaser);
        }

        //Row height
        ViewGroup.LayoutParams layoutParams = holder.conversationRowLayout.getLayoutParams();

        //Text Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.TEXT) {
            // Heights per teaser type are 80 dp for text, 86 for image and 114 for bundle, which
            // leaves room for the bundle's title and thumbnail strip; a row whose type matches
            // none of the three keeps its current height.
            layoutParams.height = convertDpToPixel(80);
        }

        //Image Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.IMAGE) {
            layoutParams.height = convertDpToPixel(86);
        }

        //Bundle Teaser
        if (currentRow.getTeaserType() == ConversationListDataModel.ConversationRow.ConversationTeaserTypes.BUNDLE) {
            layoutParams.height = convertDpToPixel(114);
        }

        // Reassigning the params makes the layout apply the new height. The avatar is then loaded
        // circle-cropped, with the default avatar shown while it loads.
        holder.conversationRowLayout.setLayoutParams(layoutParams);

        //Load partner avatar
        GlideApp.with(FenradexApplication.getInstance())
                .load(currentRow.getPartnerAvatar())
                .placeholder(R.drawable.default_avatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.partnerAvatarView);

        // getIsVerifiedAccount returns a Boolean that is unboxed here, so a row whose flag was
        // never set throws NullPointerException.
        if (currentRow.getIsVerifiedAccount()) {
            holder.verifiedAccountIcon.setVisibility(View.VISIBLE);
        } else {
            holder.verifiedAccountIcon.setVisibility(View.GONE);
        }

        //Typing
        if (currentRow.isTyping()) {
            // While the partner is typing, the typing label replaces every teaser view whatever
            // the type; the row height set above is kept.
            holder.typingIndicatorText.setVisibility(View.VISIBLE);
            //Teaser
            holder.conversationTeaserImage.setVisibility(View.GONE);
            holder.conversationTeaserText.setVisibility(View.GONE);
            holder.bundleTeaserTitleText.setVisibility(View.GONE);
            holder.bundleTeaserLayout.setVisibility(View.GONE);
        } else {
            holder.typingIndicatorText.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind, so the captured currentRow always matches the row
        // this holder now shows.
        holder.conversationRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared on the fragment just before the chat screen starts.
                fragment.destroySocketManagerOnLeaving = false;
                // The chat screen receives the conversation ID, the partner's UID and name, and a
                // referrer value naming this list.
                Intent openChatLog = new Intent(context, ChatLog.class);
                openChatLog.putExtra("conversationId", currentRow.getConversationId());
                openChatLog.putExtra("partnerUid", currentRow.getPartnerUid());
                openChatLog.putExtra("partnerUserName", currentRow.getPartnerUserName());
                openChatLog.putExtra("referrerActivity", "conversationList");
                context.startActivity(openChatLog);
            }
        });

        holder.conversationRowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A new helper and bottom sheet are built on each long press; nothing is kept
                // between presses.
                final MessagesActionSheetHelper actionSheetHelper = new MessagesActionSheetHelper(context);
                final BottomSheetDialog sheetDialog = new BottomSheetDialog(context);

                //Titreşim bas
                Vibrator v = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));

                // The null check skips the 35 ms buzz when no vibrator service is returned; API 26
                // and later take a VibrationEffect, older versions take the duration directly.
                if(v != null) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        v.vibrate(VibrationEffect.createOneShot(35,VibrationEffect.DEFAULT_AMPLITUDE));
                    } else{
                        v.vibrate(35);
                    }
                }

                //Sheet dialogunu oluştur
                LinearLayout actionSheetContainer = actionSheetHelper.createActionView();
                // Adds a single delete action to the sheet; its handler hides the sheet before
                // asking for confirmation, so the two dialogs do not stack.
                actionSheetHelper.createAction(actionSheetContainer, R.string.messages_action_delete_conversation, R.drawable.messages_action_delete_conversation, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sheetDialog.hide();
                        actionSheetHelper.askConfirmation(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Sohbeti sil
                                Endpoints endpoints = new Endpoints();

                                // Posts the conversation ID as a string to the delete endpoint;
                                // nothing changes in the list until the server answers.
                                Request request = new Request(context, endpoints.CHAT_DELETE_CONVERSATION);
                                request.addPostData("conversationId", String.valueOf(currentRow.getConversationId()));

                                // İstek yolla
                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(@NonNull JSONObject response) {
                                        // On success the fragment's refreshMessageList(false)
                                        // updates the list; no row is removed locally.
                                        fragment.refreshMessageList(false);
                                    }

                                    @Override
                                    public void onFail(@NonNull String errorMessage, Boolean requiresUpgradeOnStore) {
                                        // On failure the server's message is shown as a long toast
                                        // and the row stays.
                                        Toast.makeText(context, errorMessage,
                                                Toast.LENGTH_LONG).show();
                                    }

                                });

                            }
                        }, null);
                    }
                });

                //Oluşturulan action sheet view'ini sheetDialog'a ekle
                sheetDialog.setContentView(actionSheetContainer);

                //Göster
                sheetDialog.show();

                // Returning true consumes the long press, so the tap listener does not also open
                // the chat.
                return true;
            }
        });
    }

    @NonNull
    @Override
    public ConversationRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the constructor receives no Context; every later use of context in
        // this class depends on this assignment.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the cast requires
        // the layout's root to be a ConstraintLayout.
        ConstraintLayout conversationRow = (ConstraintLayout) inflater.inflate(R.layout.messages_conversation_row, parent, false);
        return new ConversationRowViewHolder(conversationRow);
    }
}
