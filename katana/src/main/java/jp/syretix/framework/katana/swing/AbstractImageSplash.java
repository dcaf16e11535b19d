package jp.syretix.framework.katana.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/** スプラッシュクラスの基本クラスです。<BR><BR>
 * 画像クラスが追加されます。<BR>
 * 
 * 
 */
public abstract class AbstractImageSplash extends AbstractSplash {


    /** イメージを表すコンポーネント */
    private JLabel FImage;

    /** コンストラクタです。<BR><BR>
     * 
     * @param Main メイン
     */
    public AbstractImageSplash(ISwingActionMain Main) {
        super(Main);

        // The image is a PNG named after the runtime class, found on the classpath:
        // jp.syretix.app.MySplash loads "/jp/syretix/app/MySplash.png". A missing file makes
        // getResource return null, which ImageIcon does not accept.
        FImage = new javax.swing.JLabel(
                        "",//メッセージ
                        new javax.swing.ImageIcon(this.getClass().getResource("/" + this.getClass().getName().replace('.', '/') + ".png")),//イメージ
                        javax.swing.JLabel.CENTER//センタリング
                        );
    }

	/** スプラッシュのレイアウトを行います。<BR><BR>
	 * 
     */
	protected void initLayout() {
		// イメージ
		this.getContentPane().add(this.getImage(), BorderLayout.CENTER);
		// 親に任せる
		super.initLayout();
	}

	/** イメージを表すコンポーネントを取得します。<BR><BR>
	 * 
	 * @return イメージを表すコンポーネント
	 */
	public JLabel getImage() {
		return FImage;
	}

}
