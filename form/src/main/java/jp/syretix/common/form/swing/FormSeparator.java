/*
 * Draws a horizontal line across a full row: a panel holds an empty filler in its centre and the
 * JSeparator at its bottom.
 */
package jp.syretix.common.form.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import jp.syretix.common.form.IFormLayoutManager;

/**
 * FormSeparator
 * フォームオブジェクト(セパレータ)実装クラス
 * 
 * 
 */
public class FormSeparator extends AbstractFormObject{

	protected JSeparator sSeparator = new JSeparator();
	protected JPanel FPanel = new JPanel(new BorderLayout());
	
	/**
	 * 構築します。
	 */
	public FormSeparator(IFormLayoutManager layoutmanager, String name){
		super(layoutmanager, name);
		
		this.setGridX(0);
		this.setGridY(GRID_NEW_LINE);
		// GRID_MAX makes the separator fill the rest of the row, as handled in AbstractForm.init.
		this.setGridWidth(GRID_MAX);
		this.setGridHeight(1);
		this.getPanel().add(new JComponent(){}, BorderLayout.CENTER);
		this.getPanel().add(sSeparator, BorderLayout.SOUTH);
	}
		
	public JPanel getPanel(){
		return FPanel;
	}
	
	public JComponent getComponent(){
		return this.getPanel();
	}
	
	public void size(int x, int y) {
		// The separator gets half the row height, for example size(210, 20) makes it 210 by 10;
		// the empty filler above takes the rest of the panel.
		this.sSeparator.setMaximumSize(new Dimension(x,y / 2));
		this.sSeparator.setMinimumSize(this.sSeparator.getMaximumSize());
		this.sSeparator.setPreferredSize(this.sSeparator.getMaximumSize());
		super.size(x, y);
	}
}
