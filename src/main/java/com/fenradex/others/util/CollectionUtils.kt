package com.fenradex.others.util

/**
 * içinde bulunan elemanlarda istenilen sınıf türünde eleman bulur.
 * istenen sınıf türünde eleman bulunamaz ise [null] değeri döndürür
 */
inline fun <reified R> Iterable<Any?>.findIsInstance(): R? {
    return find { it is R } as? R
}

/**
 * içinde bulunan elemanlarda istenilen sınıf türünde eleman bulur.
 * istenen sınıf türünde eleman bulunamaz ise [null] değeri döndürür.
 * [predicate] koşulu sağlanıncaya kadar [R] sınıf türünde işlem yapılabilen eleman bulunur
 */
inline fun <reified R> Iterable<Any?>.findIsInstanceWhile(predicate: (R) -> Boolean): R? {
    return find { it is R && predicate(it) } as? R
}
