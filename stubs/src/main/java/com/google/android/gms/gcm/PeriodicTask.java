/*
 * Stand-in for play-services-gcm's PeriodicTask (no registry serves play-services-gcm): a task
 * run once in every period, within the last flex seconds of it.
 */
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {

    final long periodSeconds;
    final long flexSeconds;

    PeriodicTask(Builder builder) {
        super(builder);
        periodSeconds = builder.periodSeconds;
        flexSeconds = builder.flexSeconds < 0 ? periodSeconds : Math.min(builder.flexSeconds, periodSeconds);
    }

    @Override
    long firstDelaySeconds() {
        // The first run falls at the start of the flex window, whereas the library may pick any
        // time within it.
        return periodSeconds - flexSeconds;
    }

    public static class Builder extends Task.Builder<Builder> {
        long periodSeconds = -1;
        long flexSeconds = -1;

        @Override
        Builder self() {
            return this;
        }

        public Builder setPeriod(long periodSeconds) {
            this.periodSeconds = periodSeconds;
            return this;
        }

        public Builder setFlex(long flexSeconds) {
            this.flexSeconds = flexSeconds;
            return this;
        }

        public PeriodicTask build() {
            if (periodSeconds <= 0) {
                throw new IllegalArgumentException("Must provide a period greater than zero");
            }
            return new PeriodicTask(this);
        }
    }
}
