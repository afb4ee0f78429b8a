/*
 * Checks whether any installed app can handle image capture, image picking or map viewing, and
 * launches the map view when one can. Every check resolves its intent through the application's
 * PackageManager. The capture and pick results are combined into a bit mask, and a mask of zero
 * means the device has no image source.
 */
package com.daltelin.daltelin.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

public final class IntentUtils {

    private static boolean canResolve(Intent intent) {
        // resolveActivity returns null when no activity matches the intent, so the result is false
        // exactly when nothing can handle it.
        return intent.resolveActivity(DalteLinApplication.getInstance().getPackageManager()) != null;
    }

    public static boolean canCaptureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return canResolve(intent);
    }

    public static boolean canPickImage() {
        // A picker must accept image MIME types and return content that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        return canResolve(intent);
    }

    public static void openMap(Context context, double lat, double lng, String venueName) {
        // Uri.encode leaves parentheses as they are, so they are escaped by hand; otherwise a
        // parenthesis in the venue name would end the label early.
        String encodedName = Uri.encode(venueName).replace("(", "%28").replace(")", "%29");
        // With centre 0,0 and q as "lat,lng(label)", a map app drops a pin at the coordinates with
        // the venue name as its label.
        String geoUriString = "geo:0,0?q=" + lat + "," + lng + "(" + encodedName + ")";
        Uri geoUri = Uri.parse(geoUriString);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(geoUri);
        // Without a handler, startActivity would throw ActivityNotFoundException, so the call does
        // nothing instead.
        if (IntentUtils.canResolve(mapIntent)) {
            context.startActivity(mapIntent);
        }
    }

    public static boolean hasNoIntentHandlers() {
        int intentMask = getIntentMask();

        // True only when the device can neither capture nor pick an image.
        return (intentMask == 0);
    }

    //Bit mask of the available image sources: 2 for capture, 1 for pick
    private static int getIntentMask() {
        boolean canCaptureImage = IntentUtils.canCaptureImage();
        boolean canPickImage = IntentUtils.canPickImage();


        if (canCaptureImage && canPickImage) {
            return 3;
        } else if (canCaptureImage) {
            return 2;
        } else if (canPickImage) {
            return 1;
        } else {
            return 0x00;
        }
    }
}
