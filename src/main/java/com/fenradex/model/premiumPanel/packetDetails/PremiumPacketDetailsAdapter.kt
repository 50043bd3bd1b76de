/*
 * Shows a premium package's detail screen as one RecyclerView list of PacketDetailsItem entries: a
 * header with a horizontal product strip, stats, dividers, product groups that open and close,
 * group items, info text, actions and a support button. The adapter owns a single mutable list.
 * The screen fills it through insertData or updateData, getItemViewType maps each entry to a
 * ViewTypes constant, and onCreateViewHolder builds the matching inner holder. Group headers edit
 * that same list directly, inserting and removing their children on tap. Group items call a
 * price-update endpoint and change their item in place before rebinding, and user taps leave
 * through the four constructor callbacks.
 */
package com.fenradex.model.premiumPanel.packetDetails

import android.graphics.Color
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.main.PackageItemStatus
import com.fenradex.model.premiumPanel.main.PremiumPacketProductsItemAdapter
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.spannableFromStyledString

import org.json.JSONObject

/**
 * Every callback is called from a holder's click listener. onClickProduct serves both the header's
 * product strip and the image card of each group item, while the other three each serve one holder
 * type.
 */
internal class PremiumPacketDetailsAdapter(
    private val onClickProduct: (PackageItemProduct) -> Unit,
    private val onClickWhyCommission: (PacketDetailsResponseModel.WhyCommission) -> Unit,
    private val onClickAction: (PacketDetailsResponseModel.Action) -> Unit,
    private val onClickGetSupport: () -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out PacketDetailsItem>>() {
    /**
     * These constants are the only link between getItemViewType and onCreateViewHolder, so each
     * value must be unique and must be handled in both places.
     */
    object ViewTypes {
        const val HEADER = 0
        const val STATS = 1
        const val DIVIDER = 2
        const val PRODUCT_GROUP_HEADER = 3
        const val PRODUCT_GROUP_ITEM = 4
        const val PRODUCT_INFO = 5
        const val ACTION = 6
        const val GET_SUPPORT = 7
    }

    /**
     * This list is the single source of truth for positions. The inner group-header holders mutate
     * it directly and send their own notify calls, so any other change to it also needs a matching
     * notify call to keep RecyclerView in step.
     */
    private val data = mutableListOf<PacketDetailsItem>()

    /**
     * Matching uses equals, so the first equal entry wins. The result is -1 when the item is not
     * currently in the list, for example a group child after its group was collapsed.
     */
    fun findItemIndex(item: PacketDetailsItem) = data.indexOf(item)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, which makes it exhaustive over the PacketDetailsItem subtypes. A
        // new subtype will not compile here until it is mapped to a constant and given a holder
        // below.
        return when (data[position]) {
            is PacketDetailsItem.Header -> ViewTypes.HEADER
            is PacketDetailsItem.Stats -> ViewTypes.STATS
            is PacketDetailsItem.Divider -> ViewTypes.DIVIDER
            is PacketDetailsItem.ProductGroupHeader -> ViewTypes.PRODUCT_GROUP_HEADER
            is PacketDetailsItem.ProductGroupItem -> ViewTypes.PRODUCT_GROUP_ITEM
            is PacketDetailsItem.ProductInfo -> ViewTypes.PRODUCT_INFO
            is PacketDetailsItem.Action -> ViewTypes.ACTION
            is PacketDetailsItem.GetSupport -> ViewTypes.GET_SUPPORT
        }
    }

    /**
     * Appends rather than replaces, so existing positions stay valid.
     */
    fun insertData(data: List<PacketDetailsItem>) {
        val previousSize = this.data.size
        this.data.addAll(data)
        // The notified range starts at the old end. For example, with 5 items and 3 added, it
        // notifies positions 5 to 7 (start 5, count 3).
        notifyItemRangeInserted(previousSize, data.size)
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    /**
     * Replaces everything, including any children that expanded groups had inserted. Any expanded
     * state then comes only from the new items.
     */
    fun updateData(packetDetailsItems: List<PacketDetailsItem>) {
        data.clear()
        data.addAll(packetDetailsItems)
        // A full refresh is used because old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out PacketDetailsItem>, position: Int) {
        // The holder was created for this position's view type, so its item type matches the entry
        // passed here.
        holder.bindAny(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out PacketDetailsItem> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes only from getItemViewType above. The else branch is reached only if the
        // two ever disagree.
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_header_item,
                    parent,
                    false
                )
            )

            ViewTypes.STATS -> StatsViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_stats_item, parent, false
                )
            )

            ViewTypes.DIVIDER -> DividerViewHolder(
                inflater.inflate(
                    R.layout.horizontal_divider_item, parent, false
                )
            )

            ViewTypes.PRODUCT_GROUP_HEADER -> ProductGroupHeaderViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_product_group_header, parent, false
                )
            )

            ViewTypes.PRODUCT_GROUP_ITEM -> ProductGroupItemViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_product_group_item, parent, false
                )
            )

            ViewTypes.PRODUCT_INFO -> ProductInfoViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_product_info_item, parent, false
                )
            )

            ViewTypes.ACTION -> ActionViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_action_item, parent, false
                )
            )

            ViewTypes.GET_SUPPORT -> GetSupportViewHolder(
                inflater.inflate(
                    R.layout.premium_packet_details_get_support_item, parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class HeaderViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.Header>(v) {
        private val statusImageView: ImageView = v.findViewById(R.id.statusImg)
        private val iconImageView: ImageView = v.findViewById(R.id.iconImg)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val descriptionTextView: TextView = v.findViewById(R.id.descriptionTV)
        private val productsRecyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        private val totalCountTextView: TextView = v.findViewById(R.id.totalCountTV)
        private val totalCountGroup: Group = v.findViewById(R.id.totalCountGroup)
        /**
         * Stands in for the product list when the header has none, so the strip receives three
         * null entries instead of being empty. How those entries render is decided by
         * PremiumPacketProductsItemAdapter.
         */
        private val emptyList = listOf(null, null, null)

        /**
         * Created once per holder and reused across binds; each bind only swaps its data.
         */
        private val productsAdapter = PremiumPacketProductsItemAdapter {
            onClickProduct(it)
        }

        init {
            productsRecyclerView.adapter = productsAdapter
            // Horizontal and not reversed, so products scroll sideways inside the vertical details
            // list.
            productsRecyclerView.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
        }

        override fun bind(item: PacketDetailsItem.Header) {
            // Only ON_LISTING gets the done image; every other status shows the pending one.
            statusImageView.setImageResource(
                when (item.status) {
                    PackageItemStatus.ON_LISTING -> R.drawable.ic_packet_details_header_done
                    else -> R.drawable.ic_packet_details_header_pending
                }
            )
            // This when is an expression without else, so these four branches must cover every
            // PackageItemStatus value. A new status will not compile until it gets an icon here.
            iconImageView.setImageResource(
                when (item.status) {
                    PackageItemStatus.ON_LISTING -> R.drawable.ic_packet_details_flag
                    PackageItemStatus.PACKAGE_RECEIVED -> R.drawable.ic_packet_details_truck
                    PackageItemStatus.PENDING_FOR_PROCESS -> R.drawable.ic_packet_details_time
                    PackageItemStatus.ON_PROCESS -> R.drawable.ic_packet_details_processing
                }
            )

            titleTextView.text = item.title
            dateTextView.text = item.date
            descriptionTextView.text = item.description
            // When totalCount is null the whole group is hidden, so the text set on the next line
            // is not shown.
            totalCountGroup.isVisible = item.totalCount != null
            totalCountTextView.text = item.totalCount.toString()
            // An empty product list is treated the same as null and replaced by emptyList.
            productsAdapter.updateData(
                item.products?.takeIf { it.isNotEmpty() } ?: emptyList
            )
        }
    }

    inner class StatsViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.Stats>(v) {
        private val premiumAvgAcceptanceTitleTextView: TextView =
            v.findViewById(R.id.premiumAvgAcceptanceTitleTV)
        private val premiumAvgAcceptanceRateTextView: TextView =
            v.findViewById(R.id.premiumAvgAcceptanceRateTV)
        private val productsAvgAcceptanceTitleTextView: TextView =
            v.findViewById(R.id.productsAvgAcceptanceTitleTV)
        private val productsAvgAcceptanceRateTextView: TextView =
            v.findViewById(R.id.productsAvgAcceptanceRateTV)

        /**
         * The titles are fixed, so they are built once per holder here rather than on every bind.
         * The first line uses the view's own font, and only the second line gets the semibold
         * span.
         */
        init {
            val font = ResourcesCompat.getFont(itemView.context, R.font.inter_semibold)
            premiumAvgAcceptanceTitleTextView.text = buildSpannedString {
                append("Premium ortalama\n")
                inSpans(CustomTypefaceSpan(font)) {
                    append("Kabul oranımız")
                }
            }
            productsAvgAcceptanceTitleTextView.text = buildSpannedString {
                append("Ürünlerinizin\n")
                inSpans(CustomTypefaceSpan(font)) {
                    append("Kabul edilme oranı")
                }
            }
        }

        /**
         * The rates arrive as ready-made strings and are shown as given.
         */
        override fun bind(item: PacketDetailsItem.Stats) {
            premiumAvgAcceptanceRateTextView.text = item.premiumAverageAcceptanceRate
            productsAvgAcceptanceRateTextView.text = item.productsAcceptanceRate
        }
    }

    /**
     * Needs no binding: the divider layout has no data-driven views.
     */
    inner class DividerViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.Divider>(v)

    inner class ProductGroupHeaderViewHolder(v: View) :
        BindableViewHolder<PacketDetailsItem.ProductGroupHeader>(v) {
        private val iconImageView: ImageView = v.findViewById(R.id.iconImg)
        private val titleTextView: TextView = v.findViewById(R.id.mainTV)
        private val countTextView: TextView = v.findViewById(R.id.trailingTV)
        private val expandIconImageView: ImageView = v.findViewById(R.id.expandIconImg)

        /**
         * Removes the range from itemPosition up to but not including itemPosition + childCount,
         * working in place through subList. For example, with position 5 and count 4 it removes
         * indices 5 to 8 and notifies the same range. The range must fit inside the list, or
         * subList throws.
         */
        private fun removeChildren(
            adapter: PremiumPacketDetailsAdapter,
            itemPosition: Int,
            childCount: Int
        ) {
            adapter.data.subList(itemPosition, itemPosition + childCount)
                .clear()
            adapter.notifyItemRangeRemoved(itemPosition, childCount)
        }

        /**
         * The children start right after the header, so the removal begins at the header's
         * position + 1. calculateExpandedChildCount must equal the number of entries expand
         * inserted for this header.
         */
        private fun collapseHeader(
            header: PacketDetailsItem.ProductGroupHeader,
            adapter: PremiumPacketDetailsAdapter,
            holder: ProductGroupHeaderViewHolder
        ) {
            header.isExpanded = false
            // The false payload marks this as a partial change. No payload overload of
            // onBindViewHolder is overridden here, so the full bind still runs and redraws the
            // arrow.
            adapter.notifyItemChanged(holder.bindingAdapterPosition, false)
            removeChildren(
                adapter = adapter,
                itemPosition = holder.bindingAdapterPosition + 1,
                childCount = header.calculateExpandedChildCount()
            )
        }

        /**
         * Collapses every expanded group except the one that was tapped.
         */
        private fun collapseAll(
            adapter: PremiumPacketDetailsAdapter,
            header: PacketDetailsItem.ProductGroupHeader
        ) {
            // Walks from the end so that removing a later group's children never shifts the
            // indices of earlier entries still to be visited.
            for (index in adapter.data.indices.reversed()) {
                adapter.data[index]
                    .let { item ->
                        if (item is PacketDetailsItem.ProductGroupHeader && item != header) {
                            if (item.isExpanded) {
                                item.isExpanded = false
                                adapter.notifyItemChanged(index, false)
                                removeChildren(
                                    adapter = adapter,
                                    itemPosition = index + 1,
                                    childCount = item.calculateExpandedChildCount()
                                )
                            }
                        }
                    }
            }
        }

        /**
         * Builds the children in display order and inserts them right below the header. The
         * optional info entry comes first, then copies of the children with edge flags set.
         */
        private fun expand(
            header: PacketDetailsItem.ProductGroupHeader,
            adapter: PremiumPacketDetailsAdapter,
            holder: ProductGroupHeaderViewHolder
        ) {
            header.isExpanded = true
            adapter.notifyItemChanged(holder.bindingAdapterPosition, false)
            val data = mutableListOf<PacketDetailsItem>()
            // Example with info present and 3 children: info, child0 (start=false), child1, child2
            // (end=true), so 4 entries. Without info, child0 gets atTheStart=true and there are 3
            // entries.
            header.children.forEachIndexed { index, item ->
                if (index == 0 && header.info != null) {
                    data.add(header.info)
                }
                data.add(
                    item.copy(
                        atTheStart = index == 0 && header.info == null,
                        atTheEnd = index == header.children.lastIndex
                    )
                )
            }
            // bindingAdapterPosition takes pending adapter updates into account, so it already
            // reflects any rows removed by collapseAll above this header earlier in the same
            // click.
            adapter.data.addAll(
                holder.bindingAdapterPosition + 1,
                data
            )
            // The notified count comes from calculateExpandedChildCount, not data.size. It must
            // match the list just built, for example 4 in the example above.
            adapter.notifyItemRangeInserted(
                holder.bindingAdapterPosition + 1,
                header.calculateExpandedChildCount()
            )
        }

        override fun bind(item: PacketDetailsItem.ProductGroupHeader) {
            iconImageView.setImageResource(item.iconDrawableRes)
            titleTextView.text = item.title
            countTextView.text = item.children.size.toString()
            // The arrow has only two angles, 270 when the group is open and 90 when it is closed.
            expandIconImageView.rotation = if (item.isExpanded) 270f else 90f
            // The listener captures this bind's item. The holder's current position is read at
            // click time, not at bind time.
            itemView.setOnClickListener {
                // Only one group stays expanded at a time.
                collapseAll(
                    adapter = this@PremiumPacketDetailsAdapter,
                    header = item
                )

                // This runs after collapseAll, so any rows above that were removed are already
                // gone before this header's position is used.
                if (item.isExpanded) {
                    collapseHeader(
                        header = item,
                        adapter = this@PremiumPacketDetailsAdapter,
                        holder = this
                    )
                } else {
                    expand(
                        header = item,
                        adapter = this@PremiumPacketDetailsAdapter,
                        holder = this
                    )
                }
            }
        }
    }

    inner class ProductGroupItemViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.ProductGroupItem>(v) {
        /**
         * Blocks a second price request from this holder while one is in flight. Both the success
         * and failure callbacks clear it, and bind resets it too.
         */
        private var isUpdatingPrice = false
        private val headerLayout: View = v.findViewById(R.id.headerLayout)
        private val detailsLayout: View = v.findViewById(R.id.detailsLayout)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val expandCollapseImageView: ImageView = v.findViewById(R.id.expandCollapseImg)
        private val amountTextView: TextView = v.findViewById(R.id.amountTV)
        private val amountTlTextView: TextView = v.findViewById(R.id.amountTlTV)
        private val revenueTextView: TextView = v.findViewById(R.id.revenueTV)
        private val subTitleTextView: TextView = v.findViewById(R.id.subTitleTV)
        private val relatedIdTextView: TextView = v.findViewById(R.id.relatedIdTV)
        private val descriptionTextView: TextView = v.findViewById(R.id.descriptionTV)
        private val removedReasonTitleTextView: TextView = v.findViewById(R.id.removedReasonTitleTV)
        private val removedReasonDescriptionTextView: TextView = v.findViewById(R.id.removedReasonDescriptionTV)
        private val updatePriceCardView: View = v.findViewById(R.id.updatePriceCard)
        private val updatePriceTextView: TextView = v.findViewById(R.id.updatePriceTV)
        private val decreasePriceButton: View = v.findViewById(R.id.decreasePriceBtn)
        private val increasePriceButton: View = v.findViewById(R.id.increasePriceBtn)
        private val whyCommissionButton: TextView = v.findViewById(R.id.whyCommissionBtn)
        private val rowTitle1TextView: TextView = v.findViewById(R.id.rowTitle1TV)
        private val rowContent1TextView: TextView = v.findViewById(R.id.rowContent1TV)
        private val rowTitle2TextView: TextView = v.findViewById(R.id.rowTitle2TV)
        private val rowContent2TextView: TextView = v.findViewById(R.id.rowContent2TV)
        private val rowTitle3TextView: TextView = v.findViewById(R.id.rowTitle3TV)
        private val rowContent3TextView: TextView = v.findViewById(R.id.rowContent3TV)
        /**
         * There are three fixed slots for details; entries beyond the third are not shown.
         */
        private val rows = listOf(
            rowTitle1TextView to rowContent1TextView,
            rowTitle2TextView to rowContent2TextView,
            rowTitle3TextView to rowContent3TextView
        )
        private val productImageView: ImageView = v.findViewById(R.id.productImg)
        private val productImageCardView: View = v.findViewById(R.id.productImgCard)

        private fun makeUpdatePriceRequest(
            item: PacketDetailsItem.ProductGroupItem,
            newPrice: Double,
            onSuccess: (newValue: PacketDetailsResponseModel.UpdatePrice, newRevenueText: String) -> Unit
        ) {
            // The flag is set before the request starts so that a rapid second tap on either
            // button returns early.
            isUpdatingPrice = true
            val context = itemView.context
            Request("https://api.marketplace.example/V1.1/profile/premium-panel/update/price")
                .apply {
                    // The request posts the item id and the new price as strings. The new price
                    // uses Double.toString, so 140.0 is sent as "140.0".
                    addPostData("itemId", item.item.itemId)
                    addPostData("newPrice", newPrice.toString())
                }
                .execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject?) {
                        isUpdatingPrice = false
                        // A null response only clears the flag. Nothing on screen changes and no
                        // alert is shown.
                        response?.let {
                            // The org.json getters throw when a key is missing or has the wrong
                            // type, so all four fields must be present in a successful response.
                            onSuccess(
                                PacketDetailsResponseModel.UpdatePrice(
                                    value = it.getDouble("newPrice"),
                                    formattedValue = it.getString("formattedNewPrice"),
                                    step = it.getInt("step")
                                ),
                                it.getString("revenueText")
                            )
                        }
                    }

                    // On failure the stored item keeps its old price. Only an alert with the
                    // server's message is shown, and internetConnectivity is not used.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        isUpdatingPrice = false
                        FenradexAlert.Builder(context)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }
                })
        }

        override fun bind(item: PacketDetailsItem.ProductGroupItem) {
            // A recycled holder may still hold the flag from an earlier item, so each bind starts
            // unblocked.
            isUpdatingPrice = false
            // The first and last child of a group get larger outer padding, set through atTheStart
            // and atTheEnd in expand. Middle rows get 5 on both sides.
            itemView.updatePadding(
                top = if (item.atTheStart) 22.dp() else 5.dp(),
                bottom = (if (item.atTheEnd) 24 else 5).dp()
            )
            expandCollapseImageView.isGone = item.alwaysExpanded
            expandCollapseImageView.rotation = if (item.isExpanded) 180f else 0f
            // The details are shown when the item is always expanded or has been opened by the
            // user.
            detailsLayout.isGone = !item.alwaysExpanded && !item.isExpanded

            if (!item.alwaysExpanded) {
                // Tapping flips the state on the stored item and rebinds this row. Rotation and
                // details visibility are then recalculated in the lines above.
                headerLayout.setOnClickListener {
                    item.isExpanded = !item.isExpanded
                    notifyItemChanged(bindingAdapterPosition)
                }
            }

            titleTextView.text = item.item.title
            // The date is shown only when there is no subtitle.
            subTitleTextView.text = item.item.subTitle ?: item.item.date
            amountTextView.text = item.item.amount
            // The amount and its currency label are hidden together whenever amount is null.
            amountTextView.isGone = item.item.amount == null
            amountTlTextView.isGone = item.item.amount == null
            relatedIdTextView.text = item.item.relatedId
            relatedIdTextView.isGone = item.item.relatedId == null
            descriptionTextView.text = item.item.description
            descriptionTextView.isGone = item.item.description == null
            removedReasonTitleTextView.text = item.item.removedReason?.title
            removedReasonTitleTextView.isGone = item.item.removedReason == null
            removedReasonDescriptionTextView.text = item.item.removedReason?.desc
            removedReasonDescriptionTextView.isGone = item.item.removedReason == null
            // A null whyCommission gives null text, and the button is hidden on the next
            // statement.
            whyCommissionButton.text = item.item.whyCommission
                ?.let { whyCommission ->
                    buildSpannedString {
                        inSpans(UnderlineSpan()) {
                            append(whyCommission.text)
                        }
                    }
                }
            whyCommissionButton.isGone = item.item.whyCommission == null
            item.item.whyCommission?.let { whyCommission ->
                whyCommissionButton.setOnClickListener {
                    onClickWhyCommission(whyCommission)
                }
            }
            updatePriceCardView.isVisible = item.item.updatePrice != null
            // Price changes step from the value stored on the item at click time. For example,
            // with value 150.0 and step 10 this tap requests 140.0, and the increase button
            // requests 160.0.
            decreasePriceButton.setOnClickListener {
                if (isUpdatingPrice) return@setOnClickListener
                makeUpdatePriceRequest(
                    item = item,
                    newPrice = item.item.updatePrice!!.value - item.item.updatePrice!!.step,
                    onSuccess = { newUpdatedPrice, newRevenueText ->
                        item.item.amount = newUpdatedPrice.formattedValue
                        item.item.updatePrice = newUpdatedPrice
                        item.item.revenueText = newRevenueText
                        notifyItemChanged(bindingAdapterPosition)
                    }
                )
            }
            increasePriceButton.setOnClickListener {
                if (isUpdatingPrice) return@setOnClickListener
                makeUpdatePriceRequest(
                    item = item,
                    newPrice = item.item.updatePrice!!.value + item.item.updatePrice!!.step,
                    onSuccess = { newUpdatedPrice, newRevenueText ->
                        item.item.amount = newUpdatedPrice.formattedValue
                        item.item.updatePrice = newUpdatedPrice
                        item.item.revenueText = newRevenueText
                        notifyItemChanged(bindingAdapterPosition)
                    }
                )
            }
            updatePriceTextView.text = item.item.updatePrice?.formattedValue
            // The revenue text is styled through spannableFromStyledString, and the view is hidden
            // when the text is null.
            revenueTextView.text = item.item.revenueText?.let(itemView.context::spannableFromStyledString)
            revenueTextView.isGone = item.item.revenueText == null

            // Glide is given the application instance, so the load is tied to the app rather than
            // to this screen's lifecycle. The placeholder image also serves as the error image.
            Glide.with(FenradexApplication.getInstance())
                .load(item.item.productDetails.image)
                .placeholder(R.drawable.packet_product_placeholder)
                .error(R.drawable.packet_product_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(productImageView)

            productImageCardView.setOnClickListener {
                onClickProduct(item.item.productDetails)
            }

            // Rows are filled by position. For example, with 2 details rows 1 and 2 are shown and
            // row 3 is hidden, and with null details all three are hidden.
            rows.forEachIndexed { index, (titleTextView, contentTextView) ->
                item.item.details
                    ?.getOrNull(index)
                    .let { detail ->
                        titleTextView.isGone = detail == null
                        contentTextView.isGone = detail == null
                        if (detail != null) {
                            titleTextView.text = detail.key
                            contentTextView.text = detail.value
                            // Only isGreen == true picks the first color; false or null picks the
                            // second.
                            contentTextView.setTextColor(
                                Color.parseColor(
                                    if (detail.isGreen == true) {
                                        "#81CA59"
                                    } else {
                                        "#222222"
                                    }
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Used for a group's info entry, which expand inserts above the group's first child.
     */
    inner class ProductInfoViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.ProductInfo>(v) {
        private val descriptionTextView: TextView = v.findViewById(R.id.descriptionTV)

        override fun bind(item: PacketDetailsItem.ProductInfo) {
            descriptionTextView.text = item.description
        }
    }

    /**
     * The tap passes this entry's Action model unchanged to onClickAction.
     */
    inner class ActionViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.Action>(v) {
        private val actionTextView: TextView = v.findViewById(R.id.mainTV)

        override fun bind(item: PacketDetailsItem.Action) {
            actionTextView.text = item.item.title
            itemView.setOnClickListener {
                onClickAction(item.item)
            }
        }
    }

    inner class GetSupportViewHolder(v: View) : BindableViewHolder<PacketDetailsItem.GetSupport>(v) {
        private val supportButton: View = v.findViewById(R.id.supportBtn)

        /**
         * The top margin comes from the item on every bind, so recycled holders do not keep an old
         * margin.
         */
        override fun bind(item: PacketDetailsItem.GetSupport) {
            supportButton.setOnClickListener {
                onClickGetSupport()
            }

            (itemView.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    // extraMarginTop is used as given, with no conversion. Assigning the params
                    // back with setLayoutParams makes the new margin take effect. The cast works
                    // because RecyclerView's item layout params extend MarginLayoutParams.
                    topMargin = item.extraMarginTop
                }
                .also(itemView::setLayoutParams)
        }
    }
}
