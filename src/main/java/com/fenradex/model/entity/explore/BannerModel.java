/*
 * Mutable holder for a banner's image, open and url strings, exposed both as public fields and
 * through plain getters and setters that neither check nor convert values.
 */
package com.fenradex.model.entity.explore;

import java.io.Serializable;

public class BannerModel implements Serializable {
    /**
     * All three start null until assigned, and the setters accept null.
     */
    public String image, open, url;

    public String getImage() {
        return image;
    }

    public String getOpen() {
        return open;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
