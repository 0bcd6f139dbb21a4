// Stand-in for the rd view framework's view binders; the stand-in host sends content as a Swing view already.
package com.jetbrains.rd.ui.bindable

import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent

interface ViewBinder<T> {
  fun bind(viewModel: T, lifetime: Lifetime): JComponent
}

fun ViewBinder<*>.getView(content: JComponent, lifetime: Lifetime) = content
