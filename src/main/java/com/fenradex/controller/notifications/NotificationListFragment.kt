/*
 * Shows the signed-in user's notifications as a list grouped under headers, and opens the matching
 * screen when a row or its action button is tapped. On view creation, initialize looks up the
 * views, wires the adapter's tap callbacks and starts the first load. makeRequest flattens the
 * grouped server response into one adapter list of header and item rows. routeOpens turns an
 * item's opens value into an activity launch or a host callback. followEvent first asks the server
 * whether the profile is followed, then sends the opposite action and rewrites that row's button
 * in place. The adapter's data list is shared state: loads replace it, and follow results edit it
 * by position.
 */
package com.fenradex.controller.notifications

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.bundle.BundleSettingsActivity
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.certificate.FenradexCertificateActivity
import com.fenradex.controller.favorites.FavoriteProductsActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.personalisation.PersonalisationActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.controller.wishlist.WishlistActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.model.notifications.NotificationListActionButtonAction
import com.fenradex.model.notifications.NotificationListActionButtonStyle
import com.fenradex.model.notifications.NotificationListAdapter
import com.fenradex.model.notifications.NotificationListAdapterModel
import com.fenradex.model.notifications.NotificationListDataResponseModel
import com.fenradex.model.notifications.NotificationListItem
import com.fenradex.model.notifications.NotificationListItemViewType
import com.fenradex.model.notifications.NotificationListOpens
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The host can set openMessagesEvent and openPreProfileEvent to handle the destinations this
 * fragment does not open itself.
 */
class NotificationListFragment : Fragment() {

    // region <- Views ->
    lateinit var contentView : View

    /**
     * These views are lateinit and assigned in the prepare functions, so reading them before
     * initialize runs throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var notificationListEmptyLayout : LinearLayout
    // endregion


    // region <- Variables ->
    var existIsPendingRequest : Boolean = false
    /**
     * Set only after initialize returns, so it is still false while the first request is being
     * started.
     */
    var isInitialized : Boolean = false

    /**
     * Created in prepareRecyclerView. Its data list is rebuilt on every successful load, and
     * followEvent edits it by index.
     */
    private lateinit var notificationListAdapter : NotificationListAdapter

    /**
     * Invoked with a safe call, so a MESSAGES tap does nothing when no handler is set.
     */
    var openMessagesEvent : (() -> Unit)? = null
    /**
     * Invoked with !! in routeOpens, so it must be set before a PRE_PROFILE item is tapped, or
     * that tap throws NullPointerException.
     */
    var openPreProfileEvent : (() -> Unit)? = null
    // endregion


    // region <- Override Functions ->
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notification_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept so that every prepare function can look up its child views. It must be assigned
        // before initialize runs.
        contentView = view

        initialize()
        isInitialized = true
    }
    // endregion


    // region <- Helper Functions ->
    fun initialize() {

        // Order matters: makeRequest calls showShimmer, which touches the shimmer, the empty
        // layout and the recycler. All three must therefore be looked up before the request at the
        // end.
        prepareShimmerLayout()
        prepareEmptyView()
        prepareSwipeToRefresh()
        prepareRecyclerView()

        // The first load always shows the shimmer placeholder.
        makeRequest(animated = true)
    }

    private fun prepareShimmerLayout() {
        shimmerLayout = contentView.findViewById(R.id.shimmerLayout)
    }

    private fun showShimmer() {
        // The recycler is hidden by alpha, not visibility, and is made opaque again in
        // hideShimmer. Its visibility is decided separately by updateEmptyLayoutVisibility.
        recyclerView.alpha = 0f
        shimmerLayout.visibility = View.VISIBLE
        notificationListEmptyLayout.visibility = View.GONE
    }

    /**
     * Does not touch the empty layout. It only becomes visible again when
     * updateEmptyLayoutVisibility runs on a successful non-null response. After a failure it stays
     * GONE.
     */
    private fun hideShimmer() {
        recyclerView.alpha = 1f
        shimmerLayout.visibility = View.GONE
    }

    private fun prepareEmptyView() {
        notificationListEmptyLayout = contentView.findViewById(R.id.notificationListEmptyLayout)
    }

    /**
     * Counts header rows as well as items. For example, one group with zero items leaves one
     * header row, so the recycler is shown rather than the empty layout.
     */
    private fun updateEmptyLayoutVisibility() {
        if (notificationListAdapter.data.isEmpty()) {
            recyclerView.visibility = View.GONE
            notificationListEmptyLayout.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            notificationListEmptyLayout.visibility = View.GONE
        }
    }

    private fun prepareSwipeToRefresh() {
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout)
        // A pull starts an animated reload. If a request is already running, makeRequest returns
        // at once, and the spinner stops when that earlier request finishes.
        swipeRefreshLayout.setOnRefreshListener {
            makeRequest(animated = true)
        }
    }

    private fun prepareRecyclerView() {
        recyclerView = contentView.findViewById(R.id.recyclerView)
        // A vertical, non-reversed list, so headers and items appear in the order the response
        // lists them.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        notificationListAdapter = NotificationListAdapter()
        // Only FOLLOW and SAME_AS_OPENS do anything. A null action button or any other action
        // falls through to the empty branch. The index is converted with toInt because followEvent
        // later uses it as a position in adapter data.
        notificationListAdapter.actionButtonTapEvent = { index, item ->
            when (item.actionButton?.action) {
                NotificationListActionButtonAction.FOLLOW -> {
                    followEvent(index.toInt(), item)
                }
                NotificationListActionButtonAction.SAME_AS_OPENS -> {
                    routeOpens(item)
                }
                else -> {}
            }
        }
        // A tap on the row body uses the same routing as an action button marked SAME_AS_OPENS.
        notificationListAdapter.itemTapEvent = { item ->
            routeOpens(item)
        }
        // Opens the profile screen for the given id, passed as an Int under the "profileId" key.
        notificationListAdapter.openProfileEvent = { profileID ->
            val intent = Intent(context, ProfileRemakeActivity::class.java)
            intent.putExtra("profileId", profileID.toInt())
            startActivity(intent)
        }
        recyclerView.adapter = notificationListAdapter
    }

    /**
     * Picks the target screen from the item's opens value. A null value or any value not listed
     * does nothing. Most branches launch through context?.startActivity, which skips the launch
     * when the fragment is detached. PROFILE and FAVORITES call the fragment's own startActivity
     * instead.
     */
    private fun routeOpens(notificationListItem: NotificationListItem) {
        when (notificationListItem.opens) {

            NotificationListOpens.PROFILE -> {
                val intent = Intent(context, ProfileRemakeActivity::class.java)
                // profileID is nullable, so the extra is put as a nullable Int.
                intent.putExtra("profileId", notificationListItem.profileID?.toInt())
                startActivity(intent)
            }

            NotificationListOpens.PRODUCT -> {
                val intent = Intent(context, ProductPage::class.java)
                // The product screen receives both the numeric product id and the product UId,
                // each converted to Int.
                intent.putExtra("productId", notificationListItem.pid?.toInt())
                intent.putExtra("productUId", notificationListItem.puid?.toInt())
                context?.startActivity(intent)
            }

            NotificationListOpens.ORDER_DETAILS -> {
                val intent = Intent(context, OrderDetailsActivity::class.java)
                // Order details are identified by the token and the related id, copied unchanged
                // from the item.
                intent.putExtra("orderToken", notificationListItem.orderToken)
                intent.putExtra("orderRelatedId", notificationListItem.orderRelatedId)
                context?.startActivity(intent)
            }

            NotificationListOpens.ORDERS -> {
                val intent = Intent(context, OrderListActivity::class.java)
                context?.startActivity(intent)
            }

            NotificationListOpens.MESSAGES -> {
                openMessagesEvent?.invoke()
            }

            NotificationListOpens.CHAT_LOG -> {
                val intent = Intent(context, ChatLog::class.java)
                // The chat screen receives the conversation id as a String, produced by toString.
                intent.putExtra("conversationId", notificationListItem.conversationId.toString())
                context?.startActivity(intent)
            }

            NotificationListOpens.FAVORITES -> {
                val intent = Intent(context, FavoriteProductsActivity::class.java)
                startActivity(intent)
            }

            NotificationListOpens.UPLOAD_NEW_ITEM -> {
                // The flag is compared with == true, so a false or null config value selects the
                // legacy listing screen.
                if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED) == true) {
                    val intent = Intent(context, NewProductRemakeActivity::class.java)
                    context?.startActivity(intent)
                } else {
                    val intent = Intent(context, NewProduct::class.java)
                    context?.startActivity(intent)
                }
            }

            NotificationListOpens.EDIT_ITEM -> {
                if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED) == true) {
                    val intent = Intent(context, NewProductRemakeActivity::class.java)
                    // The Update screen type is built and attached only when pid is non-null.
                    // Without a pid, the remake screen opens with no screenType extra.
                    notificationListItem.pid?.let { notificationListItem.pid?.let { pid ->
                        NewProductRemakeScreenType.Update(
                            pid.toInt()
                        )
                    } }?.let { intent.putExtra("screenType", it) }
                    context?.startActivity(intent)
                } else {
                    val intent = Intent(context, NewProduct::class.java)
                    // The legacy editor receives pid and puid as Ints, plus isUpdate = true, which
                    // distinguishes an edit from a new listing.
                    intent.putExtra("pid", notificationListItem.pid?.toInt())
                    intent.putExtra("puid", notificationListItem.puid?.toInt())
                    intent.putExtra("isUpdate", true)
                    context?.startActivity(intent)
                }
            }

            NotificationListOpens.WISHLIST -> {
                val intent = Intent(context, WishlistActivity::class.java)
                context?.startActivity(intent)
            }

            NotificationListOpens.BUNDLE_SETTINGS -> {
                // The same settings flag chooses between the two screens for both the bundle and
                // the personalisation destinations, again treating null as false.
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED) == true) {
                    Intent(context, SettingsBundleDiscountActivity::class.java)
                } else {
                    Intent(context, BundleSettingsActivity::class.java)
                }
                context?.startActivity(intent)
            }

            NotificationListOpens.PERSONALISATION_SETTINGS -> {
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED) == true) {
                    Intent(context, SettingsPersonalisationActivity::class.java)
                } else {
                    Intent(context, PersonalisationActivity::class.java)
                }
                context?.startActivity(intent)
            }

            NotificationListOpens.BOOSTS -> {
                // The payment flag selects the boost screen. These Intents are built with the host
                // activity rather than the fragment's context.
                if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED) == true) {
                    val intent = Intent(activity, BoostRemakeProductActivity::class.java)
                    context?.startActivity(intent)
                } else {
                    val intent = Intent(activity, BoostActivity::class.java)
                    context?.startActivity(intent)
                }
            }

            NotificationListOpens.WEBVIEW -> {
                val intent = Intent(context, WebViewActivity2::class.java)
                // The URL comes from the item unchanged, including when it is null.
                intent.putExtra("url", notificationListItem.url)
                context?.startActivity(intent)
            }

            NotificationListOpens.CELEBRITIES -> {
                val intent = Intent(context, CelebrityFenradexActivity::class.java)
                context?.startActivity(intent)
            }

            NotificationListOpens.RECYCLE_CERTIFITACE -> {
                val intent = Intent(context, FenradexCertificateActivity::class.java)
                context?.startActivity(intent)
            }

            NotificationListOpens.PRE_PROFILE -> {
                // This throws NullPointerException if the host never set openPreProfileEvent.
                openPreProfileEvent!!.invoke()
            }

            else -> {}
        }
    }
    // endregion


    // region <- Request Functions ->
    fun makeRequest(animated : Boolean) {

        // Only one list request runs at a time. The flag is cleared in both callbacks, so a
        // refresh requested while one is in flight is dropped.
        if (existIsPendingRequest) return
        existIsPendingRequest = true

        // With animated false, the current list stays visible during the request and no shimmer is
        // shown.
        if (animated) {
            showShimmer()
        }

        Request("https://api.marketplace.example/V1.1/notification/listV2")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: JSONObject?) {

                    // Loading state is reset before the null check. A null response therefore
                    // hides the shimmer but leaves the previous rows and the empty-state
                    // visibility as they were.
                    existIsPendingRequest = false
                    hideShimmer()
                    swipeRefreshLayout.isRefreshing = false

                    if (response != null) {

                        val notificationListDataResponseModel = Gson().fromJson(response.toString(), NotificationListDataResponseModel::class.java)

                        // A fresh list replaces the old rows, so a reload never duplicates them.
                        // For example, group A with two items and group B with one item gives five
                        // rows: header A, A1, A2, header B, B1. These positions are the indexes
                        // that followEvent uses.
                        notificationListAdapter.data = arrayListOf()

                        for (singleNotificationListHeaderText in notificationListDataResponseModel.notifications) {

                            val model = NotificationListAdapterModel()
                            model.type = NotificationListItemViewType.HEADER
                            model.headerTitle = singleNotificationListHeaderText.title
                            notificationListAdapter.data.add(model)

                            for (item in singleNotificationListHeaderText.list) {
                                val itemModel = NotificationListAdapterModel()
                                itemModel.type = NotificationListItemViewType.NOTIFICATION_ITEM
                                itemModel.notificationListItem = item
                                notificationListAdapter.data.add(itemModel)
                            }
                        }

                        // The whole list is rebound, because its contents were replaced rather
                        // than edited.
                        notificationListAdapter.notifyDataSetChanged()
                        updateEmptyLayoutVisibility()
                    }
                }

                // On failure, the previous rows stay on screen. The alert is shown only while the
                // fragment still has a context.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    hideShimmer()
                    swipeRefreshLayout.isRefreshing = false
                    existIsPendingRequest = false
                    context?.let {
                        FenradexAlert.Builder(it)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }
                }
            }
        )
    }

    /**
     * Runs in two steps. It first asks whether the profile is already followed, then sends the
     * opposite action. Only when that second call succeeds is the row's button changed, so the
     * button never changes on failure.
     */
    private fun followEvent(
        index: Int,
        item: NotificationListItem
    ) {
        Request("https://api.marketplace.example/V3/profile-legacy/follow/is-following")
            .addPostData("profileId", item.profileID)
            .addPostData("reverseCheck", false)
            .withLifecycle(this)
            .execute(object : Request.ResponseListener{

                override fun onSuccess(response: JSONObject?) {

                    if (response != null) {

                        // The value is read as text and parsed with toBoolean, which is true only
                        // for "true" in any letter case. Any other value counts as not following.
                        val isFollowing = response.optString("isFollowing")?.toBoolean() ?: return

                        // Both values come from the same flag. For example, isFollowing true gives
                        // route UNFOLLOW and will_be_follow false, so the button turns back into
                        // the follow prompt.
                        val will_be_follow : Boolean = !isFollowing
                        val route : String = if (isFollowing) {
                            "UNFOLLOW"
                        } else {
                            "FOLLOW"
                        }

                        // This second call sends profileId as a String, whereas the check above
                        // passes item.profileID as it is.
                        Request("https://api.marketplace.example/V3/profile-legacy/follow")
                            .withLifecycle(this@NotificationListFragment)
                            .addPostData("profileId", item.profileID.toString())
                            .addPostData("action", route)
                            .execute(object : Request.ResponseListener {
                                override fun onSuccess(response: JSONObject) {

                                    // The loop acts only when index is a valid position. An index
                                    // outside the current data updates nothing.
                                    for (i in notificationListAdapter.data.indices) {
                                        if (i == index) {

                                            if (will_be_follow) {
                                                // The item's button is edited in place. BORDER with
                                                // the following label marks a followed profile, and
                                                // GRADIENT with the follow label marks one that is
                                                // not followed.
                                                notificationListAdapter.data[index].notificationListItem?.actionButton?.style = NotificationListActionButtonStyle.BORDER
                                                notificationListAdapter.data[index].notificationListItem?.actionButton?.title = "Takip ediliyor"
                                            } else {
                                                notificationListAdapter.data[index].notificationListItem?.actionButton?.style = NotificationListActionButtonStyle.GRADIENT
                                                notificationListAdapter.data[index].notificationListItem?.actionButton?.title = "Takip Et"
                                            }
                                            notificationListAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }

                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    // Uses the application instance as the context, so the toast
                                    // can still be shown after the fragment has detached.
                                    Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                                }
                            })
                    }
                }

                override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                    // Failure of the first check shows the message the same way, and no follow
                    // action is sent.
                    Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }
    // endregion
}
