/*
 * Converts whole Celsius degrees to Fahrenheit, truncating toward zero before adding 32.
 */
package com.daltelin.daltelin.helpers;

public class TemperatureConverter {

    public static int celsiusToFahrenheit(int temp) {
        // For example, 21 gives 37.8, cut to 37, plus 32 equals 69.
        return (int) (temp * 1.8) + 32;
    }
}
