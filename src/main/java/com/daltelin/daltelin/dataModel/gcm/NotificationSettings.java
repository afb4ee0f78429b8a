/*
 * Holds one notification settings record filled in through setters: an id, a list of notification
 * strings and a type, of which only the id can be read back.
 */
package com.daltelin.daltelin.dataModel.gcm;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * Notification Settings data class.
 */
public class NotificationSettings {

    private String id;

    private ArrayList<String> notifications;

    private String type;

    public void setNotifications(@NonNull ArrayList<String> notifications) {
        this.notifications = notifications;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
