package com.ixderia.lazerpay.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The customer who paid. Read through CustomerJsonAdapter; every field may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Customer(
    val id: String?,
    val customerName: String?,
    val customerEmail: String?,
    val customerPhone: String?
) : Parcelable
