package ru.rustore.sdk.pay.internal

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.rustore.sdk.pay.R

/** The payment sheet: a dialog whose container sdk_pay_pay_container shows one screen at a time. */
class HostFragment : DialogFragment(R.layout.sdk_pay_host_fragment) {

    private val navigator get() = RuStorePayClientSingleton.component?.navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator?.hostFragment = this
    }

    override fun onDestroy() {
        navigator?.takeIf { it.hostFragment === this }?.hostFragment = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "RuStorePaySheet"
    }
}
