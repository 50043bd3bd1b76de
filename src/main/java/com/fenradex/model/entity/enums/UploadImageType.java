/*
 * Lists ten upload slots: cover, profile, then four numbered productNew slots and four numbered
 * productUpdate slots.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum UploadImageType implements Serializable {
    cover,
    profile,
    productNew1,
    productNew2,
    productNew3,
    productNew4,

    productUpdate1,
    productUpdate2,
    productUpdate3,
    productUpdate4
}
