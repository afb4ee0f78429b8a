package com.daltelin.daltelin.model.api;

/**
 * Base model for the error received by the 'errors' field of the error response.
 */
public class ApiError {


    /*
     Properties
     */
    private int status;
    /**
     * When there is no "errors" field, status stays 0 and code stays null.
     */
    private String code;


    /*
     Constructors
     */
    //Empty constructor for when no 'errors' field is received.
    public ApiError() {
    }


    /*
     Getters
     */
    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
