/*
 * Holds two states, update and verfiy; valueOf matches only these exact spellings.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum EmailVerificationState implements Serializable {
    update,
    verfiy
}
