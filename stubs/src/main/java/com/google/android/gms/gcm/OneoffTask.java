/*
 * Stand-in for play-services-gcm's OneoffTask (no registry serves play-services-gcm): a task run
 * once, at the start of its execution window.
 */
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    final long windowStartSeconds;
    final long windowEndSeconds;

    OneoffTask(Builder builder) {
        super(builder);
        windowStartSeconds = builder.windowStartSeconds;
        windowEndSeconds = builder.windowEndSeconds;
    }

    @Override
    long firstDelaySeconds() {
        // The task starts as soon as its window opens, and the window's end plays no part in the
        // timing. Play services may run it at any point inside the window.
        return windowStartSeconds;
    }

    public static class Builder extends Task.Builder<Builder> {
        long windowStartSeconds = -1;
        long windowEndSeconds = -1;

        @Override
        Builder self() {
            return this;
        }

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowStartSeconds = windowStartSeconds;
            this.windowEndSeconds = windowEndSeconds;
            return this;
        }

        public OneoffTask build() {
            if (windowStartSeconds < 0 || windowEndSeconds < windowStartSeconds) {
                throw new IllegalArgumentException("Must provide a valid execution window");
            }
            return new OneoffTask(this);
        }
    }
}
