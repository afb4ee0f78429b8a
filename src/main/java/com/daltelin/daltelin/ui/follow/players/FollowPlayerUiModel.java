/*
 * Defines the row model for one followed player and the factory that builds it from a player
 * profile and an optional organization. The factory derives the row's visibility flags from edit
 * mode, and the name comparator orders rows when the group model sorts its list.
 */
package com.daltelin.daltelin.ui.follow.players;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.R;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.Strings;
import com.daltelin.utils.common.extensions.StringKt;

import java.util.Comparator;

public abstract class FollowPlayerUiModel implements Comparable<FollowPlayerUiModel> {

    /**
     * Orders by name only, so two different players with the same name compare as 0 even though
     * equals treats them as different.
     */
    @Override
    public int compareTo(@NonNull FollowPlayerUiModel model) {
        return compareToPlayer(model);
    }

    /**
     * Edit mode decides both visibility flags, and they are always opposite. In edit mode the
     * image is hidden and the checkbox is shown. Outside edit mode it is the reverse. Without an
     * organization, the id becomes 0 and the name becomes "". The photo name is passed through as
     * it is, so a null photo name makes the FollowPlayerValue constructor throw.
     */
    public static FollowPlayerUiModel create(@NonNull PlayerProfileDM player, @Nullable OrganizationDM organization, boolean isInEditMode, boolean isCheckBoxChecked) {

        boolean hasOrganization = false;
        if (organization != null) hasOrganization = true;

        return new FollowPlayerValue(player.getId(), Strings.trimOrEmpty(player.getName()), hasOrganization, hasOrganization ? organization.getId() : 0, hasOrganization ? organization.getName() : "", !isInEditMode, isInEditMode, isCheckBoxChecked, isInEditMode, player.getPhotoName(), R.drawable.ic_account_circle_no_padding_black_40dp);
    }

    public abstract int getId();

    public abstract String getName();


    public abstract boolean hasOrganization();

    public abstract int getOrganizationId();

    public abstract String getOrganizationName();


    abstract boolean isImageVisible();

    abstract boolean isCheckBoxVisible();

    public abstract boolean isCheckBoxChecked();


    public abstract boolean isInEditMode();


    public abstract String getPlayerPhotoName();

    public abstract int getPlaceHolderId();

    /**
     * Compares based on name only.
     */
    public int compareToPlayer(@NonNull FollowPlayerUiModel model) {
        return NameComparator.nameComparator.compare(this, model);
    }

    public static class NameComparator {
        /**
         * The same comparator instance sorts the player list in FollowPlayersUiModel.create.
         */
        static final Comparator<FollowPlayerUiModel> nameComparator = (leftModel, rightModel) -> compareByName(leftModel, rightModel);

        private static int compareByName(@NonNull FollowPlayerUiModel leftModel, @NonNull FollowPlayerUiModel rightModel) {
            // Both names are first passed through StringKt.convertToASCII and then compared
            // ignoring case, so their order depends on what that conversion returns.
            return StringKt.convertToASCII(leftModel.getName()).compareToIgnoreCase(StringKt.convertToASCII(rightModel.getName()));
        }
    }
}
