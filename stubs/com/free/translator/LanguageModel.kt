// Stand-in for the translation library com.free.translator, which can't be had here.
package com.free.translator

import java.io.Serializable

class LanguageModel(val name: String, val code: String, val image: Int) : Serializable
