/*
 * Payload returned for a price sent to calculateRevunue: the merchant revenue as text, plus
 * information and pricing section models.
 */
package com.fenradex.service.retrofit.publish.calculateRevenue;

import com.fenradex.model.entity.publish.productnew.InformationSectionModel;
import com.fenradex.model.entity.publish.productnew.PriceSectionModel;

import java.io.Serializable;

public class CalculateRevenueResponseDataModel implements Serializable {

    /**
     * The revenue is kept as a String, so no numeric parsing happens here and the value is passed
     * on in the form the server sent it. The snake_case name is the key Gson matches in the JSON.
     */
    public String merchant_revenue;
    public InformationSectionModel informationSection;
    /**
     * The field is named pricingSection while its type is PriceSectionModel, and the field name is
     * what the JSON key must match.
     */
    public PriceSectionModel pricingSection;

    public InformationSectionModel getInformationSection() {
        return informationSection;
    }

    public String getMerchant_revenue() {
        return merchant_revenue;
    }

    public PriceSectionModel getPricingSection() {
        return pricingSection;
    }

    public void setInformationSection(InformationSectionModel informationSection) {
        this.informationSection = informationSection;
    }

    public void setMerchant_revenue(String merchant_revenue) {
        this.merchant_revenue = merchant_revenue;
    }

    public void setPricingSection(PriceSectionModel pricingSection) {
        this.pricingSection = pricingSection;
    }
}
