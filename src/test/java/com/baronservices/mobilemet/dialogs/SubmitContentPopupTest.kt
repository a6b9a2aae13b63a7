/*
 * Robolectric tests that tap the popup's dialog buttons and check which intent action each tap
 * starts, including the camera permission request before capture.
 */
package com.baronservices.mobilemet.dialogs

import android.Manifest.permission.CAMERA
import android.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SubmitContentPopupTest {
    private val popup = Robolectric.setupActivity(SubmitContentPopup::class.java)

    /**
     * Clicks a button on the most recent dialog and returns the action of the next intent the
     * activity started, or null if none.
     */
    private fun tap(button: Int): String? {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        return shadowOf(popup).nextStartedActivity?.action
    }

    @Test
    fun takePhotoAsksForCameraFirst() {
        // The camera is not yet granted, so the first tap leads to a permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(AlertDialog.BUTTON_POSITIVE))
        shadowOf(popup.application).grantPermissions(CAMERA)
        assertEquals("android.media.action.IMAGE_CAPTURE", tap(AlertDialog.BUTTON_POSITIVE))
    }

    @Test
    fun chooseMediaStartsPicker() = assertEquals("android.provider.action.PICK_IMAGES", tap(AlertDialog.BUTTON_NEGATIVE))
}
