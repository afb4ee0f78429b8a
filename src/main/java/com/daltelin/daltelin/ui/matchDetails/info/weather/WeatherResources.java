/*
 * Maps weather category strings to a drawable and a description string for the weather card. Both
 * lookups first pass the category through normalizeCategory, so any unlisted value lands in their
 * default branch. Matching is exact and case-sensitive, and a null category throws
 * NullPointerException from the String switch.
 */
package com.daltelin.daltelin.ui.matchDetails.info.weather;

import android.content.Context;

import com.daltelin.daltelin.R;

/**
 * Holds static helpers only, and is package-private, so only code in this package can call them.
 */
final class WeatherResources {

    /**
     * Returns each of the 16 listed categories unchanged and any other value as an empty string
     * that matches no case below; for example "rain" gives "rain", while "Rain" or "drizzle" falls
     * to the default.
     */
    private static String normalizeCategory(String category) {
        switch (category) {
            case "clear":
                return "clear";
            case "broken-clouds":
                return "broken-clouds";
            // "cold" and "hot" are kept here, but neither lookup below has a case for them.
            case "cold":
                return "cold";
            case "few-clouds":
                return "few-clouds";
            case "hail":
                return "hail";
            case "heavy-snow":
                return "heavy-snow";
            case "hot":
                return "hot";
            case "mist":
                return "mist";
            case "overcast":
                return "overcast";
            case "rain":
                return "rain";
            case "scattered-clouds":
                return "scattered-clouds";
            case "shower-rain":
                return "shower-rain";
            case "snow":
                return "snow";
            case "thunderstorm":
                return "thunderstorm";
            case "thunderstorm-with-rain":
                return "thunderstorm-with-rain";
            case "windy":
                return "windy";
            default:
                return "";
        }
    }

    /**
     * Picks the night or day drawable for 14 categories; for example ("snow", true) gives
     * image_weather_snow_night and ("snow", false) gives image_weather_snow_day.
     */
    static int getIconRes(String category, boolean night) {
        switch (normalizeCategory(category)) {
            case "clear":
                return night ? R.drawable.image_weather_clear_night : R.drawable.image_weather_clear_day;
            case "broken-clouds":
                return night ? R.drawable.image_weather_broken_clouds_night : R.drawable.image_weather_broken_clouds_day;
            case "few-clouds":
                return night ? R.drawable.image_weather_few_clouds_night : R.drawable.image_weather_few_clouds_day;
            case "hail":
                return night ? R.drawable.image_weather_hail_night : R.drawable.image_weather_hail_day;
            case "heavy-snow":
                return night ? R.drawable.image_weather_heavy_snow_night : R.drawable.image_weather_heavy_snow_day;
            case "mist":
                return night ? R.drawable.image_weather_mist_night : R.drawable.image_weather_mist_day;
            case "overcast":
                return night ? R.drawable.image_weather_overcast_night : R.drawable.image_weather_overcast_day;
            case "rain":
                return night ? R.drawable.image_weather_rain_night : R.drawable.image_weather_rain_day;
            case "scattered-clouds":
                return night ? R.drawable.image_weather_scattered_clouds_night : R.drawable.image_weather_scattered_clouds_day;
            case "shower-rain":
                return night ? R.drawable.image_weather_shower_rain_night : R.drawable.image_weather_shower_rain_day;
            case "snow":
                return night ? R.drawable.image_weather_snow_night : R.drawable.image_weather_snow_day;
            case "thunderstorm":
                return night ? R.drawable.image_weather_thunderstorm_night : R.drawable.image_weather_thunderstorm_day;
            case "thunderstorm-with-rain":
                return night ? R.drawable.image_weather_thunderstorm_with_rain_night : R.drawable.image_weather_thunderstorm_with_rain_day;
            case "windy":
                return night ? R.drawable.image_weather_windy_night : R.drawable.image_weather_windy_day;
            // Everything else, including "hot" and "cold", gets the error outline icon, so a
            // caller always receives a valid drawable id.
            default:
                return R.drawable.ic_error_outline_black_24dp;
        }
    }

    /**
     * Looks up the localised description for the same 14 categories and returns an empty string
     * for all others, so the title is blank rather than showing the raw category.
     */
    static String getDescription(Context c, String category) {
        switch (normalizeCategory(category)) {
            case "clear":
                return c.getString(R.string.weather_widget_description_clear);
            case "broken-clouds":
                return c.getString(R.string.weather_widget_description_broken_clouds);
            case "few-clouds":
                return c.getString(R.string.weather_widget_description_few_clouds);
            case "hail":
                return c.getString(R.string.weather_widget_description_hail);
            case "heavy-snow":
                return c.getString(R.string.weather_widget_description_heavy_snow);
            case "mist":
                return c.getString(R.string.weather_widget_description_mist);
            case "overcast":
                return c.getString(R.string.weather_widget_description_overcast);
            case "rain":
                return c.getString(R.string.weather_widget_description_rain);
            case "scattered-clouds":
                return c.getString(R.string.weather_widget_description_scattered_clouds);
            case "shower-rain":
                return c.getString(R.string.weather_widget_description_shower_rain);
            case "snow":
                return c.getString(R.string.weather_widget_description_snow);
            case "thunderstorm":
                return c.getString(R.string.weather_widget_description_thunderstorm);
            case "thunderstorm-with-rain":
                return c.getString(R.string.weather_widget_description_thunderstorm_with_rain);
            case "windy":
                return c.getString(R.string.weather_widget_description_windy);
            // With "hot" or "cold" the card title ends up empty; WeatherView shows its hot and
            // cold images from the temperature, not from this category.
            default:
                return "";
        }
    }
}
