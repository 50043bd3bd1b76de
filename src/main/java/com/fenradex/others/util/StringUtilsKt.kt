/*
 * Replaces each of twelve Turkish letters with its plain ASCII base letter, keeping case; every
 * other character stays unchanged.
 */
package com.fenradex.others.util

fun String.replaceTurkishCharacters(): String {
    return replace("ç", "c")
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
