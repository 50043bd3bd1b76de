/*
 * Holds one chat conversation's data as mutable public fields with matching getters and setters:
 * the conversation id and type, partner details and a me value, verification and reply flags,
 * socket connection details, reply suggestions, an optional product bar or bundle summary, and the
 * ordered list of message bubbles. Nested classes describe each part, and nested enums fix the
 * allowed kinds of messages, bubbles, buttons and send states. No method validates or copies
 * anything, so every list or array passed in or returned is shared with the caller. Only the
 * bundle's Product and BundleActionButton can be written to and rebuilt from an Android Parcel;
 * each writes its fields in a fixed order and reads them back in that same order.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

/**
 * There is no explicit constructor, so every field starts null until set. The Boolean flags are
 * wrappers, so a caller that unboxes isVerifiedAccount or replayable before they are set gets a
 * NullPointerException.
 */
public class ChatLogDataModel {

    public MessageTypes messageType;
    public String conversationId;
    public BundleData bundleData;
    public ProductInfoBar productInfoBar;
    public Boolean isVerifiedAccount;
    public Boolean replayable;
    /**
     * The getter and setter store and return this list by reference, so adding a bubble to the
     * returned list changes this model directly.
     */
    public ArrayList<Bubble> conversation;
    public SocketAccessDataModel socketAccessData;
    public ReplySuggestions replySuggestions;
    public String socketPartnerChannelName;
    public String partnerAvatar;
    public String partnerUsername;
    public String me;
    public String partnerUid;

    public BundleData getBundleData() {
        return bundleData;
    }

    public ArrayList<Bubble> getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Boolean getIsVerifiedAccount() {
        return isVerifiedAccount;
    }

    public String getMe() {
        return me;
    }

    public MessageTypes getMessageType() {
        return messageType;
    }

    public String getPartnerAvatar() {
        return partnerAvatar;
    }

    public String getPartnerUid() {
        return partnerUid;
    }

    public String getPartnerUsername() {
        return partnerUsername;
    }

    public ProductInfoBar getProductInfoBar() {
        return productInfoBar;
    }

    public Boolean getReplayable() {
        return replayable;
    }

    public ReplySuggestions getReplySuggestions() {
        return replySuggestions;
    }

    public SocketAccessDataModel getSocketAccessData() {
        return socketAccessData;
    }

    public String getSocketPartnerChannelName() {
        return socketPartnerChannelName;
    }

    public void setBundleData(BundleData bundleData) {
        this.bundleData = bundleData;
    }

    public void setConversation(ArrayList<Bubble> conversation) {
        this.conversation = conversation;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setIsVerifiedAccount(Boolean verifiedAccount) {
        isVerifiedAccount = verifiedAccount;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public void setMessageType(MessageTypes messageType) {
        this.messageType = messageType;
    }

    public void setPartnerAvatar(String partnerAvatar) {
        this.partnerAvatar = partnerAvatar;
    }

    public void setPartnerUid(String partnerUid) {
        this.partnerUid = partnerUid;
    }

    public void setPartnerUsername(String partnerUsername) {
        this.partnerUsername = partnerUsername;
    }

    public void setProductInfoBar(ProductInfoBar productInfoBar) {
        this.productInfoBar = productInfoBar;
    }

    public void setReplayable(Boolean replayable) {
        this.replayable = replayable;
    }

    public void setReplySuggestions(ReplySuggestions replySuggestions) {
        this.replySuggestions = replySuggestions;
    }

    public void setSocketAccessData(SocketAccessDataModel socketAccessData) {
        this.socketAccessData = socketAccessData;
    }

    public void setSocketPartnerChannelName(String socketPartnerChannelName) {
        this.socketPartnerChannelName = socketPartnerChannelName;
    }

    // nested classes

    public static class BundleData {
        public String bundleId;
        public String title;
        public String paidPrice;
        public String productCount;
        public String cargoReferenceCode;
        public String cargoBarcodeWebViewUrl;
        public String pttCargoFAQWebViewUrl;
        public String whoAmI;
        /**
         * Each element can be parcelled on its own, but BundleData itself does not implement
         * Parcelable, so the bundle as a whole cannot go into a Parcel through this class.
         */
        public ArrayList<Product> products;
        /**
         * May be null; when a button is created, its type starts as NONE.
         */
        public BundleActionButton button;

        /**
         * Parcelled as ten strings in declaration order. Parcel stores values by position without
         * names, so writeToParcel and the Parcel constructor must keep exactly the same order. A
         * field added to one but not the other shifts every later value.
         */
        public static class Product implements Parcelable {
            /**
             * Needed alongside the Parcel constructor, because declaring that constructor removes
             * the implicit default one. This constructor leaves all fields null.
             */
            public Product() {
            }
            public String pid;
            public String puid;
            public String title;
            public String price;
            public String size;
            public String cat;
            public String subCat;
            public String brand;
            public String color;
            public String image;

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(pid);
                parcel.writeString(puid);
                parcel.writeString(title);
                parcel.writeString(price);
                parcel.writeString(size);
                parcel.writeString(cat);
                parcel.writeString(subCat);
                parcel.writeString(brand);
                parcel.writeString(color);
                parcel.writeString(image);
            }

            /**
             * Reads in the same order as writeToParcel, from pid first to image last. For example,
             * a product with only title set comes back with pid, puid and the later fields null
             * and title restored.
             */
            public Product(Parcel in) {
                pid = in.readString();
                puid = in.readString();
                title = in.readString();
                price = in.readString();
                size = in.readString();
                cat = in.readString();
                subCat = in.readString();
                brand = in.readString();
                color = in.readString();
                image = in.readString();
            }

            /**
             * When unparcelling, Android looks up this public static field by the name CREATOR
             * through reflection, for example for an Intent extra or a list of Products. Renaming
             * it or making it non-public breaks reading.
             */
            public static final Creator<Product> CREATOR = new Creator<Product>() {
                @Override
                public Product createFromParcel(Parcel in) {
                    return new Product(in);
                }

                @Override
                public Product[] newArray(int size) {
                    return new Product[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Parcelled as four strings: the three text fields, then the enum constant's name rather
         * than its ordinal.
         */
        public static class BundleActionButton implements Parcelable {
            public String title;
            public String subTitle;
            public String webViewUrl;
            /**
             * This initializer runs before either constructor body, so both constructors start
             * from NONE. The Parcel constructor overwrites it only when a matching name arrives.
             */
            public BundleBarActionButtonTypes type = BundleBarActionButtonTypes.NONE;

            public BundleActionButton() {
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(title);
                parcel.writeString(subTitle);
                parcel.writeString(webViewUrl);
                // Writing name() means reordering the enum's constants does not change parcelled
                // data, but renaming one does. A name the reader's enum lacks makes valueOf throw,
                // and the type stays NONE.
                parcel.writeString(type != null ? type.name() : null);
            }

            public BundleActionButton(Parcel in) {
                title = in.readString();
                subTitle = in.readString();
                webViewUrl = in.readString();
                // a null type name is written when type is null; keep the default then
                String typeName = in.readString();
                if (typeName != null) {
                    try {
                        // valueOf needs the exact, case-sensitive constant name. For example,
                        // "WEBVIEW" gives WEBVIEW, while "webview" throws IllegalArgumentException
                        // and leaves NONE in place.
                        type = BundleBarActionButtonTypes.valueOf(typeName);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }

            /**
             * Uses the same reflective lookup as Product's CREATOR, so it must also stay public,
             * static and named CREATOR.
             */
            public static final Creator<BundleActionButton> CREATOR = new Creator<BundleActionButton>() {
                @Override
                public BundleActionButton createFromParcel(Parcel in) {
                    return new BundleActionButton(in);
                }

                @Override
                public BundleActionButton[] newArray(int size) {
                    return new BundleActionButton[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * The amount is kept as text rather than as a number, and nothing here parses or formats it.
     */
    public static class ProductInfoBar {
        public String pid;
        public String puid;
        public String amount;
        public String shippingOption;
        public String image;
        /**
         * May be null. A newly constructed MakeOfferButton starts unhighlighted.
         */
        public MakeOfferButton makeOfferButton;
        public ActionButton actionButton;

        /**
         * type has no default and starts null, unlike BundleActionButton, whose type starts at
         * NONE.
         */
        public static class ActionButton {
            public ProductInfoBarActionButtonTypes type;
            public String buttonName;
            public String transactionKey;

            public String getButtonName() {
                return buttonName;
            }

            public String getTransactionKey() {
                return transactionKey;
            }

            public ProductInfoBarActionButtonTypes getType() {
                return type;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setTransactionKey(String transactionKey) {
                this.transactionKey = transactionKey;
            }

            public void setType(ProductInfoBarActionButtonTypes type) {
                this.type = type;
            }
        }

        public static class MakeOfferButton {
            public String title;
            public Boolean highlighted;

            public MakeOfferButton() {
                // Makes getHighlighted return a non-null value unless a caller later passes null
                // to setHighlighted.
                highlighted = Boolean.FALSE;
            }

            public Boolean getHighlighted() {
                return highlighted;
            }

            public String getTitle() {
                return title;
            }

            public void setHighlighted(Boolean highlighted) {
                this.highlighted = highlighted;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public ActionButton getActionButton() {
            return actionButton;
        }

        public String getAmount() {
            return amount;
        }

        public String getImage() {
            return image;
        }

        public MakeOfferButton getMakeOfferButton() {
            return makeOfferButton;
        }

        public String getPid() {
            return pid;
        }

        public String getPuid() {
            return puid;
        }

        public String getShippingOption() {
            return shippingOption;
        }

        public void setActionButton(ActionButton actionButton) {
            this.actionButton = actionButton;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMakeOfferButton(MakeOfferButton makeOfferButton) {
            this.makeOfferButton = makeOfferButton;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setShippingOption(String shippingOption) {
            this.shippingOption = shippingOption;
        }
    }

    /**
     * Carries fields for every bubble kind at once. Nothing here ties the filled fields to type,
     * and everything except the two flags set in the constructor starts null.
     */
    public static class Bubble {
        public BubbleTypes type;
        public String id;
        public String tmpId;
        public String text;
        public String imageUrl;
        /**
         * Stored and returned by reference, so changing the array after setImageBytes also changes
         * what this bubble holds.
         */
        public byte[] imageBytes;
        public String infoLink;
        public String infoIcon;
        public String senderUid;
        public SendingStatus sendingStatus;
        public Boolean isInComingMessage;
        public Boolean isDateSection;
        public String createdHour;
        public String whichDay;
        /**
         * Null unless set, because the constructor does not create one.
         */
        public OfferDetails offerDetails;

        /**
         * Both prices are strings, so comparing currentPrice with offeredPrice would need parsing,
         * and none happens here.
         */
        public static class OfferDetails {
            public String offerId;
            public String statusText;
            public String currentPrice;
            public String offeredPrice;
            /**
             * Shared by reference like the conversation list, and null until set.
             */
            public ArrayList<OfferButton> buttons;

            public static class OfferButton {
                public OfferButtonTypes type;
                public String title;
                /**
                 * Has no default, unlike MakeOfferButton's highlighted, so getHighlighted can
                 * return null.
                 */
                public Boolean isHighlighted;

                public Boolean getHighlighted() {
                    return isHighlighted;
                }

                public String getTitle() {
                    return title;
                }

                public OfferButtonTypes getType() {
                    return type;
                }

                public void setHighlighted(Boolean highlighted) {
                    isHighlighted = highlighted;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(OfferButtonTypes type) {
                    this.type = type;
                }
            }

            public ArrayList<OfferButton> getButtons() {
                return buttons;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getOfferId() {
                return offerId;
            }

            public String getOfferedPrice() {
                return offeredPrice;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setButtons(ArrayList<OfferButton> buttons) {
                this.buttons = buttons;
            }

            public void setCurrentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setOfferId(String offerId) {
                this.offerId = offerId;
            }

            public void setOfferedPrice(String offeredPrice) {
                this.offeredPrice = offeredPrice;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }
        }

        public Bubble() {
            // The chained assignment sets both flags to FALSE. A new bubble therefore reads as not
            // incoming and not a date section until one of the setters changes it.
            isDateSection = isInComingMessage = Boolean.FALSE;
        }

        public String getCreatedHour() {
            return createdHour;
        }

        public String getId() {
            return id;
        }

        public byte[] getImageBytes() {
            return imageBytes;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInfoIcon() {
            return infoIcon;
        }

        public String getInfoLink() {
            return infoLink;
        }

        public Boolean getIsDateSection() {
            return isDateSection;
        }

        public Boolean getIsInComingMessage() {
            return isInComingMessage;
        }

        public OfferDetails getOfferDetails() {
            return offerDetails;
        }

        public String getSenderUid() {
            return senderUid;
        }

        public SendingStatus getSendingStatus() {
            return sendingStatus;
        }

        public String getText() {
            return text;
        }

        public String getTmpId() {
            return tmpId;
        }

        public BubbleTypes getType() {
            return type;
        }

        public String getWhichDay() {
            return whichDay;
        }

        public void setCreatedHour(String createdHour) {
            this.createdHour = createdHour;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageBytes(byte[] imageBytes) {
            this.imageBytes = imageBytes;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInfoIcon(String infoIcon) {
            this.infoIcon = infoIcon;
        }

        public void setInfoLink(String infoLink) {
            this.infoLink = infoLink;
        }

        public void setIsDateSection(Boolean dateSection) {
            isDateSection = dateSection;
        }

        public void setIsInComingMessage(Boolean inComingMessage) {
            isInComingMessage = inComingMessage;
        }

        public void setOfferDetails(OfferDetails offerDetails) {
            this.offerDetails = offerDetails;
        }

        public void setSenderUid(String senderUid) {
            this.senderUid = senderUid;
        }

        public void setSendingStatus(SendingStatus sendingStatus) {
            this.sendingStatus = sendingStatus;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTmpId(String tmpId) {
            this.tmpId = tmpId;
        }

        public void setType(BubbleTypes type) {
            this.type = type;
        }

        public void setWhichDay(String whichDay) {
            this.whichDay = whichDay;
        }
    }

    public static class ReplySuggestions {
        /**
         * A primitive, so it is never null; the constructor's false matches the language default
         * anyway.
         */
        public boolean shouldSuggestionsShow;
        /**
         * Null until set, and nothing ties it to the flag, so shouldSuggestionsShow can be true
         * while this list is still null.
         */
        public ArrayList<String> suggestionList;

        public ReplySuggestions() {
            this.shouldSuggestionsShow = false;
        }

        public ArrayList<String> getSuggestionList() {
            return suggestionList;
        }

        public boolean isShouldSuggestionsShow() {
            return shouldSuggestionsShow;
        }

        public void setShouldSuggestionsShow(boolean shouldSuggestionsShow) {
            this.shouldSuggestionsShow = shouldSuggestionsShow;
        }

        public void setSuggestionList(ArrayList<String> suggestionList) {
            this.suggestionList = suggestionList;
        }
    }

    // enums

    public enum BubbleTypes {
        TEXT,
        IMAGE,
        IMAGE_AS_BYTE,
        SECURITY_WARNING,
        OFFER,
        INFO
    }

    public enum MessageTypes {
        TEXT,
        PRODUCT,
        BUNDLE,
        OFFER
    }

    public enum ProductInfoBarActionButtonTypes {
        BUY,
        SOLD,
        PASSIVATED,
        EDIT_PRODUCT
    }

    public enum BundleBarActionButtonTypes {
        /**
         * Serves as the default for BundleActionButton.type and as the fallback when a parcelled
         * name is null or unknown. Removing it breaks both the field initializer and that
         * fallback.
         */
        NONE,
        WEBVIEW,
        SHIPPING_DETAILS,
        PURCHASED_PRODUCTS,
        COMPLETE_ORDER;
    }

    public enum OfferButtonTypes {
        OFFER,
        BUY,
        ACCEPT,
        DECLINE,;
    }

    public enum SendingStatus {
        /**
         * Bubble.sendingStatus has no default, so a new bubble holds none of these values until
         * one is set.
         */
        PENDING,
        SENT,
        FAILED
    }
}
