// Stand-in for the Samsung Galaxy Store IAP service behind GalaxyBillingHelper: an in-memory catalogue; payments are cancelled unless setNextPurchasePaid(true).
package com.syrirel.stubs.galaxy

object GalaxyStore {
    // Samsung IAP error codes
    const val IAP_ERROR_NONE = 0
    const val IAP_PAYMENT_IS_CANCELED = 1
    const val IAP_ERROR_ALREADY_PURCHASED = -1003
    const val IAP_ERROR_PRODUCT_DOES_NOT_EXIST = -1005

    private class Item(val product: ProductVo, val currencyUnit: String, val consumable: Boolean)

    private val catalogue = LinkedHashMap<String, Item>()
    private val owned = mutableListOf<PurchaseVo>()
    private var nextPurchasePaid = false
    private var count = 0

    /** Lists an item, e.g. ("gem", "Gems", "₩1,200", "KRW"). */
    @JvmStatic
    fun addProduct(itemId: String, itemName: String, itemPriceString: String, currencyUnit: String, consumable: Boolean = true) =
        synchronized(this) { catalogue[itemId] = Item(ProductVo(itemId, itemName, itemPriceString), currencyUnit, consumable) }

    /** The next payment is paid (true) or cancelled by the user (false, the default); it applies once. */
    @JvmStatic
    fun setNextPurchasePaid(paid: Boolean) = synchronized(this) { nextPurchasePaid = paid }

    @JvmStatic
    fun reset() = synchronized(this) { catalogue.clear(); owned.clear(); nextPurchasePaid = false }

    /** Bought items not yet consumed; productType "item"/"subscription", or ""/"all" for every one. */
    fun getOwnedList(productType: String): List<PurchaseVo> = synchronized(this) {
        owned.filter { productType.isEmpty() || productType == "all" || it.type == productType }
    }

    fun getProductsDetails(itemIds: List<String>): List<ProductVo> = synchronized(this) {
        (if (itemIds.isEmpty()) catalogue.keys.toList() else itemIds).mapNotNull { catalogue[it]?.product }
    }

    /**
     * Returns the result directly, whereas Samsung IAP's IapHelper.startPayment reports it later
     * to an OnPaymentListener callback.
     */
    fun startPayment(itemId: String, passThroughParam: String): Pair<ErrorVo, PurchaseVo?> = synchronized(this) {
        val item = catalogue[itemId] ?: return ErrorVo(IAP_ERROR_PRODUCT_DOES_NOT_EXIST, "Product does not exist") to null
        if (owned.any { it.itemId == itemId }) return ErrorVo(IAP_ERROR_ALREADY_PURCHASED, "Already purchased") to null
        val paid = nextPurchasePaid
        nextPurchasePaid = false
        if (!paid) return ErrorVo(IAP_PAYMENT_IS_CANCELED, "Payment canceled") to null
        val n = ++count
        // Every purchase gets type "item", and its JSON holds only the item ID and the
        // pass-through parameter.
        val purchase = PurchaseVo(
            paymentId = "TPMTID-STANDIN-%04d".format(n), purchaseId = "purchase-standin-%04d".format(n), itemId = itemId,
            type = "item", isConsumable = item.consumable, purchaseDate = System.currentTimeMillis().toString(),
            itemPriceString = item.product.itemPriceString, currencyUnit = item.currencyUnit,
            jsonString = """{"mItemId":"$itemId","mPassThroughParam":"$passThroughParam"}"""
        )
        owned.add(purchase)
        ErrorVo(IAP_ERROR_NONE, "") to purchase
    }

    fun consumePurchasedItem(purchaseId: String): ErrorVo = synchronized(this) {
        if (owned.removeAll { it.purchaseId == purchaseId && it.isConsumable }) ErrorVo(IAP_ERROR_NONE, "")
        else ErrorVo(IAP_ERROR_PRODUCT_DOES_NOT_EXIST, "Not owned or not consumable: $purchaseId")
    }
}
