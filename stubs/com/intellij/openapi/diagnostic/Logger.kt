// Stand-in for the host platform's logger: writes warnings to standard error.
package com.intellij.openapi.diagnostic

class Logger(private val category: String) {
  fun warn(message: String) = System.err.println("WARN $category: $message")
}

fun Any.thisLogger() = Logger(javaClass.name)
