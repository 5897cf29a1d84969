/*
 * Robolectric tests of the voice search tab. The engine tiles open result pages for the typed
 * query, and the mic asks the speech recognizer in the stored input language, then fills the
 * search box or shows a toast when no recognizer exists.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VoiceSearchFragmentTest {

    @Test
    fun eachEngineTileOpensItsResultPageForTheEncodedQuery() {
        val main = startApp()
        val fragment = main.voiceSearchFragment()
        fragment.binding.searchEditText.setText("cats & dogs")
        // The query is percent-encoded with spaces as %20 and & as %26, so the ampersand cannot
        // split the query parameter.
        val q = "cats%20%26%20dogs"
        val links = listOf(
            "https://www.google.com/search?q=$q", "https://www.youtube.com/results?search_query=$q",
            "https://www.facebook.com/search/top?q=$q", "https://www.linkedin.com/search/results/all/?keywords=$q",
            "https://duckduckgo.com/?q=$q", "https://www.bing.com/search?q=$q"
        )
        val grid = fragment.binding.searchEngine
        // Tiles are checked in grid order, each against the link at the same index.
        links.forEachIndexed { tile, link ->
            grid.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(link, opened.dataString)
        }
    }

    @Test
    fun micAsksTheRecognizerInTheInputLanguageAndFillsTheSearchBox() {
        val main = startApp()
        prefs().edit().putString("selected_lang_input", "fr").apply()
        val fragment = main.voiceSearchFragment()
        // updateUI rereads the stored input language, so the mic uses fr even though it was set
        // after start.
        fragment.updateUI()
        fragment.binding.voiceSearch.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals("fr", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("bonjour", "bon jour"))
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, heard)
        // Of the two results, only the first fills the box.
        assertEquals("bonjour", fragment.binding.searchEditText.text.toString())
    }

    @Test
    fun micWithoutARecognizerToastsTheError() {
        val main = startApp()
        // Activity checks make the recognizer intent unresolvable, so starting it throws; the
        // toast is expected to start with a space and name the action.
        shadowOf(main.application).checkActivities(true)
        main.voiceSearchFragment().binding.voiceSearch.performClick()
        val toast = ShadowToast.getTextOfLatestToast()
        assertTrue(toast, toast.startsWith(" ") && toast.contains(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
    }
}
