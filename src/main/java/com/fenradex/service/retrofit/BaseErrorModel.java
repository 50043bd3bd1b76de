/*
 * Failure details of a server reply, reachable through the public fields or the accessors; a new
 * instance has code 0 and text null.
 */
package com.fenradex.service.retrofit;

import java.io.Serializable;

/**
 * Numeric code and text for a failure, carried in BaseResponseModel.error when success is false.
 */
public class BaseErrorModel implements Serializable {

    public int code;

    public String text;

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }
}
