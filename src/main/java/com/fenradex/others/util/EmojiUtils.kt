package com.fenradex.others.util

/**
 * Verilen dizinin tamamının emoji kümesinde bulunan emojiler olup olmadığını bulur.
 * Karakterlerin hepsi emoji ise bulunan emoji sayısını döndürür, aksi durumda null döndürür.
 *
 * @return Verilen dizi tamamen emoji kümesinden ise bulunan emoji sayısı, değilse null döndürür.
 */
fun String.checkIfAllAreEmoji(): Int? {
    return if (Regex("").matches(this)) {
        Regex("").findAll(this).count()
    } else {
        null
    }
}
