/*
 * ParamException subclass with the same constructors and no behaviour of its own. perform() treats
 * it like any parameter error: it prints the trace and the help text and returns its index as the
 * result.
 */
package jp.syretix.framework.katana.exception;

public class ValidParamException extends ParamException {

    public ValidParamException(String sMessageID) {
	super(sMessageID);
    }

    public ValidParamException(int iIndex, String sMessageID) {
	super(iIndex, sMessageID);
    }

    public ValidParamException(Throwable tParent) {
	super(tParent);
    }

    public ValidParamException(int iIndex, Throwable tParent) {
	super(iIndex, tParent);
    }

    public ValidParamException(String sMessageID, Throwable tParent) {
	super(sMessageID, tParent);
    }

    public ValidParamException(int iIndex, String sMessageID, Throwable tParent) {
	super(iIndex, sMessageID, tParent);
    }
}
