/*
 * Runs the model classes through a plain Moshi instance. It checks that each key lands in its
 * field, that unknown keys are skipped, that a coin record survives a write and re-read, and that
 * required fields reject input that lacks them.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun coinRecordReadsEachKeyIntoItsFieldAndWritesBack() {
        val adapter = moshi.adapter(Data::class.java)
        // The "extra" array sits between known keys and is skipped without disturbing the keys
        // that follow it.
        val data = adapter.fromJson(
            """{"address":"a","blockchain":"b","createdAt":"c","id":"d","logo":"e","extra":[1],
               "name":"f","network":"g","status":"h","symbol":"i","updatedAt":"j"}"""
        )
        // The letters a to j follow the constructor order, address through updatedAt, so each
        // letter shows which key filled which field.
        assertEquals(Data("a", "b", "c", "d", "e", "f", "g", "h", "i", "j"), data)
        // Writing the record and reading it back must give an equal object.
        assertEquals(data, adapter.fromJson(adapter.toJson(data)))
    }

    @Test
    fun initializeResponseReadsItsFieldsAndKeepsANullStatusCode() {
        val adapter = moshi.adapter(InitializeData::class.java)
        assertEquals(
            InitializeData("ok", "success", 200),
            adapter.fromJson("""{"message":"ok","status":"success","statusCode":200}""")
        )
        // A JSON null for statusCode is accepted and kept as null rather than rejected.
        assertEquals(
            InitializeData("ok", "success", null),
            adapter.fromJson("""{"message":"ok","status":"success","statusCode":null}""")
        )
    }

    @Test
    fun initializeEventNeedsItsType() {
        val adapter = moshi.adapter(LazerPayInitialize::class.java)
        assertEquals(
            LazerPayInitialize(InitializeData("ok", "success", 200), "INITIALIZE"),
            adapter.fromJson("""{"data":{"message":"ok","status":"success","statusCode":200},"type":"INITIALIZE"}""")
        )
        // An object with no type, whose data holds only a message, is rejected with
        // JsonDataException.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"data":{"message":"ok"}}""")
        }
    }

    @Test
    fun paymentSuccessReadsEveryFieldAndNeedsAStatus() {
        val adapter = moshi.adapter(SuccessEventData::class.java)
        // The shared field list leaves out status, so each test below decides whether status is
        // present; it also carries an "unknown" object that has to be skipped.
        val fields = """"acceptPartialPayment":true,"actualAmount":1.5,"amountPaid":2.5,
            "amountPaidFiat":3.5,"amountReceived":4,"amountReceivedFiat":5,"blockNumber":6,
            "blockchain":"chain","coin":"USDT","createdAt":"c","cryptoRate":7.5,"currency":"USD",
            "customer":{"id":"cus","customerName":"Ada","customerEmail":"a@b.c","customerPhone":"+1"},
            "feeInCrypto":8.5,"fiatAmount":9,"fiatRate":10.5,"hash":"h","id":"tx","network":"net",
            "recipientAddress":"to","reference":"ref","senderAddress":"from","type":"received",
            "updatedAt":"u","unknown":{"x":1}"""
        // Here "confirmed" is the status appended inside data, and "received" is the payment's own
        // type key.
        val expected = SuccessData(
            true, 1.5, 2.5, 3.5, 4, 5, 6, "chain", "USDT", "c", 7.5, "USD",
            Customer("cus", "Ada", "a@b.c", "+1"), 8.5, 9, 10.5, "h", "tx", "net", "to", "ref",
            "from", "confirmed", "received", "u"
        )
        val event = adapter.fromJson("""{"data":{$fields,"status":"confirmed"},"type":"success"}""")
        assertEquals(SuccessEventData(expected, "success"), event)
        // Without status in data the read fails, because SuccessData's status does not accept a
        // missing value.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"data":{$fields},"type":"success"}""")
        }
    }
}
