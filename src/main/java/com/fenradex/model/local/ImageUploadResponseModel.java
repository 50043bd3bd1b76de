/*
 * Carries the result of an image upload, namely a new avatar, a new cover, an id and an image
 * link, all as mutable public strings set together by the one constructor.
 */
package com.fenradex.model.local;

import java.io.Serializable;

public class ImageUploadResponseModel implements Serializable {

    public String newAvatar;

    public String newCover;

    public String id;

    public String imageLink;

    public ImageUploadResponseModel(String newAvatar, String newCover, String id, String imageLink) {
        this.newAvatar = newAvatar;
        this.newCover = newCover;
        this.id = id;
        this.imageLink = imageLink;
    }
}
