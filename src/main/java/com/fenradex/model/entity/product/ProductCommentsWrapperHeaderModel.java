/*
 * Immutable header of a product's comment section: a username and avatar, a float rating stored
 * exactly as given, and one button.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.entity.buttons.ButtonModel;

import java.io.Serializable;

public class ProductCommentsWrapperHeaderModel implements Serializable {
    public final String username, avatar;
    public final float rate;
    public final ButtonModel button;

    public ProductCommentsWrapperHeaderModel(String username, String avatar, float rate, ButtonModel button) {
        this.username = username;
        this.avatar = avatar;
        this.rate = rate;
        this.button = button;
    }
}
