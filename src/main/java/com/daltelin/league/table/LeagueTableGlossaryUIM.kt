/*
 * Holds the string-array resource ids for glossary keys and values.
 */
package com.daltelin.league.table

data class LeagueTableGlossaryUIM(
        val glossaryKeysResourceId: Int = R.array.glossaryKeys,
        val glossaryValuesResourceId: Int = R.array.glossaryValues
)
