/*
 * Kotlin DSL helpers for the QuickCapabilities protobuf message and its Android and Ios
 * submessages. QuickCapabilities { } builds a message from a fresh builder. Each copy { } starts
 * from toBuilder() of an existing message, so the original stays unchanged and the block sets
 * fields only on the copy. The OrNull properties return a submessage only when its has-method
 * reports it set, and null otherwise rather than a default instance.
 */
package quasavel.v1

@kotlin.jvm.JvmName("_initializequickCapabilities")
public inline fun QuickCapabilities(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.newBuilder()).apply { block() }._build()
public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.copy(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.androidOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android?
  get() = if (hasAndroid()) getAndroid() else null

public val quasavel.v1.InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.iosOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios?
  get() = if (hasIos()) getIos() else null

public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.copy(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
  quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.copy(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
  quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(this.toBuilder()).apply { block() }._build()
