/*
 * Represents a payment outcome as success, error or cancel, with every variant made Parcelable
 * through @Parcelize.
 */
package com.ixderia.lazerpay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LazerPayResult : Parcelable {
    @Parcelize
    data class Success(val data: SuccessData) : LazerPayResult()
    @Parcelize
    data class Error(val exception: Throwable) : LazerPayResult()
    @Parcelize
    object Cancel : LazerPayResult()
}
