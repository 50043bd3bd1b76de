/*
 * Assembles a profile settings response from user details, a list of sections, a help and support
 * text with its buttons, a log out button and a live support button.
 */
package com.fenradex.model.network.profile;

import com.fenradex.model.entity.browse.BasicUrlButtonModel;
import com.fenradex.model.entity.browse.SectionModel;
import com.fenradex.model.entity.buttons.ProfileButtonModel;
import com.fenradex.model.entity.profile.UserDetailModel;

import java.io.Serializable;
import java.util.List;

public class ProfileSettingsRespModel implements Serializable {
    public UserDetailModel userDetails;
    public List<SectionModel> sections;
    public String helpAndSupportText;
    /**
     * Paired with helpAndSupportText, which is stored separately as a plain string alongside these
     * buttons.
     */
    public List<ProfileButtonModel> helpAndSupport;
    public ProfileButtonModel logOutButton;
    /**
     * Typed as BasicUrlButtonModel from the browse package, unlike logOutButton and the help
     * buttons, which use ProfileButtonModel.
     */
    public BasicUrlButtonModel liveSupport;

    public ProfileSettingsRespModel(UserDetailModel userDetails, List<SectionModel> sections,
                                    String helpAndSupportText, List<ProfileButtonModel> helpAndSupport,
                                    ProfileButtonModel logOutButton, BasicUrlButtonModel liveSupport) {
        this.userDetails = userDetails;
        this.sections = sections;
        this.helpAndSupportText = helpAndSupportText;
        this.helpAndSupport = helpAndSupport;
        this.logOutButton = logOutButton;
        this.liveSupport = liveSupport;
    }

}
