/*
 * Fetches an order's summary lines from the server and lists them in a bottom sheet. The caller
 * sets orderToken, orderRelatedId and orderDetailsActivity, then calls makeSummaryRequest. On
 * success, the JSON is parsed with Gson, the lines are appended to the adapter, and the sheet is
 * shown through the activity's fragment manager. Showing the sheet triggers setupDialog, which
 * inflates the layout and binds the recycler view to the adapter created with the fragment, so
 * lines loaded before the view exists still appear. On failure, the progress indicator is hidden
 * and an alert shows the error message.
 */
package com.fenradex.controller.order.summary

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.orders.summary.OrderSummaryAdapter
import com.fenradex.model.orders.summary.OrderSummaryResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class OrderSummaryBottomSheet : BottomSheetDialogFragment()
{
	lateinit var contentView:View
	private lateinit var recyclerView:RecyclerView
	/**
	 * Created with the fragment rather than the view, so makeSummaryRequest can fill it before
	 * setupDialog attaches it to recyclerView.
	 */
	private var orderSummaryAdapter:OrderSummaryAdapter=OrderSummaryAdapter()

	var orderRelatedId:String?=null
	var orderToken:String?=null
	var orderSummaryResponse:OrderSummaryResponseModel?=null
	/**
	 * Progress, UI-thread dispatch and showing all go through this activity; when it is null the
	 * request still runs, but a successful result is neither parsed nor shown.
	 */
	var orderDetailsActivity:OrderDetailsActivity?=null

	override fun onCreate(savedInstanceState:Bundle?)
	{
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL,R.style.AppBottomSheetDialogTheme)
	}

	@SuppressLint("RestrictedApi")
	override fun setupDialog(dialog:Dialog,style:Int)
	{
		super.setupDialog(dialog,style)

		// The guard matches the RequiresApi level on setWhiteNavigationBar, which uses
		// setLayerInsetTop.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
			setWhiteNavigationBar(dialog)

		//Construct the bottom sheet dialog and apply the view for this class
		contentView=View.inflate(context,R.layout.orders_summary_bottom_sheet,null)
		dialog.setContentView(contentView)
		initialize()
	}

	@RequiresApi(Build.VERSION_CODES.M)
	private fun setWhiteNavigationBar(dialog:Dialog)
	{
		val window=dialog.window
		if(window!=null)
		{
			val metrics=DisplayMetrics()
			window.windowManager.defaultDisplay.getMetrics(metrics)

			//Transparent layer for the area above the navigation bar.
			val dimDrawable=GradientDrawable()

			//White layer, inset by the screen height so it only covers the navigation bar.
			val navigationBarDrawable=GradientDrawable()
			navigationBarDrawable.shape=GradientDrawable.RECTANGLE
			navigationBarDrawable.setColor(Color.WHITE)
			val layers=arrayOf<Drawable>(dimDrawable,navigationBarDrawable)

			val windowBackground=LayerDrawable(layers)
			// Layer index 1 is navigationBarDrawable; its top inset is the display height read
			// into metrics above.
			windowBackground.setLayerInsetTop(1,metrics.heightPixels)

			window.setBackgroundDrawable(windowBackground)
		}
	}

	fun initialize()
	{
		prepareRecyclerView()
	}


	fun makeSummaryRequest()
	{
		orderDetailsActivity?.showProgress()

		val request=Request("https://payment.shop.example/api/order-legacy/summary/order").withLifecycle(this)
		// Null values are sent as empty strings rather than omitted.
		request.addPostData("orderToken",orderToken?:"")
		request.addPostData("orderRelatedId",orderRelatedId?:"")
		request.execute(object:Request.ResponseListener{
			override fun onSuccess(response:JSONObject?)
			{
				// Parsing, adapter updates and show() all run on the activity's UI thread.
				orderDetailsActivity?.runOnUiThread {
					orderDetailsActivity?.hideProgress()

					orderSummaryResponse=Gson().fromJson(response.toString(),OrderSummaryResponseModel::class.java)
					orderSummaryResponse?.summary?.let {
						// Appends instead of replacing, so each successful call adds its lines to
						// those the adapter already holds.
						orderSummaryAdapter.data.addAll(it)
					}

					orderSummaryAdapter.notifyDataSetChanged()

					// The tag check keeps a second copy of the sheet from being shown; any
					// exception thrown by show is printed and not rethrown.
					orderDetailsActivity?.supportFragmentManager?.let { fragmentManager ->
						if(fragmentManager.findFragmentByTag("dialog_fragment")==null)
						{
							try
							{
								show(fragmentManager,"dialog_fragment")
							}
							catch(e:Exception)
							{
								e.printStackTrace()
							}
						}
					}
				}
			}

			override fun onFail(errorMessage:String,internetConnectivity:Boolean)
			{
				orderDetailsActivity?.let {
					// Only hiding the progress indicator is posted to the UI thread; the alert is
					// built and shown on the callback's thread.
					it.runOnUiThread { it.hideProgress() }
					FenradexAlert.Builder(it).setMessage(errorMessage).setAcceptButton("Tamam").show()
				}
			}
		})
	}

	fun prepareRecyclerView()
	{
		// Runs from setupDialog after contentView is inflated; calling it earlier would hit the
		// uninitialized lateinit.
		recyclerView=contentView.findViewById(R.id.recyclerView)
		recyclerView.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
		recyclerView.adapter=orderSummaryAdapter
	}
}
