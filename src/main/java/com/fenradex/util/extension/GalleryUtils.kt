/*
 * Reads device images through the content resolver and turns each row's _ID into a content uri
 * under the same images collection. The three uri loaders differ only in the selection and row
 * limit they hand to loadImageUris. loadAlbums runs its own query with bucket columns and folds
 * the rows into one item per bucket. All of them switch to Dispatchers.IO, so callers can suspend
 * from the main thread.
 */
package com.fenradex.util.extension

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryAlbumItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gallery queries on the device's MediaStore images, newest first. They run on the IO dispatcher
 * and give empty results when the storage permission is missing.
 */
private val imagesCollection: Uri
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android 10 the collection is chosen by volume name; earlier releases use the fixed
        // external uri. The result is also the base of every item uri built here.
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

/**
 * The most recently added image, or null when the gallery is empty.
 */
suspend fun Context.loadRecentGalleryImage(): Uri? = loadImageUris(limit = 1).firstOrNull()

/**
 * With no selection and no limit, this returns one uri per image, which can be many.
 */
suspend fun Context.loadAllGalleryImages(): List<Uri> = loadImageUris()

/**
 * Images of one album (MediaStore bucket).
 */
suspend fun Context.loadAlbumImages(albumId: Long): List<Uri> = loadImageUris(
    whereCondition = "${MediaStore.Images.Media.BUCKET_ID} = ?",
    selectionArgs = arrayOf(albumId.toString())
)

/**
 * One item per album, in the order of each album's newest image; the cover is that newest image
 * and the count is the number of images in the album.
 */
suspend fun Context.loadAlbums(): List<GalleryAlbumItem> = withContext(Dispatchers.IO) {
    val collection = imagesCollection
    // LinkedHashMap keeps buckets in the order first met. Since rows come newest first, that is
    // the order of each album's newest image.
    val albums = LinkedHashMap<Long, GalleryAlbumItem>()

    try {
        contentResolver.query(
            collection = collection,
            projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            ),
            orderBy = MediaStore.Images.Media.DATE_ADDED,
            orderAscending = false
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val bucketId = cursor.getLong(bucketIdColumn)
                val album = albums[bucketId]
                // A bucket's first row creates its item with that image as the cover; later rows
                // only copy the item with a higher count. Example: rows A in bucket 1, B in bucket
                // 2, C in bucket 1 give [1: cover A, 2 images] and [2: cover B, 1 image].
                albums[bucketId] = album?.copy(imageCount = album.imageCount + 1) ?: GalleryAlbumItem(
                    id = bucketId,
                    name = cursor.getString(bucketNameColumn).orEmpty(),
                    coverImageUri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn)),
                    imageCount = 1
                )
            }
        }
    } catch (e: SecurityException) {
        // Without permission the query throws, and the albums gathered so far are returned, none
        // if the query itself failed.
        e.printStackTrace()
    }

    albums.values.toList()
}

private suspend fun Context.loadImageUris(
    whereCondition: String? = null,
    selectionArgs: Array<String>? = null,
    limit: Int? = null
): List<Uri> = withContext(Dispatchers.IO) {
    val collection = imagesCollection
    val uris = mutableListOf<Uri>()

    try {
        // A null cursor leaves the list empty. The ? placeholder in whereCondition is filled from
        // selectionArgs.
        contentResolver.query(
            collection = collection,
            projection = arrayOf(MediaStore.Images.Media._ID),
            whereCondition = whereCondition,
            selectionArgs = selectionArgs,
            orderBy = MediaStore.Images.Media.DATE_ADDED,
            orderAscending = false,
            limit = limit
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
            }
        }
    } catch (e: SecurityException) {
        e.printStackTrace()
    }

    uris
}
