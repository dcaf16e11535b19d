package jp.syretix.common.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Desktop Frame 基底クラス
 * 
 */
public class DesktopFrame extends DesktopWindow {

	//UI クラスのキー
	private static final String UICLASSID = "DesktopFrameUI";

	/**
	 * アクティブキャプション色
	 */
	private Color FActiveCaptionColor = SystemColor.activeCaption;

	/**
	 * アクティブキャプション文字色
	 */
	private Color FActiveCaptionTextColor = SystemColor.activeCaptionText;

	/**
	 * 非アクティブキャプション色
	 */
	private Color FInactiveCaptionColor = SystemColor.inactiveCaption;

	/**
	 * 非アクティブキャプション文字色
	 */
	private Color FInactiveCaptionTextColor = SystemColor.inactiveCaptionText;

	/**
	 * タイトルラベル
	 */
	private JLabel FTitleLabel = new JLabel();

	/**
	 * クローズボタン
	 */
	private JLabel FCloseButton = new JLabel("X");

	/**
	 * タイトルバー
	 */
	private JPanel FTitleBar = new JPanel();

	/**
	 * クローズ可能
	 */
	private boolean FCanClose = true;
	/**
	 * Desktop Frame 基底クラス
	 */
	public DesktopFrame() {
		this(false);
	}
	/**
	 * Desktop Frame 基底クラス
	 * @param isDoubleBuffered ダブルバッファ
	 */
	public DesktopFrame(boolean isDoubleBuffered) {
		// There is a 4-pixel gap between the title bar and the content area.
		super(new BorderLayout(4, 4), isDoubleBuffered);
	}

	/**
	 * 初期化処理
	 */
	public void init() {
		//タイトルバー追加
		FTitleBar = new JPanel(new BorderLayout());
		// The title bar is rebuilt on every init(), which replaces the panel made by the field
		// initializer.
		FTitleBar.add(FTitleLabel, BorderLayout.WEST);
		FTitleBar.add(new JLabel(" "), BorderLayout.CENTER);
		//フォーカスコントロールパネル
		setContentPane(new JPanel());

		//タイトルバー色設定
		inactive();
		//タイトルバーフォーカス無し
		FTitleBar.setFocusable(false);
		//クローズボタンフォーカス無し
		FCloseButton.setFocusable(false);
		//クローズボタン リスナーリスト追加
		FCloseButton.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// A subclass override of close() runs here; in DesktopDialog the X button
					// leaves the result at cancel, where each show puts it.
					close();
				}
			}
		);
		// isCanClose() is read only here, so calling setCanClose() after init() neither adds nor
		// removes the button.
		if (isCanClose()) {
			//クローズボタン追加
			FTitleBar.add(FCloseButton, BorderLayout.EAST);
		}
		//フォーカス制御(タブの追加でフォーカス取得) 
		getContentPane().setFocusable(false);

		// This runs last so that the title bar and content pane built above already exist.
		super.init();
	}
	/**
	 * 初期レイアウト処理
	 */
	protected void initLayout() {
		super.initLayout();
		FTitleLabel.setFocusable(false);
		//タイトルバー追加
		add(FTitleBar, BorderLayout.NORTH);
		//フォーカスコントロールパネル追加
		add(getContentPane(), BorderLayout.CENTER);
	}

	/**
	 * クローズ可能設定
	 * @param ACanClose true:クローズ可能 false:クローズ不可
	 */
	public void setCanClose(boolean ACanClose) {
		FCanClose = ACanClose;
	}

	/**
	 * クローズ可能取得
	 * @return true:クローズ可能 false:クローズ不可
	 */
	public boolean isCanClose() {
		return FCanClose;
	}

	/**
	 * アクティブキャプション色設定
	 * @param AActiveCaptionColor 色
	 */
	public void setActiveCaptionColor(Color AActiveCaptionColor) {
		FActiveCaptionColor = AActiveCaptionColor;
	}

	/**
	 * アクティブキャプション色取得
	 * @return 色
	 */
	public Color getActiveCaptionColor() {
		return FActiveCaptionColor;
	}

	/**
	 * アクティブキャプション文字色設定
	 * @param AActiveCaptionTextColor 色
	 */
	public void setActiveCaptionTextColor(Color AActiveCaptionTextColor) {
		FActiveCaptionTextColor = AActiveCaptionTextColor;
	}

	/**
	 * アクティブキャプション文字色取得
	 * @return 色
	 */
	public Color getActiveCaptionTextColor() {
		return FActiveCaptionTextColor;
	}

	/**
	 * 非アクティブキャプション色設定
	 * @param AInactiveCaptionColor 色
	 */
	public void setInactiveCaptionColor(Color AInactiveCaptionColor) {
		FInactiveCaptionColor = AInactiveCaptionColor;
	}

	/**
	 * 非アクティブキャプション色取得
	 * @return 色
	 */
	public Color getInactiveCaptionColor() {
		return FInactiveCaptionColor;
	}

	/**
	 * 非アクティブキャプション文字色設定
	 * @param AInactiveCaptionTextColor 色
	 */
	public void setInactiveCaptionTextColor(Color AInactiveCaptionTextColor) {
		FInactiveCaptionTextColor = AInactiveCaptionTextColor;
	}

	/**
	 * 非アクティブキャプション文字色取得
	 * @return 色
	 */
	public Color getInactiveCaptionTextColor() {
		return FInactiveCaptionTextColor;
	}

	/**
	 * アイコン設定
	 * @param icon アイコン
	 */
	public void setIcon(Icon icon) {
		FTitleLabel.setIcon(icon);
	}

	/**
	 * アイコン取得
	 * @return icon アイコン
	 */
	public Icon getIcon() {
		return FTitleLabel.getIcon();
	}

	/**
	 * タイトル設定
	 * @param title　タイトル
	 */
	public void setTitle(String title) {
		// A single space is prepended; setTitle(null) shows " null".
		FTitleLabel.setText(" " + title);
	}

	/**
	 * タイトル取得
	 * @return title　タイトル
	 */
	public String getTitle() {
		// This strips the space added by setTitle(). Call setTitle() first: an empty label text
		// makes substring(1) throw.
		return FTitleLabel.getText().substring(1);
	}
	/**
	 * 優先サイズ
	 */
	public Dimension getPreferredSize() {
		// Example: a 200x100 content pane, a title bar 20 high and 150 preferred wide give
		// 208x128. The title bar's actual height is 0 before it has been laid out.
		Dimension LResult = getContentPane().getPreferredSize();
		LResult.height += FTitleBar.getHeight();
		LResult.width = Math.max(LResult.width, FTitleBar.getPreferredSize().width);
		LResult.height += 8;
		LResult.width += 8;
		return LResult;
	}
	/**
	 * アクティブ化
	 */
	public void active() {
		FTitleBar.setBackground(getActiveCaptionColor());
		FTitleLabel.setForeground(getActiveCaptionTextColor());
		FCloseButton.setForeground(getActiveCaptionTextColor());
		// The caption colours are applied before the superclass activation runs.
		super.active();
	}
	/**
	 * 非アクティブ化
	 */
	public void inactive() {
		FTitleBar.setBackground(getInactiveCaptionColor());
		FTitleLabel.setForeground(getInactiveCaptionTextColor());
		FCloseButton.setForeground(getInactiveCaptionTextColor());
		super.inactive();
	}
	/**
	 * ウィンドウ移動可能
	 */
	protected boolean canWindowMove(MouseEvent e) {
		// getComponentAt returns only direct children, so a press anywhere over the title bar,
		// including over its label, allows moving.
		return (getComponentAt(e.getPoint()) == FTitleBar);
	}
	/**
	 * The title bar and label are laid out again after this frame's own layout.
	 */
	public void doLayout() {
		super.doLayout();
		FTitleBar.doLayout();
		FTitleLabel.doLayout();
	}

}
