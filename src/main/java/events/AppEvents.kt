package events

import kotlinx.coroutines.flow.MutableSharedFlow
import uz.activemedia.udic.russian.data.models.DicEnum

/** App-wide events: the dictionary direction that was switched to. */
object AppEvents {
  val events = MutableSharedFlow<DicEnum>(extraBufferCapacity = 1)
}
