/*
 * Turns the filter state of a CatalogFilterRequestManager into an ordered list of SelectedItem
 * labels, taking display names from CatalogFilterData. The list can be carried across a Parcel.
 * The constructor builds the list once, the two-argument getSelectedItems rebuilds it, and the
 * no-argument getter returns the last result. Items appear in this order: the most specific
 * category level, max price, min price, brands, locations, sizes, colors, the flag items, and
 * finally pre-selected items not already covered. Pre-selected items are marked non-removable.
 */
package com.fenradex.model.catalogPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenradex.library.logger.FenradexLogger;

import java.util.ArrayList;

/**
 * Request manager'daki seçili filtreleri gösterilecek SelectedItem listesine çevirir.
 */
public class CatalogFilterSelectedFiltersConverter implements Parcelable {

    /**
     * Public, and reassigned on each rebuild, so anyone holding the old list reference does not
     * see later rebuilds.
     */
    public ArrayList<SelectedItem> selectedItems;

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

    /**
     * initialize appends straight into this field and assigns only when it returns. If it throws,
     * the field keeps whatever was appended before the failure and the error is only logged.
     */
    public CatalogFilterSelectedFiltersConverter(CatalogFilterRequestManager catalogFilterRequestManager, CatalogFilterData filterData) {
        selectedItems = new ArrayList<>();

        try {
            selectedItems = initialize(catalogFilterRequestManager, filterData);
        } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }

    /**
     * Works on the selectedItems field, not on a local list, and returns that same list. Callers
     * reset the field first, otherwise items would be added twice. Only one category level is
     * shown: sub-categories take precedence over the category, which takes precedence over the
     * category group. For example, selectedSubCats ["7"] with selectedCat "3" yields only the
     * subCat entry with id 7.
     */
    private ArrayList<SelectedItem> initialize(CatalogFilterRequestManager catalogFilterRequestManager, CatalogFilterData filterData) throws Exception {
        //selected subcats
        if (catalogFilterRequestManager.getSelectedSubCats().size() > 0) {

            for (int i = 0; i < filterData.getCategories().length; i++) {
                // An entry must match both the selected id and the expected type. A selected id
                // that is missing from filterData, or listed under another type, is silently
                // dropped.
                if (catalogFilterRequestManager.getSelectedSubCats().contains(filterData.getCategories()[i].getId())
                        && filterData.getCategories()[i].getType().equals("subCat")) {
                    SelectedItem item = new SelectedItem();

                    item.setId(filterData.getCategories()[i].getId());
                    item.setName(filterData.getCategories()[i].getName());
                    item.setType(filterData.getCategories()[i].getType());

                    selectedItems.add(item);
                }
            }
        } else {
            //Selected Cat
            if (catalogFilterRequestManager.getSelectedCat() != null) {

                for (int i = 0; i < filterData.getCategories().length; i++) {
                    // Both category types are tested on each entry, but an entry has a single
                    // type, so a matching id adds it at most once per entry.
                    if (catalogFilterRequestManager.getSelectedCat().equals(filterData.getCategories()[i].getId())
                            && filterData.getCategories()[i].getType().equals("catTitle")) {
                        SelectedItem item = new SelectedItem();

                        item.setId(filterData.getCategories()[i].getId());
                        item.setName(filterData.getCategories()[i].getName());
                        item.setType(filterData.getCategories()[i].getType());

                        selectedItems.add(item);
                    }

                    if (catalogFilterRequestManager.getSelectedCat().equals(filterData.getCategories()[i].getId())
                            && filterData.getCategories()[i].getType().equals("catWithoutChild")) {
                        SelectedItem item = new SelectedItem();

                        item.setId(filterData.getCategories()[i].getId());
                        item.setName(filterData.getCategories()[i].getName());
                        item.setType(filterData.getCategories()[i].getType());

                        selectedItems.add(item);
                    }
                }
            } else {
                //Selected Cat Group
                if (catalogFilterRequestManager.getSelectedCatGroup() != null) {

                    for (int i = 0; i < filterData.getCategories().length; i++) {
                        if (catalogFilterRequestManager.getSelectedCatGroup().equals(filterData.getCategories()[i].getId())
                                && filterData.getCategories()[i].getType().equals("catGroupTitle")) {
                            SelectedItem item = new SelectedItem();

                            item.setId(filterData.getCategories()[i].getId());
                            item.setName(filterData.getCategories()[i].getName());
                            item.setType(filterData.getCategories()[i].getType());

                            selectedItems.add(item);
                        }
                    }
                }
            }
        }

        //SelectedMaxPrice
        if (catalogFilterRequestManager.getSelectedMaxPrice() != null) {
            // Max price is listed before min price. The id holds the raw price string, for example
            // "500" gives the name "Fiyat En fazla: 500 TL".
            SelectedItem item = new SelectedItem();

            item.setId(catalogFilterRequestManager.getSelectedMaxPrice());
            item.setName("Fiyat En fazla: " + catalogFilterRequestManager.getSelectedMaxPrice() + " TL");
            item.setType("maxPrice");

            selectedItems.add(item);
        }

        //SelectedMinPrice
        if (catalogFilterRequestManager.getSelectedMinPrice() != null) {
            SelectedItem item = new SelectedItem();

            item.setId(catalogFilterRequestManager.getSelectedMinPrice());
            item.setName("Fiyat En az: " + catalogFilterRequestManager.getSelectedMinPrice() + " TL");
            item.setType("minPrice");

            selectedItems.add(item);
        }

        //Selected Brands
        if (catalogFilterRequestManager.getSelectedBrands().size() > 0) {
            // Selected brand ids are resolved to names through filterData, so brands the data does
            // not list never appear.
            for (int i = 0; i < filterData.getBrands().length; i++) {
                if (catalogFilterRequestManager.getSelectedBrands().contains(filterData.getBrands()[i].getId())
                        && filterData.getBrands()[i].getType().equals("brand")) {
                    SelectedItem item = new SelectedItem();

                    item.setId(filterData.getBrands()[i].getId());
                    item.setName(filterData.getBrands()[i].getName());
                    item.setType(filterData.getBrands()[i].getType());

                    selectedItems.add(item);
                }
            }
        }

        //Selected Locations
        if (catalogFilterRequestManager.getSelectedLocations().size() > 0) {
            for (int i = 0; i < filterData.getLocations().length; i++) {
                if (catalogFilterRequestManager.getSelectedLocations().contains(filterData.getLocations()[i].getId())
                        && filterData.getLocations()[i].getType().equals("location")) {
                    SelectedItem item = new SelectedItem();

                    item.setId(filterData.getLocations()[i].getId());
                    // The display name is prefixed with "Şehir: ", while the id and type are
                    // copied unchanged.
                    item.setName("Şehir: " + filterData.getLocations()[i].getName());
                    item.setType(filterData.getLocations()[i].getType());

                    selectedItems.add(item);
                }
            }
        }

        //Selected Sizes
        if (catalogFilterRequestManager.getSelectedSizes().size() > 0) {

            // Sizes are searched inside every size group without a type check, and the type is set
            // to "size". An id that appears in two groups is added twice.
            for (int i = 0; i < filterData.getSizes().length; i++) {
                CatalogFilterData.SizeGroup currentGroup = filterData.getSizes()[i];
                for (int k = 0; k < currentGroup.getSizes().size(); k++) {
                    CatalogFilterData.SizeGroup.SizeItem currentSize = currentGroup.getSizes().get(k);
                    if (catalogFilterRequestManager.getSelectedSizes().contains(currentSize.getId())) {
                        SelectedItem item = new SelectedItem();

                        item.setId(currentSize.getId());
                        item.setName(currentSize.getName());
                        item.setType("size");

                        selectedItems.add(item);
                    }
                }
            }
        }

        //Selected Colors
        if (catalogFilterRequestManager.getSelectedColors().size() > 0) {

            for (int i = 0; i < filterData.getColors().length; i++) {
                if (catalogFilterRequestManager.getSelectedColors().contains(filterData.getColors()[i].getId())
                        && filterData.getColors()[i].getType().equals("color")) {
                    SelectedItem item = new SelectedItem();

                    item.setId(filterData.getColors()[i].getId());
                    item.setName(filterData.getColors()[i].getName());
                    item.setType(filterData.getColors()[i].getType());

                    selectedItems.add(item);
                }
            }
        }

        //Selected Others
        //justLuxuryProducts
        if (catalogFilterRequestManager.getJustLuxuryProduct() != null) {
            SelectedItem item = new SelectedItem();

            // A non-null value is enough to add a flag item; the value itself is not inspected.
            // All flag items use id "0" and are told apart by type.
            item.setId("0");
            item.setName("Sadece: Lüx Markalar");
            item.setType("justLuxuryProducts");

            selectedItems.add(item);
        }

        //JustNewProducts
        if (catalogFilterRequestManager.getJustNewProducts() != null) {
            SelectedItem item = new SelectedItem();

            item.setId("0");
            item.setName("Sadece: Yeni & Etiketli");
            item.setType("justNewProducts");

            selectedItems.add(item);
        }

        //hideSoldItems
        if (catalogFilterRequestManager.getHideSoldItems() != null) {
            SelectedItem item = new SelectedItem();

            item.setId("0");
            item.setName("Satılanlar Gizlendi");
            item.setType("hideSoldItems");

            selectedItems.add(item);
        }

        //getJustSwapableProducts
        if (catalogFilterRequestManager.getJustSwapableProducts() != null) {
            SelectedItem item = new SelectedItem();

            item.setId("0");
            item.setName("Sadece: Takasa Açık Ürünler");
            item.setType("justSwapableProducts");

            selectedItems.add(item);
        }

        //getJustCelebrityProducts
        if (catalogFilterRequestManager.getJustCelebrityProducts() != null) {
            SelectedItem item = new SelectedItem();

            item.setId("0");
            item.setName("Sadece: Ünlü Vitrinler");
            item.setType("justCelebrityProducts");

            selectedItems.add(item);
        }

        //getJustStoreProducts
        if (catalogFilterRequestManager.getJustStoreProducts() != null) {
            SelectedItem item = new SelectedItem();

            item.setId("0");
            item.setName("Vitrin Premium Ürünleri");
            item.setType("justStoreProducts");

            selectedItems.add(item);
        }

        // A pre-selected "cat" item is skipped whenever any catTitle or catWithoutChild item
        // exists, whatever its id. Any other pre-selected item is skipped only if an item with the
        // same type and id already exists. Items added earlier in this loop are checked too, so a
        // repeated pre-selected entry appears once.
        if (catalogFilterRequestManager.preSelectedData != null) {
            for (CatalogPageDataModel.PreSelectedData.Item item : catalogFilterRequestManager.preSelectedData.items) {
                boolean isDuplicateFilter = false;

                if (selectedItems.size() > 0) {
                    for (SelectedItem dbItem : selectedItems) {
                        // A null type or id on either side throws here, which ends the whole build
                        // through the caller's catch.
                        if ((item.type.equals("cat") && (dbItem.getType().equals("catTitle") || dbItem.type.equals("catWithoutChild")))
                                || (dbItem.getType().equals(item.type) && dbItem.getId().equals(item.id))) {
                            isDuplicateFilter = true;
                            break;
                        }
                    }
                }

                if (!isDuplicateFilter) {
                    SelectedItem preSelectedItem = new SelectedItem();

                    preSelectedItem.setId(item.id);
                    preSelectedItem.setName(item.name);
                    preSelectedItem.setType(item.type);
                    // Pre-selected items are the only ones marked non-removable.
                    preSelectedItem.setRemovable(false);

                    selectedItems.add(preSelectedItem);
                }
            }
        }

        return selectedItems;
    }

    /**
     * One displayed filter label. isRemovable defaults to true.
     */
    public static class SelectedItem implements Parcelable {
        String id;
        String name;
        String type;
        Boolean isRemovable = true;

        public SelectedItem() {

        }

        /**
         * Fields are read in the same order writeToParcel writes them: id, name, type, then the
         * removable flag as 1 or 0.
         */
        public SelectedItem(Parcel in) {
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

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Boolean getRemovable() {
            return isRemovable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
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
            // The Boolean is unboxed here, so it must be non-null when the item is written.
            dest.writeInt(isRemovable ? 1 : 0);
        }
    }

    /**
     * Restores only the item list. The manager and filter data are not parcelled, so a rebuild
     * needs them passed in again.
     */
    public CatalogFilterSelectedFiltersConverter(Parcel in) {
        selectedItems = in.createTypedArrayList(SelectedItem.CREATOR);
    }

    public ArrayList<SelectedItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * This rebuilds through initialize on a fresh list. On any exception it returns an empty list
     * instead of logging.
     */
    public ArrayList<SelectedItem> getSelectedItems(CatalogFilterRequestManager catalogFilterRequestManager, CatalogFilterData filterData) {
        try {
            selectedItems = new ArrayList<>();
            selectedItems = initialize(catalogFilterRequestManager, filterData);
        } catch (Exception e) {
            // Unlike the constructor, a failed rebuild leaves an empty list rather than a partial
            // one.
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
        // Written as a typed list so that createTypedArrayList with SelectedItem.CREATOR can read
        // it back.
        dest.writeTypedList(selectedItems);
    }
}
