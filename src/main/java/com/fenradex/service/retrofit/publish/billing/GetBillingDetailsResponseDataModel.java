/*
 * Payload of the billing-details reply, pairing a header title string with the billing address
 * content model. The fields are public and are also exposed through plain getters and setters.
 */
package com.fenradex.service.retrofit.publish.billing;

import com.fenradex.model.entity.profile.BillingAddressContentModel;

import java.io.Serializable;

public class GetBillingDetailsResponseDataModel implements Serializable {

    public String headerTitle;
    public BillingAddressContentModel content;

    public BillingAddressContentModel getContent() {
        return content;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setContent(BillingAddressContentModel content) {
        this.content = content;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }
}
