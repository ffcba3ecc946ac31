/*
 * Declares an empty NoticationHelper class with no members or behavior.
 */
package com.syrirel.sdk.helper

class NoticationHelper
