/*
 * Maps row ids to the layouts bound to them and keeps the ids of open rows. When a recycled layout
 * is bound again, its stored state is restored.
 */
package com.minetix.platform.chat.ui.view.swipe

/** Keeps swipe rows' open state across recycling; with openOnlyOne, opening one closes the rest. */
class ViewBinderHelper {
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private val openIds = HashSet<String>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        // A recycled layout first drops the id it was bound to before.
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        // The callback is cleared so that restoring the state does not change openIds.
        layout.onStateChange = null
        if (openIds.contains(id)) layout.open(false) else layout.close(false)
        layout.onStateChange = { _, open ->
            if (!open) {
                openIds.remove(id)
            } else {
                if (openOnlyOne) {
                    openIds.clear()
                    // Closing the other rows fires their own callbacks. Those callbacks remove ids
                    // that were already cleared, and this id is added after them.
                    layouts.filter { e -> e.key != id }.values.forEach { l -> l.close(true) }
                }
                openIds.add(id)
            }
        }
    }

    fun closeAll() {
        openIds.clear()
        layouts.values.forEach { it.close(true) }
    }
}
