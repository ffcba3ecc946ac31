package com.syrirel.sdk

// The SDK's error type lives with the Unity wrapper; this name lets the core code use it unqualified.
typealias CoreException = com.syrirel.sdk.android.unity.wrapper.CoreException
