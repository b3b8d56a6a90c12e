package injection;

/**
 * Fills the injected fields of an activity or a screen.
 */
public interface AndroidInjector {
    void inject(Object target);
}
