/*
 * Field-less serializable type that fits the T bound of RequestModel and ResponseModel when no
 * data is carried.
 */
package com.fenradex.model.network;

import java.io.Serializable;

public class EmptyModel implements Serializable {

}
