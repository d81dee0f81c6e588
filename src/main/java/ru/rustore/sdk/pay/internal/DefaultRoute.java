/*
 * Stateless Route singleton; it implements Route directly rather than Route.Screen.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class DefaultRoute implements Route {

    @NotNull
    public static final DefaultRoute INSTANCE = new DefaultRoute();
}
