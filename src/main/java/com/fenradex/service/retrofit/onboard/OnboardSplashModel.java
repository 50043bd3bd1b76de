/*
 * The splash section of the onboarding response, holding the list of slides; the list is stored
 * and returned as given and stays null until set.
 */
package com.fenradex.service.retrofit.onboard;

import java.io.Serializable;
import java.util.ArrayList;

public class OnboardSplashModel implements Serializable {

    public ArrayList<OnboardSlideModel> slide;

    public ArrayList<OnboardSlideModel> getSlide() {
        return slide;
    }

    public void setSlide(ArrayList<OnboardSlideModel> slide) {
        this.slide = slide;
    }
}
