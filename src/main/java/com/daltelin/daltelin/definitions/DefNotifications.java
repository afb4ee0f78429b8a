/*
 * Defines the entity kinds that notifications can attach to and long-valued notification event
 * flags, with SOURCE-retained annotations for lint checks. Each single event value is a distinct
 * power of two, so events can be combined, and sCARDS and sMATCH_STATES are such combinations.
 */
package com.daltelin.daltelin.definitions;

import android.support.annotation.IntDef;
import android.support.annotation.LongDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helper for notifications definitions constants in the app.
 *
 */
public class DefNotifications {

    // Public members

    public static final int sENTITY_COMPETITION = 0;
    public static final int sENTITY_MATCH = 1;
    public static final int sENTITY_TEAM = 2;
    /**
     * Private, yet listed in Entities; outside code sees it only as the -1 that getEntity returns.
     */
    private static final int sENTITY_UNKNOWN = -1;

    public static final long sNO_NOTIFICATIONS = 0;
    public static final long sGOAL = 1;
    public static final long sSTATE_KICK_OFF = 8;
    public static final long sSTATE_HALF_TIME = 64;
    public static final long sSTATE_SECOND_HALF = 512;
    public static final long sSTATE_FULL_TIME = 4096;
    public static final long sSTATE_EXTRA_TIME_AND_PENALTIES = 32768;
    public static final long sRED_CARD = 16777216;
    public static final long sYELLOW_CARD = 262144;
    public static final long sSECOND_YELLOW_CARD = 2097152;
    /**
     * Because the flags share no bits, the sum equals their bitwise OR: 19136512 here, and 4680
     * for sMATCH_STATES, which leaves out extra time and penalties.
     */
    public static final long sCARDS = 16777216 + 262144 + 2097152;
    public static final long sSUBS = 134217728;
    public static final long sMATCH_STATES = 8 + 64 + 512 + 4096;

    // Interface members

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({sENTITY_COMPETITION, sENTITY_MATCH, sENTITY_TEAM, sENTITY_UNKNOWN})
    public @interface Entities{}

    @Retention(RetentionPolicy.SOURCE)
    @LongDef({sNO_NOTIFICATIONS, sGOAL, sSTATE_EXTRA_TIME_AND_PENALTIES, sSTATE_KICK_OFF, sSTATE_HALF_TIME, sSTATE_SECOND_HALF, sSTATE_FULL_TIME, sRED_CARD, sYELLOW_CARD, sSECOND_YELLOW_CARD, sCARDS, sSUBS, sMATCH_STATES})
    public @interface Events{}

    // Public methods

    public static int getEntity(int entity){
        // Known entity ids are returned unchanged; any other value, such as 3, maps to -1.
        int returnEntity = sENTITY_UNKNOWN;

        switch(entity){
            case DefNotifications.sENTITY_COMPETITION: returnEntity = DefNotifications.sENTITY_COMPETITION; break;
            case DefNotifications.sENTITY_MATCH: returnEntity = DefNotifications.sENTITY_MATCH; break;
            case DefNotifications.sENTITY_TEAM: returnEntity = DefNotifications.sENTITY_TEAM; break;
        }

        return returnEntity;
    }

}
