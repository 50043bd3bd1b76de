/*
 * Serializable container holding an EmailVerificationState as the current state plus two
 * VerifyUpdateModel entries, one in verfiy and one in update, with all three fields final.
 */
package com.fenradex.model.entity.email_verification;

import com.fenradex.model.entity.enums.EmailVerificationState;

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
