/*
 * Models a license entry by name and orders entries by locale-aware collation, with creation
 * routed through a static factory to the concrete value class.
 */
package com.daltelin.daltelin.model.ui.about;

import com.daltelin.daltelin.core.utils.DeviceUtils;

import java.text.Collator;
import java.util.Comparator;

public abstract class OpenSourceLicenseUIM implements Comparable<OpenSourceLicenseUIM> {

    public static OpenSourceLicenseUIM create(String licenseName) {
        return new AutoValue_OpenSourceLicenseUIM(licenseName);
    }

    @Override
    public int compareTo(OpenSourceLicenseUIM openSourceLicense) {
        return Comparators.BY_NAME.compare(this, openSourceLicense);
    }

    public abstract String licenseName();

    public static class Comparators {
        /**
         * A new Collator is built on every comparison using the device locale at that moment.
         * PRIMARY strength compares base letters only, so "Apache" and "apache" compare as 0.
         */
        public static final Comparator<OpenSourceLicenseUIM> BY_NAME = new Comparator<OpenSourceLicenseUIM>() {
            @Override
            public int compare(OpenSourceLicenseUIM openSourceLicenseUIM1, OpenSourceLicenseUIM openSourceLicenseUIM2) {
                Collator collator = Collator.getInstance(DeviceUtils.getLocale());
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(openSourceLicenseUIM1.licenseName(), openSourceLicenseUIM2.licenseName());
            }
        };
    }
}
