/*
 * Defines the notification type ids for match events and two ways of turning an incoming int into
 * one of them, each falling back to sUNKNOWN (-1) for anything it does not recognise.
 * getNotificationFromEventType translates raw match event type ids, while getMatNotificationType
 * only accepts values that are already notification type ids and returns them unchanged.
 */
package com.daltelin.daltelin.definitions;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helper for match notification type definitions constants in the app.
 * These have 1:1 mapping with match event types.
 *
 */
public class DefMatchNotifications {

    // Public members

    public static final int sUNKNOWN = -1;
    public static final int sGOAL = 1;
    public static final int sKICK_OFF = 2;
    public static final int sHALF_TIME = 3;
    public static final int sSECOND_HALF = 4;
    public static final int sFULL_TIME = 5;
    public static final int sRED_CARD = 11;
    public static final int sYELLOW_CARD = 12;
    public static final int sSECOND_YELLOW_CARD = 15;
    public static final int sSUBSTITUTION = 16;

    // Interface members

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({sUNKNOWN, sGOAL, sKICK_OFF, sHALF_TIME, sSECOND_HALF, sFULL_TIME, sRED_CARD, sYELLOW_CARD, sSECOND_YELLOW_CARD, sSUBSTITUTION})
    public @interface MatchNotificationType{}

    // Public methods


    public static int getNotificationFromEventType(int matchEventType){
        // The annotation lets lint check that only MatchNotificationType constants are assigned to
        // this local.
        @MatchNotificationType int sNotificationType;

        // Case labels are match event type ids
        switch (matchEventType) {
            // Event ids and notification ids agree for half time, second half, cards and
            // substitution, but not for the rest: event 2 gives sGOAL (1), event 1 gives sKICK_OFF
            // (2) and event 10 gives sFULL_TIME (5).
            case 2: sNotificationType = DefMatchNotifications.sGOAL; break;
            case 11: sNotificationType = DefMatchNotifications.sRED_CARD; break;
            case 15: sNotificationType = DefMatchNotifications.sSECOND_YELLOW_CARD; break;
            case 12: sNotificationType = DefMatchNotifications.sYELLOW_CARD; break;
            case 3: sNotificationType = DefMatchNotifications.sHALF_TIME; break;
            case 10: sNotificationType = DefMatchNotifications.sFULL_TIME; break;
            case 4: sNotificationType = DefMatchNotifications.sSECOND_HALF; break;
            case 1: sNotificationType = DefMatchNotifications.sKICK_OFF; break;
            case 16: sNotificationType = DefMatchNotifications.sSUBSTITUTION; break;
            // Any other event id, including 5, yields sUNKNOWN.
            default: sNotificationType = DefMatchNotifications.sUNKNOWN;
        }

        return sNotificationType;
    }

    /**
     * Acts as a filter over notification ids: a known one such as 5 comes back as 5, while an
     * event-only id such as 10 gives sUNKNOWN, so passing raw event ids here gives different
     * results than getNotificationFromEventType.
     */
    public static int getMatNotificationType(int eventType){
        @MatchNotificationType int notificationType;
        switch(eventType){
            case sGOAL:
                notificationType = DefMatchNotifications.sGOAL;
                break;
            case sKICK_OFF:
                notificationType = DefMatchNotifications.sKICK_OFF;
                break;
            case sHALF_TIME:
                notificationType = DefMatchNotifications.sHALF_TIME;
                break;
            case sSECOND_HALF:
                notificationType = DefMatchNotifications.sSECOND_HALF;
                break;
            case sFULL_TIME:
                notificationType = DefMatchNotifications.sFULL_TIME;
                break;
            case sRED_CARD:
                notificationType = DefMatchNotifications.sRED_CARD;
                break;
            case sYELLOW_CARD:
                notificationType = DefMatchNotifications.sYELLOW_CARD;
                break;
            case sSECOND_YELLOW_CARD:
                notificationType = DefMatchNotifications.sSECOND_YELLOW_CARD;
                break;
            case sSUBSTITUTION:
                notificationType = DefMatchNotifications.sSUBSTITUTION;
                break;
            default:
                notificationType = DefMatchNotifications.sUNKNOWN;
        }
        return notificationType;
    }

}
