/*
 * Names the storage backends that log messages report on.
 */
package com.daltelin.datasource

enum class DatasourceType {
    ROOM,
    DALTELIN_API,
    FIREBASE,
    SHARED_PREFERENCES,
    FILE,
}
