// Stand-in for the host platform's editor: records what the diff viewer controls set on it.
package com.intellij.openapi.editor.ex

import javax.swing.JTextArea

class EditorEx(val project: Any?, writable: Boolean) {
  class Document(val isWritable: Boolean)

  val document = Document(writable)
  val contentComponent = JTextArea()
  var scrollbarSide = 1
  var contextMenuGroup: String? = null
  val highlightedLines = mutableListOf<Int>()

  fun setVerticalScrollbarOrientation(type: Int) {
    scrollbarSide = type
  }

  companion object {
    const val VERTICAL_SCROLLBAR_LEFT = 0
  }
}
