/*
 * Weather for a match as filled by Gson: night flag, category text and temperature.
 */
package com.daltelin.daltelin.model.other.match.weather;

public class MatchWeather {

    private boolean night;
    private String category;
    private double temperature;

    public boolean isNight() {
        return night;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Truncates toward zero, so 21.7 gives 21 and -3.8 gives -3.
     */
    public int getTemperature() {
        return (int) temperature;
    }

}
