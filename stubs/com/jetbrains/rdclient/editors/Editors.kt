// Stand-in for the client's open editors, looked up by their protocol ids.
package com.jetbrains.rdclient.editors

val openEditors = mutableMapOf<String, Any>()

fun String.toEditorOrNull(): Any? = openEditors[this]
