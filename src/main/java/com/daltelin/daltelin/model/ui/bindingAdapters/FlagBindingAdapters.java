/*
 * Maps short lowercase region or competition keys to drawable resource IDs and shows the result in
 * an ImageView. Each public loader turns a null key into the fallback flag; otherwise it asks one
 * of three private switch tables for an ID, then passes that ID to setFlagSrcAndBackground, which
 * sets the image and picks the background. The fallback constant doubles as the shared miss
 * signal: every table's default returns it, the competition loader compares against it to decide
 * on a second lookup, and the background step compares against it to drop the shadow. The class
 * holds no mutable state and is never instantiated.
 */
package com.daltelin.daltelin.model.ui.bindingAdapters;

import android.widget.ImageView;

import com.daltelin.daltelin.R;

/**
 * Contains binding adapters for flag image views
 */

public final class FlagBindingAdapters {

    /**
     * Throwing here, rather than leaving the constructor empty, stops instantiation from inside
     * the class or through reflection, so the class is only ever used through its static methods.
     */
    private FlagBindingAdapters() {
        throw new AssertionError();
    }

    /**
     * Drawable used whenever a key is null or unknown. Because every lookup table returns exactly
     * this ID on a miss, comparing a result with it is how the other methods tell a miss from a
     * hit. A table case that mapped a real key to this same drawable would therefore be treated as
     * unknown and shown without a shadow.
     */
    private static final int sFALLBACK_FLAG = R.drawable.ic_flag_unknown_40dp;

    /**
     * The null check comes before the lookup because a switch on a null String throws
     * NullPointerException. For example, null gives the fallback with no background, while "asia"
     * gives the top-region Asia drawable with the shadow background.
     */
    public static void loadTopRegionFlag(final ImageView view, final String topRegionFlag) {
        setFlagSrcAndBackground(view, topRegionFlag == null ? sFALLBACK_FLAG : getTopRegionFlag(topRegionFlag));
    }

    /**
     * Same null handling as the top-region loader, but resolved through the larger sub-region
     * table, so a key such as "europe" yields the sub-region Europe drawable here rather than the
     * top-region one.
     */
    public static void loadSubRegionFlag(final ImageView view, final String subregionFlag) {
        setFlagSrcAndBackground(view, subregionFlag == null ? sFALLBACK_FLAG : getSubRegionFlag(subregionFlag));
    }

    /**
     * Resolves in two stages: the competition table first, then the sub-region table only when the
     * first stage misses. Tracing three inputs: "uefa" hits the competition table and gets the
     * UEFA drawable; "england" misses it, gets the fallback, and the retry yields the England
     * drawable; an unlisted key misses both and ends as the fallback without a shadow.
     */
    public static void loadCompetitionFlag(final ImageView view, final String competitionFlag) {
        // Holds the result through both stages. It starts as either the fallback or the
        // competition lookup result and may be overwritten once by the sub-region retry.
        int flagResId;
        if (competitionFlag == null) {
            flagResId = sFALLBACK_FLAG;
        } else {
            flagResId = getCompetitionFlag(competitionFlag);
            // Keys present in both tables, such as "world", are settled by the competition table,
            // so the sub-region world drawable is never reached from this method.
            if (flagResId == sFALLBACK_FLAG) {
                //It's possible to have a sub region as a competition flag so check for that too
                flagResId = getSubRegionFlag(competitionFlag);
            }
        }

        // A single call after both branches, so the background decision sees the final ID; a
        // sub-region hit gets the shadow just like a competition hit.
        setFlagSrcAndBackground(view, flagResId);
    }

    /**
     * Sets the image first, then the background, so both reflect the same resource ID. The
     * background depends only on whether that ID equals the fallback.
     */
    private static void setFlagSrcAndBackground(final ImageView view, final int flagResId) {
        // setImageResource replaces whatever image the view held before, so the source needs no
        // separate clearing.
        view.setImageResource(flagResId);
        // An unknown flag is drawn without the shadow. The background is cleared explicitly rather
        // than left alone because a shadow set by an earlier call on the same view would otherwise
        // stay behind the fallback icon.
        if (flagResId == sFALLBACK_FLAG) {
            view.setBackground(null);
        } else {
            // Every resolved flag, from any of the three tables, gets the same shadow drawable
            // behind it.
            view.setBackgroundResource(R.drawable.ic_flag_shadow_40dp_compat);
        }
    }

    /**
     * Matching goes through String.equals in the switch, so keys are exact and case-sensitive:
     * "europe" matches, but "Europe", or "north america" with a space, falls through to the
     * default.
     */
    private static int getTopRegionFlag(final String topRegionFlag) {
        switch (topRegionFlag) {
            // All seven keys here also exist in the sub-region table, but each table returns its
            // own drawable, so the same string shows a different flag depending on which loader
            // binds it.
            case "africa":
                return R.drawable.ic_flag_top_region_africa_40dp;
            case "asia":
                return R.drawable.ic_flag_top_region_asia_40dp;
            case "europe":
                return R.drawable.ic_flag_top_region_europe_40dp;
            case "north_america":
                return R.drawable.ic_flag_top_region_north_america_40dp;
            case "oceania":
                return R.drawable.ic_flag_top_region_oceania_40dp;
            case "south_america":
                return R.drawable.ic_flag_top_region_south_america_40dp;
            case "world":
                return R.drawable.ic_flag_top_region_world_40dp;
            default:
                return sFALLBACK_FLAG;
        }
    }

    /**
     * The largest table. It is used directly by the sub-region loader and as the second stage of
     * the competition loader. A key added here therefore also becomes valid as a competition flag
     * whenever the competition table does not already claim it.
     */
    private static int getSubRegionFlag(final String subRegionFlag) {
        // Case order has no effect on the result, because Java rejects duplicate labels and the
        // switch jumps straight to the one label that equals the key.
        switch (subRegionFlag) {
            case "africa":
                return R.drawable.ic_flag_sub_region_africa_40dp;
            case "afghanistan":
                return R.drawable.ic_flag_sub_region_afghanistan_40dp;
            case "albania":
                return R.drawable.ic_flag_sub_region_albania_40dp;
            case "algeria":
                return R.drawable.ic_flag_sub_region_algeria_40dp;
            case "andorra":
                return R.drawable.ic_flag_sub_region_andorra_40dp;
            case "argentina":
                return R.drawable.ic_flag_sub_region_argentina_40dp;
            case "asia":
                return R.drawable.ic_flag_sub_region_asia_40dp;
            case "australia":
                return R.drawable.ic_flag_sub_region_australia_40dp;
            case "austria":
                return R.drawable.ic_flag_sub_region_austria_40dp;
            case "azerbaijan":
                return R.drawable.ic_flag_sub_region_azerbaijan_40dp;
            case "belarus":
                return R.drawable.ic_flag_sub_region_belarus_40dp;
            case "belgium":
                return R.drawable.ic_flag_sub_region_belgium_40dp;
            case "bolivia":
                return R.drawable.ic_flag_sub_region_bolivia_40dp;
            case "bosnia_and_herzegovnia":
                return R.drawable.ic_flag_sub_region_bosnia_and_herzegovina_40dp;
            case "botswana":
                return R.drawable.ic_flag_sub_region_botswana_40dp;
            case "brazil":
                return R.drawable.ic_flag_sub_region_brazil_40dp;
            case "bulgaria":
                return R.drawable.ic_flag_sub_region_bulgaria_40dp;
            case "burundi":
                return R.drawable.ic_flag_sub_region_burundi_40dp;
            case "cape_verde":
                return R.drawable.ic_flag_sub_region_cape_verde_40dp;
            case "cameroon":
                return R.drawable.ic_flag_sub_region_cameroon_40dp;
            case "canada":
                return R.drawable.ic_flag_sub_region_canada_40dp;
            case "cambodia":
                return R.drawable.ic_flag_sub_region_cambodia_40dp;
            case "chile":
                return R.drawable.ic_flag_sub_region_chile_40dp;
            case "china":
                return R.drawable.ic_flag_sub_region_china_40dp;
            case "colombia":
                return R.drawable.ic_flag_sub_region_colombia_40dp;
            case "costa_rica":
                return R.drawable.ic_flag_sub_region_costa_rica_40dp;
            case "cote_divoire":
                return R.drawable.ic_flag_sub_region_cote_divoire_40dp;
            case "croatia":
                return R.drawable.ic_flag_sub_region_croatia_40dp;
            case "cuba":
                return R.drawable.ic_flag_sub_region_cuba_40dp;
            case "cyprus":
                return R.drawable.ic_flag_sub_region_cyprus_40dp;
            case "czech_republic":
                return R.drawable.ic_flag_sub_region_czech_republic_40dp;
            case "democratic_republic_of_the_congo":
                return R.drawable.ic_flag_sub_region_democratic_republic_of_the_congo_40dp;
            case "denmark":
                return R.drawable.ic_flag_sub_region_denmark_40dp;
            case "dominican_republic":
                return R.drawable.ic_flag_sub_region_dominican_republic_40dp;
            case "equatorial_guinea":
                return R.drawable.ic_flag_sub_region_equatorial_guinea_40dp;
            case "ecuador":
                return R.drawable.ic_flag_sub_region_ecuador_40dp;
            case "eritrea":
                return R.drawable.ic_flag_sub_region_eritrea_40dp;
            case "egypt":
                return R.drawable.ic_flag_sub_region_egypt_40dp;
            case "el_salvador":
                return R.drawable.ic_flag_sub_region_el_salvador_40dp;
            case "england":
                return R.drawable.ic_flag_sub_region_england_40dp;
            case "estonia":
                return R.drawable.ic_flag_sub_region_estonia_40dp;
            case "ethiopia":
                return R.drawable.ic_flag_sub_region_ethiopia_40dp;
            case "europe":
                return R.drawable.ic_flag_sub_region_europe_40dp;
            case "finland":
                return R.drawable.ic_flag_sub_region_finland_40dp;
            // These two stacked labels fall through to one return, so "martinique" shows the same
            // drawable as "france". More aliases can be added the same way.
            case "martinique":
            case "france":
                return R.drawable.ic_flag_sub_region_france_40dp;
            case "fiji":
                return R.drawable.ic_flag_sub_region_fiji_40dp;
            case "georgia":
                return R.drawable.ic_flag_sub_region_georgia_40dp;
            case "germany":
                return R.drawable.ic_flag_sub_region_germany_40dp;
            case "ghana":
                return R.drawable.ic_flag_sub_region_ghana_40dp;
            case "gibraltar":
                return R.drawable.ic_flag_sub_region_gibraltar_40dp;
            case "greece":
                return R.drawable.ic_flag_sub_region_greece_40dp;
            case "grenada":
                return R.drawable.ic_flag_sub_region_grenada_40dp;
            case "guatemala":
                return R.drawable.ic_flag_sub_region_guatemala_40dp;
            case "honduras":
                return R.drawable.ic_flag_sub_region_honduras_40dp;
            case "hungary":
                return R.drawable.ic_flag_sub_region_hungary_40dp;
            case "haiti":
                return R.drawable.ic_flag_sub_region_haiti_40dp;
            case "iceland":
                return R.drawable.ic_flag_sub_region_iceland_40dp;
            case "india":
                return R.drawable.ic_flag_sub_region_india_40dp;
            case "indonesia":
                return R.drawable.ic_flag_sub_region_indonesia_40dp;
            case "iran":
                return R.drawable.ic_flag_sub_region_iran_40dp;
            case "iraq":
                return R.drawable.ic_flag_sub_region_iraq_40dp;
            case "ireland":
                return R.drawable.ic_flag_sub_region_ireland_40dp;
            case "israel":
                return R.drawable.ic_flag_sub_region_israel_40dp;
            case "italy":
                return R.drawable.ic_flag_sub_region_italy_40dp;
            case "jamaica":
                return R.drawable.ic_flag_sub_region_jamaica_40dp;
            case "japan":
                return R.drawable.ic_flag_sub_region_japan_40dp;
            case "kazakhstan":
                return R.drawable.ic_flag_sub_region_kazakhstan_40dp;
            case "kenya":
                return R.drawable.ic_flag_sub_region_kenya_40dp;
            case "kiribati":
                return R.drawable.ic_flag_sub_region_kribati_40dp;
            case "kuwait":
                return R.drawable.ic_flag_sub_region_kuwait_40dp;
            case "kyrgyzstan":
                return R.drawable.ic_flag_sub_region_kyrgyzstan_40dp;
            case "leichtenstein":
                return R.drawable.ic_flag_sub_region_liechtenstein_40dp;
            case "lithuania":
                return R.drawable.ic_flag_sub_region_lithuania_40dp;
            case "luxembourg":
                return R.drawable.ic_flag_sub_region_luxembourg_40dp;
            case "latvia":
                return R.drawable.ic_flag_sub_region_latvia_40dp;
            case "malaysia":
                return R.drawable.ic_flag_sub_region_malaysia_40dp;
            case "malta":
                return R.drawable.ic_flag_sub_region_malta_40dp;
            case "mexico":
                return R.drawable.ic_flag_sub_region_mexico_40dp;
            case "moldova":
                return R.drawable.ic_flag_sub_region_moldova_40dp;
            case "montenegro":
                return R.drawable.ic_flag_sub_region_montenegro_40dp;
            case "morocco":
                return R.drawable.ic_flag_sub_region_morocco_40dp;
            case "malawi":
                return R.drawable.ic_flag_sub_region_malawi_40dp;
            case "mongolia":
                return R.drawable.ic_flag_sub_region_mongolia_40dp;
            case "myanmar":
                return R.drawable.ic_flag_sub_region_myanmar_40dp;
            case "marshall_islands":
                return R.drawable.ic_flag_sub_region_marshall_islands_40dp;
            case "namibia":
                return R.drawable.ic_flag_sub_region_namibia_40dp;
            case "netherlands":
                return R.drawable.ic_flag_sub_region_netherlands_40dp;
            case "new_zealand":
                return R.drawable.ic_flag_sub_region_new_zealand_40dp;
            case "nepal":
                return R.drawable.ic_flag_sub_region_nepal_40dp;
            case "nicaragua":
                return R.drawable.ic_flag_sub_region_nicaragua_40dp;
            case "nigeria":
                return R.drawable.ic_flag_sub_region_nigeria_40dp;
            case "north_america":
                return R.drawable.ic_flag_sub_region_north_america_40dp;
            case "north_ireland":
                return R.drawable.ic_flag_sub_region_north_ireland_40dp;
            case "norway":
                return R.drawable.ic_flag_sub_region_norway_40dp;
            case "oceania":
                return R.drawable.ic_flag_sub_region_oceania_40dp;
            case "oman":
                return R.drawable.ic_flag_sub_region_oman_40dp;
            case "panama":
                return R.drawable.ic_flag_sub_region_panama_40dp;
            case "paraguay":
                return R.drawable.ic_flag_sub_region_paraguay_40dp;
            case "peru":
                return R.drawable.ic_flag_sub_region_peru_40dp;
            case "philippines":
                return R.drawable.ic_flag_sub_region_philippines_40dp;
            case "poland":
                return R.drawable.ic_flag_sub_region_poland_40dp;
            case "portugal":
                return R.drawable.ic_flag_sub_region_portugal_40dp;
            case "qatar":
                return R.drawable.ic_flag_sub_region_qatar_40dp;
            case "romania":
                return R.drawable.ic_flag_sub_region_romania_40dp;
            case "russia":
                return R.drawable.ic_flag_sub_region_russia_40dp;
            case "russian":
                return R.drawable.ic_flag_sub_region_russian_40dp;
            case "san_marino":
                return R.drawable.ic_flag_sub_region_san_marino_40dp;
            case "saudi_arabia":
                return R.drawable.ic_flag_sub_region_saudi_arabia_40dp;
            case "scotland":
                return R.drawable.ic_flag_sub_region_scotland_40dp;
            case "senegal":
                return R.drawable.ic_flag_sub_region_senegal_40dp;
            case "serbia":
                return R.drawable.ic_flag_sub_region_serbia_40dp;
            case "singapore":
                return R.drawable.ic_flag_sub_region_singapore_40dp;
            case "saint_kitts_and_nevis":
                return R.drawable.ic_flag_sub_region_saint_kitts_and_nevis_40dp;
            case "saint_vincent_and_the_grenadines":
                return R.drawable.ic_flag_sub_region_saint_vincent_and_grenadines_40dp;
            case "sao_tome_and_principe":
                return R.drawable.ic_flag_sub_region_sao_tome_and_principe_40dp;
            case "slovakia":
                return R.drawable.ic_flag_sub_region_slovakia_40dp;
            case "slovenia":
                return R.drawable.ic_flag_sub_region_slovenia_40dp;
            case "south_africa":
                return R.drawable.ic_flag_sub_region_south_africa_40dp;
            case "south_america":
                return R.drawable.ic_flag_sub_region_south_america_40dp;
            case "south_korea":
                return R.drawable.ic_flag_sub_region_south_korea_40dp;
            case "seychelles":
                return R.drawable.ic_flag_sub_region_seychelles_40dp;
            case "solomon_islands":
                return R.drawable.ic_flag_sub_region_solomon_islands_40dp;
            case "spain":
                return R.drawable.ic_flag_sub_region_spain_40dp;
            case "srilanks":
                return R.drawable.ic_flag_sub_region_srilanka_40dp;
            case "swaziland":
                return R.drawable.ic_flag_sub_region_swaziland_40dp;
            case "sweden":
                return R.drawable.ic_flag_sub_region_sweden_40dp;
            case "switzerland":
                return R.drawable.ic_flag_sub_region_switzerland_40dp;
            case "tanzania":
                return R.drawable.ic_flag_sub_region_tanzania_40dp;
            // Keys do not have to match drawable names: this key resolves to the timor_leste
            // drawable. When renaming either side, keep the mapping itself in step, not the
            // spelling.
            case "east_timor":
                return R.drawable.ic_flag_sub_region_timor_leste_40dp;
            case "thailand":
                return R.drawable.ic_flag_sub_region_thailand_40dp;
            case "trinidad_and_tobago":
                return R.drawable.ic_flag_sub_region_trinidad_and_tobago_40dp;
            case "tunisia":
                return R.drawable.ic_flag_sub_region_tunisia_40dp;
            case "turkey":
                return R.drawable.ic_flag_sub_region_turkey_40dp;
            case "turkmenistan":
                return R.drawable.ic_flag_sub_region_turkmenistan_40dp;
            case "tuvalu":
                return R.drawable.ic_flag_sub_region_tuvalu_40dp;
            case "uganda":
                return R.drawable.ic_flag_sub_region_uganda_40dp;
            case "ukraine":
                return R.drawable.ic_flag_sub_region_ukraine_40dp;
            case "uzbekistan":
                return R.drawable.ic_flag_sub_region_uzbekistan_40dp;
            case "united_arab_emirates":
                return R.drawable.ic_flag_sub_region_united_arab_emirates_40dp;
            case "uruguay":
                return R.drawable.ic_flag_sub_region_uruguay_40dp;
            case "usa":
                return R.drawable.ic_flag_sub_region_usa_40dp;
            case "venezuela":
                return R.drawable.ic_flag_sub_region_venezuela_40dp;
            case "vanuatu":
                return R.drawable.ic_flag_sub_region_vanuatu_40dp;
            case "vatican_city":
                return R.drawable.ic_flag_sub_region_vatican_city_40dp;
            case "wales":
                return R.drawable.ic_flag_sub_region_wales_40dp;
            case "world":
                return R.drawable.ic_flag_sub_region_world_40dp;
            case "zimbabwe":
                return R.drawable.ic_flag_sub_region_zimbabwe_40dp;
            case "zamibia":
                return R.drawable.ic_flag_sub_region_zamibia_40dp;
            // Any key not listed here, including names spelled differently from the case labels,
            // lands here and returns the fallback. In the competition loader this is the end
            // result, since this table is its last stage.
            default:
                return sFALLBACK_FLAG;
        }
    }

    /**
     * First stage of the competition loader. Its keys are checked before any sub-region key, so
     * adding a case here whose string already exists in the sub-region table changes which
     * drawable that key shows as a competition.
     */
    private static int getCompetitionFlag(final String competitionFlag) {
        switch (competitionFlag) {
            case "afc":
                return R.drawable.ic_flag_competition_afc_40dp;
            case "afc_cup":
                return R.drawable.ic_flag_competition_afc_cup_40dp;
            case "audi_cup":
                return R.drawable.ic_flag_competition_audi_cup_40dp;
            case "caf":
                return R.drawable.ic_flag_competition_caf_40dp;
            case "concacaf":
                return R.drawable.ic_flag_competition_concacaf_40dp;
            case "conmebol":
                return R.drawable.ic_flag_competition_conmebol_40dp;
            case "copa_america":
                return R.drawable.ic_flag_competition_copa_america_40dp;
            case "copa_libertadores":
                return R.drawable.ic_flag_competition_copa_libertadores_40dp;
            case "copa_sudaamerica":
                return R.drawable.ic_flag_competition_copa_sudaamerica_40dp;
            case "fifa":
                return R.drawable.ic_flag_competition_fifa_40dp;
            case "international_friendlies":
                return R.drawable.ic_flag_competition_international_friendlies_40dp;
            case "ofc":
                return R.drawable.ic_flag_competition_ofc_40dp;
            case "uefa":
                return R.drawable.ic_flag_competition_uefa_40dp;
            // "world" also appears in both region tables, where each table maps it to its own
            // world drawable; for competition flags this one wins.
            case "world":
                return R.drawable.ic_flag_competition_world_40dp;
            // A miss here is not final: the competition loader reacts to this returned value by
            // retrying the key in the sub-region table.
            default:
                return sFALLBACK_FLAG;
        }
    }
}
