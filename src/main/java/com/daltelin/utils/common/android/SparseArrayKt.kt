@file:JvmName("SparseArrayKt")

package com.daltelin.utils.common.android

import android.util.SparseArray

import java.util.ArrayList

//region Functions
/** For converting to a Kotlin list for those immutable collection convenience functions */
inline fun <T> SparseArray<T>.toList(): List<T> {
    // Values come out in ascending key order, and the keys are dropped.
    val listToUse = ArrayList<T>(this.size())
    for (index in 0 until this.size()) {
        listToUse.add(this.valueAt(index))
    }
    return listToUse
}

inline fun <T> SparseArray<T>.toArrayList(): ArrayList<T> {
    val listToUse = ArrayList<T>(this.size())
    for (index in 0 until this.size()) {
        // At each step index equals the list size, so this add appends.
        listToUse.add(index, this.valueAt(index))
    }
    return listToUse
}
//endregion
