/*
 * Event that carries an InitializeData result and is visible only inside this module.
 */
package com.ixderia.lazerpay.model

internal class FetchEvent(val data: InitializeData) : LazerPayEvent()
