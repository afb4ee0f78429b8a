/*
 * Defines the three roles of a competition video row. The view renders loading, error or content
 * and performs navigation. The presenter turns user and lifecycle events into loads. The
 * coordinator fetches the data and answers through CoordinatorCallback.
 */
package com.daltelin.home.feed.view.list.videos.competition

interface CompetitionVideosContract {

    interface ContractView {

        fun showUim(uim: CompetitionVideosUim)

        fun showLoading()

        fun showError()

        fun playVideo(videoId: String)

        fun openCompetition(competitionId: Int)

    }

    interface ContractPresenter {

        fun loadVideos(competitionId: Int, videoIds: List<Int>)

        fun reload()

        fun onCompetitionClicked()

        fun onVideoClicked(videoKey: String)

        fun detach()

    }

    interface ContractCoordinator {

        fun loadCompetitionVideos(competitionId: Int,
                                  videoIds: List<Int>,
                                  callback: CoordinatorCallback)

        fun cancel()

        interface CoordinatorCallback {

            fun onSuccess(uim: CompetitionVideosUim)

            fun onFailure()

        }

    }

    companion object

}
