/*
 * Immutable data for the add-a-comment row: an avatar, the input's placeholder text and a redirect
 * button, all fixed at construction.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.entity.buttons.RedirectButtonModel;

import java.io.Serializable;

public class CommentAddNewModel implements Serializable {
    public final String avatar, placeHolder;
    public final RedirectButtonModel button;

    public CommentAddNewModel(String avatar, String placeHolder, RedirectButtonModel button) {
        this.avatar = avatar;
        this.placeHolder = placeHolder;
        this.button = button;
    }
}
