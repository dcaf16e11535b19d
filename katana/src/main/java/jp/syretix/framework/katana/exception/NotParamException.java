/*
 * Thrown for an argument that no option matches. AbstractMain passes the argument text as the
 * message ID, which gives index -1, and as a ParamException it makes perform() print the help
 * text.
 */
package jp.syretix.framework.katana.exception;

public class NotParamException extends ParamException {
    public NotParamException(String sMessageID) {
	super(sMessageID);
    }

    public NotParamException(int iIndex, String sMessageID) {
	super(iIndex, sMessageID);
    }

    public NotParamException(Throwable tParent) {
	super(tParent);
    }

    public NotParamException(int iIndex, Throwable tParent) {
	super(iIndex, tParent);
    }

    public NotParamException(String sMessageID, Throwable tParent) {
	super(sMessageID, tParent);
    }

    public NotParamException(int iIndex, String sMessageID, Throwable tParent) {
	super(iIndex, sMessageID, tParent);
    }
}
