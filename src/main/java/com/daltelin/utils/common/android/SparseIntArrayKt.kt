@file:JvmName("SparseIntArrayKt")

package com.daltelin.utils.common.android

import android.util.SparseIntArray

//region Functions
/** For converting the values to an [IntArray] */
fun SparseIntArray.toIntArray(): IntArray {
    // Values come out in ascending key order, and the keys are dropped.
    return IntArray(this.size()) { position ->
        valueAt(position)
    }
}
//endregion
