/*
 * Checks that an SWT form, used as a widget listener, sets its result from two events. A button
 * whose command is ok gives 0, and an Escape key on the first text field gives 2. It also checks
 * that combo and list fields hold null until an item is chosen. The shell is disposed in finally,
 * even when an assertion fails.
 */
package jp.syretix.common.form.swt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class SwtFormTest {

    public static class NoteForm extends Form {
        public NoteForm(Shell shell) {
            super(shell, new FormXMLLayoutManager());
        }
    }

    @Test
    public void codeBuiltButtonRunsItsCommandAndEscapeCancels() {
        Shell shell = new Shell(Display.getDefault());
        try {
            NoteForm form = new NoteForm(shell);
            form.init();
            FormButton button = new FormButton((IFormLayoutManager) form.getLayoutManager(), "save");
            button.setCommand("ok");
            // The form itself handles the selection, so firing it with no real click runs the ok
            // command.
            button.getButton().addSelectionListener(form);
            button.getButton().notifyListeners(SWT.Selection, new Event());
            assertEquals(0, form.getResult());

            Event escape = new Event();
            escape.keyCode = SWT.ESC;
            ((FormTextField) form.getObjects().get(0)).getText().notifyListeners(SWT.KeyDown, escape);
            assertEquals(2, form.getResult());

            // Choice fields with nothing selected give null.
            IFormLayoutManager manager = (IFormLayoutManager) form.getLayoutManager();
            // Setting values fills the choices but selects none, so the value stays null.
            FormComboBoxField combo = new FormComboBoxField(manager, "combo");
            combo.setValues(Arrays.asList(new Object[] {"a", "b"}));
            assertNull(combo.getValue());
            FormListField list = new FormListField(manager, "list");
            list.setValues(Arrays.asList(new Object[] {"a", "b"}));
            assertNull(list.getValue());
            // Choosing an item by its value makes getValue return that same value.
            list.setValue("b");
            assertEquals("b", list.getValue());
        } finally {
            shell.dispose();
        }
    }
}
