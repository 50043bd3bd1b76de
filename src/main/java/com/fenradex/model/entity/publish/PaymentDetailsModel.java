/*
 * Wraps a list of payment options; the field is final, but the list is stored as passed in, not
 * copied, so later changes to that list show through here.
 */
package com.fenradex.model.entity.publish;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailsModel implements Serializable {

    // region fields
    public final List<PaymentOptionsModel> paymentOptions;
    // endregion

    // region constructors
    public PaymentDetailsModel(List<PaymentOptionsModel> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }
    // endregion
}
