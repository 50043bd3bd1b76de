/*
 * Fetches the shipping options for an order and lists them in a bottom sheet, and tapping an
 * option opens the shipping detail screen for that brand. The caller sets orderToken,
 * orderRelatedId and orderDetailsActivity and then calls makeRequest. The sheet shows itself from
 * onSuccess only after a successful response. If orderDetailsActivity is null, no progress or
 * alert appears and the sheet is never shown.
 */
package com.fenradex.controller.order.shipping.bottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.shipping.detail.OrdersShippingDetailActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.orders.shipping.OrderShippingOptionsAdapter
import com.fenradex.model.orders.shipping.OrderShippingOptionsResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class OrdersShippingOptionsBottomSheet : BottomSheetDialogFragment() {
	lateinit var contentView: View
	/**
	 * Created with the fragment, so makeRequest can fill it before any RecyclerView exists.
	 * prepareRecyclerView attaches it later, inside setupDialog.
	 */
	var orderShippingOptionsAdapter = OrderShippingOptionsAdapter()
	private lateinit var optionsRecyclerView: RecyclerView
	var orderToken:String? = null
	var orderRelatedId:String? = null
	var orderDetailsActivity:OrderDetailsActivity? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
	}
	
	@SuppressLint("RestrictedApi")
	override fun setupDialog(dialog: Dialog, style: Int) {
		super.setupDialog(dialog, style)
		contentView = View.inflate(context, R.layout.orders_shipping_options_bottom_sheet, null)
		dialog.setContentView(contentView)
		initialize()
	}

	fun initialize(){
		prepareRecyclerView()
	}

	fun prepareRecyclerView(){
		optionsRecyclerView = contentView.findViewById(R.id.recyclerView)
		val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		optionsRecyclerView.layoutManager = layoutManager
		optionsRecyclerView.adapter = orderShippingOptionsAdapter
		// Passes both order ids plus the chosen option's brand. A null item or brand is sent as an
		// empty string.
		orderShippingOptionsAdapter.onItemClick = { item ->
			val shippingIntent = Intent(context, OrdersShippingDetailActivity::class.java)
			shippingIntent.putExtra("orderToken", orderToken)
			shippingIntent.putExtra("orderRelatedId", orderRelatedId)
			shippingIntent.putExtra("cargoBrand", item?.brand ?:"")
			startActivity(shippingIntent)
		}
	}
	fun makeRequest(){
		orderDetailsActivity?.showProgress()
		val requestObject = Request("https://payment.marketplace.example/api/order-legacy/shipping/options").withLifecycle(this)
		requestObject.addPostData("orderToken", orderToken ?:"")
		requestObject.addPostData("orderRelatedId", orderRelatedId ?:"")
		requestObject.execute(object: Request.ResponseListener {
			override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
				orderDetailsActivity?.hideProgress()
				// Copied into a local val so the lambda can hand it to the builder as non-null,
				// because the var property cannot be smart cast.
				val host = orderDetailsActivity
				host?.runOnUiThread {
					FenradexAlert.Builder(host)
						.setMessage(errorMessage)
						.setAcceptButton("Tamam").show()
				}
			}

			override fun onSuccess(data: JSONObject) {
				orderDetailsActivity?.runOnUiThread {
					orderDetailsActivity?.hideProgress()
					val shippingResponseModel = Gson().fromJson(data.toString(), OrderShippingOptionsResponseModel::class.java)

					// The flag is nullable, so null and false both take the else branch. When it
					// is true, the sheet is never shown and the host's fragment manager receives
					// an empty result under this key.
					if(shippingResponseModel.sellerVerificationRequired == true){
						orderDetailsActivity?.supportFragmentManager?.setFragmentResult("sellerVerificationRequired", bundleOf())
					}else{
						orderShippingOptionsAdapter.data = shippingResponseModel
						orderShippingOptionsAdapter.notifyDataSetChanged()
						val manager = orderDetailsActivity?.supportFragmentManager
						// The tag check stops a second copy of the sheet from being shown when
						// makeRequest runs again while one is open. show commits a fragment
						// transaction, which throws IllegalStateException once the activity's
						// state is saved. The catch logs the exception and leaves the sheet
						// hidden.
						if(manager != null && manager.findFragmentByTag("dialog_fragment") == null){
							try{
								show(manager, "dialog_fragment")
							}catch(e:java.lang.Exception){
								e.printStackTrace()
							}

						}
					}
				}
			}

		})
	}
}
