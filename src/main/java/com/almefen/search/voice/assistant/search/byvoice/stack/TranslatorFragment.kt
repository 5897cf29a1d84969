/*
 * Translates typed or spoken text between two languages whose codes and display names are kept in
 * shared preferences. updateUI reads those preferences into inputLanguage and outPutLanguage and
 * shows their flag images and names; the swap button writes the exchanged values back and calls
 * updateUI again. The translate button and both language rows set currentOption and ask the ad
 * helper to show an interstitial; the helper then calls onCallBack with that key, which starts the
 * translation or opens LanguagePickerActivity. Speech results fill the input text, and the output
 * can be copied or passed to the search listener.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.free.translator.OnTranslationResult
import com.free.translator.Translator
import com.module.ads.AddInitilizer
import com.module.ads.OnAdsClosedCallBack
import com.almefen.search.voice.assistant.search.byvoice.stack.databinding.TranslatorFragmentBinding

class TranslatorFragment : Fragment(), TextToSpeech.OnInitListener, OnAdsClosedCallBack{

    lateinit var binding : TranslatorFragmentBinding
    var addInitilizer: AddInitilizer? = null
        private set

    var tts: TextToSpeech? = null
    /**
     * Request codes for the picker; onActivityResult does not check them, and any successful
     * result other than 1099 makes it reload the languages from preferences.
     */
    val inputLanguageRequestCode = 100
    val outputLanguageRequestCode = 200
    /**
     * Language code such as "en", loaded by updateUI and passed to both the speech recognizer and
     * the translator.
     */
    var inputLanguage: String = ""
    var outPutLanguage: String = ""
    lateinit var addInitializer: AddInitilizer
    /**
     * Key handed to showInterstailAdd; onCallBack acts only on "translate", "input_Lang" and
     * "output_Lang".
     */
    var currentOption: String = ""

    /**
     * Created in onViewCreated, so onCallBack can only use it after the view exists.
     */
    lateinit var progressDialog: ProgressDialog

    var onSearchSelectedListener: OnSearchSelectedListener?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = TranslatorFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.please_wait))

        // Runs before any listener is set, so the language fields hold saved or default values
        // before the first tap.
        updateUI()

        // Replaced by a new helper in every onResume; the callback is registered again on each
        // one.
        addInitializer = AddInitilizer(requireContext(), requireActivity(),false)
        addInitializer.setOnAdsClosedCallBack(this)

        // The tap does not open the picker itself; the picker opens from onCallBack once the ad
        // helper reports the "input_Lang" key.
        binding.inputLangLayout.setOnClickListener {
            currentOption = "input_Lang"
            addInitializer.showInterstailAdd(currentOption)
        }

        binding.outputLangLayout.setOnClickListener {
            currentOption = "output_Lang"
            addInitializer.showInterstailAdd(currentOption)
        }

        binding.centerImage.setOnClickListener {

            // Exchanges the codes, so "en" → "de" becomes "de" → "en".
            val temp = inputLanguage
            inputLanguage = outPutLanguage
            outPutLanguage = temp

            // Exchanges the shown names to match the exchanged codes.
            val temp2 = binding.inputLangText.text.toString()
            binding.inputLangText.text = binding.outputLangText.text.toString()
            binding.outputLangText.text = temp2

            // The swap must be saved here, because updateUI below re-reads every value from
            // preferences and would otherwise restore the old pair.
            val preferences = requireActivity().getSharedPreferences(getString(R.string.my_pref),Context.MODE_PRIVATE)
            preferences.edit().putString(getString(R.string.selected_lang_input),inputLanguage).apply()
            preferences.edit().putString(getString(R.string.selected_lang_input_name),binding.inputLangText.text.toString()).apply()

            preferences.edit().putString(getString(R.string.selected_lang_output),outPutLanguage).apply()
            preferences.edit().putString(getString(R.string.selected_lang_output_name),binding.outputLangText.text.toString()).apply()

            // Also refreshes the flag images, which the swap above does not touch.
            updateUI()
        }

        binding.translateButton.setOnClickListener {
            getValue()
        }

        // Copies the input text; copyOut below does the same for the translated text.
        binding.copy.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", binding.mainText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(),getString(R.string.text_copied), Toast.LENGTH_LONG).show()
        }

        binding.copyOut.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", binding.outPutText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(),getString(R.string.text_copied), Toast.LENGTH_LONG).show()
        }

        // Starts free-form speech recognition in the current input language.
        binding.mic.setOnClickListener {
            val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE,inputLanguage)
            // launch throws if no activity can handle the intent, and the message is then shown as
            // a toast instead of crashing.
            try {
                speechResultLauncher.launch(i)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), " " + e.message,
                    Toast.LENGTH_SHORT).show()
            }
        }

        // Does nothing until setListener has supplied a listener; otherwise passes the current
        // translated text on.
        binding.searchOut.setOnClickListener {
            onSearchSelectedListener?.let {
                currentOption = "search_out"
               it.sendTextToSearchFragment(binding.outPutText.text.toString())
            }
        }
    }

    /**
     * Falls back to "en" and "de" with the English and German names when nothing has been saved
     * yet.
     */
    fun updateUI(){

        val preferences = requireActivity().getSharedPreferences(getString(R.string.my_pref),Context.MODE_PRIVATE)
        inputLanguage = preferences.getString(getString(R.string.selected_lang_input),"en")!!

        outPutLanguage = preferences.getString(getString(R.string.selected_lang_output),"de")!!

        // getImage returns 0 for any code missing from its table.
        binding.inputLangImage.setImageResource(getImage(inputLanguage))
        binding.outputLangImage.setImageResource(getImage(outPutLanguage))

        binding.inputLangText.text = preferences.getString(getString(R.string.selected_lang_input_name),getString(R.string.english))!!
        binding.outputLangText.text = preferences.getString(getString(R.string.selected_lang_output_name),getString(R.string.german))!!

    }

    /**
     * Creates a fresh ad helper each time the fragment resumes, so later taps use this instance.
     */
    override fun onResume() {
        super.onResume()
        addInitializer = AddInitilizer(requireContext(), requireActivity(),false)
        addInitializer.setOnAdsClosedCallBack(this)
    }

    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is started.
     */
    var speechResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            // Only a RESULT_OK result is read; the first of the returned alternatives replaces the
            // input text.
            val data: Intent = result.data!!

            val res: ArrayList<String> =
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

            binding.mainText.setText(res.get(0))
        }
    }

    /**
     * Does not translate by itself; the translation runs in onCallBack after the ad helper reports
     * the "translate" key.
     */
    fun getValue(){
        currentOption = "translate"
        addInitializer.showInterstailAdd(currentOption)
    }

    /**
     * Receives results of startActivityForResult calls, including the picker launched from
     * onCallBack.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


            if (resultCode == Activity.RESULT_OK) {

                // Code 1099 carries speech results in the same form as speechResultLauncher and
                // fills the input text the same way.
                if(requestCode==1099) {

                    val ar: ArrayList<String> =
                        data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

                    binding.mainText.setText(ar[0])

                } else{

                    // The language picker stores its choice in preferences
                    updateUI()

                }

        }
    }

    /**
     * Maps a two-letter language code to its flag drawable, for example "de" to R.drawable.german;
     * an unknown code gives 0.
     */
    fun getImage(code: String): Int {
        return when (code) {
            "af" -> R.drawable.afrikaans
            "sq" -> R.drawable.albanian
            "am" -> R.drawable.amharic
            "ar" -> R.drawable.arabic
            "hy" -> R.drawable.armenian
            "az" -> R.drawable.azerbaijan
            "eu" -> R.drawable.basque
            "be" -> R.drawable.belarusian
            "bn" -> R.drawable.bengali
            "bs" -> R.drawable.bosnian
            "bg" -> R.drawable.bulgarian
            "ca" -> R.drawable.catalan
            "zh" -> R.drawable.chinese
            "hr" -> R.drawable.croatian
            "cs" -> R.drawable.czech
            "da" -> R.drawable.danish
            "nl" -> R.drawable.dutch
            "en" -> R.drawable.english
            "eo" -> R.drawable.esperanto
            "et" -> R.drawable.estonian
            "fi" -> R.drawable.finnish
            "fr" -> R.drawable.french
            "gl" -> R.drawable.galician
            "ka" -> R.drawable.georgian
            "de" -> R.drawable.german
            "el" -> R.drawable.greek
            "gu" -> R.drawable.gujarati
            "ht" -> R.drawable.haitian
            "ko" -> R.drawable.korean

            "ky" -> R.drawable.kyrgyz
            "lv" -> R.drawable.latvian
            "lt" -> R.drawable.lithuanian
            "lb" -> R.drawable.luxembourgish
            "mk" -> R.drawable.macedonian
            "mg" -> R.drawable.malagasy
            "mi" -> R.drawable.maori
            "mr" -> R.drawable.marathi
            "ms" -> R.drawable.malay

            "mn" -> R.drawable.mongolian
            "my" -> R.drawable.burmese
            "ne" -> R.drawable.nepali
            "fa" -> R.drawable.persian
            "pl" -> R.drawable.polish
            "pt" -> R.drawable.portuguese
            "pa" -> R.drawable.punjabi
            "ro" -> R.drawable.romanian
            "ru" -> R.drawable.russian
            "sr" -> R.drawable.serbian
            "si" -> R.drawable.sinhala
            "mt" -> R.drawable.maltese
            "sl" -> R.drawable.slovenian
            "es" -> R.drawable.spanish
            "sw" -> R.drawable.swahili
            "sv" -> R.drawable.swedish
            "th" -> R.drawable.thai
            "tl" -> R.drawable.tagalugu
            "tg" -> R.drawable.tajik
            "tr" -> R.drawable.turkish
            "uk" -> R.drawable.ukrainian
            "ur" -> R.drawable.urdu
            "uz" -> R.drawable.uzbek
            "vi" -> R.drawable.vietnamese
            "cy" -> R.drawable.welsh
            "yi" -> R.drawable.yiddish


            else -> return 0
        }
    }

    /**
     * Only a failed init is logged; success needs no further setup here.
     */
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TTS", "Init Failed")
        }
    }


        // Runs the action that was requested before the interstitial ad was shown
        override fun onCallBack(key: String?) {

           // Any other key, including null or "search_out", matches no branch and does nothing.
           if(key == "translate") {
                progressDialog.show()

               // Uses the languages and input text as they are when the callback runs; both
               // outcomes dismiss the progress dialog first.
               Translator.startTranslation(inputLanguage, outPutLanguage, binding.mainText.text.toString(),
                        object : OnTranslationResult {
                            override fun onSuccess(text: String) {
                                progressDialog.dismiss()
                                binding.outPutText.setText(text)
                            }

                            override fun onFailure() {
                                progressDialog.dismiss()
                                Toast.makeText(requireActivity(), "Failure", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })

            } else if(key == "input_Lang"){
               // The picker gets flag 0 for the input side and 1 for the output side, each with
               // its own request code.
               startActivityForResult(Intent(requireActivity(), LanguagePickerActivity::class.java).putExtra("flag",0), inputLanguageRequestCode)
           } else if(key == "output_Lang"){
               startActivityForResult(Intent(requireActivity(), LanguagePickerActivity::class.java).putExtra("flag",1), outputLanguageRequestCode)
           }

        }

    /**
     * Supplies the receiver for the search button; until it is called, that button does nothing.
     */
    fun setListener(inter: OnSearchSelectedListener){
        onSearchSelectedListener = inter

    }
}
