package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonClass

/**
 * A coin record. Moshi reads and writes it through DataJsonAdapter; every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class Data(
    val address: String?,
    val blockchain: String?,
    val createdAt: String?,
    val id: String?,
    val logo: String?,
    val name: String?,
    val network: String?,
    val status: String?,
    val symbol: String?,
    val updatedAt: String?
)
