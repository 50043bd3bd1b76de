/*
 * Holds pending and complated balance amounts plus help text, all strings, public and non-final,
 * so they can change after construction.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class BalanceModel implements Serializable {
    /**
     * Amounts are text, so no arithmetic or number checks happen here.
     */
    public String pendingBalanceAmount;
    public String complatedBalanceAmount;
    public String help;

    public BalanceModel( String pendingBalanceAmount, String complatedBalanceAmount, String help){
        this.pendingBalanceAmount = pendingBalanceAmount;
        this.complatedBalanceAmount = complatedBalanceAmount;
        this.help = help;
    }
}
