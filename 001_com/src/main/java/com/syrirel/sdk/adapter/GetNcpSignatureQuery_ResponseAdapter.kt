/*
 * Parses and writes the response of GetNcpSignatureQuery, where Data holds one getNcpSignature
 * object with three string fields: signature, accesskey and timestamp. The Data adapter reads or
 * writes the getNcpSignature key and hands the nested object to GetNcpSignature through
 * obj().nullable(). Every field at both levels is nullable, so no key is required and a partial
 * response still parses.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.GetNcpSignatureQuery

/**
 * @see com.syrirel.sdk.GetNcpSignatureQuery.Data
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object GetNcpSignatureQuery_ResponseAdapter {
  object Data : Adapter<GetNcpSignatureQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
        "getNcpSignature"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetNcpSignatureQuery.Data {
      var getNcpSignature: GetNcpSignatureQuery.GetNcpSignature? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getNcpSignature = GetNcpSignature.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNcpSignatureQuery.Data(
        getNcpSignature = getNcpSignature
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNcpSignatureQuery.Data) {
        writer.name("getNcpSignature")
        GetNcpSignature.obj().nullable().toJson(writer, customScalarAdapters, value.getNcpSignature)
    }
  }

  object GetNcpSignature : Adapter<GetNcpSignatureQuery.GetNcpSignature> {
    /**
     * Order matters: selectName returns 0 for signature, 1 for accesskey and 2 for timestamp,
     * matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
        "signature",
        "accesskey",
        "timestamp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetNcpSignatureQuery.GetNcpSignature {
      var signature: String? = null
      var accesskey: String? = null
      var timestamp: String? = null
      // Keys may arrive in any order, and each one found sets its variable. Any key not seen stays
      // null rather than causing a failure, because no !! is applied below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accesskey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> timestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNcpSignatureQuery.GetNcpSignature(
        signature = signature,
        accesskey = accesskey,
        timestamp = timestamp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNcpSignatureQuery.GetNcpSignature) {
        // All three keys are always written, with a JSON null for any missing value, so the output
        // keeps a fixed shape.
        writer.name("signature")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature)
        writer.name("accesskey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accesskey)
        writer.name("timestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}
