/*
 * Describes the NoticeCount GraphQL query for Apollo: it returns the operation id, name and
 * document text, writes projectId and storeId through the generated variables adapter, and parses
 * the reply into the nested Data, NoticeApp, Edge, Node and Image classes.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.NoticeCountQuery_ResponseAdapter
import com.syrirel.sdk.adapter.NoticeCountQuery_VariablesAdapter
import com.syrirel.sdk.selections.NoticeCountQuerySelections

data class NoticeCountQuery(
    val projectId: String,
    val storeId: String
) : Query<NoticeCountQuery.Data> {
    val ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = NoticeCountQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        false
    )

    /**
     * Responses are parsed by the generated Data adapter, wrapped by obj() to read it as a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = NoticeCountQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named data, typed by the schema's Query type, with the generated root selections
     * attached.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.syrirel.sdk.type.Query.type)
            .selections(NoticeCountQuerySelections.__root).build()
    }

    /**
     * noticeApp is nullable, so a successful reply may still carry no notice data.
     */
    data class Data(
        val noticeApp: NoticeApp?
    ) : Query.Data

    data class NoticeApp(
        val totalCount: Int,
        val baseUrl: String,
        val edges: List<Edge?>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val id: String,
        val image: List<Image?>?,
        val url: String?,
        val scheme: String?
    )

    data class Image(
        val lang: String?,
        val value: String?,
        val default: Boolean?
    )

    companion object {
        const val OPERATION_ID: String =
            "27cc168ba5ad9b0e3c13ac977d512768e7960c3b0b203d027235c00b83718f73"
        const val OPERATION_NAME: String = "NoticeCount"
        /**
         * ${'$'} inserts a literal dollar sign, so the text holds $projectId and $storeId as
         * GraphQL variables rather than Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NoticeCount(${'$'}projectId: String!, ${'$'}storeId: String!) { noticeApp(projectId: ${'$'}projectId, storeId: ${'$'}storeId) { totalCount baseUrl edges { node { id image { lang value default } url scheme } } } }"
    }
}
