/*
 * Holds one immutable, fully populated player profile for display. The package-private constructor
 * checks each reference argument for null and stores all thirty-one values in final fields, and
 * the getters only return them. Text values are strings, and the label, position and foot choices
 * are integer ids. Several optional facts are stored as a boolean flag next to a value that must
 * still be non-null. Equality, hashing and the text form all cover the same thirty-one values, so
 * instances built from equal arguments act as the same key in hash-based collections.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import androidx.annotation.NonNull;

final class AutoValuePlayerProfileUiModel extends PlayerProfileUIM {

    /**
     * Checks the eighteen string arguments in parameter order and throws NullPointerException at
     * the first null one, naming it by its getter. For example, a null weight fails with "Null
     * getWeight" after age through hasWeight have already been assigned, and that half-built
     * object is never returned. The seven booleans, five ints and the long are stored unchecked,
     * so zero or negative ids and a birthDate paired with a false hasBirthDate are accepted as
     * given.
     */
    AutoValuePlayerProfileUiModel(
            String age,
            String shortName,
            String name,
            String fullName,
            String gender,
            boolean hasWeight,
            String weight,
            boolean hasHeight,
            String height,
            int weightAndHeightLabelId,
            boolean hasBirthDate,
            long birthDate,
            String countryOfBirthName,
            String countryOfBirthSubRegionFlagName,
            int nationalTeamId,
            String nationalTeamName,
            String nationalTeamSubRegionFlagName,
            int clubTeamId,
            String clubName,
            String clubBadgeId,
            int positionResId,
            String number,
            int preferredFootResId,
            boolean hasClubTeam,
            boolean isPhotoAttributionVisible,
            boolean hasScrapedAuthor,
            String scrapedAuthor,
            boolean hasScrapedSourceUrl,
            String scrapedSourceUrl,
            String scrapedPhotoUrl,
            String photoUploaderUserName
    ) {
        if (age == null) {
            throw new NullPointerException("Null getAge");
        }
        this.age = age;
        if (shortName == null) {
            throw new NullPointerException("Null getShortName");
        }
        this.shortName = shortName;
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (fullName == null) {
            throw new NullPointerException("Null getFullName");
        }
        this.fullName = fullName;
        if (gender == null) {
            throw new NullPointerException("Null getGender");
        }
        this.gender = gender;
        this.hasWeight = hasWeight;
        if (weight == null) {
            throw new NullPointerException("Null getWeight");
        }
        this.weight = weight;
        this.hasHeight = hasHeight;
        if (height == null) {
            throw new NullPointerException("Null getHeight");
        }
        this.height = height;
        this.weightAndHeightLabelId = weightAndHeightLabelId;
        this.hasBirthDate = hasBirthDate;
        this.birthDate = birthDate;
        if (countryOfBirthName == null) {
            throw new NullPointerException("Null getCountryOfBirthName");
        }
        this.countryOfBirthName = countryOfBirthName;
        if (countryOfBirthSubRegionFlagName == null) {
            throw new NullPointerException("Null getCountryOfBirthSubRegionFlagName");
        }
        this.countryOfBirthSubRegionFlagName = countryOfBirthSubRegionFlagName;
        this.nationalTeamId = nationalTeamId;
        if (nationalTeamName == null) {
            throw new NullPointerException("Null getNationalTeamName");
        }
        this.nationalTeamName = nationalTeamName;
        if (nationalTeamSubRegionFlagName == null) {
            throw new NullPointerException("Null getNationalTeamSubRegionFlagName");
        }
        this.nationalTeamSubRegionFlagName = nationalTeamSubRegionFlagName;
        this.clubTeamId = clubTeamId;
        if (clubName == null) {
            throw new NullPointerException("Null getClubName");
        }
        this.clubName = clubName;
        if (clubBadgeId == null) {
            throw new NullPointerException("Null getClubBadgeId");
        }
        this.clubBadgeId = clubBadgeId;
        this.positionResId = positionResId;
        if (number == null) {
            throw new NullPointerException("Null getNumber");
        }
        this.number = number;
        this.preferredFootResId = preferredFootResId;
        this.hasClubTeam = hasClubTeam;
        this.isPhotoAttributionVisible = isPhotoAttributionVisible;
        this.hasScrapedAuthor = hasScrapedAuthor;
        if (scrapedAuthor == null) {
            throw new NullPointerException("Null getScrapedAuthor");
        }
        this.scrapedAuthor = scrapedAuthor;
        this.hasScrapedSourceUrl = hasScrapedSourceUrl;
        if (scrapedSourceUrl == null) {
            throw new NullPointerException("Null getScrapedSourceUrl");
        }
        this.scrapedSourceUrl = scrapedSourceUrl;
        if (scrapedPhotoUrl == null) {
            throw new NullPointerException("Null getScrapedPhotoUrl");
        }
        this.scrapedPhotoUrl = scrapedPhotoUrl;
        if (photoUploaderUserName == null) {
            throw new NullPointerException("Null getPhotoUploaderUserName");
        }
        this.photoUploaderUserName = photoUploaderUserName;
    }

    @NonNull
    private final String age;
    @NonNull
    private final String shortName;
    @NonNull
    private final String name;
    @NonNull
    private final String fullName;
    @NonNull
    private final String gender;
    /**
     * hasWeight, hasHeight, hasBirthDate, hasScrapedAuthor and hasScrapedSourceUrl each sit beside
     * the value they describe. Nothing in this class ties a false flag to any particular value of
     * its partner field, so a false hasWeight still comes with a non-null weight string.
     */
    private final boolean hasWeight;
    @NonNull
    private final String weight;
    private final boolean hasHeight;
    @NonNull
    private final String height;
    /**
     * Stored and compared as a plain int with no range check, like positionResId and
     * preferredFootResId.
     */
    private final int weightAndHeightLabelId;
    private final boolean hasBirthDate;
    /**
     * Hashed below by folding its upper 32 bits onto its lower 32 bits.
     */
    private final long birthDate;
    @NonNull
    private final String countryOfBirthName;
    @NonNull
    private final String countryOfBirthSubRegionFlagName;
    /**
     * Stored exactly as passed in. Likewise, hasClubTeam is a separate flag and is not derived
     * from clubTeamId.
     */
    private final int nationalTeamId;
    @NonNull
    private final String nationalTeamName;
    @NonNull
    private final String nationalTeamSubRegionFlagName;
    private final int clubTeamId;
    @NonNull
    private final String clubName;
    @NonNull
    private final String clubBadgeId;
    private final int positionResId;
    @NonNull
    private final String number;
    private final int preferredFootResId;
    private final boolean hasClubTeam;
    /**
     * The profile fragment reads this flag to decide whether links in the birth-place text become
     * tappable.
     */
    private final boolean isPhotoAttributionVisible;
    private final boolean hasScrapedAuthor;
    @NonNull
    private final String scrapedAuthor;
    private final boolean hasScrapedSourceUrl;
    @NonNull
    private final String scrapedSourceUrl;
    @NonNull
    private final String scrapedPhotoUrl;
    @NonNull
    private final String photoUploaderUserName;

    /**
     * Every getter returns its field directly, with no formatting or fallback, so any text shaping
     * of age, weight or height happens before construction.
     */
    @NonNull
    @Override
    public String getAge() {
        return age;
    }

    @NonNull
    @Override
    public String getShortName() {
        return shortName;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getFullName() {
        return fullName;
    }

    @NonNull
    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public boolean hasWeight() {
        // Reports only the stored flag; getWeight still returns a non-null string when this is
        // false.
        return hasWeight;
    }

    @NonNull
    @Override
    public String getWeight() {
        return weight;
    }

    @Override
    public boolean hasHeight() {
        return hasHeight;
    }

    @NonNull
    @Override
    public String getHeight() {
        return height;
    }

    @Override
    public int getWeightAndHeightLabelId() {
        return weightAndHeightLabelId;
    }

    @Override
    public boolean hasBirthDate() {
        return hasBirthDate;
    }

    /**
     * Returns the stored value even when hasBirthDate is false; no sentinel is substituted.
     */
    @Override
    public long getBirthDate() {
        return birthDate;
    }

    @NonNull
    @Override
    public String getCountryOfBirthName() {
        return countryOfBirthName;
    }

    @NonNull
    @Override
    public String getCountryOfBirthSubRegionFlagName() {
        return countryOfBirthSubRegionFlagName;
    }

    @Override
    public int getNationalTeamId() {
        return nationalTeamId;
    }

    @NonNull
    @Override
    public String getNationalTeamName() {
        return nationalTeamName;
    }

    @NonNull
    @Override
    public String getNationalTeamSubRegionFlagName() {
        return nationalTeamSubRegionFlagName;
    }

    @Override
    public int getClubTeamId() {
        // The fragment's team click handler passes this id straight to the team details screen.
        return clubTeamId;
    }

    @NonNull
    @Override
    public String getClubName() {
        return clubName;
    }

    @NonNull
    @Override
    public String getClubBadgeId() {
        return clubBadgeId;
    }

    @Override
    public int getPositionResId() {
        return positionResId;
    }

    @NonNull
    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public int getPreferredFootResId() {
        return preferredFootResId;
    }

    @Override
    public boolean hasClubTeam() {
        return hasClubTeam;
    }

    @Override
    public boolean isPhotoAttributionVisible() {
        return isPhotoAttributionVisible;
    }

    @Override
    public boolean hasScrapedAuthor() {
        return hasScrapedAuthor;
    }

    @NonNull
    @Override
    public String getScrapedAuthor() {
        return scrapedAuthor;
    }

    @Override
    public boolean hasScrapedSourceUrl() {
        return hasScrapedSourceUrl;
    }

    @NonNull
    @Override
    public String getScrapedSourceUrl() {
        return scrapedSourceUrl;
    }

    @NonNull
    @Override
    public String getScrapedPhotoUrl() {
        return scrapedPhotoUrl;
    }

    @NonNull
    @Override
    public String getPhotoUploaderUserName() {
        return photoUploaderUserName;
    }

    @Override
    public String toString() {
        // Labels each value by its getter name under the base type name, for example
        // "PlayerProfileUIM{getAge=..., hasWeight=true, ...}". Every string is printed in full,
        // including the scraped URLs and the uploader's user name.
        return "PlayerProfileUIM{"
                + "getAge=" + age + ", "
                + "getShortName=" + shortName + ", "
                + "getName=" + name + ", "
                + "getFullName=" + fullName + ", "
                + "getGender=" + gender + ", "
                + "hasWeight=" + hasWeight + ", "
                + "getWeight=" + weight + ", "
                + "hasHeight=" + hasHeight + ", "
                + "getHeight=" + height + ", "
                + "getWeightAndHeightLabelId=" + weightAndHeightLabelId + ", "
                + "hasBirthDate=" + hasBirthDate + ", "
                + "getBirthDate=" + birthDate + ", "
                + "getCountryOfBirthName=" + countryOfBirthName + ", "
                + "getCountryOfBirthSubRegionFlagName=" + countryOfBirthSubRegionFlagName + ", "
                + "getNationalTeamId=" + nationalTeamId + ", "
                + "getNationalTeamName=" + nationalTeamName + ", "
                + "getNationalTeamSubRegionFlagName=" + nationalTeamSubRegionFlagName + ", "
                + "getClubTeamId=" + clubTeamId + ", "
                + "getClubName=" + clubName + ", "
                + "getClubBadgeId=" + clubBadgeId + ", "
                + "getPositionResId=" + positionResId + ", "
                + "getNumber=" + number + ", "
                + "getPreferredFootResId=" + preferredFootResId + ", "
                + "hasClubTeam=" + hasClubTeam + ", "
                + "isPhotoAttributionVisible=" + isPhotoAttributionVisible + ", "
                + "hasScrapedAuthor=" + hasScrapedAuthor + ", "
                + "getScrapedAuthor=" + scrapedAuthor + ", "
                + "hasScrapedSourceUrl=" + hasScrapedSourceUrl + ", "
                + "getScrapedSourceUrl=" + scrapedSourceUrl + ", "
                + "getScrapedPhotoUrl=" + scrapedPhotoUrl + ", "
                + "getPhotoUploaderUserName=" + photoUploaderUserName
                + "}";
    }

    /**
     * Accepts any PlayerProfileUIM, not only this class, and reads the other side through its
     * getters. Strings are compared with equals and primitives with ==, in field order, stopping
     * at the first mismatch. Because this object's strings are never null, a null from the other
     * side's getter makes equals return false rather than throw. A null argument or any other type
     * also gives false.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips all thirty-one comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        } else if (o instanceof PlayerProfileUIM) {
            PlayerProfileUIM that = (PlayerProfileUIM) o;
            return (this.age.equals(that.getAge()))
                    && (this.shortName.equals(that.getShortName()))
                    && (this.name.equals(that.getName()))
                    && (this.fullName.equals(that.getFullName()))
                    && (this.gender.equals(that.getGender()))
                    && (this.hasWeight == that.hasWeight())
                    && (this.weight.equals(that.getWeight()))
                    && (this.hasHeight == that.hasHeight())
                    && (this.height.equals(that.getHeight()))
                    && (this.weightAndHeightLabelId == that.getWeightAndHeightLabelId())
                    && (this.hasBirthDate == that.hasBirthDate())
                    && (this.birthDate == that.getBirthDate())
                    && (this.countryOfBirthName.equals(that.getCountryOfBirthName()))
                    && (this.countryOfBirthSubRegionFlagName.equals(that.getCountryOfBirthSubRegionFlagName()))
                    && (this.nationalTeamId == that.getNationalTeamId())
                    && (this.nationalTeamName.equals(that.getNationalTeamName()))
                    && (this.nationalTeamSubRegionFlagName.equals(that.getNationalTeamSubRegionFlagName()))
                    && (this.clubTeamId == that.getClubTeamId())
                    && (this.clubName.equals(that.getClubName()))
                    && (this.clubBadgeId.equals(that.getClubBadgeId()))
                    && (this.positionResId == that.getPositionResId())
                    && (this.number.equals(that.getNumber()))
                    && (this.preferredFootResId == that.getPreferredFootResId())
                    && (this.hasClubTeam == that.hasClubTeam())
                    && (this.isPhotoAttributionVisible == that.isPhotoAttributionVisible())
                    && (this.hasScrapedAuthor == that.hasScrapedAuthor())
                    && (this.scrapedAuthor.equals(that.getScrapedAuthor()))
                    && (this.hasScrapedSourceUrl == that.hasScrapedSourceUrl())
                    && (this.scrapedSourceUrl.equals(that.getScrapedSourceUrl()))
                    && (this.scrapedPhotoUrl.equals(that.getScrapedPhotoUrl()))
                    && (this.photoUploaderUserName.equals(that.getPhotoUploaderUserName()));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
     * in that field's hash, letting int overflow wrap. Trace of the first step: 1 * 1000003 =
     * 1000003, and with age "7" (String hash 55) the XOR gives 1000052. The next multiply already
     * exceeds the int range and wraps. Equal field values always give equal results, which keeps
     * hashCode consistent with equals among instances of this class.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= age.hashCode();
        h$ *= 1000003;
        h$ ^= shortName.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= fullName.hashCode();
        h$ *= 1000003;
        h$ ^= gender.hashCode();
        h$ *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, so flipping a flag changes the hash.
        h$ ^= hasWeight ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= weight.hashCode();
        h$ *= 1000003;
        h$ ^= hasHeight ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= height.hashCode();
        h$ *= 1000003;
        // Int fields are XORed in directly, so an id of zero leaves the running value as the
        // preceding multiply made it.
        h$ ^= weightAndHeightLabelId;
        h$ *= 1000003;
        h$ ^= hasBirthDate ? 1231 : 1237;
        h$ *= 1000003;
        // The long is folded as its high 32 bits XOR its low 32 bits, as Long.hashCode does, and
        // the compound ^= keeps only the low 32 bits of the result. Example: birthDate 4294967297
        // (2^32 + 1) folds to 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        h$ ^= (birthDate >>> 32) ^ birthDate;
        h$ *= 1000003;
        h$ ^= countryOfBirthName.hashCode();
        h$ *= 1000003;
        h$ ^= countryOfBirthSubRegionFlagName.hashCode();
        h$ *= 1000003;
        h$ ^= nationalTeamId;
        h$ *= 1000003;
        h$ ^= nationalTeamName.hashCode();
        h$ *= 1000003;
        h$ ^= nationalTeamSubRegionFlagName.hashCode();
        h$ *= 1000003;
        h$ ^= clubTeamId;
        h$ *= 1000003;
        h$ ^= clubName.hashCode();
        h$ *= 1000003;
        h$ ^= clubBadgeId.hashCode();
        h$ *= 1000003;
        h$ ^= positionResId;
        h$ *= 1000003;
        h$ ^= number.hashCode();
        h$ *= 1000003;
        h$ ^= preferredFootResId;
        h$ *= 1000003;
        h$ ^= hasClubTeam ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isPhotoAttributionVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= hasScrapedAuthor ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= scrapedAuthor.hashCode();
        h$ *= 1000003;
        h$ ^= hasScrapedSourceUrl ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= scrapedSourceUrl.hashCode();
        h$ *= 1000003;
        h$ ^= scrapedPhotoUrl.hashCode();
        h$ *= 1000003;
        h$ ^= photoUploaderUserName.hashCode();
        return h$;
    }
}
