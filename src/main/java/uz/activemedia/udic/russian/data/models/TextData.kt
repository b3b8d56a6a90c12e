/*
 * Immutable text record with integer id and type; time is kept as a String.
 */
package uz.activemedia.udic.russian.data.models

data class TextData(val id:Int,
                    val text:String,
                    val type:Int,
                    val time:String)
