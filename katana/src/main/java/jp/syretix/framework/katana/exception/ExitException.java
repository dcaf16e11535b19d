/*
 * MainException used to stop a program early; its index, 0 by default, is the result that
 * perform() returns.
 */
package jp.syretix.framework.katana.exception;

public class ExitException extends MainException {
    public ExitException() {
	this(0, "");
    }

    public ExitException(int iIndex) {
	this(iIndex, "");
    }

    public ExitException(String sMessageID) {
	this(0, sMessageID);
    }

    public ExitException(int iIndex, String sMessageID) {
	super(iIndex, sMessageID);
    }
}
