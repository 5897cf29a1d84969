/*
 * Shows the translator's language list so the user can pick a language, with a native ad and a
 * search box that can be shown or hidden to filter the list by name. The caller passes an integer
 * "flag" extra. The adapter uses it to decide whether a tap sets the input language or the output
 * language. The adapter saves the choice and then calls setlanguage, which returns the chosen
 * LanguageModel as the activity result and closes the screen. setLanguageList runs first in
 * onCreate because the adapter is built from languageList.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.free.translator.LanguageModel
import com.free.translator.Translator
import com.module.ads.AddInitilizer
import com.almefen.search.voice.assistant.search.byvoice.stack.databinding.ActivityLanguagePickerBinding
import java.io.Serializable

class LanguagePickerActivity : AppCompatActivity() {
    /**
     * Full, unfiltered list. Every search filters this list, never the adapter's current subset,
     * so deleting characters widens the results again.
     */
    lateinit var languageList: ArrayList<LanguageModel>
    /**
     * 0 selects the input language and any other value the output language. It stays 0 when no
     * valid extra arrives.
     */
    var flag = 0
    lateinit var binding: ActivityLanguagePickerBinding
    lateinit var adapter: MyAdapterLanguageList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLanguageList()
        try {
            val bundle = intent.extras
            // If the extra is missing, get yields null and the cast to Int throws. The catch only
            // logs it, so flag keeps its default of 0.
            flag = bundle?.get("flag") as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.languageList.layoutManager = LinearLayoutManager(this)

        adapter = MyAdapterLanguageList(this, languageList, flag)
        binding.languageList.adapter = adapter
        AddInitilizer(applicationContext, this, false).loadNativeAdd(
            binding.nativeTemplateView,
            binding.tempAddText,
            binding.addContainer
        )

        // One button toggles between the search box and the title, and switches its icon between
        // close and search to match.
        binding.search.setOnClickListener {
            if (binding.searchView.visibility == View.GONE) {
                binding.searchView.visibility = View.VISIBLE
                binding.appName.visibility = View.GONE
                binding.search.setImageResource(R.drawable.ic_baseline_close_24)
            } else {
                binding.searchView.visibility = View.GONE
                binding.appName.visibility = View.VISIBLE
                binding.search.setImageResource(R.drawable.ic_search)
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text left in the box filters the list; an empty box shows the full list again.
                if (s.isNotEmpty()) {
                    // Matching is a case-insensitive substring test. For example, typing "ENG"
                    // keeps "English" because both sides are lowercased before contains runs.
                    val list = ArrayList<LanguageModel>()
                    for (i in 0 until languageList.size) {
                        if (languageList[i].name.lowercase().contains(
                                s.toString().lowercase()
                            )
                        ) {
                            list.add(languageList[i])
                        }
                    }
                    adapter.setFilter(list)
                } else {
                    adapter.setFilter(languageList)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.back.setOnClickListener {
            onBackPressed()
        }

    }

    fun setlanguage(languageModel: LanguageModel) {
        val returnIntent = Intent()
        // The key comes from a string resource, so the caller must read the result with the same
        // resource. The cast succeeds only if LanguageModel implements Serializable.
        returnIntent.putExtra(getString(R.string.selected_lang), languageModel as Serializable)
        setResult(RESULT_OK, returnIntent)
        // Finishing here hands RESULT_OK and the chosen language back to the activity that started
        // this screen.
        finish()
    }

    fun setLanguageList() {
        languageList = Translator.getLanguageList(this)
    }
}
