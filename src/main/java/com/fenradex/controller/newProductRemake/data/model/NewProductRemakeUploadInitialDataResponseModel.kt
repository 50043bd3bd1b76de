package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.ProductDetailsItem
import com.fenradex.model.core.price.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProductRemakeUploadInitialDataResponseModel(
    val status: Status,
    val initialData: InitialDataItem? = null,
    val phoneVerification: PhoneVerificationItem? = null,
    val updateNotAllowed: UpdateNotAllowedItem? = null
) : Parcelable {

    /**
     * Only status is required. The three items default to null, and nothing here ties any item to
     * a status, so callers must null-check whichever item they read.
     */
    enum class Status {
        INITIAL_DATA_SUCCESS,
        PHONE_VERIFICATION_REQUIRED,
        UPDATE_NOT_ALLOWED
    }

    @Parcelize
    data class InitialDataItem(
        val sessionId: String,
        val formData: ProductFormDataItem,
        val productDetails: ProductDetailsItem?,
        val revenuePrice: Price?,
        val images: List<UploadedImage>?
    ) : Parcelable

    @Parcelize
    data class PhoneVerificationItem(
        val phoneVerificationTitle: String
    ) : Parcelable

    @Parcelize
    data class UpdateNotAllowedItem(
        val title: String,
        val description: String
    ) : Parcelable
}
