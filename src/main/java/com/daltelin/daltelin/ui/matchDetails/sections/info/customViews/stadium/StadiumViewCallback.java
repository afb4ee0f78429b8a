/*
 * Hands the result of a venue request to a StadiumView. A successful response is bound. An
 * unsuccessful response, or a failure that did not come from cancelling the call, hides the view.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.stadium;

import android.view.View;

import com.daltelin.daltelin.model.other.match.stadium.MatchVenue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StadiumViewCallback implements Callback<MatchVenue> {

    /**
     * Must be assigned before the request completes, because both callbacks dereference it.
     */
    StadiumView stadiumView;

    @Override
    public void onResponse(Call<MatchVenue> call,
                           Response<MatchVenue> response) {
        if (response.isSuccessful()) {
            stadiumView.bindVenue(response.body());
        } else {
            stadiumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<MatchVenue> call,
                          Throwable t) {
        if (!call.isCanceled()) {
            stadiumView.setVisibility(View.GONE);
        }
    }
}
