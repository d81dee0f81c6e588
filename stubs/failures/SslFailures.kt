// Stand-in for the RuStore metrics SDK's failure reporter (outside code): the metrics upload is
// not rebuilt, so a failure is only written to the log.
package failures

import android.util.Log

object SslFailures {

    @JvmStatic
    fun onChainNotTrusted() {
        Log.w("SslFailures", "Certificate chain is not trusted")
    }
}
