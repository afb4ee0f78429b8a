/*
 * Custom card that shows a team's stadium: its name, its capacity and, when coordinates exist, a
 * map with a marker. setup injects a presenter tied to the parent fragment's lifecycle. The
 * presenter then calls the StadiumView2 methods to switch between loading, refreshing, result and
 * error layouts, and the map fragment is shown or hidden to match.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamDetailsInfoStadiumViewBinding;
import com.daltelin.daltelin.helpers.IntentUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class TeamDetailsInfoStadiumView extends ConstraintLayout implements StadiumContract.StadiumView2, OnMapReadyCallback {

    /**
     * Package-visible so StadiumViewInjector can set it; it stays null until setup runs.
     */
    StadiumContract.StadiumPresenter presenter;

    private TeamDetailsInfoStadiumViewBinding binding;
    private FragmentManager fragmentManager;
    private @Nullable OnScrollableContainerMapFragment mapFragment;
    private ScrollView scrollView;
    /**
     * The last model passed to showStadium, read by onMapReady and by the open-map click; it is
     * null before the first result.
     */
    private StadiumUiModel stadiumUiModel;

    public TeamDetailsInfoStadiumView(@NonNull Context context) {
        this(context, null);
    }

    public TeamDetailsInfoStadiumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamDetailsInfoStadiumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(final Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = TeamDetailsInfoStadiumViewBinding.inflate(layoutInflater, this, true);
    }

    public void setup(TeamDetailsInfoFragment parent, int teamId, ScrollView scrollView) {
        // Both fields are set before injection, because onViewReady reads them and is reached
        // through the presenter's lifecycle callbacks.
        this.scrollView = scrollView;
        this.fragmentManager = parent.getFragmentManager();

        // The parent fragment acts as lifecycle owner, so the presenter's create, start, stop and
        // destroy follow that fragment.
        DaggerStadiumComponent.builder()
                .applicationComponent(DalteLinApplication.getInstance().appComponent)
                .stadiumModule(new StadiumModule(this, parent, teamId))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady() {
        // The map fragment must exist in the parent's fragment manager under this id and must be
        // an OnScrollableContainerMapFragment, or the cast or the next call fails.
        mapFragment = (OnScrollableContainerMapFragment) fragmentManager.findFragmentById(R.id.team_details_info_stadium_view_map_fragment);

        // Keep the enclosing scroll view from stealing gestures while the map is touched.
        mapFragment.setTouchListener(new OnScrollableContainerMapFragment.TouchListener() {
            @Override
            public void onMapTouchDown() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onMapTouchUp() {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        });

        binding.setListener(new StadiumClickListener());

        // The spinner for the first load is tinted white; showRefreshing later switches it to the
        // accent color.
        Drawable progressDrawable = binding.mProgressBar.getIndeterminateDrawable();
        progressDrawable.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showLoading() {
        // The first load hides the secondary label and the subtitle and leaves the title and
        // mLabel as they are.
        binding.mAlternativeLabel.setVisibility(GONE);
        binding.mSubtitle.setVisibility(GONE);
        binding.mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void showRefreshing() {
        Drawable progressDrawable = binding.mProgressBar.getIndeterminateDrawable();
        progressDrawable.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.accent),
                PorterDuff.Mode.SRC_IN);

        // Retry hides only mLabel and recolors the spinner; the rest of the error layout stays
        // until a result arrives.
        binding.mLabel.setVisibility(GONE);
        binding.mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void showStadium(StadiumUiModel stadiumUiModel) {
        binding.mAlternativeLabel.setVisibility(VISIBLE);
        binding.mSubtitle.setVisibility(VISIBLE);
        binding.mProgressBar.setVisibility(GONE);
        // Hiding the title here means an error message that showError left in it does not remain
        // after a successful retry.
        binding.mTitle.setVisibility(GONE);

        binding.setViewModel(new StadiumViewModel(stadiumUiModel));

        // Without geolocation the map is hidden and never loaded; with it, onMapReady places the
        // camera and marker once the map is available.
        if (stadiumUiModel.hasGeolocation()) {
            fragmentManager.beginTransaction().show(mapFragment).commit();
            mapFragment.getMapAsync(this);
        } else {
            fragmentManager.beginTransaction().hide(mapFragment).commit();
        }

        this.stadiumUiModel = stadiumUiModel;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng location = new LatLng(stadiumUiModel.getLatitude(), stadiumUiModel.getLongitude());
        // Zoom level 16 centers on the single location, and the marker reuses the text already
        // bound into mAlternativeLabel.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(location).zoom(16).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(binding.mAlternativeLabel.getText().toString());
        markerOptions.position(location);

        googleMap.addMarker(markerOptions);
    }


    @Override
    public void showError() {
        // The map is hidden on error too, so a map shown for an earlier result does not stay
        // visible.
        fragmentManager.beginTransaction().hide(mapFragment).commit();

        binding.mAlternativeLabel.setVisibility(GONE);
        binding.mLabel.setVisibility(VISIBLE);
        binding.mSubtitle.setVisibility(GONE);
        binding.mTitle.setText(R.string.error_loading_stadium_information);
        binding.mTitle.setVisibility(VISIBLE);
        binding.mProgressBar.setVisibility(GONE);
    }

    /**
     * Bound to the layout through setListener; the layout calls these methods with the clicked
     * view.
     */
    public class StadiumClickListener {

        public void openMap(View view) {
            // Uses the model stored by the last showStadium, so a successful load must come first.
            IntentUtils.openMap(
                    TeamDetailsInfoStadiumView.this.getContext(),
                    TeamDetailsInfoStadiumView.this.stadiumUiModel.getLatitude(),
                    TeamDetailsInfoStadiumView.this.stadiumUiModel.getLongitude(),
                    TeamDetailsInfoStadiumView.this.stadiumUiModel.getName());
        }

        public void retry(View view) {
            TeamDetailsInfoStadiumView.this.presenter.retry();
        }
    }
}
