/*
 * Builds a default PickVisualMediaRequest to pass to a PickVisualMedia launcher.
 */
package com.baronservices.mobilemet.utils.images

import androidx.activity.result.PickVisualMediaRequest

fun getMediaRequest() = PickVisualMediaRequest()
