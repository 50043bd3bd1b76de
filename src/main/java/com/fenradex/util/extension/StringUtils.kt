/*
 * Small helpers for formatting numbers and for parsing and normalizing strings.
 */
package com.fenradex.util.extension

import java.util.Locale

fun Int.formatWithDots(): String {
    // Only commas become dots, so 1234567 in a comma-grouping locale gives "1.234.567". A grouping
    // character other than a comma passes through unchanged.
    return String.format(Locale.getDefault(), "%,d", this).replace(',', '.')
}

fun String?.parseDoubleOrNull(): Double? {
    return if (this == null) null else this.toDoubleOrNull()
}

fun String?.parseIntOrNull(): Int? {
    return this?.toIntOrNull()
}

fun String.removeDots(): String =
    this.replace(".", "")

fun String.replaceTurkishCharacters(): String {
    return this.replace("ç", "c")
        .replace("Ç", "C")
        .replace("ş", "s")
        .replace("Ş", "S")
        .replace("ğ", "g")
        .replace("Ğ", "G")
        .replace("ü", "u")
        .replace("Ü", "U")
        .replace("ö", "o")
        .replace("Ö", "O")
        .replace("ı", "i")
        .replace("İ", "I")
}

fun String.trimWhitespaces() =
    this.replace("\\s".toRegex(), "")


fun String.toSnakeCase(): String {
    val pattern = "([a-z])([A-Z])".toRegex()
    // Splits only at a lowercase letter followed by an uppercase one: "userId" gives "user_id",
    // but "URLValue" gives "urlvalue".
    return this.replace(pattern, "$1_$2").lowercase()
}
