/*
 * Generic response envelope holding a success flag, the typed payload and an error description.
 */
package com.fenradex.model.network;

import java.io.Serializable;

public class ResponseModel<T extends Serializable> implements Serializable {

    public boolean success;
    public T data;
    public ErrorModel error;
}
