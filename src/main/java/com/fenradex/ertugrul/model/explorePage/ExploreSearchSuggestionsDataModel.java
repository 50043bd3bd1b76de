/*
 * Holds parsed explore-search suggestions as two lists of sections, one for user suggestions and
 * one for product suggestions. Each Section carries a title, a CellTypes value and a list of
 * SuggestionCellItem rows, and an item may hold a nested CategoryData of six integer ids. All
 * fields are public and are also reachable through plain getters and setters. Nothing is validated
 * or copied, so lists passed in or read out are shared with the caller.
 */
package com.fenradex.ertugrul.model.explorePage;

import java.util.ArrayList;

public class ExploreSearchSuggestionsDataModel {

    /**
     * Null until setUserSuggestions is called. The parser in this package sets it to an empty list
     * when the source JSON lacks the key, so null means it was never set.
     */
    public ArrayList<Section> userSuggestions;
    public ArrayList<Section> productSuggestions;

    /**
     * Layout kind of a section. The parser maps an exact "USER_LIST" type string to USER_LIST and
     * every other string to TEXT_LIST.
     */
    public enum CellTypes {
        USER_LIST,
        TEXT_LIST
    }

    /**
     * Integer ids attached to a suggestion. Ints default to 0, so an id missing from the source
     * stays 0 and cannot be told apart from an explicit 0.
     */
    public static class CategoryData {
        public int rootCatId;
        public int catId;
        public int subCatId;
        public int brandId;
        public int sizeId;
        public int colorId;

        public int getBrandId() {
            return brandId;
        }

        public int getCatId() {
            return catId;
        }

        public int getColorId() {
            return colorId;
        }

        public int getRootCatId() {
            return rootCatId;
        }

        public int getSizeId() {
            return sizeId;
        }

        public int getSubCatId() {
            return subCatId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public void setRootCatId(int rootCatId) {
            this.rootCatId = rootCatId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }

        public void setSubCatId(int subCatId) {
            this.subCatId = subCatId;
        }
    }

    /**
     * One row in a section. When not set, the booleans default to false and profileId to 0, while
     * the strings and categoryData stay null. The user-row adapter reads title, avatar, followed,
     * removable and profileId, and it flips followed in place when the follow button is used.
     */
    public static class SuggestionCellItem {
        public String contextName;
        public String title;
        public boolean sampleIntoSearchInput;
        public int profileId;
        public String avatar;
        public boolean followed;
        public boolean removable;
        public CategoryData categoryData;


        public String getAvatar() {
            return avatar;
        }

        public CategoryData getCategoryData() {
            return categoryData;
        }

        public String getContextName() {
            return contextName;
        }

        public int getProfileId() {
            return profileId;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFollowed() {
            return followed;
        }

        public boolean isRemovable() {
            return removable;
        }

        public boolean isSampleIntoSearchInput() {
            return sampleIntoSearchInput;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCategoryData(CategoryData categoryData) {
            this.categoryData = categoryData;
        }

        public void setContextName(String contextName) {
            this.contextName = contextName;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setProfileId(int profileId) {
            this.profileId = profileId;
        }

        public void setRemovable(boolean removable) {
            this.removable = removable;
        }

        public void setSampleIntoSearchInput(boolean sampleIntoSearchInput) {
            this.sampleIntoSearchInput = sampleIntoSearchInput;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A titled group of items. Type and items stay null if the source section omits them, so
     * callers that iterate items must allow for null.
     */
    public static class Section {
        public String title;
        public CellTypes type;
        public ArrayList<SuggestionCellItem> items;

        public ArrayList<SuggestionCellItem> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public CellTypes getType() {
            return type;
        }

        public void setItems(ArrayList<SuggestionCellItem> items) {
            this.items = items;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(CellTypes type) {
            this.type = type;
        }
    }

    public ArrayList<Section> getProductSuggestions() {
        return productSuggestions;
    }

    public ArrayList<Section> getUserSuggestions() {
        return userSuggestions;
    }

    public void setProductSuggestions(ArrayList<Section> productSuggestions) {
        this.productSuggestions = productSuggestions;
    }

    public void setUserSuggestions(ArrayList<Section> userSuggestions) {
        this.userSuggestions = userSuggestions;
    }
}
