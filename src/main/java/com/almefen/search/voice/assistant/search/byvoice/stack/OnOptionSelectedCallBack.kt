/*
 * Receives the search engine the user picked; the model may be null.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

interface OnOptionSelectedCallBack {
    fun optionSelected(searchEngineModel: SearchEngineModel?)
}
