/*
 * Email verification states whose names match EmailVerificationModel's two screen fields.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum EmailVerificationState implements Serializable {
    update, verfiy
}
