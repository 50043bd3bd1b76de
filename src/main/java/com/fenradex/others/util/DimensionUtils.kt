package com.fenradex.others.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * [Float] içeren [dp] birimini [Int] türünde ekran pikeli değerine çevirir.
 * [Resources.getSystem]'den ekran yoğunluğu değeri alınır.
 * Ekran yoğunluğu [Float] türünde bir değişkene atanır çarpma işlemi sonucu oluşan değer yuvarlanır
 * sonuç olarak ise [Int] türünden ekran pikseli döndürülür.
 *
 * Örneğin;
 *
 * ekran yoğunluğu: [3.0] ve
 * verilen [dp] değeri: [1.5] ise
 *
 * [5] döndürülür.
 */
fun Float.dp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * [Int] içeren [dp] birimini [Int] türünde ekran pikeli değerine çevirir.
 * [Resources.getSystem]'den ekran yoğunluğu değeri alınır.
 * Ekran yoğunluğu [Float] türünde bir değişkene atanır çarpma işlemi sonucu oluşan değer yuvarlanır
 * sonuç olarak ise [Int] türünden ekran pikseli döndürülür.
 *
 * Örneğin;
 *
 * ekran yoğunluğu: [3.0] ve
 * verilen [dp] değeri: [1] ise
 *
 * [3] döndürülür.
 */
fun Int.dp(): Int = this.toFloat().dp()
