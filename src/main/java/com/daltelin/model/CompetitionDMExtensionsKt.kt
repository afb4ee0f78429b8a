/*
 * Derives id sets from a set of competitions; duplicate ids collapse into one, and organisation
 * ids come only from competitions whose hasOrganisation is true.
 */
package com.daltelin.model

val Set<CompetitionDM>.ids: Set<Int>
    get() = this.mapTo(HashSet<Int>()) { it.id }

val Set<CompetitionDM>.subRegionIds: Set<Int>
    get() = this.mapTo(HashSet<Int>()) { it.subRegionId }

val Set<CompetitionDM>.organizationIds: Set<Int>
    get() = this
            .filter { it.hasOrganisation }
            .mapTo(HashSet<Int>()) { it.organisationId }
