/*
 * Lists six feed item kinds; each empty argument list calls the implicit no-argument constructor.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum ProductFeedType implements Serializable {
    product(),
    ad(),
    campaign(),
    announcement(),
    adMob(),
    closetPromotion()
}
