package com.ixderia.lazerpay.model

/**
 * This class contains the success data on payment success
 *
 * @param data the result of the transaction
 */
class SuccessEvent(val data: SuccessData) : LazerPayEvent()
