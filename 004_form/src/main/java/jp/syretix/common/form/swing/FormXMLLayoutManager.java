package jp.syretix.common.form.swing;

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

    /** 呼び出し元が実装するリスナクラス */
    static Class listSelectionListenerClass;

    /** 呼び出し元が実装するリスナクラス */
    static Class actionListenerClass;

    /** 呼び出し元が実装するリスナクラス */
    static Class keyListenerClass;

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
            String className = getResource("objects/" + name + "/class").toUpperCase();
            if (className.equals("TEXT")) return new FormTextField(this, name);
            if (className.equals("PASSWORD")) return new FormPasswordField(this, name);
            if (className.equals("CHECKBOX")) return new FormCheckField(this, name);
            if (className.equals("LABEL")) return new FormLabelField(this, name);
            if (className.equals("LIST")) return new FormListField(this, name);
            if (className.equals("COMBO")) return new FormComboBoxField(this, name);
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
                f.getComponent().getClass()
                    .getMethod("addListSelectionListener"
                               , new Class[]{listSelectionListenerClass == null ?
                                             listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener")
                                             : listSelectionListenerClass})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            try {
                f.getComponent().getClass()
                    .getMethod("addActionListener"
                               , new Class[]{actionListenerClass == null ?
                                             actionListenerClass = loadClass("java.awt.event.ActionListener")
                                             : actionListenerClass})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            try {
                f.getComponent().getClass()
                    .getMethod("addKeyListener"
                               , new Class[]{keyListenerClass == null ?
                                             keyListenerClass = loadClass("java.awt.event.KeyListener")
                                             : keyListenerClass})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
        }
    }

    /**
     * ClassNotFoundException becomes NoClassDefFoundError. That is an Error, not an Exception, so
     * it escapes the catch blocks in addObject.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
