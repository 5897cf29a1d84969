// Stand-in for the translation library com.free.translator, which can't be had here.
package com.free.translator

interface OnTranslationResult {
    fun onSuccess(text: String)
    fun onFailure()
}
