package com.fenradex.controller.closetPromotion.statistics

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.animation.doOnEnd
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenradex.R
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.FragmentClosetPromotionStatisticsPageBinding
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.util.PerstntSharedPref
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Fragment for the statistics page of a closet promotion. Its buttons open product upload, the
 * profile and notification permission. It forwards the parent's active promotion into its own view
 * model and renders the view count that the view model exposes.
 */
class ClosetPromotionStatisticsPageFragment : Fragment() {

    /**
     * Both view models are scoped to the parent fragment, so they outlive this fragment's view and
     * are shared with anything else using the same owner; requireParentFragment throws if this
     * fragment is not nested.
     */
    private val viewModel: ClosetPromotionStatisticsPageViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val sharedViewModel: ClosetPromotionMasterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var _binding: FragmentClosetPromotionStatisticsPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private fun allowNotifications() {
        binding.allowNotificationsBtn
            .setOnClickListener { onNotificationPermission() }
    }

    /**
     * Reads the system-level notification switch and pushes it into the view model; called from
     * onCreate and onResume, so returning from the settings screen refreshes the state.
     */
    private fun checkIfNotificationEnabled() {
        val notificationManager =
            NotificationManagerCompat.from(requireContext())
        val areNotificationsEnabled =
            notificationManager.areNotificationsEnabled()
        handlePermissionGranted(areNotificationsEnabled)
    }

    private fun goToProfile() {
        binding.editProductsBtn
            .setOnClickListener {
                val profileIntent = Intent(requireContext(), ProfileRemakeActivity::class.java)
                val userId = PerstntSharedPref.getUserId()
                // The profile screen receives the stored user id as an Int under "profileId", plus
                // the stored username.
                profileIntent.putExtra("profileId", userId.toInt())
                profileIntent.putExtra("username", (PerstntSharedPref.getUsername()))
                startActivity(profileIntent)
            }
    }

    private fun goToNewProduct() {
        binding.uploadProductBtn
            .setOnClickListener {
                // The remote config flag decides which of the two listing screens opens; the check
                // runs on every click, so a config change takes effect without recreating the
                // fragment.
                if(FenradexConfigManager.get<Boolean>(ConfigKeys.LISTING_REMAKE_ENABLED)){
                    startActivity(Intent(requireContext(), NewProductRemakeActivity::class.java))
                }else{
                    startActivity(Intent(requireContext(), NewProduct::class.java))
                }
            }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; the callback reports both outcomes to the view model and adds
     * a toast on denial.
     */
    private val notificationRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            handlePermissionGranted(true)
        } else {
            handlePermissionGranted(false)
            Toast.makeText(
                activity,
                "Bildirim izni verilmediği için bildirim almayacaksınız.",
                Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handlePermissionGranted(isGranted: Boolean) {
        viewModel.updateNotificationPermissionGranted(isGranted)
    }

    /**
     * Runs from onViewCreated, after the binding exists, because every step touches binding views
     * or collects into them.
     */
    private fun initialize() {
        goToNewProduct()
        goToProfile()
        allowNotifications()
        listenFlows()
    }

    private fun listenFlows() {
        // Loaded once and captured by the view-count collector below, so every rebuild of the text
        // reuses the same Typeface.
        val semiboldFont =
            ResourcesCompat
                .getFont(requireContext(), R.font.inter_semibold)
        lifecycleScope.launch {
            // Two sibling coroutines: the first group of collectors restarts each time the view
            // reaches STARTED and is cancelled when it stops; the second runs only while RESUMED.
            launch {
                viewLifecycleOwner
                    .repeatOnLifecycle(Lifecycle.State.STARTED){
                        launch {
                            // Null values are skipped, so the page view model only ever receives a
                            // real promotion from the parent.
                            sharedViewModel.activePromotion.filterNotNull()
                                .collect {
                                    viewModel.updateActivePromotion(it)
                                }
                        }
                        launch {
                            viewModel.totalViewsCount
                                .collect {
                                    // The count sits between two fixed sentence parts, in dark
                                    // color and semibold font; for a value of 1234, only "1234"
                                    // carries both spans.
                                    binding.totalViewCountTV.text =
                                        buildSpannedString {
                                            append("Fenradex’un, ana sayfada ve arama sonuçlarında ")
                                            color(Color.parseColor("#222222")) {
                                                inSpans(CustomTypefaceSpan(semiboldFont)) {
                                                    append(it.toString())
                                                }
                                            }
                                            append(" kez görüntülendi.")
                                        }
                                }
                        }
                        launch {
                            viewModel
                                .isNotificationPermissionGranted
                                .drop(1)
                                .collect {
                                    val transition =
                                        ChangeBounds()
                                            .setDuration(250L)
                                    // Animates bound changes of views inside binding.content over
                                    // 250 ms on the next layout pass, which covers views that data
                                    // binding shows or hides when the permission value changes.
                                    TransitionManager
                                        .beginDelayedTransition(binding.content, transition)
                                }
                        }
                        launch {
                            // Error events come from the parent view model and are shown as toasts
                            // only while the view is at least STARTED.
                            sharedViewModel.errorEvent
                                .collect {
                                    showErrorMessage(it)
                                }
                        }
                    }
            }
            launch {
                viewLifecycleOwner
                    .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        launch {
                            // Collected only while RESUMED, so the count-up animation starts when
                            // the page is actually in front of the user.
                            viewModel.animateTotalViewsEvent
                                .filterNotNull()
                                .collect {
                                    animateTotalViewsCount(it)
                                }
                        }
                    }
            }
        }
    }

    /**
     * Counts from 0 to totalViews after a 250 ms delay over 2000 ms, pushing each frame's value
     * into updateTotalViews; for totalViews = 1000 the values run 0…1000, eased at both ends.
     * onTotalViewsAnimationEnd fires once the last value is reached, including when totalViews is
     * 0.
     */
    private fun animateTotalViewsCount(totalViews: Int) {
        ValueAnimator.ofInt(0, totalViews).apply {
            duration = 2000
            startDelay = 250
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                viewModel.updateTotalViews(it.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewModel.onTotalViewsAnimationEnd()
                }
            })
            doOnEnd { }
            start()
        }
    }

    private fun onNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that the user can
        // only change notifications in system settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    handlePermissionGranted(true)
                }
                // A rationale flag means the user has already denied the permission once, so the
                // settings screen is opened instead of asking again.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    openNotificationSettings()
                }
                else -> {
                    requestNotificationPermission()
                }
            }
        } else {
            openNotificationSettings()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        notificationRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun openNotificationSettings() {
        val intent =
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // Package and uid go in under both the plain string keys and Settings.EXTRA_APP_PACKAGE so
        // the settings screen can identify this app; with no context the intent is sent without
        // extras.
        context?.let {
            intent.putExtra("app_package", it.packageName)
            intent.putExtra("app_uid", it.applicationInfo.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
        }
        startActivity(intent)
    }

    private fun showErrorMessage(errorMessage: String) {
        // requireContext throws if the fragment has been detached by the time an error event
        // arrives.
        requireContext().apply {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; it only updates the view model, so the permission state is
        // ready when bindings first read it.
        checkIfNotificationEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentClosetPromotionStatisticsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on in the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-checks after returning from the settings screen or the permission dialog, where the
        // user may have changed the switch.
        checkIfNotificationEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.shareViewModel = sharedViewModel
        // Lets data-bound expressions observe the view models with the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }
}
