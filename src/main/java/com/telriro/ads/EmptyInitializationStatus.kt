/*
 * Supplies an InitializationStatus with no adapters, shared as one companion instance.
 */
package com.telriro.ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

    internal class EmptyInitializationStatus : InitializationStatus {
        /**
         * A new empty map on each call keeps the shared instance unchanged.
         */
        override fun getAdapterStatusMap(): MutableMap<String, AdapterStatus> = mutableMapOf()

        companion object {
            val EMPTY_STATUS = EmptyInitializationStatus()
        }

    }
