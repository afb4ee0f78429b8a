/*
 * Maps lowercase, underscore-joined region and competition keys to integer flag constants held in
 * CardContributionAdapter.FlagDrawables. getCompetitionFlag checks its own competition keys first
 * and passes every other input, null included, to getCountryFlag, so the two lookups form one
 * chain that ends in the unknown-flag constant. getDefaultFlag exposes that same unknown constant
 * on its own, for callers that need a fallback without a key. The object keeps no mutable state,
 * and the methods can be called in any order. Each result depends only on the string passed in.
 */
package com.daltelin.bindingadapters

/**
 * Kotlin creates this singleton on first access, and its only field is read-only, so repeated
 * calls with the same key return the same constant. Adding a region or competition means adding a
 * branch to the matching when block. A branch that repeats an existing key in the same block would
 * never be reached, because a when expression stops at the first match.
 */
object FlagResources {

    /**
     * Reads the unknown-flag constant once and keeps it here. getCountryFlag's null and fallback
     * branches name that constant directly instead of reading this field. Pointing this field at
     * another drawable would therefore change only getDefaultFlag's result, and unmatched keys
     * would still resolve to ic_flag_unknown_40dp. Change both places if the default should move.
     */
    private val defaultFlag = CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp

    /**
     * JvmStatic also emits a static method on the FlagResources class. Java callers, and binding
     * expressions that reach this object the Java way, can then write
     * FlagResources.getDefaultFlag() without going through the INSTANCE field.
     */
    @JvmStatic
    fun getDefaultFlag(): Int {
        // Returns the cached value and does no lookup. The result is the same integer that
        // getCountryFlag gives for null or an unrecognised key, as long as field and fallback
        // branches keep naming the same constant.
        return defaultFlag
    }

    /**
     * Matches the argument with String equality, so the match is exact and case-sensitive with no
     * trimming. For example, "france" returns the france constant, while "France", " france" and
     * "" all reach the else branch and return ic_flag_unknown_40dp. Keys use lowercase words
     * joined by underscores, such as "bosnia_and_herzegovina" or "saint_kitts_and_nevis". A few
     * keys differ from the drawable they select: "taiwan" returns the chinese_taipei constant,
     * "east_timor" the timor_leste one and "macedonia" the north_macedonia one. Several named
     * keys, such as "aruba", "bermuda", "kenya" and "togo", also return the unknown constant. A
     * caller therefore cannot tell a recognised key from an unmatched one by the returned value
     * alone. The return type is inferred from the branch values.
     */
    @JvmStatic
    fun getCountryFlag(region: String?) = when (region) {
        "world" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_world_40dp
        "europe" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_europe_40dp
        "afghanistan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_afghanistan_40dp
        "africa" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_africa_40dp
        "albania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_albania_40dp
        "algeria" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_algeria_40dp
        "andorra" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_andorra_40dp
        "angola" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_angola_40dp
        "antigua_and_barbuda" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_antigua_and_barbuda_40dp
        "argentina" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_argentina_40dp
        "armenia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_armenia_40dp
        "aruba" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "asia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_asia_40dp
        "australia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_australia_40dp
        "austria" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_austria_40dp
        "azerbaijan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_azerbaijan_40dp
        "bahrain" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bahrain_40dp
        "bangladesh" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bangladesh_40dp
        "barbados" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_barbados_40dp
        "belarus" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_belarus_40dp
        "belgium" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_belgium_40dp
        "belize" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_belize_40dp
        "benin" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_benin_40dp
        "bermuda" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "bhutan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bhutan_40dp
        "bolivia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bolivia_40dp
        "bonaire" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "bosnia_and_herzegovina" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bosnia_and_herzegovina_40dp
        "botswana" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_botswana_40dp
        "brazil" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_brazil_40dp
        "brunei" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_brunei_40dp
        "bulgaria" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_bulgaria_40dp
        "burkina_faso" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "burundi" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_burundi_40dp
        "cambodia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cambodia_40dp
        "cameroon" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cameroon_40dp
        "canada" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_canada_40dp
        "cape_verde" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cape_verde_40dp
        "central_african_republic" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_central_african_republic_40dp
        "chad" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_chad_40dp
        "chile" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_chile_40dp
        "china" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_china_40dp
        "taiwan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_chinese_taipei_40dp
        "colombia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_colombia_40dp
        "comoros" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_comoros_40dp
        "republic_of_the_congo" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_republic_of_the_congo_40dp
        "cook_islands" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "costa_rica" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_costa_rica_40dp
        "croatia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_croatia_40dp
        "cuba" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cuba_40dp
        "curacao" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "cyprus" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cyprus_40dp
        "czech_republic" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_czech_republic_40dp
        "democratic_republic_of_the_congo" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_democratic_republic_of_the_congo_40dp
        "denmark" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_denmark_40dp
        "djibouti" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "dominica" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_dominica_40dp
        "dominican_republic" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_dominican_republic_40dp
        "east_timor" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_timor_leste_40dp
        "ecuador" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_ecuador_40dp
        "egypt" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_egypt_40dp
        "el_salvador" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_el_salvador_40dp
        "england" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_england_40dp
        "equatorial_guinea" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_equatorial_guinea_40dp
        "eritrea" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_eritrea_40dp
        "estonia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_estonia_40dp
        "ethiopia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_ethiopia_40dp
        "faroe_islands" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "fiji" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_fiji_40dp
        "finland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_finland_40dp
        "france" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_france_40dp
        "french_guaiana" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "gabon" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_gabon_40dp
        "gambia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_gambia_40dp
        "georgia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_georgia_40dp
        "germany" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_germany_40dp
        "ghana" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_ghana_40dp
        "gibraltar" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_gibraltar_40dp
        "greece" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_greece_40dp
        "grenada" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_grenada_40dp
        "guadeloupe" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "guam" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "guatemala" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_guatemala_40dp
        "guinea" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_guinea_40dp
        "guinea_bissau" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_guinea_bissau_40dp
        "guyana" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_guyana_40dp
        "haiti" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_haiti_40dp
        "honduras" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_honduras_40dp
        "hungary" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_hungary_40dp
        "iceland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_iceland_40dp
        "india" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_india_40dp
        "indonesia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_indonesia_40dp
        "iran" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_iran_40dp
        "iraq" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_iraq_40dp
        "ireland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_ireland_40dp
        "israel" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_israel_40dp
        "italy" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_italy_40dp
        "cote_divoire" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_cote_divoire_40dp
        "jamaica" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_jamaica_40dp
        "japan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_japan_40dp
        "jordan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_jordan_40dp
        "kazakhstan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_kazakhstan_40dp
        "kenya" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "kiribati" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_kribati_40dp
        "kosovo" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_kosovo_40dp
        "kuwait" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_kuwait_40dp
        "kyrgyzstan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_kyrgyzstan_40dp
        "laos" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_laos_40dp
        "latvia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_latvia_40dp
        "lebanon" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_lebanon_40dp
        "lesotho" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_lesotho_40dp
        "liberia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_liberia_40dp
        "libya" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_libya_40dp
        "liechtenstein" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_liechtenstein_40dp
        "lithuania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_lithuania_40dp
        "luxembourg" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_luxembourg_40dp
        "macedonia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_north_macedonia_40dp
        "madagascar" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_madagascar_40dp
        "malawi" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_malawi_40dp
        "malaysia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_malaysia_40dp
        "maldives" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_maldives_40dp
        "mali" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mali_40dp
        "malta" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_malta_40dp
        "marshall_islands" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_marshall_islands_40dp
        "martinique" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "mauritania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mauritania_40dp
        "mauritius" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mauritius_40dp
        "mayotte" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "mexico" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mexico_40dp
        "moldova" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_moldova_40dp
        "mongolia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mongolia_40dp
        "montenegro" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_montenegro_40dp
        "montserrat" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "morocco" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_morocco_40dp
        "mozambique" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_mozambique_40dp
        "myanmar" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_myanmar_40dp
        "namibia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_namibia_40dp
        "nepal" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "netherlands" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_netherlands_40dp
        "new_caledonia" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "new_zealand" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_new_zealand_40dp
        "nicaragua" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_nicaragua_40dp
        "niger" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_niger_40dp
        "nigeria" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_nigeria_40dp
        "north_america" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_north_america_40dp
        "north_ireland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_north_ireland_40dp
        "north_korea" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_north_korea_40dp
        "norway" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_norway_40dp
        "oceania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_oceania_40dp
        "oman" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_oman_40dp
        "pakistan" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "palestine" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_palestine_40dp
        "panama" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_panama_40dp
        "papua_new_guinea" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "paraguay" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_paraguay_40dp
        "peru" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_peru_40dp
        "philippines" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_philippines_40dp
        "poland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_poland_40dp
        "portugal" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_portugal_40dp
        "puerto_rico" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "qatar" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_qatar_40dp
        "reunion" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "romania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_romania_40dp
        "russia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_russia_40dp
        "russian" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_russian_40dp
        "rwanda" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_rwanda_40dp
        "saint_kitts_and_nevis" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_saint_kitts_and_nevis_40dp
        "saint_vincent_and_the_grenadines" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_saint_vincent_and_grenadines_40dp
        "samoa" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_samoa_40dp
        "san_marino" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_san_marino_40dp
        "sao_tome_and_principe" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_sao_tome_and_principe_40dp
        "saudi_arabia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_saudi_arabia_40dp
        "scotland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_scotland_40dp
        "senegal" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_senegal_40dp
        "serbia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_serbia_40dp
        "seychelles" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_seychelles_40dp
        "sierra_leone" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_sierra_leone_40dp
        "singapore" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_singapore_40dp
        "slovakia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_slovakia_40dp
        "slovenia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_slovenia_40dp
        "solomon_islands" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_solomon_islands_40dp
        "somalia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_somalia_40dp
        "south_africa" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_south_africa_40dp
        "south_america" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_south_america_40dp
        "south_korea" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_south_korea_40dp
        "south_sudan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_south_sudan_40dp
        "spain" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_spain_40dp
        "srilanks" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_srilanka_40dp
        "sudan" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "suriname" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_suriname_40dp
        "swaziland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_swaziland_40dp
        "sweden" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_sweden_40dp
        "switzerland" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_switzerland_40dp
        "syria" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_syria_40dp
        "tahiti" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "tajkistan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_tajikistan_40dp
        "tanzania" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_tanzania_40dp
        "thailand" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_thailand_40dp
        "togo" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "tongo" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "trinidad_and_tobago" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_trinidad_and_tobago_40dp
        "tunisia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_tunisia_40dp
        "turkey" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_turkey_40dp
        "turkmenistan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_turkmenistan_40dp
        "turks_and_caicos_islands" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "tuvalu" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_tuvalu_40dp
        "uganda" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_uganda_40dp
        "ukraine" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_ukraine_40dp
        "united_arab_emirates" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_united_arab_emirates_40dp
        "uruguay" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_uruguay_40dp
        "usa" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_usa_40dp
        "uzbekistan" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_uzbekistan_40dp
        "vanuatu" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_vanuatu_40dp
        "vatican_city" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_vatican_city_40dp
        "venezuela" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_venezuela_40dp
        "vietnam" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_vietnam_40dp
        "wales" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_wales_40dp
        "yemen" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_yemen_40dp
        "zambia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_zambia_40dp
        "zamibia" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_zamibia_40dp
        "zanzibar" -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        "zimbabwe" -> CardContributionAdapter.FlagDrawables.ic_flag_sub_region_zimbabwe_40dp
        // The null branch returns the same constant as the else branch below it. Removing it would
        // not change any result, because a when with else also sends null there. This branch is
        // what ends the chain when getCompetitionFlag(null) passes null through: neither
        // competition key matches null, so the call falls to getCountryFlag(null) and returns
        // ic_flag_unknown_40dp.
        null -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
        else -> CardContributionAdapter.FlagDrawables.ic_flag_unknown_40dp
    }

    // Competition-specific flags; anything else falls back to the region flag.
    @JvmStatic
    fun getCompetitionFlag(region: String?) = when (region) {
        "afc" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_afc_40dp
        "afc_cup" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_afc_cup_40dp
        "audi_cup" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_audi_cup_40dp
        "caf" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_caf_40dp
        "concacaf" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_concacaf_40dp
        "conmebol" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_conmebol_40dp
        "copa_america" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_copa_america_40dp
        "copa_libertadores" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_copa_libertadores_40dp
        "copa_sudaamerica" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_copa_sudaamerica_40dp
        "fifa" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_fifa_40dp
        "international_friendlies" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_international_friendlies_40dp
        "ofc" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_ofc_40dp
        "uefa" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_uefa_40dp
        "world" -> CardContributionAdapter.FlagDrawables.ic_flag_competition_world_40dp
        else -> getCountryFlag(region)
    }
}
