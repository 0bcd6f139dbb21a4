/*
 * Turns a side-by-side diff view model into a Swing component. It builds the view for the model's
 * content and looks up the two editors from their ids. Each editor gets the common diff setup, and
 * the changed lines on each side are highlighted. The right editor becomes the preferred focus.
 * When only one side is writable, undo and redo are sent to that side. If either editor cannot be
 * found, a warning is logged and the plain content view is returned with none of this setup.
 */
package com.intellij.platform.vcs.frontend.split.diff

import com.intellij.diff.actions.ProxyUndoRedoAction
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.editor.ex.EditorEx
import com.jetbrains.rd.ide.model.BeSideBySideDiffViewer
import com.jetbrains.rd.ui.bindable.ViewBinder
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.editors.toEditorOrNull

import javax.swing.JComponent

@Suppress("UnstableApiUsage")
internal class SideBySideDiffViewerControl : ViewBinder<BeSideBySideDiffViewer> {
  override fun bind(viewModel: BeSideBySideDiffViewer, lifetime: Lifetime): JComponent {
    val viewerComponent = getView(viewModel.content, lifetime)

    val leftEditor = viewModel.editorId1.toEditorOrNull() as? EditorEx
    val rightEditor = viewModel.editorId2.toEditorOrNull() as? EditorEx
    // Both editors are needed, so one missing editor skips all setup, even for the editor that was
    // found.
    if (leftEditor == null || rightEditor == null) {
      thisLogger().warn("Failed to create diff viewer editors: $leftEditor $rightEditor" +
                        " - ${viewModel.editorId1} ${viewModel.editorId2}")
      return viewerComponent
    }

    setupDiffEditor(leftEditor, viewModel.group1)
    setupDiffEditor(rightEditor, viewModel.group2)
    leftEditor.setVerticalScrollbarOrientation(EditorEx.VERTICAL_SCROLLBAR_LEFT)

    SideBySideHighlightingTracker(viewModel, viewerComponent, leftEditor, rightEditor, lifetime)

    val project = leftEditor.project
    val focusedComponent = rightEditor.contentComponent
    DiffControlTraversalPolicy.installDiffPreferredFocusedComponent(project, viewerComponent, focusedComponent)

    val editableLeft = leftEditor.document.isWritable
    val editableRight = rightEditor.document.isWritable
    // The xor is true only when exactly one side is writable. For example, a read-only left side
    // and an editable right side register the proxy against the right editor. When both sides or
    // neither side is writable, nothing is registered.
    if (editableLeft.xor(editableRight)) {
      // hack to alter undo history by forwarding undo actions from non-modifiable editor to the modifiable one
      val editableEditor = if (editableLeft) leftEditor else rightEditor
      ProxyUndoRedoAction.register(leftEditor.project, editableEditor, viewerComponent)
    }

    return viewerComponent
  }
}

private class SideBySideHighlightingTracker(
  viewModel: BeSideBySideDiffViewer, viewerComponent: JComponent,
  leftEditor: EditorEx, rightEditor: EditorEx, lifetime: Lifetime
) {
  init {
    // changedLines1 goes to the left editor and changedLines2 to the right, matching editorId1 and
    // editorId2. The repaint afterwards makes the new highlights appear.
    leftEditor.highlightedLines += viewModel.changedLines1
    rightEditor.highlightedLines += viewModel.changedLines2
    viewerComponent.repaint()
  }
}
