// Example host: binds both diff viewer controls on two files, as the host platform would.
import com.intellij.diff.actions.ProxyUndoRedoAction
import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.platform.vcs.frontend.split.diff.SideBySideDiffViewerControl
import com.intellij.platform.vcs.frontend.split.diff.UnifiedDiffViewerControl
import com.jetbrains.rd.ide.model.BeSideBySideDiffViewer
import com.jetbrains.rd.ide.model.BeUnifiedDiffViewer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.editors.openEditors
import java.io.File
import javax.swing.JPanel

fun main(args: Array<String>) {
  val (old, new) = args.map { File(it).readLines() }
  val editors = listOf(false, true, true).map { EditorEx(null, it) }
  editors.forEachIndexed { i, editor -> openEditors["$i"] = editor }
  val changedOld = old.indices.filter { old[it] !in new }
  val changedNew = new.indices.filter { new[it] !in old }
  val views = listOf(
    SideBySideDiffViewerControl().bind(
      BeSideBySideDiffViewer(JPanel(), "0", "1", "Diff.Old", "Diff.New", changedOld, changedNew), Lifetime()),
    UnifiedDiffViewerControl().bind(BeUnifiedDiffViewer(JPanel(), "2", "Diff.Unified", changedNew), Lifetime()))
  for (editor in editors) {
    val side = if (editor.scrollbarSide == EditorEx.VERTICAL_SCROLLBAR_LEFT) "left" else "right"
    println("${editor.contextMenuGroup}: lines ${editor.highlightedLines}, scrollbar $side")
  }
  for (view in views) {
    val focused = editors.find { it.contentComponent == view.focusTraversalPolicy?.getDefaultComponent(view) }
    val undo = view.getClientProperty(ProxyUndoRedoAction) as EditorEx?
    println("viewer: focus ${focused?.contextMenuGroup}, undo ${undo?.contextMenuGroup}")
  }
}
