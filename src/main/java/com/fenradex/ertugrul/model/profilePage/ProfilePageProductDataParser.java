/*
 * Turns a JSON page with an "items" array into a ProfilePageProductDataModel, one Product per
 * array element in the same order. For each element it first settles the Type from an optional
 * "type" key. It then reads only the keys that type needs: an "adMobData" object for ads, a
 * "banners" array for banner groups, or the listing fields for plain products. A missing required
 * key throws JSONException, which aborts the whole page rather than skipping one item. Optional
 * flags fall back to false, and optional deniedReason texts fall back to null.
 */
package com.fenradex.ertugrul.model.profilePage;

import com.fenradex.library.adMob.AdMobModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageProductDataParser
{
    public ProfilePageProductDataModel initialize (JSONObject _data) throws JSONException
    {
        // "items" is required and is read before the model is created, so a page without it fails
        // before anything is built.
        JSONArray _items = _data.getJSONArray ("items");

        ProfilePageProductDataModel _model = new ProfilePageProductDataModel();

        // Optional. When absent, model.count stays null.
        if (_data.has("count"))
        {
            _model.count = _data.getString("count");
        }

        ArrayList <ProfilePageProductDataModel.Product> itemList = new ArrayList<>();

        for (int _i = 0; _i < _items.length(); _i++)
        {
            ProfilePageProductDataModel.Product product = new ProfilePageProductDataModel.Product ();

            JSONObject _dataObj = _items.getJSONObject (_i);

            // PRODUCT is the default, and the two checks below can override it. An element with no
            // "type" key, or with a value such as "admob" or "banners" that matches neither check,
            // stays a PRODUCT and must then carry every product key.
            product.setType(ProfilePageProductDataModel.Type.PRODUCT);

            if (_dataObj.has("type"))
            {
                String type = _dataObj.getString("type");
                // equals is case-sensitive, so only the exact string "adMob" selects an ad.
                if (type.equals("adMob"))
                {
                    product.setType(ProfilePageProductDataModel.Type.AD_MOB);
                }
            }

            // This check compares the same string against a different value, so at most one of the
            // two checks changes the type.
            if (_dataObj.has("type"))
            {
                String type = _dataObj.getString("type");
                if (type.equals("BANNERS"))
                {
                    product.setType(ProfilePageProductDataModel.Type.BANNERS);
                }
            }

            if (product.getType() == ProfilePageProductDataModel.Type.AD_MOB)
            {
                // For AD_MOB, "adMobData" and all six of its keys are required. The five layout
                // values are read with getInt, so, for example, paddingTop 8 is stored as the int
                // 8.
                JSONObject adMobData = _dataObj.getJSONObject("adMobData");

                AdMobModel adMobModel = new AdMobModel();
                adMobModel.adUnitId = adMobData.getString("adUnitId");
                adMobModel.paddingBottom = adMobData.getInt("paddingBottom");
                adMobModel.paddingRight = adMobData.getInt("paddingRight");
                adMobModel.paddingTop = adMobData.getInt("paddingTop");
                adMobModel.paddingLeft = adMobData.getInt("paddingLeft");
                adMobModel.adHeight = adMobData.getInt("adHeight");

                product.setAdMobData(adMobModel);
            }

            if (product.getType() == ProfilePageProductDataModel.Type.BANNERS)
            {
                ProfilePageProductDataModel.BannerData bannerData = new ProfilePageProductDataModel.BannerData();

                // For BANNERS, the "banners" array is required. An empty array gives a BannerData
                // whose list is empty.
                JSONArray banners = _dataObj.getJSONArray("banners");
                for (int i = 0; i < banners.length(); i++)
                {
                    ProfilePageProductDataModel.BannerData.BannerItem bannerItem = new ProfilePageProductDataModel.BannerData.BannerItem();

                    JSONObject bannerElmt = banners.getJSONObject(i);

                    // The action starts as NONE and changes only on an exact match. For example
                    // "boost" in lower case, or a missing "action" key, stays NONE.
                    ProfilePageProductDataModel.BannerData.BannerItem.Action action = ProfilePageProductDataModel.BannerData.BannerItem.Action.NONE;

                    if (bannerElmt.has("action"))
                    {
                        String actionStr = bannerElmt.getString("action");
                        if (actionStr.equals("WEBVIEW"))
                        {
                            action = ProfilePageProductDataModel.BannerData.BannerItem.Action.WEBVIEW;
                        }
                        if (actionStr.equals("BOOST"))
                        {
                            action = ProfilePageProductDataModel.BannerData.BannerItem.Action.BOOST;
                        }
                    }

                    bannerItem.setAction(action);
                    // These six text keys are required for every banner, whatever its action, so a
                    // banner without one of them throws.
                    bannerItem.setTitle(bannerElmt.getString("title"));
                    bannerItem.setSubTitle(bannerElmt.getString("subTitle"));
                    bannerItem.setWebViewUrl(bannerElmt.getString("webviewUrl"));
                    bannerItem.setBgColor(bannerElmt.getString("bgColor"));
                    bannerItem.setTextColor(bannerElmt.getString("textColor"));
                    bannerItem.setIconUrl(bannerElmt.getString("iconUrl"));

                    bannerData.banners.add(bannerItem);
                }

                product.setBannerData(bannerData);
            }

            // Only PRODUCT items read the listing keys. AD_MOB and BANNERS items skip them, which
            // leaves those fields null and false.
            if (product.getType() == ProfilePageProductDataModel.Type.PRODUCT)
            {
                // These thirteen strings and the two booleans that follow are all required for a
                // product.
                product.setPid (_dataObj.getString ("pid"));
                product.setPuid (_dataObj.getString ("puid"));
                product.setPrice (_dataObj.getString ("price"));
                product.setRetailPrice (_dataObj.getString ("retailPrice"));
                product.setLikedCount (_dataObj.getString ("likedCount"));
                product.setPun (_dataObj.getString ("pun"));
                product.setSize (_dataObj.getString ("size"));
                product.setBrand (_dataObj.getString ("brand"));
                product.setCommentCount (_dataObj.getString ("commentCount"));
                product.setDiscount (_dataObj.getString ("discount"));
                product.setPimg (_dataObj.getString ("pimg"));
                product.setAvatar (_dataObj.getString ("avatar"));
                product.setBgColor (_dataObj.getString ("bgColor"));
                product.setCurrentUserLiked(_dataObj.getBoolean("currentUserLiked"));
                product.setProductSold(_dataObj.getBoolean("productSold"));
                // Each of these four flags is optional. An absent key stores false, and a present
                // key must hold a boolean.
                if (_dataObj.has("freeShippingBadge"))
                {
                    product.setFreeShippingBadge(_dataObj.getBoolean("freeShippingBadge"));
                }
                else
                {
                    product.setFreeShippingBadge(false);
                }

                if (_dataObj.has("newProductBadge"))
                {
                    product.setNewProductBadge(_dataObj.getBoolean("newProductBadge"));
                }
                else
                {
                    product.setNewProductBadge(false);
                }

                if (_dataObj.has("isPinned"))
                {
                    product.setPinned(_dataObj.getBoolean("isPinned"));
                }
                else
                {
                    product.setPinned(false);
                }

                if (_dataObj.has("isSwapable"))
                {
                    product.setSwapable(_dataObj.getBoolean("isSwapable"));
                }
                else
                {
                    product.setSwapable(false);
                }

                // Optional. When the key is present, a DeniedReason is attached even if its object
                // is empty, in which case its title, subTitle and description stay null.
                if (_dataObj.has("deniedReason"))
                {
                    ProfilePageProductDataModel.DeniedReason deniedReason = new ProfilePageProductDataModel.DeniedReason();

                    JSONObject dr = _dataObj.getJSONObject("deniedReason");

                    if (dr.has("title"))
                    {
                        deniedReason.setTitle(dr.getString("title"));
                    }

                    if (dr.has("subTitle"))
                    {
                        deniedReason.setSubTitle(dr.getString("subTitle"));
                    }

                    if (dr.has("description"))
                    {
                        deniedReason.setDescription(dr.getString("description"));
                    }

                    product.setDeniedReason(deniedReason);
                }
            }

            // Every element is added, whatever its type, so positions in the list match positions
            // in the JSON "items" array.
            itemList.add (product);
        }

        _model.setProducts (itemList);

        return _model;
    }
}
