/*
 * Handles the reply to the product delete request made from NewProduct. On success it clears the
 * shared new-product data, returns the product's pid and a Deleted result to the caller with
 * RESULT_OK, then closes the activity. On failure it only shows a toast and the screen stays open.
 */
package com.fenradex.controller.newProduct

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.library.network.Request
import com.fenradex.model.newProduct.NewProductDataManager
import org.json.JSONObject

class NewProductRemoveResponseListener(private val product: NewProduct): Request.ResponseListener {
    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(this.product, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess(response: JSONObject?) {
        NewProductDataManager.clear()
        val intent = Intent()
        intent.putExtra("pid", this.product.newProductData.pid)
        intent.putExtra("result",ProductPageResult.Deleted)
        this.product.setResult(Activity.RESULT_OK,intent)
        this.product.finish()
    }
}
