/*
 * Implements AdsUseCase only by holding the given AdsRepository in a public field.
 */
package domain;

import data.AdsRepository;

public final class AdsUseCaseImpl implements AdsUseCase {
    public final AdsRepository repository;

    public AdsUseCaseImpl(AdsRepository repository) {
        this.repository = repository;
    }
}
