/*
 * Swing base for form objects. Tooltip, enabled state and fixed size all act on the component from
 * getPanelComponent, which returns the subclass's getComponent by default, so overriding either
 * method changes what these setters touch.
 */
package jp.syretix.common.form.swing;

import java.awt.Dimension;

import javax.swing.JComponent;

import jp.syretix.common.form.IFormLayoutManager;

/**
 * AbstractFormObject
 * Swingフォームオブジェクト抽象クラス
 * 
 * 
 */
public abstract class AbstractFormObject extends jp.syretix.common.form.AbstractFormObject implements ISwingForm{

	/**
	 * 構築します。
	 * @param name
	 */
	public AbstractFormObject(IFormLayoutManager layoutmanager, String name) {
		super(layoutmanager, name);
	}
	
	public void setToolTipText(String text){
		this.getPanelComponent().setToolTipText(text);
	}
	public String getToolTipText(){
		return this.getPanelComponent().getToolTipText();
	}
		
	public JComponent getPanelComponent(){
		return this.getComponent();
	}
	
	public void setEnabled(boolean enabled){
		this.getPanelComponent().setEnabled(enabled);
	}
	public boolean isEnabled(){
		return this.getPanelComponent().isEnabled();
	}
	
	/**
	 * Fixes the size to x by y by copying the maximum into the minimum; the preferred size is left
	 * unchanged.
	 */
	public void size(int x, int y) {
		this.getPanelComponent().setMaximumSize(new Dimension(x,y));
		this.getPanelComponent().setMinimumSize(this.getPanelComponent().getMaximumSize());
	}
}
