// Stand-in for Kotlin's null and equality checks that compiled code calls.
package checks

fun checkNotNull(value: Any?) {
    if (value == null) throw NullPointerException()
}

fun checkValueNotNull(value: Any?, name: String) {
    if (value == null) throw NullPointerException("$name must not be null")
}

fun checkNotNullExpressionValue(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null")
}

fun checkNotNullParameter(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
}

fun checkParameterNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)

fun areEqual(first: Any?, second: Any?): Boolean = first == second
