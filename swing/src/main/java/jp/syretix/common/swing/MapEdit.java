/*
 * Shows a Map as a two-column JTable, with keys in column 0 and values in column 1. setValues
 * stores the map and calls init, which rebuilds both columns from scratch. Only the value column
 * can be edited, and only while the panel is enabled. An edit is written back into the map under
 * the key of the same row, so the map must accept put.
 */
package jp.syretix.common.swing;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * 連想配列を表示するための JPanel
 *
 */
public class MapEdit extends JPanel{


	// 表示を行う値
	private Map FValues;

	// 値を表示する Table のモデル（値の列のみ編集可能）
	protected DefaultTableModel dtbModel = new DefaultTableModel(){

		// Keys can never be edited; values can be edited only while the panel is enabled.
		public boolean isCellEditable(int row, int column) {

			if(column == 1) {
				return MapEdit.this.isEnabled();
			} else {
				return false;
			}
		}

		// An edited value is written back to the map under the key of its row.
		public void setValueAt(Object value, int row, int column) {
			super.setValueAt(value, row, column);
			// The key is read from column 0 of the edited row after the cell is updated; the map
			// must be non-null and support put.
			MapEdit.this.getValues().put(getValueAt(row, 0), value);
		}
	};
	private JTable FTable = new JTable(dtbModel);


	// 表示する Map の名前
	private String FNameCaption = null;

	// 表示する Map の値
	private String FValueCaption = null;


	/**
	 * コンストラクタ
	 */
	public MapEdit() {
		this(null);
	}


	/**
	 * コンストラクタ
	 */
	public MapEdit(Map values) {

		// 親の初期化
		super(new BorderLayout());

		initLayout();

		// Because setValues runs init, the table is filled during construction; a null map gives
		// an empty table.
		setValues(values);
	}


	/**
	 * 初期化処理
	 */
	public void init() {

		getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTable().clearSelection();

		// Columns and rows are cleared first, so repeated setValues calls replace the table
		// instead of adding columns.
		dtbModel.setColumnCount(0);
		dtbModel.setRowCount(0);

		if(getValues() != null) {

			// Row i pairs the i-th element of keySet with the i-th element of values, taken from
			// two separate iterations of the same map.
			dtbModel.addColumn(getNameCaption(), getValues().keySet().toArray());
			dtbModel.addColumn(getValueCaption(), getValues().values().toArray());
		}

		getTable().doLayout();

	}


	/**
	 * コンポーネントのレイアウトの設定
	 */
	public void initLayout(){

		add(getTable(), BorderLayout.CENTER);
	}


	/**
	 * 表示する連想配列の名前の設定
	 */
	public void setNameCaption(String caption) {
		// A new caption shows only after init runs again, for example through setValues.
		FNameCaption = caption;
	}


	/**
	 * 表示する連想配列の名前の取得
	 */
	public String getNameCaption(){
		return FNameCaption;
	}


	/**
	 * 表示する連想配列の値の名前の設定
	 */
	public void setValueCaption(String caption) {
		FValueCaption = caption;
	}


	/**
	 * 表示する連想配列の値の名前の取得
	 */
	public String getValueCaption() {
		return FValueCaption;
	}


	/**
	 * 表示する連想配列の設定
	 */
	public void setValues(Map values) {
		FValues = values;
		init();
	}


	/**
	 * 表示する連想配列の取得
	 */
	public Map getValues() {
		return FValues;
	}


	/**
	 * 値をセットする Table の取得
	 */
	public JTable getTable() {
		return FTable;
	}

	/**
	 * 選択状態を解除する
	 */
	public void clearSelection(){
		getTable().clearSelection();
	}
}
