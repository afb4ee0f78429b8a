/*
 * Season record with a name, start and end times stored as Long, and a mutable id.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class SeasonDM(
    override var id: Int,
    val name: String,
    val startDate: Long,
    val endDate: Long
) : Identifiable
