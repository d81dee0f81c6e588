package io.bidmachine.util.cache

import com.google.android.gms.internal.ads.q60

/** Cache of downloaded files, looked up through its loader. */
class FileHolderCache(@JvmField val loader: q60)
