package com.fenradex.ui;

import com.fenradex.model.network.profile.ProfileSettingsRespModel;
import com.google.gson.reflect.TypeToken;

/**
 * The empty subclass body captures ProfileSettingsRespModel as a Gson type.
 */
public class BaseActivity$6 extends TypeToken<ProfileSettingsRespModel> {
}
