/*
 * BaseFragment casts its activity to this type, so every activity hosting such screens must
 * implement it.
 */
package injection;

public interface HasAndroidInjector {
    AndroidInjector getAndroidInjector();
}
