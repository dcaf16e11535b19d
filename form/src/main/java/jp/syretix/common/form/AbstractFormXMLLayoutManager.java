package jp.syretix.common.form;

/**
 *  This class is a abstract XML layout manager class.
 *  This class inherits a abstract layout manager class.
 *
 */

public abstract class AbstractFormXMLLayoutManager extends AbstractFormLayoutManager {

    // #begin KEY Constant

    protected final static String RESOURCE_KEY_OBJECTS     = "objects/";
    /**
     * These suffixes are joined as RESOURCE_KEY + "objects/" + name + suffix. For example, object
     * "ok" reads "/resourcebundle/objects/ok/grid/x".
     */
    protected final static String RESOURCE_KEY_LABEL       = "/label";
    protected final static String RESOURCE_KEY_TYPE        = "/type";
    protected final static String RESOURCE_KEY_CLASS       = "/class";
    protected final static String RESOURCE_KEY_TEXT        = "/text";
    protected final static String RESOURCE_KEY_GRID        = "/grid";
    protected final static String RESOURCE_KEY_GRID_X      = "/grid/x";
    protected final static String RESOURCE_KEY_GRID_Y      = "/grid/y";
    protected final static String RESOURCE_KEY_GRID_WIDTH  = "/grid/width";
    protected final static String RESOURCE_KEY_GRID_HEIGHT = "/grid/height";
    protected final static String RESOURCE_KEY_MNEMONIC    = "/mnemonic";
    /**
     * Read as "/resourcebundle/title".
     */
    protected final static String RESOURCE_KEY_TITLE       = "title";

    // #end KEY Constant

    /**
     *  Initialize this manager.
     *  Objects listed in the resource bundle's indexes are added by type.
     */
    public void init() {
        super.init();

        try {
            String object;
            String keyPrefix = this.RESOURCE_KEY_OBJECTS;
            String keyType =
                keyPrefix + this.RESOURCE_KEY_TYPE;
            String type;

            // The order of the index array is the order objects are added, and therefore their
            // layout order. A single index comes back as an array of one.
            String[] indexes =
                this.getResourceBundle().getStringArray(this.RESOURCE_KEY + "indexes/index", null);
            for (int i=0;i<indexes.length;i++) {
                // get a index of this object from indexes.
                object = indexes[i];

                // keyType is "objects//type", and the replace inserts the name: "objects/ok/type".
                // Unlike getResource, this lookup keeps the name's case.
                type = this.getResourceBundle().getString(this.RESOURCE_KEY +
                        keyType.replace("objects/", "objects/"+ object));
                // Type names match case-insensitively. Unknown types add nothing.
                if (type.toLowerCase().equals("label")) {
                    this.addLabel(object);

                } else if (type.toLowerCase().equals("field")) {
                    this.addField(object);

                } else if (type.toLowerCase().equals("button")) {
                    this.addButton(object);

                } else if (type.toLowerCase().equals("separator")) {
                    this.addSeparator();
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop. Objects added before it stay in the form.
            e.printStackTrace();
        }
    }


    /**
     *  Returns the text of this form's title.
     */
    public String getTitle() {
        return this.getResource(this.RESOURCE_KEY_TITLE);
    }


    /**
     *  This method is to initialize a label object.
     */
    protected void initLabel(final String key, final IFormLabel label) {
        super.initLabel(key, label);

        // A missing text key gives an empty label.
        label.setText(this.getResource(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_TEXT));

        try {
            // Each grid value is optional. A missing or non-numeric value keeps the object's
            // default.
            label.setGridX(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_X));
        } catch (Exception e) {
        }
        try {
            label.setGridY(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_Y));
        } catch (Exception e) {
        }
        try {
            label.setGridWidth(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_WIDTH));
        } catch (Exception e) {
        }
        try {
            label.setGridHeight(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_HEIGHT));
        } catch (Exception e) {
        }
    }

    /**
     *  This method is to initialize a field object.
     */
    protected void initField(final String key, final IFormField field) {
        // The field value is set from the default before the grid values are read.
        super.initField(key, field);
        try {
            field.setGridX(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_X));
        } catch (Exception e) {
        }
        try {
            field.setGridY(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_Y));
        } catch (Exception e) {
        }
        try {
            field.setGridWidth(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_WIDTH));
        } catch (Exception e) {
        }
        try {
            field.setGridHeight(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_HEIGHT));
        } catch (Exception e) {
        }
    }

    /**
     *  This method is to initialize a button object.
     *  The text, the mnemonic (appended in parentheses) and the grid
     *  position are read from the resource bundle.
     */
    protected void initButton(final String key, final IFormButton button) {
        super.initButton(key, button);

        StringBuffer text = new StringBuffer(this.getResource(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_TEXT));
        int mnemonic = -1;
        try {
            // A missing mnemonic yields "", and charAt(0) throws, so nothing is appended and no
            // mnemonic is set. For example, text "OK" with mnemonic "O" becomes "OK(O)".
            mnemonic = (int) (this.getResource(this.RESOURCE_KEY_OBJECTS +
                        key + this.RESOURCE_KEY_MNEMONIC).charAt(0));
            text.append('(');
            text.append(this.getResource(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_MNEMONIC));
            text.append(')');
            button.setMnemonic(mnemonic);
        } catch (Exception e) {
        }

        button.setText(text.toString());


        try {
            button.setGridX(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_X));
        } catch (Exception e) {
        }
        try {
            button.setGridY(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_Y));
        } catch (Exception e) {
        }
        try {
            button.setGridWidth(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_WIDTH));
        } catch (Exception e) {
        }
        try {
            button.setGridHeight(this.getResourceInt(this.RESOURCE_KEY_OBJECTS + key + this.RESOURCE_KEY_GRID_HEIGHT));
        } catch (Exception e) {
        }
    }
    /**
     *  This method retrieves an integer specified in the key from
     *  Resourcebundle.
     */
    protected int getResourceInt(final String key) {
        // An empty or non-numeric value throws NumberFormatException, which callers catch.
        return Integer.parseInt(this.getResource(key));
    }
}
