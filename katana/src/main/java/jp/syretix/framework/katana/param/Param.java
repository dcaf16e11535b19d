package jp.syretix.framework.katana.param;

import jp.syretix.common.xml.XMLResourceBundle;

/** パラメータクラスです。<BR><BR>
 * 
 *
 */
public class Param implements IParam {

	/** 必須フラグ */
	private boolean FRequired;

	/** メッセージ */
	private String FMessage;

	/** コード */
	private String[] FCodes;

	/** コードの値を表す文字列 */
	private String FCodeValue;

	/** 初期値 */
    private String FDefault;

	/** コンストラクタです。<BR><BR>
	 *
	 */
	protected Param() {
        // 何もしません。
	}

    /** コンストラクタです。<BR><BR>
     *
     * @param code コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
     */
    public Param(final String code, final String codevalue, final String message) {
        // A single code becomes a one-element array; the flag is false and there is no default.
        this(new String[] {code}, codevalue, message, false, null);
    }

    /** コンストラクタです。<BR><BR>
     *
     * @param code コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
     * @param required 必須フラグ
     */
    public Param(final String code, final String codevalue, final String message, final boolean required) {
        this(new String[] {code}, codevalue, message, required, null);
    }

    /** コンストラクタです。<BR><BR>
     *
     * @param code コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
     * @param required 必須フラグ
     * @param Default 初期値
     */
    public Param(final String code, final String codevalue, final String message, final boolean required, final String Default) {
        this(new String[] {code}, codevalue, message, required, Default);
    }

	/** コンストラクタです。<BR><BR>
	 *
	 * @param codes コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
	 */
	public Param(final String[] codes, final String codevalue, final String message) {
		this(codes, codevalue, message, false, null);
	}

	/** コンストラクタです。<BR><BR>
	 *
	 * @param codes コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
	 * @param required 必須フラグ
	 */
	public Param(final String[] codes, final String codevalue, final String message, final boolean required) {
		this(codes, codevalue, message, required, null);
	}

	/** コンストラクタです。<BR><BR>
	 *
	 * @param codes コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
	 * @param required 必須フラグ
	 * @param Default 初期値
	 */
	public Param(final String[] codes, final String codevalue, final String message, final boolean required, final String Default) {
		this();
		this.init(codes, codevalue, message, required, Default);
	}

	/** パラメータの初期化を行います。<BR><BR>
	 *
	 * @param codes コード
     * @param codevalue コードの値を表す文字列
     * @param message メッセージ
	 * @param required 必須フラグ
     * @param Default 初期値
	 */
	protected void init(final String[] codes, final String codevalue, final String message, final boolean required, final String Default) {
		this.FRequired = required;
		this.FMessage = message;
		// The array is stored by reference, so later changes to the caller's array change what
		// isMatch and toString see.
		this.FCodes = codes;
        this.FCodeValue = codevalue;
        this.FDefault = Default;
	}

	/** 必須フラグを設定します。
	 * @param required 必須フラグ
	 */
	public void setRequired(final boolean required) {
		this.FRequired = required;
	}

	/** 必須フラグを取得します。
	 * @return 必須フラグ
	 */
	public boolean isRequired() {
		return this.FRequired;
	}

	/** メッセージを設定します。
	 * @param message メッセージ
	 */
	public void setMessage(final String message) {
		this.FMessage = message;
	}

	/** メッセージを取得します。
	 * @return メッセージ
	 */
	public String getMessage() {
		return this.FMessage;
	}

	/** コードを設定します。
	 * @param codes コード
	 */
	public void setCodes(final String[] codes) {
		this.FCodes = codes;
	}

	/** コードを取得します。
	 * @return コード
	 */
	public String[] getCodes() {
		return this.FCodes;
	}

    /** コードの値を表す文字列を取得します。
     * @return コードの値を表す文字列
     */
    public String getCodeValue() {
        return this.FCodeValue;
    }

	/** 初期値を設定します。<BR><BR>
     *
	 * @param Default 初期値
	 */
	public void setDefault(final String Default) {
		this.FDefault = Default;
	}

	/** 初期値を取得します。
	 * @return 初期値
	 */
	public String getDefault() {
		return this.FDefault;
	}

	/** コードが一致するか比較します。<BR><BR>
	 *
	 * @param code 比較対象コード
	 * @return true:一致する、false:一致しない
	 */
	public boolean isMatch(final String code) {

		// Only the argument is trimmed and lowercased, and stored codes are compared exactly. So "
		// -H " matches a stored "-h", but nothing matches a stored "-H". A null argument throws
		// NullPointerException.
		final String _code = code.trim().toLowerCase();

		// An empty code array never matches, and a null one throws.
		for (int i=0; i < this.getCodes().length; i++) {
			if (this.getCodes()[i].equals(_code)) {
				return true;
			}
		}

		return false;
	}

    /** パラメータを文字列に変換します。
     * @return パラメータ
     */
    public String toString() {

        // The bundle is always the one for Param, not the runtime subclass, so all parameters
        // share the display labels.
        XMLResourceBundle XRB = XMLResourceBundle.getXMLBundle(Param.class);

		final StringBuffer rs = new StringBuffer();

		// Example: codes {"-o", "--out"}, value "FILE", required, message "Output" and default
		// "a.txt" give "-o,--out FILE [<required label>] Output (<default label>:a.txt)".
		for (int i=0; i < this.getCodes().length; i++) {
			if (i > 0) {
				rs.append(',');
			}
			rs.append(this.getCodes()[i]);
		}

        rs.append(' ');

        if (this.getCodeValue() != null) {
            rs.append(this.getCodeValue());
            rs.append(' ');
        }

        rs.append((this.isRequired() ? "[" + XRB.getString("/resourcebundle/display/required") + "]" : "[" + XRB.getString("/resourcebundle/display/option") + "]"));

        rs.append(' ');

        rs.append(this.getMessage());

        // This separator is appended even when no default follows, so the result then ends with a
        // space.
        rs.append(' ');

        if (this.getDefault() != null) {
            rs.append("(" + XRB.getString("/resourcebundle/display/default") + ":");
			rs.append(this.getDefault());
			rs.append(')');
		}

		return rs.toString();
	}

}
