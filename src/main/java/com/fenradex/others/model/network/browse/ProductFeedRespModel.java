/*
 * Holds one page of a product feed, made of an int feedLine and its products. Both fields are
 * public and can be reassigned after construction.
 */
package com.fenradex.others.model.network.browse;

import com.fenradex.others.model.entity.product.ProductModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductFeedRespModel implements Serializable {
    public int feedLine;
    public ArrayList<ProductModel> items;

    public ProductFeedRespModel(int feedLine, ArrayList<ProductModel> items) {
        this.feedLine = feedLine;
        this.items = items;
    }


}
