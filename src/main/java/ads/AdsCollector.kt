/*
 * Casts each value it gets to AdsResponse, so a value of any other type throws ClassCastException,
 * then logs its banner, inter and reward slots under the ADS tag.
 */
package ads

import debug.DebugLog
import kotlin.coroutines.Continuation
import uz.activemedia.udic.russian.data.models.AdsResponse

/** Logs each ad configuration that reaches the activity. */
class AdsCollector(completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val ads = value as AdsResponse
        DebugLog.log("ads: banner ${ads.banner}, inter ${ads.inter}, reward ${ads.reward}", "ADS")
    }
}
