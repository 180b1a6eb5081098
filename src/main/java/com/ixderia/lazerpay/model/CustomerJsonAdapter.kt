/*
 * Converts a Customer to and from a JSON object with the keys id, customerName, customerEmail and
 * customerPhone. fromJson walks the object's names, matches each against options by index, and
 * reads the value with one shared nullable String adapter. Any key it does not know is dropped.
 * toJson writes all four keys in a fixed order, passing each value, null or not, to that same
 * String adapter.
 */
package com.ixderia.lazerpay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  /**
   * Indexes 0 to 3 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "customerName",
      "customerEmail",
      "customerPhone")

  /**
   * The empty annotation set gives plain String handling, and this one adapter serves all four
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(Customer)"

  override fun fromJson(reader: JsonReader): Customer {
    // Keys absent from the input leave their fields null.
    var id: String? = null
    var customerName: String? = null
    var customerEmail: String? = null
    var customerPhone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 if the key is not there; a repeated key
      // overwrites the earlier value, so {"customerName":"Ada","customerName":"Bo"} yields "Bo".
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableStringAdapter.fromJson(reader)
        1 -> customerName = this.nullableStringAdapter.fromJson(reader)
        2 -> customerEmail = this.nullableStringAdapter.fromJson(reader)
        3 -> customerPhone = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, so a reader that is parsing an
    // enclosing object, such as the customer inside a payment, is left at the next key.
    reader.endObject()
    return Customer(
        id = id,
        customerName = customerName,
        customerEmail = customerEmail,
        customerPhone = customerPhone
    )
  }

  /**
   * A null value throws, so callers must wrap this adapter with nullSafe() to write nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: Customer?) {
    // The check runs before beginObject, so a rejected call writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("customerName")
    this.nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerEmail")
    this.nullableStringAdapter.toJson(writer, value_.customerEmail)
    writer.name("customerPhone")
    this.nullableStringAdapter.toJson(writer, value_.customerPhone)
    writer.endObject()
  }
}
