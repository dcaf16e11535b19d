package jp.syretix.common.form;

import java.lang.ref.WeakReference;

import jp.syretix.common.xml.XMLResourceBundle;

/**
 *  This class is a abstract layout manager class.
 *
 */

public abstract class AbstractFormLayoutManager implements IFormLayoutManager {

    // #begin KEY Constant

    protected static final String RESOURCE_KEY = "/resourcebundle/";

    /**
     * These command names match AbstractForm's public methods ok(), defaultvalues(), cancel() and
     * close(), which action(String) calls by name.
     */
    protected static final String KEY_BUTTON_OK            = "ok";
    protected static final String KEY_BUTTON_DEFAULTVALUES = "defaultvalues";
    protected static final String KEY_BUTTON_CANCEL        = "cancel";
    protected static final String KEY_BUTTON_CLOSE         = "close";

    // #end KEY Constant

    /**
     *  Form of this layout manager. <br>
     */
    private WeakReference FForm = null;

    public void init(final IForm form) {
        // The form must be set before init(), because subclass init reads the form's resource
        // bundle.
        this.setForm(form);
        this.init();
    }
    public void init() {
    }

    public void cleanup(final IForm form) {
        this.cleanup();
    }

    public void cleanup() {
    }

    public void destory(final IForm form) {
        // After this, getForm returns null, so the resource and add helpers need setForm or init
        // again.
        FForm = null;
    }

    public void destory() {
        this.destory(this.getForm());
    }

    // #begin getter&setter.

    public void setForm(final IForm form) {
        // Held weakly so the manager does not keep the form alive. getForm returns null once the
        // form is collected.
        FForm = new WeakReference(form);
    }

    public IForm getForm() {
        // Returns null before setForm, after destory, or once the form has been collected.
        return (FForm != null) ? (IForm) FForm.get() : null;
    }

    protected XMLResourceBundle getResourceBundle() {
        return this.getForm().getResourceBundle();
    }

    protected String getResource(final String key) {
        // A missing key yields an empty string.
        return this.getResource(key, "");
    }
    protected String getResource(final String key, final String defaultValue) {
        try {
            // The key is lower-cased and prefixed, so "Title" is read as "/resourcebundle/title".
            // Bundle keys must therefore be lower case.
            return this.getResourceBundle().
                getString(this.RESOURCE_KEY + key.toLowerCase());
        } catch (Exception e) {
            // Any failure, including a missing form or bundle, returns the given fallback.
            return defaultValue;
        }
    }
    public Object getDefaultValue(final String objName) {
        return this.getForm().getDefaultValue(objName);
    }

    // #end getter&setter.

    /**
     *  Creates a new button object and returns.
     */
    protected abstract IFormButton newButton(final String command);
    /**
     *  This method is to be called when create a new button object.
     */
    protected void initButton(final String command, final IFormButton button) {
        // The button's command is the same key the button was created with.
        button.setCommand(command);
    }
    /**
     *  This method is to add a button of command.
     */
    protected IFormButton addButton(final String command) {
        // The object is fully initialized before it becomes visible in the form's list.
        IFormButton button = this.newButton(command);
        this.initButton(command, button);
        this.addObject(button);
        return button;
    }

    /**
     *  Creates a new label object and returns.
     */
    protected abstract IFormLabel newLabel(final String name);
    /**
     *  This method is to initialize a new label object.
     */
    protected void initLabel(final String name, final IFormLabel label) {
    }
    /**
     *  This method is to add a label.
     */
    protected IFormLabel addLabel(final String name) {
        IFormLabel label = this.newLabel(name);
        this.initLabel(name, label);
        this.addObject(label);
        return label;
    }
    /**
     *  Creates a new field object and returns.
     */
    protected abstract IFormField newField(final String name);
    /**
     *  This method is to initialize a field object with its default value.
     */
    protected void initField(final String name, final IFormField field) {
        // Reads the form's default value, which is null from AbstractForm unless overridden.
        field.setValue(this.getDefaultValue(name));
    }
    /**
     *  This method is to add a field.
     */
    protected IFormField addField(final String name) {
        IFormField field = this.newField(name);
        this.initField(name, field);
        this.addObject(field);
        return field;
    }

    /**
     *  Creates a new separator object and returns.
     */
    protected abstract IFormObject newSeparator();
    /**
     *  This method is to add a separator.
     */
    protected void addSeparator() {
        this.addObject(this.newSeparator());
    }

    protected void addObject(final IFormObject object) {
        // Requires a live form. getForm returns null after destory.
        this.getForm().addObject(object);
    }
}
