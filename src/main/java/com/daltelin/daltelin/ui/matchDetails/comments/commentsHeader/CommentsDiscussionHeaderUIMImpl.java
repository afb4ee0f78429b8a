/*
 * A value-type implementation of the header model. The constructor rejects null reference fields
 * and stores all eleven values unchanged for the accessors. equals, hashCode and toString all
 * cover those same eleven fields, so two instances with equal values behave as interchangeable
 * keys in hash-based collections.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;

final class CommentsDiscussionHeaderUIMImpl extends CommentsDiscussionHeaderUIM {
  
  private final MatchCommentUser user;
  private final String profilePictureUrl;
  private final boolean userHasBadge;
  private final boolean isStaff;
  private final boolean isModerator;
  private final String userName;
  private final long happenedAt;
  private final boolean likesVisible;
  private final String numberOfLikes;
  private final boolean isLikedByCurrentUser;
  private final String messageBody;
  
  CommentsDiscussionHeaderUIMImpl(
      MatchCommentUser user,
      String profilePictureUrl,
      boolean userHasBadge,
      boolean isStaff,
      boolean isModerator,
      String userName,
      long happenedAt,
      boolean likesVisible,
      String numberOfLikes,
      boolean isLikedByCurrentUser,
      String messageBody) {
    // Each of the five reference fields is checked in declaration order, so a later null is only
    // reported if the earlier ones passed; after construction no accessor returns null.
    if (user == null) {
      throw new NullPointerException("Null getUser");
    }
    this.user = user;
    if (profilePictureUrl == null) {
      throw new NullPointerException("Null getProfilePictureUrl");
    }
    this.profilePictureUrl = profilePictureUrl;
    this.userHasBadge = userHasBadge;
    this.isStaff = isStaff;
    this.isModerator = isModerator;
    if (userName == null) {
      throw new NullPointerException("Null getUserName");
    }
    this.userName = userName;
    this.happenedAt = happenedAt;
    this.likesVisible = likesVisible;
    if (numberOfLikes == null) {
      throw new NullPointerException("Null getNumberOfLikes");
    }
    this.numberOfLikes = numberOfLikes;
    this.isLikedByCurrentUser = isLikedByCurrentUser;
    if (messageBody == null) {
      throw new NullPointerException("Null getMessageBody");
    }
    this.messageBody = messageBody;
  }
  
  @Override
  MatchCommentUser user() {
    return user;
  }
  
  @Override
  String profilePictureUrl() {
    return profilePictureUrl;
  }
  
  @Override
  boolean userHasBadge() {
    return userHasBadge;
  }
  
  @Override
  boolean isStaff() {
    return isStaff;
  }
  
  @Override
  boolean isModerator() {
    return isModerator;
  }
  
  @Override
  String userName() {
    return userName;
  }
  
  @Override
  long happenedAt() {
    return happenedAt;
  }
  
  @Override
  boolean likesVisible() {
    return likesVisible;
  }
  
  @Override
  String numberOfLikes() {
    return numberOfLikes;
  }
  
  @Override
  boolean isLikedByCurrentUser() {
    return isLikedByCurrentUser;
  }
  
  @Override
  String messageBody() {
    return messageBody;
  }
  
  @Override
  public String toString() {
    // Lists every field in declaration order, each under a fixed label.
    return "CommentsDiscussionHeaderUIM{"
        + "getUser=" + user + ", "
        + "getProfilePictureUrl=" + profilePictureUrl + ", "
        + "userHasBadge=" + userHasBadge + ", "
        + "isStaff=" + isStaff + ", "
        + "isModerator=" + isModerator + ", "
        + "getUserName=" + userName + ", "
        + "getHappenedAt=" + happenedAt + ", "
        + "getLikesVisibility=" + likesVisible + ", "
        + "getNumberOfLikes=" + numberOfLikes + ", "
        + "isLikedByCurrentUser=" + isLikedByCurrentUser + ", "
        + "getMessageBody=" + messageBody
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CommentsDiscussionHeaderUIM and compares through its accessors, so another
    // subclass holding the same values compares equal.
    if (o instanceof CommentsDiscussionHeaderUIM) {
      CommentsDiscussionHeaderUIM that = (CommentsDiscussionHeaderUIM) o;
      // Reference fields use equals and are never null thanks to the constructor checks; primitive
      // fields use ==. The && chain stops at the first mismatch.
      return (this.user.equals(that.user()))
           && (this.profilePictureUrl.equals(that.profilePictureUrl()))
           && (this.userHasBadge == that.userHasBadge())
           && (this.isStaff == that.isStaff())
           && (this.isModerator == that.isModerator())
           && (this.userName.equals(that.userName()))
           && (this.happenedAt == that.happenedAt())
           && (this.likesVisible == that.likesVisible())
           && (this.numberOfLikes.equals(that.numberOfLikes()))
           && (this.isLikedByCurrentUser == that.isLikedByCurrentUser())
           && (this.messageBody.equals(that.messageBody()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Fields are combined in declaration order: before each field the running value is multiplied
    // by 1000003 and then XORed with that field's hash. Swapping two fields' values therefore
    // usually changes the result, and int overflow simply wraps. For example, the first step turns
    // 1 into 1000003 before the user's hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= profilePictureUrl.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= userHasBadge ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isStaff ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isModerator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userName.hashCode();
    h$ *= 1000003;
    // Folds the high 32 bits of the timestamp into the low ones, as Long.hashCode does; the
    // compound ^= then narrows the long result to int.
    h$ ^= (happenedAt >>> 32) ^ happenedAt;
    h$ *= 1000003;
    h$ ^= likesVisible ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= numberOfLikes.hashCode();
    h$ *= 1000003;
    h$ ^= isLikedByCurrentUser ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= messageBody.hashCode();
    return h$;
  }
  
}
