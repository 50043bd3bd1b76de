/*
 * Holds the product list passed to the product-details screen and exposes it as a read-only state
 * flow. The list is read once from the saved state under the key productList when the companion
 * Factory creates the view model.
 */
package com.fenradex.controller.payment.checkout.productDetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentProductDetailsViewModel(
    savedStateHandle: SavedStateHandle,
): ViewModel() {

    /**
     * Throws if nothing is stored under productList, so the caller must always supply that list.
     */
    private val list =
        savedStateHandle.get<List<ProductItem>>("productList")!!

    private val _productList =
        MutableStateFlow<List<ProductItem>>(list)
    val productList = _productList.asStateFlow()

    companion object {
        val Factory = viewModelFactory {
            initializer {
                PaymentProductDetailsViewModel(savedStateHandle = createSavedStateHandle())
            }
        }
    }
}
