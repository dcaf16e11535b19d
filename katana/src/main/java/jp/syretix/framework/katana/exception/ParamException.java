/*
 * Parent of the parameter errors. perform() catches it before MainException, so it prints the help
 * text as well as the trace.
 */
package jp.syretix.framework.katana.exception;

public class ParamException extends MainException {

    public ParamException(String sMessageID) {
	super(sMessageID);
    }

    public ParamException(int iIndex, String sMessageID) {
	super(iIndex, sMessageID);
    }

    public ParamException(Throwable tParent) {
	super(tParent);
    }

    public ParamException(int iIndex, Throwable tParent) {
	super(iIndex, tParent);
    }

    /**
     * The index defaults to 0 here, through MainException.
     */
    public ParamException(String sMessageID, Throwable tParent) {
	super(sMessageID, tParent);
    }

    public ParamException(int iIndex, String sMessageID, Throwable tParent) {
	super(iIndex, sMessageID, tParent);
    }
}
