/*
 * Turns a Comment into a JSON object with a constant type, the message and a two-item subject
 * array.
 */
package com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CommentSerializer implements JsonSerializer<Comment>{

  @Override
  public JsonElement serialize(Comment comment, Type type, JsonSerializationContext
      jsonSerializationContext) {
    JsonObject matchEventDiscussion = new JsonObject();
    matchEventDiscussion.addProperty("type", "comment");
    matchEventDiscussion.addProperty("message", comment.getMessage());

    // Subject keeps the type first and the id second: Comment("Nice", "match", 42) serializes to
    // {"type":"comment","message":"Nice","subject":["match",42]}.
    JsonArray subject = new JsonArray();
    subject.add(new JsonPrimitive(comment.getCommentType()));
    subject.add(new JsonPrimitive(comment.getDiscussionId()));

    matchEventDiscussion.add("subject", subject);

    return matchEventDiscussion;
  }
}
