/*
 * Lists nine product list kinds; the lowercase names, some with underscores, are exactly what
 * name() returns.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum ProductListType implements Serializable {
    main,
    last_visiteds,
    favorites,
    explore,
    search,
    profile,
    campaign,
    acquired,
    traded
}
