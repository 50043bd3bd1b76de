/*
 * Filter request whose five id filters (category, subcategory, brand, size, color) each live
 * twice: as a transient list of ids and as a comma-joined string sent with the request. Each add
 * or remove method edits one list and then rebuilds the matching string from that whole list, so
 * after the first call the string reflects only ids passed through these methods and replaces any
 * value given to the constructor. newProduct, freeShipping and the two price bounds are final and
 * come only from the constructor.
 */
package com.fenradex.model.network.browse;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicFilterReqModel implements Serializable {

    public String type;
    public String cat;
    public String subCat;
    public String brand;
    public String size;
    public String color;
    /**
     * new is a Java keyword, so the field has another name and this annotation makes Gson use
     * "new" as the JSON key.
     */
    @SerializedName("new")
    public final String newProduct;
    public final String freeShipping;
    public final int minPrice;
    public final int maxPrice;

    /**
     * transient keeps these lists out of Java serialization and, by default, out of Gson output,
     * so only the joined strings travel; each list starts null and is created on its first add.
     */
    public transient ArrayList<Integer> catIdList = null;
    public transient ArrayList<Integer> subCatIdList = null;
    public transient ArrayList<Integer> brandIdList = null;
    public transient ArrayList<Integer> sizeIdList = null;
    public transient ArrayList<Integer> colorIdList = null;

    public DynamicFilterReqModel(String type, String cat, String subCat, String brand, String size, String color, String newProduct, String freeShipping, int minPrice, int maxPrice) {
        this.type = type;
        this.cat = cat;
        this.subCat = subCat;
        this.brand = brand;
        this.size = size;
        this.color = color;
        this.newProduct = newProduct;
        this.freeShipping = freeShipping;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    /**
     * Appends id even when it is already present, so adding 7 twice gives "7,7".
     */
    public void addToBrandList(int id) {
        if (brandIdList == null)
            brandIdList = new ArrayList<>();
        brandIdList.add(new Integer(id));
        brand = "";
        // Rebuilds from scratch: ids 3 then 7 produce "3,7," and the trim below turns it into
        // "3,7".
        for (Integer integer : brandIdList)
            brand = brand + integer + ",";
        // The list is never empty after an add, so this always trims the trailing comma; the check
        // matters in the remove methods.
        if (!TextUtils.isEmpty(brand))
            brand = brand.substring(0, brand.length() - 1);
    }

    /**
     * Same steps as addToBrandList, applied to catIdList and cat.
     */
    public void addToCatList(int id) {
        if (catIdList == null)
            catIdList = new ArrayList<>();
        catIdList.add(new Integer(id));
        cat = "";
        for (Integer integer : catIdList)
            cat = cat + integer + ",";
        if (!TextUtils.isEmpty(cat))
            cat = cat.substring(0, cat.length() - 1);
    }

    /**
     * Same steps for colors; ids are written in insertion order, not sorted.
     */
    public void addToColorList(int id) {
        if (colorIdList == null)
            colorIdList = new ArrayList<>();
        colorIdList.add(new Integer(id));
        color = "";
        for (Integer integer : colorIdList)
            color = color + integer + ",";
        if (!TextUtils.isEmpty(color))
            color = color.substring(0, color.length() - 1);
    }

    /**
     * Same steps for sizes.
     */
    public void addToSizeList(int id) {
        if (sizeIdList == null)
            sizeIdList = new ArrayList<>();
        sizeIdList.add(new Integer(id));
        size = "";
        for (Integer integer : sizeIdList)
            size = size + integer + ",";
        if (!TextUtils.isEmpty(size))
            size = size.substring(0, size.length() - 1);
    }

    /**
     * Same steps for subcategories.
     */
    public void addToSubCatList(int id) {
        if (subCatIdList == null)
            subCatIdList = new ArrayList<>();
        subCatIdList.add(new Integer(id));
        subCat = "";
        for (Integer integer : subCatIdList)
            subCat = subCat + integer + ",";
        if (!TextUtils.isEmpty(subCat))
            subCat = subCat.substring(0, subCat.length() - 1);
    }



    /**
     * Removes the first occurrence of id, if any, then rebuilds brand; an id not in the list
     * leaves the list unchanged but still rewrites the string from it.
     */
    public void removeFromBrandList(int id){
        // With no list yet, the string is cleared even if the constructor set it, since nothing
        // was added through these methods.
        if (brandIdList == null) {
            brand = "";
            return;
        }
        int index = -1;
        // The loop finds the first element equal to id, and indexOf returns that same position
        // because it also stops at the first equal value.
        for(Integer integer: brandIdList){
            if (integer.intValue() == id){
                index = brandIdList.indexOf(integer);
                break;
            }
        }
        // index is an int, so this calls remove(int) and drops by position; passing an Integer
        // would pick remove(Object) instead.
        if (index != -1)
            brandIdList.remove(index);
        brand = "";
        for (Integer integer : brandIdList)
            brand = brand + integer + ",";
        // Guards the trim when the list became empty: "" has length 0 and substring(0, -1) would
        // throw.
        if (!TextUtils.isEmpty(brand))
            brand = brand.substring(0, brand.length() - 1);
    }

    /**
     * Same steps as removeFromBrandList for categories; removing 5 from [5, 9, 5] leaves [9, 5]
     * and cat becomes "9,5".
     */
    public void removeFromCatList(int id){
        if (catIdList == null) {
            cat = "";
            return;
        }
        int index = -1;
        for(Integer integer: catIdList){
            if (integer.intValue() == id){
                index = catIdList.indexOf(integer);
                break;
            }
        }
        if (index != -1)
            catIdList.remove(index);
        cat = "";
        for (Integer integer : catIdList)
            cat = cat + integer + ",";
        if (!TextUtils.isEmpty(cat))
            cat = cat.substring(0, cat.length() - 1);
    }

    /**
     * Same steps for colors.
     */
    public void removeFromColorList(int id){
        if (colorIdList == null) {
            color = "";
            return;
        }
        int index = -1;
        for(Integer integer: colorIdList){
            if (integer.intValue() == id){
                index = colorIdList.indexOf(integer);
                break;
            }
        }
        if (index != -1)
            colorIdList.remove(index);
        color = "";
        for (Integer integer : colorIdList)
            color = color + integer + ",";
        if (!TextUtils.isEmpty(color))
            color = color.substring(0, color.length() - 1);
    }

    /**
     * Same steps for sizes.
     */
    public void removeFromSizeList(int id){
        if (sizeIdList == null) {
            size = "";
            return;
        }
        int index = -1;
        for(Integer integer: sizeIdList){
            if (integer.intValue() == id){
                index = sizeIdList.indexOf(integer);
                break;
            }
        }
        if (index != -1)
            sizeIdList.remove(index);
        size = "";
        for (Integer integer : sizeIdList)
            size = size + integer + ",";
        if (!TextUtils.isEmpty(size))
            size = size.substring(0, size.length() - 1);
    }

    /**
     * Same steps for subcategories; removing the last id leaves an empty list and subCat set to
     * "".
     */
    public void removeFromSubCatList(int id){
        if (subCatIdList == null) {
            subCat = "";
            return;
        }
        int index = -1;
        for(Integer integer: subCatIdList){
            if (integer.intValue() == id){
                index = subCatIdList.indexOf(integer);
                break;
            }
        }
        if (index != -1)
            subCatIdList.remove(index);
        subCat = "";
        for (Integer integer : subCatIdList)
            subCat = subCat + integer + ",";
        if (!TextUtils.isEmpty(subCat))
            subCat = subCat.substring(0, subCat.length() - 1);
    }

}
