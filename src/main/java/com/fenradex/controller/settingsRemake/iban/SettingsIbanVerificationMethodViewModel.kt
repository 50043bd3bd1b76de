/*
 * Drives a screen for choosing how an IBAN change is verified. It builds three options from the
 * saved-state arguments, keeps at most one checked, and reports the chosen one. Selections go
 * through onVerificationItemSelect, which rewrites the items flow. isProceedButtonEnabled follows
 * that flow, and proceedValidation emits the checked type with the passed data on proceedEvent.
 */
package com.fenradex.controller.settingsRemake.iban

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem.Type.IBAN
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem.Type.PASSWORD
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem.Type.PHONE
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsIbanVerificationMethodViewModel(savedStateHandle: SavedStateHandle): ViewModel() {

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                SettingsIbanVerificationMethodViewModel(
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }

    /**
     * Both arguments must be in the saved state; a missing key throws here when the view model is
     * created.
     */
    private val methods = savedStateHandle.get<List<SettingsIbanVerificationMethodItem.Type>>("methods")!!
    private val data = savedStateHandle.get<SettingsIbanVerificationMethodData>("data")!!

    /**
     * Items are always listed PHONE, IBAN, PASSWORD; a type is enabled only if the caller's
     * methods list contains it.
     */
    private val _items = MutableStateFlow(
        listOf(
            SettingsIbanVerificationMethodItem(
                type = PHONE,
                isEnabled = methods.contains(PHONE)
            ),
            SettingsIbanVerificationMethodItem(
                type = IBAN,
                isEnabled = methods.contains(IBAN)
            ),
            SettingsIbanVerificationMethodItem(
                type = PASSWORD,
                isEnabled = methods.contains(PASSWORD)
            )
        )
    )
    val items: StateFlow<List<SettingsIbanVerificationMethodItem>> = _items.asStateFlow()

    /**
     * Becomes true once any item is checked, so proceedValidation can be gated on it.
     */
    val isProceedButtonEnabled: StateFlow<Boolean> = items.map {
        it.any {  it.isChecked }
    }.asStateFlow(false)

    /**
     * This flow has no replay and no buffer, so an event emitted while nothing collects is lost.
     */
    private val _proceedEvent = MutableSharedFlow<Pair<SettingsIbanVerificationMethodItem.Type, SettingsIbanVerificationMethodData>>()
    val proceedEvent: SharedFlow<Pair<SettingsIbanVerificationMethodItem.Type, SettingsIbanVerificationMethodData>> = _proceedEvent.asSharedFlow()

    fun onVerificationItemSelect(item: SettingsIbanVerificationMethodItem) {
        val selectedIndex = items.value.indexOfFirst { it.isChecked }.takeIf { it != -1 }
        val selectedItem = selectedIndex?.let {
            items.value[it]
        }

        // Picking the already checked type changes nothing, so a choice can be switched but not
        // cleared. Example: with PHONE checked, picking IBAN unchecks index 0 and checks index 1.
        if (selectedItem?.type != item.type) {
            // The new index comes from indexOf, so item must equal an element now in items;
            // otherwise the index is -1 and set throws.
            _items.update { items ->
                items.toMutableList().apply {
                    selectedItem?.let {
                        set(
                            index = selectedIndex!!,
                            element = it.copy(isChecked = false)
                        )
                    }

                    set(
                        index = this@SettingsIbanVerificationMethodViewModel.items.value.indexOf(item),
                        element = item.copy(isChecked = true)
                    )
                }
            }
        }
    }

    /**
     * Pairs the checked type with the saved data; with no checked item the !! throws inside the
     * coroutine.
     */
    fun proceedValidation(): Job = viewModelScope.launch {
        _proceedEvent.emit(
            items.value.find { it.isChecked }!!.type to data
        )
    }

}
