/*
 * Immutable holder for the player header data, built by PlayerDetailsUiModel.create. The
 * constructor rejects null for any of the four string fields, so equals, hashCode and toString
 * dereference them without checks. equals compares against any PlayerDetailsUiModel through its
 * getters, and hashCode mixes the same eight fields.
 */
package com.daltelin.daltelin.ui.playerDetails;

final class PlayerDetailsUiModelValue extends PlayerDetailsUiModel {
  private final String playerName;
  private final String playerPhotoName;
  private final int placeHolderId;
  private final boolean teamNameVisible;
  private final String teamName;
  private final int playerTeamOrganizationId;
  private final boolean playerTeamHasOrganization;
  private final String playerTeamOrganizationName;

  PlayerDetailsUiModelValue(
      String playerName,
      String playerPhotoName,
      int placeHolderId,
      boolean teamNameVisible,
      String teamName,
      int playerTeamOrganizationId,
      boolean playerTeamHasOrganization,
      String playerTeamOrganizationName) {
    // Each string is checked just before it is stored, so the first null aborts construction with
    // a NullPointerException naming its getter; create passes an empty string for a missing team
    // or organization, so from there only the player's name or photo name can be null.
    if (playerName == null) {
      throw new NullPointerException("Null getPlayerName");
    }
    this.playerName = playerName;
    if (playerPhotoName == null) {
      throw new NullPointerException("Null getPlayerPhotoName");
    }
    this.playerPhotoName = playerPhotoName;
    this.placeHolderId = placeHolderId;
    this.teamNameVisible = teamNameVisible;
    if (teamName == null) {
      throw new NullPointerException("Null getTeamName");
    }
    this.teamName = teamName;
    this.playerTeamOrganizationId = playerTeamOrganizationId;
    this.playerTeamHasOrganization = playerTeamHasOrganization;
    if (playerTeamOrganizationName == null) {
      throw new NullPointerException("Null getPlayerTeamOrganizationName");
    }
    this.playerTeamOrganizationName = playerTeamOrganizationName;
  }

  @Override
  public String getPlayerName() {
    return playerName;
  }

  @Override
  public String getPlayerPhotoName() {
    return playerPhotoName;
  }

  @Override
  public int getPlaceHolderId() {
    return placeHolderId;
  }

  @Override
  public boolean isTeamNameVisible() {
    return teamNameVisible;
  }

  @Override
  public String getTeamName() {
    return teamName;
  }

  @Override
  public int getPlayerTeamOrganizationId() {
    return playerTeamOrganizationId;
  }

  @Override
  public boolean playerTeamHasOrganization() {
    return playerTeamHasOrganization;
  }

  @Override
  public String getPlayerTeamOrganizationName() {
    return playerTeamOrganizationName;
  }

  @Override
  public String toString() {
    return "PlayerDetailsUIM{"
         + "getPlayerName=" + playerName + ", "
         + "getPlayerPhotoName=" + playerPhotoName + ", "
         + "getPlaceHolderId=" + placeHolderId + ", "
         + "isTeamNameVisible=" + teamNameVisible + ", "
         + "getTeamName=" + teamName + ", "
         + "getPlayerTeamOrganizationId=" + playerTeamOrganizationId + ", "
         + "playerTeamHasOrganization=" + playerTeamHasOrganization + ", "
         + "getPlayerTeamOrganizationName=" + playerTeamOrganizationName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Another subclass with the same getter values counts as equal, since the other side is read
    // only through its getters.
    if (o instanceof PlayerDetailsUiModel) {
      PlayerDetailsUiModel that = (PlayerDetailsUiModel) o;
      return (this.playerName.equals(that.getPlayerName()))
           && (this.playerPhotoName.equals(that.getPlayerPhotoName()))
           && (this.placeHolderId == that.getPlaceHolderId())
           && (this.teamNameVisible == that.isTeamNameVisible())
           && (this.teamName.equals(that.getTeamName()))
           && (this.playerTeamOrganizationId == that.getPlayerTeamOrganizationId())
           && (this.playerTeamHasOrganization == that.playerTeamHasOrganization())
           && (this.playerTeamOrganizationName.equals(that.getPlayerTeamOrganizationName()));
    }
    // null and objects of other types land here.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash; the first step gives 1 × 1000003 = 1000003 before the name is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= playerName.hashCode();
    // Products pass the int range and wrap without error; 1000003 × 1000003 alone exceeds 2^31 −
    // 1.
    h *= 1000003;
    h ^= playerPhotoName.hashCode();
    h *= 1000003;
    h ^= placeHolderId;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= teamNameVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= teamName.hashCode();
    h *= 1000003;
    h ^= playerTeamOrganizationId;
    h *= 1000003;
    h ^= playerTeamHasOrganization ? 1231 : 1237;
    h *= 1000003;
    h ^= playerTeamOrganizationName.hashCode();
    return h;
  }

}
