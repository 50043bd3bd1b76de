/*
 * insertTags stores one WorkTag per tag, each tied to the given id, and insert only delegates to
 * it.
 */
package unnamed

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

fun WorkTagDao.insertTags(id: String, tags: Set<String>) {
    // An empty set inserts nothing, and tags go in in the set's iteration order.
    for (tag in tags) {
        insert(WorkTag(tag, id))
    }
}

fun WorkTagDao.insert(workSpecId: String, tags: Set<String>) =
    insertTags(workSpecId, tags)
