package viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import uz.activemedia.udic.russian.database.DatabaseHelper;

/** splashData is posted once the dictionary database has been made ready off the main thread. */
public final class SplashViewModel {
    public final MutableLiveData<Boolean> splashData = new MutableLiveData<>();

    public SplashViewModel(Context context) {
        new Thread(() -> {
            DatabaseHelper.getInstance(context);
            splashData.postValue(true);
        }).start();
    }
}
