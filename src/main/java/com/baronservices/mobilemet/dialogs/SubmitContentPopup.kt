/*
 * Shows a two-button dialog on creation and binds each button to a SubmitContentClickListener
 * given this activity and an index. Public helpers cover the camera permission, a temporary JPEG
 * file and a media picker launcher.
 */
package com.baronservices.mobilemet.dialogs

import android.Manifest.permission.CAMERA
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.submitpopup.SubmitContentClickListener
import java.io.File
import java.io.IOException

class SubmitContentPopup : ComponentActivity() {
    /**
     * Registered during construction, because registration must happen before the activity reaches
     * STARTED.
     */
    @JvmField val mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached after show() because getButton returns null before then, and
        // listeners set this way don't dismiss the dialog on click.
        val dialog = AlertDialog.Builder(this).setPositiveButton("Take photo", null).setNegativeButton("Choose media", null).show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SubmitContentClickListener(this, 0))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(SubmitContentClickListener(this, 1))
    }

    fun hasCameraPermission() = checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission() = requestPermissions(arrayOf(CAMERA), 0)

    @Throws(IOException::class)
    fun createImageFile(): File = File.createTempFile("photo", ".jpg", cacheDir)
}
