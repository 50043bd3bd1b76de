/*
 * Mutable bean that gathers every value of a product listing: its images, text, prices and a set
 * of choices. Brand, main and sub category, condition, two colors and size each come as a pair, a
 * code field and a matching _name field, and the two are set separately, so nothing keeps them
 * consistent. Every getter and setter reads or writes its public field directly, with no
 * validation or copying.
 */
package com.fenradex.model.entity.publish.productUpdate;

import java.io.Serializable;
import java.util.ArrayList;

public class PublishProductModel implements Serializable {

    // region fields
    public ArrayList<ProductImageModel> images;
    public String title;
    public String desc;
    public String brand;
    /**
     * Display name paired with brand above; the same code-plus-name pattern repeats for the
     * category, condition, color and size fields below.
     */
    public String brand_name;
    /**
     * Both prices are kept as raw text, never parsed, so "12.50" and "abc" are equally accepted
     * and any arithmetic or comparison must parse them first.
     */
    public String retail_price;
    public String price;
    public String shipping_option;
    public String main_cat;
    public String main_cat_name;
    public String sub_cat;
    public String sub_cat_name;
    public String condution_status;
    public String condution_status_name;
    public String color_1;
    public String color_1_name;
    public String color_2;
    public String color_2_name;
    public String size;
    public String size_name;
    /**
     * Defaults to false until setSwapable is called.
     */
    public boolean isSwapable;

    // endregion

    // region getters
    public ArrayList<ProductImageModel> getImages() {
        // Returns the live list, so callers that add or remove images change this model.
        return images;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getPrice() {
        return price;
    }

    public String getShipping_option() {
        return shipping_option;
    }

    public String getMain_cat() {
        return main_cat;
    }

    public String getMain_cat_name() {
        return main_cat_name;
    }

    public String getSub_cat() {
        return sub_cat;
    }

    public String getSub_cat_name() {
        return sub_cat_name;
    }

    public String getCondution_status() {
        return condution_status;
    }

    public String getCondution_status_name() {
        return condution_status_name;
    }

    public String getColor_1() {
        return color_1;
    }

    public String getColor_1_name() {
        return color_1_name;
    }

    public String getColor_2() {
        return color_2;
    }

    public String getColor_2_name() {
        return color_2_name;
    }

    public String getSize() {
        return size;
    }

    public String getSize_name() {
        return size_name;
    }

    /**
     * Under the JavaBeans naming rule for boolean getters, this exposes a property called
     * "swapable", while the field itself is named isSwapable.
     */
    public boolean isSwapable() {
        return isSwapable;
    }

    // endregion

    // region setters
    public void setImages(ArrayList<ProductImageModel> images) {
        // Keeps the caller's list itself; later edits made through either reference affect both.
        this.images = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShipping_option(String shipping_option) {
        this.shipping_option = shipping_option;
    }

    public void setMain_cat(String main_cat) {
        this.main_cat = main_cat;
    }

    public void setMain_cat_name(String main_cat_name) {
        this.main_cat_name = main_cat_name;
    }

    public void setSub_cat(String sub_cat) {
        this.sub_cat = sub_cat;
    }

    public void setSub_cat_name(String sub_cat_name) {
        this.sub_cat_name = sub_cat_name;
    }

    public void setCondution_status(String condution_status) {
        this.condution_status = condution_status;
    }

    public void setCondution_status_name(String condution_status_name) {
        this.condution_status_name = condution_status_name;
    }

    public void setColor_1(String color_1) {
        this.color_1 = color_1;
    }

    public void setColor_1_name(String color_1_name) {
        this.color_1_name = color_1_name;
    }

    public void setColor_2(String color_2) {
        this.color_2 = color_2;
    }

    public void setColor_2_name(String color_2_name) {
        this.color_2_name = color_2_name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    /**
     * Writes the isSwapable field even though the parameter is named swapable.
     */
    public void setSwapable(boolean swapable) {
        isSwapable = swapable;
    }
    // endregion
}
