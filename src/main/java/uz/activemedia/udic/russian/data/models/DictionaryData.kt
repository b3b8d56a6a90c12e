/*
 * Dictionary entry whose translation is Android styled text; isRemember defaults to 0.
 */
package uz.activemedia.udic.russian.data.models

import android.text.Spanned

data class DictionaryData(
    var id: Int, var title: String,
    var translate: Spanned,
    val isRemember: Int = 0
)
