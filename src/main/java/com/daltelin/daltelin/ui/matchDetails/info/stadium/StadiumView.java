/*
 * Card widget that shows a stadium's name and capacity along with an embedded map fragment that it
 * shows, hides and centers. On construction it builds its own injection component to get a
 * presenter, except in the layout editor. The owning fragment must then call attach, which wires
 * the map fragment and the header click, and later call detach. The presenter drives the card
 * through the view contract, and header taps and map taps go back to the presenter. The map
 * fragment is looked up in the activity's fragment manager, so it must already exist there when
 * setUpViews runs.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.StadiumViewBinding;
import com.daltelin.daltelin.helpers.IntentUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class StadiumView extends CardView implements StadiumContract.StadiumViewContract {

    /**
     * Package-private so that StadiumViewInjector can assign it; it stays null in the layout
     * editor.
     */
    StadiumContract.StadiumPresenterContract presenter;

    private final StadiumViewBinding binding;
    private final Context context;
    private FragmentManager fragmentManager;
    private SupportMapFragment mapFragment;
    /**
     * Set once the map has been centered, so later showMap calls do not request the map again.
     */
    private boolean mapReady = false;
    /**
     * The last model shown; the map callback reads its coordinates and name when the map becomes
     * ready.
     */
    private StadiumUiModel stadium;
    /**
     * The fragment that receives showEmptyState when the card is hidden.
     */
    private MatchInfoView listener;

    public StadiumView(Context context) {
        this(context, null);
    }

    public StadiumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StadiumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Injection is skipped in the layout editor, so there presenter stays null.
        if (!isInEditMode()) {
            // Each view builds its own component, with a module bound to this view, so the
            // presenter drives exactly this instance.
            final StadiumComponent component = StadiumComponentImpl.builder()
                    .setAppComponent(DalteLinApplication.getInstance().appComponent)
                    .setModule(new StadiumModule(this))
                    .build();
            component.inject(this);
        }

        // Inflated with attachToParent true, so the binding's root becomes a child of this card.
        binding = StadiumViewBinding.inflate(inflater, this, true);
    }

    public void attach(int matchId, MatchInfoFragment fragment) {
        // Stored before the presenter runs, because hide uses it to show the fragment's empty
        // state.
        this.listener = fragment;
        presenter.attachToView(matchId, fragment);
    }

    @Override
    public void setUpViews(MatchInfoFragment fragment) {
        // The fragment must already be attached to an activity when this runs.
        fragmentManager = fragment.getActivity().getSupportFragmentManager();
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.stadium_view_map_fragment);
        binding.header.setOnClickListener(this::onCardHeaderClicked);
    }

    private void onCardHeaderClicked(View view) {
        presenter.onCardClicked();
    }

    @Override
    public void showStadium(StadiumUiModel stadium) {
        this.stadium = stadium;
        binding.header.hideHelpButton();
        binding.header.setTitle(stadium.getName());
        binding.header.setSubtitle(context.getString(R.string.format_stadium_widgets_capacity, stadium.getCapacity()));

        // Restores the map when the loaded model is expanded and has geolocation; otherwise the
        // map fragment is hidden.
        if (stadium.isStadiumMapVisible()) {
            showMapFragment();
            initMap();
        } else {
            hideMapFragment();
            binding.header.hideHelpButton();
        }

        // The header stays unclickable when the stadium has no geolocation, so the presenter never
        // gets a click that would expand an empty map.
        binding.header.setClickable(stadium.isCardHeaderClickable());
    }

    @Override
    public void hide() {
        setVisibility(GONE);
        // Requires attach to have run first, since that is where listener is set.
        listener.showEmptyState();
    }

    private void showMapFragment() {
        // Each show or hide commits its own fragment transaction.
        fragmentManager.beginTransaction().show(mapFragment).commit();
    }

    private void initMap() {
        mapFragment.getMapAsync(new MapReadyCallback());
    }

    private void hideMapFragment() {
        fragmentManager.beginTransaction().hide(mapFragment).commit();
    }

    @Override
    public void hideMap() {
        hideMapFragment();
    }

    public void detach() {
        presenter.detachView();
    }

    @Override
    public void showMap() {
        showMapFragment();

        // Requests the map only if it has not been centered yet; once ready, the camera keeps its
        // earlier position.
        if (!mapReady) {
            initMap();
        }
    }

    @Override
    public void openMap(LatLng latLng, String stadiumName) {
        IntentUtils.openMap(getContext(), latLng.latitude, latLng.longitude, stadiumName);
    }

    private class MapReadyCallback implements OnMapReadyCallback {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // If no stadium has been shown yet, the map is left uncentered and mapReady stays
            // false, so the next showMap asks again.
            if (null != stadium) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(stadium.getLatitude(), stadium.getLongitude()))
                        .zoom(16)
                        .build();

                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Gestures are turned off so the user cannot pan or zoom; taps still reach the map
                // click listener.
                googleMap.getUiSettings().setAllGesturesEnabled(false);

                googleMap.setOnMapClickListener(this::onMapClicked);

                mapReady = true;
            }
        }

        private void onMapClicked(LatLng latLng) {
            // Passes the tapped point, not the stadium's stored coordinates, to the presenter.
            presenter.openMap(latLng, stadium.getName());
        }
    }
}
