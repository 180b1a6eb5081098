/*
 * Checks that each LazerPayResult case, Success, Error and Cancel, survives being written to and
 * read back from an Android Parcel under Robolectric.
 */
package com.ixderia.lazerpay.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazerPayResultParcelTest {
    private fun roundTrip(result: LazerPayResult): LazerPayResult? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(result, 0)
            // Reading starts at the current position, which is past the written bytes, so it is
            // rewound to zero first.
            parcel.setDataPosition(0)
            return parcel.readParcelable(LazerPayResult::class.java.classLoader, LazerPayResult::class.java)
        } finally {
            // The parcel is recycled even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun resultsSurviveAParcelRoundTrip() {
        val success = LazerPayResult.Success(
            SuccessData(
                false, 1.5, null, null, 4, null, 6, "chain", "USDT", null, 7.5, "USD",
                Customer("cus", "Ada", "a@b.c", null), null, 9, null, "h", "tx", null, "to", "ref",
                null, "confirmed", "received", null
            )
        )
        assertEquals(success, roundTrip(success))
        val error = roundTrip(LazerPayResult.Error(IllegalStateException("declined")))
        // Only the message is compared, because the exception that is read back is a different
        // object.
        assertEquals("declined", (error as LazerPayResult.Error).exception.message)
        // Cancel must come back as the very same instance, not an equal copy.
        assertSame(LazerPayResult.Cancel, roundTrip(LazerPayResult.Cancel))
    }
}
