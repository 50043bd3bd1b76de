package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

/**
 * One page of the upload tips: a title, a description and an image URL.
 */
public class SlideModel implements Serializable {

    // region fields
    public String title;
    public String desc;
    public String image;
    // endregion

    // region getters
    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
    // endregion

    // region setters
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // endregion
}
