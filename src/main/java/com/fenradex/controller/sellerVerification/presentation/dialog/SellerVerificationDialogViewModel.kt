/*
 * Hilt-built ViewModel that parses the dialog's arguments from its SavedStateHandle when it is
 * created, so creation throws if "type" is missing or null.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerVerificationDialogViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel(){
    val args = SellerVerificationDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val type = args.type
}
