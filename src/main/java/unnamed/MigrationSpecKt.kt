package unnamed

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Post-migration hook that does nothing.
 */
fun AutoMigrationSpec.onPostMigrate(db: SupportSQLiteDatabase) {}
