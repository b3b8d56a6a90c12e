/*
 * Every field is nullable and defaults to null, so it builds without arguments.
 */
package uz.activemedia.udic.russian.data.models

data class ResponseDicData(
    val lang: String? = null,
    val translation: String? = null,
    val id: String? = null
)
