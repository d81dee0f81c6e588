// Stands in for the ad server's protobuf message that switches crash and ANR reporting (both off
// unless the init response sets them).
package io.bidmachine.protobuf

class SdkCrashSignalConfig private constructor(val crashTrackingEnabled: Boolean, val anrTrackingEnabled: Boolean) : java.io.Serializable {

    class Builder {
        private var crash = false
        private var anr = false
        fun setCrashTrackingEnabled(v: Boolean) = apply { crash = v }
        fun setAnrTrackingEnabled(v: Boolean) = apply { anr = v }
        fun build() = SdkCrashSignalConfig(crash, anr)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun getDefaultInstance() = Builder().build()
    }
}
