/*
 * Lists three conflict-handling policies: two automatic variants and explicit.
 */
package games;

public enum ConflictPolicy {
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT;
}
