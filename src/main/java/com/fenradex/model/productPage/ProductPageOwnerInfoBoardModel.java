/*
 * Holds the owner-facing summary of one product listing: upload time, view and offer counts,
 * listing status and, for a denied listing, a reason, a description and a web page address. Every
 * value except the denied flag is a String, counts included, so callers format or parse them
 * themselves.
 */
package com.fenradex.model.productPage;

public class ProductPageOwnerInfoBoardModel {

    /**
     * All fields are public, so the setters are not the only way in; the parser in this package
     * fills them through the setters.
     */
    public String uploadedAt,productSeenCount,offerCount,listingStatus,deniedReason,deniedDesc,deniedWebViewURL;
    public boolean isDenied;

    public String getDeniedDesc() {
        return deniedDesc;
    }

    public String getDeniedReason() {
        return deniedReason;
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
