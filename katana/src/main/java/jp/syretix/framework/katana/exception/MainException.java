/*
 * Katana exception whose index also serves as the program result that perform() returns.
 */
package jp.syretix.framework.katana.exception;

public class MainException extends KatanaException {

    public MainException(String sMessageID) {
	super(sMessageID);
    }

    public MainException(int iIndex, String sMessageID) {
	super(iIndex, sMessageID);
    }

    public MainException(Throwable tParent) {
	super(tParent);
    }

    public MainException(int iIndex, Throwable tParent) {
	super(iIndex, tParent);
    }

    /**
     * Unlike the other constructors that take a message, this one sets the index to 0 rather than
     * -1.
     */
    public MainException(String sMessageID, Throwable tParent) {
	this(0, sMessageID, tParent);
    }

    public MainException(int iIndex, String sMessageID, Throwable tParent) {
	super(sMessageID, iIndex, tParent);
    }

    public int getResult() {
	return this.getIndex();
    }
}
