package com.daltelin.flags.showcase.view

import com.daltelin.model.SubRegion
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.extensions.convertToASCII

/**
 * Sorts by the ASCII form of each name. Asserts it is off the main thread once mapping finishes.
 */
fun Set<SubRegion>.toUiModels() = map { toUiModel(it) }.sortedBy { it.name.convertToASCII() }.apply { assertNotOnMainThread() }

private fun toUiModel(subRegion: SubRegion) = FlagsShowcaseUiModel(subRegion.id, subRegion.name, subRegion.flagName)
