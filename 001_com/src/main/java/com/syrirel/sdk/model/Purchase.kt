/*
 * Holds one purchase record in nullable, mutable properties, so any value may be missing and
 * callers must null-check before use.
 */
package com.syrirel.sdk.model

/**
 * The Google block keeps numeric-looking values such as purchaseTime and quantity as strings; only
 * price and level are typed numbers. Equality and hashCode follow current values.
 */
data class Purchase(
  var id: String?,
  var orderId: String?,
  var storeId: String?,
  var productId: String?,
  var billingKey: String?,
  //=============================================================================================//
  // 구글
  //=============================================================================================//
  var signature: String?,
  var originalJson: String?,
  var developerPayload: String?,
  var packageName: String?,
  var isAcknowledged: String?,
  var purchaseState: String?,
  var purchaseTime: String?,
  var quantity: String?,
  var recurringState: String?,
  var currency: String?,
  var country: String?,
  var paymentId: String?,
  var price: Float?,
  //=============================================================================================//

  var iapVersion: String?,
  var playerId: String?,
  var serverId: String?,
  var level: Int?,
  var userdata: String?,
  var metadata: String?,
  var options: String?,

  var authCode: String?,
)
