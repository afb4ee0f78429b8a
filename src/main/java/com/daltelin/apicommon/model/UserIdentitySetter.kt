/*
 * Requires implementers to expose a mutable integer id and a string type.
 */
package com.daltelin.apicommon.model

interface UserIdentitySetter {

    var id: Int
    var type: String

}
