/*
 * Shows a match venue in a collapsible card. bindVenue fills the header with the venue's name and
 * capacity and derives a map position and camera from its geolocation; it hides the whole view
 * when the venue has no name. Clicking the header toggles expanded, which shows or hides the map
 * fragment through fragmentManager and saves the card state in CardStatePreference. The map is
 * requested when the card is expanded while mapAdded is false, or when a venue arrives while the
 * card is already expanded. Its ready callback reads the position, camera and venue set by
 * bindVenue, so bindVenue with a geolocation has to run before the map is loaded.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.stadium;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.CardStatePreference;
import com.daltelin.daltelin.model.other.match.stadium.MatchVenue;
import com.daltelin.daltelin.model.other.match.sub.Geolocation;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.b_2;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.e_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.d_2;

public class StadiumView extends FrameLayout {

    //UI

    @BindView(R.id.stadium_view_vh_cardView)
    CardView mCardView;
    @BindView(R.id.stadium_view_header)
    MatchInfoCardHeader mMatchInfoCardHeader;

    //State

    private boolean expanded;
    /**
     * Set by loadMap so that later expansions only show the fragment instead of asking for the map
     * again.
     */
    private boolean mapAdded;
    private MatchVenue venue;
    /**
     * Built in bindVenue from the venue's geolocation and read only by MapReadyCallback, so it
     * stays null for venues without one.
     */
    private CameraPosition cameraPosition;
    private LatLng position;
    private SupportMapFragment mapFragment;
    private FragmentManager fragmentManager;
    private Context context;

    //Life-cycle

    protected StadiumView() {
        super(null);
    }

    /**
     * Finds the map fragment in the owner's activity fragment manager. fragmentManager and
     * mapFragment stay null until this runs, yet show, hide and loadMap all use them.
     */
    private void setUpMapFragment(Fragment owner) {
        fragmentManager = owner.getActivity().getSupportFragmentManager();
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.stadium_view_map_fragment);
    }

    /**
     * The header always loses its progress indicator and becomes clickable first, and then there
     * are three outcomes. If both a name and a geolocation are present, the card is filled and can
     * open the map. If a name is present but there is no geolocation, the title and capacity are
     * shown but the header is made unclickable, so the map can never be opened. If the name is
     * null, the whole view is hidden.
     */
    final void bindVenue(MatchVenue venue) {
        this.venue = venue;
        mMatchInfoCardHeader.hideProgress();
        mMatchInfoCardHeader.setClickable(true);
        String name = venue.getName();
        if (name != null) {
            mMatchInfoCardHeader.setTitle(name);
            mMatchInfoCardHeader.setSubTitle(this.venue.getCapacityToDisplay(getContext()));
            Geolocation geolocation = this.venue.getGeolocation();
            if (geolocation != null) {
                position = new LatLng(geolocation.getLatitude(), geolocation.getLongitude());
                cameraPosition = new CameraPosition.a_2().a(position).a(16).a();
                // When the card is already expanded as the data arrives, the map is loaded at once
                // rather than on the next header click.
                if (expanded)
                    loadMap();
            } else {
                mMatchInfoCardHeader.setClickable(false);
            }
        } else {
            setVisibility(GONE);
        }
    }

    private void loadMap() {
        mapFragment.a(new MapReadyCallback());
        // Set right after the request is made, not when the map becomes ready.
        mapAdded = true;
    }

    //Listeners

    @OnClick(R.id.stadium_view_header)
    public void onCardViewHeaderClick() {
        // The flag is flipped only after the action, so the next click performs the opposite one.
        if (expanded)
            collapse();
        else
            expand();
        expanded = !expanded;
    }

    //API


    public void collapse() {
        hideMapFragment();

        //expand/collapse actions
        CardStatePreference.saveStadiumCardCollapsed();
    }

    public void expand() {
        showMapFragment();

        //expand/collapse actions
        CardStatePreference.saveStadiumCardExpanded();

        // Only the first expansion loads the map; every later one just shows the existing
        // fragment.
        if (!mapAdded)
            loadMap();
    }

    //Internal

    private void showMapFragment() {
        fragmentManager.beginTransaction().show(mapFragment).commit();
    }

    private void hideMapFragment() {
        fragmentManager.beginTransaction().hide(mapFragment).commit();
    }

    //Inner

    private class MapReadyCallback implements e_2 {
        /**
         * Runs once the map is ready. It reads cameraPosition, venue and position from the
         * enclosing view, all of which bindVenue must have set.
         */
        @Override
        public void a(c_2 googleMap) {
            googleMap.a(b_2.a(cameraPosition));
            googleMap.a(new d_2().a(venue.getName()).a(position));
            googleMap.a().a(false);
        }
    }
}
