/*
 * Caches one promoted-closet block from the server and binds it into a RecyclerView row.
 * createRequest posts a type and optional params to the closet-promotion endpoint only while the
 * cache is empty, then parses the reply and stores it through addData. getData hands out the first
 * cached item, may report it to the save endpoint, and then empties the cache, so each fetched
 * block is handed out once. ViewHolderForPromotedClosets.bind uses the data it is given, or pulls
 * it from the manager and passes it back through SetPromotedClosetsDataListener. It then fills the
 * profile header, star rating, follow button and a horizontal item list, and wires clicks to
 * profile, product and favorite requests.
 */
package com.fenradex.ertugrul.model.promotedClosets

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.productPage.ProductPage
import com.fenradex.ertugrul.controller.profilePage.ProfilePage
import com.fenradex.ertugrul.controller.promotedClosets.PromotedClosets
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.library.logger.FenradexLogger
import org.json.JSONObject

class PromotedClosetsManager(
    context: Context?
) {
    /**
     * Holds the type, params and items of the last successful request; clear swaps in a fresh
     * instance instead of emptying the fields.
     */
    private var promotedClosetData = PromotedClosetsData()
    /**
     * Passed to every Request this manager builds, including the save request in getData, and may
     * be null.
     */
    var context: Context? = null

    init {
        this.context = context
    }

    /**
     * value is what goes into the "type" post field of both the fetch and the save request.
     */
    enum class Types(val value: String) {
        MAIN_FEED("mainFeed"),
        CATALOG("catalog")
    }

    /**
     * type and params are written only in createRequest's success callback, and getData reads type
     * back for the save request.
     */
    class PromotedClosetsData {
        var type: Types? = null
        var params: HashMap<String, String>? = null
        var items = ArrayList<PromotedClosetsDataModel>()
    }

    /**
     * data is filled only when type is SUCCESS; a FALLBACK response always has null data.
     */
    class PromotedClosetsDataResponse {
        var type: ResponseTypes? = null
        var data: PromotedClosetsDataModel? = null

        enum class ResponseTypes {
            SUCCESS, FALLBACK
        }
    }

    /**
     * Linear scan that drops an item whose promotionId equals a cached one. For example, with ids
     * "7" and "9" cached, adding "9" is ignored. Two items with null promotionId also count as
     * equal, so only the first is kept.
     */
    fun addData(data: PromotedClosetsDataModel) {
        var isNew = true
        for(item in promotedClosetData.items) {
            if(item.promotionId == data.promotionId) {
                isNew = false
            }
        }

        if(isNew) {
            promotedClosetData.items.add(data)
        }
    }

    /**
     * Resets type and params as well as items, so a later getData cannot reuse the old type.
     */
    fun clear() {
        promotedClosetData = PromotedClosetsData()
    }

    /**
     * Skips the network call while anything is cached, so a new fetch happens only after getData
     * or clear has emptied the items.
     */
    fun createRequest(type: Types?, params: HashMap<String, String>? = null) {
        if(promotedClosetData.items.isNotEmpty()) {
            return;
        }

        val closetPromotionRequest = Request(context, Endpoints().CLOSET_PROMOTION)
        closetPromotionRequest.addPostData("type", type?.value)

        // Each extra param is sent as its own post field alongside "type".
        params?.forEach { paramItem ->
            closetPromotionRequest.addPostData(paramItem.key,paramItem.value)
        }

        closetPromotionRequest.execute(object: Request.ResponseListener {
            // type and params are recorded before addData, so getData's save request sees the type
            // that produced these items.
            override fun onSuccess(response: JSONObject) {
                val promotedClosetsDataParser = PromotedClosetsDataParser()
                val data = promotedClosetsDataParser.initialize(response)
                promotedClosetData.type = type
                promotedClosetData.params = params

                addData(data)
            }

            // Failures are ignored: the cache stays empty and getViewType keeps reporting
            // FALLBACK.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {}
        })
    }

    /**
     * Consumes the cache. The first item is returned and all items are then cleared, so a second
     * call without a new request returns FALLBACK with null data.
     */
    fun getData(): PromotedClosetsDataResponse {
        val response = PromotedClosetsDataResponse()
        // getViewType makes this SUCCESS exactly when items is non-empty at this moment.
        response.type = getViewType()

        if(
            response.type == PromotedClosetsDataResponse.ResponseTypes.SUCCESS &&
            promotedClosetData.items.isNotEmpty()
        ) {
            val data = promotedClosetData.items[0]
            response.data = data

            val promotionId = data.promotionId

            // The save request is sent only for an item that has an id and is not already marked
            // seen.
            if(promotionId != null && data.isSeen != true) {
                val saveClosetPromotionRequest = Request(context, Endpoints().CLOSET_PROMOTION_SAVE)
                // Reads the type that createRequest stored together with the items.
                saveClosetPromotionRequest.addPostData("type", promotedClosetData.type!!.value)
                saveClosetPromotionRequest.addPostData("promotionId", promotionId)

                saveClosetPromotionRequest.execute(object: Request.ResponseListener {
                    override fun onSuccess(json: JSONObject?) {
                        // Marks the returned object itself, which the caller may still hold, so a
                        // later report for it is skipped.
                        data.isSeen = true
                    }

                    override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {}
                })
            }

            // Cleared whether or not the save request succeeds, before its callback runs.
            promotedClosetData.items.clear()
        }

        return response
    }

    /**
     * FALLBACK for an empty cache, SUCCESS otherwise. The row's content is chosen from this alone.
     */
    fun getViewType(): PromotedClosetsDataResponse.ResponseTypes {
        return if(promotedClosetData.items.isEmpty()) {
            PromotedClosetsDataResponse.ResponseTypes.FALLBACK
        } else {
            PromotedClosetsDataResponse.ResponseTypes.SUCCESS
        }
    }

    /**
     * promotedClosetsTitle and seeMoreButton are nullable, so layouts without those views can use
     * this holder.
     */
    class ViewHolderForPromotedClosets(itemView: View): RecyclerView.ViewHolder(itemView) {
        var promotedClosetsTitle: TextView? = itemView.findViewById(R.id.promotedClosetsTitle)
        var userArea: ConstraintLayout = itemView.findViewById(R.id.userArea)
        var avatar: ImageView = itemView.findViewById(R.id.avatar)
        var username: TextView = itemView.findViewById(R.id.username)
        var promotedClosets: RecyclerView = itemView.findViewById(R.id.promotedClosetsRV)
        var rateView: LinearLayout = itemView.findViewById(R.id.rateView)
        var followButton: RelativeLayout = itemView.findViewById(R.id.followButton)
        var followButtonText: TextView = itemView.findViewById(R.id.followButtonText)
        var followButtonProgress: ProgressBar = itemView.findViewById(R.id.followButtonProgress)
        var seeMoreButton: TextView? = itemView.findViewById(R.id.seeMoreButton)

        /**
         * Multiplies dp by screen density and truncates. For example, 14 dp at density 2.75 gives
         * 38.5, stored as 38. Without resources the density falls back to 1.
         */
        private fun convertDpToPixel(context: Context, pixel: Int): Int {
            val result = context.resources?.displayMetrics?.density ?: 1f
            return (pixel * result).toInt()
        }

        /**
         * Shows the progress bar in place of the label until the request returns. A missing uid
         * sends "0" as profileId.
         */
        private fun followUser(context: Context, data: PromotedClosetsDataModel.ProfileData?) {
            followButtonText.visibility = View.GONE
            followButtonProgress.visibility = View.VISIBLE

            val endpoints = Endpoints()
            val followRequest = Request(context, endpoints.FOLLOW)
            val profileId = data?.uid ?: "0"
            followRequest.addPostData("profileId", profileId)

            followRequest.execute(object: Request.ResponseListener {
                override fun onSuccess(response: JSONObject) {
                    // Status "1" shows the following label and any other status shows the follow
                    // label. A reply without "status" leaves the label unchanged.
                    if(response.has("status")) {
                        val status = response.getString("status")
                        if(status == "1") {
                            followButtonText.text = "Takip ediliyor"
                        } else {
                            followButtonText.text = "Takip Et"
                        }
                    }

                    followButtonProgress.visibility = View.GONE
                    followButtonText.visibility = View.VISIBLE
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                    // Both callbacks restore label visibility, so the button never stays stuck on
                    // the progress bar.
                    followButtonProgress.visibility = View.GONE
                    followButtonText.visibility = View.VISIBLE
                    Toast.makeText(
                        FenradexApplication.getInstance(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }

        /**
         * Called on each (re)bind. initialData lets the host re-supply data that an earlier bind
         * already took from the manager.
         */
        fun bind(
            context: Context,
            promotedClosetsManager: PromotedClosetsManager?,
            initialData: PromotedClosetsDataModel?,
            setPromotedClosetsDataInterface: SetPromotedClosetsDataListener?,
        ) {
            var data = initialData;

            // getData empties the manager's cache, so the listener is the only place this data
            // survives for later binds.
            if(data == null) {
                val response = promotedClosetsManager?.getData()
                if(response != null && response.type == PromotedClosetsDataResponse.ResponseTypes.SUCCESS) {
                    data = response.data
                    setPromotedClosetsDataInterface?.setData(data)
                }
            }

            // Without data, the views keep whatever an earlier bind put in them; only the see-more
            // click is reset below.
            if(data != null) {
                promotedClosetsTitle?.text = data.title

                val profile = data.profile
                if(profile != null) {
                    Glide.with(FenradexApplication.getInstance())
                        .load(profile.avatar)
                        .transforms(CenterCrop(), RoundedCorners(convertDpToPixel(context,14)))
                        .into(avatar)

                    username.text = profile.userName
                    // The following flag is compared as the string "true"; any other value,
                    // including null, shows the follow label.
                    if(profile.isCurrentUserFollowing == "true") {
                        followButtonText.text = "Takip ediliyor"
                    } else {
                        followButtonText.text = "Takip Et"
                    }

                    // Removing old stars first keeps rebinding from stacking a second row of five.
                    rateView.removeAllViews()
                    // A rate that is missing or not numeric becomes 0, which hides the stars and
                    // uses the larger top margin.
                    val rate = (profile.rate?.toFloatOrNull()) ?: 0.0f;
                    if(rate > 0.0f) {
                        for(i in 1..5) {
                            val rateFloat = (profile.rate?.toFloatOrNull()) ?: 0.0f
                            var imageRes = R.drawable.product_page_empty_star

                            // Full star when the rate reaches i, half star only when it is exactly
                            // 0.5 below. For 3.5: stars 1–3 are full, 4 is half (4 − 3.5 = 0.5)
                            // and 5 is empty. For 3.7, star 4 gives 0.3 and stays empty.
                            if(rateFloat >= i.toFloat()) {
                                imageRes = R.drawable.product_page_star
                            } else if(i.toFloat() - rateFloat == 0.5f) {
                                imageRes = R.drawable.product_page_half_star
                            }

                            val imageView = ImageView(
                                context
                            )

                            // Each star is an 11 dp square with a 3 dp right margin.
                            val width = convertDpToPixel(context, 11)
                            val height = convertDpToPixel(context, 11)

                            val params = LinearLayout.LayoutParams(
                                width, height
                            )
                            params.setMargins(0, 0, convertDpToPixel(context, 3), 0)

                            imageView.layoutParams = params
                            imageView.setImageResource(imageRes)

                            rateView.addView(imageView)
                        }

                        // The username sits 6 dp from the top when stars are shown and 14 dp when
                        // they are not.
                        val params = username.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, convertDpToPixel(context, 6), 0, 0)
                        username.layoutParams = params
                    } else {
                        val params = username.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0, convertDpToPixel(context, 14), 0, 0)
                        username.layoutParams = params
                    }
                }

                // Clicks do nothing without a profile uid.
                userArea.setOnClickListener {
                    val uid = profile?.uid ?: return@setOnClickListener
                    val intent = Intent(context, ProfilePage::class.java)
                    intent.putExtra("profileId", uid.toInt())
                    context.startActivity(intent)
                }

                followButton.setOnClickListener {
                    profile?.let { profileData ->
                        followUser(context, profileData)
                    }
                }

                // The horizontal layout manager is replaced on every bind.
                promotedClosets.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The adapter is built once per RecyclerView; later binds reuse it with new
                // profile and items. With a null profile neither branch runs, so the list keeps
                // its previous items.
                if(promotedClosets.adapter == null && profile != null) {
                    val adapter = PromotedClosetsAdapter(
                        items = data.items,
                        profileData = profile!!,
                    )

                    // Click Listener
                    adapter.setClickListener(object: PromotedClosetsAdapter.PromotedClosetsAdapterClickListener {
                        override fun productClick(
                            item: PromotedClosetsDataModel.PromotedClosetItem,
                            profileData: PromotedClosetsDataModel.ProfileData
                        ) {
                            // Only NumberFormatException from the toInt calls is caught; it is
                            // logged and no page opens.
                            try {
                                val intent = Intent(context, ProductPage::class.java)
                                // The profile uid goes in as "productUId" and the item pid as
                                // "productId". Each extra is left out when its value is null.
                                val puid = profileData.uid
                                if(puid != null) {
                                    intent.putExtra("productUId", puid.toInt())
                                }
                                val pid = item.pid
                                if(pid != null) {
                                    intent.putExtra("productId", pid.toInt())
                                }
                                context.startActivity(intent)
                            } catch (e: NumberFormatException) {
                                FenradexLogger.capture(IllegalArgumentException("productId is not numeric!!!", e))
                            }
                        }

                        override fun favoriteButtonClick(
                            item: PromotedClosetsDataModel.PromotedClosetItem,
                            profileData: PromotedClosetsDataModel.ProfileData,
                            index: Int
                        ) {
                            // An unknown like state is treated as not liked, so the tap likes the
                            // item and tells the server to force the like.
                            var shouldForceLike = false

                            if(item.isLiked == null) {
                                shouldForceLike = true
                            }

                            // Optimistic toggle before the request. For example, liked with count
                            // "5" becomes unliked with "4". A null count becomes "0" on unlike and
                            // "1" on like.
                            if(item.isLiked == true) {
                                item.isLiked = false
                                item.likeCount = ((item.likeCount?.toInt() ?: 1) - 1).toString()
                            } else {
                                item.isLiked = true
                                item.likeCount = ((item.likeCount?.toInt() ?: 0) + 1).toString()
                            }

                            // Redraws only this row, using the state changed above, before the
                            // server answers.
                            adapter.notifyItemChanged(index)

                            val endpoints = Endpoints()
                            val addToFavoritesRequest = Request(context, endpoints.ADD_TO_FAVORITES)
                            addToFavoritesRequest.addPostData("pid", item.pid)
                            addToFavoritesRequest.addPostData("puid", profileData.uid)

                            if(shouldForceLike) {
                                addToFavoritesRequest.addPostData("shouldForceLike", "true")
                            }

                            addToFavoritesRequest.execute(object: Request.ResponseListener {
                                // The server reply does not change the item; a failure only shows
                                // its message.
                                override fun onSuccess(response: JSONObject) {

                                }

                                override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                                    Toast.makeText(
                                        FenradexApplication.getInstance(),
                                        errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                        }

                        // The others box opens the profile page, but only when the profile has a
                        // uid.
                        override fun othersBoxClick(profileData: PromotedClosetsDataModel.ProfileData) {
                            val uid = profileData.uid
                            if(uid != null) {
                                val intent = Intent(context, ProfilePage::class.java)
                                intent.putExtra("profileId", uid.toInt())
                                context.startActivity(intent)
                            }
                        }
                    })

                    promotedClosets.adapter = adapter
                } else if(profile != null) {
                    val currentAdapter = promotedClosets.adapter as PromotedClosetsAdapter
                    currentAdapter.setProfileData(profile!!)
                    currentAdapter.setItems(data.items)
                    promotedClosets.adapter?.notifyDataSetChanged()
                }
            }

            // Set on every bind, even when no data was bound.
            seeMoreButton?.setOnClickListener {
                val intent = Intent(context, PromotedClosets::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Lets the host store the data that bind pulled from the manager, to pass it back later as
     * initialData.
     */
    interface SetPromotedClosetsDataListener {
        fun setData(data: PromotedClosetsDataModel?);
    }
}
