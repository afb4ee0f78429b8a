package com.daltelin.apicommon.model

/**
 * A JSON:API resource whose id is text, such as "teams-12", rather than a number.
 */
interface ApiResource {

    var id: String
    var type: String

}
