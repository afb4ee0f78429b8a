/*
 * Builds one styled text from two parallel string arrays, alternating a key and its value, with a
 * dash between pairs. Keys and values get different colours. Both arrays are read from the
 * resource ids held in the glossary model.
 */
package com.daltelin.league.table

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.daltelin.utils.common.extensions.coloredSpannableString

class LeagueTableGlossaryBuilder(
        private val context: Context,
        private val glossaryUim: LeagueTableGlossaryUIM
) {
    private val dashText = context.getString(R.string.dash)

    fun buildGlossaryText(): SpannableStringBuilder {

        val glossaryKeysColor = ContextCompat.getColor(context, R.color.text_black_high_emphasis)
        val glossaryValuesColor = ContextCompat.getColor(context, R.color.text_black_medium_emphasis)

        return SpannableStringBuilder().apply {
            // The key count drives the loop, so the values array needs at least as many entries as
            // the keys array. For keys [A, B] and values [a, b], the result is "A a - B b".
            val size = glossaryKeys.size

            for (i in 0 until size) {
                val glossaryKeySpannableString = glossaryKeys[i].coloredSpannableString(
                        glossaryKeysColor
                )

                val glossaryValueSpannableString = glossaryValues[i].coloredSpannableString(
                        glossaryValuesColor
                )

                append(glossaryKeySpannableString).append(" ").append(glossaryValueSpannableString)
                if (i != size - 1) {
                    // append dash only if the glossaryKey isn't the last one
                    append(" ").append(dashText).append(" ")
                }
            }
        }
    }

    /**
     * Both arrays are getters, so every access reads the resource array again and returns a fresh
     * list.
     */
    private val glossaryKeys: ArrayList<String>
        get() = ArrayList(context.resources.getStringArray(glossaryUim.glossaryKeysResourceId).asList())

    private val glossaryValues: ArrayList<String>
        get() = ArrayList(context.resources.getStringArray(glossaryUim.glossaryValuesResourceId).asList())

    companion object
}
