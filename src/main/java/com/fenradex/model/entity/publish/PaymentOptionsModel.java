/*
 * One payment option as three final strings (a title, a placeholder and content), fixed at
 * construction; nothing checks them, so any may be null or empty.
 */
package com.fenradex.model.entity.publish;

import java.io.Serializable;

public class PaymentOptionsModel implements Serializable {

    // region fields
    public final String title;
    public final String placeHolder;
    public final String content;
    // endregion

    // region constructors
    public PaymentOptionsModel(String title, String placeHolder, String content) {
        this.title = title;
        this.placeHolder = placeHolder;
        this.content = content;
    }
    // endregion
}
