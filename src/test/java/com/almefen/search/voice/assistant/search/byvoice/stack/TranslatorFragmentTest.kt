/*
 * Robolectric tests of the translator tab: translating, picking either language through the
 * picker, swapping the two, copying, speech input and sending the translation to the voice search
 * tab. translatorTab starts the app, taps the Translator tab and runs its animation. translate
 * types text, taps translate and idles the main looper so the result arrives before the test
 * checks it.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslatorFragmentTest {

    /** Starts the app and shows the translator tab. */
    private fun translatorTab(): Pair<MainActivity, TranslatorFragment> {
        val main = startApp()
        main.translator!!.performClick()
        main.frames()
        return main to main.translatorFragment()
    }

    /**
     * Idling runs posted work, so the output and dialog state are final when translate returns.
     */
    private fun TranslatorFragment.translate(text: String) {
        binding.mainText.setText(text)
        binding.translateButton.performClick()
        idle()
    }

    @Test
    fun translateFillsTheOutputOrToastsFailure() {
        val (_, fragment) = translatorTab()
        fragment.translate("Good morning, my friend")
        assertEquals("Gut morgen, my freund", fragment.binding.outPutText.text.toString())
        // The progress dialog must be closed whether the translation succeeds or fails.
        assertTrue(!fragment.progressDialog.isShowing)
        // A blank input of one space ends in the Failure toast.
        fragment.translate(" ")
        assertEquals("Failure", ShadowToast.getTextOfLatestToast())
        assertTrue(!fragment.progressDialog.isShowing)
    }

    @Test
    fun languageCardsOpenThePickerAndAPickUpdatesTheTab() {
        val (main, fragment) = translatorTab()
        // The input card opens the picker with flag 0 and the output card with flag 1, and a pick
        // made from the flag 1 intent updates the output side.
        fragment.binding.inputLangLayout.performClick()
        assertEquals(0, shadowOf(main).nextStartedActivityForResult.intent.getIntExtra("flag", -1))
        fragment.binding.outputLangLayout.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(1, intent.getIntExtra("flag", -1))

        val picker = Robolectric.buildActivity(LanguagePickerActivity::class.java, intent).setup().get()
        picker.binding.searchView.setText("German")
        // Filtered to German, row 0 carries the check because German is the current output
        // language.
        assertTrue(picker.row(0).checkImage.shows(R.drawable.ic_check))
        picker.binding.searchView.setText("French")
        picker.row(0).itemView.performClick()
        // Delivering the picker's result updates only the output side; the input stays English and
        // the next translation goes to French.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("French", fragment.binding.outputLangText.text.toString())
        assertTrue(fragment.binding.outputLangImage.shows(R.drawable.french))
        assertEquals("English", fragment.binding.inputLangText.text.toString())
        fragment.translate("hello")
        assertEquals("bonjour", fragment.binding.outPutText.text.toString())
    }

    @Test
    fun swapExchangesAndStoresTheLanguages() {
        val (_, fragment) = translatorTab()
        // The swap exchanges names and flags, and stores the input as a code but the output as a
        // name, under different preference keys.
        fragment.binding.centerImage.performClick()
        assertEquals("German", fragment.binding.inputLangText.text.toString())
        assertEquals("English", fragment.binding.outputLangText.text.toString())
        assertTrue(fragment.binding.inputLangImage.shows(R.drawable.german))
        assertTrue(fragment.binding.outputLangImage.shows(R.drawable.english))
        assertEquals("de", prefs().getString("selected_lang_input", null))
        assertEquals("English", prefs().getString("selected_lang_output_name", null))
        fragment.translate("Hallo")
        assertEquals("Hello", fragment.binding.outPutText.text.toString())
    }

    @Test
    fun copyIconsPutTheirTextOnTheClipboard() {
        val (main, fragment) = translatorTab()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        fragment.translate("water")
        // copy takes the input text and copyOut takes the translation, each replacing the
        // clipboard's primary clip.
        fragment.binding.copy.performClick()
        assertEquals("water", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast())
        fragment.binding.copyOut.performClick()
        assertEquals("wasser", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun micFillsTheInputFromTheRecognizer() {
        val (main, fragment) = translatorTab()
        fragment.binding.mic.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        // The recognizer is asked in the input language's code, en by default.
        assertEquals("en", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night"))
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, heard)
        assertEquals("good night", fragment.binding.mainText.text.toString())
    }

    @Test
    fun searchIconSendsTheTranslationToTheVoiceSearchTab() {
        val (main, fragment) = translatorTab()
        fragment.translate("hello world")
        // The search icon switches the pager to page 0 and puts the translated text into the voice
        // search box.
        fragment.binding.searchOut.performClick()
        main.frames()
        assertEquals(0, main.view_pager!!.currentItem)
        assertEquals("hallo welt", main.voiceSearchFragment().binding.searchEditText.text.toString())
    }
}
