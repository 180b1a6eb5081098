/*
 * Holds the message, status and status code that the JSON adapter reads, and is Parcelable for
 * Android transfer.
 */
package com.ixderia.lazerpay.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InitializeData(
    val message: String?,
    val status: String?,
    val statusCode: Int?
) : Parcelable
