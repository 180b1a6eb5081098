/*
 * Converts LazerPayInitialize to and from a JSON object with Moshi, using the keys "data" and
 * "type". Reading matches each key against a prebuilt options table and hands its value to the
 * InitializeData or String adapter. Any other key is skipped along with its value. Both fields are
 * required, so an explicit null or a missing key throws.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LazerPayInitializeJsonAdapter(moshi: Moshi) : JsonAdapter<LazerPayInitialize>() {
        /**
         * Index order matters: selectName returns 0 for "data" and 1 for "type", matching the when
         * branches below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("data", "type")
        private val initializeDataAdapter: JsonAdapter<InitializeData> =
            moshi.adapter(InitializeData::class.java, emptySet(), "data")
        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

        override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LazerPayInitialize").append(')')
        }

        override fun fromJson(reader: JsonReader): LazerPayInitialize {
            var initializeData: InitializeData? = null
            var type: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A key not in options gives -1, so an unknown key such as "extra" is skipped
                // rather than failing.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A value of "data": null throws here at once, while an absent key is
                        // caught only after the loop.
                        initializeData = initializeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    }
                    1 -> {
                        type =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
            reader.endObject()
            return LazerPayInitialize(
                data = initializeData ?: throw Util.missingProperty("data_", "data", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        }

        override fun toJson(writer: JsonWriter, value: LazerPayInitialize?) {
            // A null value is rejected here; callers that need to write null must wrap the adapter
            // with nullSafe().
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("data")
            initializeDataAdapter.toJson(writer, value.data)
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }
