/*
 * Serializable response envelope holding a success flag and an error object; subclasses such as
 * ExploreResponseModel add the payload fields that the Gson converter fills from the reply.
 */
package com.fenradex.service.retrofit;

import java.io.Serializable;

public class BaseResponseModel implements Serializable {

    public boolean success;

    public BaseErrorModel error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BaseErrorModel getError() {
        return error;
    }

    public void setError(BaseErrorModel error) {
        this.error = error;
    }
}
