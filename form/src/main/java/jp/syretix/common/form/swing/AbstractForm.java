/*
 * Builds a Swing form on one JPanel with GridBagLayout. init reruns the base init, then places
 * each object's panel component at the cell computed by size, sizes it in pixels from the cell
 * width and height, and adds a spacer row. Button actions and the Enter and Escape keys become the
 * base class's action, defaultSelect and cancel calls.
 */
package jp.syretix.common.form.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.syretix.common.form.IFormLayoutManager;
import jp.syretix.common.form.IFormObject;

/**
 * AbstractForm
 * Swingフォーム抽象クラス
 * 
 * 
 */
public abstract class AbstractForm extends jp.syretix.common.form.AbstractForm implements IForm, ActionListener, KeyListener, ListSelectionListener {

	private Component FDefaultFocus = null;
	/**
	 * One constraints object is reused for every add; GridBagLayout keeps its own copy of the
	 * constraints given to add, so later changes do not move components already placed.
	 */
	protected GridBagConstraints gbcConstraints = new GridBagConstraints();
	private int FGridWidth = 70;
	private int FGridHeight = 20;
	private JPanel FPanel = new JPanel();
	
	/**
	 * 構築します。
	 */
	public AbstractForm(IFormLayoutManager layoutmanager){
		super(layoutmanager);
		
		getPanel().setLayout(new GridBagLayout());
		
		gbcConstraints.anchor = GridBagConstraints.CENTER;
		gbcConstraints.fill = GridBagConstraints.BOTH;
		gbcConstraints.ipadx = 4;
		gbcConstraints.ipady = 2;
		gbcConstraints.insets.top = 4;
		gbcConstraints.insets.left = 4;
	}
	
	public void init(){
		// super.init calls the overridden cleanup, so the panel is emptied before the layout
		// manager's init runs and the object list is read.
		super.init();
		
		Point lsize = new Point();
		
		// size() fills lsize. Below, x is both the spacer column count and the width used for GRID_MAX
		// objects, and y is the row just above the spacer row.
		Map lgrids = this.size(lsize);
		Iterator li = this.objects();
		for(;li.hasNext();){
			IFormObject lobj = (IFormObject)li.next();
			// Every object from objects() needs an entry in this map, or lgrid.x throws
			// NullPointerException.
			Point lgrid = (Point)lgrids.get(lobj);
			gbcConstraints.gridx = lgrid.x;
			gbcConstraints.gridy = lgrid.y;
			// GRID_MAX: 行の残り幅いっぱいに広げる
			if(lobj.getGridWidth() == IFormObject.GRID_MAX){
				gbcConstraints.gridwidth = lsize.x;
			}
			else{
				gbcConstraints.gridwidth = lobj.getGridWidth();
			}
			gbcConstraints.gridheight = lobj.getGridHeight();
			// Converts grid spans to pixels: with the default 70 by 20 cell, a span of 3 by 4
			// gives size(210, 80).
			lobj.size(this.getGridWidth()*gbcConstraints.gridwidth,this.getGridHeight()*lobj.getGridHeight());
			
			if(lobj instanceof ISwingForm){
				this.getPanel().add(((ISwingForm)lobj).getPanelComponent(),gbcConstraints);
			}
		}
		// Spacer row under all objects: one Space per column, each exactly one cell wide, so empty
		// or spanned columns keep their width.
		gbcConstraints.gridy = lsize.y + 1;
		for(int i=0;i<lsize.x;i++){
			gbcConstraints.gridx = i;
			gbcConstraints.gridheight = 1;
			gbcConstraints.gridwidth = 1;
			this.getPanel().add(new Space(this.getGridWidth(),this.getGridHeight()), gbcConstraints);
		}
		
		this.defaultvalues();
		
		// Result 2 is the value cancel sets, so a form closed without ok, yes or no reports
		// cancel.
		this.setResult(2);
	}
	
	public void cleanup(){
		// Removes the Swing components before the base clears its object list and calls the layout
		// manager's cleanup.
		this.getPanel().removeAll();
		super.cleanup();
	}
	
	protected void setDefaultFocus(Component component){
		FDefaultFocus = component;
	}
	
	public Component getDefaultFocus(){
		return FDefaultFocus;
	}
	
	public JPanel getPanel(){
		return FPanel;
	}
	
	public JComponent getPanelComponent(){
		return this.getPanel();
	}
	public JComponent getComponent(){
		return this.getPanel();
	}
	
	protected void setGridWidth(int width){
		FGridWidth = width;
	}
	
	protected int getGridWidth(){
		return FGridWidth;
	}

	protected void setGridHeight(int height){
		FGridHeight = height;
	}
	
	protected int getGridHeight(){
		return FGridHeight;
	}
	
	public void valueChanged(ListSelectionEvent e) {

	}

	/**
	 * Only buttons run a form method by their command; Enter in a field is left to keyPressed.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() instanceof JButton)
			this.action(e.getActionCommand());
	}
	
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on a button clicks it, which fires actionPerformed and runs the method named
			// by its command; elsewhere Enter runs defaultSelect, which in the base class is ok
			// with result 0.
			if(e.getComponent() instanceof JButton){
				((JButton)e.getComponent()).doClick();
			}
			else{
				this.defaultSelect();
			}
		}
		else if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
			this.cancel();
		}
	}
	public void keyReleased(KeyEvent e) {
		
	}
	public void keyTyped(KeyEvent e) {

	}
	/**
	 * Invisible filler used only for the spacer row; size keeps just the width and fixes the
	 * height at 1 pixel.
	 */
	private static class Space extends JComponent{
		public Space(){
			
		}
		public Space(int x,int y){
			this();
			size(x,y);
		}
		public void size(int x,int y){
			this.setMaximumSize(new Dimension(x,1));
			this.setMinimumSize(this.getMaximumSize());
			this.setPreferredSize(this.getMaximumSize());
		}
	}

}
