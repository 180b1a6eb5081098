/*
 * Converts JSON objects to and from InitializeData through Moshi. message and status share a
 * nullable String adapter. statusCode uses an Int adapter looked up by the boxed Integer class, so
 * a JSON null becomes a null Int. fromJson dispatches on option indexes, skips unknown keys and
 * leaves absent ones null. toJson always writes all three names.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class InitializeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitializeData>() {
  /**
   * The index order 0, 1, 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "status",
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * The capacity of 36 equals the length of "GeneratedJsonAdapter(InitializeData)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("InitializeData").append(')')
  }

  /**
   * If a key appears twice, its last value wins.
   */
  override fun fromJson(reader: JsonReader): InitializeData {
    var message: String? = null
    var status: String? = null
    var statusCode: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.nullableStringAdapter.fromJson(reader)
        1 -> status = this.nullableStringAdapter.fromJson(reader)
        2 -> statusCode = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitializeData(
        message = message,
        status = status,
        statusCode = statusCode
    )
  }

  /**
   * A null value throws; use nullSafe() for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value_: InitializeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusCode")
    this.nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
