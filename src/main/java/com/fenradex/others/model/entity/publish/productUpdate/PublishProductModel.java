/*
 * Collects the fields of a product being published or updated as plain strings, plus a swap flag
 * and an image list. Most choices are kept as two fields, a value and a matching _name text (brand
 * and brand_name, main_cat and main_cat_name and so on), and each has its own getter and setter.
 * Nothing here keeps a pair in step, so a caller that changes one should set the other too. Every
 * field is null or false until it is set.
 */
package com.fenradex.others.model.entity.publish.productUpdate;

import java.io.Serializable;
import java.util.ArrayList;

public class PublishProductModel implements Serializable {
    /**
     * Prices are held as text exactly as given; this class does no parsing, range check or
     * currency handling, so "12.50", "" or null are all stored unchanged.
     */
    private String price;
    private String retail_price;
    private String title;
    private String desc;
    private String brand;
    private String brand_name;
    private String main_cat;
    private String main_cat_name;
    private String sub_cat;
    private String sub_cat_name;
    private String color_1;
    private String color_1_name;
    private String color_2;
    private String color_2_name;
    private String size;
    private String size_name;
    private String condution_status;
    private String condution_status_name;
    /**
     * shipping_option is the one choice with no _name companion field.
     */
    private String shipping_option;
    /**
     * The field is named isSwapable, read through isSwapable() and written through
     * setSwapable(boolean), and it defaults to false.
     */
    private boolean isSwapable;
    /**
     * Holds the list reference passed to setImages, not a copy, and getImages returns that same
     * list, so adding to or removing from it changes this model; serializing the model also
     * serializes every ProductImageModel in the list.
     */
    private ArrayList<ProductImageModel> images;

    public String getBrand() {
        return brand;
    }

    public String getBrand_name() {
        return brand_name;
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

    public String getCondution_status() {
        return condution_status;
    }

    public String getCondution_status_name() {
        return condution_status_name;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<ProductImageModel> getImages() {
        return images;
    }

    public String getMain_cat() {
        return main_cat;
    }

    public String getMain_cat_name() {
        return main_cat_name;
    }

    public String getPrice() {
        return price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getShipping_option() {
        return shipping_option;
    }

    public String getSize() {
        return size;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getSub_cat() {
        return sub_cat;
    }

    public String getSub_cat_name() {
        return sub_cat_name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSwapable() {
        return isSwapable;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public void setCondution_status(String condution_status) {
        this.condution_status = condution_status;
    }

    public void setCondution_status_name(String condution_status_name) {
        this.condution_status_name = condution_status_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImages(ArrayList<ProductImageModel> images) {
        this.images = images;
    }

    public void setMain_cat(String main_cat) {
        this.main_cat = main_cat;
    }

    public void setMain_cat_name(String main_cat_name) {
        this.main_cat_name = main_cat_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setShipping_option(String shipping_option) {
        this.shipping_option = shipping_option;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSub_cat(String sub_cat) {
        this.sub_cat = sub_cat;
    }

    public void setSub_cat_name(String sub_cat_name) {
        this.sub_cat_name = sub_cat_name;
    }

    /**
     * The parameter name swapable does not shadow the field isSwapable, so the assignment needs no
     * this. prefix.
     */
    public void setSwapable(boolean swapable) {
        isSwapable = swapable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
