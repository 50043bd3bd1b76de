/*
 * Lets the user type a reason for refusing a refund request and, after confirming in an alert,
 * posts it together with the order token and related id. onCreate inflates the binding before
 * initialize, because the button wiring reads views from it. initialize reads the intent extras,
 * wires the buttons and registers for the success sheet's result. On success a bottom sheet is
 * shown, and its completion result closes this activity with RESULT_OK. On failure an alert shows
 * the error and the screen stays open.
 */
package com.fenradex.controller.order.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenradex.BaseActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsSuccessBottomSheet
import com.fenradex.databinding.ActivityOrderRefuseRefundRequestBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import org.json.JSONObject

class OrderRefuseRefundRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderRefuseRefundRequestBinding

    private var orderToken: String? = null
    private var orderRelatedId: String? = null

    /**
     * Either extra may be missing, in which case its field stays null and is handed to addPostData
     * as null.
     */
    private fun getExtras() {
        orderToken = intent?.getStringExtra("orderToken")
        orderRelatedId = intent?.getStringExtra("orderRelatedId")
    }

    private fun initialize() {
        getExtras()
        prepareBackButton()
        prepareSubmitButton()
        listenFragmentEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderRefuseRefundRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    // Closes the screen with a positive result once the success sheet reports completion
    private fun listenFragmentEvents() {
        // The listener only fires for a result set under this exact key on supportFragmentManager,
        // and only while this activity is at least started.
        supportFragmentManager.setFragmentResultListener("onOrderDetailsSuccessComplete", this) { _, _ ->
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareSubmitButton() {
        binding.orderRefuseRefundSubmitBtn.setOnClickListener { sendRefuseRequest() }
    }

    private fun sendRefuseRequest() {
        // The text is read when the button is tapped, and it is not checked, so an empty reason is
        // posted as an empty string.
        val refuseText = binding.orderRefuseRefundTextET.text.toString()

        // The request is built on every tap, but nothing is sent unless the user accepts the alert
        // below.
        val sendRequest = Request("https://payment.shop.example/api/order-legacy/refund/refuse-request-v2").withLifecycle(this).also {
            it.addPostData("orderToken", orderToken)
            it.addPostData("orderRelatedId", orderRelatedId)
            it.addPostData("refuseReason", refuseText)
        }

        FenradexAlert.Builder(this)
            .setTitle("İade İtirazı")
            .setMessage("Alıcının iade talebi ve itirazın Destek Ekibi tarafından incelenecek.")
            .setAcceptButton("Onayla") {
                sendRequest.execute(object: Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        val fragmentManager = supportFragmentManager
                        // Looking up the shared tag keeps a second success sheet from stacking on
                        // one that is already shown.
                        val currentFragment = fragmentManager.findFragmentByTag("dialog_fragment")

                        if (currentFragment == null) {
                            // show() can throw once the activity state is saved; the catch logs
                            // this instead of crashing.
                            try {
                                OrderDetailsSuccessBottomSheet
                                    .newInstance("İtiraz talebin gönderildi", "İade talebi itirazını aldık, talebin 2 gün içinde değerlendireceğiz.")
                                    .show(fragmentManager, "dialog_fragment")
                            } catch (e: java.lang.Exception) { e.printStackTrace() }
                        }
                    }

                    // The connectivity flag is ignored, and the screen stays open so the user can
                    // submit again.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        FenradexAlert.Builder(this@OrderRefuseRefundRequestActivity)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }
                })
            }
            .show()
    }
}
