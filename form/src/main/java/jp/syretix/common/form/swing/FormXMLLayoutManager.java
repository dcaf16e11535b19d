/*
 * Supplies Swing implementations for the abstract XML layout manager's factory methods (buttons,
 * labels, separators and typed fields), each constructed with this manager. A field's type comes
 * from its "class" resource and is compared with each field class's TYPENAME. After the superclass
 * adds an object, addObject reflectively looks up listener-adding methods on its component and
 * registers the form, so a component without such a method just skips that listener.
 */
package jp.syretix.common.form.swing;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.event.ListSelectionListener;

import jp.syretix.common.form.AbstractFormXMLLayoutManager;
import jp.syretix.common.form.IFormButton;
import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLabel;
import jp.syretix.common.form.IFormObject;

/**
 * Swing layout manager that builds form objects from the XML resource and registers the form as
 * their listener.
 */
public class FormXMLLayoutManager extends AbstractFormXMLLayoutManager {

    protected IFormButton newButton(String name) {
        return new FormButton(this, name);
    }

    protected IFormLabel newLabel(String name) {
        return new FormLabel(this, name);
    }

    /**
     * The "class" resource is upper-cased first, so "text" and "Text" both match TEXT. An unknown
     * type or any exception yields null.
     */
    protected IFormField newField(String name) {
        try {
            // The key joins RESOURCE_KEY_OBJECTS, the field name and RESOURCE_KEY_CLASS; if
            // getResource returns null, toUpperCase throws and the catch turns that into a null
            // result.
            String className = getResource(RESOURCE_KEY_OBJECTS + name + RESOURCE_KEY_CLASS).toUpperCase();
            if (className.equals(FormTextField.TYPENAME)) return new FormTextField(this, name);
            if (className.equals(FormPasswordField.TYPENAME)) return new FormPasswordField(this, name);
            if (className.equals(FormCheckField.TYPENAME)) return new FormCheckField(this, name);
            if (className.equals(FormLabelField.TYPENAME)) return new FormLabelField(this, name);
            if (className.equals(FormListField.TYPENAME)) return new FormListField(this, name);
            if (className.equals(FormComboBoxField.TYPENAME)) return new FormComboBoxField(this, name);
        } catch (Exception e) {
        }
        return null;
    }

    protected IFormObject newSeparator() {
        return new FormSeparator(this, "-");
    }

    protected void addObject(IFormObject o) {
        super.addObject(o);
        // Listeners are attached only to Swing objects, and only when the form is an AbstractForm.
        if (o instanceof ISwingForm && getForm() instanceof AbstractForm) {
            ISwingForm f = (ISwingForm)o;

            // リスナの登録
            try {
                // getMethod matches the exact parameter type; a JList has this method, so a list
                // field's inner list, not its scroll pane, gets the form as selection listener.
                f.getComponent().getClass()
                    .getMethod("addListSelectionListener"
                               , new Class[]{ListSelectionListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            try {
                // JButton, JComboBox and JTextField (including JPasswordField) have
                // addActionListener; a JList or JLabel throws NoSuchMethodException here, which is
                // ignored.
                f.getComponent().getClass()
                    .getMethod("addActionListener"
                               , new Class[]{ActionListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            try {
                // addKeyListener is declared on java.awt.Component, so every Swing object's
                // component gets the form as key listener.
                f.getComponent().getClass()
                    .getMethod("addKeyListener"
                               , new Class[]{KeyListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
        }
    }
}
