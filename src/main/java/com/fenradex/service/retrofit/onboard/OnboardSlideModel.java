/*
 * Holds one welcome slide; WelcomePagerFragment shows text as the motto and passes image to Glide
 * as a string to load.
 */
package com.fenradex.service.retrofit.onboard;

import java.io.Serializable;

/**
 * One onboarding slide: the background image and the motto shown over it. Serializable, so a
 * slide can travel in a fragment's arguments.
 */
public class OnboardSlideModel implements Serializable {
    public String image;
    public String text;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }
}
