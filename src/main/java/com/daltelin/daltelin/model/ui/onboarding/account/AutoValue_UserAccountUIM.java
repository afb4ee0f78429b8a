/*
 * Immutable implementation of UserAccountUIM holding the account screen's state. It stores the
 * username, full name and email; the favourite team's id, name and badge id; a profile picture URL
 * and a profile picture File; has-flags for the team, the URL and the File; and whether the team
 * entry is clickable. The constructor null-checks every reference argument, and equals, hashCode
 * and toString run over all twelve fields in the same order.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

import java.io.File;

final class AutoValue_UserAccountUIM extends UserAccountUIM {

  private final String username;
  private final String fullName;
  private final String email;
  /**
   * Stored independently of favouriteTeamId; nothing here keeps the flag and the id consistent.
   */
  private final boolean hasFavouriteTeam;
  private final int favouriteTeamId;
  private final String favouriteTeamName;
  private final String favouriteTeamBadgeId;
  /**
   * Like hasProfilePictureFile, this flag is separate from the value it describes, and that value
   * must still be non-null.
   */
  private final boolean hasProfilePictureUrl;
  private final String profilePictureUrl;
  private final boolean hasProfilePictureFile;
  private final File profilePictureFile;
  private final boolean isFavouriteTeamClickable;

  /**
   * Package-private. The null messages and toString labels use the getter names, for example "Null
   * getUsername", rather than the field names.
   */
  AutoValue_UserAccountUIM(
      String username,
      String fullName,
      String email,
      boolean hasFavouriteTeam,
      int favouriteTeamId,
      String favouriteTeamName,
      String favouriteTeamBadgeId,
      boolean hasProfilePictureUrl,
      String profilePictureUrl,
      boolean hasProfilePictureFile,
      File profilePictureFile,
      boolean isFavouriteTeamClickable) {
    if (username == null) {
      throw new NullPointerException("Null getUsername");
    }
    this.username = username;
    if (fullName == null) {
      throw new NullPointerException("Null getFullName");
    }
    this.fullName = fullName;
    if (email == null) {
      throw new NullPointerException("Null getEmail");
    }
    this.email = email;
    // The flags and the int id are primitives and are stored without checks.
    this.hasFavouriteTeam = hasFavouriteTeam;
    this.favouriteTeamId = favouriteTeamId;
    if (favouriteTeamName == null) {
      throw new NullPointerException("Null getFavouriteTeamName");
    }
    this.favouriteTeamName = favouriteTeamName;
    if (favouriteTeamBadgeId == null) {
      throw new NullPointerException("Null getFavouriteTeamBadgeId");
    }
    this.favouriteTeamBadgeId = favouriteTeamBadgeId;
    this.hasProfilePictureUrl = hasProfilePictureUrl;
    if (profilePictureUrl == null) {
      throw new NullPointerException("Null getProfilePictureUrl");
    }
    this.profilePictureUrl = profilePictureUrl;
    this.hasProfilePictureFile = hasProfilePictureFile;
    // A File is required even when hasProfilePictureFile is false, so callers must pass some
    // non-null File.
    if (profilePictureFile == null) {
      throw new NullPointerException("Null getProfilePictureFile");
    }
    this.profilePictureFile = profilePictureFile;
    this.isFavouriteTeamClickable = isFavouriteTeamClickable;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String getFullName() {
    return fullName;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public boolean hasFavouriteTeam() {
    return hasFavouriteTeam;
  }

  @Override
  public int getFavouriteTeamId() {
    return favouriteTeamId;
  }

  @Override
  public String getFavouriteTeamName() {
    return favouriteTeamName;
  }

  @Override
  public String getFavouriteTeamBadgeId() {
    return favouriteTeamBadgeId;
  }

  @Override
  public boolean hasProfilePictureUrl() {
    return hasProfilePictureUrl;
  }

  @Override
  public String getProfilePictureUrl() {
    return profilePictureUrl;
  }

  @Override
  public boolean hasProfilePictureFile() {
    return hasProfilePictureFile;
  }

  @Override
  public File getProfilePictureFile() {
    return profilePictureFile;
  }

  @Override
  public boolean isFavouriteTeamClickable() {
    return isFavouriteTeamClickable;
  }

  @Override
  public String toString() {
    // Uses the getter names as labels and prints the File through its own toString.
    return "UserAccountUIM{"
        + "getUsername=" + username
        + ", getFullName=" + fullName
        + ", getEmail=" + email
        + ", hasFavouriteTeam=" + hasFavouriteTeam
        + ", getFavouriteTeamId=" + favouriteTeamId
        + ", getFavouriteTeamName=" + favouriteTeamName
        + ", getFavouriteTeamBadgeId=" + favouriteTeamBadgeId
        + ", hasProfilePictureUrl=" + hasProfilePictureUrl
        + ", getProfilePictureUrl=" + profilePictureUrl
        + ", hasProfilePictureFile=" + hasProfilePictureFile
        + ", getProfilePictureFile=" + profilePictureFile
        + ", isFavouriteTeamClickable=" + isFavouriteTeamClickable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserAccountUIM and compares its getter results field by field; the File
    // comparison uses File.equals, which compares pathnames rather than file contents.
    if (o instanceof UserAccountUIM) {
      UserAccountUIM that = (UserAccountUIM) o;
      // This object's reference fields are non-null by construction, so only the other side's
      // getters can supply null, which makes the match false rather than throwing.
      return this.username.equals(that.getUsername())
          && this.fullName.equals(that.getFullName())
          && this.email.equals(that.getEmail())
          && this.hasFavouriteTeam == that.hasFavouriteTeam()
          && this.favouriteTeamId == that.getFavouriteTeamId()
          && this.favouriteTeamName.equals(that.getFavouriteTeamName())
          && this.favouriteTeamBadgeId.equals(that.getFavouriteTeamBadgeId())
          && this.hasProfilePictureUrl == that.hasProfilePictureUrl()
          && this.profilePictureUrl.equals(that.getProfilePictureUrl())
          && this.hasProfilePictureFile == that.hasProfilePictureFile()
          && this.profilePictureFile.equals(that.getProfilePictureFile())
          && this.isFavouriteTeamClickable == that.isFavouriteTeamClickable();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in equals order: multiply by 1000003, then XOR the field's hash. Ints go in
    // directly and each boolean as one of two fixed constants, so equal objects always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= fullName.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= hasFavouriteTeam ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= favouriteTeamId;
    h$ *= 1000003;
    h$ ^= favouriteTeamName.hashCode();
    h$ *= 1000003;
    h$ ^= favouriteTeamBadgeId.hashCode();
    h$ *= 1000003;
    h$ ^= hasProfilePictureUrl ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= profilePictureUrl.hashCode();
    h$ *= 1000003;
    h$ ^= hasProfilePictureFile ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= profilePictureFile.hashCode();
    h$ *= 1000003;
    h$ ^= isFavouriteTeamClickable ? 1231 : 1237;
    return h$;
  }

}
