/*
 * Gives each grid cell offsets so that every column gap adds up to horizontalSpacing, and every
 * row after the first gets verticalSpacing above it. Positions are taken to run row by row with
 * spanCount columns.
 */
package com.minetix.platform.sdk.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: horizontalSpacing between columns, verticalSpacing between rows.
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, gets no offset.
        if (position < 0) return
        val column = position % spanCount
        // With spanCount 3 and spacing 30, columns get (left, right) of (0, 20), (10, 10) and (20,
        // 0), so each gap is 30.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
