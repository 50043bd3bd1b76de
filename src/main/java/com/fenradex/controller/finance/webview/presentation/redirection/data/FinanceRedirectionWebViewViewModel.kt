/*
 * Holds the URL for a redirection web view, read from saved state, plus a loading flag that the
 * page-load start and finish callbacks toggle.
 */
package com.fenradex.controller.finance.webview.presentation.redirection.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
internal class FinanceRedirectionWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * The "url" argument must be present; if it is absent, the !! throws when the view model is
     * created.
     */
    val url = savedStateHandle.get<String>("url")!!

    private val isInitialPageLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = isInitialPageLoading.asStateFlow(false)

    fun onInitialPageLoadStarted(){
        isInitialPageLoading.value = true
    }

    fun onInitialPageLoadFinished(){
        isInitialPageLoading.value = false
    }


}
