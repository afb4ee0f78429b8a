/*
 * Indexes Identifiable items by id into an Android SparseArray sized to the item count. When two
 * items share an id, the one visited later replaces the earlier one.
 */
@file:JvmName("IdentifiableKt")

package com.daltelin.model.base

import android.util.SparseArray

fun <C : Identifiable> List<C>.toSparseArray(): SparseArray<C> {
    val result = SparseArray<C>(this.size)
    forEach {
        result.put(it.id, it)
    }
    return result
}

fun <C : Identifiable> Set<C>.toSparseArray(): SparseArray<C> {
    // For a set, iteration order decides which item wins on a shared id.
    val setList = this.setToList()
    val result = SparseArray<C>(setList.size)
    setList.forEach {
        result.put(it.id, it)
    }
    return result
}

fun <C : Identifiable> Set<C>.setToList(): MutableList<C> {
    val list = mutableListOf<C>()
    this.forEach {
        list.add(it)
    }
    return list
}
