/*
 * Holds the state of the denied-reason screen's error report: one-shot message streams and a flag
 * telling whether the report was sent.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeDeniedReasonViewModel @Inject constructor() : ViewModel() {

    private val _successEvent = MutableSharedFlow<String>()
    val successEvent: SharedFlow<String> = _successEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    val isReportSent = MutableStateFlow(false)


    /**
     * The message is emitted before the flag changes; with no replay buffer, emit waits for
     * current collectors and the event is lost if none are collecting.
     */
    fun updateErrorReported(isSent: Boolean): Job = viewModelScope.launch {
        _successEvent.emit("Hata  bildirimini aldık")
        isReportSent.value = isSent
    }
}
