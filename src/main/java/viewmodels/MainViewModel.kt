package viewmodels

import androidx.lifecycle.MutableLiveData
import events.AppEvents
import uz.activemedia.udic.russian.data.models.DicEnum
import uz.activemedia.udic.russian.utils.Const

/** The main screen's state; navigationLanguage is the dictionary direction. */
class MainViewModel {
  val currentPage = MutableLiveData<Int>()
  val navigationLanguage = MutableLiveData(if (Const.isRussianMode()) DicEnum.RU else DicEnum.UZ)
  val navigationLanguageUzRu = MutableLiveData<Any?>()
  val navigationLanguageRuUz = MutableLiveData<Any?>()
  val navigationLanguageInvert = MutableLiveData<Any?>()
  val navigationLanguageToggle = MutableLiveData<Any?>()
  val resource = MutableLiveData<Any?>()

  /** Switches the dictionary to the direction (RU: Russian to Uzbek, the ru_uz table). */
  fun switchDictionary(dictionary: DicEnum) {
    if (Const.isRussianMode() != (dictionary == DicEnum.RU)) Const.switchLanguageMode()
    navigationLanguage.value = dictionary
    AppEvents.events.tryEmit(dictionary)
  }
}
