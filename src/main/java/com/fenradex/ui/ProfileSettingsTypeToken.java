/*
 * Gson type token fixing ProfileSettingsRespModel as the target type for parsing.
 */
package com.fenradex.ui;

import com.fenradex.model.network.profile.ProfileSettingsRespModel;
import com.google.gson.reflect.TypeToken;

public class ProfileSettingsTypeToken extends TypeToken<ProfileSettingsRespModel> {
}
