package ru.rustore.sdk.pay.internal

/** Dependency of PurchaseStatusFilter, which sorts the statuses itself. */
class PurchaseStatusWatcher
