package ru.rustore.sdk.install.identifier.model

public sealed class InstallIdentifierException(message: String) : RuntimeException(message) {

    /** No application context was captured at start, so no client could be created. */
    public class ClientNotCreated : InstallIdentifierException("Install identifier client is not created")
}
