/*
 * Declares GamePotSDK, an empty public class with no fields or behavior.
 */
package com.syrirel.sdk;

public class GamePotSDK {
}
