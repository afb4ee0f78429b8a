/*
 * Maps a set of sub-regions to display models sorted by the convertToASCII form of each name, then
 * calls assertNotOnMainThread on the sorted list.
 */
package com.daltelin.flags.showcase.view

import com.daltelin.model.SubRegionDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII

fun Set<SubRegionDM>.toUiModels() = map { toUiModel(it) }.sortedBy { it.name.convertToASCII() }.apply { assertNotOnMainThread() }

private fun toUiModel(subRegion: SubRegionDM) = FlagsShowcaseUiModel(subRegion.id, subRegion.name, subRegion.flagName)
