package com.minetix.platform.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// The shown views of the app's windows, as the community job tests look them up.

@Suppress("UNCHECKED_CAST")
internal fun roots(): List<View> {
    val g = Class.forName("android.view.WindowManagerGlobal")
    val f = g.getDeclaredField("mViews").apply { isAccessible = true }
    return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }
}

internal fun views(v: View, out: MutableList<View> = ArrayList()): List<View> {
    if (!v.isShown) return out
    out.add(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
    return out
}

internal fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

/** The shown views whose id name or text is [what], newest window first. */
internal fun all(what: String) = roots().reversed().flatMap { r -> views(r).filter { name(it) == what || (it as? TextView)?.text?.toString() == what } }

/** A shown view whose id name or text is [what], newest window first. */
internal fun find(what: String): View? = all(what).firstOrNull()
