/*
 * Type-and-id reference; the int id is kept as its decimal string, so 42 is stored as "42".
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class DataInner {

    private final String type;
    private final String id;

    public DataInner(String type, int id) {
        this.type = type;
        this.id = String.valueOf(id);
    }
}
