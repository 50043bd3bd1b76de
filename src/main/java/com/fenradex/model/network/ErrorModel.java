/*
 * Error detail of a response: a numeric code and a message text, both public and mutable.
 */
package com.fenradex.model.network;

import java.io.Serializable;

public class ErrorModel implements Serializable {

    public int code;

    public String text;

    public ErrorModel(int code, String text) {

        this.code = code;
        this.text = text;
    }
}
