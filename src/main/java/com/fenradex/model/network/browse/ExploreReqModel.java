/*
 * Builds the explore request: feed line, price bounds, shipping, a condition value that Gson
 * serializes under the key "new", and five comma-joined id strings for category, sub-category,
 * brand, size and color. Each id string has a list of ints behind it. The add and remove methods
 * edit that list and then rebuild the string, so after any such call the string holds exactly the
 * list's values joined by commas. The constructor also records the installed app version, read
 * from the package manager.
 */
package com.fenradex.model.network.browse;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fenradex.FenradexApplication;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreReqModel implements Serializable {

    public String appVersion;
    public int feedLine;
    public String catId, subCatId, brand, size, color;
    @SerializedName(value = "new")
    public String selectedConditionIsNew;
    public int shipping, minPrice, maxPrice;

    /**
     * These lists are transient, so Gson and Java serialization skip them and only the id strings
     * travel. They start null and are created by the first add call.
     */
    public transient ArrayList<Integer> catIdList = null, subCatIdList = null, brandIdList = null,
            sizeIdList = null, colorIdList = null;

    public ExploreReqModel(int feedLine, String catId, String subCatId, String brand, String size, String color,
                           String selectedConditionIsNew, int shipping, int minPrice, int maxPrice) {
        this.feedLine = feedLine;
        this.catId = catId;
        this.subCatId = subCatId;
        this.brand = brand;
        this.size = size;
        this.color = color;
        this.selectedConditionIsNew = selectedConditionIsNew;
        this.shipping = shipping;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        // This fallback is used only when the package manager cannot find this package; otherwise
        // the lookup below overwrites it.
        String versionName = "2.2.0";
        try {
            versionName = FenradexApplication.getInstance().getPackageManager()
                    .getPackageInfo(FenradexApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.appVersion = versionName;
    }

    /**
     * Removes the first entry equal to id and rebuilds catId from what remains, e.g. [3, 7, 3]
     * with id 3 becomes [7, 3] and catId "7,3". An id not in the list leaves the list unchanged.
     * With no list yet, catId is just cleared, which also drops any constructor value.
     */
    public void removeFromCatList(int id) {
        if (catIdList == null) {
            catId = "";
            return;
        }

        int pos = -1;

        for (Integer i : catIdList) {
            if (i == id) {
                pos = catIdList.indexOf(i);
                break;
            }
        }

        // pos is an int, so this calls remove by index, not remove by object.
        if (pos != -1)
            catIdList.remove(pos);


        // The string is rebuilt from scratch: each id plus a comma, then the trailing comma is
        // cut, so [3, 7] gives "3,7" and an empty list leaves the string empty.
        catId = "";

        for (Integer i : catIdList) {
            catId += i + ",";
        }

        if (!TextUtils.isEmpty(catId))
            catId = catId.substring(0, catId.length() - 1);
    }

    /**
     * Appends id even if it is already present, so duplicates are possible. The list is not seeded
     * from catId, so a constructor value is replaced: catId "5" followed by addToCatList(9) yields
     * "9".
     */
    public void addToCatList(int id) {
        if (catIdList == null)
            catIdList = new ArrayList<>();

        catIdList.add(new Integer(id));

        catId = "";

        for (Integer i : catIdList) {
            catId += i + ",";
        }

        if (!TextUtils.isEmpty(catId))
            catId = catId.substring(0, catId.length() - 1);
    }

    /**
     * Mirrors removeFromCatList for subCatIdList and subCatId.
     */
    public void removeFromSubCatList(int id) {
        if (subCatIdList == null) {
            subCatId = "";
            return;
        }

        int pos = -1;

        for (Integer i : subCatIdList) {
            if (i == id) {
                pos = subCatIdList.indexOf(i);
                break;
            }
        }

        if (pos != -1)
            subCatIdList.remove(pos);


        subCatId = "";

        for (Integer i : subCatIdList) {
            subCatId += i + ",";
        }

        if (!TextUtils.isEmpty(subCatId))
            subCatId = subCatId.substring(0, subCatId.length() - 1);
    }

    /**
     * Mirrors addToCatList for subCatIdList and subCatId.
     */
    public void addToSubCatList(int id) {
        if (subCatIdList == null)
            subCatIdList = new ArrayList<>();

        subCatIdList.add(new Integer(id));

        subCatId = "";

        for (Integer i : subCatIdList) {
            subCatId += i + ",";
        }

        if (!TextUtils.isEmpty(subCatId))
            subCatId = subCatId.substring(0, subCatId.length() - 1);
    }

    /**
     * Mirrors removeFromCatList for brandIdList and brand.
     */
    public void removeFromBrandList(int id) {
        if (brandIdList == null) {
            brand = "";
            return;
        }

        int pos = -1;

        for (Integer i : brandIdList) {
            if (i == id) {
                pos = brandIdList.indexOf(i);
                break;
            }
        }

        if (pos != -1)
            brandIdList.remove(pos);


        brand = "";

        for (Integer i : brandIdList) {
            brand += i + ",";
        }

        if (!TextUtils.isEmpty(brand))
            brand = brand.substring(0, brand.length() - 1);
    }

    /**
     * Mirrors addToCatList for brandIdList and brand.
     */
    public void addToBrandList(int id) {
        if (brandIdList == null)
            brandIdList = new ArrayList<>();

        brandIdList.add(new Integer(id));

        brand = "";

        for (Integer i : brandIdList) {
            brand += i + ",";
        }

        if (!TextUtils.isEmpty(brand))
            brand = brand.substring(0, brand.length() - 1);
    }

    /**
     * Mirrors removeFromCatList for sizeIdList and size.
     */
    public void removeFromSizeList(int id) {
        if (sizeIdList == null) {
            size = "";
            return;
        }

        int pos = -1;

        for (Integer i : sizeIdList) {
            if (i == id) {
                pos = sizeIdList.indexOf(i);
                break;
            }
        }

        if (pos != -1)
            sizeIdList.remove(pos);


        size = "";

        for (Integer i : sizeIdList) {
            size += i + ",";
        }

        if (!TextUtils.isEmpty(size))
            size = size.substring(0, size.length() - 1);
    }

    /**
     * Mirrors addToCatList for sizeIdList and size.
     */
    public void addToSizeList(int id) {
        if (sizeIdList == null)
            sizeIdList = new ArrayList<>();

        sizeIdList.add(new Integer(id));

        size = "";

        for (Integer i : sizeIdList) {
            size += i + ",";
        }

        if (!TextUtils.isEmpty(size))
            size = size.substring(0, size.length() - 1);
    }

    /**
     * Mirrors removeFromCatList for colorIdList and color.
     */
    public void removeFromColorList(int id) {
        if (colorIdList == null) {
            color = "";
            return;
        }

        int pos = -1;

        for (Integer i : colorIdList) {
            if (i == id) {
                pos = colorIdList.indexOf(i);
                break;
            }
        }

        if (pos != -1)
            colorIdList.remove(pos);


        color = "";

        for (Integer i : colorIdList) {
            color += i + ",";
        }

        if (!TextUtils.isEmpty(color))
            color = color.substring(0, color.length() - 1);
    }

    /**
     * Mirrors addToCatList for colorIdList and color.
     */
    public void addToColorList(int id) {
        if (colorIdList == null)
            colorIdList = new ArrayList<>();

        colorIdList.add(new Integer(id));

        color = "";

        for (Integer i : colorIdList) {
            color += i + ",";
        }

        if (!TextUtils.isEmpty(color))
            color = color.substring(0, color.length() - 1);
    }
}
