package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonClass

/**
 * The initialize event: its data and its type, both required. Read through
 * LazerPayInitializeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LazerPayInitialize(val data: InitializeData, val type: String)
