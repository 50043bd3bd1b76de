/*
 * Turns the current filter selections into a flat, parcelable list of SelectedItem entries, each
 * with an id, a display name and a type. initialize walks the shared CatalogFilterRequestManager
 * and looks the selected ids up in CatalogFilterData to get names. It then adds fixed labels for
 * prices and flag filters, and finally appends pre-selected items not already covered, marked
 * non-removable. initialize appends straight to the selectedItems field, so each run needs a fresh
 * list first. Only selectedItems is written to a Parcel; the request manager and filter data are
 * not kept.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CatalogFilterSelectedFiltersConverter implements Parcelable {

    /**
     * Shared by both constructors, initialize and both getters; getSelectedItems() returns this
     * same list, not a copy.
     */
    private ArrayList<SelectedItem> selectedItems;

    /**
     * Reads exactly what writeToParcel writes, a typed list of SelectedItem.
     */
    protected CatalogFilterSelectedFiltersConverter(Parcel in) {
        selectedItems = in.createTypedArrayList(SelectedItem.CREATOR);
    }

    public CatalogFilterSelectedFiltersConverter(CatalogFilterRequestManager requestManager, CatalogFilterData filterData) {

        selectedItems = new ArrayList<>();

        // Any exception is printed and swallowed; because initialize appends to this field as it
        // goes, items added before the exception stay in the list.
        try {
            selectedItems = initialize(requestManager, filterData);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds entries in a fixed order: categories, max price, min price, brands, locations, sizes,
     * colors, the six flag filters, then pre-selected items. It returns the list it fills, which
     * is the field itself.
     */
    private ArrayList<SelectedItem> initialize(CatalogFilterRequestManager requestManager,
                                               CatalogFilterData filterData) throws Exception{

        // Only the most specific category level is listed: sub-categories win over a category,
        // which wins over a category group. An id counts only if its entry also has the matching
        // type, e.g. selected sub-category "12" needs an entry with id "12" and type "subCat".
        if(requestManager.getSelectedSubCats().size() > 0){
            for(int i=0; i<filterData.getCategories().length; i++){

                if(requestManager.getSelectedSubCats().contains(filterData.getCategories()[i].getId()) &&
                        filterData.getCategories()[i].getType().equals("subCat")){
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getCategories()[i].getId());
                    item.setName(filterData.getCategories()[i].getName());
                    item.setType(filterData.getCategories()[i].getType());
                    selectedItems.add(item);
                }
            }
        }else if(requestManager.getSelectedCat() != null){
            // A selected category matches a "catTitle" or a "catWithoutChild" entry with its id;
            // an entry has one type, so for each entry at most one of the two checks adds an item.
            for(int i=0; i<filterData.getCategories().length; i++) {
                if(requestManager.getSelectedCat().equals(filterData.getCategories()[i].getId()) &&
                        filterData.getCategories()[i].getType().equals("catTitle")) {
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getCategories()[i].getId());
                    item.setName(filterData.getCategories()[i].getName());
                    item.setType(filterData.getCategories()[i].getType());
                    selectedItems.add(item);
                }

                if(requestManager.getSelectedCat().equals(filterData.getCategories()[i].getId()) &&
                        filterData.getCategories()[i].getType().equals("catWithoutChild")) {
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getCategories()[i].getId());
                    item.setName(filterData.getCategories()[i].getName());
                    item.setType(filterData.getCategories()[i].getType());
                    selectedItems.add(item);
                }

            }
        }else if(requestManager.getSelectedCatGroup() != null){
            for(int i=0; i<filterData.getCategories().length; i++) {
                if(requestManager.getSelectedCatGroup().equals(filterData.getCategories()[i].getId()) &&
                        filterData.getCategories()[i].getType().equals("catGroupTitle")) {
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getCategories()[i].getId());
                    item.setName(filterData.getCategories()[i].getName());
                    item.setType(filterData.getCategories()[i].getType());
                    selectedItems.add(item);
                }

            }
        }

        if(requestManager.getSelectedMaxPrice() != null){
            SelectedItem item = new SelectedItem();
            item.setId(requestManager.getSelectedMaxPrice());
            item.setName("Fiyat En fazla: " + requestManager.getSelectedMaxPrice() + " \u20BA");
            item.setType("maxPrice");
            selectedItems.add(item);
        }

        if(requestManager.getSelectedMinPrice() != null){
            SelectedItem item = new SelectedItem();
            item.setId(requestManager.getSelectedMinPrice());
            item.setName("Fiyat En az: " + requestManager.getSelectedMinPrice() + " \u20BA");
            item.setType("minPrice");
            selectedItems.add(item);
        }

        if(requestManager.getSelectedBrands().size() > 0){
            for(int i=0; i<filterData.getBrands().length; i++){

                if(requestManager.getSelectedBrands().contains(filterData.getBrands()[i].getId()) &&
                        filterData.getBrands()[i].getType().equals("brand")){
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getBrands()[i].getId());
                    item.setName(filterData.getBrands()[i].getName());
                    item.setType(filterData.getBrands()[i].getType());
                    selectedItems.add(item);
                }
            }
        }

        // Location names get a "Şehir: " prefix, while brands and colors keep their plain names.
        if(requestManager.getSelectedLocations().size() > 0){
            for(int i=0; i<filterData.getLocations().length; i++){

                if(requestManager.getSelectedLocations().contains(filterData.getLocations()[i].getId()) &&
                        filterData.getLocations()[i].getType().equals("location")){
                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getLocations()[i].getId());
                    item.setName("Şehir: " + filterData.getLocations()[i].getName());
                    item.setType(filterData.getLocations()[i].getType());
                    selectedItems.add(item);
                }
            }
        }

        // Sizes sit inside groups and have no type check, and each match is typed "size"; a
        // selected id found in two groups is added twice.
        if(requestManager.getSelectedSizes().size() > 0){
            for(int i=0; i<filterData.getSizes().length; i++){

                CatalogFilterData.SizeGroup sizeGroup = filterData.getSizes()[i];
                for(int k=0; k<sizeGroup.getSizes().size(); k++){
                    CatalogFilterData.SizeGroup.SizeItem sizeItem = sizeGroup.getSizes().get(k);
                    if(requestManager.getSelectedSizes().contains(sizeItem.getId())){
                        SelectedItem item = new SelectedItem();
                        item.setId(sizeItem.getId());
                        item.setName(sizeItem.getName());
                        item.setType("size");
                        selectedItems.add(item);
                    }

                }
            }
        }

        if(requestManager.getSelectedColors().size() > 0){
            for(int i=0; i<filterData.getColors().length; i++){

                if(requestManager.getSelectedColors().contains(filterData.getColors()[i].getId()) &&
                        filterData.getColors()[i].getType().equals("color")){

                    SelectedItem item = new SelectedItem();
                    item.setId(filterData.getColors()[i].getId());
                    item.setName(filterData.getColors()[i].getName());
                    item.setType(filterData.getColors()[i].getType());
                    selectedItems.add(item);
                }
            }
        }

        // Flag filters only need to be non-null and their value is ignored; the id is always "0"
        // and the type is the flag's key, so these items differ by type alone.
        if(requestManager.getJustLuxuryProduct() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Sadece: Lüx Markalar");
            item.setType("justLuxuryProducts");
            selectedItems.add(item);
        }

        if(requestManager.getJustNewProducts() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Sadece: Yeni & Etiketli");
            item.setType("justNewProducts");
            selectedItems.add(item);
        }

        if(requestManager.getHideSoldItems() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Satılanlar Gizlendi");
            item.setType("hideSoldItems");
            selectedItems.add(item);
        }

        if(requestManager.getJustSwapableProducts() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Sadece: Takasa Açık Ürünler");
            item.setType("justSwapableProducts");
            selectedItems.add(item);
        }

        if(requestManager.getJustCelebrityProducts() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Sadece: Ünlü Kioskolar");
            item.setType("justCelebrityProducts");
            selectedItems.add(item);
        }

        if(requestManager.getJustStoreProducts() != null){
            SelectedItem item = new SelectedItem();
            item.setId("0");
            item.setName("Kiosko Depo'm Ürünleri");
            item.setType("justStoreProducts");
            selectedItems.add(item);
        }

        // Pre-selected items are appended only if no item built above already covers them.
        if(requestManager.preSelectedData != null) {
            for (CatalogPageDataModel.PreSelectedData.Item preSelected : requestManager.preSelectedData.getItems()) {
                boolean isPreSelectedExists = false;

                if(selectedItems.size() > 0){
                    for(SelectedItem selected: selectedItems){

                        // A pre-selected "cat" counts as covered by any "catTitle" or
                        // "catWithoutChild" item whatever its id; other types need an equal type
                        // and id. E.g. pre-selected ("cat", "7") is covered by a selected
                        // ("catTitle", "3").
                        if((preSelected.getType().equals("cat") &&
                                (selected.getType().equals("catTitle") || selected.type.equals("catWithoutChild")))
                                || (selected.getType().equals(preSelected.getType()) &&
                                selected.getId().equals(preSelected.getId()))){
                            isPreSelectedExists = true;
                            break;
                        }

                    }
                }

                if(!isPreSelectedExists){
                    SelectedItem item = new SelectedItem();
                    item.setId(preSelected.getId());
                    item.setName(preSelected.getName());
                    item.setType(preSelected.getType());
                    // Set to false so these entries stand apart from the ones built from
                    // selections, which default to removable.
                    item.setRemovable(false);
                    selectedItems.add(item);
                }
            }
        }




        return selectedItems;
    }

    /**
     * One displayed filter: id and type identify the selection and name is the display text.
     */
    public static class SelectedItem implements Parcelable {
        private String id;
        private String name;
        private String type;
        /**
         * Defaults to true; only pre-selected items set it to false.
         */
        private Boolean isRemovable = true;

        public SelectedItem() {
        }

        /**
         * Reads in the order writeToParcel writes: id, name, type, then the removable flag as an
         * int.
         */
        protected SelectedItem(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            isRemovable = in.readInt() == 1;
        }

        public static final Creator<SelectedItem> CREATOR = new Creator<SelectedItem>() {
            @Override
            public SelectedItem createFromParcel(Parcel in) {
                return new SelectedItem(in);
            }

            @Override
            public SelectedItem[] newArray(int size) {
                return new SelectedItem[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Boolean getRemovable() {
            return isRemovable;
        }

        public void setRemovable(Boolean removable) {
            isRemovable = removable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type);
            // Stored as 1 or 0 and read back as true only for 1.
            dest.writeInt(isRemovable ? 1 : 0);
        }
    }

    public ArrayList<SelectedItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Runs initialize again on a fresh list and returns it. Any exception replaces it with an
     * empty list.
     */
    public ArrayList<SelectedItem> getSelectedItems(CatalogFilterRequestManager requestManager,
                                                    CatalogFilterData filterData) {
        try {

            // Needed because initialize appends to the field; without it the old entries would
            // remain and each call would duplicate them.
            selectedItems = new ArrayList<>();
            selectedItems = initialize(requestManager, filterData);

        }catch (Exception e){
            selectedItems = new ArrayList<>();
        }

        return selectedItems;


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written; createFromParcel restores it through the Parcel constructor.
        dest.writeTypedList(selectedItems);
    }

    public static final Creator<CatalogFilterSelectedFiltersConverter> CREATOR = new Creator<CatalogFilterSelectedFiltersConverter>() {
        @Override
        public CatalogFilterSelectedFiltersConverter createFromParcel(Parcel in) {
            return new CatalogFilterSelectedFiltersConverter(in);
        }

        @Override
        public CatalogFilterSelectedFiltersConverter[] newArray(int size) {
            return new CatalogFilterSelectedFiltersConverter[size];
        }
    };
}
