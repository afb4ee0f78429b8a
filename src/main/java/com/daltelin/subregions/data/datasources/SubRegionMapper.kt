/*
 * Converts sub-regions between the API, Room and domain models, both singly and as sets.
 */
package com.daltelin.subregions.data.datasources

import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.datasources.local.SubRegionRoomModel
import com.daltelin.subregions.data.datasources.remote.SubRegionApiModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

//REMOTE TO DOMAIN
fun SubRegionApiModel.toDomain() =
        if (id.toIntOrZero() < 1) {
            throw IllegalStateException("Sub Region Id should be greater than 0")
        } else {
            // A null name or flagName becomes an empty string.
            SubRegionDM(id.toInt(), name ?: "", flagName ?: "", topRegionId, competitionIds)
        }

//LOCAL TO DOMAIN
fun SubRegionRoomModel.toDomain() = SubRegionDM(
        id, name, flagName, topRegionId, competitionIds
)

//DOMAIN TO LOCAL
fun SubRegionDM.toLocalEntity() = SubRegionRoomModel(
        id, name, flagName, competitionIds, competitionIds.size, topRegionId, nowMillis()
)

//MULTIPLE REMOTE TO DOMAIN
fun Set<SubRegionApiModel>.toDomainSetFromRemote(): Set<SubRegionDM> = mapTo(HashSet()) { it.toDomain() }

//MULTIPLE LOCAL TO DOMAIN
fun Set<SubRegionRoomModel>.toDomainSetFromLocal(): Set<SubRegionDM> = mapTo(HashSet()) { it.toDomain() }

//MULTIPLE DOMAIN TO LOCAL
fun Set<SubRegionDM>.toLocalEntityList(): List<SubRegionRoomModel> = map { it.toLocalEntity() }
