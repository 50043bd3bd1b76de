/*
 * Enumerates three product list kinds: main, last_visiteds and search.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum ProductListType implements Serializable {
    main,
    last_visiteds,
    search
}
