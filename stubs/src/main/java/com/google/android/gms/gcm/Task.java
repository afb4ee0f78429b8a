/*
 * Stand-in for play-services-gcm's Task (no registry serves play-services-gcm): what a
 * GcmTaskService is to run and under which tag. See GcmNetworkManager for how it is run.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;

    final String serviceName;
    final String tag;
    final boolean updateCurrent;
    final boolean persisted;
    final int requiredNetwork;
    final Bundle extras;

    Task(Builder<?> builder) {
        if (builder.serviceName == null) {
            throw new IllegalArgumentException("Must provide a service with setService()");
        }
        if (builder.tag == null) {
            throw new IllegalArgumentException("Must provide a tag with setTag()");
        }
        serviceName = builder.serviceName;
        tag = builder.tag;
        updateCurrent = builder.updateCurrent;
        persisted = builder.persisted;
        requiredNetwork = builder.requiredNetwork;
        extras = builder.extras;
    }

    /** Seconds from scheduling to the first run. */
    abstract long firstDelaySeconds();

    /**
     * Setters shared by OneoffTask.Builder and PeriodicTask.Builder; each returns the concrete
     * builder so that calls chain.
     */
    public abstract static class Builder<B extends Builder<B>> {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean persisted;
        int requiredNetwork = NETWORK_STATE_CONNECTED;
        Bundle extras;

        abstract B self();

        public B setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return self();
        }

        public B setTag(String tag) {
            this.tag = tag;
            return self();
        }

        public B setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return self();
        }

        public B setPersisted(boolean persisted) {
            this.persisted = persisted;
            return self();
        }

        public B setRequiredNetwork(int requiredNetworkState) {
            requiredNetwork = requiredNetworkState;
            return self();
        }

        public B setExtras(Bundle extras) {
            this.extras = extras;
            return self();
        }
    }
}
