/*
 * Inflates every generated data-binding class and checks its public fields against the inflated
 * tree. Each field must be non-null and must sit under the binding's root. A view with an id must
 * also be the view that the root finds for that id. A second test checks that inflating into a
 * parent attaches the row and still binds its fields.
 */
package com.garvonor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.garvonor.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Inflating with the app theme lets views that read theme attributes inflate without errors.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /**
     * Walks up the parent chain from the view. It returns true only if it reaches root; reaching
     * the top of the chain first returns false.
     */
    private fun isInside(view: View, root: View): Boolean {
        var current: View? = view
        while (current != null) {
            if (current === root) return true
            current = current.parent as? View
        }
        return false
    }

    @Test
    fun everyBindingInflatesItsLayoutsViews() {
        val bindings: List<ViewDataBinding> = listOf(
            ActivityOnBoardingBinding.inflate(inflater), ActivitySearchEngineSelectionBinding.inflate(inflater),
            ActivitySplashScreenBinding.inflate(inflater), AvailableFilesDialogBinding.inflate(inflater),
            EwActivityListBinding.inflate(inflater), EwActivityMainBinding.inflate(inflater),
            EwActivityScannerCompatBinding.inflate(inflater), EwActivitySettingsBinding.inflate(inflater),
            EwAppBarBinding.inflate(inflater), EwFragmentBottomShortcutsPageBinding.inflate(inflater),
            EwFragmentBrowserBinding.inflate(inflater), EwFragmentTabsBinding.inflate(inflater),
            EwLayoutBottomShortcutsBinding.inflate(inflater), EwRowBottomMenuShortcutBinding.inflate(inflater),
            EwRowHistoryBinding.inflate(inflater), EwRowTabBinding.inflate(inflater)
        )
        for (binding in bindings) {
            val root = binding.root
            // The bound fields are declared on the superclass of the binding's runtime class. An
            // empty list fails the test, so a binding with no public fields is caught.
            val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
            assertTrue(binding.javaClass.name, fields.isNotEmpty())
            for (field in fields) {
                val value = field.get(binding)
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
                // A nested binding from an included layout is checked through its root view.
                val view = if (value is ViewDataBinding) value.root else value as View
                assertTrue("${field.name} lies in ${binding.javaClass.simpleName}'s tree", isInside(view, root))
                // findViewById returns the first match in the tree, so a duplicate id met earlier
                // makes this check fail.
                if (view.id != View.NO_ID && view !== root) {
                    assertSame(field.name, view, root.findViewById<View>(view.id))
                }
            }
        }
    }

    @Test
    fun inflateIntoParentAttachesAndBindsTheNewView() {
        val parent = android.widget.FrameLayout(inflater.context)
        // Passing true attaches the row to parent right away, which the next assertion relies on.
        val row = EwRowHistoryBinding.inflate(inflater, parent, true)
        assertSame(parent, (row.root as View).parent as ViewGroup)
        assertSame(row.tvTitle, row.root.findViewById<View>(R.id.tv_title))
    }
}
