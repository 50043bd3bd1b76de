/*
 * Holds a name, an iban string and a buttonType in final fields, set once by the constructor with
 * no checks.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class IbanModel implements Serializable {
    public final String name;
    public final String iban;
    public final String buttonType;

    public IbanModel(String name, String iban, String buttonType) {
        this.name = name;
        this.iban = iban;
        this.buttonType = buttonType;
    }
}
