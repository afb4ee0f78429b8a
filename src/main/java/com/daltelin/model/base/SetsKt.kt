/*
 * Copies any set into a new mutable list in iteration order.
 */
@file:JvmName("SetsKt")

package com.daltelin.model.base

fun <C : Any> Set<C>.setToList(): MutableList<C> {
    val list = mutableListOf<C>()
    this.forEach {
        list.add(it)
    }
    return list
}
