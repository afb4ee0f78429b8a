/*
 * Contract for loading one stadium per page number, with the result reported through a callback
 * rather than returned.
 */
package com.daltelin.stadiums.repository

import com.daltelin.model.StadiumDM

interface StadiumRepository {
    interface StadiumRepositoryCallback {
        fun onStadiumLoaded(stadium: StadiumDM)
        fun onNotFound()
    }

    fun loadPage(page: Int, callbacks: StadiumRepositoryCallback)

    fun clear()
}
