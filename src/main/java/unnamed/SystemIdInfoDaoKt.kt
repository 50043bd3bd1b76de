package unnamed

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId

/**
 * Returns the [SystemIdInfo] stored for the given [WorkGenerationalId].
 */
fun SystemIdInfoDao.getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? =
    getSystemIdInfo(id.workSpecId, id.generation)

/**
 * Removes the [SystemIdInfo] stored for the given [WorkGenerationalId].
 */
fun SystemIdInfoDao.removeSystemIdInfo(id: WorkGenerationalId) =
    removeSystemIdInfo(id.workSpecId, id.generation)

/**
 * Same as [getSystemIdInfo].
 */
fun SystemIdInfoDao.systemIdInfo(id: WorkGenerationalId): SystemIdInfo? =
    getSystemIdInfo(id)

/**
 * Same as [removeSystemIdInfo].
 */
fun SystemIdInfoDao.deleteSystemIdInfo(id: WorkGenerationalId) =
    removeSystemIdInfo(id)
