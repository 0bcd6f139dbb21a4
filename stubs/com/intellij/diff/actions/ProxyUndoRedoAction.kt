// Stand-in for the host platform's undo/redo proxy: records on the component the editor undo goes to.
package com.intellij.diff.actions

import com.intellij.openapi.editor.ex.EditorEx
import javax.swing.JComponent

object ProxyUndoRedoAction {
  fun register(project: Any?, editor: EditorEx, component: JComponent) {
    component.putClientProperty(ProxyUndoRedoAction, editor)
  }
}
