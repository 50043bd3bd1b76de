/*
 * Lists image origins, each with a fixed uppercase string in endpointValue.
 */
package com.fenradex.controller.newProductRemake.presentation.model

enum class ImageSource(val endpointValue : String) {
    Camera("CAMERA"),
    Gallery("GALLERY"),
    Network("NETWORK")
}
