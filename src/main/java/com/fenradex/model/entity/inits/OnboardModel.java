/*
 * Immutable triple of title, desc and bgImg strings, each fixed once by the constructor, which
 * also accepts null.
 */
package com.fenradex.model.entity.inits;

import java.io.Serializable;

public class OnboardModel implements Serializable {
    public final String title, desc, bgImg;

    public OnboardModel(String title, String desc, String bgImg) {
        this.title = title;
        this.desc = desc;
        this.bgImg = bgImg;
    }

}
