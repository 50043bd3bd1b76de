/*
 * Shows the detail screen for a boosted product's statistics, binding its layout to
 * BoostRemakeStatisticsDetailsViewModel and wiring the back, send-offer and product-image taps.
 * onCreate inflates the binding and gives it the view model and this activity as lifecycle owner.
 * initialize then sets the click listeners and starts collecting the view model's event flows. A
 * navigation event opens BoostRemakeProductActivity on its summary, and an error event shows a
 * short toast. Sending an offer shows a ProductMakeOfferFragment, whose success callback reports
 * how many users got the offer and opens MainActivity on its messages tab.
 */
package com.fenradex.controller.boostRemake.statistics.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.productPage.ProductMakeOfferFragment
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.ActivityBoostRemakeStatisticsDetailsBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.others.util.PerstntSharedPref
import kotlinx.coroutines.launch
import org.json.JSONObject

class BoostRemakeStatisticsDetailsActivity: BaseActivity() {

    private lateinit var binding: ActivityBoostRemakeStatisticsDetailsBinding
    private val viewModel: BoostRemakeStatisticsDetailsViewModel by viewModels { BoostRemakeStatisticsDetailsViewModel.Factory }
    @get:JvmName("storedUserId") // Context has a hidden getUserId() in the host jar
    private val userId by lazy { PerstntSharedPref.getUserId().toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostRemakeStatisticsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        prepareOfferButton()
        prepareProductClick()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collectors run only while the screen is at least STARTED; they are cancelled when it
            // stops and relaunched when it starts again, so no navigation or toast fires in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.openBoostProductsScreenEvent.collect {
                        val intent = Intent(this@BoostRemakeStatisticsDetailsActivity, BoostRemakeProductActivity::class.java)
                        intent.putExtra("clearProducts", false)
                        intent.putExtra("redirectToSummary", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    }
                }
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun prepareOfferButton() {
        binding.sendOfferBtn.setOnClickListener { showProductMakeOfferFragment() }
    }

    private fun prepareProductClick() {
        binding.productImg.setOnClickListener {
            val intent = Intent(this, ProductPage::class.java).apply {
                putExtra("productId", viewModel.productId)
                putExtra("productUId", userId)
            }
            startActivity(intent)
        }
    }

    private fun showErrorMessage(errorMessage: String) = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

    private fun showProductMakeOfferFragment() {
        // The price is the flow's current value at tap time, not a value captured when the screen
        // opened.
        val productMakeOfferFragment: ProductMakeOfferFragment = ProductMakeOfferFragment.newInstance(
            userId.toString(),
            viewModel.productId.toString(),
            viewModel.productPrice.value,
            ProductMakeOfferFragment.OfferTypes.MULTIPLE
        )
        productMakeOfferFragment.callbackListener = OfferCallbackListener()
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.replace(R.id.makeOfferContainer, productMakeOfferFragment, "ProductMakeOfferFragment")
        // The container is shown here, before the fragment is committed into it.
        binding.makeOfferContainer.visibility = View.VISIBLE
        // Adding to the back stack lets the back key pop the fragment before it finishes the
        // activity.
        ft.addToBackStack(null)
        // Allowing state loss lets the commit go through even if the activity has already saved
        // its state.
        ft.commitAllowingStateLoss()
    }

    private inner class OfferCallbackListener : ProductMakeOfferFragment.MakeOfferCallbackListener {
        override fun onSuccess(response: JSONObject) {
            try {
                // getString throws if the key is absent; the catch below logs it, and then no
                // toast is shown and no navigation happens.
                val numberOfUsers = response.getString("created_offers")
                val message = "Tebrikler! $numberOfUsers kişiye teklifiniz başarı ile gönderildi"

                val toast = Toast.makeText(this@BoostRemakeStatisticsDetailsActivity, message, Toast.LENGTH_LONG)
                toast.show()

                val intent = Intent(this@BoostRemakeStatisticsDetailsActivity, MainActivity::class.java).apply {
                    putExtra("isMessagesTabActive", true)
                }
                startActivity(intent)
            } catch (ex: Exception) {
                FenradexLogger.capture(ex)
            }
        }
    }
}
