// Stand-in for the translation library com.free.translator, whose online service can't be had here:
// it translates word by word through the small word list below and keeps the words it doesn't know.
package com.free.translator

import android.content.Context
import android.os.Handler
import android.os.Looper

object Translator {
    /** Code, English name and, where it isn't the lower-case name, the flag drawable. */
    private val languages = listOf(
        "af Afrikaans", "am Amharic", "ar Arabic", "az Azerbaijani azerbaijan", "be Belarusian",
        "bg Bulgarian", "bn Bengali", "bs Bosnian", "ca Catalan", "cs Czech", "cy Welsh",
        "da Danish", "de German", "el Greek", "en English", "eo Esperanto", "es Spanish", "et Estonian",
        "eu Basque", "fa Persian", "fi Finnish", "fr French", "gl Galician", "gu Gujarati", "hr Croatian",
        "ht Haitian", "hy Armenian", "ka Georgian", "ko Korean", "ky Kyrgyz", "lb Luxembourgish",
        "lt Lithuanian", "lv Latvian", "mg Malagasy", "mi Maori", "mk Macedonian", "mn Mongolian",
        "mr Marathi", "ms Malay", "mt Maltese", "my Burmese", "ne Nepali", "nl Dutch", "pa Punjabi",
        "pl Polish", "pt Portuguese", "ro Romanian", "ru Russian", "si Sinhala", "sl Slovenian",
        "sq Albanian", "sr Serbian", "sv Swedish", "sw Swahili", "tg Tajik", "th Thai", "tl Tagalog tagalugu",
        "tr Turkish", "uk Ukrainian", "ur Urdu", "uz Uzbek", "vi Vietnamese", "yi Yiddish", "zh Chinese"
    ).map { it.split(" ") }

    private val columns = listOf("en", "de", "fr", "es")
    private val words = """
        hello hallo bonjour hola|bye tschüss salut adiós|thanks danke merci gracias|yes ja oui sí
        no nein non no|good gut bon bueno|morning morgen matin mañana|day tag jour día
        night nacht nuit noche|water wasser eau agua|bread brot pain pan|house haus maison casa
        dog hund chien perro|cat katze chat gato|and und et y|is ist est es|i ich je yo|you du tu tú
        we wir nous nosotros|love liebe amour amor|friend freund ami amigo|book buch livre libro
        world welt monde mundo|city stadt ville ciudad|school schule école escuela|car auto voiture coche
        time zeit temps tiempo|sun sonne soleil sol|moon mond lune luna|red rot rouge rojo
        blue blau bleu azul|green grün vert verde|big groß grand grande|small klein petit pequeño
        new neu nouveau nuevo|old alt vieux viejo|eat essen manger comer|drink trinken boire beber
        where wo où dónde|how wie comment cómo|man mann homme hombre|woman frau femme mujer
        child kind enfant niño|apple apfel pomme manzana|tree baum arbre árbol
    """.trim().split("|", "\n").map { it.trim().split(" ") }

    fun getLanguageList(context: Context): ArrayList<LanguageModel> = languages.mapTo(ArrayList()) {
        val image = it.getOrElse(2) { _ -> it[1].lowercase() }
        LanguageModel(it[1], it[0], context.resources.getIdentifier(image, "drawable", context.packageName))
    }

    /** Answers on the main thread, as the online call does; fails on blank text or an unknown code. */
    fun startTranslation(from: String, to: String, text: String, result: OnTranslationResult) {
        val main = Handler(Looper.getMainLooper())
        if (text.isBlank() || languages.none { it[0] == from } || languages.none { it[0] == to }) {
            main.post { result.onFailure() }
            return
        }
        val source = columns.indexOf(from)
        val target = columns.indexOf(to)
        val translated = Regex("\\p{L}+").replace(text) { match ->
            val word = match.value
            val row = if (source < 0 || target < 0) null else words.firstOrNull { it[source] == word.lowercase() }
            when {
                row == null -> word
                word[0].isUpperCase() -> row[target].replaceFirstChar { it.uppercase() }
                else -> row[target]
            }
        }
        main.post { result.onSuccess(translated) }
    }
}
