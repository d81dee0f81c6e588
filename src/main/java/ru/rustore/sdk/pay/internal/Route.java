/*
 * Marker interface for navigation targets with no members; the nested Screen subtype has two
 * stateless singletons, DetailsScreen and HomeScreen.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public interface Route {

    public interface Screen extends Route {

        public final class DetailsScreen implements Screen {

            @NotNull
            public static final Screen.DetailsScreen INSTANCE = new Screen.DetailsScreen();
        }

        public final class HomeScreen implements Screen {

            @NotNull
            public static final Screen.HomeScreen INSTANCE = new Screen.HomeScreen();
        }
    }
}
