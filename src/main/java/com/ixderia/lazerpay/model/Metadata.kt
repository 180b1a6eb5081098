/*
 * Declares Metadata as an empty class with no properties or behaviour.
 */
package com.ixderia.lazerpay.model

class Metadata
