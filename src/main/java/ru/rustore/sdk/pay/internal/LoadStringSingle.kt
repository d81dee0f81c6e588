/*
 * Creates a Single that reads from StringSource on the IO dispatcher, then flat-maps that result
 * through StringSingleMapper with the owner and the requested key.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.subscribeOn

internal class LoadStringSingle(private val owner: ServiceLocator2) : (String) -> Single<Any> {

    override fun invoke(key: String): Single<Any> {
        return Single
            .from(StringSource)
            .subscribeOn(Dispatchers.io)
            .flatMap(StringSingleMapper(owner, key))
    }
}
