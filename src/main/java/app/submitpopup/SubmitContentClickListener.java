/*
 * Handles a tap in the content-submission popup, choosing a path by mode: camera mode checks
 * camera permission, creates an image file and starts the camera app to save a photo there, while
 * any other mode opens the popup's media picker. The popup supplies permission checks, file
 * creation and the launchers, so results come back to it.
 */
package app.submitpopup;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baronservices.mobilemet.dialogs.SubmitContentPopup;
import com.baronservices.mobilemet.utils.images.ImagePickerUtilsKt;

import java.io.File;
import java.io.IOException;

public final class SubmitContentClickListener implements View.OnClickListener {
    // 0 = take a photo with the camera, anything else = pick existing media
    public final int mode;
    public final SubmitContentPopup popup;

    public SubmitContentClickListener(SubmitContentPopup submitContentPopup, int mode) {
        this.mode = mode;
        this.popup = submitContentPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubmitContentPopup submitContentPopup = this.popup;
        switch (mode) {
            case 0:
                // Without permission this click only asks for it and returns; the camera is not
                // started until a later tap.
                if (!submitContentPopup.hasCameraPermission()) {
                    submitContentPopup.requestCameraPermission();
                    return;
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                try {
                    // If creating the file throws IOException, the catch below logs and shows a
                    // toast, and no camera intent is sent.
                    File file = submitContentPopup.createImageFile();
                    // FileProvider turns the file into a content URI for the camera app to write
                    // to; the authority string must match the app's declared provider.
                    intent.putExtra("output", FileProvider.getUriForFile(submitContentPopup.getApplicationContext(), "com.pnsdigital.weather.wdiv.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 101 tags this result when it returns to the popup.
                    submitContentPopup.startActivityForResult(intent, 101);
                    return;
                } catch (IOException exception) {
                    Log.e("WxApp:UGC", "Failed to start camera app", exception);
                    Toast.makeText(submitContentPopup, "Failed to start camera app!", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                submitContentPopup.mediaPickerLauncher.launch(ImagePickerUtilsKt.getMediaRequest());
                return;
        }
    }
}
