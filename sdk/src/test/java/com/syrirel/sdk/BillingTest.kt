package com.syrirel.sdk

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import com.syrirel.stubs.backend.BackendStub
import com.syrirel.stubs.galaxy.GalaxyStore
import com.syrirel.stubs.billing.PlayStoreBillingClient
import com.syrirel.stubs.onestore.OneStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchases through each store's stand-in, recorded on the backend; unpaid or cancelled purchases fail. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * JUnit builds a fresh instance for each test, so the backend and the activity are set up
     * again for every test method.
     */
    private val backend = BackendStub.start(8085, "sample-project")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // The project sells gem_100 and enables the store; a member signs in.
    private fun start(store: Store, vararg storeSettings: Pair<String, String>) {
        // reset clears any earlier state before the product and the settings are added.
        backend.reset()
        backend.addProduct("gem_100", "100 Gems", "consumable", 1.99, "USD")
        // Each pair becomes a store-group config entry for this store, after enabled=true;
        // Store.ONE with server_key therefore gives two entries.
        backend.setSetting("integrationConfigs", (listOf("enabled" to "true") + storeSettings).map { (key, value) ->
            mapOf("integration_id" to store.value, "group" to "store", "key" to key, "value" to value) })
        // A fixed ANDROID_ID gives the device a non-empty id.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        NBase.initialize(activity, "sample-project", "sample-key", store, "en", "") { _, _ -> }
        NBase.signInWithPassword(activity, "buyer", "pw") { _, _ -> }
        // Idling the main looper runs the posted work, so initialize and sign-in finish before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun productsPurchaseAndUnpaidPurchase() {
        PlayStoreBillingClient.reset()
        PlayStoreBillingClient.addProduct("gem_100", "100 Gems", 1_990_000, "USD", "$1.99")
        // The device's store: the stand-in instead of the Play Store app.
        GooglePlayBillingHelper.billingClientFactory = { _, listener -> PlayStoreBillingClient(listener) }
        start(Store.GOOGLE)

        var products: List<String?>? = null
        // The assertion right after this relies on the callback having run by then.
        NBase.getProductItems { list, _ -> products = list?.map { it.id } }
        assertEquals(listOf("gem_100"), products)

        var unpaid: CoreException? = null
        NBase.purchase(activity, Store.GOOGLE, "gem_100", null, null) { _, e -> unpaid = e }
        assertNotNull(unpaid)
        assertEquals(0, backend.purchases().size)

        PlayStoreBillingClient.setNextPurchasePaid(true)
        var result: Map<String, Any>? = null
        var error: CoreException? = null
        // The fourth argument, "meta", is not checked by this test; only productId and the single
        // recorded purchase are.
        NBase.purchase(activity, Store.GOOGLE, "gem_100", "meta", null) { r, e -> result = r; error = e }
        assertNull(error)
        assertEquals("gem_100", result?.get("productId"))
        assertEquals(1, backend.purchases().size)
    }

    @Test
    fun oneStorePurchaseThroughItsStandIn() {
        OneStore.reset()
        OneStore.addProduct("gem_100", "100 Gems", "1990", "KRW")
        start(Store.ONE, "server_key" to "one-key")
        OneStore.setNextPurchasePaid(true)
        var result: Map<String, Any>? = null
        // The looper is idled before the checks so that the purchase flow's posted work has run.
        NBase.purchase(activity, Store.ONE, "gem_100", null, null) { r, _ -> result = r }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("gem_100", result?.get("productId"))
        assertEquals(1, backend.purchases().size)
    }

    @Test
    fun galaxyStorePurchaseThroughItsStandIn() {
        GalaxyStore.reset()
        GalaxyStore.addProduct("gem_100", "100 Gems", "₩1,990", "KRW")
        start(Store.GALAXY)
        var products: List<String?>? = null
        NBase.getProductItems { list, _ -> products = list?.map { "${it.id} ${it.price}" } }
        // 1990.0 is "₩1,990" read with the comma as a thousands separator.
        assertEquals(listOf("gem_100 1990.0"), products)
        var cancelled: CoreException? = null
        // An unpaid Galaxy purchase reports an error, and the later paid one is the only purchase
        // recorded.
        NBase.purchase(activity, Store.GALAXY, "gem_100", null, null) { _, e -> cancelled = e }
        assertNotNull(cancelled)
        GalaxyStore.setNextPurchasePaid(true)
        var result: Map<String, Any>? = null
        NBase.purchase(activity, Store.GALAXY, "gem_100", null, null) { r, _ -> result = r }
        assertEquals("gem_100", result?.get("productId"))
        assertEquals(1, backend.purchases().size)
    }
}
