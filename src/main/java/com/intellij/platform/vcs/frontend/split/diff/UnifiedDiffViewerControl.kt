/*
 * Turns a unified diff view model into a Swing component backed by a single editor. It builds the
 * content view and looks up the editor from its id. It then applies the common diff setup,
 * highlights the changed lines and makes the editor's content the preferred focus. If the id does
 * not lead to an editor, a warning is logged and the content view is returned without this setup.
 */
package com.intellij.platform.vcs.frontend.split.diff

import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.editor.ex.EditorEx
import com.jetbrains.rd.ide.model.BeUnifiedDiffViewer
import com.jetbrains.rd.ui.bindable.ViewBinder
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.editors.toEditorOrNull

import javax.swing.JComponent

@Suppress("UnstableApiUsage")
internal class UnifiedDiffViewerControl : ViewBinder<BeUnifiedDiffViewer> {
  override fun bind(viewModel: BeUnifiedDiffViewer, lifetime: Lifetime): JComponent {
    val viewerComponent = getView(viewModel.content, lifetime)

    val editor = viewModel.editorId.toEditorOrNull() as? EditorEx
    if (editor == null) {
      thisLogger().warn("Failed to create diff viewer editors: ${viewModel.editorId}")
      return viewerComponent
    }

    setupDiffEditor(editor, viewModel.group)
    UnifiedHighlightingTracker(viewModel, viewerComponent, editor, lifetime)

    val project = editor.project
    val focusedComponent = editor.contentComponent
    DiffControlTraversalPolicy.installDiffPreferredFocusedComponent(project, viewerComponent, focusedComponent)

    return viewerComponent
  }
}

private class UnifiedHighlightingTracker(
  viewModel: BeUnifiedDiffViewer, viewerComponent: JComponent, editor: EditorEx, lifetime: Lifetime
) {
  init {
    // The changed lines are added to the editor's highlighted set, and then the whole viewer
    // repaints so they show.
    editor.highlightedLines += viewModel.changedLines
    viewerComponent.repaint()
  }
}
