/*
 * Declares no fields or methods; an instance carries no data beyond its type.
 */
package ru.rustore.sdk.pay.internal;

public final class EmptyState {

}
