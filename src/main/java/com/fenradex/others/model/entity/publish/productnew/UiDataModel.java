/*
 * Aggregates the six section models that describe a new-product screen: upload, information,
 * description, pricing, options and submit. It only holds references, each null until its setter
 * runs, so callers must check a section before reading into it. Serializing this model also
 * serializes every section it references, including their nested lists.
 */
package com.fenradex.others.model.entity.publish.productnew;

import com.fenradex.model.entity.publish.productnew.InformationSectionModel;

import java.io.Serializable;

public class UiDataModel implements Serializable {
    private UploadSectionModel uploadSection;
    private InformationSectionModel informationSection;
    /**
     * description_section and submit_section keep underscore names in their fields and accessors,
     * unlike the camelCase names of the other four sections.
     */
    private DescriptionSectionModel description_section;
    private PriceSectionModel pricingSection;
    private OptionsSectionModel optionsSection;
    private SubmitSectionModel submit_section;

    public DescriptionSectionModel getDescription_section() {
        return description_section;
    }

    public InformationSectionModel getInformationSection() {
        return informationSection;
    }

    public OptionsSectionModel getOptionsSection() {
        return optionsSection;
    }

    public PriceSectionModel getPricingSection() {
        return pricingSection;
    }

    public SubmitSectionModel getSubmit_section() {
        return submit_section;
    }

    public UploadSectionModel getUploadSection() {
        return uploadSection;
    }

    public void setDescription_section(DescriptionSectionModel description_section) {
        this.description_section = description_section;
    }

    public void setInformationSection(InformationSectionModel informationSection) {
        this.informationSection = informationSection;
    }

    public void setOptionsSection(OptionsSectionModel optionsSection) {
        this.optionsSection = optionsSection;
    }

    public void setPricingSection(PriceSectionModel pricingSection) {
        this.pricingSection = pricingSection;
    }

    public void setSubmit_section(SubmitSectionModel submit_section) {
        this.submit_section = submit_section;
    }

    public void setUploadSection(UploadSectionModel uploadSection) {
        this.uploadSection = uploadSection;
    }
}
