/*
 * Connects the SDK's BillingInterface to the Galaxy Store through GalaxyBillingHelper and records
 * purchases on the SDK side through Mutation. At construction it checks that the helper class is
 * present and that the galaxy/store/enabled integration setting is true, and only then creates the
 * helper and registers every purchase the store reports as owned. A purchase goes from
 * purchaseItem to the helper's purchase flow, then to Mutation.checkPurchase for an auth code,
 * then to createPurchase, which records it and consumes consumable items. The other billing
 * methods, apart from initialize and isInitialized, start with the same guard: if the class was
 * not found or the helper is null, they show a toast and return without calling back.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import android.util.Log

import com.syrirel.adapter.billing.galaxy.GalaxyBillingHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.utils.Utils

class GalaxyBillingProvider(private val activity: Activity, private val productIds: List<String>, private val sandbox: Boolean) : BillingInterface {

    private val TAG = "GalaxyBillingProvider"

    private var isInit: Boolean = false
    /**
     * Set once in init; the guards compare it with false before touching the helper.
     */
    private var isClassFound: Boolean = false

    /**
     * Stays null unless initialize runs, and the guards treat null as disabled.
     */
    var galaxyBillingHelper: GalaxyBillingHelper? = null

    init {
        // Looks the adapter class up by its name; when it is absent, initialize is never called,
        // so the helper stays null.
        isClassFound = Utils.hasClass("com.syrirel.adapter.billing.galaxy.GalaxyBillingHelper")
        if(isClassFound == false) {
            Core.showToast("Galaxy Store Billing library does not exist.")
            Log.e(TAG, "Galaxy Store Billing library does not exist.")
        } else if(CoreManager.getIntegrationConfigValue("galaxy","store","enabled").toBoolean()) {
            initialize()
        } else {
            Core.showToast("Galaxy Store Billing is diabled")
        }
    }

    override fun isInitialized(): Boolean {        
        return isInit
    }

    override fun initialize() {
        // The helper must exist before getOwnedList, because createPurchase, called from that
        // callback, returns early while the helper is null.
        galaxyBillingHelper = GalaxyBillingHelper(activity)
        
        // Each owned purchase is rebuilt into the map layout that createPurchase and
        // Utils.createPurchaseFromMap read, and is registered again.
        galaxyBillingHelper!!.getOwnedList("") { errorVO, purchaseDataList ->
            
            for (purchase in purchaseDataList) {
                 // Fields the owned-purchase data does not supply are set to empty strings;
                 // quantity is written twice and the later "0" is the value kept.
                 var result: MutableMap<String, Any> = mutableMapOf()
                 result["storeId"] = "galaxy"
                 result["paymentId"] = purchase.paymentId
                 result["iapVersion"] = "6.1.0"
                 result["productId"] = purchase.itemId
                 result["billingKey"] = ""
                 result["signature"] = ""
                 result["originalJson"] = purchase.jsonString
                 result["orderId"] = ""
                 result["developerPayload"] = ""
                 result["packageName"] = activity.packageName
                 result["isAcknowledged"] = ""
                 result["isConsumable"] = purchase.isConsumable
                 result["purchaseId"] = purchase.purchaseId
                 result["purchaseState"] = ""
                 result["purchaseTime"] = purchase.purchaseDate
                 result["quantity"] = ""
                 result["price"] = purchase.itemPriceString
                 result["currency"] = purchase.currencyUnit
                 result["type"] = purchase.type
                 result["quantity"] = "0"
                 result["recurringState"] = ""
                 // These registrations use an empty callback, so their outcome is not passed
                 // anywhere from here.
                 createPurchase(result) { success, exception ->
                    
                 }                   
            }
        }
        
    }

    /**
     * Turns the map into a purchase object and sends it with Mutation.createPurchase. On success a
     * consumable item with a non-empty purchaseId is handed to handlePurchase, and then the
     * callback gets (true, null). On failure the callback gets false and a CoreException with code
     * 6006 that carries the original message.
     */
    internal fun createPurchase(purchase: MutableMap<String, Any>, callback: ((Boolean?, CoreException?) -> Unit)) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
        try {
            val mutation = Mutation()
            // A CoreException from the conversion or the mutation is caught below; if the
            // conversion returns null, the !! throws a NullPointerException, which that catch does
            // not handle.
            val _purchase = Utils.createPurchaseFromMap(purchase)

            mutation.createPurchase(_purchase!!) { status, exception ->
                if(status) {
                    // The value is read through toString, so a Boolean true becomes "true" and
                    // counts, while a missing key becomes "null" and counts as false.
                    val isConsumable = purchase["isConsumable"].toString().toBoolean()
                    val purchaseId = purchase["purchaseId"].toString()
                    // consumable items are consumed once the purchase is registered
                    if(isConsumable && purchaseId.isNotEmpty()) {
                        galaxyBillingHelper!!.handlePurchase(purchaseId, null)
                    }
                    callback(true, null)
                } else {
                    callback(false, CoreException(exception?.message, 6006))
                }
            }

        } catch(e: CoreException) {
            callback(false, e)
        }
    }

    /**
     * The helper runs the store purchase, checkPurchase then returns an auth code, and the
     * purchase is recorded through createPurchase. The callback gets the purchase map only when
     * the recording succeeds.
     */
    override fun purchaseItem(productId: String, authCode: String, metadata: String?, options: String?, callback: ((Map<String, Any?>?, CoreException?) -> Unit)) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
        try {
            // Nulls appear as literal text, e.g. authCode "a", metadata null and options "o" give
            // "authCode=a, metadata=null, options=o".
            var passParams = String.format("authCode=%s, metadata=%s, options=%s", authCode, metadata, options)
            galaxyBillingHelper!!.purchaseItem(productId, passParams) { purchase, exception ->
                if(purchase != null) {
                    // An empty code from checkPurchase counts as failure, and its exception is
                    // passed on unchanged.
                    Mutation().checkPurchase("${purchase["productId"]}","${purchase["paymentId"]}", metadata) { code_tmp, exception_tmp ->
                         if (code_tmp.isEmpty()) {
                              Log.e(TAG, "${exception_tmp?.message}")
                              callback(null, exception_tmp)
                         } else {
                              try {
                                   // The code is put into the map before recording, so
                                   // createPurchase converts the purchase with it included.
                                   purchase["authCode"] = code_tmp
                                   createPurchase(purchase) { status, exception ->
                                        if(exception != null) {
                                            Log.e(TAG, "${exception?.message}")
                                        } else if (status == true) {
                                            Log.d(TAG, "Item granted successfully")
                                        } else {
                                           Log.e(TAG, "The Galaxy Billing is failed")
                                        }
                                        // Success is status == true, so a null status counts as
                                        // failure just as false does.
                                        callback(if (status == true) purchase else null, exception)
                                   }
                              } catch (e: CoreException) {
                                   Log.e(TAG, "${exception_tmp?.message}")
                              }
                         }
                    }
                } else {
                    // A null purchase from the helper becomes CoreException code 7003 with the
                    // helper's message.
                    callback(null, CoreException(exception?.message, 7003))
                }
            }
        } catch (e: Exception) {
            // An exception thrown while the purchase is being started is only printed, and the
            // callback is not invoked.
            e.printStackTrace()
        }
    }

    override fun restorePurchases() {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
        
    }

    /**
     * Asks the helper for details on the configured productIds and maps each result to a Product.
     */
    override fun getProductItems(callback: ((List<Product>?, CoreException?) -> Unit)) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }

            // The list is passed in Kotlin's toString form, e.g. ids a and b become "[a, b]".
            galaxyBillingHelper!!.getProductsDetails(productIds.toString()) { errorVO, productList ->
                    val items: MutableList<Product> = mutableListOf()
                    for (item in productList) {
                        val itemId = item.itemId
                        val itemName = item.itemName
                        val itemDownloadUrl = item.itemDownloadUrl
                        val itemImageUrl = item.itemImageUrl
                        val itemPriceString = item.itemPriceString
                        val freeTrialPeriod = item.freeTrialPeriod 
                        val showEndDate = item.showEndDate 
                        val showStartDate = item.showStartDate
                        val subscriptionDurationMultiplier = item.subscriptionDurationMultiplier
                        val subscriptionDurationUnit = item.subscriptionDurationUnit
                        val tieredPriceString = item.tieredPriceString
                        val tieredSubscriptionCount = item.tieredSubscriptionCount
                        val tieredSubscriptionDurationMultiplier = item.tieredSubscriptionDurationMultiplier
                        val tieredSubscriptionDurationUnit = item.tieredSubscriptionDurationUnit
                        val tieredSubscriptionYN = item.tieredSubscriptionYN
                        val jsStr = item.jsonString
                        // Product takes the id, the name, the price text parsed to a float and the
                        // unparsed price text as localizedPrice; the other fields read above are
                        // not passed in.
                        items.add(Product(id = itemId, name = itemName, price = Utils.parseCurrencyToFloatWithoutLocale(itemPriceString), localizedPrice = itemPriceString))
                    }

                    // A non-empty list is returned even if an error is present; an empty list with
                    // errorCode above 0 gives the error; an empty list with errorCode 0 or below
                    // leads to no callback at all.
                    if(items.size > 0) {
                        callback(items, null)
                    } else if(errorVO.errorCode > 0 ) {
                        callback(null, CoreException(errorVO.errorString, errorVO.errorCode))
                    }
            }
    }

    override fun consumeProduct() {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
    }

    override fun getSubscriptionProducts() {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
    }

    override fun getSubscriptionProduct(productId: String) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
    }

    override fun subscribeProduct(productId: String) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
    }
    
    override fun unsubscribeProduct(productId: String) {
        if(isClassFound == false) {
           Core.showToast("Galaxy Store Billing library does not exist.")
           return
        } else if(galaxyBillingHelper == null) {
           Core.showToast("Galaxy Store Billing is diabled")
            return
        }
    }
}
