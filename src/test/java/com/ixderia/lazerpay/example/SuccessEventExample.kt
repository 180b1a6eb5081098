package com.ixderia.lazerpay.example

import com.ixderia.lazerpay.model.LazerPayResult
import com.ixderia.lazerpay.model.SuccessEventData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import java.io.File

/**
 * Reads the success-event JSON file named on the command line and prints the result that the
 * checkout hands back to the app: Success with the payment's data, or Error where Moshi rejects
 * the input.
 */
fun main(args: Array<String>) {
    val json = File(args.single()).readText()
    val adapter = Moshi.Builder().build().adapter(SuccessEventData::class.java).nonNull()
    val result = try {
        LazerPayResult.Success(adapter.fromJson(json)!!.data)
    } catch (e: JsonDataException) {
        LazerPayResult.Error(e)
    } catch (e: JsonEncodingException) {
        LazerPayResult.Error(e)
    }
    println(result)
}
