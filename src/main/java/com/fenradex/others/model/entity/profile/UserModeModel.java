/*
 * Holds, in one serializable value, what a user-mode screen shows: flags for a navigation tab, a
 * coachmark and a form, the tab items, and the form's title, subtitle, button text and items.
 * Every field is public and mutable, and the constructor stores both lists as given rather than
 * copying them, so later edits to those lists show through this object.
 */
package com.fenradex.others.model.entity.profile;

import com.fenradex.model.entity.profile.UserModeFormItemModel;

import java.io.Serializable;
import java.util.List;

public class UserModeModel implements Serializable {
    public boolean showNavigationTab;
    public boolean showCoachmark;
    public List<UserModeNavigationItemModel> navigationTabItems;
    public boolean showForm;
    public String formTitle;
    public String formSubTitle;
    public String formSubmitButtonText;
    public List<UserModeFormItemModel> formItems;

    public UserModeModel(boolean showNavigationTab, boolean showCoachmark, List<UserModeNavigationItemModel> navigationTabItems, boolean showForm, String formTitle, String formSubTitle, String formSubmitButtonText, List<UserModeFormItemModel> formItems){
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
