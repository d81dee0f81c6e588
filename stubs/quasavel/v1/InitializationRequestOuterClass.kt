// Stands in for the ad gateway's generated protobuf messages (initialization request): the quick
// capabilities message with its optional android and ios parts.
package quasavel.v1

class InitializationRequestOuterClass private constructor() {
    interface QuickCapabilitiesOrBuilder {
        fun hasAndroid(): Boolean
        fun getAndroid(): QuickCapabilities.Android
        fun hasIos(): Boolean
        fun getIos(): QuickCapabilities.Ios
    }

    class QuickCapabilities private constructor(private val android: Android?, private val ios: Ios?) : QuickCapabilitiesOrBuilder {
        override fun hasAndroid() = android != null
        /**
         * When no Android part is set, each call builds a new empty Android that equals no other
         * instance in this stub. Generated protobuf messages compare by field values, so their
         * default instances are equal.
         */
        override fun getAndroid() = android ?: Android.newBuilder().build()
        override fun hasIos() = ios != null
        override fun getIos() = ios ?: Ios.newBuilder().build()
        fun toBuilder() = Builder().also { it.android = android; it.ios = ios }

        class Builder {
            var android: Android? = null
            var ios: Ios? = null
            fun setAndroid(value: Android) = apply { android = value }
            fun setIos(value: Ios) = apply { ios = value }
            fun build() = QuickCapabilities(android, ios)
        }

        class Android private constructor() {
            fun toBuilder() = Builder()
            class Builder { fun build() = Android() }
            companion object { @JvmStatic fun newBuilder() = Builder() }
        }

        class Ios private constructor() {
            fun toBuilder() = Builder()
            class Builder { fun build() = Ios() }
            companion object { @JvmStatic fun newBuilder() = Builder() }
        }

        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
}
