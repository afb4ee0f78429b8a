package com.daltelin.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts a user sees in a view tree: those of visible text views under visible parents. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
    return listOfNotNull(own) + (children ?: emptyList())
}

/** Whether the screen shows a text containing [text]. */
fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }
