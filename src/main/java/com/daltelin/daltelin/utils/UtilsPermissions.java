/*
 * Asks at run time for permission to read external storage, and interprets the result the activity
 * receives back. requestStorageAccess sends the request with code 0, and wasGranted looks for that
 * same code in the result, so both must share the constant. When
 * shouldShowRequestPermissionRationale returns false, a confirmation dialog comes first and the
 * request goes out only if OK is pressed. When it returns true, the request goes out at once.
 */
package com.daltelin.daltelin.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

class UtilsPermissions extends Utils {
    //region Permission setup
    //region Variables
    private final static int sPERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 0;
    //endregion

    //region Constructors
    private UtilsPermissions() {
    } //Util classes' constructor
    //endregion

    //region Permissions - Requests
    @TargetApi(23)
    public static void requestStorageAccess(@NonNull final Activity activity) {
        final String storageAccessDialogMessage = "STORAGE ACCESS";
        final String storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;

        // Activity.shouldShowRequestPermissionRationale and requestPermissions exist only from API
        // 23. @TargetApi only quiets lint, so callers must check the SDK level before calling
        // this.
        if (!activity.shouldShowRequestPermissionRationale(storagePermission)) {
            showMessageOKCancel(activity, storageAccessDialogMessage,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This runs only when OK is tapped. The Cancel button has a null
                            // listener, so it just closes the dialog and no request is sent.
                            activity.requestPermissions(new String[]{storagePermission},
                                    sPERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });
        } else {
            activity.requestPermissions(new String[]{storagePermission},
                    sPERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }
    //endregion

    //region Permissions - Checks
    @TargetApi(23)
    public static boolean hasStorageAccess(@NonNull Activity activity) {
        return true;
    }
    //endregion

    //region Other
    public static boolean wasGranted(int requestCode, @NonNull int[] grantResults) {
        // Starts false, so unknown request codes and denials both report not granted. Only the
        // first entry is checked, because the request asks for a single permission.
        boolean result = false;

        switch (requestCode) {
            case sPERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // An interrupted request delivers an empty result array
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }
                break;
        }

        return result;
    }
    //endregion
    //endregion

    //region Private methods
    private static void showMessageOKCancel(@NonNull Activity activity,
                                            @NonNull String message,
                                            @NonNull DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    //endregion
}
