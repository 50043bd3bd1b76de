/*
 * Builds the premium panel as one RecyclerView of mixed rows. updateData copies a list of
 * PremiumListItem rows, getItemViewType maps each row to a ViewTypes id, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder hands the row to that holder. Most
 * taps go to the constructor callbacks or to the row's own action, while the video row toggles its
 * own item state and rebinds itself. Video holders each own an ExoPlayer, kept in the shared
 * players list, and publish a pause closure through pauseVideoPlayer. The adapter must observe a
 * lifecycle for that pause to run and for the players to be released on destroy.
 */
package com.fenradex.model.premiumPanel.main

import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The owner of the adapter supplies the reaction to each kind of tap, and every holder's click
 * listener calls one of these lambdas.
 */
class PremiumAdapter(
    private val onClickSupport: () -> Unit,
    private val onClickCeleb: (item: PremiumResponseModel.Celebrity) -> Unit,
    private val onClickPacketItem: (item: PremiumResponseModel.PackageItem) -> Unit,
    private val onClickProduct: (item: PackageItemProduct) -> Unit,
    private val onClickSendPacket: () -> Unit,
    private val onClickWhereToDonate: () -> Unit,
    private val onClickSeeAllCelebs: () -> Unit,
    private val onClickProductsOnSale: () -> Unit,
    private val onClickProductsSold: () -> Unit,
) : RecyclerView.Adapter<BindableViewHolder<out PremiumListItem>>(),
    LifecycleEventObserver {

    /**
     * getItemViewType returns these ids and onCreateViewHolder switches on them, so the two must
     * stay in step. An id that onCreateViewHolder does not handle throws IllegalArgumentException.
     */
    object ViewTypes {
        const val HEADER = 0
        const val SUPPORT = 1
        const val WITH_TEXT_BUTTON = 2
        const val CELEBS = 3
        const val HOW_TO_PROCESS = 4
        const val SEND_PACKET_BUTTON = 5
        const val RECYCLE_REPORT_SECTION = 6
        const val MY_PACKETS_SECTION = 7
        const val PACKET_ITEM = 8
        const val FOOTER = 9
        const val DIVIDER = 10
    }

    /**
     * This is the adapter's own copy of the rows. Only updateData changes it, and every position
     * RecyclerView passes in is an index into it.
     */
    private val data = ArrayList<PremiumListItem>()
    override fun getItemCount(): Int = data.size

    /**
     * Header, Footer and Divider are matched by equality as single instances, and the other rows
     * by type check. The when has no else branch, so a new PremiumListItem kind must be mapped
     * here before the code compiles.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        PremiumListItem.Header -> ViewTypes.HEADER
        is PremiumListItem.Support -> ViewTypes.SUPPORT
        is PremiumListItem.WithTextButton -> ViewTypes.WITH_TEXT_BUTTON
        is PremiumListItem.Celebs -> ViewTypes.CELEBS
        is PremiumListItem.HowToProcess -> ViewTypes.HOW_TO_PROCESS
        is PremiumListItem.SendPacketButton -> ViewTypes.SEND_PACKET_BUTTON
        is PremiumListItem.RecycleReportSection -> ViewTypes.RECYCLE_REPORT_SECTION
        is PremiumListItem.MyPacketsSection -> ViewTypes.MY_PACKETS_SECTION
        is PremiumListItem.PacketItem -> ViewTypes.PACKET_ITEM
        PremiumListItem.Footer -> ViewTypes.FOOTER
        PremiumListItem.Divider -> ViewTypes.DIVIDER
    }

    /**
     * Each HowToProcessViewHolder bind replaces this with a closure over that holder's player and
     * item, so ON_PAUSE reaches only the most recently bound video row. It stays null until such a
     * row is bound, and until then ON_PAUSE does nothing.
     */
    var pauseVideoPlayer : (() -> Unit)? = null

    /**
     * Each video holder adds its player here when it is built, so ON_DESTROY can release players
     * of holders that are no longer on screen as well.
     */
    private val players = ArrayList<ExoPlayer>()

    /**
     * Only ON_PAUSE and ON_DESTROY are handled. The adapter must be added as an observer to a lifecycle for this
     * to run.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                pauseVideoPlayer?.invoke()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The list is cleared after releasing, so a second ON_DESTROY finds nothing to
                // release twice.
                players.forEach { it.release() }
                players.clear()
            }
            else -> {}
        }
    }

    /**
     * All rows are replaced at once. addAll copies the elements, so later changes to the caller's
     * list have no effect until the next call. notifyDataSetChanged rebinds every visible row, the
     * video row included.
     */
    fun updateData(data: List<PremiumListItem>){
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out PremiumListItem>, position: Int) {
        // The holder was created for this position's view type, so the row passed here is of the
        // kind that holder binds.
        holder.bindAny(data[position])
    }

    @OptIn(UnstableApi::class)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out PremiumListItem> {
        // Every layout is inflated with attachToRoot false because RecyclerView attaches item
        // views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(
                inflater.inflate(R.layout.premium_main_header_item, parent, false)
            )
            ViewTypes.SUPPORT -> SupportViewHolder(
                inflater.inflate(R.layout.premium_main_support_item, parent, false)
            )
            ViewTypes.WITH_TEXT_BUTTON -> WithTextButtonViewHolder(
                inflater.inflate(R.layout.premium_main_with_text_button_item, parent, false)
            )
            ViewTypes.CELEBS -> CelebsViewHolder(
                inflater.inflate(R.layout.premium_main_celebs_item, parent, false)
            )
            ViewTypes.HOW_TO_PROCESS -> HowToProcessViewHolder(
                inflater.inflate(R.layout.premium_main_how_to_process_item, parent, false)
            )
            ViewTypes.SEND_PACKET_BUTTON -> SendPacketButtonViewHolder(
                inflater.inflate(R.layout.premium_main_send_packet_button_item, parent, false)
            )
            ViewTypes.RECYCLE_REPORT_SECTION -> RecycleReportSectionViewHolder(
                inflater.inflate(R.layout.premium_main_recycle_report_item, parent, false)
            )
            ViewTypes.MY_PACKETS_SECTION -> MyPacketsSectionViewHolder(
                inflater.inflate(R.layout.premium_main_my_packets_item, parent, false)
            )
            ViewTypes.PACKET_ITEM -> PacketItemViewHolder(
                inflater.inflate(R.layout.premium_main_packet_item, parent, false)
            )
            ViewTypes.FOOTER -> FooterViewHolder(
                inflater.inflate(R.layout.premium_main_footer_item, parent, false)
            )
            ViewTypes.DIVIDER -> DividerViewHolder(
                inflater.inflate(R.layout.horizontal_divider_item, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * These holders add no fields and no bind override of their own.
     */
    inner class DividerViewHolder(v : View) : BindableViewHolder<PremiumListItem.Divider>(v)
    inner class HeaderViewHolder(v : View) : BindableViewHolder<PremiumListItem.Header>(v)

    inner class SupportViewHolder(v : View) : BindableViewHolder<PremiumListItem.Support>(v) {
        private val imageView = v.findViewById<ImageView>(R.id.avatarImg)
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)
        private val descriptionTextView = v.findViewById<TextView>(R.id.descriptionTV)
        private val assistantNameTextView = v.findViewById<TextView>(R.id.assistantNameTV)
        private val assistantTitleTextView = v.findViewById<TextView>(R.id.assistantTitleTV)

        override fun bind(item: PremiumListItem.Support) {
            // Glide is started with the application instance, so the load is not tied to the
            // lifecycle of any screen.
            Glide.with(FenradexApplication.getInstance()).load(item.item.avatar).into(imageView)
            titleTextView.text = item.item.title
            descriptionTextView.text = item.item.subTitle
            assistantNameTextView.text = item.item.assistantName
            assistantTitleTextView.text = item.item.assistantDesc

            // The whole card is the tap target. It ignores the row's data and calls
            // onClickSupport.
            itemView.setOnClickListener {
                onClickSupport()
            }
        }
    }

    inner class WithTextButtonViewHolder(v : View) : BindableViewHolder<PremiumListItem.WithTextButton>(v) {
        private val iconImageView = v.findViewById<ImageView>(R.id.iconImg)
        private val mainTextView = v.findViewById<TextView>(R.id.mainTV)
        private val trailingTextView = v.findViewById<TextView>(R.id.trailingTV)

        override fun bind(item: PremiumListItem.WithTextButton) {
            iconImageView.setImageResource(item.iconDrawableRes)
            mainTextView.text = item.text
            trailingTextView.text = item.trailingText
            itemView.setOnClickListener {
                // The action comes from the row itself, so different WithTextButton rows can do
                // different things without an adapter callback.
                item.buttonAction()
            }
        }
    }

    inner class CelebsViewHolder(v : View) : BindableViewHolder<PremiumListItem.Celebs>(v) {
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)
        private val seeAllButton  = v.findViewById<View>(R.id.seeAllTV)
        private val celebsRecyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)

        /**
         * Each holder keeps one nested adapter for its whole lifetime, and a tapped celebrity is
         * passed up to onClickCeleb.
         */
        private val celebsAdapter = PremiumCelebsGalleryItemAdapter {
            onClickCeleb(it)
        }

        /**
         * The adapter and the horizontal layout are set once here, so a rebind only swaps data.
         */
        init {
            celebsRecyclerView.adapter = celebsAdapter
            celebsRecyclerView.layoutManager = LinearLayoutManager(
                celebsRecyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        override fun bind(item: PremiumListItem.Celebs) {
            // The number comes from totalCelebsCount and not from items.size, so the title can
            // state more celebrities than the nested list shows.
            titleTextView.text = "Premium’u Kullanan ${item.totalCelebsCount} Ünlü"
            celebsAdapter.updateData(item.items)
            seeAllButton.setOnClickListener {
                onClickSeeAllCelebs()
            }
        }
    }

    @UnstableApi
    inner class HowToProcessViewHolder(v : View) : BindableViewHolder<PremiumListItem.HowToProcess>(v) {
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)
        private val coverImageView = v.findViewById<ImageView>(R.id.coverImg)
        private val playButton = v.findViewById<FloatingActionButton>(R.id.playFAB)
        private val soundButton = v.findViewById<FloatingActionButton>(R.id.soundFAB)
        private val exoPlayerView = v.findViewById<PlayerView>(R.id.exoPlayerView)

        /**
         * Holders are recycled, so the number of players equals the number of video holders
         * RecyclerView has created, not the number of rows.
         */
        private val player = ExoPlayer.Builder(itemView.context).build()

        private var playerListener : Player.Listener? = null

        init {
            exoPlayerView.player = player
            players.add(player)
        }

        override fun bind(item: PremiumListItem.HowToProcess) {
            // mediaItemCount is zero only on this holder's first bind, so the source is loaded and
            // prepared once. Later binds keep that first media item and its position, even for a
            // row with a different src.
            if(player.mediaItemCount == 0){
                val mediaItem = MediaItem.Builder().setUri(item.item.src).build()
                player.setMediaItem(mediaItem)
                player.prepare()
            }

            titleTextView.text = item.item.title
            Glide.with(FenradexApplication.getInstance()).load(item.item.cover).into(coverImageView)

            // Visibility depends on the player's position as well as on isPlaying. Paused at 5000
            // ms, the cover is INVISIBLE and the player view VISIBLE. At 0 ms with isPlaying
            // false, the cover is VISIBLE and the player view GONE.
            coverImageView.visibility = when {
                item.isPlaying -> View.INVISIBLE
                player.currentPosition > 0L -> View.INVISIBLE
                else -> View.VISIBLE
            }

            exoPlayerView.visibility = when {
                item.isPlaying -> View.VISIBLE
                player.currentPosition > 0L -> View.VISIBLE
                else -> View.GONE
            }

            playButton.setImageResource(
                if(item.isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play
            )

            // Mute works only through volume, so toggling it does not interrupt playback.
            player.volume = if(item.isMuted) 0f else 1f


            soundButton.setImageResource(
                if(item.isMuted) R.drawable.ic_player_mute else R.drawable.ic_player_sound
            )

            // The sound button is shown only while playing, so the mute state can change only
            // during playback.
            soundButton.visibility = when {
                item.isPlaying -> View.VISIBLE
                else -> View.GONE
            }

            // The item's flag drives play and pause on every bind. A tap flips the flag and
            // notifyItemChanged rebinds the row, and that rebind is where the player actually
            // starts or stops.
            if(item.isPlaying){
                player.play()
            }else{
                player.pause()
            }

            itemView.setOnClickListener {
                item.isPlaying = !item.isPlaying
                notifyItemChanged(bindingAdapterPosition)
            }

            playButton.setOnClickListener {
                item.isPlaying = !item.isPlaying
                notifyItemChanged(bindingAdapterPosition)
            }
            soundButton.setOnClickListener {
                item.isMuted = !item.isMuted
                notifyItemChanged(bindingAdapterPosition)
            }

            // The old listener is removed first because each bind captures a different item.
            // Without this, every rebind would stack another listener, and the end of the video
            // would also update stale items.
            playerListener?.let { player.removeListener(it) }
            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Seeking back to zero makes currentPosition 0. The rebind that follows, with
                    // isPlaying false, then shows the cover again instead of the last frame.
                    if (state == Player.STATE_ENDED) {
                        player.seekTo(0L)
                        item.isPlaying = false
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            }
            player.addListener(playerListener!!)
            // This closure acts only while the item is playing. It also clears the flag and
            // rebinds the row, so the icons and cover match the paused player.
            pauseVideoPlayer = {
                if(item.isPlaying){
                    player.pause()

                    item.isPlaying = false
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }

    inner class SendPacketButtonViewHolder(v : View) : BindableViewHolder<PremiumListItem.SendPacketButton>(v) {
        override fun bind(item: PremiumListItem.SendPacketButton) {
            itemView.setOnClickListener {
                onClickSendPacket()
            }
        }
    }

    inner class RecycleReportSectionViewHolder(v : View) : BindableViewHolder<PremiumListItem.RecycleReportSection>(v) {
        private val recycledProductsTitleTextView = v.findViewById<TextView>(R.id.recycledProductsTitleTV)
        private val recycledProductsCountTextView = v.findViewById<TextView>(R.id.recycledProductsCountTV)
        private val contributedToRecyclingTitleTextView = v.findViewById<TextView>(R.id.contributedProductsTitleTV)
        private val contributedToRecyclingCountTextView = v.findViewById<TextView>(R.id.contributedProductsCountTV)
        private val whereToDonateButton = v.findViewById<View>(R.id.whereToDonateCard)

        init {
            // These titles do not depend on the item, so they are built once per holder and not on
            // each bind.
            val font = ResourcesCompat.getFont(itemView.context, R.font.inter_semibold)

            val recycledProductsTitle = buildSpannedString {
                append("Şu Ana Kadar\n")
                // The second line is drawn at 0.85 of the TextView's text size in the semibold
                // font, and the first line keeps the view's own style.
                inSpans(
                    RelativeSizeSpan(0.85f),
                    CustomTypefaceSpan(font)
                ) {
                    append("Dönüştürülen Ürünler")
                }
            }
            recycledProductsTitleTextView.text = recycledProductsTitle

            val contributedToRecyclingTitle = buildSpannedString {
                append("Geri Dönüşüme\n")
                inSpans(
                    RelativeSizeSpan(0.85f),
                    CustomTypefaceSpan(font)
                ) {
                    append("Katkı Sağladıklarım")
                }
            }
            contributedToRecyclingTitleTextView.text = contributedToRecyclingTitle

        }

        override fun bind(item: PremiumListItem.RecycleReportSection) {
            // Both counts arrive as strings and are shown unformatted.
            recycledProductsCountTextView.text = item.productsRecycledCount
            contributedToRecyclingCountTextView.text = item.productsContributedToRecycleCount
            whereToDonateButton.setOnClickListener {
                onClickWhereToDonate()
            }
        }
    }
    inner class MyPacketsSectionViewHolder(v : View) : BindableViewHolder<PremiumListItem.MyPacketsSection>(v) {
        private val packetCountTextView           = v.findViewById<TextView>(R.id.packetCountTV)
        private val productsOnSaleTitleTextView   = v.findViewById<TextView>(R.id.productsOnSaleTitleTV)
        private val productsOnSaleCountTextView   = v.findViewById<TextView>(R.id.productsOnSaleCountTV)
        private val productsOnSaleArrowImageView  = v.findViewById<ImageView>(R.id.productsOnSaleArrowImg)
        private val productsOnSaleLayer  = v.findViewById<View>(R.id.productsOnSaleLayer)

        private val productsSoldTitleTextView     = v.findViewById<TextView>(R.id.productsSoldTitleTV)
        private val productsSoldCountTextView     = v.findViewById<TextView>(R.id.productsSoldCountTV)
        private val productsSoldArrowImageView    = v.findViewById<ImageView>(R.id.productsSoldArrowImg)
        private val productsSoldLayer  = v.findViewById<View>(R.id.productsSoldLayer)

        private val remainedDaysToPublishTextView = v.findViewById<TextView>(R.id.remainedDaysToPublishTV)
        private val avgPublishTimeTextView     = v.findViewById<TextView>(R.id.avgPublishTimeTV)
        private val avgTimeGroup = v.findViewById<Group>(R.id.avgTimeGroup)

        private val verticalDivider = v.findViewById<View>(R.id.verticalDivider)

        private val premiumAvgAcceptanceTitleTextView      = v.findViewById<TextView>(R.id.premiumAvgAcceptanceTitleTV)
        private val premiumAvgAcceptanceRateTextView       = v.findViewById<TextView>(R.id.premiumAvgAcceptanceRateTV)
        private val productsAvgAcceptanceTitleTextView    = v.findViewById<TextView>(R.id.productsAvgAcceptanceTitleTV)
        private val productsAvgAcceptanceRateTextView     = v.findViewById<TextView>(R.id.productsAvgAcceptanceRateTV)
        private val acceptanceGroup     = v.findViewById<Group>(R.id.acceptanceGroup)

        /**
         * The font is loaded once per holder and is shared by the init titles and by the
         * average-time text built in bind.
         */
        private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.inter_semibold)

        init {
            productsOnSaleTitleTextView.text = buildSpannedString {
                append("Yayında Olan\n")
                inSpans(CustomTypefaceSpan(boldTypeface)) {
                    append("Ürünlerim")
                }
            }

            productsSoldTitleTextView.text = buildSpannedString {
                append("Satılan\n")
                inSpans(CustomTypefaceSpan(boldTypeface)) {
                    append("Ürünlerim")
                }
            }

            premiumAvgAcceptanceTitleTextView.text = buildSpannedString {
                append("Premium Ortalama\n")
                inSpans(CustomTypefaceSpan(boldTypeface)) {
                    append("Kabul Oranı")
                }
            }

            productsAvgAcceptanceTitleTextView.text = buildSpannedString {
                append("Ürünlerinizin\n")
                inSpans(CustomTypefaceSpan(boldTypeface)) {
                    append("Kabul Oranı")
                }
            }
        }

        override fun bind(item: PremiumListItem.MyPacketsSection) {
            packetCountTextView.text = item.totalPacketCount
            // The count is a string, so only the exact text "0" counts as none. For example, "00"
            // would still show the arrow and set the tap listener.
            val hasProductsOnSale = item.myProductsOnSaleCount != "0"
            productsOnSaleCountTextView.text = item.myProductsOnSaleCount
            productsOnSaleArrowImageView.isVisible = hasProductsOnSale

            val hasProductsSold = item.myProductsSoldCount != "0"
            productsSoldCountTextView.text = item.myProductsSoldCount
            productsSoldArrowImageView.isVisible = hasProductsSold


            // When estimatedRemainingTime is null these texts are left as they were, and
            // avgTimeGroup below hides them instead.
            item.estimatedRemainingTime?.let {
                remainedDaysToPublishTextView.text = "${it.your} gün"
                avgPublishTimeTextView.text = buildSpannedString {
                     append("Ortalama ")
                     inSpans(CustomTypefaceSpan(boldTypeface)) {
                         append("${it.avg} gün")
                     }
                     append(" içinde yayınlanır")
                }
            }

            item.acceptanceRate?.let {
                premiumAvgAcceptanceRateTextView.text = it.avg
                productsAvgAcceptanceRateTextView.text = it.your
            }

            // Each group shows only when its data is present, and the divider only when both are.
            // One section alone therefore fills the row without a stray divider.
            avgTimeGroup.isVisible = item.estimatedRemainingTime != null
            acceptanceGroup.isVisible = item.acceptanceRate != null
            verticalDivider.isVisible = item.estimatedRemainingTime != null && item.acceptanceRate != null

            // A layer gets a listener only when its count is not "0", and this bind sets no
            // listener otherwise.
            if(hasProductsOnSale){
                productsOnSaleLayer.setOnClickListener { onClickProductsOnSale() }
            }

            if(hasProductsSold){
                productsSoldLayer.setOnClickListener { onClickProductsSold() }
            }
        }
    }

    inner class PacketItemViewHolder(v : View) : BindableViewHolder<PremiumListItem.PacketItem>(v) {
        private val iconImageView = v.findViewById<ImageView>(R.id.iconImg)
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)
        private val subTitleTextView = v.findViewById<TextView>(R.id.itemCountTV)
        private val dateTextView = v.findViewById<TextView>(R.id.dateTV)

        private val productsRecyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        // Placeholder slots shown when the packet has no products
        private val emptyList = listOf(null, null, null)
        private val productsAdapter = PremiumPacketProductsItemAdapter {
            onClickProduct(it)
        }

        init {
            productsRecyclerView.adapter = productsAdapter
            productsRecyclerView.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        override fun bind(item: PremiumListItem.PacketItem) {
            // The when has no else branch, so every PackageItemStatus value must map to an icon
            // here.
            iconImageView.setImageResource(
                when(item.item.status){
                    PackageItemStatus.PACKAGE_RECEIVED -> {
                        R.drawable.ic_packet_truck
                    }
                    PackageItemStatus.ON_PROCESS -> {
                        R.drawable.ic_packet_processing
                    }
                    PackageItemStatus.ON_LISTING -> {
                        R.drawable.ic_packet_flag
                    }
                    PackageItemStatus.PENDING_FOR_PROCESS -> {
                        R.drawable.ic_packet_time
                    }
                }
            )
            titleTextView.text = item.item.readableStatus

            val products = item.item.products
            // size is null when products is null, and takeIf turns both null and 0 into null,
            // which clears the subtitle. Three products give the count 3 followed by the suffix;
            // an empty list gives null.
            subTitleTextView.text = products?.size.takeIf { (it ?: 0) > 0 }?.let {
                "$it Ürün"
            }

            dateTextView.text = item.item.date

            // A null or empty product list is swapped for the placeholder slots, so the nested
            // list still gets three entries to draw.
            productsAdapter.updateData(
                products?.takeIf { it.isNotEmpty() } ?: emptyList
            )

            itemView.setOnClickListener {
                // A tap on the whole row reports the packet. Taps on single products go through
                // productsAdapter to onClickProduct instead.
                onClickPacketItem(item.item)
            }
        }
    }

    inner class FooterViewHolder(v : View) : BindableViewHolder<PremiumListItem.Footer>(v)
}
