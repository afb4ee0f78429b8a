/*
 * Converts top regions between the network model, the Room entity and the domain model. Network
 * and stored rows become domain sets, and domain sets become entity lists for saving. Every entity
 * built here is stamped with nowMillis(), so each save or update restarts that row's age as the
 * cache sees it.
 */
package com.daltelin.top.regions.data.datasources

import com.daltelin.model.TopRegionDM
import com.daltelin.top.regions.data.datasources.local.TopRegionEntity
import com.daltelin.top.regions.data.datasources.remote.TopRegionApiModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

/**
 * The check throws IllegalStateException unless the id, read through toIntOrZero, is above zero,
 * so one bad item aborts the whole set conversion; null text fields become empty strings.
 */
private fun TopRegionApiModel.toDomain(): TopRegionDM {
    check(id.toIntOrZero() > 0) { "Top Region Id should be greater than 0" }
    return TopRegionDM(
        id = id,
        name = name.orEmpty(),
        flagName = flagName.orEmpty(),
        federation = federation.orEmpty(),
        heroImageId = heroImageId.orEmpty()
    )
}

fun TopRegionEntity.toDomain() = TopRegionDM(
    id = id,
    name = name,
    flagName = flagName,
    federation = federation,
    heroImageId = heroImageId
)

/**
 * Collecting into a HashSet merges rows whose domain models are equal, so the set can be smaller
 * than the list.
 */
fun List<TopRegionEntity>.toDomainSet(): Set<TopRegionDM> = this.mapTo(HashSet()) { it.toDomain() }

fun Set<TopRegionDM>.toEntityList() = this.map { it.toEntity() }

fun Set<TopRegionApiModel>.toDomainSet(): Set<TopRegionDM> = this.mapTo(HashSet()) { it.toDomain() }

private fun TopRegionDM.toEntity() = TopRegionEntity(
    id = id,
    name = name,
    flagName = flagName,
    federation = federation,
    heroImageId = heroImageId,
    storedTimestamp = nowMillis()
)
