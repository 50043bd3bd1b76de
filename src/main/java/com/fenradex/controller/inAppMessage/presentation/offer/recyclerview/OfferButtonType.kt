/*
 * Tells the primary and secondary offer buttons apart.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.recyclerview

enum class OfferButtonType {
    PRIMARY, SECONDARY
}
