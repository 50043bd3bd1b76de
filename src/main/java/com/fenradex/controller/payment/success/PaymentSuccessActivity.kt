/*
 * Shows the payment-success screen: it reads the success type and its payload from intent extras,
 * puts the matching fragment into fragmentHolder, and then turns fragment results into navigation.
 * The fragments never start activities themselves. They post results under string keys such as
 * "onNavigateToOrdersClick", and listenFragmentEvents maps each key to a destination activity,
 * then finishes this one. The fragment is added only on first creation, but the listeners are
 * registered on every onCreate, including after recreation.
 */
package com.fenradex.controller.payment.success

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.fenradex.BaseActivity
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.ActivityPaymentSuccessBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.argumentDelegate.intentArgumentNullable
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.core.PaymentSuccessType
import com.fenradex.model.profilePageRemake.main.ProfileRemakeFenradexBoostResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.google.gson.Gson
import org.json.JSONObject

class PaymentSuccessActivity : BaseActivity() {

    /**
     * Extras are looked up by these keys. replaceFragment passes on only the fields its branch
     * needs. productItems, selectedPackage and paidWithBoostCredits have defaults for when the
     * caller leaves them out.
     */
    private val paymentSuccessType by intentArgument<PaymentSuccessType>("paymentSuccessType")
    private val successModel by intentArgument<PaymentBuyResponseModel>("successModel")
    private val productItems by intentArgument<List<PaymentSuccessProductItem>>("productItems", emptyList())
    private val selectedPackage by intentArgumentNullable<BoostRemakePackageItem>("selectedPackage", null)
    private val paidWithBoostCredits by intentArgument<Boolean>("paidWithBoostCredits", false)

    private lateinit var binding: ActivityPaymentSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentSuccessBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initialize(savedInstanceState)
    }

    private fun initialize(savedInstanceState: Bundle?) {
        prepareStatusBarColor()
        prepareNavigationBarColor()
        prepareBackButton()
        // After recreation, the fragment manager restores the fragment that is already in
        // fragmentHolder. Replacing it again would throw away that fragment's state.
        if (savedInstanceState == null) replaceFragment()
        // Listeners are registered with this activity as lifecycle owner, so they must be
        // registered again each time the activity is created.
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onNavigateToOrdersClick", this) { _, _ ->
            startActivity(
                Intent(
                    this@PaymentSuccessActivity,
                    OrderListActivity::class.java
                )
            )
            finish()
        }

        // A missing "uid" or "userName" falls back to the stored current user. For example, an
        // empty result bundle opens the signed-in user's own profile.
        supportFragmentManager.setFragmentResultListener("onNavigateToProfileClick", this) { _, result ->
            val uid = result.getInt("uid", PerstntSharedPref.getUserId().toInt())
            val username = result.getString("userName", PerstntSharedPref.getUsername())

            val intent = Intent(this@PaymentSuccessActivity, ProfileRemakeActivity::class.java)

            intent.putExtra("profileId", uid)
            intent.putExtra("username", username)
            startActivity(intent)
            finish()
        }

        // Bundle.getInt returns 0 for a missing key, so a result without "pid" or "puid" sends 0
        // to ProductPage.
        supportFragmentManager.setFragmentResultListener("onNavigateToProductClick", this) { _, result ->
            val pid = result.getInt("pid")
            val puid = result.getInt("puid")

            val intent = Intent(this, ProductPage::class.java)
            intent.putExtra("productId", pid)
            intent.putExtra("productUId", puid)
            startActivity(intent)
            finish()
        }

        // The listener and both request callbacks capture this flag. It ignores repeated taps
        // while the request is pending. Both onSuccess and onFail reset it, so the user can tap
        // again after a failure.
        var requesting = false
        supportFragmentManager.setFragmentResultListener("onNavigateToClosetPromotionStatisticsClick", this) { _, _ ->
            if (requesting == true) return@setFragmentResultListener

            // When the config flag is on, the promotion master screen opens directly. When it is
            // off, the server is asked for a page URL that is then shown in a web view.
            if (FenradexConfigManager.get<Boolean>(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                startActivity(Intent(this@PaymentSuccessActivity, ClosetPromotionMasterActivity::class.java))
                finish()
            } else {
                requesting = true
                Request.url("https://api.shop.example/V1.1/closet-promotion/start")
                    .withLifecycle(this)
                    .fullyLifecycleAware()
                    .execute(object : Request.ResponseListener {
                        override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                            requesting = false
                        }

                        override fun onSuccess(response: JSONObject) {
                            requesting = false

                            // Only webViewUrl is read from the parsed model. It is passed
                            // unchanged as the "url" extra.
                            val model = Gson().fromJson(response.toString(), ProfileRemakeFenradexBoostResponseModel::class.java)

                            val intent = Intent(this@PaymentSuccessActivity, WebViewActivity2::class.java)
                            intent.putExtra("url", model.webViewUrl)
                            startActivity(intent)
                            finish()
                        }
                    })
            }
        }

        supportFragmentManager.setFragmentResultListener("onNavigateToHomeClick", this) { _, _ ->
            startActivity(
                Intent(
                    this@PaymentSuccessActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }
    }

    private fun prepareBackButton() {
        // Back only finishes this activity. No fragment result is involved, so the screen
        // underneath in the task comes back.
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareNavigationBarColor() {
        // The navigation bar uses the same colour as the status bar, so the screen is framed
        // evenly.
        window.navigationBarColor = Color.parseColor("#F7F7F7")
    }

    private fun prepareStatusBarColor() {
        window.statusBarColor = Color.parseColor("#F7F7F7")
    }

    private fun replaceFragment() {
        // This when has no else branch. Adding a new PaymentSuccessType value will not compile
        // until it gets a branch here.
        val fragment = when (paymentSuccessType) {
            PaymentSuccessType.ORDER -> {
                PaymentSuccessOrderFragment.newInstance(successModel, productItems)
            }

            PaymentSuccessType.BOOST -> {
                PaymentSuccessBoostFragment.newInstance(paidWithBoostCredits, successModel)
            }

            PaymentSuccessType.CLOSET_PROMOTION -> {
                PaymentSuccessClosetPromotionFragment.newInstance(selectedPackage)
            }

            PaymentSuccessType.BANK_TRANSFER -> {
                PaymentSuccessBankTransferFragment()
            }
        }

        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in fragmentHolder before adding the new one.
            // commit is asynchronous, so the fragment is attached after this method returns.
            replace(R.id.fragmentHolder, fragment)
            commit()
        }
    }
}
