/*
 * Fetches a match's weather once and fills an expandable card with a description, a temperature, a
 * weather icon and an optional hot or cold badge. setUpWithMatch starts the request and subscribes
 * to the host fragment's lifecycle so onStop can cancel it; a failed or empty response hides the
 * card and asks the host to show its empty state. The expanded state and the temperature unit are
 * both stored preferences, toggled by header and unit-switcher clicks. The fetched temperature is
 * kept so a unit change can redraw it without reloading.
 */
package com.daltelin.daltelin.ui.matchDetails.info.weather;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.databinding.MatchInfoCardBinding2;
import com.daltelin.daltelin.helpers.TemperatureConverter;
import com.daltelin.daltelin.model.other.match.weather.MatchWeather;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.preferences.NavDrawerPreferences;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Card that shows the weather for a match.
 */
public class WeatherView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    private MatchInfoCardBinding2 binding;
    private MatchInfoView listener;
    private Context context;

    private Call<MatchWeather> weatherCall;

    /**
     * The fetched temperature, treated as Celsius: the Fahrenheit display converts it with
     * celsiusToFahrenheit.
     */
    private int temperature;
    /**
     * Mirrors the stored card preference; onClick flips it after each collapse or expand.
     */
    private boolean expanded;

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_view, this, true);

        // Preferences are not read in the layout editor preview, so expanded stays false there.
        if (!isInEditMode()) {
            expanded = CardPreferences.isWeatherCardExpanded();
        }

        binding.unitSwitcher.setOnClickListener(this);
        binding.cardHeader.setOnClickListener(this);

        // The header only becomes clickable once the weather has loaded
        binding.unitSwitcher.setVisibility(expanded ? VISIBLE : GONE);
        binding.cardHeader.setClickable(false);
    }

    public void setUpWithMatch(final int matchId, final MatchInfoFragment hostFragment) {
        // listener is set before loading starts because a failed response calls hideWithError,
        // which uses it.
        this.listener = hostFragment;

        loadWeather(matchId);

        hostFragment.getLifecycle().addObserver(this);
    }

    private void loadWeather(int matchId) {
        weatherCall = ApiRequests.fetchMatchWeather(matchId);
        weatherCall.enqueue(new Callback<MatchWeather>() {
            @Override
            public void onResponse(Call<MatchWeather> call, Response<MatchWeather> response) {
                MatchWeather weather = response.body();
                if (response.isSuccessful() && weather != null) {
                    showWeather(weather);
                } else {
                    hideWithError();
                }
            }

            @Override
            public void onFailure(Call<MatchWeather> call, Throwable throwable) {
                // A cancel from onStop does not hide the card.
                if (!call.isCanceled()) {
                    hideWithError();
                }
            }
        });
    }

    private void showWeather(MatchWeather weather) {
        binding.cardHeader.hideHelpButton();
        setUpData(weather);
        setUpImage(weather);

        binding.cardHeader.setClickable(true);

        // When the card is collapsed, the content keeps whatever visibility the layout gives it.
        if (expanded) {
            setContentVisible(true);
        }
    }

    private void setUpData(MatchWeather weather) {
        temperature = weather.getTemperature();

        // A null category becomes an empty string before the lookup, because WeatherResources
        // switches on it and a switch on a null String throws NullPointerException; the empty
        // string matches no category, so the title is blank.
        String category = weather.getCategory() == null ? "" : weather.getCategory();
        binding.title.setText(WeatherResources.getDescription(context, category));

        setTemperature(temperature);
    }

    private void setTemperature(int temperature) {
        boolean celsius = NavDrawerPreferences.isCelsius();

        binding.subtitle.setText(formatTemperature(celsius, temperature));
        binding.unitSwitcher.setText(getTemperatureUnitLabel(celsius));
    }

    /**
     * Example: a stored 20 is shown through the Celsius format as "20", or, with Fahrenheit
     * selected, as the value celsiusToFahrenheit returns for 20.
     */
    private String formatTemperature(boolean celsius, int temperature) {
        return celsius
                ? context.getString(R.string.format_weather_widget_temperature_celsius, String.valueOf(temperature))
                : context.getString(R.string.format_weather_widget_temperature_fahrenheit, String.valueOf(TemperatureConverter.celsiusToFahrenheit(temperature)));
    }

    private void hideWithError() {
        setVisibility(GONE);
        listener.showEmptyState();
    }

    /**
     * The unit label string is parsed as HTML, so markup in the resource styles the selected unit.
     */
    private Spanned getTemperatureUnitLabel(boolean celsius) {
        return Html.fromHtml(context.getString(celsius
                ? R.string.weather_widget_temperature_units_celsius_selected
                : R.string.weather_widget_temperature_units_fahrenheit_selected));
    }

    private void setUpImage(MatchWeather weather) {
        String category = weather.getCategory() == null ? "" : weather.getCategory();
        binding.imageRegular.setImageResource(WeatherResources.getIconRes(category, weather.isNight()));

        setUpSpecialTemperatureIcon(weather.getTemperature());

        animateIcon();
    }

    private void setUpSpecialTemperatureIcon(int temperature) {
        // The thresholds are inclusive and hot is checked first: 35 shows the hot image, 0 shows
        // the cold one, and 1 through 34 hide the badge.
        boolean hot = temperature >= 35;
        boolean cold = temperature <= 0;
        if (hot) {
            binding.imageSpecialTemperature.setImageResource(R.drawable.image_weather_hot);
            binding.imageSpecialTemperature.setVisibility(VISIBLE);
        } else if (cold) {
            binding.imageSpecialTemperature.setImageResource(R.drawable.image_weather_cold);
            binding.imageSpecialTemperature.setVisibility(VISIBLE);
        } else {
            binding.imageSpecialTemperature.setVisibility(GONE);
        }
    }

    private void animateIcon() {
        // Starting from zero scale, the icon layout grows to full size after the platform's medium
        // animation time, overshooting slightly before it settles.
        binding.imageLayout.setScaleX(0.0f);
        binding.imageLayout.setScaleY(0.0f);

        binding.imageLayout.animate()
                .setStartDelay(context.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    public void collapse() {
        setContentVisible(false);
        CardPreferences.collapseWeatherCard();
    }

    /**
     * Only expanding replays the icon animation; collapsing just hides the content and saves the
     * preference.
     */
    public void expand() {
        setContentVisible(true);
        CardPreferences.expandWeatherCard();
        animateIcon();
    }

    private void setContentVisible(boolean visible) {
        // The divider, content and unit switcher always share one visibility.
        binding.dividerLayout.view.setVisibility(visible ? VISIBLE : GONE);
        binding.cardContent.setVisibility(visible ? VISIBLE : GONE);
        binding.unitSwitcher.setVisibility(visible ? VISIBLE : GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Only the pending request is cancelled; a card that has already loaded is unaffected.
        if (weatherCall != null) weatherCall.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_header:
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
                expanded = !expanded;
                break;
            case R.id.unit_switcher:
                // The preference is toggled first so setTemperature reads the new unit when it
                // redraws the stored value.
                NavDrawerPreferences.toggleCelsius();
                setTemperature(temperature);
                break;
        }
    }
}
