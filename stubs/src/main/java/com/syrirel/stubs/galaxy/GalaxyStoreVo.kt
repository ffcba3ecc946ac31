// Stand-in for the Galaxy Store (Samsung IAP) value objects handed to GalaxyBillingHelper's callers.
package com.syrirel.stubs.galaxy

data class ErrorVo(val errorCode: Int = 0, val errorString: String = "")

data class PurchaseVo(
    val paymentId: String,
    val purchaseId: String,
    val itemId: String,
    val type: String,
    val isConsumable: Boolean,
    val purchaseDate: String,
    val itemPriceString: String,
    val currencyUnit: String,
    val jsonString: String
)

/**
 * Fields after the first three default to empty strings, so products from GalaxyStore.addProduct
 * carry no URLs, subscription terms or JSON.
 */
data class ProductVo(
    val itemId: String,
    val itemName: String,
    val itemPriceString: String,
    val itemDownloadUrl: String = "",
    val itemImageUrl: String = "",
    val freeTrialPeriod: String = "",
    val showStartDate: String = "",
    val showEndDate: String = "",
    val subscriptionDurationMultiplier: String = "",
    val subscriptionDurationUnit: String = "",
    val tieredPriceString: String = "",
    val tieredSubscriptionCount: String = "",
    val tieredSubscriptionDurationMultiplier: String = "",
    val tieredSubscriptionDurationUnit: String = "",
    val tieredSubscriptionYN: String = "",
    val jsonString: String = ""
)
