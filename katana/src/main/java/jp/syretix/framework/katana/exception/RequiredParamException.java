/*
 * Parameter error that names the missing parameter. The index defaults to 1, and the localized
 * message is prefixed with the parameter name.
 */
package jp.syretix.framework.katana.exception;

public class RequiredParamException extends ParamException {

    private String FParam = null;

    public RequiredParamException(String sParam) {
	this(1, sParam);
    }

    public RequiredParamException(int iIndex, String sParam) {
	super(iIndex, "");
	this.FParam = sParam;
    }

    public RequiredParamException(String sParam, Throwable tParent) {
	this(1, sParam, tParent);
    }

    public RequiredParamException(int iIndex, String sParam, Throwable tParent) {
	super(iIndex, "", tParent);
	this.FParam = sParam;
    }

    public String getParam() {
	return this.FParam;
    }

    /**
     * With parameter "-f" and message " is required", the result is "-f is required".
     */
    protected String formatMessage(String sMessage) {
	return this.getParam() + sMessage;
    }
}
