/*
 * Converts JSON objects to and from Data instances through Moshi, handling ten string fields.
 * fromJson looks up each key's index in the options table and decodes its value with one shared
 * nullable String adapter. Unknown keys are skipped, and keys that never appear leave their field
 * null. toJson writes all ten names in the same fixed order that options lists.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The order of the names sets the indexes that selectName returns, so a change here must match
     * the when branches in fromJson; for example "symbol" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "blockchain",
        "createdAt",
        "id",
        "logo",
        "name",
        "network",
        "status",
        "symbol",
        "updatedAt"
    )

    /**
     * The capacity of 26 equals the length of "GeneratedJsonAdapter(Data)": 21 characters of
     * prefix, 4 for Data and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    /**
     * All ten properties are nullable String, so this single adapter decodes and encodes every one
     * of them.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "address")

    /**
     * Every local starts as null, so a key missing from the input stays null. A key that appears
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Data {
        var address: String? = null
        var blockchain: String? = null
        var createdAt: String? = null
        var id: String? = null
        var logo: String? = null
        var name: String? = null
        var network: String? = null
        var status: String? = null
        var symbol: String? = null
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from the options table, and -1 means the name is not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    blockchain = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    network = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    symbol = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next selectName call would read
                    // that value in place of the following name.
                    reader.skipValue()
                }
            }
        }
        // hasNext returned false at the closing brace, and this call consumes it before Data is
        // built.
        reader.endObject()
        return Data(
            address = address,
            blockchain = blockchain,
            createdAt = createdAt,
            id = id,
            logo = logo,
            name = name,
            network = network,
            status = status,
            symbol = symbol,
            updatedAt = updatedAt
        )
    }

    /**
     * A null Data is rejected here, so callers that hold nullable values must use the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the writer. Each name matches its entry in options, so
        // the output can be read back by fromJson.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("blockchain")
        nullableStringAdapter.toJson(writer, value_.blockchain)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value_.network)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
