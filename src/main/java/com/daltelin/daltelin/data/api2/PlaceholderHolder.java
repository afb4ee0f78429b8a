/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.daltelin.daltelin.data.api2;

public class PlaceholderHolder {
}
