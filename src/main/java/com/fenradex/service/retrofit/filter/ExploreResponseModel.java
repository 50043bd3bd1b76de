/*
 * Reply to FilterService.filterProducts, read by the Gson converter that RestAdapterWrapper
 * configures. Besides the inherited success flag and error, it carries a list of products, an
 * error message, a feedLine value and optional campaign-header, email-verification and user-mode
 * models.
 */
package com.fenradex.service.retrofit.filter;

import com.fenradex.model.entity.email_verification.EmailVerificationModel;
import com.fenradex.model.entity.product.CampHeaderModel;
import com.fenradex.model.entity.product.ProductModel;
import com.fenradex.model.entity.profile.UserModeModel;
import com.fenradex.service.retrofit.BaseResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreResponseModel extends BaseResponseModel implements Serializable{

    /**
     * Stays null rather than empty when the reply has no items key, so check for null before
     * iterating.
     */
    public ArrayList<ProductModel> items;
    /**
     * A plain message string, kept alongside the structured error object inherited from
     * BaseResponseModel.
     */
    public String errorMessage;
    public int feedLine;
    public CampHeaderModel campHeader;

    /**
     * Both models stay null whenever the reply leaves them out.
     */
    public EmailVerificationModel emailVerificationNav;
    public UserModeModel userMode;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ArrayList<ProductModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ProductModel> items) {
        this.items = items;
    }

    public int getFeedLine() {
        return feedLine;
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public CampHeaderModel getCampHeader() {
        return campHeader;
    }

    public void setCampHeader(CampHeaderModel campHeader) {
        this.campHeader = campHeader;
    }

    public EmailVerificationModel getEmailVerificationNav() {
        return emailVerificationNav;
    }

    public void setEmailVerificationNav(EmailVerificationModel emailVerificationNav) {
        this.emailVerificationNav = emailVerificationNav;
    }

    public UserModeModel getUserMode() {
        return userMode;
    }

    public void setUserMode(UserModeModel userMode) {
        this.userMode = userMode;
    }
}
