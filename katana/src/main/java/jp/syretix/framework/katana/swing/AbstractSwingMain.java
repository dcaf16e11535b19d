/*
 * Runs a Swing application on top of the action-based main. init shows an optional splash around
 * the inherited init. initUI restores the Metal theme, the look and feel and the main-frame bounds
 * from a "swing" preferences node, and destoryUI saves them through saveUI before the inherited
 * teardown. The main frame and that node are created on first access and cached. execute runs
 * CheckAction, shows the main frame and returns the inherited result.
 */
package jp.syretix.framework.katana.swing;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import jp.syretix.framework.katana.action.AbstractActionMain;
import jp.syretix.framework.katana.exception.MainException;
import jp.syretix.framework.katana.swing.action.ApplicationExitAction;
import jp.syretix.framework.katana.swing.action.CheckAction;
import jp.syretix.framework.katana.swing.action.OptionSwingLookAndFeelUpdateAction;
import jp.syretix.framework.katana.swing.theme.MetalThemes;

/** Swing 用 Main クラスの基本クラスです。<BR><BR>
 * Action に対応します。<BR>
 *
 * 
 */
public abstract class AbstractSwingMain extends AbstractActionMain implements ISwingActionMain {

	/** Swing 用 Preferences */
	private Preferences FSwingPreferences = null;

	/** メインフレーム */
	private ISwingFrame FMainFrame = null;

    /** Action クラス（チェック） */
    public static final Class ACTION_CHECK = CheckAction.class;

	/** アプリケーションの終了 */
    public static final Class ACTION_APPLICATION_EXIT = ApplicationExitAction.class;

	/** スプラッシュ */
	private ISwingSplash FSwingSplash = null;

	/** ルックアンドフィールの更新 */
    public static final Class ACTION_OPTION_SWING_LOOKANDFEEL_UPDATE = OptionSwingLookAndFeelUpdateAction.class;

    /** SwingのPreferencesのメインフレームノードパス */
    public static final String PREFERENCES_NAME_SWING_MAINFRAME = "mainframe";

    /** SwingのPreferencesのメインフレームのXプロパティ */
    public static final String PREFERENCES_NAME_SWING_MAINFRAME_X = PREFERENCES_NAME_SWING_MAINFRAME + ".x";

    /** SwingのPreferencesのメインフレームのYプロパティ */
    public static final String PREFERENCES_NAME_SWING_MAINFRAME_Y = PREFERENCES_NAME_SWING_MAINFRAME + ".y";

    /** SwingのPreferencesのメインフレームのWidthプロパティ */
    public static final String PREFERENCES_NAME_SWING_MAINFRAME_WIDTH = PREFERENCES_NAME_SWING_MAINFRAME + ".width";

    /** SwingのPreferencesのメインフレームのHeightプロパティ */
    public static final String PREFERENCES_NAME_SWING_MAINFRAME_HEIGHT = PREFERENCES_NAME_SWING_MAINFRAME + ".height";
            
	/** コンストラクタです。<BR><BR>
	 *
	 * @param params パラメータ
	 */
	public AbstractSwingMain(String[] params) {
		super(params);
	}

	/** Main の初期化を行います。<BR><BR>
	 *
	 * 初期化処理を行います。<BR>
	 * →親クラスのMain#初期化,子クラスにて<BR>
	 * →(1)スプラッシュの表示<BR>
	 * →(2)ModelBundle,StringBundleなどの初期化を行う<BR>
	 * →(3)スプラッシュの終了<BR>
	 * オーバーライドしてください。<BR>
	 *
	 * @exception MainException
	 */
	public void init() throws MainException {
		// スプラッシュの表示
		this.showSwingSplash();
		// The finally hides the splash even when the inherited init throws, so a failed start does
		// not leave it on screen.
		try {
			// Main の初期化
			super.init();
		} finally {
			// スプラッシュの終了
			this.hideSwingSplash();
		}
	}

	/** スプラッシュの表示を行います。<BR><BR>
	 *
	 * スプラッシュの表示後の処理は、 {@link #hideSwingSplash}メソッドで行う<BR>
	 * スプラッシュの表示が不要な場合は、オーバーライドしてください。<BR>
	 *
	 * @exception MainException
	 */
	protected void showSwingSplash() throws MainException {
		// The field is set before the null check, so the default null from newSwingSplash skips
		// showing here and makes hideSwingSplash do nothing as well.
		this.FSwingSplash = this.newSwingSplash();
		if (this.getSwingSplash() != null) {
            // スプラッシュ：表示
            this.getSwingSplash().show();
        }
	}

	/** スプラッシュの終了を行います。<BR><BR>
	 *
	 * スプラッシュの表示が不要な場合は、オーバーライドしてください。<BR>
	 *
	 * @exception MainException
	 */
	protected void hideSwingSplash() throws MainException {
		if (this.getSwingSplash() != null) {
            // スプラッシュ：終了
			this.getSwingSplash().hide();
        }
	}

	/** UI の初期化を行います。<BR><BR>
	 *
	 * 初期化処理を行います。<BR>
	 * 以下の処理を行います。<BR>
	 * ・メタルテーマの復元<BR>
	 * ・ルックアンドフィールの復元<BR>
	 * ・メインフレームの初期化と位置・サイズの復元<BR>
	 *
	 * @exception MainException
	 */
	protected void initUI() throws MainException {
		// 親に任せる
        super.initUI();
		// メタルテーマのロード
		try {
			// With nothing stored, the current theme's own class name is the default, so the theme
			// is reapplied unchanged; any exception from reading or applying it is ignored.
			MetalThemes.setCurrentMetalTheme(this.getSwingPreferences().get(ISwingMain.PREFERENCES_NAME_SWING_METALTHEME, MetalThemes.getCurrentMetalTheme().getClass().getName()));
		} catch (Exception ExcpObj) {
		}
		// ルックアンドフィールのロード
		try {
            // With nothing stored the system look and feel is chosen; it is applied through the
            // look-and-feel update action, and any exception is ignored.
            String LookAndFeelClassName = this.getSwingPreferences().get(ISwingMain.PREFERENCES_NAME_SWING_LOOKANDFEEL, UIManager.getSystemLookAndFeelClassName());
            this.getAction(AbstractSwingMain.ACTION_OPTION_SWING_LOOKANDFEEL_UPDATE).actionPerformed(LookAndFeelClassName);
		} catch (Exception ExcpObj) {
		}
		// メインフレームの初期化と位置・サイズの復元
		this.getMainFrame().initFrame();
        // initFrame packs first, so the packed position serves as the fallback. Each stored value
        // replaces its fallback only if it parses as an int; a missing key yields the empty
        // default, which does not parse. Example: a stored x of "120" and no y gives location
        // (120, packed y).
        int X = this.getMainFrame().getJFrame().getX();
        int Y = this.getMainFrame().getJFrame().getY();
        try {
            X = Integer.parseInt(this.getSwingPreferences().get(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_X, ""));
        } catch (Exception ex) {
            
        }
        try {
            Y = Integer.parseInt(this.getSwingPreferences().get(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_Y, ""));
        } catch (Exception ex) {
            
        }
        this.getMainFrame().getJFrame().setLocation(X, Y);
        // Size is restored the same way after the location is set, so a stored width of "800" with
        // no height gives 800 by the packed height.
        int Width = this.getMainFrame().getJFrame().getWidth();
        int Height = this.getMainFrame().getJFrame().getHeight();
        try {
            Width = Integer.parseInt(this.getSwingPreferences().get(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_WIDTH, ""));
        } catch (Exception ex) {
            
        }
        try {
            Height = Integer.parseInt(this.getSwingPreferences().get(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_HEIGHT, ""));
        } catch (Exception ex) {
            
        }
        this.getMainFrame().getJFrame().setSize(Width, Height);
	}

	/** メインフレームを生成して返します。<BR><BR>
     * 必要であれば、サブクラスでこのメソッドをオーバーライドしてください。<BR>
     *
	 * @return 新規メインフレーム
	 */
	protected ISwingFrame newMainFrame() {
		// The default is the plain katana JFrame, whose initFrame only packs and whose
		// showHelpText does nothing.
		return new JFrame(this);
	}

    /** メインフレームを設定します。<BR><BR>
     *
     * @param MainFrame  メインフレーム
     */
    protected void setMainFrame(ISwingFrame MainFrame) {
        this.FMainFrame = MainFrame;
    }

	/** メインフレームを取得します。<BR><BR>
	 *
	 * @return メインフレーム
	 */
	public ISwingFrame getMainFrame() {
        // Created on the first call only, so calling setMainFrame before that bypasses
        // newMainFrame.
        if (this.FMainFrame == null) {
            // メインフレームの設定
            this.setMainFrame(this.newMainFrame());
        }
		return this.FMainFrame;
	}

	/** UI 終了処理を行います。<BR><BR>
	 *
	 * @see #initUI
	 * @exception MainException
	 */
	protected void destoryUI() throws MainException {
		// 設定値の保存
		this.saveUI();
        // 親に任せる
		super.destoryUI();
	}

	/** Swing の状態を保存します。<BR><BR>
	 *
	 * @exception MainException
	 */
	public void saveUI() throws MainException {
		// 設定値の保存
		this.getSwingPreferences().put(ISwingMain.PREFERENCES_NAME_SWING_METALTHEME, MetalThemes.getCurrentMetalTheme().getClass().getName());
		// The look and feel is saved as its class name, the same form that initUI passes to the
		// update action.
		this.getSwingPreferences().put(ISwingMain.PREFERENCES_NAME_SWING_LOOKANDFEEL, UIManager.getLookAndFeel().getClass().getName());
        // Bounds are saved as decimal strings so that initUI can read them back with
        // Integer.parseInt.
        this.getSwingPreferences().put(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_X, String.valueOf(this.getMainFrame().getJFrame().getX()));
        this.getSwingPreferences().put(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_Y, String.valueOf(this.getMainFrame().getJFrame().getY()));
        this.getSwingPreferences().put(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_WIDTH, String.valueOf(this.getMainFrame().getJFrame().getWidth()));
        this.getSwingPreferences().put(AbstractSwingMain.PREFERENCES_NAME_SWING_MAINFRAME_HEIGHT, String.valueOf(this.getMainFrame().getJFrame().getHeight()));
		try {
			// flush commits the puts to the backing store; a BackingStoreException is wrapped in
			// MainException.
			this.getSwingPreferences().flush();
        } catch (BackingStoreException e) {
			throw new MainException(e);
		}
	}

	/** Preferences を取得します。<BR><BR>
	 *
	 * @return Preferences
	 */
	public Preferences getSwingPreferences() {
		if (this.FSwingPreferences == null) {
            // Cached after the first call as the "swing" child of the inherited preferences node;
            // every key here is stored under it.
            this.FSwingPreferences = this.getPreferences().node(ISwingMain.PREFERENCES_NAME_SWING);
		}
		return this.FSwingPreferences;
	}

	/** スプラッシュを生成して返します。<BR><BR>
     * 必要であれば、サブクラスでこのメソッドをオーバーライドしてください。<BR>
     *
	 * @return スプラッシュ
	 */
	public ISwingSplash newSwingSplash() throws MainException {
		return null;
	}

	/** スプラッシュを取得します。<BR><BR>
	 *
	 * @return スプラッシュ
	 */
	public ISwingSplash getSwingSplash() {
		return this.FSwingSplash;
	}

	/** ヘルプテキストを表示します。<BR><BR>
	 *
	 * @param Text ヘルプテキスト
	 */
	public void showHelpText(String Text) {
		// Checks the field rather than getMainFrame, so help text shown before a frame exists goes
		// to standard output instead of creating the frame.
		if (this.FMainFrame == null) {
			System.out.println(Text);
		} else {
			this.getMainFrame().showHelpText(Text);
		}
	}

	/** 例外を処理します。<BR><BR>
	 *
	 * @param ExcpObj 例外
	 */
	public void exception(Exception ExcpObj) {
		javax.swing.JFrame _frame = null;
		// Uses the field for the same reason, so reporting an error never creates the main frame;
		// with no frame the dialog has a null parent.
		if (this.FMainFrame != null) {
			_frame = this.FMainFrame.getJFrame();
        }
		JOptionPane.showMessageDialog(
					_frame,
					ExcpObj.getMessage(),
					"",
					JOptionPane.ERROR_MESSAGE
					);
		ExcpObj.printStackTrace();
	}

	/** プログラムを実行します。<BR><BR>
	 *
	 * @exception MainException
	 */
	public int execute() throws MainException {
		// (1)チェックを行う
        this.getAction(CheckAction.class).actionPerformed();
		// (2)メインフレームを表示する
		this.getMainFrame().show();
		// (3)親ロジックに任せる
		return super.execute();
	}

}
