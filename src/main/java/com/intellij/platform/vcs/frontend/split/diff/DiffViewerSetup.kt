/*
 * Prepares diff editors: sets an editor's context menu group, and makes a component a focus cycle
 * root that hands default focus to a given child.
 */
package com.intellij.platform.vcs.frontend.split.diff

import com.intellij.openapi.editor.ex.EditorEx
import java.awt.Container
import javax.swing.JComponent
import javax.swing.LayoutFocusTraversalPolicy

internal fun setupDiffEditor(editor: EditorEx, group: String) {
  editor.contextMenuGroup = group
}

internal object DiffControlTraversalPolicy {
  fun installDiffPreferredFocusedComponent(project: Any?, component: JComponent, preferred: JComponent) {
    // Swing consults a container's traversal policy only for focus cycle roots.
    component.isFocusCycleRoot = true
    component.focusTraversalPolicy = object : LayoutFocusTraversalPolicy() {
      override fun getDefaultComponent(aContainer: Container?) = preferred
    }
  }
}
