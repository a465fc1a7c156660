// Stand-in for Kotlin's string helpers that compiled code calls; hands on to kotlin.text.
package text

fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
