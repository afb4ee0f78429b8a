package com.daltelin.daltelin.model.other.fcm;

/**
 * Stores the token in a field named id, next to its type.
 */
public class RegisterToken {

    private final String type;
    private final String id;

    /**
     * Create model for registering fcm token on api.
     *
     * @param type type of the token
     * @param token registration token
     */
    public RegisterToken(String type, String token) {
        this.type = type;
        this.id = token;
    }
}
