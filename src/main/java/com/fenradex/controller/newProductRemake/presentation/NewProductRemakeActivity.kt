/*
 * Runs the new-product flow for both uploading and updating a listing, using a navigation host, a
 * view model and fragment results. Lifecycle-bound coroutines collect the view model's event flows
 * and turn each event into navigation, a toast, the phone verification screen or a finished
 * activity. Fragment results posted under the listed keys close the activity, return an update,
 * deletion or publication to the caller, or restart the flow. Update results put the product's pid
 * as a string under "pid" and a ProductPageResult under "result". Those paths require screenType
 * to be Update, or the cast throws.
 */
package com.fenradex.controller.newProductRemake.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenradex.R
import com.fenradex.controller.core.verification.presentation.PhonePreVerificationActivity
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraFragmentDirections
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessFragment
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityNewProductRemakeBinding
import com.fenradex.model.core.price.Price
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.finishWithExitAnimation
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeActivity : Hilt_NewProductRemakeActivity<ActivityNewProductRemakeBinding>(R.layout.activity_new_product_remake) {

    enum class FragmentResultListeningKeys {
        OnDismissClick,
    }

    enum class IntentKeys {
        NavigateToPrice
    }

    /**
     * The constant's name is used as the extra key, set to true when a new product is published.
     */
    enum class IntentResultKeys{
        OnNewProductPublished
    }

    internal val viewModel: NewProductRemakeActivityViewModel by viewModels()

    /**
     * Resolved on first use rather than at construction, when the fragment manager holds no
     * fragments yet; the cast requires fragmentContainerView to host a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val phoneVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // On success a new instance of this activity replaces the current one; any other
            // result code, including cancellation, closes the flow.
            relaunchUploadActivity()
            showToast("Kullanıcı doğrulama işlemi tamamlandı.")
        } else {
            finish()
        }
    }

    private fun initialize() {
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {

        lifecycleScope.launch {
            // This collector runs while the activity is at least CREATED. Only Update screen types
            // trigger navigation to the main fragment; other values are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.navigateToMainFragmentEvent.collect {
                        if (it is NewProductRemakeScreenType.Update)
                            navController.navigateAnim(NewProductRemakeCameraFragmentDirections.actionGlobalNewProductRemakeFragment())
                    }
                }
            }
        }

        lifecycleScope.launch {
            // These collectors are cancelled when the activity stops and restarted when it starts,
            // so screens are launched and the activity finishes only while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateToPhoneVerificationPageEvent.collect {
                        val intent = Intent(this@NewProductRemakeActivity, PhonePreVerificationActivity::class.java)
                        phoneVerificationLauncher.launch(intent)
                    }
                }

                launch {
                    viewModel.navigateToUpdateNotAllowedPageEvent.collect {
                        // The event's title and description travel back to the caller as
                        // UpdateNotAllowed, next to the product's pid.
                        val resultIntent = Intent()
                            .putExtra("pid", (viewModel.screenType as NewProductRemakeScreenType.Update).pid.toString())
                            .putExtra("result", ProductPageResult.UpdateNotAllowed(it.title, it.description))
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }

                launch {
                    viewModel.initialDataErrorEvent.collect {
                        // A failure to load initial data leaves the flow entirely, with the
                        // message shown as a toast.
                        finish()
                        showToast(it)
                    }
                }

                launch {
                    viewModel.errorEvent.collect {
                        showToast(it)
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // An upload closes with a slide animation, and an update closes without one.
        setFragmentResultListener(FragmentResultListeningKeys.OnDismissClick) { _, _ ->
            when (viewModel.screenType) {
                is NewProductRemakeScreenType.Upload -> finishWithExitAnimation(R.anim.slide_in_left, R.anim.slide_out_left)
                is NewProductRemakeScreenType.Update     -> finish()
            }
        }

        setFragmentResultListener(NewProductRemakeSuccessFragment.FragmentResultKeys.OnProductPublished) { _, _ ->
            val resultIntent = intent.putExtra(IntentResultKeys.OnNewProductPublished.name, true)
            setResult(RESULT_OK, resultIntent)

            // Redirect user to their own profile
            val intent = Intent(this, ProfileRemakeActivity::class.java)
            // The stored user id is converted to Int before being passed as profileId.
            intent.putExtra("profileId", PerstntSharedPref.getUserId().toInt())
            intent.putExtra("username", PerstntSharedPref.getUsername())
            startActivity(intent)
            finish()
        }

        setFragmentResultListener(NewProductRemakePublishLoadingFragment.FragmentResultKeys.OnUpdatedProductResult) { _, bundle ->
            val result = bundle.getParcelable<NewProductRemakeUploadResponse.SuccessItem>("UpdatedProductResult")!!
            // isSwappable is always false. isNew is true only for condition id 2, so id 2 gives
            // true and id 3 gives false. Brand and size become null when the product has none.
            val resultIntent = Intent()
                .putExtra("pid", (viewModel.screenType as NewProductRemakeScreenType.Update).pid.toString())
                .putExtra("result", ProductPageResult.Updated(
                    coverImage = result.imageUrl,
                    price = Price(result.uploadedProduct.productDetails.price),
                    brand = result.uploadedProduct.productDetails.brand?.name,
                    size = result.uploadedProduct.productDetails.size?.name,
                    isSwappable = false,
                    isNew = result.uploadedProduct.productDetails.condition.id == 2
                ))
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        setFragmentResultListener(NewProductRemakeFragment.FragmentResultKeys.OnProductRemoved) { _, _ ->
            val resultIntent = Intent().putExtra("result", ProductPageResult.Deleted)
                .putExtra("pid", (viewModel.screenType as NewProductRemakeScreenType.Update).pid.toString())
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        setFragmentResultListener(NewProductRemakeSuccessFragment.FragmentResultKeys.OnAddMoreAfterSuccessClick) { _, _ ->
            relaunchUploadActivity()
        }
    }

    /**
     * The current instance finishes after starting a new one, so Back does not return to the
     * completed flow.
     */
    private fun relaunchUploadActivity() {
        startActivity(Intent(this, NewProductRemakeActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearInsetsListener()
        // Collectors and fragment result listeners are set up in onCreate, so they are in place
        // before the hosted fragments post results.
        initialize()
    }
}
