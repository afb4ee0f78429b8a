/*
 * Immutable implementation of EditUserAccountUIM that stores the seven form values and rejects
 * null strings on construction. Equality, hashing and toString cover all seven fields.
 * EditUserAccountUIM.create builds it through the package-private constructor.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

final class AutoValue_EditUserAccountUIM extends EditUserAccountUIM {

  private final String username;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final int favouriteTeamId;
  private final String favouriteTeamName;
  private final String favouriteTeamBadgeId;

  /**
   * Each String argument is checked before it is assigned, and a null throws NullPointerException
   * naming that field; favouriteTeamId is a primitive and needs no check.
   */
  AutoValue_EditUserAccountUIM(
      String username,
      String firstName,
      String lastName,
      String email,
      int favouriteTeamId,
      String favouriteTeamName,
      String favouriteTeamBadgeId) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.favouriteTeamId = favouriteTeamId;
    if (favouriteTeamName == null) {
      throw new NullPointerException("Null favouriteTeamName");
    }
    this.favouriteTeamName = favouriteTeamName;
    if (favouriteTeamBadgeId == null) {
      throw new NullPointerException("Null favouriteTeamBadgeId");
    }
    this.favouriteTeamBadgeId = favouriteTeamBadgeId;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getEmail() {
    return email;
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
  public String toString() {
    // Labels the output with the abstract type's name, EditUserAccountUIM.
    return "EditUserAccountUIM{"
        + "username=" + username
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", email=" + email
        + ", favouriteTeamId=" + favouriteTeamId
        + ", favouriteTeamName=" + favouriteTeamName
        + ", favouriteTeamBadgeId=" + favouriteTeamBadgeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EditUserAccountUIM, not just this class, and compares it through its getters.
    if (o instanceof EditUserAccountUIM) {
      EditUserAccountUIM that = (EditUserAccountUIM) o;
      // This object's fields are non-null by construction, so calling equals on them cannot throw;
      // a null getter result on the other side simply yields false.
      return this.username.equals(that.getUsername())
          && this.firstName.equals(that.getFirstName())
          && this.lastName.equals(that.getLastName())
          && this.email.equals(that.getEmail())
          && this.favouriteTeamId == that.getFavouriteTeamId()
          && this.favouriteTeamName.equals(that.getFavouriteTeamName())
          && this.favouriteTeamBadgeId.equals(that.getFavouriteTeamBadgeId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field, in the same order as equals, it multiplies by 1000003 and XORs
    // in that field's hash, so equal objects hash equally; int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    // The int id is XORed in directly rather than through a hashCode call.
    h$ ^= favouriteTeamId;
    h$ *= 1000003;
    h$ ^= favouriteTeamName.hashCode();
    h$ *= 1000003;
    h$ ^= favouriteTeamBadgeId.hashCode();
    return h$;
  }

}
