/*
 * Reduces an English word to its stem through the Porter steps, in order: plurals, then -ed and
 * -ing, then y to i, then the STEP2 and STEP3 suffix tables, then removal of STEP4 suffixes, then
 * the final e and double l. Each step keeps the word unchanged when the stem left behind has too
 * small a measure.
 */
package com.telranex.common.room.search

/**
 * The Porter stemmer, as SQLite's "porter" tokenizer applies it: lower-case ASCII words are
 * stemmed, e.g. "connections" gives "connect"; other words, such as Cyrillic ones, stay as they
 * are.
 */
class RoomPorterTokenizer : TelranexFtsTokenizer {

    override fun stem(word: String): String {
        // Words under three letters, and words with any character outside a to z (upper case,
        // digits, non-Latin), come back unchanged.
        if (word.length < 3 || word.any { it !in 'a'..'z' }) return word
        var w = step1a(word)
        w = step1b(w)
        w = step1c(w)
        w = replaceSuffix(w, STEP2, 0)
        w = replaceSuffix(w, STEP3, 0)
        w = step4(w)
        return step5(w)
    }

    /**
     * y is a consonant at the start or after a vowel, and a vowel after a consonant: the y in
     * "toy" is a consonant, the y in "syn" a vowel.
     */
    private fun isConsonant(w: String, i: Int): Boolean = when (w[i]) {
        'a', 'e', 'i', 'o', 'u' -> false
        'y' -> i == 0 || !isConsonant(w, i - 1)
        else -> true
    }

    /**
     * The number of vowel-consonant sequences in the word.
     */
    private fun measure(w: String): Int {
        var m = 0
        var i = 0
        // Skips the leading consonants, then counts each vowel run followed by a consonant run.
        // For "trouble", "ou"+"bl" counts 1 and the final "e" has no consonant after it, so the
        // measure is 1.
        while (i < w.length && isConsonant(w, i)) i++
        while (i < w.length) {
            while (i < w.length && !isConsonant(w, i)) i++
            if (i >= w.length) break
            while (i < w.length && isConsonant(w, i)) i++
            m++
        }
        return m
    }

    private fun hasVowel(w: String): Boolean = w.indices.any { !isConsonant(w, it) }

    /**
     * Looks only at the last two letters: "hopp" matches, "hoop" does not.
     */
    private fun endsWithDoubleConsonant(w: String): Boolean =
        w.length >= 2 && w[w.length - 1] == w[w.length - 2] && isConsonant(w, w.length - 1)

    /**
     * Consonant, vowel, consonant at the end, the last not w, x or y.
     */
    private fun endsCvc(w: String): Boolean {
        val n = w.length
        return n >= 3 && isConsonant(w, n - 3) && !isConsonant(w, n - 2) && isConsonant(w, n - 1) &&
            w[n - 1] !in "wxy"
    }

    /**
     * The order matters: "caresses" gives "caress", "ponies" gives "poni", "caress" stays, and
     * "cats" gives "cat".
     */
    private fun step1a(w: String): String = when {
        w.endsWith("sses") -> w.dropLast(2)
        w.endsWith("ies") -> w.dropLast(2)
        w.endsWith("ss") -> w
        w.endsWith("s") -> w.dropLast(1)
        else -> w
    }

    private fun step1b(w: String): String {
        // "agreed" gives "agree" because "agr" has measure 1; "feed" stays because "f" has measure
        // 0.
        if (w.endsWith("eed")) return if (measure(w.dropLast(3)) > 0) w.dropLast(1) else w
        // The suffix goes only if a vowel remains; otherwise the word returns as is, so "sing"
        // stays.
        val stem = when {
            w.endsWith("ed") && hasVowel(w.dropLast(2)) -> w.dropLast(2)
            w.endsWith("ing") && hasVowel(w.dropLast(3)) -> w.dropLast(3)
            else -> return w
        }
        // The stem is then repaired: "conflated" gives "conflate", "hopping" gives "hop", and
        // "filing" gives "fil", which has measure 1 and a cvc ending, so it becomes "file". A
        // doubled l, s or z stays, so "falling" gives "fall".
        return when {
            stem.endsWith("at") || stem.endsWith("bl") || stem.endsWith("iz") -> stem + "e"
            endsWithDoubleConsonant(stem) && stem.last() !in "lsz" -> stem.dropLast(1)
            measure(stem) == 1 && endsCvc(stem) -> stem + "e"
            else -> stem
        }
    }

    /**
     * "happy" gives "happi"; "sky" stays because "sk" has no vowel.
     */
    private fun step1c(w: String): String =
        if (w.endsWith("y") && hasVowel(w.dropLast(1))) w.dropLast(1) + "i" else w

    /**
     * Takes the first matching suffix, which is the longest one given the table order. If that
     * suffix's stem is too short, the word stays and no shorter rule is tried. For "relational",
     * the stem "rel" has measure 1, above 0, so the result is "relate".
     */
    private fun replaceSuffix(w: String, rules: List<Pair<String, String>>, minMeasure: Int): String {
        val (suffix, replacement) = rules.firstOrNull { w.endsWith(it.first) } ?: return w
        val stem = w.dropLast(suffix.length)
        return if (measure(stem) > minMeasure) stem + replacement else w
    }

    /**
     * "ion" goes only after s or t, and every suffix needs a stem with measure above 1: "adoption"
     * gives "adopt", which has measure 2.
     */
    private fun step4(w: String): String {
        val suffix = STEP4.firstOrNull { w.endsWith(it) } ?: return w
        val stem = w.dropLast(suffix.length)
        if (suffix == "ion" && !(stem.endsWith("s") || stem.endsWith("t"))) return w
        return if (measure(stem) > 1) stem else w
    }

    /**
     * A final e goes when the rest has measure above 1, or exactly 1 without a cvc ending:
     * "probate" gives "probat", while "rate" stays. A double l then drops at measure above 1, so
     * "controll" gives "control".
     */
    private fun step5(word: String): String {
        var w = word
        if (w.endsWith("e")) {
            val stem = w.dropLast(1)
            val m = measure(stem)
            if (m > 1 || (m == 1 && !endsCvc(stem))) w = stem
        }
        if (measure(w) > 1 && endsWithDoubleConsonant(w) && w.endsWith("l")) w = w.dropLast(1)
        return w
    }

    private companion object {
        /**
         * Each table is sorted longest suffix first, once, so "ational" is tried before "tional".
         * The sort is stable, so suffixes of equal length keep their listed order.
         */
        val STEP2 = listOf(
            "ational" to "ate", "tional" to "tion", "enci" to "ence", "anci" to "ance", "izer" to "ize",
            "abli" to "able", "alli" to "al", "entli" to "ent", "eli" to "e", "ousli" to "ous",
            "ization" to "ize", "ation" to "ate", "ator" to "ate", "alism" to "al", "iveness" to "ive",
            "fulness" to "ful", "ousness" to "ous", "aliti" to "al", "iviti" to "ive", "biliti" to "ble",
        ).sortedByDescending { it.first.length }
        val STEP3 = listOf(
            "icate" to "ic", "ative" to "", "alize" to "al", "iciti" to "ic", "ical" to "ic",
            "ful" to "", "ness" to "",
        ).sortedByDescending { it.first.length }
        val STEP4 = listOf(
            "al", "ance", "ence", "er", "ic", "able", "ible", "ant", "ement", "ment", "ent", "ion",
            "ou", "ism", "ate", "iti", "ous", "ive", "ize",
        ).sortedByDescending { it.length }
    }
}
