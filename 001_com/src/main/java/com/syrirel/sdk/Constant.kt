package com.syrirel.sdk

/** Keys of values the SDK keeps in the secure preferences. */
enum class Constant(val value: String) {
    LASTEST_PROVIDER_ID("lastest_provider_id"),
    LASTEST_PROVIDER_TOKEN("lastest_provider_token"),
    LASTEST_PURCHASE_CODE("lastest_purchase_code"),
}
