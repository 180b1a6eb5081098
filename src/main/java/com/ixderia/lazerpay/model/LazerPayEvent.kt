package com.ixderia.lazerpay.model

/**
 * The base of the checkout's events, FetchEvent and SuccessEvent.
 */
sealed class LazerPayEvent
