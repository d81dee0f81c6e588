/*
 * Turns a request context into a Single whose work is done by a PurchaseSingleSource built from
 * the stored service pair and key.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.single.Single

internal class CreateSingleAction(
    private val service: ServicePair,
    private val key: String,
) : (RequestContext) -> Single<Any> {

    override fun invoke(context: RequestContext): Single<Any> =
        Single.Companion.create(PurchaseSingleSource(service, context, key))
}
