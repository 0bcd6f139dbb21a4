/*
 * Runs the example host's main on two temp files and compares its whole standard output with the
 * expected editor and viewer lines.
 */
package com.intellij.platform.vcs.frontend.split.diff

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Test

class DiffViewerHostTest {
  @Test
  fun bindsBothViewers() {
    val old = File.createTempFile("old", ".txt").apply { writeText("a\nb\nc\n") }
    // Lines count as changed when absent from the other file: old "b" (index 1), and new "B" and
    // "d" (indices 1 and 3).
    val new = File.createTempFile("new", ".txt").apply { writeText("a\nB\nc\nd\n") }
    val out = ByteArrayOutputStream()
    val stdout = System.out
    // Captures main's println output, which is restored before asserting.
    System.setOut(PrintStream(out))
    // The example host's main lies in the root package, which no import reaches.
    Class.forName("DiffViewerHostKt").getMethod("main", Array<String>::class.java).invoke(null, arrayOf(old.path, new.path))
    System.setOut(stdout)
    assertEquals("""
      Diff.Old: lines [1], scrollbar left
      Diff.New: lines [1, 3], scrollbar right
      Diff.Unified: lines [1, 3], scrollbar right
      viewer: focus Diff.New, undo Diff.New
      viewer: focus Diff.Unified, undo null
    """.trimIndent() + "\n", out.toString())
  }
}
