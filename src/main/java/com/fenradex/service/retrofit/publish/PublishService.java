/*
 * Declares the publish API endpoints as Retrofit calls, each a POST relative to the adapter's base
 * URL. All of them send form-encoded fields except uploadNewImage, which is multipart and sends
 * the identity and locale values as separate parts plus the file. Product creation and product
 * update each pair a first call with a matching complete call. The first call returns a pid, a uid
 * and UI data, and the complete call posts the pid along with every product field. Calls that
 * return only status use BasePublishResponseModel, while the others use subclasses that add a
 * response object.
 */
package com.fenradex.service.retrofit.publish;

import com.fenradex.service.retrofit.publish.billing.GetBillingDetailsResponse;
import com.fenradex.service.retrofit.publish.calculateRevenue.CalculateRevenueResponse;
import com.fenradex.service.retrofit.publish.productNew.ProductNewResponse;
import com.fenradex.service.retrofit.publish.productUpdate.ProductUpdateResponse;
import com.fenradex.service.retrofit.publish.upload.UploadNewResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each method returns an unexecuted Call, which the caller runs with execute or enqueue. The
 * productNew call sends only a placeholder dummy field.
 */
public interface PublishService {
    //PRODUCT NEW
    @FormUrlEncoded
    @POST("new")
    Call<ProductNewResponse> productNew(@Field("dummy") String dummy);

    /**
     * Removes the product with the given numeric pid; only the shared status fields are parsed
     * from the reply.
     */
    @FormUrlEncoded
    @POST("remove")
    Call<BasePublishResponseModel> removeProduct(@Field("pid") int pid);

    @Multipart
    @POST("upload/new")
    Call<UploadNewResponse> uploadNewImage(@Part("pid") RequestBody pid, @Part("userName") RequestBody userName
            , @Part("userId") RequestBody userId, @Part("token") RequestBody token
            , @Part("apiKey") RequestBody apiKey, @Part("clientKey") RequestBody clientKey
            , @Part("locale") RequestBody locale, @Part MultipartBody.Part file);

    /**
     * Permanent and temporary image removal take the same pid and image id and differ only in
     * their path.
     */
    @FormUrlEncoded
    @POST("upload/remove/permanent")
    Call<BasePublishResponseModel> removeImagePermenantly(@Field("pid") int pid, @Field("imageId") String imageId);

    @FormUrlEncoded
    @POST("upload/remove/temporary")
    Call<BasePublishResponseModel> removeImageTemporary(@Field("pid") int pid, @Field("imageId") String imageId);

    /**
     * Here pid is a String, while removeProduct and productUpdate take an int; form encoding sends
     * both as text. isSwapable is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("new/complete")
    Call<BasePublishResponseModel> productNewComplete(@Field("pid") String pid, @Field("title") String title, @Field("desc") String desc, @Field("brand") String brand, @Field("conditionStatus") String conditionStatus, @Field("mainCat") String mainCat, @Field("subCat") String subCat, @Field("size") String size, @Field("color1") String color1, @Field("color2") String color2, @Field("price") String price, @Field("retailPrice") String retailPrice, @Field("coverImageId") String coverImageId, @Field("isSwapable") boolean isSwapable);

    //PRODUCT UPDATE
    @FormUrlEncoded
    @POST("update")
    Call<ProductUpdateResponse> productUpdate(@Field("pid") int pid);

    /**
     * Uses the same field set as productNewComplete, posted to the update path.
     */
    @FormUrlEncoded
    @POST("update/complete")
    Call<BasePublishResponseModel> productUpdateComplete(@Field("pid") String pid, @Field("title") String title, @Field("desc") String desc, @Field("brand") String brand, @Field("conditionStatus") String conditionStatus, @Field("mainCat") String mainCat, @Field("subCat") String subCat, @Field("size") String size, @Field("color1") String color1, @Field("color2") String color2, @Field("price") String price, @Field("retailPrice") String retailPrice, @Field("coverImageId") String coverImageId, @Field("isSwapable") boolean isSwapable);

    //CALCULATE REVENUE
    @FormUrlEncoded
    @POST("tools/calculate-revunue")
    Call<CalculateRevenueResponse> calculateRevunue(@Field("price") String price);

    @FormUrlEncoded
    @POST("tools/billing-details")
    Call<GetBillingDetailsResponse> getBillingDetails(@Field("dummy") String dummy);

    /**
     * The Java parameter phoneNumber is sent under the form key phone.
     */
    @FormUrlEncoded
    @POST("tools/billing-details/save")
    Call<BasePublishResponseModel> saveBillingDetails(@Field("name") String name, @Field("surName") String surName, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("phone") String phoneNumber);
}
