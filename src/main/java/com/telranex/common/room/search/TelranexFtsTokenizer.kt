package com.telranex.common.room.search

/**
 * Reduces a word to the stem full-text search matches it by.
 */
interface TelranexFtsTokenizer {
    fun stem(word: String): String
}
