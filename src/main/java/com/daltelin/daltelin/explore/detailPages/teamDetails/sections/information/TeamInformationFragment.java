/*
 * Shows a team's stadium name, capacity and location on a map. Two asynchronous steps finish in
 * either order: the map requested in onCreateView and the TeamInformation request started on each
 * onResume. Whichever finishes second places the camera and marker. onDataReceived calls
 * setMapData if the map already exists, and onMapReady does so if data with a location has already
 * arrived, checked through mIsDataReady and mCameraPosition. onPause cancels the pending request.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamInformation;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamInformationFragment extends Fragment implements OnMapReadyCallback {

    //Constant
    public final static String sFragmentId = "Team Information Fragment";
    /**
     * The fragment must be built through newInstance with this key set, since onResume reads it
     * from getArguments on every resume.
     */
    public static final String sARGUMENT_TEAM_ID = "teamId";

    //Data
    private boolean mIsDataReady;

    //Network
    private Call<TeamInformation> mCall;

    //UI Elements
    private TextView mStadiumName;
    private TextView mStadiumCapacity;
    private SupportMapFragment mSupportMapFragment;
    private GoogleMap mGoogleMap;
    /**
     * Both are set only when the venue has a geolocation, so a null mCameraPosition tells
     * onMapReady there is no location to show.
     */
    private LatLng mLatLng;
    private CameraPosition mCameraPosition;


    //Constructors

    public static TeamInformationFragment newInstance(@NonNull Bundle arguments) {
        TeamInformationFragment fragment = new TeamInformationFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    public TeamInformationFragment() {
        // Stays false until the first response has been handled in onDataReceived.
        mIsDataReady = false;
    }


    //Template Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_information_fragment, container, false);
        initialise(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, replacing mCall; the previous request was cancelled in
        // onPause.
        int teamId = getArguments().getInt(sARGUMENT_TEAM_ID);
        getTeamInfo(teamId);
    }

    @Override
    public void onPause() {
        // Cancels the request from onResume so its result no longer reaches onDataReceived after
        // pausing; mCall is always set here because onResume runs before onPause.
        mCall.cancel();

        super.onPause();
    }


    //Layout Methods

    private void initialise(@NonNull View view) {
        mStadiumName = (TextView) view.findViewById(R.id.team_information_fragment_stadium_name);
        mStadiumCapacity = (TextView) view.findViewById(R.id
                .team_information_fragment_stadium_capacity);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Looked up in the child manager, so the layout must declare the map as a nested fragment
        // with this id.
        mSupportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(
                R.id.team_information_fragment_map_stadium_location);
        mSupportMapFragment.getMapAsync(this);
    }


    //Network Methods

    private void getTeamInfo(int teamId) {
        mCall = ApiCalls.getTeamInformationCall(teamId);
        mCall.enqueue(new Callback<TeamInformation>() {
            @Override
            public void onResponse(Response<TeamInformation> response) {
                // Only a successful response updates the views; an unsuccessful response or a
                // failure leaves them as inflated and mIsDataReady false.
                if (response.isSuccess()) {
                    onDataReceived(response.body());
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    //Layout Methods

    private void onDataReceived(@NonNull TeamInformation teamInformation) {
        if (teamInformation.hasVenue()) {
            mStadiumName.setText(teamInformation.getVenue().getName());
            // The capacity number is substituted into the format_stadium_capacity resource string.
            String capacity = getString(R.string.format_stadium_capacity, teamInformation
                    .getVenue().getCapacity());
            mStadiumCapacity.setText(capacity);

            //Check if the data contains geolocation info
            if (teamInformation.hasVenue() && teamInformation.getVenue().hasGeolocation()) {
                mLatLng = new LatLng(teamInformation.getVenue().getGeolocation().getLatitude(),
                        teamInformation.getVenue().getGeolocation().getLongitude());
                // The camera centres on the stadium at zoom 16, a close street-level view.
                mCameraPosition = new CameraPosition.Builder().target(mLatLng).zoom(16).build();

                //If the map is already set up, add the data
                if (mGoogleMap != null) {
                    setMapData();
                }
            } else {
                //Don't show the map fragment if there is no geolocation info
                getChildFragmentManager().beginTransaction().hide(mSupportMapFragment).commit();
            }
        } else {
            //If there is no venue, everything is unknown
            mStadiumName.setText(getString(R.string.unknown));
            mStadiumCapacity.setText(getString(R.string.unknown));
        }

        // Also set when there is no venue or no location, but onMapReady checks mCameraPosition as
        // well, so nothing is drawn in those cases.
        mIsDataReady = true;
    }


    //Map Methods

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        //Only place the marker when the received data had a location
        if (mIsDataReady && mCameraPosition != null) {
            setMapData();
        }
    }

    private void setMapData() {
        // Clearing first leaves exactly one marker when the data arrives again after a later
        // resume.
        mGoogleMap.clear();
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
        // The marker title reuses the text already set in mStadiumName, so this must run after
        // onDataReceived has filled it.
        mGoogleMap.addMarker(new MarkerOptions()
                .title(mStadiumName.getText().toString())
                .position(mLatLng));
    }

}
