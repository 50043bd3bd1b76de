/*
 * Describes a user mode in two groups: a navigation tab (showNavigationTab, showCoachmark and an
 * item list) and a form (showForm, title, subtitle, submit button text and an item list). Fields
 * are public and mutable.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;
import java.util.List;

public class UserModeModel implements Serializable {
    public boolean showNavigationTab;
    public boolean showCoachmark;
    public List<UserModeNavigationItemModel> navigationTabItems;


    /**
     * Nothing here links showForm to the other form fields; they are stored whatever its value.
     */
    public boolean showForm;
    public String formTitle;
    public String formSubTitle;
    public String formSubmitButtonText;
    public List<UserModeFormItemModel> formItems;


    /**
     * Both lists are kept by reference, so later changes by the caller show up here; null lists
     * are accepted.
     */
    public UserModeModel(boolean showNavigationTab, boolean showCoachmark, List<UserModeNavigationItemModel> navigationTabItems, boolean showForm, String formTitle, String formSubTitle, String formSubmitButtonText, List<UserModeFormItemModel> formItems) {
        this.showNavigationTab = showNavigationTab;
        this.showCoachmark = showCoachmark;
        this.navigationTabItems = navigationTabItems;
        this.showForm = showForm;
        this.formTitle = formTitle;
        this.formSubTitle = formSubTitle;
        this.formSubmitButtonText = formSubmitButtonText;
        this.formItems = formItems;
    }
}
