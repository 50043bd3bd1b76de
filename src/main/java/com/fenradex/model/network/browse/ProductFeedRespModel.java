/*
 * Holds a product feed response: user mode, email verification navigation state, the feed line
 * number, an error message, a camp header and the product list, each assigned directly from the
 * constructor.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.email_verification.EmailVerificationModel;
import com.fenradex.model.entity.product.CampHeaderModel;
import com.fenradex.model.entity.product.ProductModel;
import com.fenradex.model.entity.profile.UserModeModel;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductFeedRespModel implements Serializable {

    public UserModeModel userMode;
    public EmailVerificationModel emailVerificationNav;
    public int feedLine;
    public String errorMessage;

    public CampHeaderModel campHeader;
    /**
     * This is the ArrayList given to the constructor, not a copy, so the caller and this object
     * share it.
     */
    public ArrayList<ProductModel> items;

    public ProductFeedRespModel(UserModeModel userMode, EmailVerificationModel emailVerificationNav, int feedLine, JsonElement filtersList, JsonElement sortingOptions, ArrayList<ProductModel> items, String errorMessage, CampHeaderModel campHeader) {
        this.userMode = userMode;
        this.emailVerificationNav = emailVerificationNav;
        this.feedLine = feedLine;
        this.items = items;
        this.errorMessage = errorMessage;
        this.campHeader = campHeader;
    }


}
