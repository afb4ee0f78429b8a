/*
 * Passes a dismissal count straight to RedCardsView.setDismissals under a fixed JVM class name.
 */
@file:JvmName("RedCardsViewKt")

package com.daltelin.match.list.view.matchday.list.inner

fun bindDismissals(redCardsView: RedCardsView, dismissals: Int) {
    redCardsView.setDismissals(dismissals)
}
