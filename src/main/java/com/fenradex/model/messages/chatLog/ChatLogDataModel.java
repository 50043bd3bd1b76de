/*
 * Holds the data for one chat screen: the ordered-by-list message bubbles, the conversation and
 * partner identifiers, socket connection data, reply suggestions and an optional product bar with
 * its action buttons. Every type is a mutable holder. The only logic is in the Parcelable classes
 * ReplySuggestions, BundleData.BundleActionButton and BundleData.Product. Each writes its fields
 * one by one in writeToParcel, and its Parcel constructor must read them back in exactly that
 * order. Nested enums give the allowed values for bubble kind, shape, sending state, offer buttons
 * and bundle buttons.
 */
package com.fenradex.model.messages.chatLog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenradex.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.model.orders.orderList.OrderDirection;

import java.util.ArrayList;

/**
 * Performs no validation or copying. Every field starts null, setters store the given reference,
 * and getters return it as is, so a list passed to setConversation is the same object later
 * returned and changed by either side.
 */
public class ChatLogDataModel
{
    private ArrayList<Bubble> conversation;
    private String conversationId;
    /**
     * Public and without accessors, unlike the other fields, so callers read and assign it
     * directly. It stays null when no product bar was set.
     */
    public ProductInfoBar productInfoBar;
    private Boolean isVerifiedAccount;
    private String me;
    private String partnerAvatar;
    private String partnerUid;
    private String partnerUsername;
    private String socketPartnerChannelName;
    /**
     * Boxed, so it can be null as well as true or false; unboxing a null into a primitive boolean
     * throws NullPointerException.
     */
    private Boolean replayable;
    private ReplySuggestions replySuggestions;
    private SocketAccessDataModel socketAccessData;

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

    public String getPartnerAvatar() {
        return partnerAvatar;
    }

    public String getPartnerUid() {
        return partnerUid;
    }

    public String getPartnerUsername() {
        return partnerUsername;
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

    public void setPartnerAvatar(String partnerAvatar) {
        this.partnerAvatar = partnerAvatar;
    }

    public void setPartnerUid(String partnerUid) {
        this.partnerUid = partnerUid;
    }

    public void setPartnerUsername(String partnerUsername) {
        this.partnerUsername = partnerUsername;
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

    /**
     * The only Parcelable type at this level, so it can travel on its own even though the
     * enclosing model cannot.
     */
    public static class ReplySuggestions implements Parcelable
    {
        /**
         * Primitive with a false initializer, so it is never null. The no-arg constructor and a
         * parcel written with byte 0 both give false.
         */
        private boolean shouldSuggestionsShow = false;
        private ArrayList<String> suggestionList;

        public ReplySuggestions() {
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

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors or other special objects are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Stored as one byte, 1 or 0. The reading side treats any nonzero byte as true.
            parcel.writeByte((byte) (shouldSuggestionsShow ? 1 : 0));
            // A null list is written as a null marker and comes back null from
            // createStringArrayList, not as an empty list.
            parcel.writeStringList(suggestionList);
        }

        /**
         * Reads in the same order writeToParcel writes: the flag byte first, then the string list.
         * Reordering either side makes the byte be read from list data.
         */
        public ReplySuggestions(Parcel in)
        {
            shouldSuggestionsShow = in.readByte() != 0;
            suggestionList = in.createStringArrayList();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances from a
         * Parcel, so it must keep this name and modifiers.
         */
        public static final Parcelable.Creator<ReplySuggestions> CREATOR = new Parcelable.Creator<ReplySuggestions>() {
            @Override
            public ReplySuggestions createFromParcel(Parcel in) {
                return new ReplySuggestions(in);
            }

            @Override
            public ReplySuggestions[] newArray(int size) {
                // Returns an array of the given size with every slot null; the platform fills it.
                return new ReplySuggestions[size];
            }
        };
    }

    /**
     * Plain public fields with no accessors and not Parcelable, so it is not sent through a Parcel
     * the way ReplySuggestions is.
     */
    public static class ProductInfoBar
    {
        public String currency;
        public String price;
        public String transactionKey;
        public ArrayList<Product> products;
        public ArrayList<Action> actions;

        /**
         * Separate from ActionTypes even though both have an ORDER_INFO constant; the two values
         * are unrelated types and do not convert into one another.
         */
        public enum Actions
        {
            BUY,
            EDIT_PRODUCT,
            MAKE_OFFER,
            ORDER_DETAILS,
            ORDER_INFO,
            NONE
        }

        /**
         * Has the same ten string fields as BundleData.Product but is a different, non-Parcelable
         * class. Converting between them means copying each field.
         */
        public static class Product
        {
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
        }

        /**
         * Each button carries two separate enum choices, type from ActionTypes and action from
         * Actions, plus optional order details and a button style. Any of these may be null
         * because no defaults are set.
         */
        public static class Action
        {
            public String title;
            public ActionTypes type;
            public Actions action;
            public OrderDetails details;
            public ActionButtonStyles buttonStyle;

            public static class OrderDetails
            {
                public OrderDirection orderDirection;
                public String orderRelatedId;
                public String orderStatus;
                public String orderToken;
            }
        }

        public enum ActionButtonStyles
        {
            WITH_BORDER,
            WITH_GRADIENT,
            WITH_BORDER_AND_ARROW
        }

        public enum ActionTypes
        {
            BUTTON,
            ORDER_INFO
        }
    }

    /**
     * Not Parcelable itself, but its button and product element types are, so those parts can be
     * written to a Parcel one by one. Inside this class the name Product resolves to
     * BundleData.Product, not ProductInfoBar.Product.
     */
    public static class BundleData
    {
        public ArrayList<Product> products;
        public String bundleId;
        public String paidPrice;
        /**
         * Kept as text like paidPrice. Nothing here parses or checks it as a number.
         */
        public String productCount;
        public String title;
        public String whoAmI;
        public String cargoReferenceCode;
        public String cargoBarcodeWebViewUrl;
        public String pttCargoFAQWebViewUrl;
        public BundleActionButton button;

        public static class BundleActionButton implements Parcelable
        {
            public String title;
            public String subTitle;
            public String webViewUrl;
            /**
             * The initializer runs before any constructor body, so the Parcel constructor keeps
             * NONE whenever reading the type fails.
             */
            public BundleBarActionButtonTypes type = BundleBarActionButtonTypes.NONE;

            /**
             * Reads title, subTitle, webViewUrl and the type name in the same order writeToParcel
             * writes them.
             */
            public BundleActionButton(Parcel in)
            {
                title = in.readString();
                subTitle = in.readString();
                webViewUrl = in.readString();
                // Turns the stored name back into a constant. For example, "WEBVIEW" gives
                // WEBVIEW. A name with no matching constant makes valueOf throw
                // IllegalArgumentException, and a null name makes it throw NullPointerException.
                // In both cases type stays NONE, so a button written with a null type comes back
                // as NONE.
                try
                {
                    type = BundleBarActionButtonTypes.valueOf(in.readString());
                }
                catch (IllegalArgumentException | NullPointerException ignored){}
            }

            /**
             * Leaves the three strings null and type at NONE.
             */
            public BundleActionButton() {
            }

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

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(title);
                parcel.writeString(subTitle);
                parcel.writeString(webViewUrl);
                // Writes the constant's name, not its ordinal, so reordering the enum does not
                // change decoding. Renaming a constant makes older parcels fall back to NONE.
                parcel.writeString(type != null ? type.name() : null);
            }
        }

        /**
         * Same field set as ProductInfoBar.Product, with Parcel support added.
         */
        public static class Product implements Parcelable
        {
            /**
             * Reads the ten strings in the same order writeToParcel writes them: pid, puid, title,
             * price, size, cat, subCat, brand, color, image. Adding a field means adding it at the
             * same position on both sides.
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

            public Product() {
            }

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

            /**
             * Declared after CREATOR, but declaration order does not affect the parcel format;
             * only the order of reads and writes does.
             */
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
            public int describeContents() {
                return 0;
            }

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
        }
    }

    /**
     * One row of the conversation. It is a date section, a message from either side, or an offer
     * or info row, chosen by the type and isDateSection fields. Only bubbleShape and the two flags
     * have initial values.
     */
    public static class Bubble
    {
        /**
         * Starts as SINGLE. Changing it to START, MIDDLE or END is left to callers.
         */
        private BubbleShape bubbleShape = BubbleShape.SINGLE;
        private String createdHour;
        private String id;
        /**
         * Getter and setter share the array reference with no copy, so changing the returned array
         * changes the bubble's bytes.
         */
        private byte[] imageBytes;
        private String imageUrl;
        private String infoIcon;
        private String infoLink;
        /**
         * Boxed with a false default. The setter can still store null, and the getter then returns
         * null.
         */
        private Boolean isDateSection = false;
        private Boolean isInComingMessage = false; //me & partner
        private OfferDetails offerDetails;
        private String senderUid;
        /**
         * Null until set; there is no default among PENDING, SENT and FAILED.
         */
        private SendingStatus sendingStatus;
        private String text;
        private String tmpId;
        /**
         * Null until set; no BubbleTypes constant is chosen by default.
         */
        private BubbleTypes type;
        private String whichDay;

        public BubbleShape getBubbleShape() {
            return bubbleShape;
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

        /**
         * Returns the boxed value, which may be null if the setter was given null. Assigning it to
         * a primitive boolean then throws NullPointerException.
         */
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

        public void setBubbleShape(BubbleShape bubbleShape) {
            this.bubbleShape = bubbleShape;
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

        /**
         * Both prices are kept as strings, so nothing here compares or formats them as numbers.
         */
        public static class OfferDetails
        {
            private ArrayList<OfferButton> buttons;
            private String currentPrice;
            private String offerId;
            private String offeredPrice;
            private String statusText;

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

            /**
             * Its accessors are named getHighlighted and setHighlighted, without the "is" in the
             * field name. The field has no initializer, so it is null until set, unlike the
             * defaulted flags in Bubble.
             */
            public static class OfferButton
            {
                private Boolean isHighlighted;
                private String title;
                private OfferButtonTypes type;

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
        }
    }

    /**
     * SINGLE is the value a new Bubble starts with.
     */
    public enum BubbleShape
    {
        SINGLE,
        START,
        MIDDLE,
        END
    }

    public enum BubbleTypes
    {
        /**
         * Sadece text
         * */
        TEXT,

        /**
         * Sadece görsel
         * */
        IMAGE,

        /**
         * Byte array olarak resim
         * */
        IMAGE_AS_BYTE,

        /**
         * Güvenlik uyarısı içeren mesaj türü
         * */
        SECURITY_WARNING,

        /**
         * Textli teklif bubble'ı
         * */
        OFFER,

        /**
         * Bilgi bubble'ı
         * */
        INFO
    }

    public enum OfferButtonTypes
    {
        /**
         * Teklif Ver butonu
         * */
        OFFER,

        /**
         * Satın Al butonu
         * */
        BUY,

        /**
         * Kabul Et butonu
         * */
        ACCEPT,

        /**
         * Reddet butonu
         * */
        DECLINE
    }

    /**
     * Bubble.sendingStatus has no initializer, so a new bubble holds none of these values until
     * one is set.
     */
    public enum SendingStatus
    {
        PENDING,
        SENT,
        FAILED
    }

    public enum MessageTypes
    {
        /**
         * sadece mesaj gelmiş ise
         * */
        TEXT,

        /**
         * sadece ürünler gelmiş ise
         * */
        PRODUCT,

        /**
         * mesaj & ürünler gelmiş ise
         * */
        BUNDLE,

        /**
         * mesaja bağli olan teklifler
         * */
        OFFER
    }

    /**
     * NONE is also what BundleActionButton ends up with when a parcel's type name is null or
     * matches no constant here, so renaming constants changes how stored names decode.
     */
    public enum BundleBarActionButtonTypes
    {
        /**
         * Hiç tip gelmezse kullanılan varsayılan değer
         * */
        NONE,
        WEBVIEW,
        SHIPPING_DETAILS,
        PURCHASED_PRODUCTS,
        COMPLETE_ORDER
    }
}
