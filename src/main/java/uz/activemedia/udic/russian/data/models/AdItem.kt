/*
 * Immutable record pairing a string id with three integer settings: limit, period and action.
 */
package uz.activemedia.udic.russian.data.models

data class AdItem(
    val id: String,
    val limit: Int,
    val period: Int,
    val action: Int
)
