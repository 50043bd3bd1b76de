/*
 * Lists the reasons a profile can be reported, each with its display text.
 */
package com.fenradex.model.profilePageRemake.main

enum class ProfileReportReason(val text: String) {
    ANNOYING("Rahatsız Edici"),
    SPAM("Bu bir spam"),
    SEEMS_HACKED("Ele geçirilmiş gözüküyor"),
    FAKE("Sahte görünüyor"),
    IMPROPER("Uygunsuz içerik"),
    DONT_LIKE("Hoşlanmadım")
}
