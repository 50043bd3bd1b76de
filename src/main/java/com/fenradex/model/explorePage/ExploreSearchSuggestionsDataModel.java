/*
 * Holds the parsed explore-page search suggestions as two lists of sections, one for product
 * suggestions and one for user suggestions. Each section carries a title, a display type and its
 * cells. Each cell carries display text, flags, an avatar URL, a profile id and optional category
 * ids. The parser in this package fills these objects only through the setters. The user-row
 * adapter reads the cells and flips the followed flag in place. Fields are public and mutable, so
 * direct field access and the getters see the same objects.
 */
package com.fenradex.model.explorePage;

import java.util.ArrayList;

public class ExploreSearchSuggestionsDataModel {
    /**
     * Null until the parser's setter runs; after a successful parse it is a list, which is empty
     * when the JSON key was absent.
     */
    public ArrayList<Section> productSuggestions;
    public ArrayList<Section> userSuggestions;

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

    /**
     * One titled group of cells; the type decides whether the cells render as user rows or plain
     * text rows.
     */
    public static class Section {
        public String title;
        /**
         * Stays null when the JSON has no "type" key; any unrecognised type string is stored as
         * TEXT_LIST.
         */
        public CellTypes type;
        /**
         * Null when the JSON section has no "items" key; otherwise it keeps the JSON order.
         */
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

    /**
     * The parser only calls a setter for keys that are present, so missing booleans read false, a
     * missing profileId reads 0 and missing strings or categoryData read null.
     */
    public static class SuggestionCellItem {
        public String title;
        public boolean removable;
        /**
         * The adapter mutates this flag directly when the follow button is tapped, so the model
         * reflects the UI state rather than the last server response.
         */
        public boolean followed;
        public boolean sampleIntoSearchInput;
        public String avatar;
        public int profileId;
        public String contextName;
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
     * The parser compares these constant names with the JSON "type" string using exact,
     * case-sensitive equality.
     */
    public enum CellTypes {
        USER_LIST, TEXT_LIST
    }

    /**
     * Each id defaults to 0 when its key is missing, so 0 cannot be told apart from an absent id.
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
}
