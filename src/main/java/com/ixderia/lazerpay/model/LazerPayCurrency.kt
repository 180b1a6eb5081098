/*
 * Enumerates two currency codes, NGN and USD.
 */
package com.ixderia.lazerpay.model

@Suppress("unused")
enum class LazerPayCurrency {
    NGN,
    USD
}
