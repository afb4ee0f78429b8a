/*
 * Declares an abstract, package-private base type with one protected constructor taking a base
 * path string.
 */
package com.daltelin.daltelin.network.api;

/* Package */ abstract class ApiServer {

    protected ApiServer(String apiBasePath) {
    }
}
