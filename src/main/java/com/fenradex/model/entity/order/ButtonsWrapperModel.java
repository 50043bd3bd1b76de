/*
 * Pairs a submit and a cancel OrderButtonModel, fixed at construction; either may be null.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class ButtonsWrapperModel implements Serializable {
    public final OrderButtonModel submit, cancel;

    public ButtonsWrapperModel(OrderButtonModel submit, OrderButtonModel cancel) {
        this.submit = submit;
        this.cancel = cancel;
    }
}
