/*
 * Holds what a product detail response carries: small and large image string lists, the detailed
 * product, its comments, two related product lists with their counts, extra buttons, share text
 * and a denial status. Every field is public and mutable, and the constructor assigns its eleven
 * arguments in order.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.product.ProductCommentsWrapperModel;
import com.fenradex.model.entity.product.ProductDetailMoreButtonsWrapperModel;
import com.fenradex.model.entity.product.ProductDetailedModel;
import com.fenradex.model.entity.product.ProductSummaryModel;
import com.fenradex.model.local.ProductDenialStatusModel;

import java.io.Serializable;
import java.util.List;

public class ProductDetailRespModel implements Serializable {

    /**
     * The small and large lists are separate, and nothing here checks that they match in length or
     * order.
     */
    public List<String> productImagesSmall;
    public List<String> productImagesLarge;
    public ProductDetailedModel productDetails;
    public ProductCommentsWrapperModel productComments;
    /**
     * This count is stored independently of memberOtherItems, so it need not equal that list's
     * size. The same holds for similarItemsCount.
     */
    public int memberOtherItemsCount;
    public List<ProductSummaryModel> memberOtherItems;
    public int similarItemsCount;
    public List<ProductSummaryModel> similarItems;
    public ProductDetailMoreButtonsWrapperModel buttons;
    public String shareContent;
    /**
     * Java serialization of this object fails with NotSerializableException if any non-null field
     * holds an object that is not Serializable.
     */
    public ProductDenialStatusModel denialStatus;


    public ProductDetailRespModel(List<String> productImagesSmall,
                                  List<String> productImagesLarge,
                                  ProductDetailedModel productDetails,
                                  ProductCommentsWrapperModel productComments,
                                  int memberOtherItemsCount,
                                  List<ProductSummaryModel> memberOtherItems,
                                  int similarItemsCount,
                                  List<ProductSummaryModel> similarItems,
                                  ProductDetailMoreButtonsWrapperModel buttons,
                                  String shareContent,
                                  ProductDenialStatusModel denialStatus) {
        this.productImagesSmall = productImagesSmall;
        this.productImagesLarge = productImagesLarge;
        this.productDetails = productDetails;
        this.productComments = productComments;
        this.memberOtherItemsCount = memberOtherItemsCount;
        this.memberOtherItems = memberOtherItems;
        this.similarItemsCount = similarItemsCount;
        this.similarItems = similarItems;
        this.buttons = buttons;
        this.shareContent = shareContent;
        this.denialStatus = denialStatus;
    }
}
