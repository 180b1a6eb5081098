/*
 * Reads and writes the two-key JSON wrapper holding data and type, passing the nested data object
 * to the SuccessData adapter that Moshi supplies. Both keys are required and non-null, so fromJson
 * fails if either is null or absent. toJson always writes both keys, in the same order.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class converts between json and the success event data
 */
class SuccessEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessEventData>() {
    /**
     * The indices here (data 0, type 1) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "type")

    /**
     * This adapter is looked up once at construction and then reads and writes the whole nested
     * data object.
     */
    private val successDataAdapter: JsonAdapter<SuccessData> = moshi.adapter(SuccessData::class.java,
            emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(SuccessEventData)"

    override fun fromJson(reader: JsonReader): SuccessEventData {
        // Both fields start as null so that a missing key can be detected after the loop.
        var data_: SuccessData? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data fails immediately with unexpectedNull, while a missing data
                // key fails later with missingProperty.
                0 -> data_ = successDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its entire value, so extra fields in
                    // the wrapper do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"t"} without data reaches this point and throws missingProperty for
        // data.
        return SuccessEventData(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null wrapper is rejected instead of being written as JSON null, and both fields are then
     * written through their non-null adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SuccessEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        successDataAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
