/*
 * Builds the league table glossary text. It reads the key and value string arrays named by a
 * LeagueTableGlossaryUIM, colours each key and value, and joins the pairs into one
 * SpannableStringBuilder. The dash separator is read once in the constructor, while the arrays are
 * read from resources again each time they are requested.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.utils.common.extensions.Strings;

import java.util.ArrayList;
import java.util.Arrays;

public class LeagueTableGlossaryUIMDecorator {
    private static final String sSPACE = " ";
    private static final String sGAP_FROM_KEY_TO_VALUE = sSPACE;

    private final Context mContext;
    private final String mDash;
    private final LeagueTableGlossaryUIM mLeagueTableGlossaryUIM;

    public LeagueTableGlossaryUIMDecorator(Context context, LeagueTableGlossaryUIM leagueTableGlossaryUIM) {
        this.mContext = context;
        this.mDash = mContext.getString(R.string.dash);

        this.mLeagueTableGlossaryUIM = leagueTableGlossaryUIM;
    }

    public SpannableStringBuilder getGlossaryBody() {
        int keyColour = ContextCompat.getColor(mContext, R.color.text_black_high_emphasis);
        int valueColour = ContextCompat.getColor(mContext, R.color.text_black_medium_emphasis);

        SpannableStringBuilder glossaryBody = new SpannableStringBuilder();

        // The item count comes from the keys array alone. The values array needs at least as many
        // entries, or get(i) throws IndexOutOfBoundsException.
        int itemCount = getGlossaryKeys().size();

        for (int i = 0; i < itemCount; i++) {
            // Keys get the high-emphasis colour and values the medium-emphasis colour.
            SpannableString itemKey = Strings.createColoredString(getGlossaryKeys().get(i), keyColour);
            SpannableString itemValue = Strings.createColoredString(getGlossaryValues().get(i), valueColour);

            glossaryBody
                    .append(itemKey)
                    .append(sGAP_FROM_KEY_TO_VALUE)
                    .append(itemValue);

            // A separator goes between pairs but not after the last one. So keys P and W with
            // values Played and Won give "P Played", a space, the dash string, a space, then "W
            // Won".
            if (i != (itemCount - 1)) {
                glossaryBody
                        .append(sSPACE)
                        .append(mDash)
                        .append(sSPACE);
            }
        }
        return glossaryBody;
    }

    /**
     * Each call reads the array from resources again and wraps it in a new list.
     */
    private ArrayList<String> getGlossaryKeys() {
        return new ArrayList<>(
                Arrays.asList(
                        mContext.getResources().getStringArray(mLeagueTableGlossaryUIM.getGlossaryKeysResourceId())
                )
        );
    }

    private ArrayList<String> getGlossaryValues() {
        return new ArrayList<>(
                Arrays.asList(
                        mContext.getResources().getStringArray(mLeagueTableGlossaryUIM.getGlossaryValuesResourceId())
                )
        );
    }
}
