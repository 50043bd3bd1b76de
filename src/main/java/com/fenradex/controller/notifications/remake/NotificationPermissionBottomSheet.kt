/*
 * Asks the user to turn on notifications from a bottom sheet and closes itself once they are
 * enabled. The static shouldShow check gates display: it is false while notifications are on, and
 * otherwise true only when the stored popup time is -1 or at least a day old. The save button goes
 * through onNotificationPermission, which chooses between the settings screen and the runtime
 * prompt, and the launcher callback handles the prompt's answer. Because onResume checks the
 * system setting again, turning notifications on in settings closes the sheet.
 */
package com.fenradex.controller.notifications.remake

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.FragmentNotificationPermissionBottomSheetBinding
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options

class NotificationPermissionBottomSheet :
    FenradexBottomSheetFragment<FragmentNotificationPermissionBottomSheetBinding>(
        R.layout.fragment_notification_permission_bottom_sheet
    ) {

    /**
     * This is registered as a property initializer so that it exists before the fragment is
     * created, as the Activity Result API requires. A denial stores no popup time unless the
     * settings screen is opened.
     */
    private val notificationRequestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Bildirim izni verildi
            handlePermissionGranted(true)
        } else {
            // Bildirim izni verilmedi
            handlePermissionGranted(false)
            Toast.makeText(
                activity,
                "Bildirim izni verilmediği için bildirim almayacaksınız.",
                Toast.LENGTH_SHORT
            ).show()
            // The system no longer shows the prompt, so settings is the only route left.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openNotificationSettings()
            }
        }
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day between showings.
         */
        private const val POPUP_COOLDOWN_TIME_MILLIS = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun shouldShow(context: Context): Boolean {
            val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (isEnabled) return false
            // A stored -1 shows the sheet at once. For example, with a time saved at 10:00 and a
            // check 23 hours later, the difference is below the cooldown, so the sheet stays
            // hidden.
            val ts = PerstntSharedPref.getNotificationPermissionPopupTs()
            return ts == -1L
                    || (System.currentTimeMillis() - ts!! >= POPUP_COOLDOWN_TIME_MILLIS)
        }
    }

    private fun checkIfNotificationEnabled() {
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            handlePermissionGranted(true)
        }
    }

    private fun handlePermissionGranted(isGranted: Boolean) {
        // A false result leaves the sheet open; only a grant closes it.
        if (isGranted) {
            dismiss()
        }
    }

    private fun initialize() {
        setupClickListeners()
    }

    private fun onNotificationPermission() {
        // Below API 33 there is no runtime notification permission, so the app's notification
        // settings page is the only route.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            openNotificationSettings()
        } else {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // İzin zaten verilmiş
                    handlePermissionGranted(true)
                }

                // This is true after an earlier denial, so this path sends the user to settings
                // instead of showing the prompt again.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // Bildirim izni verilmedi
                    openNotificationSettings()
                }

                else -> {
                    // Bildirim izni isteniyor
                    requestNotificationPermission()
                }
            }
        }
    }

    private fun openNotificationSettings() {
        // Saving the time here starts the one-day cooldown that shouldShow checks.
        PerstntSharedPref.setNotificationPermissionPopupTs(System.currentTimeMillis())

        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)

        context?.let {
            intent.putExtra("app_package", it.packageName)
            intent.putExtra("app_uid", it.applicationInfo.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
        }

        startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        notificationRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun setupClickListeners() {
        binding.saveBtn.setOnClickListener {
            // Leaving the switch off counts as declining: the time is stored, so the sheet stays
            // hidden for a day.
            if (binding.switchBtn.isChecked) {
                onNotificationPermission()
            } else {
                PerstntSharedPref.setNotificationPermissionPopupTs(System.currentTimeMillis())
                dismiss()
            }
        }

        // Closing with the back button stores no time, so shouldShow can return true again right
        // away.
        binding.backBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)

        // Closes the sheet at once when shouldShow is false, for example when notifications are
        // already on or the cooldown is still running.
        if (!shouldShow(requireContext())) dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()

        // Catches a return from the settings screen with notifications now on, and closes the
        // sheet.
        checkIfNotificationEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        options { alwaysExpanded() }
        initialize()
    }
}
