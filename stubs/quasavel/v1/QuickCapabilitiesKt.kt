// Stands in for the ad gateway's generated Kotlin DSL of the quick capabilities message.
package quasavel.v1

import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities

object QuickCapabilitiesKt {
    class Dsl private constructor(private val builder: QuickCapabilities.Builder) {
        fun _build(): QuickCapabilities = builder.build()
        /**
         * This stub gives only get and set for the android and ios message fields, while
         * protobuf's generated Kotlin DSL also offers clear and has functions for them.
         */
        var android: QuickCapabilities.Android
            get() = builder.android ?: QuickCapabilities.Android.newBuilder().build()
            set(value) { builder.setAndroid(value) }
        var ios: QuickCapabilities.Ios
            get() = builder.ios ?: QuickCapabilities.Ios.newBuilder().build()
            set(value) { builder.setIos(value) }
        companion object { fun _create(builder: QuickCapabilities.Builder) = Dsl(builder) }
    }

    object AndroidKt {
        class Dsl private constructor(private val builder: QuickCapabilities.Android.Builder) {
            fun _build(): QuickCapabilities.Android = builder.build()
            companion object { fun _create(builder: QuickCapabilities.Android.Builder) = Dsl(builder) }
        }
    }

    object IosKt {
        class Dsl private constructor(private val builder: QuickCapabilities.Ios.Builder) {
            fun _build(): QuickCapabilities.Ios = builder.build()
            companion object { fun _create(builder: QuickCapabilities.Ios.Builder) = Dsl(builder) }
        }
    }
}
