package app.util2

/**
 * A data class's toString(), "Name(a=1, b=x)", written as indented JSON for the debug log:
 * {"a": "1", "b": "x"} one field a line. Text of any other form is given back as it is.
 */
fun String.toPrettyJsonFromToString(): String {
    val open = indexOf('(')
    if (open <= 0 || !endsWith(")")) return this
    val fields = mutableListOf<String>()
    var depth = 0
    var start = open + 1
    for (i in start until length - 1) {
        when (this[i]) {
            '(', '[', '{' -> depth++
            ')', ']', '}' -> depth--
            ',' -> if (depth == 0) {
                fields += substring(start, i).trim()
                start = i + 1
            }
        }
    }
    fields += substring(start, length - 1).trim()
    return fields.filter { it.contains('=') }.joinToString(",\n", "{\n", "\n}") { field ->
        "  \"${field.substringBefore('=')}\": \"${field.substringAfter('=')}\""
    }
}
