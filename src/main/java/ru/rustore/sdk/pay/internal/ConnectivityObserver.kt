package ru.rustore.sdk.pay.internal

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityObserver(context: Context) {
    init {
        // The lazy value is created but never kept or read.
        lazy(ConnectivityManagerProvider(context = context))
    }

    class ConnectivityManagerProvider(val context: Context) : Function0<ConnectivityManager?> {
        /**
         * getSystemService may return null, hence the nullable type.
         */
        override fun invoke(): ConnectivityManager? {
            return context.getSystemService(ConnectivityManager::class.java)
        }

    }
}
