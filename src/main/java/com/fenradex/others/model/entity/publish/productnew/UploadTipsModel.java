/*
 * Holds a tips panel's title, its submit button text and an ordered list of SlideModel slides.
 */
package com.fenradex.others.model.entity.publish.productnew;

import com.fenradex.model.entity.publish.productnew.SlideModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadTipsModel implements Serializable {
    private String title;
    private String submitButtonText;
    /**
     * setSlides keeps the caller's ArrayList and getSlides returns it unchanged, so edits made
     * through either side show in both; the field is null until set, not an empty list.
     */
    private ArrayList<SlideModel> slides;

    public ArrayList<SlideModel> getSlides() {
        return slides;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public String getTitle() {
        return title;
    }

    public void setSlides(ArrayList<SlideModel> slides) {
        this.slides = slides;
    }

    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
