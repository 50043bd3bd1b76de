/*
 * Builds the fixed set of twelve filter entries shown on the catalog filter screen. initialize
 * returns them as an ordered array inside a FilterOptions wrapper. Each entry carries an ID, a
 * display title, an icon resource and a flag saying whether it opens a list or acts as a switch. A
 * new set of objects is made on every call, and currentOption is used as scratch space while the
 * entries are built.
 */
package com.fenradex.model.catalogPage;

import com.fenradex.R;

public class CatalogFilterOptions {

    /**
     * Null until initialize runs; each call replaces it with a new wrapper.
     */
    public FilterOptions filterOptions;
    /**
     * After initialize this still points at the last entry built, ID 10.
     */
    public FilterOptions.Option currentOption;

    public CatalogFilterOptions(){

    }

    /**
     * Six entries are lists (IDs 1 to 5 and 11) and six are switches (IDs 6 to 10 and 12). Array
     * order, not ID order, decides how they are laid out.
     */
    public FilterOptions initialize(){
        filterOptions=new FilterOptions();
        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(1);
        currentOption.setList(true);
        currentOption.setOptionTitle("Kategoriler");
        currentOption.setIconResource(R.drawable.catalog_filter_option_categories_icon);
        // Each finished entry is saved in its own local before currentOption is pointed at a new
        // object, so later setters do not overwrite it.
        FilterOptions.Option categoriesOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(2);
        currentOption.setList(true);
        currentOption.setOptionTitle("Fiyat");
        currentOption.setIconResource(R.drawable.catalog_filter_option_price_icon);
        FilterOptions.Option priceOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(3);
        currentOption.setList(true);
        currentOption.setOptionTitle("Markalar");
        currentOption.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        FilterOptions.Option brandsOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(4);
        currentOption.setList(true);
        currentOption.setOptionTitle("Beden");
        currentOption.setIconResource(R.drawable.catalog_filter_option_size_icon);
        FilterOptions.Option sizeOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(5);
        currentOption.setList(true);
        currentOption.setOptionTitle("Renk");
        currentOption.setIconResource(R.drawable.catalog_filter_option_color_icon);
        FilterOptions.Option colorOption=currentOption;

        currentOption=new FilterOptions.Option();
        // ID 11 is built sixth and placed right after color, even though its ID is higher than the
        // switches that follow.
        currentOption.setOptionID(11);
        currentOption.setList(true);
        currentOption.setOptionTitle("Şehir");
        currentOption.setIconResource(R.drawable.catalog_filter_option_location_icon);
        FilterOptions.Option locationOption=currentOption;

        // Switch entries set isSwitch and leave isList at its default false, so each entry has
        // exactly one flag set.
        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(6);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Yeni ve Etiketli");
        currentOption.setIconResource(R.drawable.catalog_filter_option_condution_icon);
        FilterOptions.Option conditionOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(12);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Dolapix Premium Ürünleri");
        // Several entries share icons: the brand icon serves IDs 3, 12, 9 and 10, and the unsold
        // icon serves IDs 7 and 8.
        currentOption.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        FilterOptions.Option premiumOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(7);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Satılanları gizle");
        currentOption.setIconResource(R.drawable.catalog_filter_option_just_unsold_icon);
        FilterOptions.Option justUnsoldOption =currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(8);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Sadece Lüks markalar");
        currentOption.setIconResource(R.drawable.catalog_filter_option_just_unsold_icon);
        FilterOptions.Option luksuryBrandsOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(9);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Sadece Takasa Açık Olanlar");
        currentOption.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        FilterOptions.Option onlySwapOption=currentOption;

        currentOption=new FilterOptions.Option();
        currentOption.setOptionID(10);
        currentOption.setSwitch(true);
        currentOption.setOptionTitle("Sadece Ünlü Dolapixler");
        currentOption.setIconResource(R.drawable.catalog_filter_option_brand_icon);
        FilterOptions.Option interestingWardropsOption=currentOption;

        // This order puts ID 11 after ID 5 and ID 12 after ID 6; consumers that index the array
        // get this order, not the ID order.
        FilterOptions.Option[] options={categoriesOption,priceOption,brandsOption,sizeOption,colorOption,locationOption,conditionOption,premiumOption,justUnsoldOption,luksuryBrandsOption,onlySwapOption,interestingWardropsOption};
        filterOptions.setOptions(options);
        return filterOptions;
    }

    /**
     * Holder for the ordered option array that initialize returns.
     */
    public static class FilterOptions{

        public FilterOptions.Option[] options;

        /**
         * One filter entry; initialize never sets optionDesc, so it stays null unless set
         * elsewhere.
         */
        public static class Option{
            /**
             * Both flags default to false, so an entry with neither flag set matches neither kind.
             */
            public boolean isSwitch=false;
            public boolean isList=false;
            public int iconResource;
            public int optionID;
            public String optionTitle;
            public String optionDesc;

            public int getIconResource() {
                return iconResource;
            }

            public String getOptionDesc() {
                return optionDesc;
            }

            public int getOptionID() {
                return optionID;
            }

            public String getOptionTitle() {
                return optionTitle;
            }

            public boolean isList() {
                return isList;
            }

            public boolean isSwitch() {
                return isSwitch;
            }

            public void setIconResource(int iconResource) {
                this.iconResource = iconResource;
            }

            public void setList(boolean list) {
                isList = list;
            }

            public void setOptionDesc(String optionDesc) {
                this.optionDesc = optionDesc;
            }

            public void setOptionID(int optionID) {
                this.optionID = optionID;
            }

            public void setOptionTitle(String optionTitle) {
                this.optionTitle = optionTitle;
            }

            public void setSwitch(boolean aSwitch) {
                isSwitch = aSwitch;
            }
        }

        public FilterOptions.Option[] getOptions() {
            return options;
        }

        public void setOptions(FilterOptions.Option[] options) {
            // Stores the given array itself, so later changes to that array show through
            // getOptions.
            this.options = options;
        }
    }
}
