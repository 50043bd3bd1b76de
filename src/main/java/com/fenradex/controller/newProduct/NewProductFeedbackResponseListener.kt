/*
 * Handles the reply to the feedback-form request made from NewProduct. A success parses the JSON
 * with Gson into a FeedbackFormResponseModel, stores it on the activity and shows the feedback
 * bottom sheet, while a failure shows a toast. Both paths re-enable the rate-us text.
 */
package com.fenradex.controller.newProduct

import android.widget.Toast
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.library.network.Request
import com.google.gson.Gson
import org.json.JSONObject

class NewProductFeedbackResponseListener(private val product: NewProduct): Request.ResponseListener {
    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(this.product, errorMessage, Toast.LENGTH_LONG).show()
        this.product.binding.newProductFeedbackSection.rateUsText.isEnabled = true
    }

    override fun onSuccess(response: JSONObject?) {
        this.product.feedbackResponseModel = Gson().fromJson(response.toString(), FeedbackFormResponseModel::class.java)
        this.product.showSendFeedbackBottomSheet()
        this.product.binding.newProductFeedbackSection.rateUsText.isEnabled = true
    }
}
