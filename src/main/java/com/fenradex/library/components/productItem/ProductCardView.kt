/*
 * A FrameLayout that draws one product card from a Product and passes taps to handlers held in a
 * Callbacks object. setProduct runs every bind step, while updatePartial reruns only the steps
 * tied to one payload string and falls back to a full bind for any other value. Most bind steps
 * set both the shown and the hidden state of the views they own, so a card reused for another
 * product keeps nothing from the last one. The listing badges share one gate, shouldShowBadges,
 * which keeps them off for hidden, expired, boosted or denied products. Listeners capture the
 * product given at bind time, so each partial update ends by rebinding them.
 */
package com.fenradex.library.components.productItem

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ProductCardItemBinding
import com.fenradex.model.core.product.Product
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.drawableWithShadow
import com.fenradex.util.extension.increaseTouchableArea
import com.fenradex.util.extension.vibrate

/**
 * JvmOverloads yields the three standard view constructors, so the card can be inflated from XML
 * or built in code.
 */
class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every handler is optional, and a null one makes its tap do nothing; onLongClick returns
     * whether the long press was consumed.
     */
    data class Callbacks(
        val onItemClick: ((Product) -> Unit)? = null,
        val onFavoriteClick: ((Product) -> Unit)? = null,
        val onUserClick: ((Product) -> Unit)? = null,
        val onActionButtonClick: ((Product) -> Unit)? = null,
        val onBoostBadgeClick: ((Product) -> Unit)? = null,
        val onProductOptionsClick: ((Product) -> Unit)? = null,
        val onExpiredProductRenewClick: ((Product) -> Unit)? = null,
        val onDeniedReasonClick: ((Product) -> Unit)? = null,
        val onLongClick: ((Product) -> Boolean)? = null
    )

    /**
     * Declared before the init block, so the inflated children already exist when init sets the
     * pin image.
     */
    private val binding: ProductCardItemBinding =
        ProductCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners read this property when tapped, not when bound, so assigning a new Callbacks after
     * setProduct takes effect without rebinding.
     */
    var callbacks: Callbacks = Callbacks()

    // --- Public API ---

    fun setProduct(product: Product) {
        bindShowHeader(product)
        bindCoverImage(product)
        bindPrice(product)
        bindBrandAndSize(product)
        bindBadges(product)
        bindStoreProductBadge(product)
        bindCouponBadge(product)
        /**
         * No animation on a plain bind, so scrolling a recycled card never replays the heart
         * effect; the tap listener animates instead.
         */
        bindFavorite(product, animate = false)
        bindPinBadge(product)
        bindBoostedBadge(product)
        bindDeniedReason(product)
        bindHiddenOverlay(product)
        bindExpiredOverlay(product)
        bindActionButton(product)
        /**
         * Runs last so every listener captures the product bound above.
         */
        bindClickListeners(product)
    }

    /**
     * For example, PAYLOAD_PIN_CHANGED touches only the pin badge and listeners, and an
     * unrecognised payload rebinds the whole card.
     */
    fun updatePartial(product: Product, payload: String) {
        when (payload) {
            PAYLOAD_LIKE_CHANGED -> {
                bindFavorite(product, animate = false)
                bindClickListeners(product)
            }
            PAYLOAD_PIN_CHANGED -> {
                bindPinBadge(product)
                bindClickListeners(product)
            }
            // The hidden flag feeds shouldShowBadges and the pin and boosted checks, so all of
            // those views are refreshed with the overlay.
            PAYLOAD_HIDDEN_CHANGED -> {
                bindHiddenOverlay(product)
                bindActionButton(product)
                bindBadges(product)
                bindStoreProductBadge(product)
                bindCouponBadge(product)
                bindPinBadge(product)
                bindBoostedBadge(product)
                bindClickListeners(product)
            }
            // Same badge refresh as the hidden case, because the expired flag is checked by the
            // same gates.
            PAYLOAD_EXPIRED_CHANGED -> {
                bindExpiredOverlay(product)
                bindActionButton(product)
                bindBadges(product)
                bindStoreProductBadge(product)
                bindCouponBadge(product)
                bindPinBadge(product)
                bindBoostedBadge(product)
                bindClickListeners(product)
            }
            else -> setProduct(product)
        }
    }

    /**
     * The pinned icon is the same for every product, so its shadowed bitmap is built once per view
     * rather than on each bind.
     */
    init {
        val bmp: Bitmap = drawableWithShadow(R.drawable.ic_profile_product_pinned)
        binding.pinBadge.setImageBitmap(bmp)
    }

    // --- Private Bind Functions ---

    private fun bindShowHeader(product: Product) {
        // A null showHeader counts as false and hides the user row.
        if (product.showHeader == true) {
            showUserArea(product.avatar, product.pun)
        } else {
            hideUserArea()
        }
    }

    /**
     * Cover images load at IMMEDIATE priority, ahead of the LOW-priority avatar in showUserArea.
     */
    private fun bindCoverImage(product: Product) {
        Glide
            .with(FenradexApplication.getInstance())
            .load(product.img)
            .centerCrop()
            .priority(Priority.IMMEDIATE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.coverIV)
    }

    private fun bindPrice(product: Product) {
        // A missing price leaves the text empty.
        binding.priceTV.text = product.price?.integerFormatted(product.currency) ?: ""
    }

    private fun bindBrandAndSize(product: Product) {
        // Blank strings count as absent, so a brand of spaces is treated like no brand.
        val brand: String? = product.brand?.takeIf { it.isNotBlank() }
        val size: String? = product.size?.takeIf { it.isNotBlank() }

        if (brand == null && size == null) {
            // INVISIBLE rather than GONE keeps the line's space, so the card height does not
            // change.
            binding.brandAndSizeTV.visibility = View.INVISIBLE
            return
        }
        binding.brandAndSizeTV.visibility = View.VISIBLE

        if (brand != null && size != null) {
            // The size suffix is measured whole and the brand gets only the width left over.
            val sizePart = " / $size"
            val brandText = brand
            // Ellipsize only the brand so the size part always stays visible
            binding.brandAndSizeTV.post {
                val paint = binding.brandAndSizeTV.paint
                val ellipsized = TextUtils.ellipsize(
                    brandText,
                    paint,
                    binding.brandAndSizeTV.width - paint.measureText(sizePart),
                    TextUtils.TruncateAt.END
                )
                binding.brandAndSizeTV.text = ellipsized.toString() + sizePart
            }
        } else {
            // Exactly one of brand and size is non-null here.
            binding.brandAndSizeTV.text = brand ?: size ?: ""
        }
    }

    private fun bindBadges(product: Product) {
        // Both badges are reset to their default look first, because a sold card earlier may have
        // left the dark styling.
        binding.primaryBadge.text = null
        binding.primaryBadge.visibility = View.GONE
        binding.primaryBadge.setBackgroundColor(Color.parseColor("#B9F4F2F0"))
        binding.primaryBadge.setTextColor(Color.parseColor("#444444"))
        binding.secondaryBadge.text = null
        binding.secondaryBadge.visibility = View.GONE

        val isActive = shouldShowBadges(product)

        // Sold and premium products skip the shipping and new badges.
        if (product.freeShipping == true && isActive && product.isSold != true && product.isPremiumProduct != true) {
            binding.primaryBadge.text = "Kargo Bedava"
            binding.primaryBadge.visibility = View.VISIBLE
        }
        if (product.newProduct == true && isActive && product.isSold != true && product.isPremiumProduct != true) {
            binding.secondaryBadge.text = "Yeni & Etiketli"
            binding.secondaryBadge.visibility = View.VISIBLE
        }
        // Sold wins the primary badge: on a free-shipping product that is sold, the text and
        // darker colours are replaced here.
        if (product.isSold == true && isActive) {
            binding.primaryBadge.text = "Satıldı"
            binding.primaryBadge.visibility = View.VISIBLE
            binding.primaryBadge.setBackgroundColor(Color.parseColor("#7F444444"))
            binding.primaryBadge.setTextColor(Color.WHITE)
        }
    }

    private fun bindStoreProductBadge(product: Product) {
        // Premium and sold together hide the store badge, while bindBadges still shows the sold
        // badge.
        binding.storeProductBadgeIV.visibility =
            if (product.isPremiumProduct == true && product.isSold != true && shouldShowBadges(product)) View.VISIBLE else View.GONE
    }

    private fun bindCouponBadge(product: Product) {
        // Unlike the other badges, the coupon is not blocked by a sold product, only by
        // shouldShowBadges.
        if (product.premiumCouponAmount != null && shouldShowBadges(product)) {
            binding.couponBadge.visibility = View.VISIBLE
            binding.couponAmountTextView.text = "${product.premiumCouponAmount} TL"
        } else {
            binding.couponBadge.visibility = View.GONE
        }
    }

    private fun bindFavorite(product: Product, animate: Boolean) {
        val heart = if (product.isLiked == true) {
            R.drawable.product_page_related_items_heart
        } else {
            R.drawable.product_page_related_items_heart_negative
        }
        binding.heartIV.setImageResource(heart)

        // A null count is read as zero, and zero shows no number at all.
        val likeCount = product.likeCount ?: 0
        binding.favCountTV.text = if (likeCount > 0) likeCount.toString() else ""

        if (animate) {
            binding.heartIV.startFavoriteAnimation()
        }
    }

    private fun bindPinBadge(product: Product) {
        // The pin appears only for a pinned product that is not hidden, not expired and not
        // denied.
        val showPin = product.isPinned == true && product.isHidden != true && product.isExpired != true && product.deniedReason == null
        binding.pinBadge.visibility = if (showPin) View.VISIBLE else View.GONE
    }

    private fun bindBoostedBadge(product: Product) {
        if (product.isBoosted == true && product.isHidden != true && product.isExpired != true && product.deniedReason == null) {
            binding.boostedBadge.visibility = View.VISIBLE
            // The badge's tap area is widened 16dp upward and the cover raised 6dp so boosted
            // cards stand out.
            binding.boostedBadge.increaseTouchableArea(top = dp(16))
            binding.coverCV.cardElevation = dp(6).toFloat()
        } else {
            binding.boostedBadge.visibility = View.GONE
            (binding.boostedBadge.parent as? View)?.touchDelegate = null
            binding.coverCV.cardElevation = 0f
        }
    }

    private fun bindDeniedReason(product: Product) {
        // The denial card depends only on deniedReason, so it shows whatever the other flags are.
        if (product.deniedReason != null) {
            binding.deniedReasonCV.visibility = View.VISIBLE
            binding.deniedReasonTitle.text = product.deniedReason?.title
            binding.deniedReasonSubTitle.text = product.deniedReason?.subTitle
        } else {
            binding.deniedReasonCV.visibility = View.GONE
        }
    }

    private fun bindHiddenOverlay(product: Product) {
        if (product.isHidden == true) {
            binding.hiddenProductBlurView.visibility = View.VISIBLE
            // The blur is set up on the cover card again on every bind that shows it.
            binding.hiddenProductBlurView.setupWith(binding.coverCV).setBlurRadius(1f)
        } else {
            binding.hiddenProductBlurView.visibility = View.GONE
        }
    }

    private fun bindExpiredOverlay(product: Product) {
        // A denied reason overrides expiry: a denied expired product shows no expired overlay.
        if (product.isExpired == true && product.deniedReason == null) {
            binding.expiredProductBlurView.visibility = View.VISIBLE
            binding.expiredProductBlurView.setupWith(binding.coverCV).setBlurRadius(1f)
            // Set only when the overlay shows, and captures this bind's product.
            binding.expiredProductRenewBtn.setOnClickListener {
                callbacks.onExpiredProductRenewClick?.invoke(product)
            }
        } else {
            binding.expiredProductBlurView.visibility = View.GONE
        }
    }

    private fun bindActionButton(product: Product) {
        val actionButton = product.actionButton
        if (actionButton != null) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = actionButton.title
            // A disabled button stays visible at half alpha, and isEnabled false stops its click
            // from firing.
            val isDisabled = actionButton.isDisabled
            binding.actionButton.isEnabled = !isDisabled
            binding.actionButton.alpha = if (isDisabled) 0.5f else 1f
        } else {
            binding.actionButton.visibility = View.GONE
        }
    }

    private fun bindClickListeners(product: Product) {
        binding.coverCV.setOnClickListener {
            callbacks.onItemClick?.invoke(product)
        }

        // Compares the owner id as text with the stored user id; on one's own product the
        // favourite tap does nothing at all.
        val isMyProduct = product.puid.toString() == PerstntSharedPref.getUserId()
        binding.favLayer.setOnClickListener {
            if (!isMyProduct) {
                // Vibration and animation come before the handler call, so the heart reacts even
                // if no handler is set.
                context.vibrate()
                binding.heartIV.startFavoriteAnimation()
                callbacks.onFavoriteClick?.invoke(product)
            }
        }

        binding.userLayer.setOnClickListener {
            callbacks.onUserClick?.invoke(product)
        }

        binding.actionButton.setOnClickListener {
            callbacks.onActionButtonClick?.invoke(product)
        }

        binding.boostedBadge.setOnClickListener {
            callbacks.onBoostBadgeClick?.invoke(product)
        }

        binding.whyBtn.setOnClickListener {
            // A present handler returns Unit, which is non-null, so onItemClick runs only when
            // onDeniedReasonClick is null.
            callbacks.onDeniedReasonClick?.invoke(product)
                ?: callbacks.onItemClick?.invoke(product)
        }

        binding.hiddenProductEditBtn.setOnClickListener {
            callbacks.onProductOptionsClick?.invoke(product)
        }

        binding.coverCV.setOnLongClickListener {
            // Without a handler the long press is not consumed.
            callbacks.onLongClick?.invoke(product) ?: false
        }
    }

    // --- Private Helpers ---

    private fun shouldShowBadges(product: Product): Boolean {
        // All four conditions must be clear; any one of expired, hidden, boosted or denied
        // suppresses the listing badges.
        return product.isExpired != true && product.isHidden != true && product.isBoosted != true && product.deniedReason == null
    }

    /**
     * A grey placeholder fills the avatar while the LOW-priority load runs.
     */
    private fun showUserArea(avatarUrl: String?, username: String?) {
        binding.userLayer.visibility = View.VISIBLE
        binding.userNameTV.text = username
        Glide
            .with(FenradexApplication.getInstance())
            .load(avatarUrl)
            .centerCrop()
            .priority(Priority.LOW)
            .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.avatarIV)
    }

    private fun hideUserArea() {
        binding.userLayer.visibility = View.GONE
    }

    /**
     * Payload values matched by updatePartial; any other string triggers a full setProduct.
     */
    companion object {
        const val PAYLOAD_LIKE_CHANGED = "LIKE_CHANGED"
        const val PAYLOAD_PIN_CHANGED = "PIN_CHANGED"
        const val PAYLOAD_HIDDEN_CHANGED = "HIDDEN_CHANGED"
        const val PAYLOAD_EXPIRED_CHANGED = "EXPIRED_CHANGED"
    }
}
