/*
 * Sets up the main screen of an Android app. Before the base context is attached, it reads the
 * stored language (default "uz"), sets a value on every entry in `Languages`, applies them, and
 * writes the language back. In `onCreate` it takes `pref`, `androidInjector` and `useCase` from
 * the Application's injector, inflates the layout, and starts collecting a flow built from the ads
 * repository on the main dispatcher within the lifecycle scope. It then reads an ad id, a shown
 * count, a limit, a last-shown time and a period from preferences to decide whether to reset the
 * count and load an interstitial ad. The throwing getters mean injection must run before `getPref`
 * is used.
 */
package uz.activemedia.udic.russian;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;

import androidx.lifecycle.LifecycleOwnerKt;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import injection.AndroidInjector;
import injection.HasAndroidInjector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import flow.CollectCoroutine;
import kotlinx.coroutines.flow.Flow;
import flow.FlowTransform;
import flow.StateFlowCollector;

import kotlin.Lazy;

import builders.FlowBuilder;

import ads.AdConfigFactory;
import ads.AdsCollector;
import ads.InterstitialLoadListener;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import prefs.Preferences;

import debug.DebugLog;

import data.SuspendAction;
import data.SuspendCompletion;
import data.AdsRepository;

import domain.AdsUseCase;
import domain.AdsUseCaseImpl;

import locale.Language;
import locale.Languages;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.Job;

public final class MainActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Filled by `injector.inject(this)` in `onCreate`; read through `getPref`, which throws while
     * it is still null.
     */
    public Preferences pref;
    public AndroidInjector androidInjector;
    public AdsUseCase useCase;

    /**
     * Built by `AdConfigFactory` only on the first `getValue`, which happens when an interstitial
     * is loaded.
     */
    public final Lazy adRequestConfiguration = LazyKt.lazy(new AdConfigFactory(this));

    @Override
    public final void attachBaseContext(Context newBase) {
        // Falls back to "uz" when no language was saved; the same value is stored again below
        // before `super.attachBaseContext` runs.
        String defaultLanguage = newBase.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE)
                .getString("Locale.Helper.Selected.Language", "uz");

        DebugLog.log("defaultLanguage = uz", "KKK");
        DebugLog.log("getPersistedData return " + defaultLanguage, "KKK");
        DebugLog.log("def lang first= " + defaultLanguage, "KKK");
        for (Language l : Languages.languages) {
            l.value.set("TTT");
        }
        Language.apply();
        // Persist the selected language
        SharedPreferences.Editor editor = newBase.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE).edit();
        editor.putString("Locale.Helper.Selected.Language", defaultLanguage);
        editor.apply();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Application application = this.getApplication();
        // Without an injector-providing Application, the activity cannot start and the else branch
        // throws a RuntimeException.
        if (application instanceof HasAndroidInjector) {
            AndroidInjector injector = ((HasAndroidInjector) application).getAndroidInjector();
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.getClass());
            // Injection runs before `super.onCreate` and before any use of `useCase` or `getPref`
            // below.
            injector.inject(this);
            super.onCreate(savedInstanceState);
            View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            setContentView((FragmentContainerView) inflate);

            Log.d("FFF", "in onCreate method scope");
            AdsUseCase useCase = this.useCase;
            // `useCase` must be an `AdsUseCaseImpl`; otherwise this cast throws
            // ClassCastException.
            AdsRepository repository = ((AdsUseCaseImpl) useCase).repository;
            Flow flow = new FlowTransform(new FlowBuilder(new SuspendAction(repository, null)), new SuspendCompletion(null));
            CoroutineContext context = Dispatchers.getMain();
            boolean hasNoJob;
            // A context carrying a Job is rejected with IllegalArgumentException before the flow
            // is rebuilt.
            if (context.get(Job.Key) == null) {
                hasNoJob = true;
            } else {
                hasNoJob = false;
            }

            if (!hasNoJob) {
                String message = "Flow context cannot contain job in it. Had " + context;
                throw new IllegalArgumentException(message);
            }

            // Unless the context is Unconfined, the flow is rebuilt to run in it: a ChannelFlow is
            // fused with the -3 capacity and SUSPEND overflow, and any other flow is wrapped in an
            // operator with the same arguments.
            if (!Intrinsics.areEqual(context, Dispatchers.getUnconfined())) {
                if (flow instanceof ChannelFlow) {
                    flow = ((ChannelFlow) flow).fuse(context, -3, BufferOverflow.SUSPEND);
                } else {
                    flow = new ChannelFlowOperatorImpl(flow, context, -3, BufferOverflow.SUSPEND);
                }
            }

            StateFlowCollector collector = new StateFlowCollector(flow, new AdsCollector(null), 1);
            // Collection runs in the activity's lifecycle scope, so it is cancelled when that
            // scope ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(collector, null));
            String adId = this.getPref().sharedPreferences.getString("INTERN_AD_ID", "");
            // Without a stored ad id no interstitial is considered.
            if (adId.length() == 0) {
                return;
            }

            // Limit reached and the period has not passed yet
            if (this.getPref().sharedPreferences.getInt("INTERN_LIMIT", 0) <= this.getPref().sharedPreferences.getInt("INTERN_COUNT", 0)
                    && System.currentTimeMillis() - this.getPref().sharedPreferences.getLong("INTERN_LAST_ADS_TIME", System.currentTimeMillis()) < this.getPref().sharedPreferences.getLong("INTERN_PERIOD", 24L * (3600L) * 1000L) ) {
                return;
            }

            // Period has passed: reset the shown counter
            if (this.getPref().sharedPreferences.getInt("INTERN_LIMIT", 0) <= this.getPref().sharedPreferences.getInt("INTERN_COUNT", 0)
                    && System.currentTimeMillis() - this.getPref().sharedPreferences.getLong("INTERN_LAST_ADS_TIME", System.currentTimeMillis()) >= this.getPref().sharedPreferences.getLong("INTERN_PERIOD", 24L * (3600L) * 1000L) ) {
                // For example, limit 3, count 3, last shown 25 hours ago with the default period:
                // the count resets to 0, so the check below gives 3 - 0 > 0 and an ad is loaded.
                this.getPref().sharedPreferences.edit().putInt("INTERN_COUNT", 0).apply();
            }

            // Loads only while some of the limit remains unused.
            if (this.getPref().sharedPreferences.getInt("INTERN_LIMIT", 0) - this.getPref().sharedPreferences.getInt("INTERN_COUNT", 0) > 0) {
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(this);
                interstitialAdLoader.loadAd((AdRequestConfiguration) adRequestConfiguration.getValue());
                interstitialAdLoader.setAdLoadListener(new InterstitialLoadListener(this));
            }
        } else {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
    }

    @Override
    public final AndroidInjector getAndroidInjector() {
        AndroidInjector androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            // Unreachable, because the call above always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
    }

    public final Preferences getPref() {
        Preferences preferences = this.pref;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }
}
