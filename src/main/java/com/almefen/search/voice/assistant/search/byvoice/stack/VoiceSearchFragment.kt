/*
 * Lets the user type or dictate a query, then opens it on a site chosen from a grid of search
 * engines. A tap on the voice button starts the system speech recognizer through
 * speechResultLauncher, and the first recognized phrase is put into searchEditText. A tap on an
 * engine tile reads that text, URL-encodes it, builds the site's search URL from the engine name
 * and opens it with ACTION_VIEW. The input language lives in shared preferences. updateUI reads it
 * when the view is created and again after the language picker returns RESULT_OK, and that value
 * drives both the flag and label shown and the language sent to the recognizer.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.almefen.search.voice.assistant.search.byvoice.stack.databinding.VoiceSearchFragmentBinding

class VoiceSearchFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it earlier, for example through setTranslatedTextForSearch,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VoiceSearchFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Stays empty until updateUI copies the stored language code into it, for example "en".
     */
    var inputLanguage : String = ""
    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    var speechResultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(),
        ActivityResultCallback { result -> // The code within this will execute when the Activity completes
            if (result.resultCode == Activity.RESULT_OK){
                val data = result.data
                // The recognizer hands back a list of candidate phrases, and only index 0 is used.
                val r: ArrayList<String> = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!

                binding.searchEditText.setText(r[0])


            }

            })
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = VoiceSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so inputLanguage and the flag and label reflect the saved choice before the
        // voice button can be pressed.
        updateUI()
        
        // Three columns, so the six engines from getAllSearchEngines fill two rows.
        binding.searchEngine.layoutManager = GridLayoutManager(requireContext(),3)
        binding.searchEngine.adapter = MyAdapterSearchEngines(requireContext(),getAllSearchEngines()
        ,object :OnOptionSelectedCallBack{
          override fun optionSelected(searchEngineModel: SearchEngineModel?) {
              val intent = Intent(Intent.ACTION_VIEW)
              // Percent-encodes the typed text so it survives inside the query string, for example
              // "cheap flights" becomes "cheap%20flights".
              val query = Uri.encode(binding.searchEditText.text.toString())
              // Names are compared exactly against the strings built in getAllSearchEngines.
              // Renaming an engine there needs the same change here.
              if (searchEngineModel!!.name.equals("Google")){
                  intent.data = Uri.parse("https://www.google.com/search?q=$query")

              } else if (searchEngineModel.name.equals("YouTube")) {
                  intent.data = Uri.parse("https://www.youtube.com/results?search_query=$query")

              }else if (searchEngineModel.name.equals("Facebook")) {
                  intent.data = Uri.parse("https://www.facebook.com/search/top?q=$query")

              }else if (searchEngineModel.name.equals("LinkedIn")) {
                  intent.data = Uri.parse("https://www.linkedin.com/search/results/all/?keywords=$query")

              }else if (searchEngineModel.name.equals("Duck Duck Go")) {
                  intent.data = Uri.parse("https://duckduckgo.com/?q=$query")

              } else if (searchEngineModel.name.equals("Bing")) {
                  intent.data = Uri.parse("https://www.bing.com/search?q=$query")
              }

              // Lets the system choose the browser or app that handles the site URL.
              startActivity(intent)
          }


        })


        // Opens the language picker with extra "flag" set to 0. A RESULT_OK return goes to
        // updateUILauncher, which re-reads the preferences.
        binding.inputLangLayout.setOnClickListener {
            updateUILauncher.launch(Intent(requireActivity(),LanguagePickerActivity::class.java)
                .putExtra("flag",0))


        }

        binding.voiceSearch.setOnClickListener {
            // Launch the speech recognizer and wait for its result

            val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // Free-form mode suits arbitrary search phrases rather than short command-style input.
            i.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Passes the code loaded by updateUI so recognition follows the language the user
            // picked.
            i.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, inputLanguage
            )

            // launch throws ActivityNotFoundException when no app handles speech recognition. It
            // is caught here and its message is shown in a short toast, so the fragment keeps
            // running.
            try {
                speechResultLauncher.launch(i)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    " " + e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

    }

    /**
     * Registered at construction time for the same reason as speechResultLauncher. Only a
     * RESULT_OK return triggers a refresh, so backing out of the picker changes nothing.
     */
    var updateUILauncher : ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()
        , ActivityResultCallback { result ->
            // The code within this will execute when the Activity completes
            if (result.resultCode == Activity.RESULT_OK){
                updateUI()

            }
        })
    /**
     * Order here sets the tile order in the grid. Each name must match one of the strings compared
     * in optionSelected.
     */
    private fun getAllSearchEngines(): ArrayList<SearchEngineModel> {
        val list = ArrayList<SearchEngineModel>()
        list.add(SearchEngineModel("Google",R.drawable.google))
        list.add(SearchEngineModel("YouTube",R.drawable.youtube))
        list.add(SearchEngineModel("Facebook",R.drawable.facebook))
        list.add(SearchEngineModel("LinkedIn",R.drawable.linkedin))
        list.add(SearchEngineModel("Duck Duck Go",R.drawable.duchduchgo))
        list.add(SearchEngineModel("Bing",R.drawable.bing))

        return list
    }
    /**
     * Puts externally supplied text into the search box, replacing whatever is there. It needs the
     * view to have been created first.
     */
    fun setTranslatedTextForSearch(text : String){
        binding.searchEditText.setText(text)

    }
    fun updateUI(){
        // Both the preference file name and its keys come from string resources, so they stay
        // shared with the language picker through those resource ids.
        val sharedPreferences = requireActivity().getSharedPreferences(getString(R.string.my_pref), AppCompatActivity.MODE_PRIVATE)
        // Falls back to "en" when nothing has been saved yet, which getImage maps to the english
        // flag.
        inputLanguage = sharedPreferences.getString(getString(R.string.selected_lang_input),"en")!!
        binding.inputLangImage.setImageResource(getImage((inputLanguage)))
        // The label falls back to the english string resource, matching the "en" code default
        // above.
        binding.inputLangText.text = sharedPreferences.getString(getString(R.string.selected_lang_input_name),getString(R.string.english))!!
    }
    /**
     * Maps a two-letter language code to its flag drawable, for example "de" to R.drawable.german.
     * Any code not listed, including the empty string, yields 0 rather than a drawable id.
     */
    fun getImage(code : String) : Int{
        return when(code){
            "af" -> R.drawable.afrikaans
            "am" -> R.drawable.amharic
            "ar" -> R.drawable.arabic
            "az" -> R.drawable.azerbaijan
            "be" -> R.drawable.belarusian
            "bg" -> R.drawable.bulgarian
            "bn" -> R.drawable.bengali
            "bs" -> R.drawable.bosnian
            "ca" -> R.drawable.catalan
            "cs" -> R.drawable.czech
            "cy" -> R.drawable.welsh
            "da" -> R.drawable.danish
            "de" -> R.drawable.german
            "el" -> R.drawable.greek
            "en" -> R.drawable.english
            "eo" -> R.drawable.esperanto
            "es" -> R.drawable.spanish
            "et" -> R.drawable.estonian
            "eu" -> R.drawable.basque
            "fa" -> R.drawable.persian
            "fi" -> R.drawable.finnish
            "fr" -> R.drawable.french
            "gl" -> R.drawable.galician
            "gu" -> R.drawable.gujarati
            "hr" -> R.drawable.croatian
            "ht" -> R.drawable.haitian
            "hy" -> R.drawable.armenian
            "ka" -> R.drawable.georgian
            "ko" -> R.drawable.korean
            "ky" -> R.drawable.kyrgyz
            "lb" -> R.drawable.luxembourgish
            "lt" -> R.drawable.lithuanian
            "lv" -> R.drawable.latvian
            "mg" -> R.drawable.malagasy
            "mi" -> R.drawable.maori
            "mk" -> R.drawable.macedonian
            "mn" -> R.drawable.mongolian
            "mr" -> R.drawable.marathi
            "ms" -> R.drawable.malay
            "mt" -> R.drawable.maltese
            "my" -> R.drawable.burmese
            "ne" -> R.drawable.nepali
            "nl" -> R.drawable.dutch
            "pa" -> R.drawable.punjabi
            "pl" -> R.drawable.polish
            "pt" -> R.drawable.portuguese
            "ro" -> R.drawable.romanian
            "ru" -> R.drawable.russian
            "si" -> R.drawable.sinhala
            "sl" -> R.drawable.slovenian
            "sq" -> R.drawable.albanian
            "sr" -> R.drawable.serbian
            "sv" -> R.drawable.swedish
            "sw" -> R.drawable.swahili
            "tg" -> R.drawable.tajik
            "th" -> R.drawable.thai
            "tl" -> R.drawable.tagalugu
            "tr" -> R.drawable.turkish
            "uk" -> R.drawable.ukrainian
            "ur" -> R.drawable.urdu
            "uz" -> R.drawable.uzbek
            "vi" -> R.drawable.vietnamese
            "yi" -> R.drawable.yiddish
            "zh" -> R.drawable.chinese

            else -> 0

        }
    }

}
