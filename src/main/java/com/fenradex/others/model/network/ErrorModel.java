/*
 * Serializable error that pairs a numeric code with its text, both public and set by the
 * constructor.
 */
package com.fenradex.others.model.network;

import java.io.Serializable;

public class ErrorModel implements Serializable {
    public int code;
    public String text;

    public ErrorModel(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
