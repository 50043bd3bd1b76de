/*
 * Holds catalog filter choices attached to a campaign and turns them into the catalog page's own
 * preselection model. The class has only the implicit no-argument constructor, so the public
 * fields are written from outside. convert then copies each field through a setter into a fresh
 * CatalogPagePreSelectedCatalogDataModel, so the result reflects the fields as they stand at the
 * moment of the call.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.catalogPage.CatalogPageOrderBy;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;

import java.io.Serializable;

@SuppressWarnings("unused")
public class CampPreSelectedDataModel implements Serializable {
    /**
     * Every field starts null; IDs and prices stay strings and are neither parsed nor checked
     * here.
     */
    public String selectedRootCatId;
    public String selectedCatGroupId;
    public String selectedCatId;
    public String[] selectedSubCatIds;
    public String[] selectedBrandIds;
    public String[] selectedColorIds;
    public String[] selectedSizeIds;
    public String selectedMinPrice;
    public String selectedMaxPrice;
    /**
     * Boxed Booleans, so each flag can be null, meaning not given, as well as true or false; a
     * null is passed on to the setter unchanged.
     */
    public Boolean hideSoldItems;
    public Boolean justNewProducts;
    public Boolean justLuxuryProducts;
    public Boolean justSwapProducts;
    public Boolean justCelebrityProducts;
    public Boolean justStoreProducts;
    public String storeProductExpiresIn;
    public String storeProductAppliedDiscountRate;
    /**
     * Takes effect in convert only when it matches a CatalogPageOrderBy constant name exactly.
     */
    public String orderBy;

    public CatalogPagePreSelectedCatalogDataModel convert() {
        // A new target on each call, so repeated calls give separate objects that share only the
        // values passed into them.
        CatalogPagePreSelectedCatalogDataModel preSelectCat = new CatalogPagePreSelectedCatalogDataModel();
        preSelectCat.setRootCat(selectedRootCatId);
        preSelectCat.setCatGroup(selectedCatGroupId);
        preSelectCat.setCat(selectedCatId);
        preSelectCat.setSubCats(selectedSubCatIds);
        preSelectCat.setBrands(selectedBrandIds);
        preSelectCat.setColors(selectedColorIds);
        preSelectCat.setSizes(selectedSizeIds);
        preSelectCat.setMinPrice(selectedMinPrice);
        preSelectCat.setMaxPrice(selectedMaxPrice);
        preSelectCat.setHideSoldItems(hideSoldItems);
        preSelectCat.setJustNewProducts(justNewProducts);
        preSelectCat.setJustLuxuryProducts(justLuxuryProducts);
        preSelectCat.setJustSwapProducts(justSwapProducts);
        preSelectCat.setJustCelebrityProducts(justCelebrityProducts);
        preSelectCat.setJustStoreProducts(justStoreProducts);
        preSelectCat.setStoreProductExpiresIn(storeProductExpiresIn);
        preSelectCat.setStoreProductAppliedDiscountRate(storeProductAppliedDiscountRate);
        // Enum.valueOf needs an exact, case-sensitive constant name. A null or unknown orderBy
        // is skipped, so the model keeps its default order.
        if (orderBy != null) {
            try {
                preSelectCat.setOrderBy(CatalogPageOrderBy.valueOf(orderBy));
            } catch (IllegalArgumentException ignored) {
                // keep the model's default order
            }
        }
        return preSelectCat;
    }
}
