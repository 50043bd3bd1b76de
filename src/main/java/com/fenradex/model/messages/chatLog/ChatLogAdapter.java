/*
 * Binds a chat conversation held in a ChatLogDataModel to RecyclerView rows of three kinds:
 * security warnings, info cells and message bubbles. getItemViewType maps each bubble's type to a
 * view-type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches to one bind method per kind, each reading the bubble at the same position from
 * chatLogData. Taps are forwarded to the EventListener given through setEventListener. Ids of
 * incoming photos the user has chosen to reveal are kept as a JSON array string in
 * PerstntSharedPref, so a revealed photo stays shown on later binds.
 */
package com.fenradex.model.messages.chatLog;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.EmojiUtils;
import com.fenradex.util.extension.KeyboardUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChatLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* variables etc...*/
    public ChatLogDataModel chatLogData;
    /**
     * Overwritten by every onCreateViewHolder and null until the first holder is created.
     * convertDpToPixel and the offer buttons read it.
     */
    public Context context;
    /**
     * Null until setEventListener runs; the click handlers call it without a null check, so it
     * must be set before rows can be tapped.
     */
    public EventListener eventListener;

    /* constructor */
    public ChatLogAdapter(ChatLogDataModel chatLogData) {
        // The model itself is kept, not a copy of its list, so getItemCount and every bind read
        // the current conversation; the caller still has to notify the adapter after changing it.
        this.chatLogData = chatLogData;
    }

    /* view holder classes */
    // info view holder
    public static class InfoViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout cell;
        public TextView infoText;
        public ImageView infoIcon;

        public InfoViewHolder(View itemView){
            super(itemView);
            cell = itemView.findViewById(R.id.cell);
            infoText = itemView.findViewById(R.id.infoText);
            infoIcon = itemView.findViewById(R.id.infoIcon);
        }
    }
    // message cell
    public static class MessageCellViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout container;
        public ConstraintLayout messageLayout;
        public TextView messageText;
        public TextView dateSection;
        public ShapeableImageView image;
        public ImageView uploadErrorImage;
        public ImageView uploadSuccessImage;
        public CardView imageUploadProgressCard;
        public CardView showPhotoButton;
        public LottieAnimationView typingAnimation;
        public RelativeLayout avatarWrapper;
        public ImageView avatar;
        public ImageView verifiedBadge;
        public TextView createdHour;
        public FrameLayout textMessageArea;
        /* offer */
        public LinearLayout offerView;
        public TextView offeredPriceText;
        public TextView currentPriceText;
        public TextView offerStatusText;
        public LinearLayout offerButtons;
        /* */

        public List<View> viewsToTranslate;
        /**
         * Each child view is looked up once here, so binding never calls findViewById; the offer
         * views are part of the same bubble layout and are hidden by the bind unless the bubble is
         * an offer.
         */
        public MessageCellViewHolder(View itemView){
            super(itemView);

            container = itemView.findViewById(R.id.relativeLayout);

            messageLayout = itemView.findViewById(R.id.message);

            messageText = itemView.findViewById(R.id.messageText);

            dateSection = itemView.findViewById(R.id.dateSection);

            image = itemView.findViewById(R.id.image);

            uploadErrorImage = itemView.findViewById(R.id.messageUploadErrorImg);

            uploadSuccessImage = itemView.findViewById(R.id.imageUploadSuccessImg);

            imageUploadProgressCard = itemView.findViewById(R.id.imageUploadProgressCard);

            showPhotoButton = itemView.findViewById(R.id.showPhotoButton);

            typingAnimation = itemView.findViewById(R.id.typingAnimationView);

            avatarWrapper = itemView.findViewById(R.id.avatarWrapper);

            avatar = itemView.findViewById(R.id.avatar);

            verifiedBadge = itemView.findViewById(R.id.verifiedAccount);

            createdHour = itemView.findViewById(R.id.createdHour);

            textMessageArea = itemView.findViewById(R.id.textMessageArea);

            /** offer **/
            offerView = itemView.findViewById(R.id.offerView);
            offeredPriceText = itemView.findViewById(R.id.offerOfferedPrice);
            currentPriceText = itemView.findViewById(R.id.offerCurrentPrice);
            offerStatusText = itemView.findViewById(R.id.offerStatusText);
            offerButtons = itemView.findViewById(R.id.offerButtons);
            /** ******* **/

            viewsToTranslate = new ArrayList<>();
            viewsToTranslate.add(container);
            viewsToTranslate.add(createdHour);
        }

        public List<View> getViewsToTranslate(){
            return this.viewsToTranslate;
        }
    }

    public static class SecurityWarningViewHolder extends RecyclerView.ViewHolder{
        public TextView warningText;

        public SecurityWarningViewHolder(View v){
            super(v);

            warningText = v.findViewById(R.id.securityWarningText);
        }
    }
    /* ****************** */

    /* view types */
    public static final int CELL_VIEW_TYPE_MESSAGE = 0;
    /**
     * Values returned by getItemViewType; any value other than 1 or 2 is treated as a message
     * bubble in both onCreateViewHolder and onBindViewHolder.
     */
    public static final int CELL_VIEW_TYPE_SECURITY_WARNING = 1;
    public static final int CELL_VIEW_TYPE_INFO = 2;
    /* **** */

    /* main */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;

        // Security warning and info rows each get their own layout; every other view type,
        // including 0, falls through to the message bubble layout.
        if(viewType == CELL_VIEW_TYPE_SECURITY_WARNING){
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble_security_warning, parent, false);
            return new SecurityWarningViewHolder(view);
        }

        if (viewType == CELL_VIEW_TYPE_INFO){
            FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble_info,parent,false);
            return new InfoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble, parent, false);
            return new MessageCellViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder's own view type keeps the cast inside each bind method in step
        // with the holder class created for that type.
        int viewType = holder.getItemViewType();
        switch (viewType){
            case CELL_VIEW_TYPE_SECURITY_WARNING:
                bindForSecurityWarning(holder, position);
                break;
            case CELL_VIEW_TYPE_INFO:
                bindForInfoView(holder, position);
                break;
            default:
                bindForMessageCell(holder, position);
                break;
        }
    }

    public void bindForSecurityWarning(RecyclerView.ViewHolder holder, int position){
        SecurityWarningViewHolder vh = (SecurityWarningViewHolder) holder;
        // The warning row only shows the bubble's text; no click handling is attached to it.
        ChatLogDataModel.Bubble bubbleData = chatLogData.getConversation().get(position);

        vh.warningText.setText(bubbleData.getText());
    }

    /**
     * Builds one message row in a fixed order: date section check, neighbour lookup, hour and
     * avatar, text or offer or image area, bubble shape, margins, sending status, avatar tap.
     * Because holders are recycled, each step sets visibility and layout for both outcomes instead
     * of relying on the inflated defaults.
     */
    public void bindForMessageCell(RecyclerView.ViewHolder holder, int position){
        MessageCellViewHolder vh = (MessageCellViewHolder) holder;

        ChatLogDataModel.Bubble bubbleData = chatLogData.getConversation().get(position);

        /* date cell if created new day */
        if (bubbleData.getIsDateSection()){
            // A date-section bubble reuses the message layout: the bubble and hour are hidden,
            // only the day label shows, and the rest of the binding is skipped.
            vh.messageLayout.setVisibility(View.GONE);
            vh.dateSection.setVisibility(View.VISIBLE);
            vh.createdHour.setVisibility(View.GONE);

            vh.dateSection.setText(bubbleData.getWhichDay());

            return;
        } else {
            /* cancel the code operate from top if was previously set */
            vh.messageLayout.setVisibility(View.VISIBLE);
            vh.dateSection.setVisibility(View.GONE);
            /* */
        }
        /* **** */

        /** EXTRACT DATA **/
        int prevIndex = position - 1;
        int nextIndex = position + 1;

        /* check incoming and the sender id change */
        ChatLogDataModel.Bubble prevBubble = (position == 0) ? null : chatLogData.getConversation().get(prevIndex);
        // At the list edges prevBubble or nextBubble is null: at position 0 an incoming bubble
        // always gets the avatar, and the last row never gets the extra sender-change margin.
        ChatLogDataModel.Bubble nextBubble = (nextIndex >= chatLogData.getConversation().size()) ? null : chatLogData.getConversation().get(nextIndex);
        /* **** */
        /** ******* **/

        /** CHECK TYPING STATUS FOR CREATED HOUR VISIBILITY **/
        int createdHourVisibility = (bubbleData.getTmpId() != null && bubbleData.getTmpId().equals("TYPING")) ? View.GONE : View.VISIBLE;
        // A bubble whose tmpId is "TYPING" is the typing indicator, so it has no hour label; the
        // same test turns on the typing animation below.
        vh.createdHour.setVisibility(createdHourVisibility);
        /** ************* **/

        /** CHECK INCOMING STATUS FOR AVATAR VISIBILITY **/
        boolean avatarLayoutVisibility = bubbleData.getIsInComingMessage() && (position == 0 || ( prevBubble != null && !prevBubble.getIsInComingMessage()));
        // The avatar shows only on an incoming bubble that opens a run: the first row, or one
        // whose previous bubble is outgoing. Example: incoming, incoming, outgoing, incoming shows
        // it on rows 0 and 3. Other rows use INVISIBLE rather than GONE, so the wrapper keeps its
        // space and bubbles stay aligned.
        if(avatarLayoutVisibility){
            /*avatar visible*/
            vh.avatarWrapper.setVisibility(View.VISIBLE);

            /*add avatar src*/
            Glide.with(FenradexApplication.getInstance())
                    .load(chatLogData.getPartnerAvatar())
                    .transition(withCrossFade())
                    .into(vh.avatar);

            /* verified if user is verified */
            if (chatLogData.getIsVerifiedAccount()){
                vh.verifiedBadge.setVisibility(View.VISIBLE);
            } else {
                vh.verifiedBadge.setVisibility(View.GONE);
            }

        } else {
            vh.avatarWrapper.setVisibility(View.INVISIBLE);
        }
        /** ******* **/

        /** SET CREATED HOUR TEXT **/
        vh.createdHour.setText(bubbleData.getCreatedHour());

        /** SETUP IMAGE **/
        TextView.OnClickListener messageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onImageClick(bubbleData);
                KeyboardUtils.hideKeyboard(v);
            }
        };

        /** CHECK MESSAGE TYPE & SETUP MESSAGE AREA **/
        if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.TEXT){
            vh.textMessageArea.setVisibility(View.VISIBLE);
            vh.image.setVisibility(View.GONE);

            // Typing bubbles keep the text area visible but swap the text for the animation and an
            // empty string.
            int typingAnimationVisibility = bubbleData.getTmpId() != null && bubbleData.getTmpId().equals("TYPING") ? View.VISIBLE : View.GONE;
            if(typingAnimationVisibility == View.VISIBLE){
                vh.typingAnimation.setVisibility(View.VISIBLE);
                vh.messageText.setText("");
            } else {
                vh.typingAnimation.setVisibility(View.GONE);
                vh.messageText.setText(bubbleData.getText());
            }

            /* check emojis if they are */
            int textSize = 14; // sp
            // Emoji-only texts are enlarged: EmojiUtils returns a count, and 1 gives 46 sp, 2
            // gives 32 sp, 3 gives 22 sp, while null or any other count keeps 14 sp. The typing
            // bubble is skipped since it shows no text.
            if (typingAnimationVisibility != View.VISIBLE){
                Integer emojiCount = EmojiUtils.checkIfAllAreEmoji(bubbleData.getText());
                if (emojiCount != null){
                    if (emojiCount == 1){
                        textSize = 34+12;
                    } else if (emojiCount == 2){
                        textSize = 18+14;
                    } else if (emojiCount == 3){
                        textSize = 8+14;
                    }
                }
            }
            // Set on every bind so a recycled holder that last showed a single emoji returns to 14
            // sp.
            vh.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            /* **** */
        } else {
            vh.textMessageArea.setVisibility(View.GONE);
        }

        // Offer bubbles show the prices with a " TL" suffix, a status line and a row of buttons
        // built in code; each price or status line is hidden when its value is null.
        if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.OFFER) {
            vh.offerView.setVisibility(View.VISIBLE);
            /* REQUIRED VALUES FOR CALCULATION */
            ChatLogDataModel.Bubble.OfferDetails offerDetails = bubbleData.getOfferDetails();
            if (offerDetails != null) {
                String currentPriceText = offerDetails.getCurrentPrice();
                String offeredPriceText = offerDetails.getOfferedPrice();
                String statusText = offerDetails.getStatusText();

                /* SETUP THEM */
                // setup current price text
                if (currentPriceText != null) {
                    vh.currentPriceText.setVisibility(View.VISIBLE);
                    vh.currentPriceText.setText(currentPriceText + " TL");
                } else {
                    vh.currentPriceText.setVisibility(View.GONE);
                }

                // setup offered price text
                if (offeredPriceText != null) {
                    vh.offeredPriceText.setVisibility(View.VISIBLE);
                    vh.offeredPriceText.setText(offeredPriceText + " TL");
                } else {
                    vh.offeredPriceText.setVisibility(View.GONE);
                }

                // setup status text
                if (statusText != null) {
                    vh.offerStatusText.setVisibility(View.VISIBLE);
                    vh.offerStatusText.setText(statusText);
                } else {
                    vh.offerStatusText.setVisibility(View.GONE);
                }

                ArrayList<ChatLogDataModel.Bubble.OfferDetails.OfferButton> offerButtons = offerDetails.getButtons();
                // With a null or empty button list the whole button row is hidden.
                if (offerButtons != null && offerButtons.size() > 0) {
                    /* calculate width of buttons */
                    int buttonWidth = 170;
                    // One button is 170 dp wide; with two or more each is 94 dp, and every button
                    // after the first gets 7 dp before it, so two buttons take 94 + 7 + 94 = 195
                    // dp.
                    if (offerButtons.size() > 1) {
                        buttonWidth = 94;
                    }
                    /* */

                    /* make all buttons */
                    vh.offerButtons.setVisibility(View.VISIBLE);
                    // A recycled holder may still hold buttons from another offer, so the row is
                    // emptied before it is rebuilt.
                    vh.offerButtons.removeAllViews();

                    for (int i = 0; i < offerButtons.size(); i++) {
                        ChatLogDataModel.Bubble.OfferDetails.OfferButton buttonData = offerButtons.get(i);

                        // Each button is a RelativeLayout holding one vertically centred text
                        // view, created with the context saved by onCreateViewHolder.
                        RelativeLayout button = new RelativeLayout(context);
                        // convertDpToPixel multiplies by density, so these arguments are dp and
                        // the results are pixels. At density 2.0, a height of 34 becomes 68 px.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(convertDpToPixel(buttonWidth), convertDpToPixel(34));
                        if (i != 0) {
                            params.setMarginStart(convertDpToPixel(7));
                        }
                        button.setLayoutParams(params);
                        // Highlighted buttons get the filled background and white text; the others
                        // get the plain background and #525252 text.
                        if (buttonData.getHighlighted()) {
                            button.setBackgroundResource(R.drawable.messages_chatlog_offer_button_fill);
                        } else {
                            button.setBackgroundResource(R.drawable.messages_chatlog_offer_button);
                        }

                        /* make text view */
                        TextViewInterRegular buttonText = new TextViewInterRegular(context);
                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        buttonText.setLayoutParams(textParams);
                        buttonText.setText(buttonData.getTitle());
                        // setTextSize without a unit is in sp, the same unit used for the message
                        // text.
                        buttonText.setTextSize(12);
                        buttonText.setGravity(Gravity.CENTER);

                        if (buttonData.getHighlighted()) {
                            buttonText.setTextColor(Color.WHITE);
                        } else {
                            buttonText.setTextColor(Color.parseColor("#525252"));
                        }

                        button.setClickable(true);
                        button.setFocusable(true);
                        // setForeground on a plain View exists only from API 23, so older devices
                        // get no touch-feedback foreground.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            TypedValue outValue = new TypedValue();
                            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                            button.setForeground(context.getDrawable(outValue.resourceId));
                        }

                        button.addView(buttonText);

                        /* click events */
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Taps are throttled: a press dims the button to 20 % alpha and
                                // disables it before the listener is called, and the isClickable
                                // check drops any tap that arrives while it is disabled.
                                if (!button.isClickable()) {
                                    return;
                                }

                                button.setAlpha(0.2f);
                                button.setClickable(false);

                                // onClick runs on the main thread, so the no-argument Handler
                                // posts the restore back to it after 4000 ms.
                                new Handler().postDelayed(() -> {
                                    if (button != null) {
                                        button.setAlpha(1);
                                        button.setClickable(true);
                                    }
                                }, 4000);

                                // The listener receives both the offer bubble and the pressed
                                // button's data.
                                eventListener.onOfferClick(bubbleData, buttonData);
                            }
                        });

                        vh.offerButtons.addView(button);
                    }
                } else {
                    vh.offerButtons.setVisibility(View.GONE);
                }

            }
        } else {
            vh.offerView.setVisibility(View.GONE);
        }

        /** *************************** **/
        vh.showPhotoButton.setVisibility(View.GONE);
        // The show-photo button was hidden just above; only the incoming, not-yet-revealed image
        // branch turns it back on.
        if (bubbleData.getType() != ChatLogDataModel.BubbleTypes.IMAGE && bubbleData.getType() != ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE){
            vh.image.setVisibility(View.GONE);
        } else {
            /* SHOW THE IMAGE AFTER SAVING THE BUBBLE ID TO PREFS IF IT IS AN INCOMING MESSAGE */
            boolean isBubbleStored = false;
            // A bubble without an id is never looked up, so it counts as not revealed.
            if (bubbleData.getId() != null){
                isBubbleStored = isBubbleStored(bubbleData.getId());
            }
            // A partner uid of "1" makes the image show directly, as do outgoing images and images
            // whose id is already stored.
            boolean isFromSystem = chatLogData.getPartnerUid().equals("1");

            if(bubbleData.getIsInComingMessage() && !isFromSystem && !isBubbleStored){
                vh.image.setVisibility(View.GONE);
                vh.showPhotoButton.setVisibility(View.VISIBLE);

                vh.showPhotoButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // Storing the id and calling notifyItemChanged rebinds this row; on that
                         // bind isBubbleStored returns true and the image branch runs.
                         // getBindingAdapterPosition gives the row's position at tap time rather
                         // than the one captured when it was bound.
                         saveBubbleAndNotify(bubbleData.getId(), holder.getBindingAdapterPosition());
                         eventListener.onImageClick(bubbleData);
                         KeyboardUtils.hideKeyboard(v);
                     }
                });
            } else {
                vh.image.setVisibility(View.VISIBLE);

                /* click listener */
                vh.image.setOnClickListener(messageClickListener);
                /* **** */

                /* image coming from server */
                if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.IMAGE){
                    // IMAGE loads from the server URL and IMAGE_AS_BYTE from in-memory bytes; the
                    // two types are exclusive, so only one load runs per bind.
                    Glide.with(FenradexApplication.getInstance())
                            .load(bubbleData.getImageUrl())
                            .transition(withCrossFade())
                            .into(vh.image);
                }
                /* temporary local image shown while uploading */
                if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE){
                    Glide.with(FenradexApplication.getInstance())
                            .load(bubbleData.getImageBytes())
                            .transition(withCrossFade())
                            .into(vh.image);
                }
            }
        }

        /** CELL STYLE. ADDS EXTRA MARGIN WHEN THE NEXT MESSAGE COMES FROM A DIFFERENT SENDER **/
        RelativeLayout.LayoutParams messageLayoutParams = (RelativeLayout.LayoutParams) vh.messageLayout.getLayoutParams();
        // Both layout param objects are edited in place and set back at the end of the block, so
        // every margin is assigned on each bind or a recycled row would keep the previous one.
        ViewGroup.MarginLayoutParams createdHourLayoutParams = (ConstraintLayout.LayoutParams) vh.createdHour.getLayoutParams();

        /** ICON DIRECTION/INDICATOR **/
        if (bubbleData.getIsInComingMessage()){
            // The hour label carries a direction icon at its start edge, one for incoming and one
            // for outgoing bubbles.
            vh.createdHour.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_incoming_direction, 0,0,0);
        } else {
            vh.createdHour.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_outgoing_direction, 0,0,0);
        }
        /** **** **/

        /** BUBBLE RADIUS **/
        int drawable = 0;
        // The background depends on direction and on the bubble's place in its run (START, MIDDLE,
        // END, SINGLE); it is applied only to the text area or the offer view, so image bubbles
        // get none of these drawables.
        if (bubbleData.getIsInComingMessage()){
            switch (bubbleData.getBubbleShape()){
                case START:
                    drawable = R.drawable.messages_chatlog_bubble_incoming_start;
                    break;
                case END:
                    drawable = R.drawable.messages_chatlog_bubble_incoming_end;
                    break;
                case MIDDLE:
                    drawable = R.drawable.messages_chatlog_bubble_incoming_middle;
                    break;
                case SINGLE:
                    drawable = R.drawable.messages_chatlog_bubble_incoming_single;
                    break;
            }
            if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.TEXT){
                vh.textMessageArea.setBackgroundResource(drawable);
            }

            if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.OFFER){
                vh.offerView.setBackgroundResource(drawable);
            }
        } else {
            switch (bubbleData.getBubbleShape()){
                case START:
                    drawable = R.drawable.messages_chatlog_bubble_outgoing_start;
                    break;
                case END:
                    drawable = R.drawable.messages_chatlog_bubble_outgoing_end;
                    break;
                case MIDDLE:
                    drawable = R.drawable.messages_chatlog_bubble_outgoing_middle;
                    break;
                case SINGLE:
                    drawable = R.drawable.messages_chatlog_bubble_outgoing_single;
                    break;
            }
            if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.TEXT){
                vh.textMessageArea.setBackgroundResource(drawable);
            }

            if (bubbleData.getType() == ChatLogDataModel.BubbleTypes.OFFER){
                vh.offerView.setBackgroundResource(drawable);
            }
        }
        /** ***** **/

        if(bubbleData.getIsInComingMessage()){
            // Incoming bubbles sit at the start edge with 12 dp there and 50 dp free at the end;
            // outgoing bubbles mirror this. The opposite alignment rule is removed first because a
            // recycled params object may still carry it.
            messageLayoutParams.setMarginStart(convertDpToPixel((12)));
            messageLayoutParams.setMarginEnd(convertDpToPixel((50)));
            messageLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            messageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        } else {
            messageLayoutParams.setMarginStart(convertDpToPixel((50)));
            messageLayoutParams.setMarginEnd((convertDpToPixel(12)));
            messageLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            messageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        }

        // Defaults restored on every bind: 2 dp above and below the bubble and no offset for the
        // hour label.
        messageLayoutParams.topMargin = convertDpToPixel(2);
        messageLayoutParams.bottomMargin = convertDpToPixel(2);
        createdHourLayoutParams.topMargin = 0;

        if (nextBubble != null){
            String sender = bubbleData.getSenderUid();
            String nextSender = nextBubble.getSenderUid();

            // When the next bubble has a different sender uid, this bubble gets 12 dp above it and
            // the hour label 10 dp; a null uid on either side skips the change.
            if(sender != null && nextSender != null && !sender.equals(nextSender)){
                messageLayoutParams.topMargin = convertDpToPixel(12);
                createdHourLayoutParams.topMargin = convertDpToPixel(10);
            }
        }

        vh.messageLayout.setLayoutParams(messageLayoutParams);
        vh.createdHour.setLayoutParams(createdHourLayoutParams);
        /** ********************* */

        /*-------Sending status for image------------*/
        if (bubbleData.getSendingStatus() != null) {
            // SENT shows the success mark only for IMAGE bubbles, PENDING shows the progress card
            // only for IMAGE_AS_BYTE bubbles, and FAILED shows the error mark, whose tap goes to
            // onMessageUploadFailClick; a null status hides all three.
            switch (bubbleData.getSendingStatus()){
                case SENT:
                    vh.uploadSuccessImage.setVisibility(bubbleData.getType() != ChatLogDataModel.BubbleTypes.IMAGE ? View.GONE : View.VISIBLE);
                    vh.imageUploadProgressCard.setVisibility(View.GONE);
                    vh.uploadErrorImage.setVisibility(View.GONE);
                    break;
                case PENDING:
                    vh.uploadSuccessImage.setVisibility(View.GONE);
                    vh.imageUploadProgressCard.setVisibility(bubbleData.getType() != ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE ? View.GONE : View.VISIBLE);
                    vh.uploadErrorImage.setVisibility(View.GONE);
                    break;
                case FAILED:
                    vh.uploadSuccessImage.setVisibility(View.GONE);
                    vh.imageUploadProgressCard.setVisibility(View.GONE);
                    vh.uploadErrorImage.setVisibility(View.VISIBLE);
                    vh.uploadErrorImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            eventListener.onMessageUploadFailClick(bubbleData);
                        }
                    });
                    break;
            }
        } else {
            vh.uploadSuccessImage.setVisibility(View.GONE);
            vh.uploadErrorImage.setVisibility(View.GONE);
            vh.imageUploadProgressCard.setVisibility(View.GONE);
        }
        /*-------------------------------------*/

        /** ************* **/
        vh.avatar.setOnClickListener(view -> {
            // Avatar taps open the sender's profile with the adapter's saved context; nothing
            // happens when the sender uid is null.
            String uid = bubbleData.getSenderUid();
            if (uid != null) MessagesRedirectionHelper.pushToProfileScreen(context,uid);
        });
        /** ***** **/
    }

    /**
     * Info rows show an icon fitted inside its view with 4 dp rounded corners and the bubble text,
     * and send a tap anywhere on the cell to onInfoCellClick.
     */
    public void bindForInfoView(RecyclerView.ViewHolder holder,int position){
        InfoViewHolder ViewHolder = (InfoViewHolder) holder;
        ChatLogDataModel.Bubble bubbleData = chatLogData.getConversation().get(position);

        // fill icon
        Glide.with(FenradexApplication.getInstance())
                .load(bubbleData.getInfoIcon())
                .transition(withCrossFade())
                .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(convertDpToPixel(4))))
                .into(ViewHolder.infoIcon);

        ViewHolder.infoText.setText(bubbleData.getText());

        ViewHolder.cell.setOnClickListener(view -> {
            eventListener.onInfoCellClick(bubbleData);
        });
    }

    @Override
    public int getItemViewType(int position){
        // Only SECURITY_WARNING and INFO get their own view types; every other bubble type maps to
        // CELL_VIEW_TYPE_MESSAGE.
        ChatLogDataModel.Bubble data = chatLogData.getConversation().get(position);
        int viewType = CELL_VIEW_TYPE_MESSAGE;

        if(data.getType() == ChatLogDataModel.BubbleTypes.SECURITY_WARNING){
            viewType = CELL_VIEW_TYPE_SECURITY_WARNING;
        }
        if(data.getType() == ChatLogDataModel.BubbleTypes.INFO){
            viewType = CELL_VIEW_TYPE_INFO;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        // Read from the model on each call, so the count follows the current conversation list.
        return chatLogData.getConversation().size();
    }

    /* */
    private int convertDpToPixel(int dp) {
        // Truncates rather than rounds: at density 2.75, 7 dp gives 19.25 and returns 19 px. It
        // reads the saved context, so it can only run after onCreateViewHolder.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp*scale);
    }
    /* */

    /* event listener */
    public interface EventListener{
        void onImageClick(ChatLogDataModel.Bubble bubbleData);
        void onMessageUploadFailClick(ChatLogDataModel.Bubble bubbleData);
        void onInfoCellClick(ChatLogDataModel.Bubble bubbleData);
        /**
         * Called after the pressed offer button has been dimmed and disabled for 4 s.
         */
        void onOfferClick(ChatLogDataModel.Bubble bubbleData, ChatLogDataModel.Bubble.OfferDetails.OfferButton buttonData);
    }
    /* ************************ */

    /* SAVE ID OF THE BUBBLE ON IMAGE VIEW CLICK FOR PERSISTED VALUES */
    public Boolean isBubbleStored(String bubbleId){
        // Rebuilds the stored id list from the JSON string on each call; a missing value gives an
        // empty list, and a parse failure keeps only the ids read before it, so the result is
        // false for any id not reached.
        ArrayList<String> arrayList = new ArrayList();
        String arrayStr = PerstntSharedPref.getChatLogBubblesArray();
        if(arrayStr != null){ // if value has been found
            try {
                // recreate array from string
                JSONArray jsonArray = new JSONArray(arrayStr);
                for(int i=0; i < jsonArray.length(); i++){
                    arrayList.add(jsonArray.getString(i));
                }
            } catch (JSONException ignored) {
            }
        }
        return arrayList.contains(bubbleId);
    }

    /**
     * Appends the id to the stored list and rebinds the row. Before appending, the oldest entry is
     * dropped when more than 100 are stored, so the list settles at 101: 100 stored plus one gives
     * 101, and each later save drops one and adds one. Duplicate ids are not filtered.
     */
    public void saveBubbleAndNotify(String bubbleId, int updateAtPosition){
        ArrayList<String> arrayList = new ArrayList();
        /* get all previous values */
        String arrayStr = PerstntSharedPref.getChatLogBubblesArray();
        if(arrayStr != null){ // if value has been found
            try {
                // recreate array from string
                JSONArray jsonArray = new JSONArray(arrayStr);
                if(jsonArray.length() > 100){ // remove the first item if limit is reached
                    jsonArray.remove(0);
                }
                for(int i=0; i < jsonArray.length(); i++){
                    arrayList.add(jsonArray.getString(i));
                }
            } catch (JSONException ignored) {
            }
        }
        /* */

        arrayList.add(bubbleId);
        PerstntSharedPref.setChatLogBubblesArray(new JSONArray(arrayList).toString());

        notifyItemChanged(updateAtPosition);
    }
    /* */

    /* event listener */
    public void setEventListener(EventListener listener){
        // Replaces any earlier listener; rows already bound use the new one, since their click
        // handlers read this field at tap time.
        this.eventListener = listener;
    }
    /* ************************ */
}
