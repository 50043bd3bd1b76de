package com.fenradex.others.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * [showDialog] eklentisinin yaratılma amacı uygulamada sık kullanılan [DialogFragment]'lara
 * kolayca erişim sağlamaktır.
 */


/**
 * [FragmentManager] üzerinde kullanıldığında [DialogFragment] oluşturabilmek için gerekli bütün
 * ihtiyaçları sağlar.
 *
 * Amaç iki farklı yerden gelebilecek yoğun tıklamalardan olabilecek çakışmaların engellenmesiyle
 * koleksiyona eklenecek [DialogFragment] nesnesinin birden fazla kopyasının üretlmesini
 * engellemektir.
 *
 * @param fragmentTag [DialogFragment] için verilecek etiket
 * @param dialogGenerator oluşturulacak [DialogFragment] üreten nesne
 * @return oluşturulup gösterilen [DialogFragment], etiket zaten varsa ya da hata oluşursa null
 */
inline fun <reified T : DialogFragment> FragmentManager.showDialog(
    fragmentTag: String = "dialog_fragment", dialogGenerator: () -> T
): T? {
    var dialog: T? = null

    if (findFragmentByTag(fragmentTag) == null) {
        try {
            val newDialog = dialogGenerator()
            newDialog.show(this, fragmentTag)
            dialog = newDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return dialog
}

/**
 * [FragmentActivity] üzerinde kullanıldığında [DialogFragment] oluşturabilmek için gerekli bütün
 * ihtiyaçları sağlar.
 *
 * Amaç iki farklı yerden gelebilecek yoğun tıklamalardan olabilecek problemlerin engellenmesiyle
 * koleksiyona eklenecek [DialogFragment] nesnesinin birden fazla kopyasının üretlmesini
 * engellemektir.
 *
 * @param fragmentTag [DialogFragment] için verilecek etiket
 * @param fragmentManager [FragmentManager] kullanılacaksa kendi nesneni ver.
 * @param dialogGenerator oluşturulacak [DialogFragment] üreten nesne
 * @return oluşturulup gösterilen [DialogFragment], etiket zaten varsa ya da hata oluşursa null
 */
inline fun <reified T : DialogFragment> FragmentActivity.showDialog(
    fragmentTag: String = "dialog_fragment",
    fragmentManager: FragmentManager = supportFragmentManager,
    dialogGenerator: () -> T
): T? {
    var dialog: T? = null

    if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
        try {
            val newDialog = dialogGenerator()
            newDialog.show(fragmentManager, fragmentTag)
            dialog = newDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return dialog
}

/**
 * [FragmentManager] üzerinde kullanıldığında [DialogFragment] oluşturabilmek için gerekli bütün
 * ihtiyaçları sağlar.
 *
 * Amaç iki farklı yerden gelebilecek yoğun tıklamalardan olabilecek problemlerin engellenmesiyle
 * koleksiyona eklenecek [DialogFragment] nesnesinin birden fazla kopyasının üretlmesini
 * engellemektir.
 *
 * Etiket olarak "dialog_fragment" verilir.
 * @param dialogGenerator oluşturulacak [DialogFragment] üreten nesne
 * @return oluşturulup gösterilen [DialogFragment], etiket zaten varsa ya da hata oluşursa null
 */
inline fun <reified T : DialogFragment> FragmentManager.showDialog(dialogGenerator: () -> T): T? {
    var dialog: T? = null

    if (findFragmentByTag("dialog_fragment") == null) {
        try {
            val newDialog = dialogGenerator()
            newDialog.show(this, "dialog_fragment")
            dialog = newDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return dialog
}

/**
 * [FragmentActivity] üzerinde kullanıldığında [DialogFragment] oluşturabilmek için gerekli bütün
 * ihtiyaçları sağlar.
 *
 * Amaç iki farklı yerden gelebilecek yoğun tıklamalardan olabilecek problemlerin engellenmesiyle
 * koleksiyona eklenecek [DialogFragment] nesnesinin birden fazla kopyasının üretlmesini
 * engellemektir.
 *
 * @param fragmentTag [DialogFragment] için verilecek etiket
 * @param dialogGenerator oluşturulacak [DialogFragment] üreten nesne
 * @return oluşturulup gösterilen [DialogFragment], etiket zaten varsa ya da hata oluşursa null
 */
inline fun <reified T : DialogFragment> FragmentActivity.showDialog(
    fragmentTag: String, dialogGenerator: () -> T
): T? {
    var dialog: T? = null
    val fm = supportFragmentManager

    if (fm.findFragmentByTag(fragmentTag) == null) {
        try {
            val newDialog = dialogGenerator()
            newDialog.show(fm, fragmentTag)
            dialog = newDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return dialog
}

/**
 * [FragmentActivity] üzerinde kullanıldığında [DialogFragment] oluşturabilmek için gerekli bütün
 * ihtiyaçları sağlar.
 *
 * Amaç iki farklı yerden gelebilecek yoğun tıklamalardan olabilecek problemlerin engellenmesiyle
 * koleksiyona eklenecek [DialogFragment] nesnesinin birden fazla kopyasının üretlmesini
 * engellemektir.
 *
 * Etiket olarak "dialog_fragment" verilir.
 * @param dialogGenerator oluşturulacak [DialogFragment] üreten nesne
 * @return oluşturulup gösterilen [DialogFragment], etiket zaten varsa ya da hata oluşursa null
 */
inline fun <reified T : DialogFragment> FragmentActivity.showDialog(dialogGenerator: () -> T): T? {
    var dialog: T? = null
    val fm = supportFragmentManager

    if (fm.findFragmentByTag("dialog_fragment") == null) {
        try {
            val newDialog = dialogGenerator()
            newDialog.show(fm, "dialog_fragment")
            dialog = newDialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return dialog
}
