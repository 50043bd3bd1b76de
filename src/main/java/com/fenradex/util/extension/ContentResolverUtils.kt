package com.fenradex.util.extension

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
private fun createSelectionBundle(whereCondition: String?, selectionArgs: Array<String>?, orderBy: String?, orderAscending: Boolean?, limit: Int?, offset: Int?): Bundle {
  return Bundle().apply {
    if (limit != null) {
      putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
    }

    if (offset != null) {
      putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
    }

    if (orderBy != null) {
      putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(orderBy))
    }

    if (orderAscending != null) {
      // Direction is written only when given; a direction without orderBy names no column to sort.
      putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, if (!orderAscending) ContentResolver.QUERY_SORT_DIRECTION_DESCENDING else ContentResolver.QUERY_SORT_DIRECTION_ASCENDING)
    }

    if (whereCondition != null) {
      putString(ContentResolver.QUERY_ARG_SQL_SELECTION, whereCondition)
    }

    if (selectionArgs != null) {
      putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
    }
  }
}

// For all SDK versions call this method
/**
 * @param collection           Content URI to query
 * @param projection           Columns to return, null for all columns
 * @param whereCondition       SQL selection without the WHERE keyword; "?" placeholders are filled from selectionArgs
 * @param selectionArgs        Values for the "?" placeholders in whereCondition
 * @param orderBy              Column to sort by
 * @param orderAscending       Sort direction; ignored if null
 * @param limit                Maximum number of results
 * @param offset               Number of results to skip
 * @return Cursor result of query
 */
fun ContentResolver.query(collection: Uri, projection: Array<String>? = null, whereCondition: String? = null, selectionArgs: Array<String>? = null, orderBy: String? = null, orderAscending: Boolean? = null, limit: Int? = null, offset: Int? = null): Cursor? {
  // The Bundle-based query overload exists only from API 26, so older platforms build a SQL
  // sort-order string instead.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    val selectionBundle = createSelectionBundle(whereCondition, selectionArgs, orderBy, orderAscending, limit, offset)

    return query(collection, projection, selectionBundle, null) // null for CancellationSignal
  } else {
    val sortOrder = if (orderAscending != null) {
      if (orderAscending) "ASC" else "DESC"
    } else {
      null
    }

    // A direction without a column is dropped. Example: orderBy "date", ascending false, limit 10,
    // offset 20 gives the sort string "date DESC LIMIT 10 OFFSET 20".
    val orderColumn = if (orderBy != null && sortOrder != null) {
      "$orderBy $sortOrder"
    } else {
      orderBy
    }

    // LIMIT and OFFSET are appended to the sort order on older platforms
    return query(collection, projection, whereCondition, selectionArgs, listOfNotNull(orderColumn, limit?.let { "LIMIT $it" }, offset?.let { "OFFSET $it" }).joinToString(" "))
  }
}
