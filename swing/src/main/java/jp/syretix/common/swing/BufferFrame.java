package jp.syretix.common.swing;

import java.awt.DisplayMode;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.image.BufferStrategy;
import java.util.Comparator;
import java.util.Iterator;

import jp.syretix.common.awt.Drawer;
import jp.syretix.common.awt.event.CounterListener;
import jp.syretix.common.awt.event.DrawListener;
import jp.syretix.common.collection.SortArrayList;

/**
 * アニメーションを描画するための基本フレーム
 * <pre>
 * 例：BufferFrame bf = new BufferFrame();
 * 例：bf.setDisplayMode(new DisplayMode(640, 480, 32, 0));
 * 例：bf.show();
 * 例：                   :
 * 例：bf.start();
 *      :
 *      :
 * 例：bf.stop();
 *      :
 *      :
 * 例：bf.hide();
 * 例：bf.dispose();
 * </pre>
 * 
 */
public class BufferFrame extends AbstractFrame implements CounterListener {

	/**
	 * 描画制御オブジェクト
	 */
	private Drawer FDrawer = null;
	/**
	 * 描画リスナーリスト
	 */
	private SortArrayList FDrawListeners = null;

	/**
	 * アニメーションカウンター
	 */
	private int FAnimationCounter = 0;

	/**
	 * モード変更時の DisplayMode
	 */
	private DisplayMode FDisplayMode = null;

	/**
	 * 基本フレーム
	 */
	public BufferFrame() {
		super();
		FDrawer = new Drawer(this);
		FDrawListeners = new SortArrayList();
		FDisplayMode = null;
	}

	/**
	 * 基本フレーム
	 * @param title　ウインドウタイトル
	 */
	public BufferFrame(String title) {
		super(title);
		FDrawer = new Drawer(this);
		FDrawListeners = new SortArrayList();
		FDisplayMode = null;
	}

	/**
	 * 基本フレーム
	 * @param gc　スクリーンデバイスに関連付けられたグラフィック構成テンプレート
	 */
	public BufferFrame(GraphicsConfiguration gc) {
		super(gc);
		FDrawer = new Drawer(this);
		FDrawListeners = new SortArrayList();
		FDisplayMode = null;
	}

	/**
	 * 基本フレーム
	 * @param title　ウインドウタイトル
	 * @param gc　スクリーンデバイスに関連付けられたグラフィック構成テンプレート
	 */
	public BufferFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
		FDrawer = new Drawer(this);
		FDrawListeners = new SortArrayList();
		FDisplayMode = null;
	}

	/**
	 * 描画制御を取得します。
	 * @return 描画制御オブジェクト
	 */
	public Drawer getDrawer() {
		return FDrawer;
	}

	/**
	 * DisplayMode を設定します。
	 * @param ADisplayMode DisplayMode
	 */
	public void setDisplayMode(DisplayMode ADisplayMode) {
		FDisplayMode = ADisplayMode;
	}

	/**
	 * DisplayMode を取得します。
	 * @return DisplayMode
	 */
	public DisplayMode getDisplayMode() {
		return FDisplayMode;
	}

	/**
	 * アニメーションカウンターを設定します。
	 * @param counter アニメーションカウンター
	 */
	public void setAnimationCounter(int counter) {
		FAnimationCounter = counter;
	}
	
	/**
	 * アニメーションカウンターを取得します。
	 * @return アニメーションカウンター
	 */
	public int getAnimationCounter() {
		return FAnimationCounter;
	}

	/**
	 * 描画リスナーリストを取得します。
	 * @return 描画リスナーリスト
	 */
	protected SortArrayList getDrawListeners() {
		return FDrawListeners;
	}

	/**
	 * 描画リスナーソート比較オブジェクトを設定します。
	 * @param comparator 比較オブジェクト
	 */
	public void setComparator(Comparator comparator) {
		getDrawListeners().setComparator(comparator);
	}

	/**
	 * 描画リスナーソート比較オブジェクトを取得します。
	 * @return comparator 比較オブジェクト
	 */
	public Comparator getComparator() {
		return getDrawListeners().getComparator();
	}

	/**
	 * カウンター通知
	 * @param counter カウント値
	 */
	public void count(int counter) {
		// This is a CounterListener callback. The value is passed to every DrawListener on the
		// next draw().
		FAnimationCounter = counter;
	}

	/**
	 * 描画
	 */
	public void draw() {
		// getBufferStrategy() stays null until show() has created it; until then there is nothing
		// to draw on, and draw() does nothing.
		BufferStrategy BS = getBufferStrategy();
		if (BS == null) return;
		Graphics2D G = (Graphics2D)BS.getDrawGraphics();
		// When the contents are lost, the frame is skipped and nothing is shown; the next draw()
		// tries again.
		if (!getBufferStrategy().contentsLost()) {
			//画面クリア
			clean(G);
			//描画処理
			draw(G);
			//可視
			BS.show();
			// The graphics is released only after BS.show() has flipped the back buffer.
			G.dispose();
		} else {
			System.err.println("BufferStrategy.Lost");
			G.dispose();
		}
	}
	/**
	 * 描画画面の描画タイミングで画面をクリアします。
	 * @param g2d Graphics2D
	 */
	public void clean(Graphics2D g2d) {
	}

	/**
	 * 描画画面の指定キャンバスに対して描画処理を行います。
	 * @param g2d 描画用Graphics2D
	 */
	protected void draw(Graphics2D g2d) {
		//子コンポーネント描画
		printComponents(g2d);
		// Iteration holds the same lock as add, remove and sort, so the list cannot change during
		// a pass.
		synchronized (getDrawListeners()) {
			Iterator itor = getDrawListeners().iterator();
			while (itor.hasNext()) {
				DrawListener dl = (DrawListener)itor.next();
				// Listeners draw in list order, which follows the comparator after sort(); later
				// listeners paint over earlier ones.
				dl.draw(g2d, getAnimationCounter());
			}
		}
	}

	/**
	 * フレームの可視化を行います。
	 */
	public void show() {
		//再描画優先自身で行う
		setIgnoreRepaint(true);
		// setUndecorated is only allowed while the frame is not displayable, so it must come
		// before super.show(). Setting a display mode gives a borderless frame for full screen.
		// A frame shown again after hide() or made displayable by pack() keeps its decoration.
		if (!isDisplayable()) setUndecorated(getDisplayMode() != null);
		super.show();
		//描画バッファ準備
		validate();			//must
		// A buffer strategy needs a displayable, validated frame. With two buffers, drawing goes
		// to the back buffer and BufferStrategy.show() presents it.
		createBufferStrategy(2);
		if (getDisplayMode() != null
				&& getGraphicsConfiguration().getDevice().isFullScreenSupported()) {
			// Full screen is entered only when a display mode is set and the device supports it.
			getGraphicsConfiguration().getDevice().setFullScreenWindow(this);
			if (getGraphicsConfiguration().getDevice().isDisplayChangeSupported()) {
				// Display change is checked after entering full screen, since it is generally
				// supported only in full-screen exclusive mode.
				getGraphicsConfiguration().getDevice().setDisplayMode(getDisplayMode());
			}
		}
		//＃再描画
		repaint();
	}

	/**
	 * フレームの可視を取り払います。
	 */
	public void hide() {
		// Full-screen mode is released before hiding, so the device does not keep a hidden window
		// in full screen.
		if (getGraphicsConfiguration().getDevice().getFullScreenWindow() != null) {
			getGraphicsConfiguration().getDevice().setFullScreenWindow(null);
		}
		super.hide();
	}
	/**
	 * 再描画
	 */
	public void repaint() {
		// Rendering happens at once on the calling thread. The other repaint overloads and
		// update() are empty, so system paint requests never draw over the buffer.
		draw();
	}

	/**
	 * 描画要求非同期再描画
	 * @param x x座標 矩形左上x座標
	 * @param y y座標 矩形左上y座標
	 * @param width　幅 矩形の幅
	 * @param height　高さ 矩形高さ
	 */
	public void repaint(int x, int y, int width, int height) {
	}

	/**
	 * 再描画要求非同期再描画 タイムアウト指定
	 * @param tm タイムアウトミリ秒
	 * @param x x座標 矩形左上x座標
	 * @param y y座標 矩形左上y座標
	 * @param width　幅 矩形の幅
	 * @param height　高さ 矩形高さ
	 */
	public void repaint(long tm, int x, int y, int width, int height) {
	}

	/**
	 * 描画更新
	 * @param g Graphics
	 */
	public void update(Graphics g) {
	}

	/**
	 * 描画リスナーソート
	 */
	public void sort() {
		synchronized (getDrawListeners()) {
			getDrawListeners().sort();
		}
	}

	/**
	 * 描画リスナー追加
	 * @param AComponent リスナー
	 */
	public void addDrawListener(DrawListener AComponent) {
		// A null listener is ignored rather than added.
		if (null == AComponent) {
			return;
		}
		synchronized (getDrawListeners()) {
			getDrawListeners().add(AComponent);
		}
	}

	/**
	 * 描画リスナー削除
	 * @param AComponent リスナー
	 */
	public void removeDrawListener(DrawListener AComponent) {
		if (null == AComponent) {
			return;
		}
		synchronized (getDrawListeners()) {
			getDrawListeners().remove(AComponent);
		}
	}
}
