/*
 * Stand-in for firebase-jobdispatcher's Job (no registry serves firebase-jobdispatcher): which
 * JobService to run, under which tag, when and with which extras.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {

    final String serviceName;
    final String tag;
    final boolean recurring;
    final int lifetime;
    final JobTrigger trigger;
    final boolean replaceCurrent;
    final int[] constraints;
    final Bundle extras;

    private Job(Builder builder) {
        serviceName = builder.serviceName;
        tag = builder.tag;
        recurring = builder.recurring;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
        extras = builder.extras;
    }

    public static final class Builder {
        private String serviceName;
        private String tag;
        private boolean recurring;
        private int lifetime;
        private JobTrigger trigger = Trigger.executionWindow(0, 0);
        private boolean replaceCurrent;
        private int[] constraints = new int[0];
        private Bundle extras;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            serviceName = serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Only a null service or tag is refused here, with IllegalArgumentException. The library's
         * build() also passes the job through its validator, which checks more, such as a tag
         * longer than 100 characters.
         */
        public Job build() {
            if (serviceName == null) {
                throw new IllegalArgumentException("Service can't be null");
            }
            if (tag == null) {
                throw new IllegalArgumentException("Tag can't be null");
            }
            return new Job(this);
        }
    }
}
