/*
 * Shows a match's weather as a collapsible card. loadWeather fetches the weather for a match id. A
 * successful response fills the title, the temperature text and the image, then makes the header
 * clickable. An error response, or a failure that was not a cancel, hides the whole view and tells
 * the CardCallback. The expanded flag is read from CardStatePreference when the view is built and
 * written back on each header click, so the saved state carries over to cards built later. The
 * unit switcher redraws only the temperature text from the stored value, and cancelRequest stops
 * an unfinished fetch without hiding the card.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.weather;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.ErrorMessages;
import com.daltelin.daltelin.utils.helpers.TemperatureConverter;
import com.daltelin.daltelin.utils.preferences.CardStatePreference;
import com.daltelin.daltelin.utils.preferences.TemperatureUnitPreference;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.match.weather.MatchWeather;
import com.daltelin.daltelin.ui.matchDetails.sections.info.CardCallback;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherView extends FrameLayout {

    @BindView(R.id.weather_vh_root_layout) CardView mCardView;
    @BindView(R.id.weather_view_image_layout) FrameLayout mImageLayout;
    @BindView(R.id.weather_view_image_regular) ImageView mImageRegular;
    @BindView(R.id.weather_view_image_special_temperature) ImageView mSpecialTemperatureIcon;

    @BindView(R.id.weather_view_title) TextView mTitle;
    @BindView(R.id.weather_view_subtitle) TextView mSubtitle;
    @BindView(R.id.weather_view_unit_switcher) TextView mTemperatureSwitcher;
    @BindView(R.id.weather_view_vh_card_content) FrameLayout mCardContent;
    @BindView(R.id.match_info_card_divider) View mDivider;
    @BindView(R.id.weather_view_vh_card_header) MatchInfoCardHeader mMatchInfoCardHeader;

    @BindInt(android.R.integer.config_mediumAnimTime) int mDurationMedium;

    private Context context;
    private CardCallback listener;

    /**
     * Kept so cancelRequest can cancel it; each loadWeather call replaces it.
     */
    private Call<MatchWeather> weatherCall;
    /**
     * Raw temperature from the last successful response, reused by onUnitSwitch to redraw the text
     * in the other unit without a new request.
     */
    private int temperature;
    // Whether the card content is expanded.
    private boolean useCelsius;

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * The layout is inflated into this view before binding, because the bindings look up children
     * of this view. In the layout editor the preference is not read, so the card starts collapsed
     * there.
     */
    private void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.weather_view, this);
        this.context = context;
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            useCelsius = CardStatePreference.isWeatherCardExpanded();
        }

        // The switcher follows the saved expanded state from the start, while the divider and
        // content change only through setContentVisible.
        mTemperatureSwitcher.setVisibility(useCelsius ? VISIBLE : GONE);

        // Header clicks stay off until showWeather turns them on, so the card can't be toggled
        // while the request is pending.
        mMatchInfoCardHeader.setClickable(false);
    }

    /**
     * The callback is stored before the request starts because hideWeather calls it.
     */
    public void loadWeather(int matchId, CardCallback callback) {
        listener = callback;
        requestWeather(matchId);
    }

    private void requestWeather(int matchId) {
        weatherCall = CommentApiClient.getMatchWeather(matchId);
        weatherCall.enqueue(new Callback<MatchWeather>() {
            @Override
            public void onResponse(Call<MatchWeather> call, Response<MatchWeather> response) {
                if (response.isSuccessful()) {
                    showWeather(response.body());
                } else {
                    hideWeather();
                }
            }

            @Override
            public void onFailure(Call<MatchWeather> call, Throwable t) {
                // A cancel from cancelRequest lands here; skipping it keeps the card visible and
                // the callback quiet.
                if (!call.isCanceled()) {
                    hideWeather();
                }
            }
        });
    }

    private void hideWeather() {
        setVisibility(GONE);
        listener.onCardHidden();
    }

    /**
     * The content is revealed only when the saved state is expanded; a collapsed card shows just
     * its header until it is clicked.
     */
    private void showWeather(MatchWeather weather) {
        mMatchInfoCardHeader.hideProgress();
        setUpData(weather);
        setUpImage(weather);
        mMatchInfoCardHeader.setClickable(true);

        if (useCelsius) {
            setContentVisible(true);
        }
    }

    private void setUpData(MatchWeather weather) {
        temperature = weather.getTemperature();
        // The category is mapped first to a string resource id, then to the text shown as the
        // title.
        mTitle.setText(ErrorMessages.getWeatherDescription(context,
                ErrorMessages.getWeatherDescriptionRes(weather.getCategory())));
        setTemperature(temperature);
    }

    private void setTemperature(int temperature) {
        // This local reads the unit preference and hides the expanded-state field of the same name
        // for the rest of the method.
        boolean useCelsius = TemperatureUnitPreference.isCelsius();
        mSubtitle.setText(formatTemperature(useCelsius, temperature));
        mTemperatureSwitcher.setText(getUnitLabel(useCelsius));
    }

    /**
     * The stored value is used as is for Celsius and passed through
     * TemperatureConverter.toFahrenheit otherwise. For example, a stored 20 with Celsius selected
     * fills the Celsius format string with "20".
     */
    private String formatTemperature(boolean useCelsius, int temperature) {
        if (useCelsius) {
            return context.getString(R.string.format_temperature_celsius, String.valueOf(temperature));
        } else {
            return context.getString(R.string.format_temperature_fahrenheit, String.valueOf(TemperatureConverter.toFahrenheit(temperature)));
        }
    }

    /**
     * Picks the label string that marks the current unit as selected and parses it as HTML, so
     * those string resources can hold markup.
     */
    private Spanned getUnitLabel(boolean useCelsius) {
        String html;
        if (useCelsius) {
            html = context.getString(R.string.temperature_units_celsius_selected);
        } else {
            html = context.getString(R.string.temperature_units_fahrenheit_selected);
        }
        return Html.fromHtml(html);
    }

    private void setUpImage(MatchWeather weather) {
        // The image depends on both the category and whether it is night.
        mImageRegular.setImageResource(ErrorMessages.getWeatherImageRes(weather.getCategory(), weather.isNight()));
        setUpSpecialTemperatureIcon(weather.getTemperature());
        animateImage();
    }

    // Hot icon from 35 degrees up, cold icon at zero and below.
    private void setUpSpecialTemperatureIcon(int temperature) {
        if (temperature >= 35) {
            mSpecialTemperatureIcon.setImageResource(R.drawable.image_weather_hot);
            mSpecialTemperatureIcon.setVisibility(VISIBLE);
        } else if (temperature <= 0) {
            mSpecialTemperatureIcon.setImageResource(R.drawable.image_weather_cold);
            mSpecialTemperatureIcon.setVisibility(VISIBLE);
        } else {
            mSpecialTemperatureIcon.setVisibility(GONE);
        }
    }

    /**
     * Sets the image container to zero scale, then after a delay of the medium animation time
     * grows it to full size with a slight overshoot. This runs on first display and again on every
     * expand.
     */
    private void animateImage() {
        mImageLayout.setScaleX(0);
        mImageLayout.setScaleY(0);
        mImageLayout.animate()
                .setStartDelay(mDurationMedium)
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    /**
     * The branch is chosen from the state before the click, and only then is the field flipped.
     * Example: a collapsed card (false) runs showContent, which saves the expanded state and
     * replays the image animation, and the field becomes true.
     */
    @OnClick(R.id.weather_view_vh_card_header)
    public void onCardViewHeaderClick() {
        if (useCelsius) {
            hideContent();
        } else {
            showContent();
        }
        useCelsius = !useCelsius;
    }

    public void hideContent() {
        setContentVisible(false);
        CardStatePreference.setWeatherCardCollapsed();
    }

    public void showContent() {
        setContentVisible(true);
        CardStatePreference.setWeatherCardExpanded();
        animateImage();
    }

    /**
     * The divider, the content and the unit switcher always share one visibility.
     */
    private void setContentVisible(boolean contentVisible) {
        mDivider.setVisibility(contentVisible ? VISIBLE : GONE);
        mCardContent.setVisibility(contentVisible ? VISIBLE : GONE);
        mTemperatureSwitcher.setVisibility(contentVisible ? VISIBLE : GONE);
    }

    /**
     * Toggles the saved unit preference and redraws the subtitle and switcher label from the
     * cached temperature, with no new request.
     */
    @OnClick(R.id.weather_view_unit_switcher)
    void onUnitSwitch() {
        TemperatureUnitPreference.toggleUnit();
        setTemperature(temperature);
    }

    /**
     * Does nothing if no request was ever started. A cancelled call ends in onFailure, which then
     * skips hiding the card.
     */
    public void cancelRequest() {
        if (weatherCall != null) {
            weatherCall.cancel();
        }
    }
}
