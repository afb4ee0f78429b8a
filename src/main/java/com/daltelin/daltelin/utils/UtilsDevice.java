/*
 * Static helpers that report device and screen capabilities using the shared application context
 * and system display metrics. Besides unit conversions and intent checks, getDeviceHeader gathers
 * app, OS and hardware facts into one "key: value; " string, built on first call from the package
 * manager, Build fields, an installation ID and the resolution and density helpers, then cached in
 * mDeviceHeader for later calls.
 */
package com.daltelin.daltelin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.daltelin.util.InstallationId;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static class used for handling anything related to device functionality
 */
public class UtilsDevice extends Utils {

    /**
     * Null until the first getDeviceHeader call; later calls return this string unchanged even if
     * the device language, which affects the app label, changes.
     */
    private static String mDeviceHeader = null;

    private UtilsDevice() {
    }

    public static int dpToPixel(int dp) {
        // Uses system-wide metrics rather than the app's resources, so app-level configuration
        // overrides are not reflected.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The cast truncates: at density 2.625, 10 dp gives 26.25 and returns 26.
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    public static int pixelToDp(int pixel) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Also truncates, so converting back can lose one: 26 px at density 2.625 is 9.9 and
        // returns 9.
        int dp = (int) (pixel / displayMetrics.density);
        return dp;
    }


    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isThereImageSources() {
        // Any nonzero code means at least one source exists, so this is true when either the
        // camera or the picker is available.
        return getPictureSources() != 0;
    }

    private static int getPictureSources() {
        boolean canTakePhotos = canTakePhotos();
        boolean canPickUpPictures = canPickUpPictures();

        // Codes work as bits: the camera adds 2 and the picker adds 1, so both give 3 and neither
        // gives 0.
        if (canTakePhotos && canPickUpPictures){
            return 3;
        } else if (canTakePhotos) {
            return 2;
        } else if (canPickUpPictures) {
            return 1;
        } else {
            return 0;
        }
    }

    public static boolean canResolveIntent(@NonNull Intent intent) {
        // resolveActivity returns null when no installed activity matches, which is what the check
        // reads.
        return intent.resolveActivity(mContext.getPackageManager()) != null;
    }

    public static boolean canTakePhotos() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        return takePictureIntent.resolveActivity(mContext.getPackageManager()) != null;
    }

    public static boolean canPickUpPictures() {
        // Asks for an openable item of any image type, so a gallery or file picker that serves
        // images counts.
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");

        return getContentIntent.resolveActivity(mContext.getPackageManager()) != null;
    }

    /**
     * Returns the consumer friendly device name
     */
    private static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A missing model yields null and the header then omits it; a missing manufacturer leaves
        // the model unstripped.
        if (model == null || manufacturer == null) {
            return model;
        }
        // Avoids repeating the maker: manufacturer "Foo" and model "Foo Bar 2" give "Bar 2". The
        // prefix match is case-sensitive, so "foo Bar 2" is kept whole.
        if (model.startsWith(manufacturer)) {
            model = model.substring(manufacturer.length()).trim();
        }
        return model;
    }

    @NonNull
    private static String getDensityString() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Reads the metrics of the default display through the window manager, unlike the
        // Resources.getSystem() helpers above.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        String densityString;
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                densityString = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                densityString = "mdpi";
                break;
            case DisplayMetrics.DENSITY_TV:
                densityString = "tvdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityString = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityString = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                densityString = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                densityString = "xxxhdpi";
                break;
            default:
                // Densities without a named bucket are reported as the raw dpi number, e.g. 420
                // becomes "420".
                densityString = Integer.toString(metrics.densityDpi);
        }

        return densityString;
    }

    private static String getResolutionString() {
        return UtilsDevice.getScreenWidth() + "x" + UtilsDevice.getScreenHeight();
    }

    /**
     * Gets a header string containing information about the device
     *
     * @return header string
     */
    public static String getDeviceHeader() {
        if (mDeviceHeader == null) {
            // A HashMap gives no key order, so the fields appear in an unspecified order in the
            // header.
            Map<String, String> deviceItems = new HashMap<>();

            final PackageManager pm = mContext.getPackageManager();
            final ApplicationInfo ai = mContext.getApplicationInfo();

            // The name displayed to the user in Settings, title bars, and the app launcher.
            // This can be a localized string resource, so it will be different depending
            // on the language of the device.
            final CharSequence appName = pm.getApplicationLabel(ai);
            if (appName != null) {
                deviceItems.put("App", appName.toString());
            }

            // If the package lookup fails the exception is swallowed and App-version and App-build
            // are simply left out.
            try {
                // versionName is the user-visible version string.
                // We can get both versionCode and versionName from the manifest
                final PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
                deviceItems.put("App-version", packageInfo.versionName);
                // versionCode is an integer to facilitate version comparisons.
                deviceItems.put("App-build", Integer.toString(packageInfo.versionCode));
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Installation ID
            deviceItems.put("ID", InstallationId.getInstallationId(mContext));

            // Major OS name (e.g. Android 4.2.2, we just want Android without the version)
            deviceItems.put("OS", "Android");

            // Android version
            deviceItems.put("OS-version", Build.VERSION.RELEASE);

            // Device manufacturer
            deviceItems.put("Make", Build.MANUFACTURER);

            // Extra device info
            String model = getDeviceModel();
            // Skipped when Build.MODEL is null.
            if (model != null) {
                deviceItems.put("Model", model);
            }

            // Device resolution
            deviceItems.put("Screen", getResolutionString());

            // Device screen density
            deviceItems.put("Density", getDensityString());

            StringBuilder deviceItemsStringBuilder = new StringBuilder();
            for (String key : deviceItems.keySet()) {
                String value = deviceItems.get(key);
                // Each pair ends with "; ", so the finished header carries a trailing separator,
                // e.g. "OS: Android; Make: Foo; ".
                deviceItemsStringBuilder.append(key).append(": ").append(value).append("; ");
            }

            mDeviceHeader = deviceItemsStringBuilder.toString();
        }

        return mDeviceHeader;
    }

    public static Locale getLocale() {
        // Reads the primary locale of the app's current configuration.
        return mContext.getResources().getConfiguration().locale;
    }

    public static boolean isLollipopOrAbove() {
        // LOLLIPOP is API level 21.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

}
