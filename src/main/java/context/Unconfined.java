package context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class Unconfined {
    public static final CoroutineContext INSTANCE = Dispatchers.getUnconfined();
}
