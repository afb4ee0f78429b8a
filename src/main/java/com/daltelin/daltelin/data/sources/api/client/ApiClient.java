package com.daltelin.daltelin.data.sources.api.client;

/**
 * Common base of the API models and request bodies.
 */
public class ApiClient {
}
