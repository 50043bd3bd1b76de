/*
 * Immutable trio of redirect buttons, showMoreMembers, showMoreSubCat and showMoreCat, fixed once
 * the constructor has run.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.entity.buttons.RedirectButtonModel;

import java.io.Serializable;

public class ProductDetailMoreButtonsWrapperModel implements Serializable {

    public final RedirectButtonModel showMoreMembers, showMoreSubCat, showMoreCat;

    /**
     * All three parameters share one type, so swapped arguments compile but put each button in the
     * wrong field.
     */
    public ProductDetailMoreButtonsWrapperModel(RedirectButtonModel showMoreMembers, RedirectButtonModel showMoreSubCat, RedirectButtonModel showMoreCat) {
        this.showMoreMembers = showMoreMembers;
        this.showMoreSubCat = showMoreSubCat;
        this.showMoreCat = showMoreCat;
    }
}
