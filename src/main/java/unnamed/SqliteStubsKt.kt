/*
 * The two-argument execSQL always throws UnsupportedOperationException, and isWriteAheadLogging
 * always returns false.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

internal fun SupportSQLiteDatabase.execSQL(sql: String, args: Array<Any?>?) {
    throw UnsupportedOperationException()
}

internal fun SupportSQLiteDatabase.isWriteAheadLogging(): Boolean {
    return false
}
