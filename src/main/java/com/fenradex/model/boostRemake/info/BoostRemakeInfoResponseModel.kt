/*
 * Holds a boost info response: the package list and the FAQ question-answer pairs.
 */
package com.fenradex.model.boostRemake.info

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

data class BoostRemakeInfoResponseModel(
    val packages: List<BoostRemakePackageItem>,
    val faqItems: List<FaqItem>
){

    data class FaqItem(val question: String, val answer: String)
}
