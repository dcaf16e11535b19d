/*
 * SWT layout manager that builds the objects of a form and hooks each SWT widget to that form.
 * newField picks the field class from the resource at RESOURCE_KEY_OBJECTS + name +
 * RESOURCE_KEY_CLASS, upper-cased and compared with each class's TYPENAME. addObject registers the
 * form as selection, key and modify listener wherever the widget offers the matching add method.
 */
package jp.syretix.common.form.swt;

import jp.syretix.common.form.AbstractFormXMLLayoutManager;
import jp.syretix.common.form.IFormButton;
import jp.syretix.common.form.IFormField;
import jp.syretix.common.form.IFormLabel;
import jp.syretix.common.form.IFormObject;

import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;

public class FormXMLLayoutManager extends AbstractFormXMLLayoutManager implements IFormLayoutManager {

    public Composite getComponent() {
        // Widgets are created with this composite as their parent, so the form must be set before
        // any object is built.
        return ((AbstractForm)getForm()).getComposite();
    }

    protected IFormButton newButton(String name) {
        return new FormButton(this, name);
    }

    protected IFormLabel newLabel(String name) {
        return new FormLabel(this, name);
    }

    protected IFormField newField(String name) {
        try {
            // For example, a resource value of text matches FormTextField.TYPENAME TEXT; an
            // unknown name, or any exception while reading, gives null.
            String className = getResource(RESOURCE_KEY_OBJECTS + name + RESOURCE_KEY_CLASS).toUpperCase();
            if (className.equals(FormTextField.TYPENAME)) return new FormTextField(this, name);
            if (className.equals(FormPasswordField.TYPENAME)) return new FormPasswordField(this, name);
            if (className.equals(FormCheckField.TYPENAME)) return new FormCheckField(this, name);
            if (className.equals(FormLabelField.TYPENAME)) return new FormLabelField(this, name);
        } catch (Exception e) {
        }

        return null;
    }

    protected IFormObject newSeparator() {
        return new FormSeparator(this, "-");
    }

    protected void addObject(IFormObject o) {
        super.addObject(o);

        // Only SWT objects on an AbstractForm are wired, since that form implements all three
        // listener interfaces.
        if (o instanceof ISwtForm && getForm() instanceof AbstractForm) {
            ISwtForm f = (ISwtForm)o;

            // リスナの登録
            try {
                // Reflection is used because the add methods differ by widget class; a widget
                // lacking one, such as a Label without addSelectionListener, throws and simply
                // skips that listener.
                f.getComponent().getClass()
                    .getMethod("addSelectionListener"
                               , new Class[]{SelectionListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            // Each registration sits in its own try, so one missing method does not block the
            // others.
            try {
                f.getComponent().getClass()
                    .getMethod("addKeyListener"
                               , new Class[]{KeyListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
            try {
                f.getComponent().getClass()
                    .getMethod("addModifyListener"
                               , new Class[]{ModifyListener.class})
                    .invoke(f.getComponent(), new Object[]{getForm()});
            } catch (Exception e) {
            }
        }
    }
}
