/*
 * Declares an ApiSupport implementation that adds no members of its own.
 */
package games;

public final class GamesApiSupport implements apisupport.ApiSupport {
}
