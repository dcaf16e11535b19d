package jp.syretix.framework.katana.swt;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import jp.syretix.framework.katana.exception.MainException;

/**
 * Java SWT Main
 */
public abstract class AbstractSwtMain extends
		jp.syretix.framework.katana.action.AbstractActionMain implements
		ISwtActionMain {

	/**
	 * チェックアクション
	 */
	public final static Class ACTION_CHECK = jp.syretix.framework.katana.swt.action.CheckAction.class;

	/**
	 * PREFERENCES - アプリケーションMAINFRAME NAME
	 */
	public final static String PREFERENCES_NAME_SWT_MAINFRAME = "mainframe";

	/**
	 * PREFERENCES - アプリケーションMAINFRAME x NAME
	 */
	public final static String PREFERENCES_NAME_SWT_MAINFRAME_X = PREFERENCES_NAME_SWT_MAINFRAME
			+ ".x";

	/**
	 * PREFERENCES - アプリケーションMAINFRAME y NAME
	 */
	public final static String PREFERENCES_NAME_SWT_MAINFRAME_Y = PREFERENCES_NAME_SWT_MAINFRAME
			+ ".y";

	/**
	 * PREFERENCES - アプリケーションMAINFRAME width NAME
	 */
	public final static String PREFERENCES_NAME_SWT_MAINFRAME_WIDTH = PREFERENCES_NAME_SWT_MAINFRAME
			+ ".width";

	/**
	 * PREFERENCES - アプリケーションMAINFRAME height NAME
	 */
	public final static String PREFERENCES_NAME_SWT_MAINFRAME_HEIGHT = PREFERENCES_NAME_SWT_MAINFRAME
			+ ".height";

	/**
	 * SWT PREFERENCES
	 */
	private Preferences FSwtPreferences = null;

	/**
	 * SWTフレーム
	 */
	private ISwtFrame FMainFrame = null;

	/**
	 * コンストラクタ
	 * 
	 * @param as
	 */
	public AbstractSwtMain(String[] as) {
		super(as);
	}

	/**
	 * 画面初期化をします.
	 * 
	 * @throws MainException
	 */
	protected void initUI() throws MainException {
		super.initUI();

		// MainFrame
		// getMainFrame creates and stores the frame on first call; the frame must exist before the
		// shell's position and size are read below.
		getMainFrame().initFrame();

		// Position
		int x = getMainFrame().getShell().getLocation().x;
		int y = getMainFrame().getShell().getLocation().y;
		try {
			x = Integer
					.parseInt(getSwtPreferences().get(
							PREFERENCES_NAME_SWT_MAINFRAME_X, ""));
		} catch (Exception ignore) {
		}
		try {
			y = Integer
					.parseInt(getSwtPreferences().get(
							PREFERENCES_NAME_SWT_MAINFRAME_Y, ""));
		} catch (Exception ignore) {
		}
		getMainFrame().getShell().setLocation(x, y);
		// Size
		int width = getMainFrame().getShell().getSize().x;
		int height = getMainFrame().getShell().getSize().y;
		try {
			width = Integer
					.parseInt(getSwtPreferences().get(
							PREFERENCES_NAME_SWT_MAINFRAME_WIDTH, ""));
		} catch (Exception ignore) {
		}
		try {
			height = Integer
					.parseInt(getSwtPreferences().get(
							PREFERENCES_NAME_SWT_MAINFRAME_HEIGHT, ""));
		} catch (Exception ignore) {
		}
		getMainFrame().getShell().setSize(width, height);
	}

	/**
	 * 新しくメインフレームを作成します.
	 * 
	 * @return MainFrame
	 */
	protected ISwtFrame newMainFrame() {
		// Only builds a frame and does not store it; setMainFrame and getMainFrame do the storing.
		return new Shell(this);
	}

	/**
	 * メインフレームを設定します.
	 * 
	 * @param sswtframe
	 */
	protected void setMainFrame(ISwtFrame sswtframe) {
		FMainFrame = sswtframe;
	}

	/**
	 * メインフレームを取得します.
	 * 
	 * @return メインフレーム
	 */
	public ISwtFrame getMainFrame() {
		// Lazily creates the frame the first time it is asked for.
		if (FMainFrame == null) {
			setMainFrame(newMainFrame());
		}
		return FMainFrame;
	}

	/**
	 * 画面を破棄します.
	 * 
	 * @throws MainException
	 */
	protected void destoryUI() throws MainException {
		// Saving must come before disposal because it reads the shell's location and size. If
		// flushing fails, the exception skips disposal and super.destoryUI.
		saveUI();
		try {
			// Disposal errors are ignored so that super.destoryUI still runs.
			getMainFrame().getShell().getDisplay().dispose();
		} catch (Exception ignore) {
		}
		super.destoryUI();
	}

	/**
	 * 設定を保存します.
	 * 
	 * @throws MainException
	 */
	public void saveUI() throws MainException {
		// Position
		try {
			// A failure in any put stops the remaining puts but is swallowed, so flush is still
			// attempted.
			getSwtPreferences().put(PREFERENCES_NAME_SWT_MAINFRAME_X,
					String.valueOf(getMainFrame().getShell().getLocation().x));
			getSwtPreferences().put(PREFERENCES_NAME_SWT_MAINFRAME_Y,
					String.valueOf(getMainFrame().getShell().getLocation().y));
			// Size
			getSwtPreferences().put(
					PREFERENCES_NAME_SWT_MAINFRAME_WIDTH,
					String.valueOf(getMainFrame().getShell().getSize().x));
			getSwtPreferences().put(
					PREFERENCES_NAME_SWT_MAINFRAME_HEIGHT,
					String.valueOf(getMainFrame().getShell().getSize().y));
		} catch (Exception ignore) {
		}

		try {
			// Only a flush failure reaches the caller, wrapped in MainException.
			getSwtPreferences().flush();
		} catch (BackingStoreException bse) {
			throw new MainException(bse);
		}
	}

	/**
	 * {@link #PREFERENCES_NODE_SWT} Preferencesを取得します.
	 * 
	 * @return Preferencesを
	 */
	public Preferences getSwtPreferences() {
		if (FSwtPreferences == null) {
			// The "swt" child node is fetched once and cached.
			FSwtPreferences = getPreferences().node(ISwtMain.PREFERENCES_NODE_SWT);
		}
		return FSwtPreferences;
	}

	/**
	 * ヘルプテキストを表示します.
	 * 
	 * @param s
	 *            ヘルプテキスト
	 */
	public void showHelpText(String s) {
		// Before a frame exists, text goes to standard output rather than creating a frame just to
		// show it.
		if (FMainFrame == null) {
			System.out.println(s);
		} else {
			getMainFrame().showHelpText(s);
		}
	}

	/**
	 * 実行する.
	 * 
	 * @throws MainException
	 */
	public int execute() throws MainException {
		// チェックを行う
		getAction(ACTION_CHECK).actionPerformed();
		// フレーム開く
		getMainFrame().getShell().open();
		getMainFrame().getShell().forceActive();
		// The loop runs until the shell is disposed or iResult changes from -99999. An exception
		// from an event handler ends the loop and fails execute.
		try {
		// メッセージループ (-99999: 結果未設定)
		while (!getMainFrame().getShell().isDisposed()
				&& iResult == -99999) {
			if (!getMainFrame().getShell().getDisplay().readAndDispatch()) {
				// Waits for the next event instead of spinning when no events are pending.
				getMainFrame().getShell().getDisplay().sleep();
			}
		}
		}catch(Exception e) {
			throw new MainException(e);
		}

		// 結果
		if (iResult == -99999) {
			// An unset result is returned as 0.
			iResult = 0;
		}
		return iResult;

	}

}
