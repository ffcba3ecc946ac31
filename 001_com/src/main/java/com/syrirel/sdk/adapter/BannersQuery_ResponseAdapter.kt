/*
 * Converts the BannersQuery JSON response into nested BannersQuery objects and back again. Data
 * holds an optional banners object. Banners has a required count and base URL plus an optional
 * list of edges, each edge wraps an optional node, and each node has a required id and three
 * optional strings. Reading descends from Data to Banners to Edge to Node through obj()-wrapped
 * adapters, and writing follows the same path, emitting every key in RESPONSE_NAMES order.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.BannersQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

@Suppress("RedundantVisibilityModifier", "unused", "UNUSED_PARAMETER")
public object BannersQuery_ResponseAdapter {
    public object Data : com.apollographql.apollo3.api.Adapter<BannersQuery.Data> {
        public val RESPONSE_NAMES = listOf<String>("banners")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BannersQuery.Data {
            var _banners: BannersQuery.Banners? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A missing banners key and a JSON null both leave banners as null.
                    0 -> _banners = Banners.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BannersQuery.Data(_banners)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannersQuery.Data) {
            writer.name("banners")
            Banners.obj().nullable().toJson(writer, customScalarAdapters, value.banners)
        }
    }

    public object Banners : com.apollographql.apollo3.api.Adapter<BannersQuery.Banners> {
        /**
         * Indexes 0, 1 and 2 in the when below follow this order.
         */
        public val RESPONSE_NAMES = listOf<String>("totalCount", "baseUrl", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BannersQuery.Banners {
            // totalCount and baseUrl start as null only so that a missing key can be detected
            // before the object is built.
            var _totalCount: kotlin.Int? = null
            var _baseUrl: kotlin.String? = null
            var _edges: List<BannersQuery.Edge?>? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The outer nullable() allows edges to be null as a whole, list() reads a JSON
                    // array, and the inner nullable() allows single entries to be null. For
                    // example, [null, {"node": null}] gives a two-element list whose first entry
                    // is null and whose second is an Edge with a null node.
                    2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If either required field is missing, checkFieldNotMissing throws before the !! is
            // reached; edges stays null when absent.
            return BannersQuery.Banners(_totalCount.also { checkFieldNotMissing(it, "totalCount") }!!, _baseUrl.also { checkFieldNotMissing(it, "baseUrl") }!!, _edges)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannersQuery.Banners) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("baseUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
            writer.name("edges")
            // The same wrapper chain is used for writing, so null entries inside the list and a
            // null list are both written back as JSON nulls.
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    public object Edge : com.apollographql.apollo3.api.Adapter<BannersQuery.Edge> {
        public val RESPONSE_NAMES = listOf<String>("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BannersQuery.Edge {
            var _node: BannersQuery.Node? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Node is read through obj() because the node key holds a nested JSON object.
                    0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BannersQuery.Edge(_node)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannersQuery.Edge) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    public object Node : com.apollographql.apollo3.api.Adapter<BannersQuery.Node> {
        /**
         * Only id, at index 0, is required; image, url and scheme may be absent or null.
         */
        public val RESPONSE_NAMES = listOf<String>("id", "image", "url", "scheme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BannersQuery.Node {
            var _id: kotlin.String? = null
            var _image: kotlin.String? = null
            var _url: kotlin.String? = null
            var _scheme: kotlin.String? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // id uses the non-null StringAdapter, matching the required id of
                    // BannersQuery.Node.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _scheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Parsing a node without an id throws here, so every Node that is built has an id.
            return BannersQuery.Node(_id.also { checkFieldNotMissing(it, "id") }!!, _image, _url, _scheme)
        }

        /**
         * Null optional strings are still written as explicit keys with null values.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannersQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("scheme")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheme)
        }
    }
}
