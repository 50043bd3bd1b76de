/*
 * Holds the owner-board values read by ProductPageOwnerInfoBoardParser: listing status, offer and
 * seen counts, upload time, and a denial flag with four denial texts. Every field is public and
 * has a plain getter and setter.
 */
package com.fenradex.ertugrul.model.productPage;

public class ProductPageOwnerInfoBoardModel {
    /**
     * All stored as Strings as parsed, including the counts and uploadedAt, so any numeric or date
     * use needs parsing by the caller.
     */
    public String deniedDesc,
            deniedReason,
            deniedTitle,
            deniedWebViewURL,
            listingStatus,
            offerCount,
            productSeenCount,
            uploadedAt;

    /**
     * Primitive, so it is false until set. The parser fills the four denied fields whether or not
     * this is true, so their presence alone does not show a denial.
     */
    public boolean isDenied;

    public String getDeniedDesc() {
        return deniedDesc;
    }

    public String getDeniedReason() {
        return deniedReason;
    }

    public String getDeniedTitle() {
        return deniedTitle;
    }

    public String getDeniedWebViewURL() {
        return deniedWebViewURL;
    }

    public String getListingStatus() {
        return listingStatus;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public String getProductSeenCount() {
        return productSeenCount;
    }

    public String getUploadedAt() {
        return uploadedAt;
    }

    /**
     * Only the boolean accessors drop the is prefix on the setter: isDenied() reads the flag and
     * setDenied() writes it.
     */
    public boolean isDenied() {
        return isDenied;
    }

    public void setDenied(boolean denied) {
        isDenied = denied;
    }

    public void setDeniedDesc(String deniedDesc) {
        this.deniedDesc = deniedDesc;
    }

    public void setDeniedReason(String deniedReason) {
        this.deniedReason = deniedReason;
    }

    public void setDeniedTitle(String deniedTitle) {
        this.deniedTitle = deniedTitle;
    }

    public void setDeniedWebViewURL(String deniedWebViewURL) {
        this.deniedWebViewURL = deniedWebViewURL;
    }

    public void setListingStatus(String listingStatus) {
        this.listingStatus = listingStatus;
    }

    public void setOfferCount(String offerCount) {
        this.offerCount = offerCount;
    }

    public void setProductSeenCount(String productSeenCount) {
        this.productSeenCount = productSeenCount;
    }

    public void setUploadedAt(String uploadedAt) {
        this.uploadedAt = uploadedAt;
    }
}
