package ru.rustore.sdk.pay

/** Runs purchases for the app; PurchaseComponent makes it on first use. */
class PurchaseInteractor
