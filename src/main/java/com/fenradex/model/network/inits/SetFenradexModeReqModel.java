/*
 * Carries one int mode value in a request; the constructor applies no range check to it.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;

public class SetFenradexModeReqModel implements Serializable {
    public int fenradexModeValue;

    public SetFenradexModeReqModel(int fenradexModeValue) {
        this.fenradexModeValue = fenradexModeValue;
    }

}
