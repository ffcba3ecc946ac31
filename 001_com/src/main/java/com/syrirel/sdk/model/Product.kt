/*
 * Mutable product record; every field is nullable, but id and price have no defaults and must be
 * passed.
 */
package com.syrirel.sdk.model

data class Product(
        var id: String?,
        var name: String? = "",
        var price: Float?,
        var description: String? = "",
        var localizedPrice: String? = "",
        var currency: String? = ""
)
