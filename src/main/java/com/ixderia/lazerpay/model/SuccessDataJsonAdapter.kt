/*
 * Converts between JSON objects and SuccessData with Moshi, using one index-based name table and a
 * few per-type adapters taken from the Moshi instance once, at construction. fromJson walks the
 * object's keys in whatever order they arrive and matches each one against the name table. It
 * hands each value to the adapter for that field's type and keeps the result in a local variable,
 * then builds SuccessData once the object ends. Only status and type are required: a JSON null or
 * a missing key for either one throws, while every other field may be missing or null. toJson
 * writes all 25 keys back in table order.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessDataJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessData>() {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * in fromJson depend on it. Inserting or reordering a name here without renumbering those
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acceptPartialPayment",
            "actualAmount",
            "amountPaid",
            "amountPaidFiat",
            "amountReceived",
            "amountReceivedFiat",
            "blockNumber",
            "blockchain",
            "coin",
            "createdAt",
            "cryptoRate",
            "currency",
            "customer",
            "feeInCrypto",
            "fiatAmount",
            "fiatRate",
            "hash",
            "id",
            "network",
            "recipientAddress",
            "reference",
            "senderAddress",
            "status",
            "type",
            "updatedAt")

    /**
     * Boxed Java types (javaObjectType) are requested so these adapters can return null for a JSON
     * null. Each adapter serves every property of its type, and the last argument names only the
     * first of those properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "acceptPartialPayment")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "actualAmount")

    /**
     * Int fields read through this adapter reject non-integral numbers such as 12.5 instead of
     * truncating them, so the whole parse fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "amountReceived")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "blockchain")

    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java,
            emptySet(), "customer")

    /**
     * This uses the same String type as nullableStringAdapter but is declared non-null. It can
     * still return null for a JSON null, which fromJson turns into an error for status and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(SuccessData)"

    /**
     * If a key repeats, the later value overwrites the earlier one. A key that holds JSON null
     * leaves its field null, just as if the key were absent.
     */
    override fun fromJson(reader: JsonReader): SuccessData {
        // Every field starts as null so that a missing key can still be detected after the loop;
        // only status and type are checked this way.
        var acceptPartialPayment: Boolean? = null
        var actualAmount: Double? = null
        var amountPaid: Double? = null
        var amountPaidFiat: Double? = null
        var amountReceived: Int? = null
        var amountReceivedFiat: Int? = null
        var blockNumber: Int? = null
        var blockchain: String? = null
        var coin: String? = null
        var createdAt: String? = null
        var cryptoRate: Double? = null
        var currency: String? = null
        var customer: Customer? = null
        var feeInCrypto: Double? = null
        var fiatAmount: Int? = null
        var fiatRate: Double? = null
        var hash: String? = null
        var id: String? = null
        var network: String? = null
        var recipientAddress: String? = null
        var reference: String? = null
        var senderAddress: String? = null
        var status: String? = null
        var type: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // list.
            when (reader.selectName(options)) {
                0 -> acceptPartialPayment = nullableBooleanAdapter.fromJson(reader)
                1 -> actualAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> amountPaid = nullableDoubleAdapter.fromJson(reader)
                3 -> amountPaidFiat = nullableDoubleAdapter.fromJson(reader)
                4 -> amountReceived = nullableIntAdapter.fromJson(reader)
                5 -> amountReceivedFiat = nullableIntAdapter.fromJson(reader)
                6 -> blockNumber = nullableIntAdapter.fromJson(reader)
                7 -> blockchain = nullableStringAdapter.fromJson(reader)
                8 -> coin = nullableStringAdapter.fromJson(reader)
                9 -> createdAt = nullableStringAdapter.fromJson(reader)
                10 -> cryptoRate = nullableDoubleAdapter.fromJson(reader)
                11 -> currency = nullableStringAdapter.fromJson(reader)
                12 -> customer = nullableCustomerAdapter.fromJson(reader)
                13 -> feeInCrypto = nullableDoubleAdapter.fromJson(reader)
                14 -> fiatAmount = nullableIntAdapter.fromJson(reader)
                15 -> fiatRate = nullableDoubleAdapter.fromJson(reader)
                16 -> hash = nullableStringAdapter.fromJson(reader)
                17 -> id = nullableStringAdapter.fromJson(reader)
                18 -> network = nullableStringAdapter.fromJson(reader)
                19 -> recipientAddress = nullableStringAdapter.fromJson(reader)
                20 -> reference = nullableStringAdapter.fromJson(reader)
                21 -> senderAddress = nullableStringAdapter.fromJson(reader)
                // A status that is present but null fails here with unexpectedNull. A missing
                // status is caught later by missingProperty, so the two failures give different
                // messages.
                22 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                23 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                24 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This discards the unknown key's value whatever its shape, nested objects and
                    // arrays included. The skipName call above must come first because selectName
                    // leaves an unmatched name unconsumed.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object for
        // whatever reads next.
        reader.endObject()
        // Nullable fields pass through exactly as read. status and type throw missingProperty here
        // if their keys never appeared; for example, an object containing only {"status":"s"}
        // fails on type.
        return SuccessData(
                acceptPartialPayment = acceptPartialPayment,
                actualAmount = actualAmount,
                amountPaid = amountPaid,
                amountPaidFiat = amountPaidFiat,
                amountReceived = amountReceived,
                amountReceivedFiat = amountReceivedFiat,
                blockNumber = blockNumber,
                blockchain = blockchain,
                coin = coin,
                createdAt = createdAt,
                cryptoRate = cryptoRate,
                currency = currency,
                customer = customer,
                feeInCrypto = feeInCrypto,
                fiatAmount = fiatAmount,
                fiatRate = fiatRate,
                hash = hash,
                id = id,
                network = network,
                recipientAddress = recipientAddress,
                reference = reference,
                senderAddress = senderAddress,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                updatedAt = updatedAt
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SuccessData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including keys whose value is null.
        // Whether a null field appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("acceptPartialPayment")
        nullableBooleanAdapter.toJson(writer, value_.acceptPartialPayment)
        writer.name("actualAmount")
        nullableDoubleAdapter.toJson(writer, value_.actualAmount)
        writer.name("amountPaid")
        nullableDoubleAdapter.toJson(writer, value_.amountPaid)
        writer.name("amountPaidFiat")
        nullableDoubleAdapter.toJson(writer, value_.amountPaidFiat)
        writer.name("amountReceived")
        nullableIntAdapter.toJson(writer, value_.amountReceived)
        writer.name("amountReceivedFiat")
        nullableIntAdapter.toJson(writer, value_.amountReceivedFiat)
        writer.name("blockNumber")
        nullableIntAdapter.toJson(writer, value_.blockNumber)
        writer.name("blockchain")
        nullableStringAdapter.toJson(writer, value_.blockchain)
        writer.name("coin")
        nullableStringAdapter.toJson(writer, value_.coin)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("cryptoRate")
        nullableDoubleAdapter.toJson(writer, value_.cryptoRate)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("feeInCrypto")
        nullableDoubleAdapter.toJson(writer, value_.feeInCrypto)
        writer.name("fiatAmount")
        nullableIntAdapter.toJson(writer, value_.fiatAmount)
        writer.name("fiatRate")
        nullableDoubleAdapter.toJson(writer, value_.fiatRate)
        writer.name("hash")
        nullableStringAdapter.toJson(writer, value_.hash)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value_.network)
        writer.name("recipientAddress")
        nullableStringAdapter.toJson(writer, value_.recipientAddress)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("senderAddress")
        nullableStringAdapter.toJson(writer, value_.senderAddress)
        writer.name("status")
        // status and type go through the non-null String adapter, matching the two fields that
        // fromJson requires.
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
