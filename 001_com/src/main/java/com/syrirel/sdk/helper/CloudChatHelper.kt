/*
 * Declares an empty class with no state, members or constructor parameters.
 */
package com.syrirel.sdk.helper

class CloudChatHelper
