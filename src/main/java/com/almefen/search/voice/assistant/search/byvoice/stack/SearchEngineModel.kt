/*
 * Pairs a search engine's display name with the drawable resource id of its icon.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack

class SearchEngineModel(var name: String, var image: Int)
