/*
 * Top-level mapper exposed to Java as NotificationsUIMMapper. It keeps organization fields only
 * when hasOrganization is true; a null organization then gives an empty name and an id taken from
 * toIntOrZero.
 */
@file:JvmName("NotificationsUIMMapper")

package com.daltelin.daltelin.ui.customViews.notifications

import com.daltelin.analytics.ContributionsSheetInteractor.EntityType
import com.daltelin.model.OrganizationDM
import com.daltelin.utils.common.extensions.toIntOrZero

fun createUIM(organization: OrganizationDM?, entityId: Int, entityType: EntityType, screenName: String, hasOrganization: Boolean): NotificationsUIM {
    return if (hasOrganization) {
        NotificationsUIM(entityId, entityType, screenName, hasOrganization, organization?.id.toIntOrZero(), organization?.name ?: "")
    } else {
        NotificationsUIM(entityId, entityType, screenName)
    }
}
