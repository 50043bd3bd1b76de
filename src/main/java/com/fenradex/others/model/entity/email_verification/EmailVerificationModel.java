/*
 * Bundles the current EmailVerificationState with two VerifyUpdateModel screens, one under verfiy
 * and one under update, all final. Those field names match the enum's constants, which pairs each
 * state with its screen.
 */
package com.fenradex.others.model.entity.email_verification;

import com.fenradex.others.model.entity.enums.EmailVerificationState;

import java.io.Serializable;

public class EmailVerificationModel implements Serializable {
    public final EmailVerificationState currentState;
    public final VerifyUpdateModel verfiy;
    public final VerifyUpdateModel update;

    public EmailVerificationModel(EmailVerificationState currentState, VerifyUpdateModel verfiy, VerifyUpdateModel update) {
        this.currentState = currentState;
        this.verfiy = verfiy;
        this.update = update;
    }
}
