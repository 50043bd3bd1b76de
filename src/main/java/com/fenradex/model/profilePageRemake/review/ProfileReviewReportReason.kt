/*
 * Lists the reasons a review can be reported, each with its Turkish label for display.
 */
package com.fenradex.model.profilePageRemake.review

enum class ProfileReviewReportReason(
    val text: String
) {
    ANNOYING("Rahatsız edici"),
    SPAM("Bu bir spam"),
    SEEMS_HACKED("Ele geçirilmiş gözüküyor"),
    FAKE("Sahte görünüyor"),
    IMPROPER("Uygunsuz içerik"),
    DONT_LIKE("Hoşlanmadım")
}
