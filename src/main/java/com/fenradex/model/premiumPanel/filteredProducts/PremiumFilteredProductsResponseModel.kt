/*
 * Holds one product list, typed by the Product class nested in PacketDetailsResponseModel.
 */
package com.fenradex.model.premiumPanel.filteredProducts

import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsResponseModel

data class PremiumFilteredProductsResponseModel(
    val products: List<PacketDetailsResponseModel.Product>
)
