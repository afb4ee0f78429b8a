/*
 * A contract with one method for anything that can be told to refresh.
 */
package com.daltelin.utils.common.android

interface Refreshable {
    fun refresh()
}
