/*
 * Keeps a one-slot buffer of closet-promotion data fetched from the backend and renders that data
 * in a list row. createRequest fetches only while the buffer is empty, then parses the response
 * and appends it. getData hands out the first buffered model once, reports an impression for it
 * and empties the buffer, so a later createRequest can fetch again. The view holder's bind uses
 * data already stored on the list item, or else pulls it from the manager and writes it back
 * through SetPromotedClosetsDataListener, so a rebind reuses it instead of consuming the buffer
 * again. It then fills the profile header, the follow button, a horizontal product list and the
 * underlined see-more link.
 */
package com.fenradex.model.promotedClosets

import android.content.Context
import android.content.Intent
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.promotedClosets.ClosetPromotionListActivity
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.ViewItemListAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar
import com.fenradex.library.customViews.HorizontalScrollInterceptRecyclerListener
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.Request
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.snakeCasedName
import com.fenradex.util.extension.toFloatOrNullSafely
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.vibrate
import org.json.JSONObject

class PromotedClosetsManager {
    /**
     * The value string is what gets posted as the "type" field, both when fetching and when saving
     * an impression.
     */
    enum class Types(val value: String) {
        MAIN_FEED("mainFeed"),
        CATALOG("catalog")
    }

    /**
     * Holds the type of the fetch that produced the buffered items, plus the items themselves;
     * addData dedupes them by promotionId.
     */
    class PromotedClosetsData {
        var type: Types? = null
        var items: ArrayList<PromotedClosetsDataModel> = arrayListOf()
    }

    /**
     * SUCCESS is reported only when the buffer held items at the moment getData ran, and data is
     * filled only in that case.
     */
    class PromotedClosetsDataResponse {
        enum class ResponseTypes {
            SUCCESS,
            FALLBACK
        }

        var data: PromotedClosetsDataModel? = null
        var type: ResponseTypes? = null
    }

    /**
     * Shared by createRequest, getData and clear; clear replaces it outright, while getData only
     * empties its item list.
     */
    private var promotedClosetData: PromotedClosetsData = PromotedClosetsData()

    /**
     * The duplicate check compares promotionId with ==, so two models whose promotionId is null
     * count as the same one and only the first is kept.
     */
    fun addData(data: PromotedClosetsDataModel) {
        val isExist = promotedClosetData.items.any { it.promotionId == data.promotionId }

        if (!isExist) {
            promotedClosetData.items.add(data)
        }
    }

    /**
     * A fetch still in flight writes into the new object when it completes, because its callback
     * reads this property at that time, not when the request was made.
     */
    fun clear() {
        promotedClosetData = PromotedClosetsData()
    }

    fun createRequest(type: Types?, filters: String? = null) {
        // While unconsumed data sits in the buffer no request is made; two calls made before the
        // first response arrives both fetch, and addData drops the second result if it has the
        // same promotionId.
        if (promotedClosetData.items.isNotEmpty()) {
            return
        }

        val request = Request("https://api.fenradex.com/V3/closet-promotion")
        request.addPostData("type", type?.value)

        // The filters field is posted only when a filter string is given.
        filters?.let { request.addPostData("filters", it) }

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                val model = PromotedClosetsDataParser().initialize(response)

                // The type is stored before the item is added, so an item added here always comes
                // with a type for the non-null assertion in getData's impression request.
                promotedClosetData.type = type
                addData(model)

                // A view-item-list event with a fixed screen name goes out after every successful
                // fetch.
                AnalyticsManager.sendEvent(
                    ViewItemListAnalyticsEvent(
                        ViewItemListAnalyticsEvent.Data(screenName = "products_fragment")
                    )
                )
            }

            // Failures are ignored; the buffer stays empty and getData keeps reporting FALLBACK.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {}
        })
    }

    /**
     * Consumes the buffer: a second call with no new fetch in between returns FALLBACK with null
     * data.
     */
    fun getData(): PromotedClosetsDataResponse {
        val response = PromotedClosetsDataResponse()
        response.type = getViewType()

        if (
            response.type == PromotedClosetsDataResponse.ResponseTypes.SUCCESS &&
            promotedClosetData.items.isNotEmpty()
        ) {
            // Only the first buffered model is returned; the clear below also discards any others.
            val model = promotedClosetData.items.first()
            response.data = model

            val promotionId = model.promotionId

            // No impression is sent when the model has no promotionId or is already marked seen.
            if (promotionId != null && model.isSeen != true) {
                val request = Request("https://api.fenradex.com/V1.1/closet-promotion/save-impression")
                request.addPostData("type", promotedClosetData.type!!.value)
                request.addPostData("promotionId", promotionId)

                request.execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        // The model is marked seen only once the server accepts the impression.
                        model.isSeen = true
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {}
                })
            }

            // Emptying the buffer makes each fetched promotion go out once; later binds without
            // stored data get FALLBACK until a new createRequest completes.
            promotedClosetData.items.clear()
        }

        return response
    }

    /**
     * SUCCESS exactly when the buffer holds at least one item; getData reads this before it
     * consumes anything.
     */
    fun getViewType() = if (promotedClosetData.items.isEmpty()) {
        PromotedClosetsDataResponse.ResponseTypes.FALLBACK
    } else {
        PromotedClosetsDataResponse.ResponseTypes.SUCCESS
    }

    /**
     * Lets bind hand the model it consumed from the manager back to the list item that owns it.
     */
    interface SetPromotedClosetsDataListener {
        fun setData(data: PromotedClosetsDataModel?)
    }

    /**
     * The title and see-more views are nullable and used only with safe calls, so a layout without
     * those ids still binds.
     */
    class ViewHolderForPromotedClosets<T : PromotedClosetItem>(itemView: View) : BindableViewHolder<T>(itemView) {
        var userArea: ConstraintLayout = itemView.findViewById(R.id.userArea)
        var avatar: ImageView = itemView.findViewById(R.id.avatar)
        var promotedClosetsTitle: TextView? = itemView.findViewById(R.id.promotedClosetsTitle)
        var username: TextView = itemView.findViewById(R.id.username)
        var promotedClosets: RecyclerView = itemView.findViewById(R.id.promotedClosetsRV)
        var ratingBar: ReviewRatingBar = itemView.findViewById(R.id.ratingBar)
        var followButton: ConstraintLayout = itemView.findViewById(R.id.followButton)
        var followButtonText: TextView = itemView.findViewById(R.id.followButtonText)
        var followButtonProgress: AppCompatImageView = itemView.findViewById(R.id.followButtonProgress)
        var seeMoreButton: TextView? = itemView.findViewById(R.id.seeMoreButton)

        /**
         * Truncates toward zero, for example 32 dp at density 1.5 gives 48 px; if the density is
         * unavailable, the scale falls back to 1, so dp equals px.
         */
        private fun convertDpToPixel(context: Context, dp: Int): Int {
            val scale: Float = context.resources?.displayMetrics?.density ?: 1F
            return (dp * scale).toInt()
        }

        /**
         * Shows a progress spinner in place of the label, then posts the opposite of the current
         * follow state.
         */
        private fun followUser(context: Context, profileData: PromotedClosetsDataModel.ProfileData) {
            followButtonText.text = ""
            followButtonProgress.visibility = View.VISIBLE

            // Any value other than the exact string "true", including null, counts as not
            // following, so the action sent is FOLLOW.
            val alreadyFollowing = profileData.isCurrentUserFollowing == "true"
            val follow = !alreadyFollowing

            val request = Request("https://api.fenradex.com/V3/profile-legacy/follow")
            // A profile without a uid is posted as "0".
            request.addPostData("profileId", profileData.uid ?: "0")
            request.addPostData(
                "action",
                if (!alreadyFollowing) {
                    "FOLLOW"
                } else {
                    "UNFOLLOW"
                }
            )

            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject) {
                    if (follow) {
                        followButtonText.text = "Takip ediliyor"
                    } else {
                        followButtonText.text = "Takip Et"
                    }

                    // The stored flag flips only on success, so the next tap sends the opposite
                    // action.
                    profileData.isCurrentUserFollowing = follow.toString()
                    followButtonProgress.visibility = View.GONE
                    followButtonText.visibility = View.VISIBLE
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // On failure the label goes back to the state from before the tap, and the
                    // flag is left unchanged.
                    followButtonText.text = if (alreadyFollowing) "Takip ediliyor" else "Takip Et"
                    followButtonProgress.visibility = View.GONE
                    Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }

        /**
         * Sends the wishlist event only when the item is now liked, so unliking sends nothing.
         */
        private fun sendAddToWishlistEvent(item: PromotedClosetsDataModel.PromotedClosetItem) {
            if (item.isLiked == true) {
                // Takes the first space-separated token as the price, for example "150 TL" gives
                // 150.0; a non-numeric first token gives null.
                val price = item.price?.split(" ")?.firstOrNull()?.toDoubleOrNull()
                val itemArray = ItemArray(
                    items = listOf(
                        ItemArray.Item(
                            pid = item.pid ?: "-1",
                            productName = item.title,
                            sellPrice = price,
                            totalPrice = price,
                            brandName = item.brand
                        )
                    )
                )

                // The screen name comes from whichever activity is current when the response
                // arrives.
                val activity = FenradexApplication.getInstance().currentActivity
                val analyticsEvent = AddToWishlistAnalyticsEvent(
                    AddToWishlistAnalyticsEvent.Data(
                        itemArray = itemArray,
                        screenName = activity.snakeCasedName
                    )
                )

                AnalyticsManager.sendEvent(analyticsEvent)
            }
        }

        /**
         * Passes a listener that stores the consumed model on the item, so the next bind of this
         * item skips the manager.
         */
        override fun bind(item: T): Unit = with(itemView.context) {
            bind(
                this,
                item.promotedClosetsManager,
                item.promotedClosetsData,
                object : SetPromotedClosetsDataListener {
                    override fun setData(data: PromotedClosetsDataModel?) {
                        item.promotedClosetsData = data
                    }
                }
            )
        }

        fun bind(
            context: Context,
            promotedClosetsManager: PromotedClosetsManager?,
            promotedClosetsDataModel: PromotedClosetsDataModel?,
            setPromotedClosetsDataListener: SetPromotedClosetsDataListener?
        ) = with(context) {
            // Starts from the item's stored model and falls back to the manager's buffer only if
            // it has none.
            var promotedClosetsData = promotedClosetsDataModel

            if (promotedClosetsData == null) {
                val response = promotedClosetsManager?.getData()

                // On FALLBACK the model stays null, the header and product list are left as they
                // were, and only the see-more link is set up.
                if (response != null && response.type == PromotedClosetsDataResponse.ResponseTypes.SUCCESS) {
                    promotedClosetsData = response.data
                    setPromotedClosetsDataListener?.setData(promotedClosetsData)
                }
            }

            promotedClosetsData?.let {
                // title
                promotedClosetsTitle?.text = it.title

                val profile = it.profile

                profile?.let { profileData ->
                    Glide
                        .with(FenradexApplication.getInstance())
                        .load(profileData.avatar)
                        .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(this, 32)))
                        .into(avatar)

                    username.text = profileData.userName

                    // Uses the same "true" string rule as followUser to choose the label.
                    if (profileData.isCurrentUserFollowing.equals("true")) {
                        followButtonText.text = "Takip ediliyor"
                    } else {
                        followButtonText.text = "Takip Et"
                    }

                    // The rating bar shows only for a rate that parses above zero, for example
                    // "4.5"; "0" or an unparseable value hides it.
                    val profileRate = profileData.rate?.toFloatOrNullSafely() ?: 0.0F

                    if (profileRate > 0) {
                        ratingBar.visibility = View.VISIBLE
                        ratingBar.rating = profileData.rate?.toFloatOrNullSafely() ?: 0.0F
                    } else {
                        ratingBar.visibility = View.GONE
                    }
                }

                // Listeners are set again on every bind, so they capture the profile of the
                // current model.
                userArea.setOnClickListener {
                    val uid = profile?.uid ?: return@setOnClickListener
                    try {
                        val intent = Intent(this, ProfileRemakeActivity::class.java)
                        // The uid must parse as an Int; if it does not, the failure is logged and
                        // no screen opens.
                        intent.putExtra("profileId", uid.toInt())
                        intent.putExtra("username", profile?.userName)
                        this.startActivity(intent)
                    } catch (e: NumberFormatException) {
                        FenradexLogger.capture(IllegalArgumentException("profileId is not numeric!!!", e))
                    }
                }

                followButton.setOnClickListener {
                    profile?.let { profileData ->
                        followUser(this, profileData)
                    }
                }

                promotedClosets.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                // The adapter and scroll listener are created only once per view holder, the first
                // time a profile is present; later binds go to the else branch and swap data into
                // the same adapter.
                if (promotedClosets.adapter == null && profile != null) {
                    val adapter = PromotedClosetsAdapter(it.items, profile!!)

                    HorizontalScrollInterceptRecyclerListener(promotedClosets)
                        .install()

                    adapter.clickListener = (object : PromotedClosetsAdapter.PromotedClosetsAdapterClickListener {
                        override fun productClick(
                            item: PromotedClosetsDataModel.PromotedClosetItem,
                            profile: PromotedClosetsDataModel.ProfileData
                        ) {
                            try {
                                val intent = Intent(this@with, ProductPage::class.java)
                                // Both extras are parsed as Int; a non-numeric uid or pid throws
                                // before startActivity, so nothing opens and the error is logged.
                                profile.uid?.let { uid -> intent.putExtra("productUId", uid.toInt()) }
                                item.pid?.let { pid -> intent.putExtra("productId", pid.toInt()) }
                                startActivity(intent)
                            } catch (e: NumberFormatException) {
                                FenradexLogger.capture(IllegalArgumentException("productId is not numeric!!!", e))
                            }
                        }

                        override fun othersBoxClick(profile: PromotedClosetsDataModel.ProfileData) {
                            profile.uid?.let { uid ->
                                try {
                                    val intent = Intent(this@with, ProfileRemakeActivity::class.java)
                                    intent.putExtra("profileId", uid.toInt())
                                    intent.putExtra("username", profile.userName)
                                    this@with.startActivity(intent)
                                } catch (e: NumberFormatException) {
                                    FenradexLogger.capture(IllegalArgumentException("profileId is not numeric!!!", e))
                                }
                            }
                        }

                        override fun favoriteButtonClick(
                            viewHolder: PromotedClosetsAdapter.PromotedClosetsItemViewHolder,
                            item: PromotedClosetsDataModel.PromotedClosetItem,
                            profileData: PromotedClosetsDataModel.ProfileData,
                            size: Int
                        ) {
                            // Vibration Util
                            this@with.vibrate()
                            viewHolder.favoriteIcon.startFavoriteAnimation()

                            // A null like state goes to the else branch and is treated as a like,
                            // and the request then asks the server to force it.
                            val forceLike = item.isLiked == null

                            if (item.isLiked == true) {
                                item.isLiked = false
                                // The count is adjusted locally, for example "5" becomes "4" on
                                // unlike, a null count becomes "0" on unlike and "1" on like.
                                item.likeCount = ((item.likeCount?.toInt() ?: 1) - 1).toString()

                                viewHolder.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart_negative)
                            } else {
                                item.isLiked = true
                                item.likeCount = ((item.likeCount?.toInt() ?: 0) + 1).toString()

                                viewHolder.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart)
                            }

                            // The count view is hidden and its text emptied when the count is null
                            // or zero.
                            viewHolder.favoriteCount.visibility = if (item.likeCount == null) {
                                View.GONE
                            } else if (item.likeCount?.toInt() == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            viewHolder.favoriteCount.text = if (item.likeCount == null) {
                                ""
                            } else if (item.likeCount?.toInt() == 0) {
                                ""
                            } else {
                                item.likeCount!!
                            }

                            // The request goes out after the icon and count have already flipped;
                            // onFail only shows a toast and leaves the local state as it is.
                            val request = Request("https://api.fenradex.com/V1.1/product/add/favorites")
                            request.addPostData("pid", item.pid)
                            request.addPostData("puid", profileData.uid)

                            if (forceLike) {
                                request.addPostData("shouldForceLike", "true")
                            }

                            request.execute(object : Request.ResponseListener {
                                override fun onSuccess(response: JSONObject) {
                                    // The helper checks isLiked again, so a successful unlike
                                    // sends no event.
                                    sendAddToWishlistEvent(item)
                                }

                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                    })

                    promotedClosets.adapter = adapter
                } else if (profile != null) {
                    (promotedClosets.adapter as PromotedClosetsAdapter).apply {
                        this.profileData = profile!!
                        this.items = it.items
                    }

                    // Redraws the whole list, because both the items and the profile may have
                    // changed.
                    promotedClosets.adapter?.notifyDataSetChanged()
                }
            }

            // see more
            seeMoreButton?.let { seeMoreText ->
                seeMoreText.text = buildSpannedString {
                    // Underlines whatever text the view currently has, on each bind.
                    inSpans(UnderlineSpan()) {
                        append(seeMoreText.text.toString())
                    }
                }

                // Opens the full closet-promotion list screen whether or not promotion data was
                // bound.
                seeMoreText.setOnClickListener {
                    val intent = Intent(this@with, ClosetPromotionListActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
}
