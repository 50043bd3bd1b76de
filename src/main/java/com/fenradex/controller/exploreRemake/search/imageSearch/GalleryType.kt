/*
 * Enumerates three gallery modes, IDLE, PICTURE and ALBUM, carrying no data.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

enum class GalleryType { IDLE, PICTURE, ALBUM }
