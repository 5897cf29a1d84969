/*
 * Robolectric tests of the language picker as the voice search tab opens it. openPicker taps the
 * input language card, checks that a picker was started for a result with flag 0, and launches
 * that picker from the same intent. The tests then drive the picker's list, search box and back
 * arrow, and feed its result back into MainActivity to check what the tab shows.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.Intent
import android.view.View
import com.free.translator.LanguageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagePickerActivityTest {

    /** Opens the picker from the voice search tab's language card, as a tap does. */
    private fun openPicker(main: MainActivity): Pair<Intent, LanguagePickerActivity> {
        main.voiceSearchFragment().binding.inputLangLayout.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LanguagePickerActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("flag", -1))
        // The returned intent is kept so its result can later be delivered to MainActivity with
        // receiveResult.
        return intent to Robolectric.buildActivity(LanguagePickerActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun pickerListsFiltersAndHandsThePickBackToTheVoiceSearchTab() {
        val main = startApp()
        val (intent, picker) = openPicker(main)
        // The full list holds 64 rows; the current input language, English, has the check mark and
        // the row after it has none.
        assertEquals(64, picker.adapter.itemCount)
        val english = picker.languageList.indexOfFirst { it.code == "en" }
        assertTrue(picker.row(english).checkImage.shows(R.drawable.ic_check))
        assertNull(picker.row(english + 1).checkImage.drawable)

        picker.binding.search.performClick()
        assertEquals(View.VISIBLE, picker.binding.searchView.visibility)
        assertEquals(View.GONE, picker.binding.appName.visibility)
        picker.binding.search.performClick()
        assertEquals(View.GONE, picker.binding.searchView.visibility)
        assertEquals(View.VISIBLE, picker.binding.appName.visibility)

        // Filtering ignores case, since upper-case GER still finds German, and an empty query
        // restores all rows.
        picker.binding.searchView.setText("GER")
        assertEquals(listOf("German"), picker.adapter.data.map { it.name })
        picker.binding.searchView.setText("")
        assertEquals(64, picker.adapter.itemCount)
        picker.binding.searchView.setText("germ")
        // Deleting one character turns germ into ger, so the list is refiltered on deletions as
        // well as on typing.
        picker.binding.searchView.text.delete(3, 4)
        assertEquals(listOf("German"), picker.adapter.data.map { it.name })
        // Row 0 is German after filtering, so the pick must return code de, store it and finish
        // with RESULT_OK.
        picker.row(0).itemView.performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("selected_lang") as LanguageModel
        assertEquals("de", picked.code)
        assertEquals("de", prefs().getString("selected_lang_input", null))
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val fragment = main.voiceSearchFragment()
        assertEquals("German", fragment.binding.inputLangText.text.toString())
        assertTrue(fragment.binding.inputLangImage.shows(R.drawable.german))
        assertEquals("de", fragment.inputLanguage)
    }

    @Test
    fun backArrowClosesThePickerWithNothingStored() {
        val (_, picker) = openPicker(startApp())
        picker.binding.back.performClick()
        assertTrue(picker.isFinishing)
        assertFalse(prefs().contains("selected_lang_input"))
    }
}
