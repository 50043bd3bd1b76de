package com.fenradex.core.datastructure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Processes queued elements one group at a time, where a group is all current elements sharing the
 * same groupBy key.
 */
class BatchedConcurrentQueueManager<T, K>(
    initialElements: List<T>? = null,
    private val groupBy: (T) -> K,
    private val comparator: Comparator<T>
) {
    private val mainQueue = ConcurrentPriorityQueue(initialElements,comparator)
    private val batch: HashMap<T, Job> = hashMapOf()
    private val mutex = Mutex()

    suspend fun enqueue(element: T): Boolean = mainQueue.enqueue(element)
    suspend fun enqueue(elements: List<T>) = mainQueue.enqueue(elements)
    suspend fun remove(element: T): Boolean = mainQueue.remove(element)
    suspend fun clear() = mainQueue.clear()
    suspend fun reorder() = mainQueue.reorder()
    suspend fun getCurrentElements(): List<T> = mainQueue.getCurrentElements()
    suspend fun isEmpty(): Boolean = mainQueue.isEmpty()
    suspend fun isNotEmpty(): Boolean = mainQueue.isNotEmpty()


    /**
     * Starts at-most-once execution of the given task on elements in this queue,
     * with up to [batchSize] the maximum number of elements allowed to be
     * processed concurrently at any given time.
     *
     * @param batchSize maximum number of elements allowed to be processed at any given time
     * @param task function to execute at-most-once on each element in the queue
     */
    suspend fun start(batchSize: Int, task: suspend (T) -> Unit) {
        while (mainQueue.isNotEmpty()) {
            var currentGroup: MutableList<T>?

            mutex.withLock {
                val elements = mainQueue.getCurrentElements()
                val groups = elements.groupBy(groupBy)
                 // Kotlin's groupBy keeps encounter order, so this is the group of the first
                 // element returned by getCurrentElements.
                 currentGroup = groups.entries.firstOrNull()?.value?.toMutableList()
            }

            if (currentGroup == null) break

            mutex.withLock {
                // Taking the group out of the queue lets the next loop pass pick a different key.
                // The loop ends once the queue is empty.
                currentGroup?.forEach { mainQueue.remove(it) }
            }

            if (currentGroup!!.size > batchSize) { //if group size is bigger then batch size
                //recursive function that re-launches itself
                supervisorScope {
                    // Starts batchSize workers. Each one relaunches itself after its task, so no
                    // more than batchSize elements run at once. For example, a group of 10 with
                    // batchSize 3 runs 3 at a time.
                    for (i in 0..<batchSize) {
                        launchNewTask(this@supervisorScope, currentGroup!!, task)
                    }
                }
            } else {
                //just launch tasks for every element
                supervisorScope {
                    for (i in 0..<currentGroup!!.size) {
                        launch {
                            var obj = mutex.withLock {
                                // Taking elements under the mutex gives each coroutine a distinct
                                // element. There is one launch per element, so the list is never
                                // empty here.
                                currentGroup!!.removeAt(0).also { o -> coroutineContext[Job]?.let { batch[o] = it } }
                            }
                            try {
                                task(obj)
                            } finally {
                                withContext(NonCancellable) { mutex.withLock { batch.remove(obj) } }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the task for the given element. If the element is being processed,
     * its job is cancelled, removed from the batch and returned. Otherwise the
     * element is removed from the queue and the result of that removal is returned.
     */
    suspend fun cancelTaskFor(element: T) = mutex.withLock {
        val locked = batch[element]?.let {
            it.cancel()

            batch.remove(element)
        }

        if (locked == null) {
            mainQueue.remove(element)
        } else {
            locked
        }
    }

    /**
     * Cancels all tasks for the given elements that are currently being processed. It works
     * in an all-or-nothing fashion; each task for the given elements that has not yet completed
     * processing will be effectively cancelled.
     */
    suspend fun cancelAllTasksFor(elements: List<T>) = mutex.withLock {
        // A single lock covers the whole list, so no worker can take one of these elements partway
        // through.
        elements.forEach {
            val locked = batch[it]?.let { job ->
                job.cancel()
                batch.remove(it)
            }

            if (locked == null) {
                mainQueue.remove(it)
            }
        }
    }

    private fun launchNewTask(
        coroutineScope: CoroutineScope,
        currentGroup: MutableList<T>,
        task: suspend (T) -> Unit
    ) {
        coroutineScope.launch {//Launch a job
            var firstObject = mutex.withLock {
                if (currentGroup.firstOrNull() != null)
                    currentGroup.removeAt(0)
                else
                    null
            }
            // Null means the group is drained, which ends this worker's chain.
            if(firstObject==null)
                return@launch //This is a kind of fallback, It doesn't supposed to be null

            mutex.withLock { coroutineContext[Job]?.let { batch[firstObject] = it } } //Place job to the batch

            try {
                task(firstObject)
            } finally {
                withContext(NonCancellable) {
                    mutex.withLock {
                        val key = batch.keys.firstOrNull { it==firstObject }
                        key?.let { batch.remove(it) }
                    }
                }

                // Relaunching in the same scope makes the enclosing supervisorScope wait until the
                // whole group is processed.
                launchNewTask(coroutineScope, currentGroup, task) //Call this function recursively
            }
        }
    }
}
