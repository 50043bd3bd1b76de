/*
 * Feeds a RecyclerView from the conversation list of a ChatLogDataModel, drawing each Bubble as
 * one of three row kinds: a message cell, a security warning or an info cell. getItemViewType maps
 * the bubble type to 0, 1 or 2. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder sends the holder to the matching bind method. Message binding looks at the
 * previous and next bubbles to decide whether to show the avatar and how much spacing to use, and
 * it builds offer buttons in code. Taps leave the adapter through three listener fields, and the
 * inflating Context is kept on the adapter for later use while binding.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper;

import java.util.ArrayList;

public class ChatLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Receives the bubble when its image is tapped. The click handler reads this field when the
     * tap happens, so it must be set before any image bubble is tapped.
     */
    public ItemClickListener imageClickListener;
    /**
     * Called with both the bubble and the tapped button when an offer button is accepted after the
     * 4000 ms tap guard.
     */
    public OfferButtonClickListener offerButtonClickListener;
    /**
     * Called with the bubble when anywhere on an info row is tapped.
     */
    public ItemClickListener infoCellClickListener;

    /**
     * Source of every row: adapter positions index straight into its conversation list, so the
     * list order is the on-screen order.
     */
    public ChatLogDataModel chatLogData;
    /**
     * Set only in onCreateViewHolder. convertDpToPixel and the offer buttons built during binding
     * depend on it.
     */
    public Context context;

    /**
     * Keeps the model as given; later changes to its conversation reach the screen only after the
     * owner calls one of the RecyclerView notify methods.
     */
    public ChatLogAdapter(ChatLogDataModel chatLogData) {
        this.chatLogData = chatLogData;
    }

    @Override
    public int getItemCount() {
        // The row count includes date-section bubbles, which are drawn inside ordinary message
        // cells rather than as a separate view type.
        return chatLogData.getConversation().size();
    }

    /**
     * SECURITY_WARNING maps to 1 and INFO to 2. Every other type, including TEXT, IMAGE,
     * IMAGE_AS_BYTE, OFFER and date sections, maps to 0. These numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        ChatLogDataModel.Bubble currentBubble = chatLogData.getConversation().get(position);
        int viewType = 0;

        if(currentBubble.getType() == ChatLogDataModel.BubbleTypes.SECURITY_WARNING)
            viewType = 1;

        if(currentBubble.getType() == ChatLogDataModel.BubbleTypes.INFO)
            viewType = 2;

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        View view;
        RecyclerView.ViewHolder viewHolder;

        switch (viewType)
        {
            // Any unknown view type falls through to the plain message cell.
            default:
            case 0:
                // The cast requires the root of this layout to be a RelativeLayout; any other root
                // type throws ClassCastException here.
                view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble , parent, false);
                viewHolder = new MessageCellViewHolder(view);
                break;

            case 1:
                view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble_security_warning , parent, false);
                viewHolder = new SecurityWarningViewHolder(view);
                break;

            case 2:
                view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.messages_chatlog_bubble_info , parent, false);
                viewHolder = new InfoViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch uses the view type stored on the holder, which was set when the holder was
        // created, so the cast inside each bind method matches the holder's class.
        int viewType = holder.getItemViewType();

        switch (viewType)
        {
            default:
            case 0:
                bindMessageCell(holder, position);
                break;

            case 1:
                bindSecurityWarning(holder, position);
                break;

            case 2:
                bindForInfoView(holder, position);
                break;
        }
    }

    /**
     * RecyclerView reuses holders, and a reused cell keeps whatever the previous bubble set. For
     * that reason this method sets the visibility of each optional part on every path it takes.
     */
    public void bindMessageCell(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        MessageCellViewHolder messageHolder = ((MessageCellViewHolder)holder);
        final ChatLogDataModel.Bubble bubble = chatLogData.getConversation().get(position);

        // Date-section bubbles hide the message body and show only the day label. They return
        // before any neighbour, avatar, layout or offer logic runs.
        if(bubble.getIsDateSection())
        {
            messageHolder.message.setVisibility(View.GONE);
            messageHolder.dateSection.setVisibility(View.VISIBLE);
            messageHolder.dateSection.setText(bubble.getWhichDay());
            return;
        }

        messageHolder.message.setVisibility(View.VISIBLE);
        messageHolder.dateSection.setVisibility(View.GONE);

        // Neighbours are null at the ends of the list: position 0 has no previous bubble and the
        // last row has no next bubble.
        int previousBubbleIndex = position - 1;
        int nextBubbleIndex = position + 1;
        ChatLogDataModel.Bubble prevBubble = null;
        ChatLogDataModel.Bubble nextBubble = null;


        if(position != 0)
            prevBubble = chatLogData.getConversation().get(previousBubbleIndex);


        if(nextBubbleIndex < chatLogData.getConversation().size())
            nextBubble = chatLogData.getConversation().get(nextBubbleIndex);



        // The avatar shows only on an incoming bubble that starts a run, meaning the first row or
        // one whose previous bubble is outgoing. For example, with incoming, incoming, outgoing,
        // incoming, avatars appear at positions 0 and 3 only. Every other bubble uses INVISIBLE,
        // so the wrapper still takes up space and the bubbles stay aligned.
        if(bubble.getIsInComingMessage() && (position == 0 || (prevBubble != null && !prevBubble.getIsInComingMessage())))
        {
            messageHolder.avatarWrapper.setVisibility(View.VISIBLE);

            // The load is tied to the application instance, not to the cell's context, so Glide
            // follows the application lifecycle here.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(chatLogData.getPartnerAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(messageHolder.avatar);

            if (chatLogData.getIsVerifiedAccount())
                messageHolder.verifiedAccount.setVisibility(View.VISIBLE);
            else
                messageHolder.verifiedAccount.setVisibility(View.GONE);

        }
        else
            messageHolder.avatarWrapper.setVisibility(View.INVISIBLE);

        messageHolder.createdHour.setText(bubble.getCreatedHour());

        // The text area shows only for TEXT. Every other type, including OFFER, hides it.
        if(bubble.getType() == ChatLogDataModel.BubbleTypes.TEXT) {
            messageHolder.textMessageArea.setVisibility(View.VISIBLE);
            messageHolder.messageText.setText(bubble.getText());
            messageHolder.image.setVisibility(View.GONE);
        }
        else
        {
            messageHolder.textMessageArea.setVisibility(View.GONE);
        }

        // IMAGE loads from a URL and IMAGE_AS_BYTE loads from raw bytes, both through the same
        // center crop and 4dp rounded-corner transform. The click listener is attached again on
        // each bind so that it captures the current bubble.
        if(bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE || bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE) {
            messageHolder.image.setVisibility(View.VISIBLE);

            messageHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onClick(bubble);
                }
            });

            if(bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE) {
                GlideApp.with(FenradexApplication.getInstance())
                        .load(bubble.getImageUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(4)))
                        )
                        .into(messageHolder.image);
            }

            if(bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE)
            {
                GlideApp.with(FenradexApplication.getInstance())
                        .load(bubble.getImageBytes())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(4)))
                        )
                        .into(messageHolder.image);
            }
        }
        else
            messageHolder.image.setVisibility(View.GONE);


        // The container's params are changed in place. Alignment rules added to RelativeLayout
        // params stay across reuse, so on API 17+ each side removes the opposite rule before
        // adding its own. removeRule only exists from API 17, which is why it sits inside the
        // version check.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageHolder.message.getLayoutParams();

        if(bubble.getIsInComingMessage())
        {
            messageHolder.textMessageArea.setBackgroundResource(R.drawable.messages_chatlog_bubble_incoming);

            if(bubble.getType() == ChatLogDataModel.BubbleTypes.OFFER)
                messageHolder.offerView.setBackgroundResource(R.drawable.messages_chatlog_bubble_incoming);

            // Incoming bubbles sit on the left with 12dp on the near side and 50dp on the far
            // side, and outgoing bubbles mirror this. Start and end margins are also set on API
            // 17+ so that right-to-left layouts get the same spacing.
            layoutParams.setMargins(convertDpToPixel(12), convertDpToPixel(2), convertDpToPixel(50), convertDpToPixel(2));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                layoutParams.setMarginStart(convertDpToPixel(12));
                layoutParams.setMarginEnd(convertDpToPixel(50));
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        }
        else
        {
            messageHolder.textMessageArea.setBackgroundResource(R.drawable.messages_chatlog_bubble_outcoming);

            if(bubble.getType() == ChatLogDataModel.BubbleTypes.OFFER)
                messageHolder.offerView.setBackgroundResource(R.drawable.messages_chatlog_bubble_outcoming);

            layoutParams.setMargins(convertDpToPixel(50), convertDpToPixel(2), convertDpToPixel(12), convertDpToPixel(2));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                layoutParams.setMarginStart(convertDpToPixel(50));
                layoutParams.setMarginEnd(convertDpToPixel(12));
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }


        // Top gap in dp: 2 by default, or 12 when the next bubble has a different non-null sender.
        // For example, with senders A, A, B, position 0 gets 2dp and position 1 gets 12dp. This
        // overrides the top value passed to setMargins above.
        int marginTop = 2;

        if(nextBubble != null) {
            String currentBubbleSenderId = bubble.getSenderUid();
            String nextBubbleSenderId = nextBubble.getSenderUid();

            if(currentBubbleSenderId != null && nextBubbleSenderId != null && !currentBubbleSenderId.equals(nextBubbleSenderId))
                marginTop = 12;
        }

        layoutParams.topMargin = convertDpToPixel(marginTop);
        // Assigning the params back makes the view request a new layout, which applies the changed
        // margins and rules.
        messageHolder.message.setLayoutParams(layoutParams);


        // Only FAILED shows the failure marker. SENT, PENDING, any other status and a null status
        // all hide it.
        ChatLogDataModel.SendingStatus sendingStatus = bubble.getSendingStatus();
        if(sendingStatus != null)
            switch(sendingStatus)
            {
                case SENT:
                    messageHolder.sendStatusFailed.setVisibility(View.GONE);
                    break;

                case FAILED:
                    messageHolder.sendStatusFailed.setVisibility(View.VISIBLE);
                    break;

                case PENDING:
                    messageHolder.sendStatusFailed.setVisibility(View.GONE);
                    break;

                default:
                    messageHolder.sendStatusFailed.setVisibility(View.GONE);
                    break;
            }
        else
            messageHolder.sendStatusFailed.setVisibility(View.GONE);



        // Tapping the avatar opens the sender's profile only when the bubble has a sender id. It
        // passes the Context stored on the adapter.
        messageHolder.avatar.setOnClickListener(v -> {
            if(bubble.getSenderUid() != null)
                MessagesRedirectionHelper.pushToProfileScreen(context,bubble.getSenderUid());
        });



        //Event icerigi varsa kurduk.
        // bulbuldeki offerView ya visible edilecek ya da visibility gone yapilacak
        if(bubble.getType() == ChatLogDataModel.BubbleTypes.OFFER)
        {
            messageHolder.offerView.setVisibility(View.VISIBLE);

            // When the details are null, the offer view is shown but none of its prices, status
            // text or buttons are touched.
            ChatLogDataModel.Bubble.OfferDetails offerDetails = bubble.getOfferDetails();

            if(offerDetails != null)
            {
                // Each of the three offer texts is shown only when non-null. The lira sign is
                // appended to both prices, so "250" is displayed as "250 ₺".
                String currentPrice = offerDetails.getCurrentPrice();
                String offeredPrice = offerDetails.getOfferedPrice();
                String statusText = offerDetails.getStatusText();

                //current price ap
                if(currentPrice != null) {
                    messageHolder.offerCurrentPrice.setVisibility(View.VISIBLE);
                    messageHolder.offerCurrentPrice.setText(currentPrice + " ₺");
                }
                else
                    messageHolder.offerCurrentPrice.setVisibility(View.GONE);


                //offering price ap
                if(offeredPrice != null) {
                    messageHolder.offerOfferedPrice.setVisibility(View.VISIBLE);
                    messageHolder.offerOfferedPrice.setText(offeredPrice + " ₺");
                }
                else
                    messageHolder.offerOfferedPrice.setVisibility(View.GONE);


                //status text
                if(statusText != null) {
                    messageHolder.offerStatusText.setVisibility(View.VISIBLE);
                    messageHolder.offerStatusText.setText(statusText);
                }
                else
                    messageHolder.offerStatusText.setVisibility(View.GONE);



                //artik butonlari ac
                final ArrayList<ChatLogDataModel.Bubble.OfferDetails.OfferButton> buttons = offerDetails.getButtons();

                if(buttons != null && buttons.size() > 0)
                {
                    // Button width in dp is 170 for a single button and 94 each when there are two
                    // or more, with 7dp before every button after the first. For example, two
                    // buttons take 94 + 7 + 94 = 195dp.
                    int buttonWidth = 170;

                    if(buttons.size() > 1)
                        buttonWidth = 94;

                    messageHolder.offerButtons.setVisibility(View.VISIBLE);
                    // The button row is reused across binds, so old buttons are removed first;
                    // without this, buttons from earlier bubbles would pile up.
                    messageHolder.offerButtons.removeAllViews();

                    for(int i = 0; i < buttons.size(); i++)
                    {
                        final ChatLogDataModel.Bubble.OfferDetails.OfferButton button = buttons.get(i);


                        // Buttons are built in code with the Context stored on the adapter, so the
                        // cell must have been created through onCreateViewHolder first.
                        final RelativeLayout buttonCell = new RelativeLayout(context);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(convertDpToPixel(buttonWidth), convertDpToPixel(34));

                        if(i != 0)
                            layoutParams2.leftMargin = convertDpToPixel(7);

                        buttonCell.setLayoutParams(layoutParams2);

                        // Highlighted buttons get the filled background and white text; the others
                        // get the outline background and grey text.
                        if(button.getHighlighted())
                            buttonCell.setBackgroundResource(R.drawable.messages_chatlog_offer_button_fill);
                        else
                            buttonCell.setBackgroundResource(R.drawable.messages_chatlog_offer_button);


                        final TextView buttonText = new TextViewProximaNovaRegular(context);
                        RelativeLayout.LayoutParams buttonTextLayout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        buttonTextLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                        buttonText.setLayoutParams(buttonTextLayout);

                        buttonText.setText(button.getTitle());
                        buttonText.setTextSize(12);
                        buttonText.setGravity(Gravity.CENTER);


                        if(button.getHighlighted())
                            buttonText.setTextColor(Color.WHITE);
                        else
                            buttonText.setTextColor(Color.parseColor("#525252"));


                        buttonCell.setClickable(true);
                        buttonCell.setFocusable(true);

                        // The ripple comes from the theme's selectableItemBackground.
                        // View.setForeground exists from API 23, so older devices get no ripple.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            TypedValue outValue = new TypedValue();
                            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                            buttonCell.setForeground(context.getDrawable(outValue.resourceId));
                        }


                        buttonCell.addView(buttonText);


                        // An accepted tap dims the button to 20% alpha and disables it for 4000 ms
                        // before restoring it. Repeated taps inside that window are ignored, so
                        // the listener fires once per accepted tap.
                        buttonCell.setOnClickListener(view -> {

                            if(!buttonCell.isClickable())
                                return;

                            buttonCell.setAlpha(0.2f);
                            buttonCell.setClickable(false);

                            // new Handler() attaches to the looper of the current thread, which is
                            // the main thread because click callbacks run there.
                            new Handler().postDelayed(() -> {
                                if(buttonCell != null)
                                {
                                    buttonCell.setAlpha(1.0f);
                                    buttonCell.setClickable(true);
                                }

                            }, 4000);


                            offerButtonClickListener.onClick(bubble, button);
                        });

                        messageHolder.offerButtons.addView(buttonCell);
                    }
                }
                else
                    messageHolder.offerButtons.setVisibility(View.GONE);
            }
        }
        else
            messageHolder.offerView.setVisibility(View.GONE);

    }

    /**
     * Security warning rows show only the bubble's text, with no neighbour or click logic.
     */
    public void bindSecurityWarning(RecyclerView.ViewHolder holder, int position) {
        final SecurityWarningViewHolder viewHolder = (SecurityWarningViewHolder) holder;
        final ChatLogDataModel.Bubble bubble = chatLogData.getConversation().get(position);
        viewHolder.securityWarningText.setText(bubble.getText());
    }

    /**
     * The info icon is fitted inside its view with 4dp rounded corners. A tap anywhere on the
     * whole cell is forwarded to infoCellClickListener, which is read when the tap happens.
     */
    public void bindForInfoView(RecyclerView.ViewHolder holder, int position)
    {
        final InfoViewHolder viewHolder = (InfoViewHolder) holder;
        final ChatLogDataModel.Bubble bubble = chatLogData.getConversation().get(position);

        GlideApp.with(FenradexApplication.getInstance())
                .load(bubble.getInfoIcon())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .transforms(new CenterInside(), new RoundedCorners(convertDpToPixel(4)))
                )
                .into(viewHolder.infoIcon);

        viewHolder.infoText.setText(bubble.getText());
        viewHolder.cell.setOnClickListener(view -> infoCellClickListener.onClick(bubble));
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating, e.g. 50dp at
     * density 2.625 gives 131.25 and then 131px. The parameter holds dp. It reads the stored
     * context, so it only works after onCreateViewHolder has run.
     */
    private int convertDpToPixel(int pixel)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pixel * scale);
    }

    /**
     * Looks up the message cell's views once per holder. The date label, text, image, avatar,
     * status and offer parts share one layout, and bindMessageCell switches which of them are
     * visible.
     */
    public static class MessageCellViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout message;
        public LinearLayout messageArea;
        public TextView messageText;
        public TextView dateSection;
        public ImageView image;
        public RelativeLayout avatarWrapper;
        public ImageView avatar;
        public ImageView verifiedAccount;
        public TextView sendStatusFailed;
        public TextView createdHour;
        public LinearLayout textMessageArea;

        /**
         * The offer section holds the prices, the status text and a button row that is filled at
         * bind time.
         */
        public LinearLayout offerView;
        public TextView offerOfferedPrice;
        public TextView offerCurrentPrice;
        public TextView offerStatusText;
        public LinearLayout offerButtons;


        public MessageCellViewHolder(View view)
        {
            super(view);

            message = view.findViewById(R.id.message);
            messageArea = view.findViewById(R.id.messageArea);
            messageText = view.findViewById(R.id.messageText);
            dateSection = view.findViewById(R.id.dateSection);
            image = view.findViewById(R.id.image);
            avatarWrapper = view.findViewById(R.id.avatarWrapper);
            avatar = view.findViewById(R.id.avatar);
            verifiedAccount = view.findViewById(R.id.verifiedAccount);
            sendStatusFailed = view.findViewById(R.id.sendStatusFailed);
            createdHour = view.findViewById(R.id.createdHour);
            textMessageArea = view.findViewById(R.id.textMessageArea);

            offerView = view.findViewById(R.id.offerView);
            offerOfferedPrice = view.findViewById(R.id.offerOfferedPrice);
            offerCurrentPrice = view.findViewById(R.id.offerCurrentPrice);
            offerStatusText = view.findViewById(R.id.offerStatusText);
            offerButtons = view.findViewById(R.id.offerButtons);
        }
    }

    /**
     * Holder for security warning rows, which hold a single text view.
     */
    public static class SecurityWarningViewHolder extends RecyclerView.ViewHolder
    {
        public TextView securityWarningText;

        public SecurityWarningViewHolder(View view)
        {
            super(view);
            securityWarningText = view.findViewById(R.id.securityWarningText);
        }
    }

    /**
     * Holder for info rows; cell is the tap target that covers the whole row.
     */
    public static class InfoViewHolder extends RecyclerView.ViewHolder
    {
        public FrameLayout cell;
        public TextView infoText;
        public ImageView infoIcon;

        public InfoViewHolder(View view)
        {
            super(view);
            cell = view.findViewById(R.id.cell);
            infoText = view.findViewById(R.id.infoText);
            infoIcon = view.findViewById(R.id.infoIcon);
        }
    }

    /**
     * Callback for taps that only need the bubble, used for images and info cells.
     */
    public interface ItemClickListener {
        public void onClick(ChatLogDataModel.Bubble bubbleData);
    }

    /**
     * Callback for offer button taps, given the bubble and the tapped button.
     */
    public interface OfferButtonClickListener {
        public void onClick(ChatLogDataModel.Bubble bubbleData, ChatLogDataModel.Bubble.OfferDetails.OfferButton offerDetails);
    }

    /**
     * Listener fields are read only when a tap happens, so the setters can run after binding as
     * long as they run before any tap.
     */
    public void setImageClickListener(ItemClickListener imageClickListener)
    {
        this.imageClickListener = imageClickListener;
    }

    public void setInfoCellClickListener(ItemClickListener infoCellClickListener)
    {
        this.infoCellClickListener = infoCellClickListener;
    }

    public void setOfferButtonClickListener(OfferButtonClickListener offerButtonClickListener)
    {
        this.offerButtonClickListener = offerButtonClickListener;
    }

    public ItemClickListener getInfoCellClickListener()
    {
        return this.infoCellClickListener;
    }

}
