/*
 * Converts the product details response into a ProductPageDataModel. One extension function copies
 * images, product and owner fields, coupons, donation text, the two buttons and the bundle banner
 * into the model, turning numbers and flags into strings along the way. The info board list is
 * copied as it is and is also used to override some plain fields. A file-level map supplies the
 * suffix for the donation sentence.
 */
package com.fenradex.model.productPage

import com.fenradex.model.bundle.BundleBannerDataModel
import com.fenradex.model.productPage.ProductDetailsResponse.ButtonType.PRIMARY
import com.fenradex.model.productPage.ProductDetailsResponse.ButtonType.SECONDARY
import com.fenradex.model.productPage.ProductDetailsResponse.Coupon.DiscountType
import com.fenradex.model.productPage.ProductDetailsResponse.DetailsType

/**
 * Builds a new model on every call and leaves the response unchanged.
 */
fun ProductDetailsResponse.mapToLegacyModel(): ProductPageDataModel {
    val product = this
    return ProductPageDataModel().apply {
        // Only the large variant of each image is kept, in the response's order.
        this.productImages = product.images.map {
            ProductPageDataModel.ProductImage().apply {
                imageUrl = it.large
            }
        }.toTypedArray()

        // The raw info board list is kept here as well as being folded into the fields below.
        this.infoBoardItems = product.infoBoard
        this.productDetails = ProductPageDataModel.ProductDetails().apply {
            title = product.title
            price = product.price.integerFormatted()
            describeItem = product.description
            conditionStatus = product.conditionStatus
            // A null brand or size becomes an empty string here.
            brandName = product.brandName ?: ""
            size = product.size ?: ""

            // Info board values override the plain fields
            color = ""
            // Runs after the plain assignments so a matching info board entry replaces brandName,
            // size and conditionStatus. With duplicate types the last entry wins. Color starts
            // empty and productType is assigned only here.
            product.infoBoard.forEach {
                // Types not listed here, and an empty info board, leave the plain assignments
                // above in place.
                when (it.type) {
                    DetailsType.CATEGORY -> productType = it.value
                    DetailsType.SIZE -> size = it.value
                    DetailsType.COLOR -> color = it.value
                    DetailsType.CONDITION -> conditionStatus = it.value
                    DetailsType.BRAND -> brandName = it.value
                    else -> {}
                }
            }

            // Ids and counts are turned into text because the model's fields hold strings; for
            // example, a review count of 12 becomes "12".
            puid = product.puid.toString()
            pid = product.pid.toString()

            profileUid = product.owner.uid
            username = product.owner.username
            avatar = product.owner.avatar
            reviewCount = product.owner.reviewCount.toString()
            reviewStars = product.owner.reviewStars.toString()
            likeCount = product.likeInfo.likeCount.toString()
            // The legacy model stores boolean flags as "1" or "0" strings, so isSold and the like
            // state are encoded the same way.
            currentUserLiked = if (product.likeInfo.isCurrentUserLiked) "1" else "0"
            productStatus = if (product.isSold) "1" else "0"

            productUrl = product.url

            imageSearchAvailable = product.imageSearchAvailable
            buyerProtectionFeeUrl = product.buyerProtectionFeeUrl
            isStoreProduct = product.isPremium

            storeItemBar = ProductPageDataModel.ProductDetails.StoreItemBar().apply {
                // These texts are fixed here for every product, whatever the response says.
                title = "Senin için, Closetly Ekibi hazırladı"
                desc = "Bu ürün senin için Closetly tarafından özenle kontrol edildi. Orijinal ve defosuzdur."
            }

            productSwapButton = ProductPageDataModel.ProductDetails.ProductSwapButton().apply {
                // Only the swap flag is copied into the swap button.
                swapable = product.isSwappable
            }
        }

        this.coupons = product.coupons.map {
            ProductPageDataModel.CouponItem().apply {
                this.title = it.title
                this.desc = it.description
                // The safe call keeps a missing coupon id as null rather than the string "null".
                this.couponId = it.couponId?.toString()
                // The coupon type is carried as the name of its enum constant.
                this.type = it.couponType.name
                this.discount = it.discount.integerFormatted(null)
                this.discountPostfix =
                    when (it.discountType) {
                        DiscountType.PERCENT -> "%"
                        DiscountType.AMOUNT -> "TL"
                    }
            }
        }.toTypedArray()

        // Without donation info the legacy donationInfo is left unassigned.
        if (product.donationInfo != null) {
            // Title, subtitle and target screen are set together. For a percentage of 40, the
            // title contains %40'ı.
            this.donationInfo =
                ProductPageDataModel.DonationInfo().apply {
                    // A percentage missing from donationPostfixMap falls back to the default
                    // suffix. For example, 20 yields "%20'si".
                    this.title =
                        "Bu ürünü satın aldığında fiyatın %${product.donationInfo.donationPercentage}'${donationPostfixMap.getOrDefault(
                            product.donationInfo.donationPercentage,
                            "i"
                        )}"
                    this.subTitle = "Satıcının belirlediği kurumlara bağışlanacaktır!"
                    this.targetScreen = product.donationInfo.targetScreen
                }
        }

        // Only the first button of each type is used. A type with no button leaves its text and
        // action null.
        val primaryButton =
            product.buttons.firstOrNull {
                it.type == PRIMARY
            }
        val secondaryButton =
            product.buttons.firstOrNull {
                it.type == SECONDARY
            }

        this.primaryButtonText = primaryButton?.text
        // The action is stored as the name of its enum constant; a missing button or a missing
        // action gives null.
        this.primaryButtonAction = primaryButton?.action?.name
        this.secondaryButtonText = secondaryButton?.text
        this.secondaryButtonAction = secondaryButton?.action?.name

        // The bundle banner is built only for viewers other than the owner, and only when bundle
        // details exist.
        if (product.bundleDetails != null && !product.isOwner) {
            // The banner copies only the two titles and the button text from the bundle details.
            this.bundleBanner =
                BundleBannerDataModel().apply {
                    setTitle(product.bundleDetails.info.title)
                    setSubTitle(product.bundleDetails.info.subTitle)
                    setButtonTitle(product.bundleDetails.action.buttonText)
                }
        }
    }
}

// Turkish suffix written after the donation percentage
private val donationPostfixMap =
    mapOf(
        5 to "i",
        10 to "u",
        20 to "si",
        30 to "u",
        40 to "ı",
        50 to "si",
        60 to "ı",
        70 to "i",
        80 to "i",
        90 to "ı",
        100 to "ü"
    )
