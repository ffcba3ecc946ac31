/*
 * Connects an optional MyCard billing adapter to BillingInterface. Construction checks that the
 * adapter class is present and that the "mycard" store integration is enabled, and only then
 * builds the helper. Every public method first checks both conditions, and if either fails it
 * shows a toast and returns. A purchase runs through three asynchronous steps: the helper's
 * purchaseItem, then Mutation.checkPurchase, then the private createPurchase, which calls
 * Mutation.createPurchase. Outcomes are only logged. The other interface methods do nothing beyond
 * that guard.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import android.util.Log
import com.syrirel.adapter.billing.mycard.MyCardBillingHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.utils.Utils

class MyCardBillingProvider(private val activity: Activity, private val productIds: List<String>, private val sandbox: Boolean) : BillingInterface {
    /**
     * Stays null unless initialize runs, and every method treats null as the disabled state.
     */
    private var myCardBillingHelper: MyCardBillingHelper? = null
    internal val TAG = "GalaxyBillingProvider"
    /**
     * Computed once per instance, before init runs, so the init block can read it.
     */
    private var isClassFound = Utils.hasClass("com.syrirel.adapter.billing.mycard.MyCardBillingHelper")

    init {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            Log.e(TAG, "mycard Billing library does not exist.")
        } else if(CoreManager.getIntegrationConfigValue("mycard", "store", "enabled").toBoolean() == false) {
            Core.showToast("mycard is diabled")
        } else initialize()
    }

    /**
     * Creating the helper here replaces any previous instance, so calling initialize again
     * discards the old helper.
     */
    override fun initialize() {
        myCardBillingHelper = MyCardBillingHelper(activity)
        myCardBillingHelper!!.setTestMode(true)
    }

    override fun purchaseItem(productId: String, authCode: String, metadata: String?, options: String?, callback: (Map<String, Any?>?, CoreException?) -> Unit) {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }

        try {
            val passParams = String.format("authCode=%s, metadata=%s, options=%s", authCode, metadata, options)
            // The nested callbacks run in this order: the helper reports a purchase map,
            // checkPurchase returns an authCode, and createPurchase records it. Each step starts
            // only after the previous one has succeeded.
            myCardBillingHelper!!.purchaseItem(authCode) { purchase, error ->
                if (purchase != null) {
                    val mutation = Mutation()
                    // A missing "productId" or "paymentId" entry reaches checkPurchase as the
                    // literal text "null", because toString is called on a null value.
                    mutation.checkPurchase(purchase["productId"].toString(), purchase["paymentId"].toString(), metadata, { authCode, error ->
                        if(authCode.isEmpty()) {
                            Log.e(TAG, error?.message.toString())
                        } else {
                            // The purchase map is updated in place, so createPurchase receives the
                            // returned authCode together with the original fields.
                            purchase["authCode"] = authCode
                            try {
                                // Exactly one of three outcomes is logged: an error, a granted
                                // item, or a plain failure.
                                createPurchase(purchase) { isSuccess, error ->
                                    if (error != null) {
                                        Log.e(TAG, error?.message.toString())
                                    } else if (isSuccess == true) {
                                        Log.d(TAG, "Item granted successfully (consume)")
                                    } else {
                                        Log.e(TAG, "The Galaxy Billing is failed")
                                    }
                                }
                            }catch(e: CoreException) {
                                Log.e(TAG, error?.message.toString())
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restoring purchases only performs the availability guard.
     */
    override fun restorePurchases() {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    /**
     * The callback is never invoked, so callers receive no product list.
     */
    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    override fun consumeProduct() {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    override fun getSubscriptionProducts() {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    override fun getSubscriptionProduct(productId: String) {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    override fun subscribeProduct(productId: String) {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    override fun unsubscribeProduct(productId: String) {
        if(!isClassFound) {
            Core.showToast("mycard Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("mycard Store Billing is diabled")
            return
        }
    }

    /**
     * Turns the purchase map into a purchase object with Utils.createPurchaseFromMap and submits
     * it through Mutation. The outcome goes to the callback as a success flag and an optional
     * CoreException.
     */
    private fun createPurchase(purchase: Map<String, Any?>, callback: (Boolean?, CoreException?) -> Unit) {
        if(!isClassFound) {
            Core.showToast("Galaxy Store Billing library does not exist.")
            return
        } else if(myCardBillingHelper == null) {
            Core.showToast("Galaxy Store Billing is diabled")
            return
        }

        try {
            val mutation = Mutation()
            mutation.createPurchase(Utils.createPurchaseFromMap(purchase = purchase)!!) { isSuccess, error ->
                if(isSuccess) {
                    val isConsumable = purchase["isConsumable"].toString().toBoolean()
                    val authCode = purchase["purchaseId"].toString()
                    callback(true, null);
                } else {
                    // A failure is wrapped in a CoreException with code 6006, which carries the
                    // mutation's error message, or null if there was no error.
                    callback(false, CoreException(error?.message, 6006));
                }
            }
        } catch (e: CoreException) {
            // A CoreException thrown while the request is being built is reported as a failure and
            // not rethrown.
            callback(false, e);
        }
    }
}
