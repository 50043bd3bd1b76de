/*
 * Status part shared by publish replies; a new instance starts with error at 0, the success value,
 * and errorText null.
 */
package com.fenradex.service.retrofit.publish;

import java.io.Serializable;

/**
 * Common part of the publish replies: error is 0 on success, otherwise errorText says why.
 * Subclasses add the payload in their own response field.
 */
public class BasePublishResponseModel implements Serializable {

    /**
     * Any nonzero value means failure; no meaning is given to the numbers here.
     */
    public int error;

    public String errorText;

    public int getError() {
        return error;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
