/*
 * Pairs a filter option with its chosen selection as an immutable serializable value; both strings
 * are final and set once.
 */
package com.fenradex.model.local;

import java.io.Serializable;

public class FilterOptionSelectionModel implements Serializable {

    public final String option;
    public final String selection;

    public FilterOptionSelectionModel(String option, String selection) {
        this.option = option;
        this.selection = selection;
    }
}
