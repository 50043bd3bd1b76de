/*
 * Validation field keys for the product remake form; server field names that match no key map to
 * UNKNOWN.
 */
package com.fenradex.library.network

enum class NewProductRemakeValidationField: BaseValidationField<NewProductRemakeValidationField> {
    TITLE, DESCRIPTION, CATEGORY, IMAGES, BRAND, CONDITION, COLOR, SIZE, PRICE, UNKNOWN
    ;
    override val default: NewProductRemakeValidationField
        get() = UNKNOWN
}
