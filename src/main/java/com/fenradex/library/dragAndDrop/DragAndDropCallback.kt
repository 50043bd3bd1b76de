package com.fenradex.library.dragAndDrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag to reorder a RecyclerView, in any direction. Each step over a neighbour is
 * reported through onMove(start, end); the owner moves the item in its list. Rows refused by
 * isValidViewHolder can neither be dragged nor be dropped on.
 */
abstract class DragAndDropCallback : ItemTouchHelper.Callback() {

    abstract fun onMove(startPosition: Int, endPosition: Int)

    abstract fun onDragStart(position: Int)

    abstract fun onDragEnd()

    open fun isValidViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!isValidViewHolder(viewHolder)) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (!isValidViewHolder(target)) return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        onMove(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            onDragStart(viewHolder.bindingAdapterPosition)
        }
    }

    /**
     * Called when the dragged row is released and has settled.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onDragEnd()
    }
}
