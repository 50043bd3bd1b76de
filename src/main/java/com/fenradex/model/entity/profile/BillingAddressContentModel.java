/*
 * Top of the billing address content tree: a head with title and description strings, and a
 * fieldSet holding the per-field sub-models. Both are public and settable, and either may be null
 * until set.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentModel implements Serializable {
    public BillingAddressContentHeadModel head;
    public BillingAddressContentFieldSetModel fieldSet;

    public BillingAddressContentFieldSetModel getFieldSet() {
        return fieldSet;
    }

    public BillingAddressContentHeadModel getHead() {
        return head;
    }

    public void setFieldSet(BillingAddressContentFieldSetModel fieldSet) {
        this.fieldSet = fieldSet;
    }

    public void setHead(BillingAddressContentHeadModel head) {
        this.head = head;
    }
}
