package com.daltelin.stadiums.repository

import com.daltelin.model.Stadium

interface StadiumRepository {
    interface StadiumRepositoryCallback {
        fun onStadiumLoaded(stadium: Stadium)
        fun onNotFound()
    }

    /**
     * page is passed unchanged as the argument to the data sources' loadStadium.
     */
    fun loadPage(page: Int, callbacks: StadiumRepositoryCallback)

    fun clear()
}
