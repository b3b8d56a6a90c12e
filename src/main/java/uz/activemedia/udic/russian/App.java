/*
 * Creates the shared Preferences when the application starts and acts as its own injector, filling
 * the fields of MainActivity and of each screen that asks. inject checks the target's class in
 * turn and sets that target's dependencies; a target of any other class is left unchanged.
 * Preferences is built in onCreate, which Android runs before any activity, so every injected
 * object gets the same instance.
 */
package uz.activemedia.udic.russian;

import android.app.Application;

import data.AdsRepository;
import domain.AdsUseCaseImpl;
import injection.AndroidInjector;
import injection.HasAndroidInjector;
import prefs.Preferences;
import settings.SettingsState;
import uz.activemedia.udic.russian.presentation.ui.screens.BookmarkScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.MainScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.PrivacyPolicyScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.SearchTab;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.SplashScreen;
import viewmodels.BookmarkViewModel;
import viewmodels.MainViewModel;
import viewmodels.PolicyViewModel;
import viewmodels.SettingsViewModel;
import viewmodels.SplashViewModel;

/**
 * The application, and the injector of MainActivity and of each screen.
 */
public final class App extends Application implements HasAndroidInjector, AndroidInjector {
    private Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }

    @Override
    public AndroidInjector getAndroidInjector() {
        // The App is its own injector, so getAndroidInjector and inject lead to the same object.
        return this;
    }

    @Override
    public void inject(Object target) {
        // Each call builds fresh view models, so a screen injected again gets new state rather
        // than the old one. SettingsScreen and SearchTab each get their own SettingsState, and
        // both read the one shared Preferences.
        if (target instanceof MainActivity) {
            MainActivity activity = (MainActivity) target;
            activity.pref = preferences;
            // Each MainActivity injection builds a new ads use case over a new AdsRepository, both
            // using the shared Preferences.
            activity.useCase = new AdsUseCaseImpl(new AdsRepository(this, preferences));
            // MainActivity keeps this App as its injector.
            activity.androidInjector = this;
        } else if (target instanceof SplashScreen) {
            ((SplashScreen) target).viewModel = new SplashViewModel(this);
        } else if (target instanceof MainScreen) {
            ((MainScreen) target).viewModel = new MainViewModel();
            ((MainScreen) target).preferences = preferences;
        } else if (target instanceof SettingsScreen) {
            ((SettingsScreen) target).viewModel = new SettingsViewModel(this, new SettingsState(preferences));
        } else if (target instanceof BookmarkScreen) {
            ((BookmarkScreen) target).viewModel = new BookmarkViewModel(this);
        } else if (target instanceof PrivacyPolicyScreen) {
            ((PrivacyPolicyScreen) target).viewModel = new PolicyViewModel(this);
        } else if (target instanceof SearchTab) {
            ((SearchTab) target).settings = new SettingsState(preferences);
        }
    }
}

