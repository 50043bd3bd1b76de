/*
 * Filter criteria for a catalog request. It holds scalar filters and five comma-joined id strings
 * for categories, subcategories, brands, sizes and colors. Each string is kept in step with a
 * transient list of selected models: every add or remove edits the list and then rebuilds the
 * string from scratch by joining each item's id with commas. The lists are transient, so Java
 * serialization and Gson's default settings both leave them out, and only the joined strings
 * travel in the request body.
 */
package com.fenradex.service.retrofit.filter;

import android.text.TextUtils;

import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.entity.browse.ToggleItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreRequestDataModel implements Serializable {

    /**
     * The scalar filters have no initializer, so any filter that is never set is sent as 0.
     */
    public int feedLine;
    public int condition;
    public int shipping;
    public int minPrice;
    public int maxPrice;
    /**
     * Comma-joined id strings such as '3,7,12'. Each is null until its first add or remove call,
     * and becomes an empty string once its list is emptied.
     */
    public String catId;
    public String subCatId;
    public String brand;
    public String color;
    public String size;

    /**
     * The selected models behind the id strings above. Each list is created only by its first add
     * call, so it may still be null.
     */
    transient public ArrayList<CategoryModel> catIdList;
    transient public ArrayList<ToggleItemModel> subCatIdList;
    transient public ArrayList<BrandModel> brandIdList;
    transient public ArrayList<SizeModel> sizeIdList;
    transient public ArrayList<ColorModel> colorIdList;

    public int getFeedLine() {
        return feedLine;
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public int getShipping() {
        return shipping;
    }

    public void setShipping(int shipping) {
        this.shipping = shipping;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Appends without checking for duplicates, so adding the same category twice puts its id into
     * catId twice. The rebuild then joins every id: ids 3 and 7 yield '3,7,', and cutting the
     * trailing comma gives '3,7'.
     */
    public void addToCatList(CategoryModel categoryModel){
        if(catIdList == null){
            catIdList = new ArrayList<>();
        }
        catIdList.add(categoryModel);

        catId = "";
        for(CategoryModel item: catIdList){
            catId += item.getCatId() + ",";
        }

        if(!TextUtils.isEmpty(catId)){
            catId = catId.substring(0, catId.length() - 1);
        }
    }

    /**
     * With no list yet, catId is cleared and nothing else happens. An id that matches nothing
     * leaves the list alone, but catId is still rebuilt.
     */
    public void removeFromCatList(int catId){
        if(catIdList == null){
            this.catId = "";
            return;
        }
        CategoryModel categoryModel = null;
        for(CategoryModel item: catIdList){
            // The int parameter shadows the catId field, which is why the string is written
            // through this.catId in this method.
            if(item.getCatId() == catId){
                categoryModel = item;
                break;
            }
        }

        // remove(Object) drops a single element, so if the same item was added twice, one copy and
        // its id remain.
        if(categoryModel!= null){
            catIdList.remove(categoryModel);
        }

        this.catId = "";
        for(CategoryModel item: catIdList){
            this.catId += item.getCatId() + ",";
        }

        // The guard is required: removing the last item leaves an empty string, and substring(0,
        // -1) on it would throw.
        if(!TextUtils.isEmpty(this.catId)){
            this.catId = this.catId.substring(0, this.catId.length() - 1);
        }
    }

    /**
     * Matches on categoryModel's id, so a different instance with the same id removes the stored
     * one. categoryModel must not be null when the list has items, because its id is read in the
     * loop.
     */
    public void removeFromCatList(CategoryModel categoryModel){
        if(catIdList == null){
            catId = "";
            return;
        }
        CategoryModel temp = null;
        for(CategoryModel item: catIdList){
            if(item.getCatId() == categoryModel.getCatId()){
                temp = item;
                break;
            }
        }

        if(temp!= null){
            catIdList.remove(temp);
        }

        catId = "";
        for(CategoryModel item: catIdList){
            catId += item.getCatId() + ",";
        }

        if(!TextUtils.isEmpty(catId)){
            catId = catId.substring(0, catId.length() - 1);
        }
    }

    //SubCat

    public void addToSubCatList(ToggleItemModel toggleItemModel){
        // Reads the public subCatId field of each ToggleItemModel directly instead of a getter.
        // Otherwise this is the same append-then-rebuild as the category list.
        if(subCatIdList == null){
            subCatIdList = new ArrayList<>();
        }
        subCatIdList.add(toggleItemModel);

        subCatId = "";
        for(ToggleItemModel item: subCatIdList){
            subCatId += item.subCatId + ",";
        }

        if(!TextUtils.isEmpty(subCatId)){
            subCatId = subCatId.substring(0, subCatId.length() - 1);
        }
    }

    /**
     * Matches on subCatId.
     */
    public void removeFromSubCatList(int itemId){
        if(subCatIdList == null){
            this.subCatId = "";
            return;
        }
        ToggleItemModel toggleItemModel = null;
        for(ToggleItemModel item: subCatIdList){
            if(item.subCatId == itemId){
                toggleItemModel = item;
                break;
            }
        }

        if(toggleItemModel!= null){
            subCatIdList.remove(toggleItemModel);
        }

        // Here the parameter is itemId, so the bare name subCatId and this.subCatId both refer to
        // the field.
        subCatId = "";
        for(ToggleItemModel item: subCatIdList){
            this.subCatId += item.subCatId + ",";
        }

        if(!TextUtils.isEmpty(this.subCatId)){
            this.subCatId = this.subCatId.substring(0, this.subCatId.length() - 1);
        }
    }

    /**
     * Matches on the given model's subCatId. A null argument throws as soon as the loop visits an
     * item.
     */
    public void removeFromSubCatList(ToggleItemModel toggleItemModel){
        if(subCatIdList == null){
            subCatId = "";
            return;
        }
        ToggleItemModel temp = null;
        for(ToggleItemModel item: subCatIdList){
            if(item.subCatId == toggleItemModel.subCatId){
                temp = item;
                break;
            }
        }

        if(temp!= null){
            subCatIdList.remove(temp);
        }

        subCatId = "";
        for(ToggleItemModel item: subCatIdList){
            subCatId += item.subCatId + ",";
        }

        if(!TextUtils.isEmpty(subCatId)){
            subCatId = subCatId.substring(0, subCatId.length() - 1);
        }
    }

    //Brand

    public void addToBrandList(BrandModel brandModel){
        // The brand, size and color lists follow the same pattern keyed on getId(), and fill
        // brand, size and color respectively.
        if(brandIdList == null){
            brandIdList = new ArrayList<>();
        }
        brandIdList.add(brandModel);

        brand = "";
        for(BrandModel item: brandIdList){
            brand += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(brand)){
            brand = brand.substring(0, brand.length() - 1);
        }
    }

    /**
     * Removes the first brand whose getId() equals itemId. An unknown id leaves the list
     * unchanged, but brand is still rebuilt.
     */
    public void removeFromBrandList(int itemId){
        if(brandIdList == null){
            this.brand = "";
            return;
        }
        BrandModel brandModel = null;
        for(BrandModel item: brandIdList){
            if(item.getId() == itemId){
                brandModel = item;
                break;
            }
        }

        if(brandModel!= null){
            brandIdList.remove(brandModel);
        }

        this.brand = "";
        for(BrandModel item: brandIdList){
            this.brand += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(this.brand)){
            this.brand = this.brand.substring(0, this.brand.length() - 1);
        }
    }

    /**
     * Matches brandModel by id, so a different instance with the same id removes the stored one.
     */
    public void removeFromBrandList(BrandModel brandModel){
        if(brandIdList == null){
            brand = "";
            return;
        }
        BrandModel temp = null;
        for(BrandModel item: brandIdList){
            if(item.getId() == brandModel.getId()){
                temp = item;
                break;
            }
        }

        if(temp!= null){
            brandIdList.remove(temp);
        }

        brand = "";
        for(BrandModel item: brandIdList){
            brand += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(brand)){
            brand = brand.substring(0, brand.length() - 1);
        }
    }

    //Size

    public void addToSizeList(SizeModel sizeModel){
        // Ids are joined in insertion order. For example, adding sizes 4 and then 9 sets size to
        // '4' and then to '4,9'.
        if(sizeIdList == null){
            sizeIdList = new ArrayList<>();
        }
        sizeIdList.add(sizeModel);

        size = "";
        for(SizeModel item: sizeIdList){
            size += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(size)){
            size = size.substring(0, size.length() - 1);
        }
    }

    /**
     * Removing id 4 from sizes [4, 9] leaves [9], and size becomes '9'. Removing 9 as well leaves
     * an empty list, and the empty-string guard keeps size as ''.
     */
    public void removeFromSizeList(int itemId){
        if(sizeIdList == null){
            this.size = "";
            return;
        }
        SizeModel sizeModel = null;
        for(SizeModel item: sizeIdList){
            if(item.getId() == itemId){
                sizeModel = item;
                break;
            }
        }

        if(sizeModel!= null){
            sizeIdList.remove(sizeModel);
        }

        this.size = "";
        for(SizeModel item: sizeIdList){
            this.size += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(this.size)){
            this.size = this.size.substring(0, this.size.length() - 1);
        }
    }

    /**
     * Matches by id, like the brand overload. sizeModel must be non-null once the list has items.
     */
    public void removeFromSizeList(SizeModel sizeModel){
        if(sizeIdList == null){
            size = "";
            return;
        }
        SizeModel temp = null;
        for(SizeModel item: sizeIdList){
            if(item.getId() == sizeModel.getId()){
                temp = item;
                break;
            }
        }

        if(temp!= null){
            sizeIdList.remove(temp);
        }

        size = "";
        for(SizeModel item: sizeIdList){
            size += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(size)){
            size = size.substring(0, size.length() - 1);
        }
    }

    //Color

    public void addToColorList(ColorModel colorModel){
        // As with sizes, the order of the add calls fixes the order of ids in color.
        if(colorIdList == null){
            colorIdList = new ArrayList<>();
        }
        colorIdList.add(colorModel);

        color = "";
        for(ColorModel item: colorIdList){
            color += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(color)){
            color = color.substring(0, color.length() - 1);
        }
    }

    /**
     * Applies the same find-first-by-id, remove and rebuild steps as removeFromSizeList(int) to
     * the color list and string.
     */
    public void removeFromColorList(int itemId){
        if(colorIdList == null){
            this.color = "";
            return;
        }
        ColorModel colorModel = null;
        for(ColorModel item: colorIdList){
            if(item.getId() == itemId){
                colorModel = item;
                break;
            }
        }

        if(colorModel!= null){
            colorIdList.remove(colorModel);
        }

        this.color = "";
        for(ColorModel item: colorIdList){
            this.color += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(this.color)){
            this.color = this.color.substring(0, this.color.length() - 1);
        }
    }

    public void removeFromColorList(ColorModel colorModel){
        if(colorIdList == null){
            color = "";
            return;
        }
        ColorModel temp = null;
        for(ColorModel item: colorIdList){
            if(item.getId() == colorModel.getId()){
                temp = item;
                break;
            }
        }

        if(temp!= null){
            colorIdList.remove(temp);
        }

        color = "";
        for(ColorModel item: colorIdList){
            color += item.getId() + ",";
        }

        if(!TextUtils.isEmpty(color)){
            color = color.substring(0, color.length() - 1);
        }
    }
}
