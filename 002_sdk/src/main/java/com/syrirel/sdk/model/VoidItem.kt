/*
 * Holds an id, name and product id; currency and price start empty until assigned.
 */
package com.syrirel.sdk.model

data class VoidItem(val id: String, val name: String, val productId: String) {
    var currency = ""
    var price = ""
}
