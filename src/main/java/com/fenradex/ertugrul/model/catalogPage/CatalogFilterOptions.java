/*
 * Builds the fixed menu of top-level catalog filter entries. initialize creates a fresh
 * FilterOptions holding twelve Option objects, each with a numeric id, a display title and an icon
 * resource. Each entry is marked either as a list entry or as a switch entry. Array position sets
 * display order, which differs from id order: ids 11 and 12 sit among the lower ids. The result is
 * also stored in the filterOptions field, replacing any earlier one.
 */
package com.fenradex.ertugrul.model.catalogPage;

import com.fenradex.R;

public class CatalogFilterOptions{

    public FilterOptions filterOptions;

    public FilterOptions initialize(){

        filterOptions = new FilterOptions();
        // Twelve slots, all filled below. Adding an entry needs both a larger array and a new
        // index.
        FilterOptions.Option[] options = new FilterOptions.Option[12];

        // The option field is reused as scratch: each block replaces it with a new instance, so
        // after initialize it refers to the last entry, id 10.
        option = new FilterOptions.Option();
        option.setOptionID(1);
        option.setList(true);
        option.setOptionTitle("Kategoriler");
        option.setIconResource(R.drawable.catalog_filter_option_categories_icon);
        options[0] = option;

        option = new FilterOptions.Option();
        option.setOptionID(2);
        option.setList(true);
        option.setOptionTitle("Fiyat");
        option.setIconResource(R.drawable.catalog_filter_option_price_icon);
        options[1] = option;

        option = new FilterOptions.Option();
        option.setOptionID(3);
        option.setList(true);
        option.setOptionTitle("Markalar");
        option.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        options[2] = option;

        option = new FilterOptions.Option();
        option.setOptionID(4);
        option.setList(true);
        option.setOptionTitle("Beden");
        option.setIconResource(R.drawable.catalog_filter_option_size_icon);
        options[3] = option;

        option = new FilterOptions.Option();
        option.setOptionID(5);
        option.setList(true);
        option.setOptionTitle("Renk");
        option.setIconResource(R.drawable.catalog_filter_option_color_icon);
        options[4] = option;

        // Id 11 is placed at index 5 so it stays with the list entries, right after id 5.
        option = new FilterOptions.Option();
        option.setOptionID(11);
        option.setList(true);
        option.setOptionTitle("Şehir");
        option.setIconResource(R.drawable.catalog_filter_option_location_icon);
        options[5] = option;

        // From index 6 on, every entry is a switch, while indexes 0 to 5 are list entries. Exactly
        // one of the two flags is set per entry.
        option = new FilterOptions.Option();
        option.setOptionID(6);
        option.setSwitch(true);
        option.setOptionTitle("Yeni ve Etiketli");
        option.setIconResource(R.drawable.catalog_filter_option_condution_icon);
        options[6] = option;

        option = new FilterOptions.Option();
        // Id 12 sits at index 7, between ids 6 and 7.
        option.setOptionID(12);
        option.setSwitch(true);
        option.setOptionTitle("Vitrin Depo'm Ürünleri");
        // Icons are not unique: this one is also used by ids 3, 9 and 10.
        option.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        options[7] = option;

        option = new FilterOptions.Option();
        option.setOptionID(7);
        option.setSwitch(true);
        option.setOptionTitle("Satılanları gizle");
        option.setIconResource(R.drawable.catalog_filter_option_just_unsold_icon);
        options[8] = option;

        option = new FilterOptions.Option();
        option.setOptionID(8);
        option.setSwitch(true);
        option.setOptionTitle("Sadece Lüks markalar");
        option.setIconResource(R.drawable.catalog_filter_option_just_unsold_icon);
        options[9] = option;

        option = new FilterOptions.Option();
        option.setOptionID(9);
        option.setSwitch(true);
        option.setOptionTitle("Sadece Takasa Açık Olanlar");
        option.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        options[10] = option;

        option = new FilterOptions.Option();
        option.setOptionID(10);
        option.setSwitch(true);
        option.setOptionTitle("Sadece Ünlü Vitrinler");
        option.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        options[11] = option;

        filterOptions.setOptions(options);

        return filterOptions;
    }

    /**
     * Holder for the option array. setOptions stores the array reference as given.
     */
    public static class FilterOptions{

        public Option[] options;

        public Option[] getOptions() {
            return options;
        }

        public void setOptions(Option[] options) {
            this.options = options;
        }

        /**
         * One menu entry. initialize never sets optionDesc, so it stays null for every entry it
         * builds.
         */
        public static class Option{

            public int optionID;
            public String optionTitle;
            public String optionDesc;
            public int iconResource;
            /**
             * Both flags default to false, so an entry stays neither kind unless a setter marks
             * it.
             */
            public boolean isSwitch=false,isList=false;

            public int getOptionID() {
                return optionID;
            }

            public void setOptionID(int optionID) {
                this.optionID = optionID;
            }

            public String getOptionTitle() {
                return optionTitle;
            }

            public void setOptionTitle(String optionTitle) {
                this.optionTitle = optionTitle;
            }

            public String getOptionDesc() {
                return optionDesc;
            }

            public void setOptionDesc(String optionDesc) {
                this.optionDesc = optionDesc;
            }

            public boolean isSwitch() {
                return isSwitch;
            }

            public void setSwitch(boolean aSwitch) {
                isSwitch = aSwitch;
            }

            public boolean isList() {
                return isList;
            }

            public void setList(boolean list) {
                isList = list;
            }

            public int getIconResource() {
                return iconResource;
            }

            public void setIconResource(int iconResource) {
                this.iconResource = iconResource;
            }
        }

    }

    /**
     * Holds the last Option built by initialize, and is null before the first call.
     */
    public FilterOptions.Option option;

}
