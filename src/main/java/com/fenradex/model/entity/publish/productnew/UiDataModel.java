/*
 * Root of the screen data, one field per section: upload, information, description, pricing,
 * submit and options. Each section is a separate object reached by reference, null until set, and
 * getters return the same instance, so edits made through a getter change this model. Serializing
 * it walks into every non-null section, so each section type must be serializable.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class UiDataModel implements Serializable {

    // region fields
    public UploadSectionModel uploadSection;
    public InformationSectionModel informationSection;
    /**
     * description_section and submit_section use snake case while the other four fields use camel
     * case, so name-based mapping must match each spelling exactly.
     */
    public DescriptionSectionModel description_section;
    /**
     * The field is named pricingSection but its type is PriceSectionModel.
     */
    public PriceSectionModel pricingSection;
    public SubmitSectionModel submit_section;
    public OptionsSectionModel optionsSection;
    // endregion

    // region getters
    public UploadSectionModel getUploadSection() {
        return uploadSection;
    }

    public InformationSectionModel getInformationSection() {
        return informationSection;
    }

    public PriceSectionModel getPricingSection() {
        return pricingSection;
    }

    public DescriptionSectionModel getDescription_section() {
        return description_section;
    }

    public SubmitSectionModel getSubmit_section() {
        return submit_section;
    }

    public OptionsSectionModel getOptionsSection() {
        return optionsSection;
    }
    // endregion

    // region setters
    public void setUploadSection(UploadSectionModel uploadSection) {
        this.uploadSection = uploadSection;
    }

    public void setInformationSection(InformationSectionModel informationSection) {
        this.informationSection = informationSection;
    }

    public void setPricingSection(PriceSectionModel pricingSection) {
        this.pricingSection = pricingSection;
    }

    public void setDescription_section(DescriptionSectionModel description_section) {
        this.description_section = description_section;
    }

    public void setSubmit_section(SubmitSectionModel submit_section) {
        this.submit_section = submit_section;
    }

    public void setOptionsSection(OptionsSectionModel optionsSection) {
        this.optionsSection = optionsSection;
    }
    // endregion
}
