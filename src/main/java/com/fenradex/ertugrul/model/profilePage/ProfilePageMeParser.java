/*
 * Builds a ProfilePageMeDataModel from one JSON object by copying each field through its setter,
 * then the menu entries, then an optional bundle banner. Every key except "bundleBanner" is
 * required, so a missing one makes org.json throw JSONException and the caller gets no model at
 * all.
 */
package com.fenradex.ertugrul.model.profilePage;

import com.fenradex.model.bundle.BundleBannerDataModel;
import com.fenradex.model.bundle.BundleBannerDataParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageMeParser
{
    public ProfilePageMeDataModel initialize (JSONObject _data) throws JSONException
    {
        ProfilePageMeDataModel _model = new ProfilePageMeDataModel ();

        _model.setUid (_data.getString ("uid"));
        _model.setUserName (_data.getString ("userName"));
        _model.setLocation (_data.getString ("location"));
        _model.setAvatar (_data.getString ("avatar"));
        _model.setCoverImg (_data.getString ("coverImg"));
        _model.setRegistrationDate (_data.getString ("registrationDate"));
        _model.setFollows (_data.getString ("follows"));
        _model.setFollowers (_data.getString ("followers"));
        _model.setFavorites (_data.getString ("favorites"));
        _model.setReviews (_data.getString ("reviews"));
        _model.setAcquiredItems (_data.getString ("acquiredItems"));
        _model.setTreadedItems (_data.getString ("treadedItems"));
        _model.setLastActivity (_data.getString ("lastActivity"));
        _model.setShareNumber (_data.getString ("shareNumber"));
        _model.setBio (_data.getString ("bio"));
        _model.setEmptyBioMessage (_data.getString ("emptyBioMessage"));
        _model.setUserBlocked (_data.getBoolean("isUserBlocked"));
        _model.setCurrentlyFollowing(_data.getBoolean("currentlyFollowing"));
        _model.setRate(_data.getString("rate"));
        _model.setVocationMode(_data.getBoolean("vocationMode"));
        _model.setSettingsURL(_data.getString("settingsURL"));

        // "menuItems" is required. Each element must be an object with "name", "type" and "url",
        // all read as strings. The array is sized from the JSON length and filled by index, so
        // element i of the JSON becomes entry i of the model.
        JSONArray _menuItemsArray = _data.getJSONArray ("menuItems");

        ProfilePageMeDataModel.MenuItem [] _menuItems = new ProfilePageMeDataModel.MenuItem [_menuItemsArray.length ()];

        for (int i = 0; i < _menuItemsArray.length (); i++)
        {
            ProfilePageMeDataModel.MenuItem _item = new ProfilePageMeDataModel.MenuItem();

            JSONObject _menuItem = _menuItemsArray.getJSONObject (i);

            _item.setName(_menuItem.getString("name"));
            _item.setType(_menuItem.getString("type"));
            _item.setUrl(_menuItem.getString("url"));

            _menuItems [i] = _item;
        }

        _model.setMenuItems (_menuItems);

        // "bundleBanner" is the only optional key. When it is absent the model's bundleBanner
        // stays null. When it is present, parsing is handed to BundleBannerDataParser, and any
        // exception from it ends this method as well.
        if (_data.has("bundleBanner"))
        {
            BundleBannerDataModel bundleBannerDataModel = new BundleBannerDataParser().parseBundleBanner(_data.getJSONObject("bundleBanner"));
            _model.setBundleBanner(bundleBannerDataModel);
        }

        return _model;
    }
}
