/*
 * Incoming envelope holding the typed payload, a success flag and an ErrorModel.
 */
package com.fenradex.others.model.network;

import java.io.Serializable;

public class ResponseModel<T extends Serializable> implements Serializable {
    public T data;
    public boolean success;
    public ErrorModel error;
}
