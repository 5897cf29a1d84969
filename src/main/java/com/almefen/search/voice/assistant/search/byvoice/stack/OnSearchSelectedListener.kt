/*
 * Single-method interface, so a Kotlin lambda can implement it; it carries text meant for the
 * search fragment.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

fun interface OnSearchSelectedListener {
    fun sendTextToSearchFragment(text: String)
}
