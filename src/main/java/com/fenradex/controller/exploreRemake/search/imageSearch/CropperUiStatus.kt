/*
 * Two-state flag for the cropper UI: idle or fetching.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

enum class CropperUiStatus {
    IDLE,
    FETCHING
}
