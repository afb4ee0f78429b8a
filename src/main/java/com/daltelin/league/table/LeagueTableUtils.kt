/*
 * Holds screen-width flags that decide column visibility and name choice. It also maps position
 * category strings to the LeagueTableCategory enum, and each category to a colour resource.
 */
package com.daltelin.league.table

import androidx.annotation.ColorRes
import com.daltelin.model.leaguetable.LeagueTableCategory
import com.daltelin.util.ScreenUtils

/**
 * Top-level vals are computed once, when this file's class first loads. Later changes in screen
 * width are not picked up.
 */
val isGoalsForAgainstEnabled = ScreenUtils.isSmallWidth()

val isDrawsEnabled = ScreenUtils.isSmallWidth()

val isGoalDifferenceEnabled = ScreenUtils.isLargeWidth()

val isPointsEnabled = ScreenUtils.isNormalWidth()

/**
 * The match is exact and case-sensitive: "top3" gives TOP_3, but "Top3", "top6" or an empty string
 * give NO_CATEGORY.
 */
fun String.mapToLeagueTablePositionCategory(): LeagueTableCategory {
    return when (this) {
        "top1" -> LeagueTableCategory.TOP_1
        "top2" -> LeagueTableCategory.TOP_2
        "top3" -> LeagueTableCategory.TOP_3
        "top4" -> LeagueTableCategory.TOP_4
        "top5" -> LeagueTableCategory.TOP_5
        "bottom1" -> LeagueTableCategory.BOTTOM_1
        "bottom2" -> LeagueTableCategory.BOTTOM_2
        "bottom3" -> LeagueTableCategory.BOTTOM_3
        "bottom4" -> LeagueTableCategory.BOTTOM_4
        "bottom5" -> LeagueTableCategory.BOTTOM_5
        else -> LeagueTableCategory.NO_CATEGORY
    }
}

/**
 * The when covers every enum value. NO_CATEGORY maps to transparent, which makes the SRC_IN-tinted
 * position drawable invisible.
 */
@ColorRes
fun LeagueTableCategory.getPositionColorResId() =
        when (this) {
            LeagueTableCategory.TOP_1     -> R.color.league_table_class_top1
            LeagueTableCategory.TOP_2     -> R.color.league_table_class_top2
            LeagueTableCategory.TOP_3     -> R.color.league_table_class_top3
            LeagueTableCategory.TOP_4     -> R.color.league_table_class_top4
            LeagueTableCategory.TOP_5     -> R.color.league_table_class_top5
            LeagueTableCategory.BOTTOM_1  -> R.color.league_table_class_bottom1
            LeagueTableCategory.BOTTOM_2  -> R.color.league_table_class_bottom2
            LeagueTableCategory.BOTTOM_3  -> R.color.league_table_class_bottom3
            LeagueTableCategory.BOTTOM_4  -> R.color.league_table_class_bottom4
            LeagueTableCategory.BOTTOM_5  -> R.color.league_table_class_bottom5
            LeagueTableCategory.NO_CATEGORY -> android.R.color.transparent
        }
