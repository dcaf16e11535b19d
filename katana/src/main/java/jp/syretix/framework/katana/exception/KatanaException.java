/*
 * Base exception that carries a numeric index, -1 when none is given, and the XML resource bundle
 * found for its own runtime class. getLocalizedMessage looks up the text in that bundle by index
 * and passes it through formatMessage, which subclasses override to decorate the message.
 */
package jp.syretix.framework.katana.exception;

import jp.syretix.common.xml.XMLResourceBundle;

/**
 * 例外クラス
 */
public class KatanaException extends
	jp.syretix.common.exception.Exception {
    private XMLResourceBundle FXMLResourceBundle;

    private int FIndex = -1;

    public KatanaException(String sMessageID) {
	this(-1, sMessageID);
    }

    public KatanaException(int iIndex, String sMessageID) {
	super(sMessageID);
	this.FIndex = iIndex;
	this.init();
    }

    public KatanaException(Throwable tParent) {
	this(-1, tParent);
    }

    public KatanaException(int iIndex, Throwable tParent) {
	super(tParent);
	this.FIndex = iIndex;
	this.init();
    }

    public KatanaException(String sMessageID, Throwable tParent) {
	this(sMessageID, -1, tParent);
    }

    public KatanaException(String sMessageID, int iIndex, Throwable tParent) {
	super(sMessageID, tParent);
	this.FIndex = iIndex;
	this.init();
    }

    /**
     * A failure to load the bundle is ignored, which leaves it null and the messages unlocalized.
     */
    protected void init() {
	try {
	    this.init(XMLResourceBundle.getXMLBundle(this.getClass()));
	} catch (Exception e) {
	}
    }

    protected void init(XMLResourceBundle xResourceBundle) {
	this.FXMLResourceBundle = xResourceBundle;
    }

    public int getIndex() {
	return this.FIndex;
    }

    protected XMLResourceBundle getXMLResourceBundle() {
	return this.FXMLResourceBundle;
    }

    public String getLocalizedMessage() {
	String sMessage = null;
	// With index 3, the key /resourcebundle/exception3 is tried first, then
	// /resourcebundle/exception, then the superclass message; index -1 or a missing bundle skips
	// the lookup.
	if (this.getIndex() != -1 && this.getXMLResourceBundle() != null) {
	    sMessage = this.getXMLResourceBundle().getString("/resourcebundle/exception"
		    + String.valueOf(this.getIndex()),
		    this.getXMLResourceBundle().getString(
			    "/resourcebundle/exception",
			    super.getLocalizedMessage()));
	} else {
	    sMessage = super.getLocalizedMessage();
	}
	return this.formatMessage(sMessage);
    }

    /**
     * Returns the text unchanged here; subclasses override this hook.
     */
    protected String formatMessage(String sMessage) {
	return sMessage;
    }
}
