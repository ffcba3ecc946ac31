// Stand-in for the MyCard payment service behind MyCardBillingHelper: trades are known by the auth code the game server got for them; payments are cancelled unless setNextPurchasePaid(true).
package com.syrirel.stubs.mycard

data class MyCardTrade(val authCode: String, val productId: String, val amount: String, val currency: String)

/** Result of a payment; payResult "3" is paid, "0" failed or cancelled. */
data class MyCardResult(val returnCode: String, val returnMsg: String, val payResult: String, val facTradeSeq: String, val myCardTradeNo: String, val trade: MyCardTrade?)

object MyCardPayment {
    private val trades = mutableMapOf<String, MyCardTrade>()
    private var nextPurchasePaid = false
    private var count = 0

    /** What the MyCard server holds once the game server asked it for an auth code (AuthGlobal). */
    @JvmStatic
    fun addTrade(authCode: String, productId: String, amount: String, currency: String) =
        synchronized(this) { trades[authCode] = MyCardTrade(authCode, productId, amount, currency) }

    /** The next payment is paid (true) or cancelled by the user (false, the default); it applies once. */
    @JvmStatic
    fun setNextPurchasePaid(paid: Boolean) = synchronized(this) { nextPurchasePaid = paid }

    @JvmStatic
    fun reset() = synchronized(this) { trades.clear(); nextPurchasePaid = false }

    fun pay(authCode: String, sandbox: Boolean): MyCardResult = synchronized(this) {
        val trade = trades[authCode] ?: return MyCardResult("-1", "Unknown auth code", "0", "", "", null)
        val paid = nextPurchasePaid
        nextPurchasePaid = false
        if (!paid) return MyCardResult("1", "User canceled", "0", "", "", trade)
        trades.remove(authCode)
        val n = ++count
        MyCardResult("1", "", "3", "FAC-STANDIN-%04d".format(n), (if (sandbox) "TEST" else "MC") + "%08d".format(n), trade)
    }
}
