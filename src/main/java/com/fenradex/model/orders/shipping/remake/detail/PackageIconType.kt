/*
 * Marks a package size as free or paid, through PackageSizeItem.iconType.
 */
package com.fenradex.model.orders.shipping.remake.detail

enum class PackageIconType{
    FREE,
    PAID;
}
