package com.ixderia.lazerpay.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This class contains the transaction result wrapper object
 *
 * Moshi locates SuccessEventDataJsonAdapter from this class's name, so shrinking must not rename
 * it.
 *
 * @param data an object containing the result
 * @param type the success event string
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class SuccessEventData(val data: SuccessData, val type: String) : Parcelable
