/*
 * Shows one order's details, identified by the token and related id passed in the launching
 * intent, and refetches them from the server every time the screen resumes. Each response fills
 * the header views in prepareOrderDetailsUIData and rebuilds the adapter rows in updateUIData. Row
 * taps, toolbar taps and fragment results lead to OrderDetailsActionHelper, the profile, product
 * and shipping screens, or seller verification. initialize must finish in onCreate before the
 * first onResume request runs, because the request uses the views and extras it sets up.
 */
package com.fenradex.controller.order.orderDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailsActivity
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheet
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.network.Request
import com.fenradex.model.orders.orderDetails.Action
import com.fenradex.model.orders.orderDetails.ActionButtonTypes
import com.fenradex.model.orders.orderDetails.OrderDetailsActionHelper
import com.fenradex.model.orders.orderDetails.OrderDetailsAdapter
import com.fenradex.model.orders.orderDetails.OrderDetailsDataParser
import com.fenradex.model.orders.orderDetails.OrderDetailsModel
import com.fenradex.model.orders.orderDetails.OrderDetailsUICellTypes
import com.fenradex.model.orders.orderDetails.OrderDetailsUIModel
import com.fenradex.model.orders.orderDetails.ParcelableProductItem
import com.fenradex.model.orders.orderList.OrderDirection
import com.fenradex.model.orders.orderList.OrderTypes
import com.fenradex.util.extension.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Set up through Hilt. The lateinit views and adapter are assigned in initialize, and
 * orderDetailsData only after the first successful parse.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity(){

    //Layouts
    private lateinit var contentView : LinearLayout
    private lateinit var progressBar : ProgressBar
    lateinit var shimmerLayout : ShimmerFrameLayout
    private lateinit var orderDetailsRecyclerView : RecyclerView

    //Adapter
    private lateinit var orderDetailsAdapter : OrderDetailsAdapter

    //Models
    lateinit var orderDetailsData: OrderDetailsModel

    //Objects
    var orderToken : String? = null
    var orderRelatedId : String? = null

    /**
     * Because onResume refetches, returning from the shipping details screen reloads the order
     * anyway. This callback only adds an error snackbar when that screen returns OK together with
     * an "errorMessage" extra.
     */
    private val shippingDetailsLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK){
            val error = it.data?.getStringExtra("errorMessage")

            if (error != null){
                FenradexSnackbarRemake.Builder(this)
                    .setType(FenradexSnackbarRemake.Type.ERROR)
                    .setTitle("Bir hata oluştu.")
                    .setMessage(error)
                    .show()
            }
        }
    }

    /**
     * A successful verification is passed on to whoever started this activity as its own OK result
     * with the same data. This screen stays open.
     */
    val sellerVerificationLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                setResult(RESULT_OK, it.data)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)

        initialize()
    }

    /**
     * Runs on the first start and again after every return from a launched activity, so the order
     * shown is refetched each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        makeOrderDetailsRequest()
    }


    private fun actionButtonTapped(action : Action){
        // A new helper is created for each tap. It receives this activity so it can act on the
        // current screen.
        OrderDetailsActionHelper(this@OrderDetailsActivity).initialize(action)
    }

    private fun findViews(){
        contentView = findViewById(R.id.contentView)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        progressBar = findViewById(R.id.progressBar)
    }

    private fun listenFragmentEvents(){
        // Both review outcomes clear the dimmed progress state and reload the order, so any change
        // made by the review appears right away.
        supportFragmentManager.setFragmentResultListener("onReviewCompleted", this){_, _ ->
            hideProgress()
            runOnUiThread {
                makeOrderDetailsRequest()
            }
        }

        supportFragmentManager.setFragmentResultListener("onReviewClosed", this){_, _ ->
            hideProgress()
            runOnUiThread {
                makeOrderDetailsRequest()
            }
        }

        supportFragmentManager.setFragmentResultListener("sellerVerificationRequired", this){_ , _ ->
            sellerVerificationLauncher.launch(Intent(this, SellerVerificationActivity::class.java))
        }

        // Both this listener and the "sellerVerificationRequired" one open the same verification
        // screen. This one listens for the key published by the shipping options bottom sheet.
        setFragmentResultListener(OrderRemakeShippingOptionsBottomSheet.FragmentResultKeys.VerificationRequired){_ , _ ->
            sellerVerificationLauncher.launch(Intent(this, SellerVerificationActivity::class.java))
        }

        setFragmentResultListener(OrderRemakeShippingOptionsBottomSheet.FragmentResultKeys.NavigateToShippingDetails){_ , bundle ->
            val orderToken = bundle.getString("OrderToken") ?: return@setFragmentResultListener
            val orderRelatedId = bundle.getString("OrderRelatedId") ?: return@setFragmentResultListener

            val intent = Intent(this, OrderRemakeShippingDetailsActivity::class.java)
                .putExtra("orderToken", orderToken)
                .putExtra("orderRelatedId", orderRelatedId)

            shippingDetailsLauncher.launch(intent)
        }
    }

    private fun openUserProfile(){
        // The header can be tapped before the first response arrives. Until orderDetailsData has
        // been assigned there is no user to open, so the tap does nothing.
        if (!::orderDetailsData.isInitialized) return
        val intent = Intent(this@OrderDetailsActivity, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", orderDetailsData.uid?.toInt())
        intent.putExtra("username", orderDetailsData.userName)
        startActivity(intent)
    }

    /**
     * Only wires the adapter and its callbacks. The rows are filled later by updateUIData after
     * each successful request.
     */
    fun prepareRecyclerView(){
        orderDetailsRecyclerView = findViewById<RecyclerView>(R.id.orderDetailsRecyclerView)
        orderDetailsRecyclerView.layoutManager = LinearLayoutManager(this@OrderDetailsActivity, RecyclerView.VERTICAL, false)

        orderDetailsAdapter = OrderDetailsAdapter()
        orderDetailsRecyclerView.adapter = orderDetailsAdapter

        orderDetailsAdapter.actionButtonTapped = { action ->
            if (action != null) actionButtonTapped(action)
        }

        // Reads orderDetailsData when the callback fires. That is safe here because the adapter
        // only has rows after that data has been loaded.
        orderDetailsAdapter.showAllProductsEvent = {
            //Products are converted to a parcelable type to pass them to the next activity.
            val parcelableProductList = ArrayList<ParcelableProductItem>()

            for (i in orderDetailsData.products){
                parcelableProductList.add(ParcelableProductItem(i.pid, i.puid, i.image, i.title, i.subTitle))
            }

            this.startActivity(
                Intent(this@OrderDetailsActivity, OrderDetailsProductListActivity::class.java)
                    .putParcelableArrayListExtra("products", parcelableProductList)
            )
        }

        orderDetailsAdapter.productItemClickEvent = {
            val intent = Intent(this@OrderDetailsActivity, ProductPage::class.java)
            intent.putExtra("productId", it.pid?.toInt())
            intent.putExtra("productUId", it.puid?.toInt())
            startActivity(intent)
        }
    }

    fun prepareToolbar(){
        findViewById<RelativeLayout>(R.id.toolbarBackButton).setOnClickListener {
            finish()
        }

        findViewById<CardView>(R.id.profileImageArea).setOnClickListener {
            openUserProfile()
        }

        findViewById<View>(R.id.usernameTV).setOnClickListener {
            openUserProfile()
        }

        findViewById<LinearLayout>(R.id.orderDetailsArea).setOnClickListener {
            OrderDetailsActionHelper(this@OrderDetailsActivity).orderSummary()
        }
    }

    private fun updateUIData(){
        // The whole list is rebuilt on every response rather than patched. Row order is always:
        // the details section, then main and list actions in server order, then at most one bottom
        // section. For example, actions [LIST, MAIN, LIST, BOTTOM] produce five rows: details,
        // list (top border), main, list (no border), and a bottom section holding one button.
        orderDetailsAdapter.data.clear()

        val orderDetailsUIData = OrderDetailsUIModel()
        orderDetailsUIData.type = OrderDetailsUICellTypes.ORDER_DETAILS_SECTION
        orderDetailsUIData.orderDetailsData = orderDetailsData
        orderDetailsAdapter.data.add(orderDetailsUIData)

        var bottomButtons = ArrayList<Action>()
        var listItemsCounter = 0

        for (i in orderDetailsData.actions){
            if (i.type == ActionButtonTypes.MAIN_ACTION){
                val data = OrderDetailsUIModel()
                data.type = OrderDetailsUICellTypes.MAIN_ACTION_BUTTON
                data.action = i
                orderDetailsAdapter.data.add(data)
            }

            if (i.type == ActionButtonTypes.LIST_ITEM){
                val data = OrderDetailsUIModel()
                // Only the first list-item action gets a top border, even when a main action sits
                // between list items.
                data.topBorderIsVisible = listItemsCounter == 0
                data.type = OrderDetailsUICellTypes.ACTION_BUTTON
                data.action = i
                orderDetailsAdapter.data.add(data)

                listItemsCounter ++
            }

            // Bottom buttons are collected here and not added at once, so they all end up in a
            // single row at the end of the list.
            if (i.type == ActionButtonTypes.BOTTOM_BUTTON_ITEM){
                bottomButtons.add(i)
            }
        }

        if (bottomButtons.size > 0){
            val data = OrderDetailsUIModel()
            data.bottomButtons = bottomButtons
            data.type = OrderDetailsUICellTypes.BOTTOM_BUTTONS_SECTION
            orderDetailsAdapter.data.add(data)
        }

        // A full refresh is used because the list was cleared and rebuilt above.
        orderDetailsAdapter.notifyDataSetChanged()
    }

    fun getExtras(){
        orderToken = intent.getStringExtra("orderToken")
        orderRelatedId = intent.getStringExtra("orderRelatedId")
    }

    fun hideProgress(){
        contentView.alpha = 1.0f
        progressBar.visibility = View.GONE
    }

    fun initialize(){
        // findViews must come first, since the other steps and the later request use the views it
        // assigns. getExtras must run before onResume sends the request.
        findViews()
        getExtras()
        prepareToolbar()
        prepareRecyclerView()
        listenFragmentEvents()
    }

    fun makeOrderDetailsRequest(){
        // While loading, the shimmer is shown and the list is hidden by alpha rather than by
        // visibility. Both callbacks below undo this.
        shimmerLayout.visibility = View.VISIBLE
        orderDetailsRecyclerView.alpha = 0.0f

        val request = Request("https://payment.marketplace.example/api/order-legacy/details").withLifecycle(this@OrderDetailsActivity)
        // A missing token or id is sent as an empty string instead of leaving the field out.
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")

        request.execute(object : Request.ResponseListener{
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                shimmerLayout.visibility = View.GONE
                orderDetailsRecyclerView.alpha = 1.0f

                // Any failure, including server-reported errors routed here from onSuccess, ends
                // in an alert whose accept button closes the screen.
                FenradexAlert.Builder(this@OrderDetailsActivity).setMessage(errorMessage).setAcceptButton("Tamam"){
                    finish()
                }.show()
            }

            override fun onSuccess(response: JSONObject) {
                shimmerLayout.visibility = View.GONE
                orderDetailsRecyclerView.alpha = 1.0f

                // A 2xx response can still carry errors. When "errorMessages" is present, it is
                // treated as a failure, with connectivity reported as fine.
                if (response.has("errorMessages")){
                    onFail(response.optString("errorMessages", "Bir hata oluştu."), true)
                }else{
                    val orderDetails = OrderDetailsDataParser().initialize(response).orderDetails
                    // If parsing yields no order, the shimmer is already hidden but the header and
                    // rows keep whatever they last showed.
                    if (orderDetails != null){
                        orderDetailsData = orderDetails
                        // Must run after orderDetailsData is assigned, because both methods read
                        // it. The header is filled first, then the list.
                        prepareOrderDetailsUIData()
                        updateUIData()
                    }
                }
            }
        })
    }

    fun prepareOrderDetailsUIData(){
        val profileImageIV = findViewById<ImageView>(R.id.profileImageIV)
        val userNameTV = findViewById<TextView>(R.id.usernameTV)
        val directionIV = findViewById<ImageView>(R.id.orderDirectionIV)
        val directionTV = findViewById<TextView>(R.id.orderDirectionTV)
        val relatedIdTV = findViewById<TextView>(R.id.orderRelatedIdTV)

        // The application context is used, so the avatar load is not tied to this activity's
        // lifecycle.
        Glide.with(FenradexApplication.getInstance())
            .load(orderDetailsData.avatar)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(profileImageIV)

        userNameTV.text = orderDetailsData.userName

        // Bundle orders show their bundle id and all other types show the transaction id.
        if (orderDetailsData.type == OrderTypes.BUNDLE){
            relatedIdTV.text = orderDetailsData.bundleId
        }else{
            relatedIdTV.text = orderDetailsData.transactionId
        }

        val directionDrawable: Int

        // Only BUYING is shown as a purchase. Every other direction falls through to the selling
        // label and icon.
        if (orderDetailsData.direction == OrderDirection.BUYING){
            directionTV.text = "Alınan ürün"
            directionDrawable = R.drawable.order_direction_buy
        }else{
            directionTV.text = "Satılan ürün"
            directionDrawable = R.drawable.order_direction_sell
        }

        Glide.with(FenradexApplication.getInstance())
            .load(directionDrawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(directionIV)
    }

    fun showProgress(){
        // Dims the content and shows the spinner. hideProgress reverses both.
        contentView.alpha = 0.5f
        progressBar.visibility = View.VISIBLE
    }
}
