/*
 * Fetches the privacy policy text from the app's server on a background thread and reports
 * progress through statusData, using the four status constants. Whenever statusData gains its
 * first active observer, it sets LOADING and starts a fresh load. A ServerError maps to
 * SERVER_ERROR and any other IOException to NO_CONNECTION.
 */
package viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import data.ServerClient;

/**
 * The privacy policy from the app's server, loaded again each time the screen starts observing.
 */
public final class PolicyViewModel {
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int NO_CONNECTION = 2;
    public static final int SERVER_ERROR = 3;

    private final Context context;
    public final MutableLiveData<String> policyData = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusData = new MutableLiveData<Integer>() {
        @Override
        protected void onActive() {
            // setValue runs synchronously on the main thread, so observers see LOADING before the
            // load thread starts.
            setValue(LOADING);
            load();
        }
    };

    public PolicyViewModel(Context context) {
        this.context = context;
    }

    private void load() {
        new Thread(() -> {
            try {
                // The text is posted before LOADED, so on the main thread policyData is already
                // set when the status changes.
                policyData.postValue(ServerClient.get(context, "/policy"));
                statusData.postValue(LOADED);
            } catch (ServerClient.ServerError e) {
                statusData.postValue(SERVER_ERROR);
            } catch (IOException e) {
                statusData.postValue(NO_CONNECTION);
            }
        }).start();
    }
}
