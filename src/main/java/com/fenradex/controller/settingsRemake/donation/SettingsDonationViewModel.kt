/*
 * Holds the donation settings screen as one list of items in a state flow. The list is loaded from
 * the server once, when the view model is created, and is then edited by the switch, platform and
 * percentage handlers. Each handler swaps in an edited list with compareAndSet retries and
 * disables input while a POST runs. If the request throws, it rolls its own edit back through an
 * onFail callback, and it recomputes input state at the end. isFetching, isDonationActive and
 * hasNotSavedChanges are derived from the same list, and request failures go out as messages on
 * errorEvent.
 */
package com.fenradex.controller.settingsRemake.donation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.donation.SettingsDonationItem
import com.fenradex.model.settingsRemake.donation.SettingsDonationResponseModel
import com.fenradex.model.settingsRemake.donation.copy
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsDonationViewModel : ViewModel() {

    /**
     * Null until the first fetch succeeds. After the fetch it holds one DonationSwitch and one
     * DonationPercentage item, and the !! lookups below rely on finding both.
     */
    private val _donationList = MutableStateFlow<List<SettingsDonationItem>?>(null)

    val donationList = _donationList.asStateFlow()

    // liste gelene kadar true
    val isFetching = _donationList.map { it -> it == null }.asStateFlow(false)

    /**
     * True only when the main switch is on and at least one platform is checked. filterNotNull
     * skips the null before loading, so this flow keeps its null start value until the list
     * arrives.
     */
    val isDonationActive = donationList
        .filterNotNull()
        .map { donationItems ->
            val switchItem = (donationItems
                .firstOrNull { it is SettingsDonationItem.DonationSwitch } as? SettingsDonationItem.DonationSwitch)!!
            val isSwitchChecked = switchItem.isChecked

            val isAnyPlatformChecked = donationItems.any { it -> it is SettingsDonationItem.DonationPlatformItem && it.isChecked }
            isSwitchChecked && isAnyPlatformChecked
        }.asStateFlow(null)

    /**
     * True when the switch is on but either the percentage is 0 or no platform is checked.
     * Example: switch on, 5 percent and no platforms gives true; switch on, 5 percent and one
     * checked platform gives false.
     */
    val hasNotSavedChanges = donationList
        .filterNotNull()
        .map { donationItems ->
            val switchItem = (donationItems
                .firstOrNull { it is SettingsDonationItem.DonationSwitch } as? SettingsDonationItem.DonationSwitch)!!
            val isSwitchChecked = switchItem.isChecked

            val percentage = (donationItems
                .firstOrNull { it is SettingsDonationItem.DonationPercentage } as? SettingsDonationItem.DonationPercentage)!!
            val isPercentageEqualToZero = percentage.selectedPercentage == 0
            val isAnyPlatformChecked = donationItems.any { it -> it is SettingsDonationItem.DonationPlatformItem && it.isChecked }
            isSwitchChecked && (isPercentageEqualToZero || !isAnyPlatformChecked)
        }.asStateFlow(false)

    /**
     * No replay is configured, so a message emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()


    init {
        fetchData()
    }
    private fun fetchData() = viewModelScope.launch {
        try {
            val getRequest =
                Request("https://api.app.example/V3/settings/donations")

            val response =
                getRequest.executeAwait(SettingsDonationResponseModel::class)

            // Items go in a fixed order: header, switch, percentage, platform header, then one
            // item per platform in server order. A platform starts checked when its id is in
            // selectedPlatformIds, and the server's active flag is also passed to every item after
            // the switch.
            _donationList.value = buildList {
                add(SettingsDonationItem.Header())
                add(SettingsDonationItem.DonationSwitch(response.isDonationsActive))
                add(
                    SettingsDonationItem.DonationPercentage(
                        response.donationPercentage,
                        response.isDonationsActive
                    )
                )
                add(SettingsDonationItem.DonationPlatformHeader(response.isDonationsActive))
                for (platform in response.donationPlatforms) {
                    add(
                        SettingsDonationItem.DonationPlatformItem(
                            platform,
                            response.selectedPlatformIds.contains(platform.id),
                            response.isDonationsActive
                        )
                    )
                }
            }

        } catch (e: RequestException) {
            // On failure the list stays null, so isFetching stays true and the handlers' !! reads
            // would fail if they ran.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    // Main switch
    fun onSwitchChanged(isChecked: Boolean) = viewModelScope.launch {
        // This is overwritten inside map with the switch value from the snapshot that wins the
        // swap. The map may run again on each retry, and each run rewrites it.
        var originalValue = !isChecked
        var selectedPercentage: Int
        var preferredPlatforms: List<Int>
        while (true) {
            val oldValue = _donationList.value
            val newValue = oldValue!!.map { it ->
                if (it is SettingsDonationItem.DonationSwitch) {
                    originalValue = it.isChecked
                    it.copy(isChecked = isChecked, isInputEnabled = false)
                } else it.copy(isInputEnabled = false)
            }
            // compareAndSet fails if the list was replaced after it was read; the loop then
            // rebuilds the edit from the fresh list.
            if (_donationList.compareAndSet(oldValue, newValue)) {
                // Turning the switch off sends 0 with an empty platform list. Turning it on
                // resends the current percentage and the checked platforms, both read after the
                // swap.
                preferredPlatforms = if (isChecked) getSelectedPlatformIds() else listOf()

                val selectedPercentageItem = (donationList.value!!
                    .firstOrNull { it is SettingsDonationItem.DonationPercentage } as? SettingsDonationItem.DonationPercentage)!!

                selectedPercentage = if (isChecked) selectedPercentageItem.selectedPercentage else 0
                break
            }
        }

        // onFail runs only if the request throws, and it puts the switch back to the value it had
        // before this change.
        updateDonation(selectedPercentage, preferredPlatforms) {
            while (true) {
                val oldValue = _donationList.value!!
                val newValue = oldValue.map { it ->
                    if (it is SettingsDonationItem.DonationSwitch) {
                        it.copy(isChecked = originalValue, isInputEnabled = true)
                    } else if (originalValue) {
                        it.copy(isInputEnabled = true)
                    } else it
                }
                if (_donationList.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }

        // Runs after both success and failure. When the switch is now on every item is
        // flagged; when it is now off only the switch is.
        while (true) {
            val oldValue = _donationList.value!!
            // The switch is read after any rollback. So if turning the switch on fails, it is back
            // off and only the switch itself ends up enabled.
            val isSwitchOn = (oldValue.firstOrNull { it is SettingsDonationItem.DonationSwitch } as? SettingsDonationItem.DonationSwitch)!!.isChecked
            val newValue = oldValue.map { it ->
                it.copy(isInputEnabled = isSwitchOn || it is SettingsDonationItem.DonationSwitch)
            }
            if (_donationList.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    // Platform switch
    fun onPlatformCheckedChange(
        platform: SettingsDonationResponseModel.DonationPlatform,
        isChecked: Boolean
    )
    = viewModelScope.launch {
        var originalValue = false
        var selectedPercentage: Int
        var preferredPlatforms: List<Int>
        while (true) {
            val oldValue = _donationList.value
            val newValue = oldValue!!.map { it ->
                if (it is SettingsDonationItem.DonationPlatformItem && it.item.id == platform.id) {
                    // Records the tapped platform's previous check state from the winning snapshot
                    // so onFail can restore it.
                    originalValue = it.isChecked
                    it.copy(isChecked = isChecked, isInputEnabled = false)
                } else it.copy(isInputEnabled = false)
            }
            if (_donationList.compareAndSet(oldValue, newValue)) {
                // Read after the swap so the list of ids already reflects the new check state.
                preferredPlatforms = getSelectedPlatformIds()
                val selectedPercentageItem = (donationList.value!!
                    .firstOrNull { it is SettingsDonationItem.DonationPercentage } as? SettingsDonationItem.DonationPercentage)!!

                // Example: with 10 percent and only platform 4 checked, unchecking 4 sends 0 and
                // an empty list. This also keeps updateDonation's early return from skipping the
                // request.
                selectedPercentage = if (preferredPlatforms.isEmpty()) 0 else selectedPercentageItem.selectedPercentage
                break
            }
        }

        updateDonation(selectedPercentage, preferredPlatforms) {
            while (true) {
                val oldValue = _donationList.value!!
                val newValue = oldValue.map { it ->
                    if (it is SettingsDonationItem.DonationPlatformItem && it.item.id == platform.id) {
                        it.copy(isChecked = originalValue, isInputEnabled = true)
                    } else it.copy(isInputEnabled = true)
                }
                if (_donationList.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }

        // Unlike the switch handler, this pass enables every item whatever the switch state is.
        while (true) {
            val oldValue = _donationList.value!!
            val newValue = oldValue.map { it ->
                it.copy(isInputEnabled = true)
            }
            if (_donationList.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    // Yuzde
    fun onSelectedPercentageChange(percentage: Int) = viewModelScope.launch {
        var originalValue = 0
        var selectedPercentage: Int
        var preferredPlatforms: List<Int>
        while (true) {
            val oldValue = _donationList.value
            val newValue = oldValue!!.map { it ->
                if (it is SettingsDonationItem.DonationPercentage) {
                    // Keeps the previous percentage so onFail can restore it if the request
                    // throws.
                    originalValue = it.selectedPercentage
                    it.copy(selectedPercentage = percentage, isInputEnabled = false)
                } else it.copy(isInputEnabled = false)
            }
            if (_donationList.compareAndSet(oldValue, newValue)) {
                // The new percentage is sent as chosen even when no platform is checked; in that
                // case updateDonation returns without a request.
                selectedPercentage = percentage
                preferredPlatforms = getSelectedPlatformIds()
                break
            }
        }

        updateDonation(selectedPercentage, preferredPlatforms) {
            while (true) {
                val oldValue = _donationList.value!!
                val newValue = oldValue.map { it ->
                    if (it is SettingsDonationItem.DonationPercentage) {
                        it.copy(selectedPercentage = originalValue, isInputEnabled = true)
                    } else it.copy(isInputEnabled = true)
                }
                if (_donationList.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }

        while (true) {
            val oldValue = _donationList.value!!
            val newValue = oldValue.map { it ->
                it.copy(isInputEnabled = true)
            }
            if (_donationList.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Ids come out in list order, which follows the server's platform order from fetchData. The
     * list must be non-null.
     */
    private fun getSelectedPlatformIds() = donationList.value!!
        .asSequence()
        .filterIsInstance<SettingsDonationItem.DonationPlatformItem>()
        .filter { it.isChecked }
        .map { it.item.id }
        .toList()

    /**
     * Because this function is inline, onFail's body is placed at each call site. onFail runs
     * before the error is emitted, so the rolled-back list is in place first.
     */
    private suspend inline fun updateDonation(
        percentage: Int,
        platformIds: List<Int>,
        onFail: () -> Unit,
    ) {
        // platform secilmeden yuzde gonderilmez
        if (percentage > 0 && platformIds.isEmpty()) {
            // Returning here sends nothing and skips onFail. The optimistic edit stays in the
            // list, and only the caller's final pass changes input state.
            return
        }
        try {
            val postRequest =
                Request("https://api.app.example/V3/settings/donations/update")
                    .withMinResponseWaitTime(200)

            postRequest.addPostData("donationPercentage", "$percentage")
            // Ids are joined with commas, so [3, 7] is sent as 3,7.
            postRequest.addPostData("preferredPlatforms", platformIds.joinToString(","))
            // Unit::class is passed as the result type, and the result is not used; only a thrown
            // RequestException changes the flow.
            postRequest.executeAwait(Unit::class)
        } catch (e: RequestException) {
            onFail()

            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }
}
