/*
 * Holds a tips panel: a title, an ordered list of slides and a submit button label. The slide list
 * is kept and returned as the same reference, so callers share it, and it is null until setSlides
 * is called.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadTipsModel implements Serializable {

    // region fields
    public String title;
    public ArrayList<SlideModel> slides;
    public String submitButtonText;
    // endregion

    // region getters
    public ArrayList<SlideModel> getSlides() {
        return slides;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public String getTitle() {
        return title;
    }
    // endregion

    // region setters
    public void setSlides(ArrayList<SlideModel> slides) {
        this.slides = slides;
    }

    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // endregion
}
