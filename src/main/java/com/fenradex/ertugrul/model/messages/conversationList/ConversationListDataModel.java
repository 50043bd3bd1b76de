/*
 * Holds the rows for the conversation list screen and the socket access data from the last fetch.
 * Each ConversationRow carries the partner's details, read and typing flags and a teaser whose
 * form is set by teaserType. TEXT and IMAGE both use conversationTeaser, the first as text and the
 * second as an image source. BUNDLE uses a BundleTeaser with a title, product count, image list
 * and optional button title. The full list and the filtered list the adapter displays are filled
 * by the data manager with the same rows.
 */
package com.fenradex.ertugrul.model.messages.conversationList;

import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

public class ConversationListDataModel {

    /**
     * Full set of rows from the last successful fetch; the data manager's constructor replaces
     * this initial list with its own empty one.
     */
    public ArrayList<ConversationRow> conversationList = new ArrayList<ConversationRow>();
    /**
     * Rows the adapter counts and binds; whoever fills conversationList has to keep this list in
     * step.
     */
    public ArrayList<ConversationRow> conversationListFiltered = new ArrayList<ConversationRow>();
    /**
     * Null until a fetch succeeds, then whatever the parsed response held, which may itself be
     * null.
     */
    public SocketAccessDataModel socketAccessData;

    public static class ConversationRow {
        public String conversationId;
        public String partnerUserName;
        public String partnerUid;
        public String partnerAvatar;
        /**
         * Chooses which teaser fields the adapter reads and which row height it applies.
         */
        public ConversationTeaserTypes teaserType;
        /**
         * Text for TEXT rows and an image source for IMAGE rows; not read for BUNDLE rows.
         */
        public String conversationTeaser;
        /**
         * Read only for BUNDLE rows, where it has to be non-null.
         */
        public BundleTeaser bundleTeaser;
        /**
         * False makes the adapter highlight the row and show the unread dot.
         */
        public boolean isReaded;
        public String lastActivity;
        /**
         * Boxed, unlike the other flags; the adapter unboxes it, so it has to be set before a row
         * is bound.
         */
        public Boolean isVerifiedAccount;
        /**
         * When true the adapter shows the typing label in place of any teaser.
         */
        public boolean isTyping;

        public enum ConversationTeaserTypes {
            TEXT,
            IMAGE,
            BUNDLE,
        }

        public static class BundleTeaser {
            public String title;
            /**
             * Kept as a string, but the adapter parses it as an integer to compute the "+N"
             * overflow label, so it has to hold a whole number.
             */
            public String productCount;
            /**
             * Thumbnail sources in display order; the adapter draws only the first four.
             */
            public ArrayList<String> images;
            /**
             * Null means the adapter adds no button after the thumbnails.
             */
            public String buttonTitle;

            public String getButtonTitle() {
                return buttonTitle;
            }

            public ArrayList<String> getImages() {
                return images;
            }

            public String getProductCount() {
                return productCount;
            }

            public String getTitle() {
                return title;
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

        public BundleTeaser getBundleTeaser() {
            return bundleTeaser;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getConversationTeaser() {
            return conversationTeaser;
        }

        public Boolean getIsVerifiedAccount() {
            return isVerifiedAccount;
        }

        public String getLastActivity() {
            return lastActivity;
        }

        public String getPartnerAvatar() {
            return partnerAvatar;
        }

        public String getPartnerUid() {
            return partnerUid;
        }

        public String getPartnerUserName() {
            return partnerUserName;
        }

        public ConversationTeaserTypes getTeaserType() {
            return teaserType;
        }

        public boolean isReaded() {
            return isReaded;
        }

        public boolean isTyping() {
            return isTyping;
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

        public void setIsVerifiedAccount(Boolean verifiedAccount) {
            isVerifiedAccount = verifiedAccount;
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
    }

    public ArrayList<ConversationRow> getConversationList() {
        return conversationList;
    }

    public ArrayList<ConversationRow> getConversationListFiltered() {
        return conversationListFiltered;
    }

    public SocketAccessDataModel getSocketAccessData() {
        return socketAccessData;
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
}
