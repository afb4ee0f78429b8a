/*
 * Wraps the list of team videos for TeamVideosUIM, rejecting a null list and basing equality,
 * hashing and the string form on the list contents in order. The list is kept by reference, so it
 * keeps the newest-first order that TeamVideosUIM.create sorted it into.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamVideos;

import java.util.ArrayList;

final class AutoValue_TeamVideosUIM extends TeamVideosUIM {

  private final ArrayList<TeamVideoUIM> teamVideos;

  AutoValue_TeamVideosUIM(
      ArrayList<TeamVideoUIM> teamVideos) {
    if (teamVideos == null) {
      throw new NullPointerException("Null teamVideos");
    }
    this.teamVideos = teamVideos;
  }

  @Override
  public ArrayList<TeamVideoUIM> getTeamVideos() {
    return teamVideos;
  }

  @Override
  public String toString() {
    return "TeamVideosUIM{"
        + "teamVideos=" + teamVideos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamVideosUIM) {
      TeamVideosUIM that = (TeamVideosUIM) o;
      return (this.teamVideos.equals(that.getTeamVideos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= teamVideos.hashCode();
    return h;
  }

}
