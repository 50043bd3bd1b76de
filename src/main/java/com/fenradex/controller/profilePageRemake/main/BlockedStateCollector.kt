/*
 * Shows an empty-state placeholder on the fragment's adapter for each Boolean it collects; the
 * product list gets a NoResult item instead of products.
 */
package com.fenradex.controller.profilePageRemake.main

import com.fenradex.R
import com.fenradex.model.profilePageRemake.main.ProfileProductListItem

import kotlinx.coroutines.flow.FlowCollector

internal class BlockedStateCollector(private val fragment: ProfileRemakePageFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // true picks the NoResult with the empty_blocked drawable, and false picks the one with
        // empty_user.
        fragment.adapter.displayNoResult(
            if (value) ProfileProductListItem.NoResult("Bu kullanıcıyı engelledin", "Kullanıcıyı engellediğin için profil bilgilerini görüntüleyemezsin.", R.drawable.empty_blocked) else ProfileProductListItem.NoResult("Kullanıcı bulunamadı", "Bu hesap silinmiş olabilir.", R.drawable.empty_user)
        )
    }
}
