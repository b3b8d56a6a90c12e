package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class Dispatchers {
    public static final CoroutineContext main = kotlinx.coroutines.Dispatchers.getMain();
}
