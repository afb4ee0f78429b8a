/*
 * Single-method contract for objects that can be told to refresh.
 */
package com.daltelin.home.feed.view.list

interface Refreshable {
    fun refresh()
}
