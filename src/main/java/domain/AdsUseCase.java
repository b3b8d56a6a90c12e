/*
 * A marker interface with no methods, so implementations supply all their own members.
 */
package domain;

public interface AdsUseCase {
}
