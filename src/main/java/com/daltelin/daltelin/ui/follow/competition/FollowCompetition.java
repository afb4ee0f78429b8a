/*
 * Abstract row model for a followed competition, exposing its data and the display state of its
 * flag and checkbox. fromRecord builds the concrete item from a competition record and derives the
 * display state from edit mode: in edit mode the checkbox shows and the flag hides, otherwise the
 * reverse. Natural ordering and the shared ORDERING comparator both compare only the ordering
 * value, so two competitions with equal ordering compare as 0 even when their ids differ.
 */
package com.daltelin.daltelin.ui.follow.competition;

import com.daltelin.model.CompetitionDM;
import com.daltelin.model.OrganizationDM;

import java.util.Comparator;

public abstract class FollowCompetition implements Comparable {

    public abstract int getId();

    public abstract int getOrdering();

    public abstract String getName();

    public abstract String getFlagName();

    public abstract boolean hasOrganization();

    public abstract int getOrganizationId();

    public abstract String getOrganizationName();

    abstract boolean isFlagVisible();

    abstract boolean isCheckBoxVisible();

    public abstract boolean isCheckBoxChecked();

    public abstract boolean isInEditMode();

    @Override
    public int compareTo(Object o) {
        // Comparable is raw here, so an argument that is not a FollowCompetition throws
        // ClassCastException.
        return compareByOrdering((FollowCompetition) o);
    }

    public int compareByOrdering(FollowCompetition other) {
        return OrderingComparator.ORDERING.compare(this, other);
    }

    public static FollowCompetition fromRecord(
            CompetitionDM record, OrganizationDM organization, boolean inEditMode, boolean isFollowed) {
        // A null organization gives an empty organization name, because the item requires it to be
        // non-null; the record's name and flag name must also be non-null, or the item constructor
        // throws.
        return new FollowCompetitionItem(
                record.getId(),
                record.getOrdering(),
                record.getName(),
                record.getFlagName(),
                record.getHasOrganisation(),
                record.getOrganisationId(),
                organization != null ? organization.getName() : "",
                !inEditMode, // Flag visible
                inEditMode, // CheckBox visible
                isFollowed, // CheckBox checked
                inEditMode);
    }

    public static class OrderingComparator {
        static final Comparator<FollowCompetition> ORDERING = (a, b) -> compareOrdering(a, b);

        private static int compareOrdering(FollowCompetition a, FollowCompetition b) {
            return Integer.compare(a.getOrdering(), b.getOrdering());
        }
    }
}
