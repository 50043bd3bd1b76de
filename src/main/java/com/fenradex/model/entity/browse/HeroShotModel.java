/*
 * Serializable pair of a type string and an image string for a hero shot.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class HeroShotModel implements Serializable {
    public String type;
    public String img;

    public HeroShotModel(String type, String img) {
        this.type = type;
        this.img = img;
    }
}
