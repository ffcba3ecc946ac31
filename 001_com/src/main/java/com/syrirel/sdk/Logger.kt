package com.syrirel.sdk

// The core code logs through the utils Logger under this name.
typealias Logger = com.syrirel.sdk.utils.Logger
