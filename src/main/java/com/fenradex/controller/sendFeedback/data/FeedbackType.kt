/*
 * Lists the kinds of feedback form that can be requested; only UPLOAD exists.
 */
package com.fenradex.controller.sendFeedback.data

enum class FeedbackType {
    UPLOAD
}
