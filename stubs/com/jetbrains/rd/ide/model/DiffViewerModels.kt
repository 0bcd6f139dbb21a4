// Stand-in for the client's protocol models of the diff viewers, with the changed line numbers per side.
package com.jetbrains.rd.ide.model

import javax.swing.JComponent

class BeSideBySideDiffViewer(
  val content: JComponent, val editorId1: String, val editorId2: String, val group1: String, val group2: String,
  val changedLines1: List<Int>, val changedLines2: List<Int>
)

class BeUnifiedDiffViewer(val content: JComponent, val editorId: String, val group: String, val changedLines: List<Int>)
