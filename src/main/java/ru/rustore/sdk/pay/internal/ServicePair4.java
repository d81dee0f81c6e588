/*
 * Pairs a PurchaseRepository with an AuthRepository in final fields; a null for either throws
 * NullPointerException at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ServicePair4 {
    public final PurchaseRepository primary;
    public final AuthRepository secondary;

    public ServicePair4(PurchaseRepository repository, AuthRepository authRepository) {
        repository.getClass();
        authRepository.getClass();
        this.primary = repository;
        this.secondary = authRepository;
    }
}
