/*
 * Maps numeric database ids of top regions and sub regions to Android drawable and string resource
 * ids, so callers can show a flag icon and a localised name for a region. Each table is a
 * SparseIntArray in a static field. Its own initialise method builds it the first time its getter
 * finds the field null, and the table is then reused. Top region lookups key directly on the dbId.
 * Sub region lookups first switch on the dbId of the sub region's top region to pick a continent's
 * table, then key on the sub region's own dbId. SparseIntArray.get returns 0 for a missing key, so
 * 0 means "no entry": flag getters then return the unknown flag drawable, and name getters return
 * the name already held on the model object.
 */
package com.daltelin.daltelin.utils;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.SubRegion;
import com.daltelin.daltelin.dataModel.explore.TopRegion;

/**
 * Holds only static state and static methods, and the private constructor stops instances. Every
 * name getter below turns a string resource id into text through getString.
 */
public class UtilsMapper extends Utils {

    private UtilsMapper() { }


    //Top Regions

    private static final int mNumberOfTopRegions = 7;
    /**
     * Top region dbId to flag drawable, null until getTopRegionFlag first runs. The same top
     * region ids, 1 to 7, key all three top region tables and the switch cases in the sub region
     * dispatchers.
     */
    private static SparseIntArray mTopRegionFlags;
    /**
     * Returns the flag drawable for a top region dbId and builds the table on first use. An id not
     * in the table, e.g. 8 or a negative id, makes get return 0, and the unknown flag is returned
     * instead, so the result is never 0. getSubRegionFlag also calls this for sub regions under
     * top region 2.
     */
    @DrawableRes
    public static int getTopRegionFlag(int dbId){
        // A null field means the table has not been built yet, so only the first call fills it.
        if (mTopRegionFlags == null){
            initialiseTopRegionFlags();
        }
        int resourceId = mTopRegionFlags.get(dbId);
        //If there is no resource then return the unknown flag
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    /**
     * An anonymous SparseIntArray subclass runs the put calls in its instance initialiser, so the
     * table is complete before it is assigned to the field. The constructor argument is only a
     * starting capacity, and SparseIntArray grows when more keys are put. The order of the put
     * calls does not matter because SparseIntArray keeps its keys sorted.
     */
    private static void initialiseTopRegionFlags(){
        mTopRegionFlags = new SparseIntArray(mNumberOfTopRegions){{
            put(3, R.drawable.ic_flag_top_region_africa_40dp);
            put(4, R.drawable.ic_flag_top_region_asia_40dp);
            put(1, R.drawable.ic_flag_top_region_europe_40dp);
            put(2, R.drawable.ic_flag_top_region_intercontinental_40dp);
            put(6, R.drawable.ic_flag_top_region_north_america_40dp);
            put(5, R.drawable.ic_flag_top_region_oceania_40dp);
            put(7, R.drawable.ic_flag_top_region_south_america_40dp);
        }};
    }

    /**
     * Top region dbId to the string resource id of its primary display name.
     */
    private static SparseIntArray mTopRegionNames;
    /**
     * Looks up the top region's dbId. When there is an entry, the localised string is returned:
     * dbId 4 gives the text of top_region_asia. When there is none, the name carried by the
     * TopRegion object is returned, so a top region with an unmapped id still gets a non-null name
     * as long as its model name is set.
     */
    @NonNull
    public static String getTopRegionName(@NonNull TopRegion topRegion){
        if (mTopRegionNames == null){
            initialiseTopRegionNames();
        }
        String topRegionName;
        int stringResourceId = mTopRegionNames.get(topRegion.getDbid());
        if (stringResourceId != 0){
            topRegionName = getString(stringResourceId);
        } else {
            topRegionName = topRegion.getName();
        }
        return topRegionName;
    }
    /**
     * Uses the same seven ids as the flag table, so each top region that has a flag also has a
     * localised name.
     */
    private static void initialiseTopRegionNames(){
        mTopRegionNames = new SparseIntArray(mNumberOfTopRegions){{
            put(3, R.string.top_region_africa);
            put(4, R.string.top_region_asia);
            put(1, R.string.top_region_europe);
            put(2, R.string.top_region_intercontinental);
            put(6, R.string.top_region_north_america);
            put(5, R.string.top_region_oceania);
            put(7, R.string.top_region_south_america);
        }};
    }

    /**
     * Second string table for top regions, keyed the same way, holding the secondary strings.
     */
    private static SparseIntArray mTopRegionNameSecondaries;
    /**
     * Works like getTopRegionName but reads the secondary table. The fallback is the same model
     * name, so for an unmapped id both getters return identical text.
     */
    @NonNull
    public static String getTopRegionNameSecondary(@NonNull TopRegion topRegion){
        if (mTopRegionNameSecondaries == null){
            initialiseTopRegionNameSecondaries();
        }
        String topRegionName;
        int stringResourceId = mTopRegionNameSecondaries.get(topRegion.getDbid());
        if (stringResourceId != 0){
            topRegionName = getString(stringResourceId);
        } else {
            topRegionName = topRegion.getName();
        }
        return topRegionName;
    }
    private static void initialiseTopRegionNameSecondaries(){
        mTopRegionNameSecondaries = new SparseIntArray(mNumberOfTopRegions){{
            put(3, R.string.top_region_africa_secondary);
            put(4, R.string.top_region_asia_secondary);
            put(1, R.string.top_region_europe_secondary);
            put(2, R.string.top_region_intercontinental_secondary);
            put(6, R.string.top_region_north_america_secondary);
            put(5, R.string.top_region_oceania_secondary);
            put(7, R.string.top_region_south_america_secondary);
        }};
    }


    //Sub Regions

    @NonNull
    public static String getSubRegionName(@NonNull SubRegion subRegion){
        // Picks a continent's name table by the sub region's top region dbId, then looks up the
        // sub region's own dbId in it. Top region 2 skips any sub region lookup. An unknown top
        // region, e.g. dbId 9, reaches the default and returns the model's name unchanged.
        String subRegionName;
        // subRegion.getTopRegion() must be non-null, because getDbid is called on it without a
        // check.
        switch(subRegion.getTopRegion().getDbid()){
            case 3:
                subRegionName = getSubRegionNameForAfrica(subRegion);
                break;
            case 4:
                subRegionName = getSubRegionNameForAsia(subRegion);
                break;
            case 1:
                subRegionName = getSubRegionNameForEurope(subRegion);
                break;
            case 2:
                // Intercontinental has no per-sub-region table, so every sub region under top
                // region 2 gets the same top region string, whatever its own dbId.
                subRegionName = getString(R.string.top_region_intercontinental);
                break;
            case 6:
                subRegionName = getSubRegionNameForNorthAmerica(subRegion);
                break;
            case 5:
                subRegionName = getSubRegionNameForOceania(subRegion);
                break;
            case 7:
                subRegionName = getSubRegionNameForSouthAmerica(subRegion);
                break;
            default:
                subRegionName = subRegion.getName();
                break;
        }

        return subRegionName;
    }

    //This can be reused anywhere that the top region isn't being shown
    @NonNull
    public static String getSubRegionNameWithOutTopRegion(@NonNull SubRegion subRegion){
        // The five ids here are exactly the keys that map to sub_region_continental in the Africa,
        // Asia, Europe, North America and South America name tables. That generic label needs the
        // top region shown beside it, so this method swaps in a string that names the continent.
        // Example: sub region 5 under top region 4 gives sub_region_continental from
        // getSubRegionName but sub_region_asia here. Any other id, including every Oceania id, is
        // passed on to getSubRegionName.
        String subRegionName;
        switch(subRegion.getDbid()){
            case 2:
                subRegionName = getString(R.string.sub_region_europe);
                break;
            case 5:
                subRegionName = getString(R.string.sub_region_asia);
                break;
            case 15:
                subRegionName = getString(R.string.sub_region_south_america);
                break;
            case 4:
                subRegionName = getString(R.string.sub_region_africa);
                break;
            case 48:
                subRegionName = getString(R.string.sub_region_north_america);
                break;
            default:
                subRegionName = getSubRegionName(subRegion);
                break;
        }
        return subRegionName;
    }

    /**
     * Follows the same dispatch as getSubRegionName but returns a drawable. An unrecognised top
     * region id returns the unknown flag directly, and each continent helper falls back to it too,
     * so no path returns 0.
     */
    @DrawableRes
    public static int getSubRegionFlag(@NonNull SubRegion subRegion){
        int resourceId;
        switch(subRegion.getTopRegion().getDbid()){
            case 3:
                resourceId = getSubRegionFlagForAfrica(subRegion.getDbid());
                break;
            case 4:
                resourceId = getSubRegionFlagForAsia(subRegion.getDbid());
                break;
            case 1:
                resourceId = getSubRegionFlagForEurope(subRegion.getDbid());
                break;
            case 2:
                // The dbId passed here is 2 on this branch, so the result is the intercontinental
                // top region flag for every sub region under it.
                resourceId = getTopRegionFlag(subRegion.getTopRegion().getDbid());
                break;
            case 6:
                resourceId = getSubRegionFlagForNorthAmerica(subRegion.getDbid());
                break;
            case 5:
                resourceId = getSubRegionFlagForOceania(subRegion.getDbid());
                break;
            case 7:
                resourceId = getSubRegionFlagForSouthAmerica(subRegion.getDbid());
                break;
            default:
                resourceId = R.drawable.ic_flag_unknown_40dp;
                break;
        }
        return resourceId;
    }


    //Sub Regions - Africa

    private static final int mNumberOfSubRegionsForAfrica = 6;
    /**
     * Africa sub region dbId to flag drawable. Key 4 is the continent-wide sub region and shows
     * the Africa top region flag.
     */
    private static SparseIntArray mSubRegionAfricaFlags;
    /**
     * Same pattern as getTopRegionFlag: ids not in the table fall back to the unknown flag. It is
     * reached from getSubRegionFlag only when the top region dbId is 3.
     */
    @DrawableRes
    private static int getSubRegionFlagForAfrica(int dbId){
        if (mSubRegionAfricaFlags == null){
            initialiseSubRegionFlagsForAfrica();
        }
        int resourceId = mSubRegionAfricaFlags.get(dbId);
        //If there is no resource then return the unknown flag
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForAfrica(){
        mSubRegionAfricaFlags = new SparseIntArray(mNumberOfSubRegionsForAfrica){{
            put(4, R.drawable.ic_flag_top_region_africa_40dp);
            put(71, R.drawable.ic_flag_sub_region_algeria_40dp);
            put(25, R.drawable.ic_flag_sub_region_south_africa_40dp);
            put(26, R.drawable.ic_flag_sub_region_zimbabwe_40dp);
            put(27, R.drawable.ic_flag_sub_region_kenya_40dp);
            put(30, R.drawable.ic_flag_sub_region_nigeria_40dp);
            put(49, R.drawable.ic_flag_sub_region_ghana_40dp);
            put(74, R.drawable.ic_flag_sub_region_tunisia_40dp);
            put(72, R.drawable.ic_flag_sub_region_morocco_40dp);
        }};
    }

    /**
     * Africa names. Key 4 maps to the shared sub_region_continental string, which
     * getSubRegionNameWithOutTopRegion replaces with sub_region_africa.
     */
    private static SparseIntArray mSubRegionAfricaNames;
    /**
     * Returns the localised Africa sub region name, or the model's own name when the dbId is not
     * in the table.
     */
    @NonNull
    private static String getSubRegionNameForAfrica(@NonNull SubRegion subRegion){
        if (mSubRegionAfricaNames == null){
            initialiseSubRegionNamesForAfrica();
        }
        String subRegionName;
        int stringResourceId = mSubRegionAfricaNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForAfrica(){
        mSubRegionAfricaNames = new SparseIntArray(mNumberOfSubRegionsForAfrica){{
            put(4, R.string.sub_region_continental);
            put(71, R.string.sub_region_algeria);
            put(25, R.string.sub_region_south_africa);
            put(26, R.string.sub_region_zimbabwe);
            put(27, R.string.sub_region_kenya);
            put(30, R.string.sub_region_nigeria);
            put(49, R.string.sub_region_ghana);
            put(74, R.string.sub_region_tunisia);
            put(72, R.string.sub_region_morocco);
        }};
    }


    //Sub Regions - Asia

    //Note: Update these as new regions are added
    private static final int mNumberOfSubRegionsForAsia = 3;
    /**
     * Asia flags, reached when the top region dbId is 4. Key 21 also appears in the Oceania table
     * with the same drawable.
     */
    private static SparseIntArray mSubRegionAsiaFlags;
    @DrawableRes
    private static int getSubRegionFlagForAsia(int dbId){
        if (mSubRegionAsiaFlags == null){
            initialiseSubRegionFlagsForAsia();
        }
        int resourceId = mSubRegionAsiaFlags.get(dbId);
        //If there is no resource then return the unknown flag
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForAsia(){
        mSubRegionAsiaFlags = new SparseIntArray(mNumberOfSubRegionsForAsia){{
            put(21, R.drawable.ic_flag_sub_region_australia_40dp);
            put(5, R.drawable.ic_flag_top_region_asia_40dp);
            put(22, R.drawable.ic_flag_sub_region_india_40dp);
            put(68, R.drawable.ic_flag_sub_region_saudi_arabia_40dp);
            put(36, R.drawable.ic_flag_sub_region_singapore_40dp);
            put(73, R.drawable.ic_flag_sub_region_oman_40dp);
            put(75, R.drawable.ic_flag_sub_region_qatar_40dp);
            put(70, R.drawable.ic_flag_sub_region_uae_40dp);
            put(76, R.drawable.ic_flag_sub_region_israel_40dp);
        }};
    }

    /**
     * Asia names, with key 5 as the continental entry. Key 21 gives sub_region_australia, as in
     * the Oceania table, so sub region 21 gets the same name and flag under top region 4 or 5.
     */
    private static SparseIntArray mSubRegionAsiaNames;
    @NonNull
    private static String getSubRegionNameForAsia(@NonNull SubRegion subRegion){
        if (mSubRegionAsiaNames == null){
            initialiseSubRegionNamesForAsia();
        }
        String subRegionName;
        int stringResourceId = mSubRegionAsiaNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForAsia(){
        mSubRegionAsiaNames = new SparseIntArray(mNumberOfSubRegionsForAsia){{
            put(5, R.string.sub_region_continental);
            put(22, R.string.sub_region_india);
            put(36, R.string.sub_region_singapore);
            put(21, R.string.sub_region_australia);
            put(68, R.string.sub_region_saudi_arabia);
            put(73, R.string.sub_region_oman);
            put(75, R.string.sub_region_qatar);
            put(70, R.string.sub_region_UAE);
            put(76, R.string.sub_region_israel);
        }};
    }


    //Sub Regions - Europe

    //Note: Update these as new regions are added
    private static final int mNumberOfSubRegionsForEurope = 17;
    /**
     * Europe flags. Key 2 is the continent-wide entry and uses the Europe top region flag.
     */
    private static SparseIntArray mSubRegionEuropeFlags;
    /**
     * Reached when the top region dbId is 1. Ids missing from the table, e.g. 99, give the unknown
     * flag.
     */
    @DrawableRes
    private static int getSubRegionFlagForEurope(int dbId){
        if (mSubRegionEuropeFlags == null){
            initialiseSubRegionFlagsForEurope();
        }
        int resourceId = mSubRegionEuropeFlags.get(dbId);
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForEurope(){
        mSubRegionEuropeFlags = new SparseIntArray(mNumberOfSubRegionsForEurope){{
            put(51, R.drawable.ic_flag_sub_region_austria_40dp);
            put(18, R.drawable.ic_flag_sub_region_belgium_40dp);
            put(69, R.drawable.ic_flag_sub_region_croatia_40dp);
            put(29, R.drawable.ic_flag_sub_region_denmark_40dp);
            put(3, R.drawable.ic_flag_sub_region_england_40dp);
            put(9, R.drawable.ic_flag_sub_region_france_40dp);
            put(8, R.drawable.ic_flag_sub_region_germany_40dp);
            put(2, R.drawable.ic_flag_top_region_europe_40dp);
            put(23, R.drawable.ic_flag_sub_region_ireland_40dp);
            put(7, R.drawable.ic_flag_sub_region_italy_40dp);
            put(11, R.drawable.ic_flag_sub_region_netherlands_40dp);
            put(24, R.drawable.ic_flag_sub_region_northern_ireland_40dp);
            put(13, R.drawable.ic_flag_sub_region_norway_40dp);
            put(39, R.drawable.ic_flag_sub_region_poland_40dp);
            put(14, R.drawable.ic_flag_sub_region_portugal_40dp);
            put(10, R.drawable.ic_flag_sub_region_scotland_40dp);
            put(33, R.drawable.ic_flag_sub_region_russia_40dp);
            put(6, R.drawable.ic_flag_sub_region_spain_40dp);
            put(41, R.drawable.ic_flag_sub_region_turkey_40dp);
            put(12, R.drawable.ic_flag_sub_region_sweden_40dp);
            put(40, R.drawable.ic_flag_sub_region_switzerland_40dp);
            put(19, R.drawable.ic_flag_sub_region_wales_40dp);
        }};
    }

    /**
     * Europe names, with the same keys as the flag table, so each Europe sub region that has a
     * flag also has a localised name. Key 2 becomes sub_region_europe in
     * getSubRegionNameWithOutTopRegion.
     */
    private static SparseIntArray mSubRegionEuropeNames;
    @NonNull
    private static String getSubRegionNameForEurope(@NonNull SubRegion subRegion){
        if (mSubRegionEuropeNames == null){
            initialiseSubRegionNamesForEurope();
        }
        String subRegionName;
        int stringResourceId = mSubRegionEuropeNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForEurope(){
        mSubRegionEuropeNames = new SparseIntArray(mNumberOfSubRegionsForEurope){{
            put(51, R.string.sub_region_austria);
            put(18, R.string.sub_region_belgium);
            put(69, R.string.sub_region_croatia);
            put(29, R.string.sub_region_denmark);
            put(3, R.string.sub_region_england);
            put(9, R.string.sub_region_france);
            put(8, R.string.sub_region_germany);
            put(2, R.string.sub_region_continental);
            put(23, R.string.sub_region_ireland);
            put(7, R.string.sub_region_italy);
            put(11, R.string.sub_region_netherlands);
            put(24, R.string.sub_region_northern_ireland);
            put(13, R.string.sub_region_norway);
            put(39, R.string.sub_region_poland);
            put(14, R.string.sub_region_portugal);
            put(10, R.string.sub_region_scotland);
            put(33, R.string.sub_region_russia);
            put(6, R.string.sub_region_spain);
            put(41, R.string.sub_region_turkey);
            put(12, R.string.sub_region_sweden);
            put(40, R.string.sub_region_switzerland);
            put(19, R.string.sub_region_wales);
        }};
    }


    //Sub Regions - North America

    //Note: Update these as new regions are added
    private static final int mNumberOfSubRegionsForNorthAmerica = 7;
    /**
     * North America flags, reached when the top region dbId is 6. Key 48 is the continent-wide
     * entry.
     */
    private static SparseIntArray mSubRegionNorthAmericaFlags;
    @DrawableRes
    private static int getSubRegionFlagForNorthAmerica(int dbId){
        if (mSubRegionNorthAmericaFlags == null){
            initialiseSubRegionFlagsForNorthAmerica();
        }
        int resourceId = mSubRegionNorthAmericaFlags.get(dbId);
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForNorthAmerica(){
        mSubRegionNorthAmericaFlags = new SparseIntArray(mNumberOfSubRegionsForNorthAmerica){{
            put(55, R.drawable.ic_flag_sub_region_costa_rica_40dp);
            put(58, R.drawable.ic_flag_sub_region_el_salvador_40dp);
            put(59, R.drawable.ic_flag_sub_region_guatemala_40dp);
            put(56, R.drawable.ic_flag_sub_region_honduras_40dp);
            put(48, R.drawable.ic_flag_top_region_north_america_40dp);
            put(28, R.drawable.ic_flag_sub_region_mexico_40dp);
            put(63, R.drawable.ic_flag_sub_region_nicaragua_40dp);
            put(62, R.drawable.ic_flag_sub_region_panama_40dp);
            put(17, R.drawable.ic_flag_sub_region_usa_40dp);
        }};
    }

    /**
     * North America names. Key 62 has a flag entry but no name entry, so its name comes from
     * subRegion.getName() rather than from a string resource.
     */
    private static SparseIntArray mSubRegionNorthAmericaNames;
    @NonNull
    private static String getSubRegionNameForNorthAmerica(@NonNull SubRegion subRegion){
        if (mSubRegionNorthAmericaNames == null){
            initialiseSubRegionNamesForNorthAmerica();
        }
        String subRegionName;
        int stringResourceId = mSubRegionNorthAmericaNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForNorthAmerica(){
        mSubRegionNorthAmericaNames = new SparseIntArray(mNumberOfSubRegionsForNorthAmerica){{
            put(55, R.string.sub_region_costa_rica);
            put(58, R.string.sub_region_el_salvador);
            put(59, R.string.sub_region_guatemala);
            put(56, R.string.sub_region_honduras);
            put(48, R.string.sub_region_continental);
            put(28, R.string.sub_region_mexico);
            put(63, R.string.sub_region_nicaragua);
            put(17, R.string.sub_region_usa);
        }};
    }


    //Sub Regions - South America

    //Note: Update these as new regions are added
    private static final int mNumberOfSubRegionsForSouthAmerica = 10;
    /**
     * South America flags, reached when the top region dbId is 7. Key 15 is the continent-wide
     * entry.
     */
    private static SparseIntArray mSubRegionSouthAmericaFlags;
    @DrawableRes
    private static int getSubRegionFlagForSouthAmerica(int dbId){
        if (mSubRegionSouthAmericaFlags == null){
            initialiseSubRegionFlagsForSouthAmerica();
        }
        int resourceId = mSubRegionSouthAmericaFlags.get(dbId);
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForSouthAmerica(){
        mSubRegionSouthAmericaFlags = new SparseIntArray(mNumberOfSubRegionsForSouthAmerica){{
            put(34, R.drawable.ic_flag_sub_region_argentina_40dp);
            put(16, R.drawable.ic_flag_sub_region_brazil_40dp);
            put(47, R.drawable.ic_flag_sub_region_bolivia_40dp);
            put(52, R.drawable.ic_flag_sub_region_chile_40dp);
            put(44, R.drawable.ic_flag_sub_region_colombia_40dp);
            put(43, R.drawable.ic_flag_sub_region_ecuador_40dp);
            put(15, R.drawable.ic_flag_top_region_south_america_40dp);
            put(53, R.drawable.ic_flag_sub_region_paraguay_40dp);
            put(45, R.drawable.ic_flag_sub_region_peru_40dp);
            put(57, R.drawable.ic_flag_sub_region_uruguay_40dp);
            put(54, R.drawable.ic_flag_sub_region_venezuela_40dp);
        }};
    }

    /**
     * South America names. Key 47 has a flag entry but no name entry, so it falls back to the
     * model's name. Key 15 becomes sub_region_south_america when shown without its top region.
     */
    private static SparseIntArray mSubRegionSouthAmericaNames;
    @NonNull
    private static String getSubRegionNameForSouthAmerica(@NonNull SubRegion subRegion){
        if (mSubRegionSouthAmericaNames == null){
            initialiseSubRegionNamesForSouthAmerica();
        }
        String subRegionName;
        int stringResourceId = mSubRegionSouthAmericaNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForSouthAmerica(){
        mSubRegionSouthAmericaNames = new SparseIntArray(mNumberOfSubRegionsForSouthAmerica){{
            put(34, R.string.sub_region_argentina);
            put(16, R.string.sub_region_brazil);
            put(52, R.string.sub_region_chile);
            put(44, R.string.sub_region_colombia);
            put(43, R.string.sub_region_ecuador);
            put(15, R.string.sub_region_continental);
            put(53, R.string.sub_region_paraguay);
            put(45, R.string.sub_region_peru);
            put(57, R.string.sub_region_uruguay);
            put(54, R.string.sub_region_venezuela);
        }};
    }


    //Sub Regions - Oceania

    //Note: Update these as new regions are added
    private static final int mNumberOfSubRegionsForOceania = 1;
    /**
     * Oceania flags, reached when the top region dbId is 5. There is no continent-wide key here,
     * so any Oceania sub region other than 65 or 21 gets the unknown flag.
     */
    private static SparseIntArray mSubRegionOceaniaFlags;
    @DrawableRes
    private static int getSubRegionFlagForOceania(int dbId){
        if (mSubRegionOceaniaFlags == null){
            initialiseSubRegionFlagsForOceania();
        }
        int resourceId = mSubRegionOceaniaFlags.get(dbId);
        if(resourceId == 0) {
            resourceId = R.drawable.ic_flag_unknown_40dp;
        }
        return resourceId;
    }
    private static void initialiseSubRegionFlagsForOceania(){
        mSubRegionOceaniaFlags = new SparseIntArray(mNumberOfSubRegionsForOceania){{
            put(65, R.drawable.ic_flag_sub_region_new_zealand_40dp);
            put(21, R.drawable.ic_flag_sub_region_australia_40dp);
        }};
    }

    /**
     * Oceania names. getSubRegionNameWithOutTopRegion has no Oceania case, so Oceania sub regions
     * get the same name from both public name getters.
     */
    private static SparseIntArray mSubRegionOceaniaNames;
    @NonNull
    private static String getSubRegionNameForOceania(@NonNull SubRegion subRegion){
        if (mSubRegionOceaniaNames == null){
            initialiseSubRegionNamesForOceania();
        }
        String subRegionName;
        int stringResourceId = mSubRegionOceaniaNames.get(subRegion.getDbid());
        if (stringResourceId != 0){
            subRegionName = getString(stringResourceId);
        } else {
            subRegionName = subRegion.getName();
        }
        return subRegionName;
    }
    private static void initialiseSubRegionNamesForOceania(){
        mSubRegionOceaniaNames = new SparseIntArray(mNumberOfSubRegionsForOceania){{
            put(65, R.string.sub_region_new_zealand);
            put(21, R.string.sub_region_australia);
        }};
    }

}
