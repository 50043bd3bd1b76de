/*
 * Holds the conversation rows for the list screen in two lists, the full list from the server and
 * the filtered list the adapter displays. It also keeps the socket access data from the last
 * fetch. Each row carries partner identity, last activity, read and typing flags, and a teaser
 * whose type decides how its content is read: as text, as an image URL, or as a BundleTeaser. The
 * lists are returned by reference, so callers edit them in place.
 */
package com.fenradex.model.messages.conversationList;

import com.fenradex.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

public class ConversationListDataModel {
    // Attributes
    private ArrayList<ConversationRow> conversationList;
    /**
     * Null until the first successful fetch stores it.
     */
    private SocketAccessDataModel socketAccessData;
    /**
     * Starts empty and stays empty until a fetch copies rows in, so the adapter shows nothing
     * before then even when conversationList is set.
     */
    private ArrayList<ConversationRow> conversationListFiltered;

    // Constructor
    public ConversationListDataModel() {
        // Arraylist
        this.conversationList = new ArrayList<>();
        this.conversationListFiltered = new ArrayList<>();
    }

    // Methods
    public ArrayList<ConversationRow> getConversationList() {
        // Returned by reference; the manager clears and refills it in place.
        return this.conversationList;
    }

    public ArrayList<ConversationRow> getConversationListFiltered() {
        return this.conversationListFiltered;
    }

    public SocketAccessDataModel getSocketAccessData() {
        return this.socketAccessData;
    }

    public void setConversationList(ArrayList<ConversationRow> conversationList) {
        this.conversationList = conversationList;
    }

    public void setConversationListFiltered(ArrayList<ConversationRow> conversationListFiltered) {
        this.conversationListFiltered = conversationListFiltered;
    }

    public void setSocketAccessData(SocketAccessDataModel socketAccessData) {
        this.socketAccessData = socketAccessData;
    }

    // Conversation Row Class
    public static class ConversationRow {
        // ConversationTeaserTypes
        public enum ConversationTeaserTypes {
            TEXT,
            IMAGE,
            BUNDLE
        }

        // Fields
        private String conversationId;
        private String partnerAvatar;
        /**
         * For TEXT rows this is the message text and for IMAGE rows the image URL; isListDifferent
         * compares it to detect changes.
         */
        private String conversationTeaser;
        private String partnerUserName;
        private String partnerUid;
        private String lastActivity;
        /**
         * false marks the row as unread: the name and text teaser are semibold, the teaser text is
         * black and the indicator is visible.
         */
        private boolean isReaded;
        /**
         * When true, the adapter hides every teaser view and shows the typing label instead.
         */
        private boolean isTyping;
        /**
         * Selects the teaser branch that binds the row and the row height: 84, 100 or 110dp.
         */
        private ConversationTeaserTypes teaserType;
        /**
         * Read only for BUNDLE rows.
         */
        private BundleTeaser bundleTeaser;
        /**
         * A boxed Boolean, unboxed by the adapter to choose the badge visibility.
         */
        private Boolean isVerifiedAccount;

        // Methods
        public BundleTeaser getBundleTeaser() {
            return this.bundleTeaser;
        }

        public String getConversationId() {
            return this.conversationId;
        }

        public String getConversationTeaser() {
            return this.conversationTeaser;
        }

        public Boolean getIsVerifiedAccount() {
            return this.isVerifiedAccount;
        }

        public String getLastActivity() {
            return this.lastActivity;
        }

        public String getPartnerAvatar() {
            return this.partnerAvatar;
        }

        public String getPartnerUid() {
            return this.partnerUid;
        }

        public String getPartnerUserName() {
            return this.partnerUserName;
        }

        public ConversationTeaserTypes getTeaserType() {
            return this.teaserType;
        }

        public boolean isReaded() {
            return this.isReaded;
        }

        public boolean isTyping() {
            return this.isTyping;
        }

        public void setBundleTeaser(BundleTeaser bundleTeaser) {
            this.bundleTeaser = bundleTeaser;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public void setConversationTeaser(String conversationTeaser) {
            this.conversationTeaser = conversationTeaser;
        }

        public void setIsVerifiedAccount(Boolean isVerifiedAccount) {
            this.isVerifiedAccount = isVerifiedAccount;
        }

        public void setLastActivity(String lastActivity) {
            this.lastActivity = lastActivity;
        }

        public void setPartnerAvatar(String partnerAvatar) {
            this.partnerAvatar = partnerAvatar;
        }

        public void setPartnerUid(String partnerUid) {
            this.partnerUid = partnerUid;
        }

        public void setPartnerUserName(String partnerUserName) {
            this.partnerUserName = partnerUserName;
        }

        public void setReaded(boolean readed) {
            isReaded = readed;
        }

        public void setTeaserType(ConversationTeaserTypes teaserType) {
            this.teaserType = teaserType;
        }

        public void setTyping(boolean typing) {
            isTyping = typing;
        }

        public static class BundleTeaser {
            // Fields
            private ArrayList<String> images;
            /**
             * Kept as a string and parsed with Integer.parseInt at bind time to compute the "+N"
             * label on the third thumbnail.
             */
            private String productCount;
            private String title;
            /**
             * When null, no button is added to the bundle row.
             */
            private String buttonTitle;

            // Methods
            public String getButtonTitle() {
                return this.buttonTitle;
            }

            public ArrayList<String> getImages() {
                return this.images;
            }

            public String getProductCount() {
                return this.productCount;
            }

            public String getTitle() {
                return this.title;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
            }

            public void setImages(ArrayList<String> images) {
                this.images = images;
            }

            public void setProductCount(String productCount) {
                this.productCount = productCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
