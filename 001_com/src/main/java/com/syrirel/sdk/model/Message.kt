/*
 * Declares Message, a class with no properties or methods.
 */
package com.syrirel.sdk.model

class Message {
}
