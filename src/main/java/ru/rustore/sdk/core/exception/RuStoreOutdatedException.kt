package ru.rustore.sdk.core.exception

/** The store app on the device is missing or too old to offer the requested service. */
public class RuStoreOutdatedException : RuntimeException("The store app is missing or does not support this call")
