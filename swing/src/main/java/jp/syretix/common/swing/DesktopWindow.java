/*
 * A JPanel that acts as a movable window on a Desktop, with an optional owner window that it
 * replaces while shown. init must run first: it attaches the drag handler and the bevel border.
 * show() finds a Desktop, asks it to show this window, hides the owner and then focuses this
 * window. hide() records which child has focus, removes the window from its Desktop and shows the
 * owner again. The owner is shown again only if no other window on the Desktop still names this
 * window as its owner.
 */
package jp.syretix.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jp.syretix.common.awt.event.MouseFrameAction;

/**
 * デスクトップに表示するウインドウ
 *
 */
public class DesktopWindow extends JPanel {

	// UI に対応する id
	private static final String UICLASSID = "DesktopWindowUI";

	// ウインドウの移動を行うオブジェクト
	private MouseFrameAction FMouseFrameAction = new MouseFrameAction(){

		// Pressing anywhere on the window first brings it forward through show(), then passes the
		// event to the inherited handler.
		public void mousePressed(MouseEvent e) {
			DesktopWindow.this.show();
			super.mousePressed(e);
		}

		// Whether a drag may start is left to canWindowMove, so a subclass can refuse moves per
		// event.
		protected boolean canDragged(MouseEvent e) {
			return DesktopWindow.this.canWindowMove(e);
		}
	};

	// 親ウインドウ
	private DesktopWindow FOwner = null;

	/**
	 * Only tracked here: setContentPane never adds it to the panel, but preferred size, addNotify
	 * and doLayout are forwarded to it.
	 */
	private java.awt.Container FContentPane = null;

	// フォーカスを Desktop に持って行った時にフォーカスを任せるコンポーネント
	private Component FNowFocus = null;

	// 最初にフォーカスを移動させるコンポーネント
	private Component FDefaultFocus = null;


	/**
	 * コンストラクタ
	 */
	public DesktopWindow() {
		// Every constructor chains to the two-argument one; missing arguments default to a
		// FlowLayout and no double buffering.
		this(false);
	}


	/**
	 * コンストラクタ
	 */
	public DesktopWindow(boolean isDoubleBuffered) {
		this(new FlowLayout(), isDoubleBuffered);
	}


	/**
	 * コンストラクタ
	 */
	public DesktopWindow(LayoutManager layout) {
		this(layout, false);
	}


	/**
	 * コンストラクタ
	 */
	public DesktopWindow(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}


	/**
	 * 初期化処理
	 */
	public void init() {

		// One object receives both button and motion events, since a drag needs the press and the
		// following moves together.
		addMouseListener(FMouseFrameAction);
		addMouseMotionListener(FMouseFrameAction);

		// As a focus cycle root, keyboard traversal wraps within this window's children.
		setFocusCycleRoot(true);

		// Called after the listeners are attached, so a subclass that overrides it to add
		// components gets a fully wired window.
		initLayout();
	}


	/**
	 * ウインドウのレイアウトの設定
	 */
	protected void initLayout() {
		setBorder(BorderFactory.createRaisedBevelBorder());
	}


	/**
	 * 親ウインドウを設定する
	 */
	protected void setOwner(DesktopWindow owner) {
		FOwner = owner;
	}


	/**
	 * 親ウインドウを返す
	 */
	protected DesktopWindow getOwner() {
		return FOwner;
	}


	/**
	 * 最初にフォーカスを移動させるコンポーネントを設定する
	 */
	protected void setDefaultFocus(Component com) {
		FDefaultFocus = com;
	}


	/**
	 * 最初にフォーカスを移動させるコンポーネントを返す
	 */
	public Component getDefaultFocus() {
		return FDefaultFocus;
	}


	/**
	 * フォーカスを持って行った時にフォーカスを任せるコンポーネントを設定する
	 */
	protected void setNowFocus(Component component) {
		FNowFocus = component;
	}


	/**
	 * フォーカスを持って行った時にフォーカスを任せるコンポーネントを返す
	 */
	public Component getNowFocus() {
		return FNowFocus;
	}


	/**
	 * ウインドウをディスクトップの中央に設置するか
	 */
	public boolean isCenter() {
		return false;
	}


	/**
	 * ウインドウのイベントを受け持つクラス
	 */
	protected MouseFrameAction getMouseFrameAction() {
		return FMouseFrameAction;
	}


	/**
	 * ウインドウに貼り付ける Panel を設定する
	 */
	protected void setContentPane(java.awt.Container contentPane) {
		try {
			// The old pane is removed from this panel and any exception from that is ignored; the
			// new pane is not added here, so the caller must add it.
			if(FContentPane != null) {
				remove(FContentPane);
			}
		} catch(Exception e) {
		}
		FContentPane = contentPane;
	}


	/**
	 * ウインドウに貼り付けている Panel を返す
	 */
	public java.awt.Container getContentPane() {
		return FContentPane;
	}


	/**
	 * クライアントでウインドウの大きさを変えるか
	 */
	public void setResize(boolean resize) {
		FMouseFrameAction.setUseResize(resize);
	}


	/**
	 * クライアントでウインドウの大きさを変えるか
	 */
	public boolean isResize() {
		return FMouseFrameAction.isUseResize();
	}


	/**
	 * 好ましい、希望するウインドウの大きさを返す
	 */
	public Dimension getPreferredSize() {
		// Without a content pane the size comes from the panel's own layout; otherwise the content
		// pane's preferred size is returned unchanged.
		if(getContentPane() == null) {
			return super.getPreferredSize();
		}
		return getContentPane().getPreferredSize();
	}


	/**
	 * ウインドウにフォーカスを設定する
	 * <ol><li><code>getNowFocus</code> で得られたコンポーネントがフォーカスを持つ
	 * <li>なければ <code>getDefaultFocus</code> に設定する</ol>
	 */
	public void requestFocus() {
		// Focus goes to the remembered child, else the default component, else the panel itself.
		if(getNowFocus() == null) {
			if(getDefaultFocus() != null) {
				getDefaultFocus().requestFocus();
			} else {
				super.requestFocus();
			}
		} else {
			getNowFocus().requestFocus();
		}
	}


	/**
	 * ウインドウをアクティブにする
	 */
	public void active() {

		// Layout is revalidated before focus is requested, so the focus target already has its
		// final bounds.
		revalidate();
		requestFocus();
	}


	/**
	 * ウインドウが非アクティブした時に、どのコンポーネントが
	 * フォーカスを持っていたかを記憶する
	 */
	public void inactive() {

		// Only direct children are checked; if the focus owner is nested deeper, FNowFocus keeps
		// its previous value.
		for(int i=0; i < this.getComponentCount(); i++) {
			if(this.getComponent(i).isFocusOwner() == true) {
				FNowFocus = this.getComponent(i);
			}
		}
	}


	/**
	 * ウインドウの移動可能かの判定
	 */
	protected boolean canWindowMove(MouseEvent e) {
		return true;
	}


	/**
	 * 自分のウインドウを表示する
	 */
	public void show() {
		// Shows the window again with the owner it already has.
		show(FOwner);
	}


	/**
	 * ウインドウを表示する
	 */
	public void show(DesktopWindow owner) {

		// The argument replaces the stored owner, so passing null detaches the window from its
		// previous owner.
		FOwner = owner;

		// The Desktop is taken from this window's parent, else from the owner's parent, else from
		// Desktop.CURRENT; each cast assumes that parent is a Desktop.
		Desktop desktop = (Desktop)this.getParent();
		if(FOwner != null && desktop == null) {
			desktop = (Desktop)FOwner.getParent();
		}

		if(desktop == null) {
			desktop = Desktop.CURRENT;
		}

		if(desktop != null) {
			desktop.show(this);
		}
		// The owner is hidden only after this window is on the Desktop, so one window of the pair
		// stays visible.
		if(FOwner != null) {
			FOwner.hide();
		}

		// Runs last, so focus moves into this window after the owner has been hidden.
		active();
	}


	/**
	 * 親にコンポーネントが追加されたときに発生する
	 */
	public void addNotify() {

		// The superclass runs first so this panel has its peer before the content pane is
		// notified.
		super.addNotify();

		// コンテンツペインが割り当てられていたら、そちらにも通知する
		if(this.getContentPane() != null) {
			this.getContentPane().addNotify();
		}
	}


	/**
	 * レイアウトの設定
	 * このメソッドによって、コンポーネントのレイアウトの再構築を行う
	 */
	public void doLayout() {

		super.doLayout();

		// コンテンツペインのレイアウトを行う
		if(this.getContentPane() != null) {
			this.getContentPane().doLayout();
		}
	}


	/**
	 * ウインドウを閉じる
	 * <code>hide</code> と同じ処理を行う
	 */
	public void close() {
		hide();
	}


	/**
	 * ウインドウを隠す
	 * 親ウインドウを持っている場合、親を表示する
	 */
	public void hide() {

		// Focus has to be recorded before the window leaves the Desktop; a later requestFocus then
		// returns to the same child.
		inactive();

		// With no parent the call fails on null and the failure is ignored, so hide still
		// continues to the owner check.
		Desktop desktop = (Desktop)this.getParent();
		try {
			desktop.hide(this);
		} catch (Exception e) {
		}

		if(FOwner == null) {
			return;
		}

		try {
			// If any other window on the Desktop still has this window as its owner, that window
			// stays in charge and the owner is not shown.
			for(int i=0; i < desktop.getComponentCount(); i++) {
				if(desktop.getComponent(i) instanceof DesktopWindow) {
					DesktopWindow window = (DesktopWindow)desktop.getComponent(i);
					if(window != this && window.FOwner == this) {
						// このウインドウを親に持つウインドウが表示されている
						return;
					}
				}
			}

			FOwner.show();
		} catch (Exception e) {
		}
	}


	/**
	 * 希望する大きさに合わせて自らをリサイズする
	 */
	public void pack() {

		// Layout runs first so the preferred size reflects the current children; the window is
		// then sized to it and validated.
		doLayout();
		setSize(getPreferredSize());
		validate();
	}
}
